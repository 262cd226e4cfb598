/*
 * Binds the NotificationThemeFragment subcomponent builder into the factory map, keyed by that
 * fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.NotificationThemeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NotificationThemeBindingModule.Subcomponent.class
)
public abstract class NotificationThemeBindingModule {
  private NotificationThemeBindingModule() {
  }

  @Binds
  @ClassKey(NotificationThemeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  /**
   * Lists no modules, so only parent bindings and the seeded fragment instance are visible inside
   * it.
   */
  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<NotificationThemeFragment> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationThemeFragment> {
    }
  }
}
