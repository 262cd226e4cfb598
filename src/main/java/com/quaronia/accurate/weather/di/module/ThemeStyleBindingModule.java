/*
 * Binds the ThemeStyleActivity subcomponent builder as the injector factory stored under that
 * activity's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ThemeStyleBindingModule.Subcomponent.class
)
public abstract class ThemeStyleBindingModule {
  private ThemeStyleBindingModule() {
  }

  @Binds
  @ClassKey(ThemeStyleActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * Installs StyleFragmentsModule, so the four style fragment injectors it declares sit beneath
   * this activity subcomponent.
   */
  @dagger.Subcomponent(
      modules = StyleFragmentsModule.class
  )
  public interface Subcomponent extends AndroidInjector<ThemeStyleActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThemeStyleActivity> {
    }
  }
}
