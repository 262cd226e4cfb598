package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @Description: mainfragment injector
 */
@Module(subcomponents = MainInjectorModule.MainInjectorSubcomponent.class)
public abstract class MainInjectorModule {

  private MainInjectorModule() {

  }

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  /**
   * Bind a Fragment to an AndroidInjector implementation via a Fragment Sub Component builder. The builder is defined
   * below as a Dagger Sub Component builder class.
   *
   * @param builder The component builder for this Sub component
   * @return The binding of the Sub Component Builder type to the Factory or Injector Factory
   */
  abstract AndroidInjector.Factory<?> bindMainInjectorFactory(
      MainInjectorSubcomponent.MainInjectorSubcomponentBuilder builder);

  @Subcomponent
  public interface MainInjectorSubcomponent extends AndroidInjector<SplashFragment> {

    /**
     * Class to enable the construction of the Fragment Sub Component.
     */
    @Subcomponent.Builder
    abstract class MainInjectorSubcomponentBuilder
        extends AndroidInjector.Builder<SplashFragment> {
      // Nothing to do here
    }
  }
}
