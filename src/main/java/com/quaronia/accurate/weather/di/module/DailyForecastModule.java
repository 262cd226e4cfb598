/*
 * Registers an injector for DailyForecastActivity through a subcomponent that installs
 * DailyForecastFragmentModule for the fragments it hosts.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyForecastModule.DailyForecastSubcomponent.class)
public abstract class DailyForecastModule {
    private DailyForecastModule() {}

    @Subcomponent(modules = {DailyForecastFragmentModule.class})
    public interface DailyForecastSubcomponent extends AndroidInjector<DailyForecastActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<DailyForecastActivity> {}
    }

    /**
     * ActivityModule binds the same DailyForecastActivity key, so a component may install either
     * this module or that entry, but not both.
     */
    @Binds
    @IntoMap
    @ClassKey(DailyForecastActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(DailyForecastSubcomponent.Builder builder);


}
