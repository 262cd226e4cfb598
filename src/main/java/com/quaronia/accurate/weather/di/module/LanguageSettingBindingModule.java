/*
 * Registers the LanguageSettingActivity injector in the class-keyed factory map through a
 * subcomponent seeded with the activity.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LanguageSettingBindingModule.Subcomponent.class
)
public abstract class LanguageSettingBindingModule {
  private LanguageSettingBindingModule() {
  }

  @Binds
  @ClassKey(LanguageSettingActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * MainFragmentsModule is also installed by the SplashActivity subcomponent, so both activities
   * get child injectors for the same fragments.
   */
  @dagger.Subcomponent(
      modules = MainFragmentsModule.class
  )
  public interface Subcomponent extends AndroidInjector<LanguageSettingActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageSettingActivity> {
    }
  }
}
