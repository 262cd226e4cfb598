package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @Description: injector
 */
@Module(subcomponents = RadarFragmentInjectorModule.RadarFragmentSubcomponent.class)
public abstract class RadarFragmentInjectorModule {

  private RadarFragmentInjectorModule() {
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
  @ClassKey(RadarFragment.class)
  abstract AndroidInjector.Factory<?> bindRadarFragmentInjectorFactory(
      RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder builder);

  /**
   * Dagger Sub Component that injects {@link RadarFragment}.
   */
  @Subcomponent
  public interface RadarFragmentSubcomponent extends AndroidInjector<RadarFragment> {

    /**
     * Class to enable the construction of the Fragment Sub Component.
     */
    @Subcomponent.Builder
    abstract class RadarFragmentSubcomponentBuilder
        extends AndroidInjector.Builder<RadarFragment> {
      // Nothing to do here
    }
  }
}
