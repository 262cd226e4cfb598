/*
 * Registers an injector for DailyDetailActivity whose subcomponent installs DailyFragmentsModule,
 * so the fragments contributed there are resolved through this activity's injector.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyDetailModule.DailyDetailSubcomponent.class)
public abstract class DailyDetailModule {
    private DailyDetailModule() {}

    @Subcomponent(modules = {DailyFragmentsModule.class})
    public interface DailyDetailSubcomponent extends AndroidInjector<DailyDetailActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<DailyDetailActivity> {}
    }

    /**
     * The builder enters the map as the factory; its create(activity) seeds the activity and
     * builds the subcomponent, which then injects it.
     */
    @Binds
    @IntoMap
    @ClassKey(DailyDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(DailyDetailSubcomponent.Builder builder);


}
