/*
 * Puts the StormDetailActivity injector into the factory map under its class, through a
 * subcomponent seeded with the activity.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StormDetailBindingModule.Subcomponent.class
)
public abstract class StormDetailBindingModule {
  private StormDetailBindingModule() {
  }

  @Binds
  @ClassKey(StormDetailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * StormFragmentModule nests the StormMapFragment injector inside this activity subcomponent, so
   * the fragment can use the activity's bindings.
   */
  @dagger.Subcomponent(
      modules = StormFragmentModule.class
  )
  public interface Subcomponent extends AndroidInjector<StormDetailActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StormDetailActivity> {
    }
  }
}
