package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.LocNotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("WeakerAccess")
@Module(subcomponents = LocNotificationServiceModule.LocNotificationServiceSubcomponent.class)
public abstract class LocNotificationServiceModule {

    private LocNotificationServiceModule() {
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
    @ClassKey(LocNotificationService.class)
    abstract AndroidInjector.Factory<?> bindLocNotificationServiceInjectorFactory(
            LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder builder);

    /**
     * Dagger Sub Component that injects {@link LocNotificationService}.
     */
    @Subcomponent
    public interface LocNotificationServiceSubcomponent extends AndroidInjector<LocNotificationService> {

        /**
         * Class to enable the construction of the Sub Component.
         */
        @Subcomponent.Builder
        abstract class LocNotificationServiceSubcomponentBuilder
                extends AndroidInjector.Builder<LocNotificationService> {
            // Nothing to do here
        }
    }
}
