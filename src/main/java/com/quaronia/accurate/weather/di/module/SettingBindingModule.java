/*
 * Registers the SettingActivity injector in the class-keyed factory map, backed by a subcomponent
 * seeded with the activity.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SettingBindingModule.Subcomponent.class
)
public abstract class SettingBindingModule {
  private SettingBindingModule() {
  }

  @Binds
  @ClassKey(SettingActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * The fragment injectors from SettingFragmentsModule become children of this activity
   * subcomponent and can use its bindings.
   */
  @dagger.Subcomponent(
      modules = SettingFragmentsModule.class
  )
  public interface Subcomponent extends AndroidInjector<SettingActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
    }
  }
}
