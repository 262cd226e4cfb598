/*
 * Binds the WeatherRadarActivity subcomponent builder as the injector factory stored under that
 * activity's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = WeatherRadarBindingModule.Subcomponent.class
)
public abstract class WeatherRadarBindingModule {
  private WeatherRadarBindingModule() {
  }

  @Binds
  @ClassKey(WeatherRadarActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * RadarFragmentModule is installed here, so any fragment injectors it declares become children
   * of this activity subcomponent.
   */
  @dagger.Subcomponent(
      modules = RadarFragmentModule.class
  )
  public interface Subcomponent extends AndroidInjector<WeatherRadarActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeatherRadarActivity> {
    }
  }
}
