/*
 * Defines the application-wide singleton graph from the Android injection, app, activity and
 * service modules, with the App instance supplied through the builder. It injects the App, the
 * three work classes and the brief weather loader, and hands out the push notification manager.
 */
package com.quaronia.accurate.weather.di.component;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.ServicesModule;
import com.quaronia.accurate.weather.push.PushNotificationManager;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoader;
import com.quaronia.accurate.weather.work.LocationPushWork;
import com.quaronia.accurate.weather.work.PeriodicTasksWork;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidInjectionModule.class, AppModule.class,
        com.quaronia.accurate.weather.di.module.ActivityModule.class, ServicesModule.class})
@Singleton
public interface AppComponent {

    // AppInjector.createAppComponent calls this right after build().
    void inject(App app);

    PushNotificationManager pushHandler();

    void injectPeriodicTasksWork(PeriodicTasksWork periodicTasksWork);

    void injectLocationPushWork(LocationPushWork locationPushWork);

    void injectRemoteUpdateWork(RemoteUpdateWork remoteUpdateWork);

    void injectBriefService(BriefWeatherLoader weatherNotificationService);

    @Component.Builder
    interface Builder {
        AppComponent build();

        /**
         * Must be called before build(), since the generated builder rejects a missing bound
         * instance.
         */
        @BindsInstance
        Builder application(App application);
    }
}
