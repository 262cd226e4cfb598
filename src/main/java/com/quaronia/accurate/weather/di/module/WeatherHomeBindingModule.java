/*
 * Registers the WeatherHomeFragment injector by binding its subcomponent builder into the
 * class-keyed factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.WeatherHomeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = WeatherHomeBindingModule.Subcomponent.class
)
public abstract class WeatherHomeBindingModule {
  private WeatherHomeBindingModule() {
  }

  @Binds
  @ClassKey(WeatherHomeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * Lists no modules, so inside it only parent bindings and the seeded fragment instance can be
   * resolved.
   */
  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<WeatherHomeFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeatherHomeFragment> {
    }
  }
}
