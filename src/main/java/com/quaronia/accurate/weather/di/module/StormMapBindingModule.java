/*
 * Binds the StormMapFragment subcomponent builder into the injector-factory map, keyed by that
 * fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormMapFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StormMapBindingModule.Subcomponent.class
)
public abstract class StormMapBindingModule {
  private StormMapBindingModule() {
  }

  /**
   * Each class key may appear only once in a component's map, so this module and any other that
   * binds StormMapFragment cannot both be installed in the same graph.
   */
  @Binds
  @ClassKey(StormMapFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<StormMapFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StormMapFragment> {
    }
  }
}
