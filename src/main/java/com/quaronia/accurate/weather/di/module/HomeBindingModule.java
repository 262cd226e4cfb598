/*
 * Registers the HomeActivity injector in the class-keyed factory map, through a subcomponent
 * seeded with the activity.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeBindingModule.Subcomponent.class
)
public abstract class HomeBindingModule {
  private HomeBindingModule() {
  }

  @Binds
  @ClassKey(HomeActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * HomeFragmentsModule is installed here, so the fragment injectors it declares become children
   * of this activity subcomponent and can use its bindings.
   */
  @dagger.Subcomponent(
      modules = HomeFragmentsModule.class
  )
  public interface Subcomponent extends AndroidInjector<HomeActivity> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
  }
}
