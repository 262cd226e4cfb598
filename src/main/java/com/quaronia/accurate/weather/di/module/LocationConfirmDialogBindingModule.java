/*
 * Registers the LocationConfirmDialog injector through a subcomponent whose builder is stored
 * under that class key.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LocationConfirmDialogBindingModule.Subcomponent.class
)
public abstract class LocationConfirmDialogBindingModule {
  private LocationConfirmDialogBindingModule() {
  }

  /**
   * The class key must be unique within a component's map, so only one module that binds this
   * dialog may be installed in the same graph.
   */
  @Binds
  @ClassKey(LocationConfirmDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<LocationConfirmDialog> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationConfirmDialog> {
    }
  }
}
