/*
 * Registers the IconSetFragment injector by binding its subcomponent builder into the class-keyed
 * factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.IconSetFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = IconSetBindingModule.Subcomponent.class
)
public abstract class IconSetBindingModule {
  private IconSetBindingModule() {
  }

  /**
   * Works because the builder type extends AndroidInjector.Builder, which is itself an
   * AndroidInjector.Factory.
   */
  @Binds
  @ClassKey(IconSetFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<IconSetFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IconSetFragment> {
    }
  }
}
