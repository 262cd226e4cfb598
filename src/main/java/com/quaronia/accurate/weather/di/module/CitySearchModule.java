/*
 * Registers an injector for CitySearchActivity whose subcomponent installs
 * CitySelectFragmentsModule, which makes the city select and city map fragments injectable under
 * it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CitySearchModule.CitySearchSubcomponent.class)
public abstract class CitySearchModule {

  private CitySearchModule() {
  }

  @Subcomponent(modules = CitySelectFragmentsModule.class)
  public interface CitySearchSubcomponent extends AndroidInjector<CitySearchActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CitySearchActivity> {
    }
  }

  /**
   * The lookup uses the activity's exact runtime class, so a subclass of CitySearchActivity would
   * need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CitySearchActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CitySearchSubcomponent.Builder builder);
}
