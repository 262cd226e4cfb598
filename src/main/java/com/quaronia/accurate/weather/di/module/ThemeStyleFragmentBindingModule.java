package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.ThemeStyleFragment;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ThemeStyleFragmentBindingModule.Subcomponent.class
)
public abstract class ThemeStyleFragmentBindingModule {
  private ThemeStyleFragmentBindingModule() {
  }

  @Binds
  @ClassKey(ThemeStyleFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @com.quaronia.accurate.weather.di.module.Subcomponent
  public interface Subcomponent extends AndroidInjector<ThemeStyleFragment> {
    @com.quaronia.accurate.weather.di.module.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThemeStyleFragment> {
    }
  }
}
