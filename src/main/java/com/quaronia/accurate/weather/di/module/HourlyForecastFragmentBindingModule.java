/*
 * Registers an injector for HourlyForecastFragment through a subcomponent builder stored under
 * that class key.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HourlyForecastFragmentBindingModule.Subcomponent.class
)
public abstract class HourlyForecastFragmentBindingModule {
  private HourlyForecastFragmentBindingModule() {
  }

  @Binds
  @ClassKey(HourlyForecastFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * Has no modules of its own; the fragment sees only what parent components provide, plus itself
   * as the seeded instance.
   */
  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<HourlyForecastFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HourlyForecastFragment> {
    }
  }
}
