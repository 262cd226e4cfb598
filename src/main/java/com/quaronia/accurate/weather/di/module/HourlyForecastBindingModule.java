/*
 * Binds the HourlyForecastActivity subcomponent builder into the injector-factory map under the
 * activity's class, so injecting the activity goes through that subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HourlyForecastBindingModule.Subcomponent.class
)
public abstract class HourlyForecastBindingModule {
  private HourlyForecastBindingModule() {
  }

  @Binds
  @ClassKey(HourlyForecastActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * Installing HourlyFragmentModule here puts the HourlyForecastFragment injector beneath this
   * activity's subcomponent.
   */
  @dagger.Subcomponent(
      modules = HourlyFragmentModule.class
  )
  public interface Subcomponent extends AndroidInjector<HourlyForecastActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HourlyForecastActivity> {
    }
  }
}
