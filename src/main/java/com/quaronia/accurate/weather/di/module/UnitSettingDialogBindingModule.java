/*
 * Registers the UnitSettingDialog injector through a subcomponent whose builder is stored under
 * that class key.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = UnitSettingDialogBindingModule.Subcomponent.class
)
public abstract class UnitSettingDialogBindingModule {
  private UnitSettingDialogBindingModule() {
  }

  /**
   * The builder can fill this slot because AndroidInjector.Builder implements
   * AndroidInjector.Factory; create seeds the dialog instance and then builds the subcomponent.
   */
  @Binds
  @ClassKey(UnitSettingDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<UnitSettingDialog> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitSettingDialog> {
    }
  }
}
