package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AlertFragmentBindingModule.Subcomponent.class
)
public abstract class AlertFragmentBindingModule {
  private AlertFragmentBindingModule() {
  }

  @Binds
  @ClassKey(AlertFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @com.quaronia.accurate.weather.di.module.Subcomponent
  public interface Subcomponent extends AndroidInjector<AlertFragment> {
    @com.quaronia.accurate.weather.di.module.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertFragment> {
    }
  }
}
