/*
 * Declares the app-wide Dagger bindings: HTTP clients, Retrofit service interfaces, the Room
 * database and its DAO, Firebase Remote Config, several objects taken from getInstance(), and a
 * ViewModel factory built from the UiComponent subcomponent. The HTTP graph is layered: a plain
 * base_client is extended with an interceptor into acc_okclient and open_okclient, and each
 * Retrofit API is built on one of those. Every provider is @Singleton, so Dagger keeps one result
 * per component and shares it.
 */
package com.quaronia.accurate.weather.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.accurate.live.weather.forecast.pro.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.ApiRequestInterceptor;
import com.quaronia.accurate.weather.api.LocationRequestInterceptor;
import com.quaronia.accurate.weather.api.calladapter.CallAdapterFactories;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.component.UiComponent;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.WeatherApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module to satisfy the injection requests for the {@link App}, as it's a dependency for many other classes and
 * frameworks that might be used.
 */

@SuppressWarnings({"unused", "WeakerAccess"})
@Module(subcomponents = {UiComponent.class})
public class AppModule {

    // newBuilder derives a client that shares the base client's connection pool and dispatcher and
    // adds requestInterceptor as an application interceptor, leaving the base client unchanged.
    @NonNull
    static OkHttpClient.Builder newOAuthClientBuilder(OkHttpClient okClient, Interceptor requestInterceptor) {
        return okClient.newBuilder()
                .addInterceptor(requestInterceptor);

    }


    /**
     * 默认okclient
     *
     * @return OkHttpClient
     */
    @Provides
    @Named("base_client")
    @Singleton
    OkHttpClient provideBaseOkHttpClient() {
        // Default-configured client; both named clients below derive from it.
        return new OkHttpClient.Builder().build();
    }


    /**
     * 天气应用okclient
     *
     * @param okClient
     * @param requestInterceptor
     * @return OkHttpClient
     */
    @Provides
    @Singleton
    @Named("acc_okclient")
    OkHttpClient provideAccuOkHttpClient(@Named("base_client") OkHttpClient okClient, ApiRequestInterceptor requestInterceptor) {
        // Adds ApiRequestInterceptor on top of base_client; this client feeds
        // provideAccuWeatherApi.
        return newOAuthClientBuilder(okClient, requestInterceptor).build();
    }

    /**
     * 天气应用api
     *
     * @return WeatherApi
     */
    @Provides
    @Singleton
    WeatherApi provideAccuWeatherApi(@Named("acc_okclient") OkHttpClient okClient) {
        // Retrofit throws IllegalArgumentException unless the base URL ends in '/'. Responses are
        // parsed by Gson, and call return types are adapted by CallAdapterFactories.create().
        return new Retrofit.Builder()
                .client(okClient)
                .baseUrl(StringLookup.decode("", ""))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(WeatherApi.class);
    }

    /**
     * open weather okclient
     *
     * @param okClient
     * @return OkHttpClient
     */
    @Provides
    @Singleton
    @Named("open_okclient")
    OkHttpClient provideOpenOkHttpClient(@Named("base_client") OkHttpClient okClient, LocationRequestInterceptor requestInterceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {

            }
        });
// set your desired log level
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // OkHttp runs application interceptors in the order they are added, so
        // LocationRequestInterceptor runs before logging, and the logged request already carries
        // its changes.
        return newOAuthClientBuilder(okClient, requestInterceptor).addInterceptor(logging).build();
    }

    /**
     * Open Weather Api
     *
     * @return WeatherApi
     */
    @Provides
    @Singleton
    @Named("open_weather")
    com.wm.weather.openweather.WeatherApi provideOpenWeatherApi(@Named("open_okclient") OkHttpClient okClient) {
        // The three openweather bindings are built identically here on open_okclient and are told
        // apart only by their @Named qualifier.
        return new Retrofit.Builder()
                .client(okClient)
                .baseUrl(StringLookup.decode("", ""))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(com.wm.weather.openweather.WeatherApi.class);
    }


    /**
     * Advanced open_weather api
     *
     * @return WeatherApi
     */
    @Provides
    @Named("pro_open_weather")
    @Singleton
    com.wm.weather.openweather.WeatherApi provideProOpenWeatherApi(@Named("open_okclient") OkHttpClient okClient) {
        // Separate singleton from open_weather, so injecting pro_open_weather gets its own
        // Retrofit instance.
        return new Retrofit.Builder()
                .client(okClient)
                .baseUrl(StringLookup.decode("", ""))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(com.wm.weather.openweather.WeatherApi.class);
    }

    /**
     * Adv open_weather api
     *
     * @return WeatherApi
     */
    @Provides
    @Named("adv_open_weather")
    @Singleton
    com.wm.weather.openweather.WeatherApi provideAdvOpenWeatherApi(@Named("open_okclient") OkHttpClient okClient) {
        return new Retrofit.Builder()
                .client(okClient)
                .baseUrl(StringLookup.decode("", ""))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(com.wm.weather.openweather.WeatherApi.class);
    }


    @Provides
    @Singleton
    WeatherDataStore provideGlobalConfig() {
        // Returns whatever WeatherDataStore.getInstance() yields; the module does not construct
        // it.
        return WeatherDataStore.getInstance();
    }

    @Provides
    @Singleton
    Context provideContext(App localContext) {
        // Exposes App as Context so dependencies can ask for a plain Context.
        return localContext;
    }


    @Provides
    @Singleton
    FirebaseRemoteConfig provideRemoteConfig() {
        // Settings and defaults are applied asynchronously, and the returned tasks are not awaited
        // before the config is returned.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // 24 hours is 86,400 seconds between fetches; a fetch requested sooner is served from
        // cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(24))
                .build();
        config.setConfigSettingsAsync(configSettings);
        config.setDefaultsAsync(R.xml.remote_config_defaults);

        return config;

    }


    @Provides
    @Singleton
    AppSettings provideSettingsManager() {
        return AppSettings.getInstance();
    }

    @Provides
    @Singleton
    WeatherDao provideWeatherDao(WeatherDb db) {
        // Depends on WeatherDb, so asking for the DAO makes Dagger build the database binding
        // first.
        return db.weatherDao();
    }

    @Provides
    @Singleton
    WeatherDb provideWeatherDb(App context) {
        // Room applies the registered migrations for upgrades along 8→9→…→14. For a schema change
        // with no registered path, fallbackToDestructiveMigration drops and recreates the tables,
        // losing stored data.
        return Room.databaseBuilder(
                context,
                WeatherDb.class,
                StringLookup.decode("","")
        ).fallbackToDestructiveMigration().addMigrations(WeatherDb.MIGRATION_8_9).addMigrations(WeatherDb.MIGRATION_9_10)
                .addMigrations(WeatherDb.MIGRATION_10_11)
                .addMigrations(WeatherDb.MIGRATION_11_12)
                .addMigrations(WeatherDb.MIGRATION_12_13).addMigrations(WeatherDb.MIGRATION_13_14).build();
    }


    @Provides
    @Singleton
    RemoteUpdateManager provideWorkScheduler() {
        return RemoteUpdateManager.getInstance();
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory provideViewModelFactory(UiComponent.Builder ui) {
        // Because this binding is a singleton, ui.build() runs once, and that component is handed
        // to ViewModelFactoryAdapter.
        return new viewmodel.ViewModelFactoryAdapter(ui.build());
    }

}
