/*
 * Binds the Builder of the subcomponent that injects WidgetStyleFragment into the injector factory
 * map under that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.WidgetStyleFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = WidgetStyleFragmentBindingModule.Subcomponent.class
)
public abstract class WidgetStyleFragmentBindingModule {
  private WidgetStyleFragmentBindingModule() {
  }

  @Binds
  @ClassKey(WidgetStyleFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * The nested type is named Subcomponent, which hides the imported annotation name, so the
   * annotation is written fully qualified.
   */
  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<WidgetStyleFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WidgetStyleFragment> {
    }
  }
}
