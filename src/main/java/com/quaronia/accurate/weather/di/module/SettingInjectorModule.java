package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @Description: 设置injector
 */
@Module(subcomponents = SettingInjectorModule.SettingInjectorSubcomponent.class)
public abstract class SettingInjectorModule {

  private SettingInjectorModule() {

  }

  @Binds
  @IntoMap
  @ClassKey(DrawerSettingFragment.class)
  /**
   * Bind a Fragment to an AndroidInjector implementation via a Fragment Sub Component builder. The builder is defined
   * below as a Dagger Sub Component builder class.
   *
   * @param builder The component builder for this Sub component
   * @return The binding of the Sub Component Builder type to the Factory or Injector Factory
   */
  abstract AndroidInjector.Factory<?> bindSettingInjectorFactory(
      SettingInjectorSubcomponent.SettingInjectorSubcomponentBuilder builder);

  @Subcomponent
  public interface SettingInjectorSubcomponent extends AndroidInjector<DrawerSettingFragment> {

    /**
     * Class to enable the construction of the Fragment Sub Component.
     */
    @Subcomponent.Builder
    abstract class SettingInjectorSubcomponentBuilder
        extends AndroidInjector.Builder<DrawerSettingFragment> {
      // Nothing to do here
    }
  }
}
