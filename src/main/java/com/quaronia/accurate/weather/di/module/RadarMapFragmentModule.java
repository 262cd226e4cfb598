package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @Description: 绑定工厂
 */
@Module(subcomponents = RadarMapFragmentModule.RadarMapFragmentSubcomponent.class)
public abstract class RadarMapFragmentModule {

  private RadarMapFragmentModule() {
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
  @ClassKey(RadarMapFragment.class)
  abstract AndroidInjector.Factory<?> bindRadarMapFragmentInjectorFactory(
      RadarMapFragmentSubcomponent.RadarMapFragmentSubcomponentBuilder builder);

  /**
   * Dagger Sub Component that injects {@link RadarMapFragment}.
   */
  @Subcomponent
  public interface RadarMapFragmentSubcomponent extends AndroidInjector<RadarMapFragment> {

    /**
     * Class to enable the construction of the Fragment Sub Component.
     */
    @Subcomponent.Builder
    abstract class RadarMapFragmentSubcomponentBuilder
        extends AndroidInjector.Builder<RadarMapFragment> {
      // Nothing to do here
    }
  }
}
