/*
 * Binds the EditLocationFragment subcomponent builder as the injector factory stored under that
 * fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EditLocationBindingModule.Subcomponent.class
)
public abstract class EditLocationBindingModule {
  /**
   * Private, so this binding-only abstract module cannot be instantiated; Dagger reads its
   * annotations instead.
   */
  private EditLocationBindingModule() {
  }

  @Binds
  @ClassKey(EditLocationFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<EditLocationFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditLocationFragment> {
    }
  }
}
