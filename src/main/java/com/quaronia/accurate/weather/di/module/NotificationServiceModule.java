package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.NotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings("WeakerAccess")
@Module(subcomponents = NotificationServiceModule.NotificationServiceSubcomponent.class)
public abstract class NotificationServiceModule {

    private NotificationServiceModule() {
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
    @ClassKey(NotificationService.class)
    abstract AndroidInjector.Factory<?> bindNotificationServiceInjectorFactory(
            NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder builder);

    /**
     * Dagger Sub Component that injects {@link NotificationService}.
     */
    @Subcomponent
    public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {

        /**
         * Class to enable the construction of the Sub Component.
         */
        @Subcomponent.Builder
        abstract class NotificationServiceSubcomponentBuilder
                extends AndroidInjector.Builder<NotificationService> {
            // Nothing to do here
        }
    }
}
