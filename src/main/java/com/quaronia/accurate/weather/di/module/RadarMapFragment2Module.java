package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarMapFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @Description: 绑定工厂
 */
@Module(subcomponents = RadarMapFragment2Module.RadarMapFragment2Subcomponent.class)
public abstract class RadarMapFragment2Module {

  private RadarMapFragment2Module() {
    // This is a module
  }

  /**
   * Bind a Fragment to an AndroidInjector implementation via a Fragment Sub Component builder. The builder is defined
   * below as a Dagger Sub Component builder class.
   *
   * @param builder The component builder for this Sub component
   * @return The binding of the Sub Component Builder type to the Factory or Injector Factory
   */
  @Binds
  @IntoMap
  @ClassKey(RadarMapFragment2.class)
  abstract AndroidInjector.Factory<?> bindRadarMapFragment2InjectorFactory(
      RadarMapFragment2Subcomponent.RadarMapFragment2SubcomponentBuilder builder);

  /**
   * Dagger Sub Component that injects {@link RadarMapFragment2}.
   */
  @Subcomponent
  public interface RadarMapFragment2Subcomponent extends AndroidInjector<RadarMapFragment2> {

    /**
     * Class to enable the construction of the Fragment Sub Component.
     */
    @Subcomponent.Builder
    abstract class RadarMapFragment2SubcomponentBuilder
        extends AndroidInjector.Builder<RadarMapFragment2> {
      // Nothing to do here
    }
  }
}
