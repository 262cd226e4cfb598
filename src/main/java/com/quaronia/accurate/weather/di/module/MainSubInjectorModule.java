package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.WeatherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @Description: mainfragment injector
 */
@Module(subcomponents = MainSubInjectorModule.MainSubInjectorSubcomponent.class)
public abstract class MainSubInjectorModule {

  private MainSubInjectorModule() {

  }

  @Binds
  @IntoMap
  @ClassKey(WeatherFragment.class)
  /**
   * Bind a Fragment to an AndroidInjector implementation via a Fragment Sub Component builder. The builder is defined
   * below as a Dagger Sub Component builder class.
   *
   * @param builder The component builder for this Sub component
   * @return The binding of the Sub Component Builder type to the Factory or Injector Factory
   */
  abstract AndroidInjector.Factory<?> bindMainSubInjectorFactory(
      MainSubInjectorSubcomponent.MainSubInjectorSubcomponentBuilder builder);

  @Subcomponent
  public interface MainSubInjectorSubcomponent extends AndroidInjector<WeatherFragment> {

    /**
     * Class to enable the construction of the Fragment Sub Component.
     */
    @Subcomponent.Builder
    abstract class MainSubInjectorSubcomponentBuilder
        extends AndroidInjector.Builder<WeatherFragment> {
      // Nothing to do here
    }
  }
}
