/*
 * Adds a subcomponent that injects AlertScreenB, stored under that class key in the
 * injector-factory map that Dagger Android reads at injection time. The subcomponent's builder
 * acts as the factory.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertScreenB;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AlertFragmentBindingModule.Subcomponent.class
)
public abstract class AlertFragmentBindingModule {
  /**
   * Private, because this abstract module holds only a binding and never needs an instance.
   */
  private AlertFragmentBindingModule() {
  }

  @Binds
  @ClassKey(AlertScreenB.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<AlertScreenB> {
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertScreenB> {
    }
  }
}
