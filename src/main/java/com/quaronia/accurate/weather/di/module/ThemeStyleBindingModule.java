package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ThemeStyleBindingModule.Subcomponent.class
)
public abstract class ThemeStyleBindingModule {
  private ThemeStyleBindingModule() {
  }

  @Binds
  @ClassKey(ThemeStyleActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

  @com.quaronia.accurate.weather.di.module.Subcomponent(
      modules = StyleFragmentsModule.class
  )
  public interface Subcomponent extends AndroidInjector<ThemeStyleActivity> {
    @com.quaronia.accurate.weather.di.module.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThemeStyleActivity> {
    }
  }
}
