/*
 * Puts the DailyForecastFragment injector into the class-keyed factory map, with a subcomponent
 * whose builder creates it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DailyForecastBindingModule.Subcomponent.class
)
public abstract class DailyForecastBindingModule {
  private DailyForecastBindingModule() {
  }

  @Binds
  @ClassKey(DailyForecastFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * Lists no modules, so inside it only the parent component's bindings and the seeded fragment
   * instance can be resolved.
   */
  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<DailyForecastFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyForecastFragment> {
    }
  }
}
