package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.brief.DailyWeatherService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("WeakerAccess")
@Module(subcomponents = DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.class)
public abstract class DailyWeatherServiceModule {

    private DailyWeatherServiceModule() {
        // This is a module
    }

    /**
     * Bind a Service to an AndroidInjector implementation via a Service Sub Component builder. The builder is defined
     * below as a Dagger Sub Component builder class.
     *
     * @param builder The component builder for this Sub component
     * @return The binding of the Sub Component Builder type to the Factory or Injector Factory
     */
    @Binds
    @IntoMap
    @ClassKey(DailyWeatherService.class)
    abstract AndroidInjector.Factory<?> bindDailyWeatherServiceInjectorFactory(
            DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder builder);

    /**
     * Dagger Sub Component that injects {@link DailyWeatherService}.
     */
    @Subcomponent
    public interface DailyWeatherServiceSubcomponent extends AndroidInjector<DailyWeatherService> {

        /**
         * Class to enable the construction of the Sub Component.
         */
        @Subcomponent.Builder
        abstract class DailyWeatherServiceSubcomponentBuilder extends AndroidInjector.Builder<DailyWeatherService> {
            // Nothing to do here
        }
    }
}
