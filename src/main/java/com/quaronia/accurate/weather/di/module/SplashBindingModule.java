/*
 * Binds the SplashActivity subcomponent builder as the injector factory stored under that
 * activity's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SplashBindingModule.Subcomponent.class
)
public abstract class SplashBindingModule {
  private SplashBindingModule() {
  }

  @Binds
  @ClassKey(SplashActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * Installs MainFragmentsModule, the same module the LanguageSettingActivity subcomponent uses,
   * so both give their fragments the same injectors.
   */
  @dagger.Subcomponent(
      modules = MainFragmentsModule.class
  )
  public interface Subcomponent extends AndroidInjector<SplashActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
  }
}
