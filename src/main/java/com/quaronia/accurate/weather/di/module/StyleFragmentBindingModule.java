/*
 * Registers the StyleFragment injector by storing its subcomponent builder under that class in the
 * factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.StyleFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StyleFragmentBindingModule.Subcomponent.class
)
public abstract class StyleFragmentBindingModule {
  /**
   * Private, so nothing instantiates this binding-only abstract module.
   */
  private StyleFragmentBindingModule() {
  }

  @Binds
  @ClassKey(StyleFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<StyleFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StyleFragment> {
    }
  }
}
