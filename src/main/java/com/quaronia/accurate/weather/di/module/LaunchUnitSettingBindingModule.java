/*
 * Binds the LaunchUnitSettingActivity subcomponent builder as the injector factory stored under
 * that activity's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.LaunchUnitSettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LaunchUnitSettingBindingModule.Subcomponent.class
)
public abstract class LaunchUnitSettingBindingModule {
  private LaunchUnitSettingBindingModule() {
  }

  @Binds
  @ClassKey(LaunchUnitSettingActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * SettingFragmentsModule is shared with the SettingActivity subcomponent, so fragments declared
   * there can be injected under either activity.
   */
  @dagger.Subcomponent(
      modules = SettingFragmentsModule.class
  )
  public interface Subcomponent extends AndroidInjector<LaunchUnitSettingActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LaunchUnitSettingActivity> {
    }
  }
}
