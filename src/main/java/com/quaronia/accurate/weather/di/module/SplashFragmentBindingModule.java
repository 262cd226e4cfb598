/*
 * Registers an injector for SplashFragment through a subcomponent builder that is stored under
 * that fragment's class key.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SplashFragmentBindingModule.Subcomponent.class
)
public abstract class SplashFragmentBindingModule {
  /**
   * Private, because this abstract module only declares a binding.
   */
  private SplashFragmentBindingModule() {
  }

  @Binds
  @ClassKey(SplashFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<SplashFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashFragment> {
    }
  }
}
