package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @Description: 实现绑定工厂
 */
@Module(subcomponents = RadarFragment2Module.RadarFragment2Subcomponent.class)
public abstract class RadarFragment2Module {

  private RadarFragment2Module() {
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
  @ClassKey(RadarFragment2.class)
  abstract AndroidInjector.Factory<?> bindRadarFragment2InjectorFactory(
      RadarFragment2Subcomponent.RadarFragment2SubcomponentBuilder builder);

  /**
   * Dagger Sub Component that injects {@link RadarFragment2}.
   */
  @Subcomponent
  public interface RadarFragment2Subcomponent extends AndroidInjector<RadarFragment2> {

    /**
     * Class to enable the construction of the Fragment Sub Component.
     */
    @Subcomponent.Builder
    abstract class RadarFragment2SubcomponentBuilder
        extends AndroidInjector.Builder<RadarFragment2> {
      // Nothing to do here
    }
  }
}
