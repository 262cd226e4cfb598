/*
 * Registers an injector for CityMapActivity through a subcomponent that installs no modules, so
 * only the activity's own members are injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CityMapModule.CityMapSubcomponent.class)
public abstract class CityMapModule {
    private CityMapModule() {
    }

    @Subcomponent
    public interface CityMapSubcomponent extends AndroidInjector<CityMapActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CityMapActivity> {
        }
    }

    /**
     * The builder enters the map as the factory; its create(activity) seeds the activity and then
     * builds the subcomponent that injects it.
     */
    @Binds
    @IntoMap
    @ClassKey(CityMapActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CityMapSubcomponent.Builder builder);
}
