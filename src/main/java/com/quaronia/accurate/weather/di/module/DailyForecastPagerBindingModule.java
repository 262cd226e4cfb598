/*
 * Registers the subcomponent that injects DailyForecastPagerFragment, keyed by that class in the
 * injector-factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastPagerFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DailyForecastPagerBindingModule.Subcomponent.class
)
public abstract class DailyForecastPagerBindingModule {
  private DailyForecastPagerBindingModule() {
  }

  /**
   * Each class key may appear only once in a component's map, so only one module that binds this
   * fragment can be installed in the same graph.
   */
  @Binds
  @ClassKey(DailyForecastPagerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<DailyForecastPagerFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyForecastPagerFragment> {
    }
  }
}
