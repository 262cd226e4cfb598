/*
 * Builds the app's dependency graph and hands its objects to the App, background workers,
 * activities, dialogs, fragments and services. The builder receives the App. initialize then wires
 * a chain of memoized providers: database, HTTP clients, weather APIs, repositories, settings,
 * push helpers and a view-model factory. The App receives two dispatching injectors built from
 * injectorMap, which maps each activity, dialog or service class to a provider of a per-screen
 * builder. Dispatch seeds that builder with the instance, builds a short-lived subcomponent and
 * calls its inject method. Each screen subcomponent repeats the root's shared keys and adds its
 * own fragment keys, so hosted fragments are dispatched the same way one level down. All
 * subcomponents read the outer fields, so each binding wrapped in DoubleCheck yields one object
 * per component.
 */
package com.quaronia.accurate.weather.di.component;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.AppMembersInjector;
import com.quaronia.accurate.weather.api.ApiRequestInterceptor;
import com.quaronia.accurate.weather.api.ApiRequestInterceptorFactory;
import com.quaronia.accurate.weather.api.LocationRequestInterceptor;
import com.quaronia.accurate.weather.api.LocationRequestInterceptorFactory;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.di.module.AccuOkHttpClientFactory;
import com.quaronia.accurate.weather.di.module.AccuWeatherApiFactory;
import com.quaronia.accurate.weather.di.module.AlertActivityModule;
import com.quaronia.accurate.weather.di.module.AlertFragmentBindingModule;
import com.quaronia.accurate.weather.di.module.AppModule;
import com.quaronia.accurate.weather.di.module.BaseOkHttpClientFactory;
import com.quaronia.accurate.weather.di.module.CityMapModule;
import com.quaronia.accurate.weather.di.module.CitySearchModule;
import com.quaronia.accurate.weather.di.module.CitySelectFragmentModule;
import com.quaronia.accurate.weather.di.module.CityMapFragmentModule;
import com.quaronia.accurate.weather.di.module.DailyDetailBindingModule;
import com.quaronia.accurate.weather.di.module.DailyDetailModule;
import com.quaronia.accurate.weather.di.module.DailyForecastBindingModule;
import com.quaronia.accurate.weather.di.module.DailyForecastModule;
import com.quaronia.accurate.weather.di.module.DailyForecastPagerBindingModule;
import com.quaronia.accurate.weather.di.module.DailyWeatherServiceModule;
import com.quaronia.accurate.weather.di.module.SettingInjectorModule;
import com.quaronia.accurate.weather.di.module.EditLocationBindingModule;
import com.quaronia.accurate.weather.di.module.EditLocationModule;
import com.quaronia.accurate.weather.di.module.GlobalProviderFactory;
import com.quaronia.accurate.weather.di.module.HomeBindingModule;
import com.quaronia.accurate.weather.di.module.SplashFragmentBindingModule;
import com.quaronia.accurate.weather.di.module.HourlyForecastBindingModule;
import com.quaronia.accurate.weather.di.module.HourlyForecastFragmentBindingModule;
import com.quaronia.accurate.weather.di.module.IconSetBindingModule;
import com.quaronia.accurate.weather.di.module.LanguageDialogBindingModule;
import com.quaronia.accurate.weather.di.module.LanguageSettingBindingModule;
import com.quaronia.accurate.weather.di.module.LaunchUnitSettingBindingModule;
import com.quaronia.accurate.weather.di.module.LocNotificationServiceModule;
import com.quaronia.accurate.weather.di.module.LocationConfirmDialogBindingModule;
import com.quaronia.accurate.weather.di.module.NotificationServiceModule;
import com.quaronia.accurate.weather.di.module.NotificationThemeBindingModule;
import com.quaronia.accurate.weather.di.module.OpenOkHttpClientFactory;
import com.quaronia.accurate.weather.di.module.ProOpenWeatherServiceFactory;
import com.quaronia.accurate.weather.di.module.AdvOpenWeatherServiceFactory;
import com.quaronia.accurate.weather.di.module.OpenWeatherServiceFactory;
import com.quaronia.accurate.weather.di.module.RadarFragment2Module;
import com.quaronia.accurate.weather.di.module.RadarFragmentInjectorModule;
import com.quaronia.accurate.weather.di.module.RadarMapFragmentModule;
import com.quaronia.accurate.weather.di.module.RemoteConfigFactory;
import com.quaronia.accurate.weather.di.module.SettingBindingModule;
import com.quaronia.accurate.weather.di.module.UnitSettingFragmentModule;
import com.quaronia.accurate.weather.di.module.SettingsManagerFactory;
import com.quaronia.accurate.weather.di.module.SplashBindingModule;
import com.quaronia.accurate.weather.di.module.MainInjectorModule;
import com.quaronia.accurate.weather.di.module.StormDetailBindingModule;
import com.quaronia.accurate.weather.di.module.StormMapBindingModule;
import com.quaronia.accurate.weather.di.module.StyleFragmentBindingModule;
import com.quaronia.accurate.weather.di.module.ThemeStyleBindingModule;
import com.quaronia.accurate.weather.di.module.UnitSettingDialogBindingModule;
import com.quaronia.accurate.weather.di.module.ViewModelFactoryProvider;
import com.quaronia.accurate.weather.di.module.WeatherDaoFactory;
import com.quaronia.accurate.weather.di.module.WeatherDbProvider;
import com.quaronia.accurate.weather.di.module.MainSubInjectorModule;
import com.quaronia.accurate.weather.di.module.WeatherHomeBindingModule;
import com.quaronia.accurate.weather.di.module.WeatherRadarBindingModule;
import com.quaronia.accurate.weather.di.module.WeatherSettingFragmentModule;
import com.quaronia.accurate.weather.di.module.WidgetStyleFragmentBindingModule;
import com.quaronia.accurate.weather.di.module.WorkProviderFactory;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.push.LocationResolver;
import com.quaronia.accurate.weather.push.LocationResolverFactory;
import com.quaronia.accurate.weather.push.MorningPushSender;
import com.quaronia.accurate.weather.push.MorningPushSender_Factory;
import com.quaronia.accurate.weather.push.AlertPushBuilderFactory;
import com.quaronia.accurate.weather.push.PreviewBuilderFactory;
import com.quaronia.accurate.weather.push.PushNotificationManager;
import com.quaronia.accurate.weather.push.PushNotificationManagerFactory;
import com.quaronia.accurate.weather.push.PushPreviewNotifier;
import com.quaronia.accurate.weather.push.PushPreviewNotifierFactory;
import com.quaronia.accurate.weather.push.WeatherPushBuilderFactory;
import com.quaronia.accurate.weather.push.WeatherPushNotifier;
import com.quaronia.accurate.weather.push.WeatherPushNotifierFactory;
import com.quaronia.accurate.weather.repository.OpenWeatherServices;
import com.quaronia.accurate.weather.repository.OpenWeatherServicesFactory;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.RemoteConfigManagerFactory;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository.WeatherRepositoryFactory;
import com.quaronia.accurate.weather.repository.LocationRepositoryFactory;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.service.LocNotificationService;
import com.quaronia.accurate.weather.service.LocNotificationServiceMembersInjector;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.NotificationServiceMembersInjector;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoader;
import com.quaronia.accurate.weather.service.brief.BriefWeatherLoader_MembersInjector;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService_MembersInjector;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.alert.AlertActivityMembersInjector;
import com.quaronia.accurate.weather.ui.alert.AlertScreenB;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;
import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModel;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModel_Factory;
import com.quaronia.accurate.weather.ui.cityselect.SelectCityActivity;
import com.quaronia.accurate.weather.ui.cityselect.SelectCityActivityMembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivityMembersInjector;
import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivityInjector;
import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;
import com.quaronia.accurate.weather.ui.daily.DailyForecastFragmentInjector;
import com.quaronia.accurate.weather.ui.daily.DailyForecastPagerFragment;
import com.quaronia.accurate.weather.ui.daily.DailyLocationViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyLocationViewModelFactory;
import com.quaronia.accurate.weather.ui.daily.DailyViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyViewModel_Factory;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel_Factory;
import com.quaronia.accurate.weather.ui.indices.IndicesActivity;
import com.quaronia.accurate.weather.ui.indices.IndicesActivityMembersInjector;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivityMembersInjector;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.LanguageDialog;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.HomeViewModelFactory;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivityMembersInjector;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.main.WeatherHomeFragment;
import com.quaronia.accurate.weather.ui.main.WeatherHomeFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.ui.main.WeatherViewModelFactory;
import com.quaronia.accurate.weather.ui.radar.RadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;
import com.quaronia.accurate.weather.ui.radar.RadarViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarViewModelFactory;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivityMembersInjector;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.LaunchUnitSettingActivity;
import com.quaronia.accurate.weather.ui.setting.LaunchUnitSettingActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.LocationViewModel;
import com.quaronia.accurate.weather.ui.setting.LocationViewModel_Factory;
import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import com.quaronia.accurate.weather.ui.setting.SettingActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingsFragment;
import com.quaronia.accurate.weather.ui.setting.SettingsFragment_MembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingsViewModel;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialogMembersInjector;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.setting.SettingsViewModelFactory;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivityMembersInjector;
import com.quaronia.accurate.weather.ui.storm.StormMapFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.storm.StormMapFragment;
import com.quaronia.accurate.weather.ui.style.IconSetFragment;
import com.quaronia.accurate.weather.ui.style.IconSetFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.style.NotificationThemeFragment;
import com.quaronia.accurate.weather.ui.style.NotificationThemeFragmentMembersInjector;
import com.quaronia.accurate.weather.ui.style.StyleFragment;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity_MembersInjector;
import com.quaronia.accurate.weather.ui.style.ThemeStyleViewModel;
import com.quaronia.accurate.weather.ui.style.WidgetStyleFragment;
import com.quaronia.accurate.weather.ui.style.WidgetStyleFragmentMembersInjector;
import com.quaronia.accurate.weather.work.LocationPushWork;
import com.quaronia.accurate.weather.work.LocationPushWorkMembersInjector;
import com.quaronia.accurate.weather.work.PeriodicTasksWork;
import com.quaronia.accurate.weather.work.PeriodicTasksWorkMembersInjector;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.quaronia.accurate.weather.work.RemoteUpdateWorkMembersInjector;
import com.wm.weather.accuapi.WeatherApi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import java.util.Map;

/**
 * The rawtypes and unchecked suppressions cover the casts to raw Provider in every injectorMap.
 * Those casts erase each builder provider's own type so that values of unrelated builder types can
 * share the single value type Provider<AndroidInjector.Factory<?>> in one immutable map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds the App given to the builder. Three view-model methods in ComponentProvidersImpl read it
  // directly instead of going through appProvider. Both refer to the same object, because the
  // constructor assigns this field from the same builder field that initialize wraps.
  private App application;

  // Wraps the App so it can be passed wherever a provider is expected; get() returns that one
  // instance every time. The database, the push manager, both push notifiers and the morning
  // sender all start from it.
  private Provider<App> appProvider;

  // Memoized database, created on the first get() from AppModule and the App and then reused. The
  // DAO, the push manager and every push sender take it through this one provider, so they all see
  // the same database object.
  private Provider<WeatherDb> weatherDbProvider;

  // Memoized DAO taken from the single database. WeatherRepository and LocationRepository are both
  // built on it, which is why the two repositories share storage even though they are separate
  // objects.
  private Provider<WeatherDao> weatherDaoProvider;

  // Common HTTP client given to both AccuOkHttpClientFactory and OpenOkHttpClientFactory. Both
  // derived clients therefore start from the same memoized object, each adding its own
  // interceptor.
  private Provider<OkHttpClient> baseOkHttpClientProvider;

  // Memoized FirebaseRemoteConfig from AppModule. Only RemoteConfigManagerFactory reads it
  // directly; every other consumer goes through remoteConfigManagerProvider.
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  // Memoized RemoteConfigManager. Both request interceptors, the App, HomeActivity,
  // WeatherRadarActivity, SplashActivity, the push senders and two view models receive this same
  // instance. Because of that, any state it holds is visible across the whole app.
  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  // Interceptor built from the remote config manager. It feeds only the client behind
  // weatherApiProvider.
  private Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;

  // Three fields here share the type OkHttpClient, so only the field name and the factory that
  // fills it tell them apart. This one combines the base client with
  // apiRequestInterceptorProvider.
  private Provider<OkHttpClient> accuOkHttpClientProvider;

  // Holds the com.wm.weather.accuapi WeatherApi, the WeatherApi type imported by simple name. The
  // OpenWeather fields below spell out their full package because the simple name is already
  // taken.
  private Provider<WeatherApi> weatherApiProvider;

  // Second interceptor, also built from the remote config manager. It feeds only the OpenWeather
  // client.
  private Provider<LocationRequestInterceptor> locationRequestInterceptorProvider;

  // One client serves all three OpenWeather APIs. It is built from the same base client plus
  // locationRequestInterceptorProvider.
  private Provider<OkHttpClient> openWeatherOkHttpClientProvider;

  // The first of three fields with identical type. Filled by AdvOpenWeatherServiceFactory on the
  // shared OpenWeather client, and passed third to OpenWeatherServicesFactory.
  private Provider<com.wm.weather.openweather.WeatherApi> advOpenWeatherApiProvider;

  // Filled by ProOpenWeatherServiceFactory on the same client. Passed second to
  // OpenWeatherServicesFactory.
  private Provider<com.wm.weather.openweather.WeatherApi> proOpenWeatherApiProvider;

  // Filled by OpenWeatherServiceFactory on the same client. Passed first to
  // OpenWeatherServicesFactory.
  private Provider<com.wm.weather.openweather.WeatherApi> openWeatherApiProvider;

  // Bundles the three OpenWeather APIs into the single object WeatherRepository takes.
  private Provider<OpenWeatherServices> openWeatherServicesProvider;

  // Memoized WeatherRepository. It reaches four work or loader classes, two services,
  // DailyDetailActivity, StormMapFragment, six view models, the location resolver and the morning
  // push sender.
  private Provider<WeatherRepository> weatherRepositoryProvider;

  // Memoized AppSettings from SettingsManagerFactory. It needs only AppModule, so the only
  // ordering rule is that it must precede locationResolverProvider and the push chain.
  private Provider<AppSettings> appSettingsProvider;

  // LocationResolver shared by the push manager, the morning sender and both push notifiers.
  private Provider<LocationResolver> locationResolverProvider;

  // Memoized PushNotificationManager. It is returned by pushHandler() and fed into every push
  // sender and notifier.
  private Provider<PushNotificationManager> pushNotificationManagerProvider;

  // Holds a provider, not a builder. Every get() yields a new HomeInjectorBuilder, so two
  // HomeActivity instances never share a subcomponent or a seed field. The same holds for every
  // builder provider listed below.
  private Provider<HomeBindingModule.Subcomponent.Builder> homeBuilderProvider;

  // Backs the CitySearchActivity key. Its subcomponent adds the city selection and city map
  // fragment keys.
  private Provider<CitySearchModule.CitySearchSubcomponent.Builder> citySearchBuilderProvider;

  private Provider<SettingBindingModule.Subcomponent.Builder> settingBuilderProvider;

  private Provider<WeatherRadarBindingModule.Subcomponent.Builder> weatherRadarBuilderProvider;

  // Backs the AlertActivity key. The builder type comes from AlertActivityModule rather than a
  // binding module.
  private Provider<AlertActivityModule.AlertActivitySubcomponent.Builder> alertBuilderProvider;

  private Provider<DailyForecastModule.DailyForecastSubcomponent.Builder> dailyForecastBuilderProvider;

  private Provider<HourlyForecastBindingModule.Subcomponent.Builder> hourlyForecastBuilderProvider;

  private Provider<EditLocationModule.EditLocationSubcomponent.Builder> editLocationBuilderProvider;

  private Provider<DailyDetailModule.DailyDetailSubcomponent.Builder> dailyDetailBuilderProvider;

  private Provider<ThemeStyleBindingModule.Subcomponent.Builder> themeStyleBuilderProvider;

  private Provider<UnitSettingDialogBindingModule.Subcomponent.Builder> unitSettingDialogBuilderProvider;

  private Provider<StormDetailBindingModule.Subcomponent.Builder> stormDetailBuilderProvider;

  // Backs the CityMapActivity key. Unlike most screens, its subcomponent declares no fragment
  // builders of its own.
  private Provider<CityMapModule.CityMapSubcomponent.Builder> cityMapBuilderProvider;

  // Backs the SplashActivity key. Its subcomponent binds SplashFragment through MainInjectorModule
  // types.
  private Provider<SplashBindingModule.Subcomponent.Builder> splashBuilderProvider;

  private Provider<LanguageSettingBindingModule.Subcomponent.Builder> languageSettingBuilderProvider;

  private Provider<LaunchUnitSettingBindingModule.Subcomponent.Builder> launchUnitSettingBuilderProvider;

  // The three service builder providers use the longer ...SubcomponentBuilder type names declared
  // in their modules. These three keys close the shared part of every injectorMap.
  private Provider<NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder> notificationServiceBuilderProvider;

  private Provider<LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder> locNotificationServiceBuilderProvider;

  private Provider<DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder> dailyWeatherServiceBuilderProvider;

  // LocationRepository, built on the DAO alone.
  private Provider<LocationRepository> locationRepositoryProvider;

  // RemoteUpdateManager from WorkProviderFactory. It is used by RemoteUpdateWork and by the
  // settings and location view models.
  private Provider<RemoteUpdateManager> remoteUpdateManagerProvider;

  // MorningPushSender, consumed only by WeatherPushNotifierFactory.
  private Provider<MorningPushSender> morningPushSenderProvider;

  // A factory object kept as-is and not wrapped in DoubleCheck, so this class applies no
  // memoization to what it produces. WeatherPushNotifierFactory receives it in a provider
  // position.
  private AlertPushBuilderFactory notifierFactory;

  // Raw type, because it is assigned from WeatherPushBuilderFactory without a type argument. Warnings for
  // this are suppressed at class level.
  private Provider pushSenderProvider;

  // WeatherPushNotifier, injected into LocationPushWork as its push helper.
  private Provider<WeatherPushNotifier> weatherPushNotifierProvider;

  // Each get() returns a new ComponentProvidersBuilder. The view-model factory is given this
  // provider, not a built UiComponent, so it can build one whenever it needs to.
  private Provider<UiComponent.Builder> uiComponentBuilderProvider;

  // IndicesActivity and SelectCityActivity have no fragment keys of their own; like CityMapActivity they
  // dispatch fragments against the component-wide map.
  private final Provider<AndroidInjector.Factory<IndicesActivity>> indicesBuilderProvider =
      () -> seed -> instance -> IndicesActivityMembersInjector.injectFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of()));

  // These two lambdas run as field initializers, before the constructor body. They read the
  // builder providers only when a dispatch calls inject, and by then initialize has assigned every
  // field. The seed argument is ignored; inject acts on the instance it receives, and dispatch
  // passes the same object to both.
  private final Provider<AndroidInjector.Factory<SelectCityActivity>> selectCityBuilderProvider =
      () -> seed -> instance -> SelectCityActivityMembersInjector.injectAndroidInjector(instance,
          DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of()));

  // Memoized ViewModelProvider.Factory. Every fragment subcomponent whose inject sets any field
  // receives it, except StormMapFragment. HomeActivity, CityMapActivity, EditLocationActivity,
  // DailyDetailActivity and UnitSettingDialog take it as well.
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Another unwrapped factory, like notifierFactory. PushPreviewNotifierFactory is its only
  // consumer.
  private PreviewBuilderFactory previewBuilderFactory;

  // PushPreviewNotifier, injected only into DrawerSettingFragment.
  private Provider<PushPreviewNotifier> pushPreviewNotifierProvider;

  // WeatherDataStore from GlobalProviderFactory. It is read by NotificationService and by seven of
  // the ten view models.
  private Provider<WeatherDataStore> weatherDataStoreProvider;

  // Copies the App into its own field before initialize runs. initialize reads builder.application
  // itself, so both paths see the object that the builder already checked for null.
  private DaggerAppComponent(AppComponentBuilder builder) {
    this.application = builder.application;
    initialize(builder);
  }

  // The only way to obtain the component. Call application(...) on the returned builder, then
  // build(). Calling build() without an App throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  // Builds a new DispatchingAndroidInjector on each call. It looks up the exact runtime class of
  // the instance; a subclass of a keyed activity is not matched. Example: for a HomeActivity it
  // gets homeBuilderProvider, takes a fresh HomeInjectorBuilder, seeds and builds it, then calls
  // inject. An unkeyed class makes inject throw IllegalArgumentException.
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
  }

  // Uses the same 21-entry map as activityInjector. The Service type parameter only narrows what
  // may be passed in, so in practice the three service keys are the ones that match.
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
  }

  // Holds 18 activity and dialog keys plus 3 service keys, 21 entries in total, which matches the
  // expected-size hint. Each call builds a new map, but the values are the shared builder
  // providers from initialize. Adding or removing a screen means updating this list and the copy
  // at the head of every subcomponent's injectorMap.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
    // Guava uses 21 only to presize the builder: a wrong count still builds, but putting the same
    // class twice makes build() throw IllegalArgumentException. The second map passed to
    // DispatchingAndroidInjector_Factory is empty, so this class-keyed map is the only source of
    // injector factories.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
        .put(HomeActivity.class, (Provider) homeBuilderProvider)
        .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
        .put(SettingActivity.class, (Provider) settingBuilderProvider)
        .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
        .put(AlertActivity.class, (Provider) alertBuilderProvider)
        .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
        .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
        .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
        .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
        .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
        .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
        .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
        .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
        .put(SplashActivity.class, (Provider) splashBuilderProvider)
        .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
        .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
        .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
        .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
        .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
        .put(IndicesActivity.class, (Provider) indicesBuilderProvider)
        .put(SelectCityActivity.class, (Provider) selectCityBuilderProvider)
        .build();
  }

  // Assignments follow dependencies. Each Factory.create call captures the provider fields as they
  // are at that moment, so a field used before assignment would pass null into its factory. The
  // anonymous builder providers read outer fields only when their builders inject, so their
  // position within this method is free.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // InstanceFactory.create refuses null. The builder has already refused null, so this check
    // cannot fail on the path through build().
    this.appProvider = InstanceFactory.create(builder.application);
    // DoubleCheck memoizes: the first get() runs the wrapped factory under a lock and stores the
    // result, and every later get() returns that stored object. Example: three callers asking for
    // weatherDbProvider get one database built once.
    this.weatherDbProvider = DoubleCheck.provider(WeatherDbProvider.create(builder.appModule, appProvider));
    // The DAO comes after the database provider it captures.
    this.weatherDaoProvider = DoubleCheck.provider(WeatherDaoFactory.create(builder.appModule, weatherDbProvider));
    // The base client and the remote config depend only on AppModule, so they can come early. All
    // HTTP and interceptor bindings below build on them.
    this.baseOkHttpClientProvider = DoubleCheck.provider(BaseOkHttpClientFactory.create(builder.appModule));
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(builder.appModule));
    // Both interceptors below capture this provider, so it must already be assigned when they are
    // created.
    this.remoteConfigManagerProvider = DoubleCheck.provider(RemoteConfigManagerFactory.create(firebaseRemoteConfigProvider));
    this.apiRequestInterceptorProvider = DoubleCheck.provider(ApiRequestInterceptorFactory.create(remoteConfigManagerProvider));
    // First API chain: the base client plus apiRequestInterceptorProvider gives
    // accuOkHttpClientProvider, which AccuWeatherApiFactory then turns into weatherApiProvider on
    // the next line.
    this.accuOkHttpClientProvider = DoubleCheck.provider(AccuOkHttpClientFactory.create(builder.appModule, baseOkHttpClientProvider, apiRequestInterceptorProvider));
    this.weatherApiProvider = DoubleCheck.provider(AccuWeatherApiFactory.create(builder.appModule, accuOkHttpClientProvider));
    this.locationRequestInterceptorProvider = DoubleCheck.provider(LocationRequestInterceptorFactory.create(remoteConfigManagerProvider));
    // The OpenWeather client captures the same baseOkHttpClientProvider as the first client, so
    // both derived clients start from one memoized base object.
    this.openWeatherOkHttpClientProvider = DoubleCheck.provider(OpenOkHttpClientFactory.create(builder.appModule, baseOkHttpClientProvider, locationRequestInterceptorProvider));
    // The three OpenWeather APIs are assigned in the order adv, pro, plain but passed to
    // OpenWeatherServicesFactory as plain, pro, adv. Their assignment order does not matter as
    // long as all three come before openWeatherServicesProvider.
    this.advOpenWeatherApiProvider = DoubleCheck.provider(AdvOpenWeatherServiceFactory.create(builder.appModule, openWeatherOkHttpClientProvider));
    this.proOpenWeatherApiProvider = DoubleCheck.provider(ProOpenWeatherServiceFactory.create(builder.appModule, openWeatherOkHttpClientProvider));
    this.openWeatherApiProvider = DoubleCheck.provider(OpenWeatherServiceFactory.create(builder.appModule, openWeatherOkHttpClientProvider));
    // All three OpenWeather APIs share one type, com.wm.weather.openweather.WeatherApi. Swapping
    // the arguments would still compile. The position of each
    // argument is the only thing that tells OpenWeatherServicesFactory which API is which.
    this.openWeatherServicesProvider = DoubleCheck.provider(OpenWeatherServicesFactory.create(openWeatherApiProvider, proOpenWeatherApiProvider, advOpenWeatherApiProvider));
    // WeatherRepository depends on the DAO, the API held in weatherApiProvider and the
    // OpenWeather group, so all three must be assigned first.
    this.weatherRepositoryProvider = DoubleCheck.provider(WeatherRepositoryFactory.create(weatherDaoProvider, weatherApiProvider, openWeatherServicesProvider));
    // AppSettings depends on neither repository. It sits here because it must come before
    // locationResolverProvider on the next statement.
    this.appSettingsProvider = DoubleCheck.provider(SettingsManagerFactory.create(builder.appModule));
    // Needs WeatherRepository, weatherApiProvider and AppSettings, all assigned above.
    this.locationResolverProvider = DoubleCheck.provider(LocationResolverFactory.create(weatherRepositoryProvider, weatherApiProvider, appSettingsProvider));
    // The push manager captures the App, the database and the resolver assigned just above.
    this.pushNotificationManagerProvider = DoubleCheck.provider(PushNotificationManagerFactory.create(appProvider, weatherDbProvider, locationResolverProvider));
    // An anonymous Provider returns a new builder on every get() and caches nothing. Because the
    // builder is an inner class of this instance, the subcomponent it builds can read all outer
    // provider fields at inject time.
    this.homeBuilderProvider = new Provider<HomeBindingModule.Subcomponent.Builder>() {
      @Override
      public HomeBindingModule.Subcomponent.Builder get() {
        return new HomeInjectorBuilder();
      }
    };
    this.citySearchBuilderProvider = new Provider<CitySearchModule.CitySearchSubcomponent.Builder>() {
      @Override
      public CitySearchModule.CitySearchSubcomponent.Builder get() {
        return new CitySearchInjectorBuilder();
      }
    };
    this.settingBuilderProvider = new Provider<SettingBindingModule.Subcomponent.Builder>() {
      @Override
      public SettingBindingModule.Subcomponent.Builder get() {
        return new SettingInjectorBuilder();
      }
    };
    this.weatherRadarBuilderProvider = new Provider<WeatherRadarBindingModule.Subcomponent.Builder>() {
      @Override
      public WeatherRadarBindingModule.Subcomponent.Builder get() {
        return new WeatherRadarInjectorBuilder();
      }
    };
    this.alertBuilderProvider = new Provider<AlertActivityModule.AlertActivitySubcomponent.Builder>() {
      @Override
      public AlertActivityModule.AlertActivitySubcomponent.Builder get() {
        return new AlertInjectorBuilder();
      }
    };
    this.dailyForecastBuilderProvider = new Provider<DailyForecastModule.DailyForecastSubcomponent.Builder>() {
      @Override
      public DailyForecastModule.DailyForecastSubcomponent.Builder get() {
        return new DailyForecastInjectorBuilder();
      }
    };
    this.hourlyForecastBuilderProvider = new Provider<HourlyForecastBindingModule.Subcomponent.Builder>() {
      @Override
      public HourlyForecastBindingModule.Subcomponent.Builder get() {
        return new HourlyForecastInjectorBuilder();
      }
    };
    this.editLocationBuilderProvider = new Provider<EditLocationModule.EditLocationSubcomponent.Builder>() {
      @Override
      public EditLocationModule.EditLocationSubcomponent.Builder get() {
        return new EditLocationInjectorBuilder();
      }
    };
    this.dailyDetailBuilderProvider = new Provider<DailyDetailModule.DailyDetailSubcomponent.Builder>() {
      @Override
      public DailyDetailModule.DailyDetailSubcomponent.Builder get() {
        return new DailyDetailInjectorBuilder();
      }
    };
    this.themeStyleBuilderProvider = new Provider<ThemeStyleBindingModule.Subcomponent.Builder>() {
      @Override
      public ThemeStyleBindingModule.Subcomponent.Builder get() {
        return new ThemeStyleInjectorBuilder();
      }
    };
    this.unitSettingDialogBuilderProvider = new Provider<UnitSettingDialogBindingModule.Subcomponent.Builder>() {
      @Override
      public UnitSettingDialogBindingModule.Subcomponent.Builder get() {
        return new UnitSettingDialogInjectorBuilder();
      }
    };
    this.stormDetailBuilderProvider = new Provider<StormDetailBindingModule.Subcomponent.Builder>() {
      @Override
      public StormDetailBindingModule.Subcomponent.Builder get() {
        return new StormDetailInjectorBuilder();
      }
    };
    this.cityMapBuilderProvider = new Provider<CityMapModule.CityMapSubcomponent.Builder>() {
      @Override
      public CityMapModule.CityMapSubcomponent.Builder get() {
        return new CityMapInjectorBuilder();
      }
    };
    this.splashBuilderProvider = new Provider<SplashBindingModule.Subcomponent.Builder>() {
      @Override
      public SplashBindingModule.Subcomponent.Builder get() {
        return new SplashInjectorBuilder();
      }
    };
    this.languageSettingBuilderProvider = new Provider<LanguageSettingBindingModule.Subcomponent.Builder>() {
      @Override
      public LanguageSettingBindingModule.Subcomponent.Builder get() {
        return new LanguageSettingInjectorBuilder();
      }
    };
    this.launchUnitSettingBuilderProvider = new Provider<LaunchUnitSettingBindingModule.Subcomponent.Builder>() {
      @Override
      public LaunchUnitSettingBindingModule.Subcomponent.Builder get() {
        return new LaunchUnitSettingInjectorBuilder();
      }
    };
    // The three service builder providers follow the same pattern as the activity ones, differing
    // only in their builder type names.
    this.notificationServiceBuilderProvider = new Provider<NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder>() {
      @Override
      public NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder get() {
        return new NotificationServiceInjectorBuilder();
      }
    };
    this.locNotificationServiceBuilderProvider = new Provider<LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder>() {
      @Override
      public LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder get() {
        return new LocNotificationServiceInjectorBuilder();
      }
    };
    this.dailyWeatherServiceBuilderProvider = new Provider<DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder>() {
      @Override
      public DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder get(
          ) {
        return new DailyWeatherServiceInjectorBuilder();
      }
    };
    // This repository needs only the DAO. It is distinct from WeatherRepository, and both are
    // injected side by side into several targets.
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepositoryFactory.create(weatherDaoProvider));
    // RemoteUpdateManager needs only AppModule, so its position is free as long as it comes before
    // the view-model wiring that uses it.
    this.remoteUpdateManagerProvider = DoubleCheck.provider(WorkProviderFactory.create(builder.appModule));
    // MorningPushSender must follow pushNotificationManagerProvider, the last of its seven inputs
    // to be assigned. WeatherPushNotifier below captures this provider in turn.
    this.morningPushSenderProvider = DoubleCheck.provider(MorningPushSender_Factory.create(appProvider, locationResolverProvider, weatherApiProvider, weatherRepositoryProvider, remoteConfigManagerProvider, weatherDbProvider, pushNotificationManagerProvider));
    // notifierFactory is stored unwrapped. It has to exist before weatherPushNotifierProvider
    // captures it two lines below.
    this.notifierFactory = AlertPushBuilderFactory.create(weatherApiProvider, weatherDbProvider);
    // The raw push sender is memoized and shared. WeatherPushNotifier and PushPreviewNotifier both
    // capture this same provider, so they receive one instance between them.
    this.pushSenderProvider = DoubleCheck.provider(WeatherPushBuilderFactory.create(weatherApiProvider, weatherDbProvider, pushNotificationManagerProvider));
    // With nine inputs this is the widest binding here. It must come after
    // morningPushSenderProvider, notifierFactory and pushSenderProvider, which are the last three
    // to be assigned before it.
    this.weatherPushNotifierProvider = DoubleCheck.provider(WeatherPushNotifierFactory.create(appProvider, locationResolverProvider, weatherApiProvider, remoteConfigManagerProvider, weatherDbProvider, pushNotificationManagerProvider, morningPushSenderProvider, notifierFactory, pushSenderProvider));
    // Lazy like the screen builders. ComponentProvidersImpl reads the memoized fields only when a
    // view-model method is called, never while this method runs.
    this.uiComponentBuilderProvider = new Provider<UiComponent.Builder>() {
      @Override
      public UiComponent.Builder get() {
        return new ComponentProvidersBuilder();
      }
    };
    // The factory itself is memoized, so every activity and fragment that receives it shares one
    // object. The view models behind it are built anew by each ComponentProvidersImpl call.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(builder.appModule, uiComponentBuilderProvider));
    // previewBuilderFactory is also stored unwrapped, and it has to precede
    // pushPreviewNotifierProvider.
    this.previewBuilderFactory = PreviewBuilderFactory.create(weatherApiProvider);
    this.pushPreviewNotifierProvider = DoubleCheck.provider(PushPreviewNotifierFactory.create(appProvider, locationResolverProvider, previewBuilderFactory, pushSenderProvider));
    // The data store is assigned last, yet several view models use it. That works because
    // view-model methods run only after initialize has returned.
    this.weatherDataStoreProvider = DoubleCheck.provider(GlobalProviderFactory.create(builder.appModule));
  }

  // Sets the App's activity injector, service injector and repository member. The get() on
  // remoteConfigManagerProvider builds the Firebase remote config and its manager during App
  // injection, if they have not been built already.
  @CanIgnoreReturnValue
  private App fillApp(App instance) {
    // The two injectors are separate objects over equal maps. Each is fixed at this moment, so
    // they keep working without further calls here.
    AppMembersInjector.injectActivityInjector(instance, activityInjector());
    AppMembersInjector.injectServiceInjector(instance, serviceInjector());
    AppMembersInjector.injectRepository(instance, remoteConfigManagerProvider.get());
    return instance;
  }

  // Fills the brief weather loader from memoized settings and WeatherRepository.
  @CanIgnoreReturnValue
  private BriefWeatherLoader fillBriefWorker(BriefWeatherLoader instance) {
    // On first use, the repository get() may build the DAO, the database, both HTTP client chains,
    // all four APIs and the OpenWeather bundle.
    BriefWeatherLoader_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BriefWeatherLoader_MembersInjector.injectRepository(instance, weatherRepositoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationPushWork fillLocationPushWork(LocationPushWork instance) {
    // The first get() of the notifier builds the whole push chain: resolver, push manager, morning
    // sender, alert builder factory and shared push sender. Later work runs receive the same
    // notifier.
    LocationPushWorkMembersInjector.injectPushHelper(instance, weatherPushNotifierProvider.get());
    LocationPushWorkMembersInjector.injectWeatherRepository(instance, weatherRepositoryProvider.get());
    LocationPushWorkMembersInjector.injectSettings(instance, appSettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PeriodicTasksWork fillPeriodicTasksWork(PeriodicTasksWork instance) {
    // PeriodicTasksWork gets the same memoized repository and settings as every other worker, so
    // changes made through one are visible to the rest.
    PeriodicTasksWorkMembersInjector.injectWeatherRepository(instance, weatherRepositoryProvider.get());
    PeriodicTasksWorkMembersInjector.injectSettings(instance, appSettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RemoteUpdateWork fillRemoteUpdateWork(RemoteUpdateWork instance) {
    // RemoteUpdateWork receives both repositories. They are separate objects, but both are built
    // on the one DAO.
    RemoteUpdateWorkMembersInjector.injectWeatherRepository(instance, weatherRepositoryProvider.get());
    RemoteUpdateWorkMembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    RemoteUpdateWorkMembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    // Last member: the memoized RemoteUpdateManager from AppModule.
    RemoteUpdateWorkMembersInjector.injectRemoteUpdateManager(instance, remoteUpdateManagerProvider.get());
    return instance;
  }

  // Returns the single memoized push manager. The first call also builds the database,
  // WeatherRepository, the resolver and everything they depend on.
  @Override
  public PushNotificationManager pushHandler() {
    return pushNotificationManagerProvider.get();
  }

  // The public inject methods ignore the instance returned by the fill helpers. Callers see the
  // result through the object they passed in, whose fields have now been set.
  @Override
  public void injectLocationPushWork(LocationPushWork work) {
    fillLocationPushWork(work);
  }

  @Override
  public void injectBriefService(BriefWeatherLoader worker) {
    fillBriefWorker(worker);
  }

  // Once this has run, the App holds injectors that can dispatch any of the 21 root keys.
  @Override
  public void inject(App app) {
    fillApp(app);
  }

  @Override
  public void injectRemoteUpdateWork(RemoteUpdateWork worker) {
    fillRemoteUpdateWork(worker);
  }

  @Override
  public void injectPeriodicTasksWork(PeriodicTasksWork work) {
    fillPeriodicTasksWork(work);
  }

  // Collects inputs for the component. Only application has a setter; appModule is filled in
  // build().
  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * Private, and assigned only in build(), so it stays null until the first build() call.
     */
    private AppModule appModule;

    private App application;

    @Override
    public AppComponent build() {
      // The first build() creates the AppModule. A second build() on the same builder reuses that
      // module, but the new component runs its own initialize and so gets its own database,
      // clients and repositories.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming App when application(...) was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public AppComponentBuilder application(App application) {
      // checkNotNull throws NullPointerException at once for a null App, so a bad App is caught
      // here and a missing one in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Used when HomeActivity is dispatched. AndroidInjector.Builder's create calls seedInstance and
  // then build() on this object.
  private final class HomeInjectorBuilder extends HomeBindingModule.Subcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public HomeBindingModule.Subcomponent build() {
      // Throws IllegalStateException if seedInstance never ran. Dispatch seeds first, so this only
      // guards direct use of the builder.
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeInjectorImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      // Null instances are rejected here. HomeInjectorImpl reads nothing from the stored seed; it
      // is held only to satisfy the check in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Home screen subcomponent. It owns five fragment builder providers and gives HomeActivity a
  // fragment injector, the view-model factory and the remote config manager.
  private final class HomeInjectorImpl implements HomeBindingModule.Subcomponent {
    private Provider<WeatherHomeBindingModule.Subcomponent.Builder> weatherHomeFragmentBuilderProvider;

    private Provider<SettingInjectorModule.SettingInjectorSubcomponent.SettingInjectorSubcomponentBuilder> drawerSettingFragmentBuilderProvider;

    private Provider<MainSubInjectorModule.MainSubInjectorSubcomponent.MainSubInjectorSubcomponentBuilder> weatherFragmentBuilderProvider;

    private Provider<LocationConfirmDialogBindingModule.Subcomponent.Builder> locationConfirmDialogBuilderProvider;

    private Provider<SplashFragmentBindingModule.Subcomponent.Builder> splashFragmentBuilderProvider;

    /**
     * Wiring happens once per HomeActivity injection. Nothing is memoized at this level; all
     * shared objects come from the outer component.
     */
    private HomeInjectorImpl(HomeInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeInjectorBuilder builder) {
      // Each of the five providers returns a new builder nested in this instance. That nesting
      // lets fragment subcomponents reach the outer component's fields through the enclosing
      // instances.
      this.weatherHomeFragmentBuilderProvider = new Provider<WeatherHomeBindingModule.Subcomponent.Builder>() {
        @Override
        public WeatherHomeBindingModule.Subcomponent.Builder get() {
          return new WeatherHomeFragmentSubcomponentBuilder();
        }
      };
      this.drawerSettingFragmentBuilderProvider = new Provider<SettingInjectorModule.SettingInjectorSubcomponent.SettingInjectorSubcomponentBuilder>() {
        @Override
        public SettingInjectorModule.SettingInjectorSubcomponent.SettingInjectorSubcomponentBuilder get() {
          return new SettingsDrawerSubcomponentBuilder();
        }
      };
      this.weatherFragmentBuilderProvider = new Provider<MainSubInjectorModule.MainSubInjectorSubcomponent.MainSubInjectorSubcomponentBuilder>() {
        @Override
        public MainSubInjectorModule.MainSubInjectorSubcomponent.MainSubInjectorSubcomponentBuilder get() {
          return new WeatherFragmentSubcomponentBuilder();
        }
      };
      this.locationConfirmDialogBuilderProvider = new Provider<LocationConfirmDialogBindingModule.Subcomponent.Builder>() {
        @Override
        public LocationConfirmDialogBindingModule.Subcomponent.Builder get() {
          return new LocationConfirmDialogSubcomponentBuilder();
        }
      };
      this.splashFragmentBuilderProvider = new Provider<SplashFragmentBindingModule.Subcomponent.Builder>() {
        @Override
        public SplashFragmentBindingModule.Subcomponent.Builder get() {
          return new SplashFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Built on each call over this class's injectorMap, so fragments hosted by HomeActivity
     * resolve against its 24 keys rather than the root's 21.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    /**
     * The 19 keys shared with the root, plus five fragment keys, make 24. Names such as
     * homeBuilderProvider resolve to the outer component's fields, since this class declares none
     * of them. IndicesActivity and SelectCityActivity are not among the keys.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(WeatherHomeFragment.class, (Provider) weatherHomeFragmentBuilderProvider)
          .put(DrawerSettingFragment.class, (Provider) drawerSettingFragmentBuilderProvider)
          .put(WeatherFragment.class, (Provider) weatherFragmentBuilderProvider)
          .put(LocationConfirmDialog.class, (Provider) locationConfirmDialogBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityMembersInjector.injectAndroidInjector(instance, fragmentInjector());
      // This is the one memoized factory, the same object the home fragments receive in their own
      // subcomponents.
      HomeActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The activity's firebase-named member receives the shared RemoteConfigManager.
      HomeActivityMembersInjector.injectFirebaseRepository(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * The builders for the five home fragments follow the same seed-then-build shape as the screen
     * builders. Each rejects a null seed and an unseeded build().
     */
    private final class WeatherHomeFragmentSubcomponentBuilder extends WeatherHomeBindingModule.Subcomponent.Builder {
      private WeatherHomeFragment seedInstance;

      @Override
      public WeatherHomeBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WeatherHomeFragment.class);
        return new WeatherHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeatherHomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsDrawerSubcomponentBuilder extends SettingInjectorModule.SettingInjectorSubcomponent.SettingInjectorSubcomponentBuilder {
      private DrawerSettingFragment seedInstance;

      @Override
      public SettingInjectorModule.SettingInjectorSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DrawerSettingFragment.class);
        return new SettingsDrawerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DrawerSettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WeatherFragmentSubcomponentBuilder extends MainSubInjectorModule.MainSubInjectorSubcomponent.MainSubInjectorSubcomponentBuilder {
      private WeatherFragment seedInstance;

      @Override
      public MainSubInjectorModule.MainSubInjectorSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WeatherFragment.class);
        return new WeatherFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeatherFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LocationConfirmDialogSubcomponentBuilder extends LocationConfirmDialogBindingModule.Subcomponent.Builder {
      private LocationConfirmDialog seedInstance;

      @Override
      public LocationConfirmDialogBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LocationConfirmDialog.class);
        return new LocationConfirmDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LocationConfirmDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Here SplashFragment is bound through SplashFragmentBindingModule. The splash and
     * language-setting screens bind the same class through MainInjectorModule. Which binding
     * applies depends on the map of the hosting activity.
     */
    private final class SplashFragmentSubcomponentBuilder extends SplashFragmentBindingModule.Subcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public SplashFragmentBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The fragment subcomponents take their builder as a constructor argument but read nothing
     * from it.
     */
    private final class WeatherHomeFragmentSubcomponentImpl implements WeatherHomeBindingModule.Subcomponent {
      private WeatherHomeFragmentSubcomponentImpl(WeatherHomeFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private WeatherHomeFragment injectWeatherHomeFragment(WeatherHomeFragment arg0) {
        // The home fragment receives only the shared view-model factory.
        WeatherHomeFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(WeatherHomeFragment arg0) {
        injectWeatherHomeFragment(arg0);
      }
    }

    /**
     * Drawer settings fragment subcomponent. It sets two members; the second comes from the push
     * chain.
     */
    private final class SettingsDrawerSubcomponentImpl implements SettingInjectorModule.SettingInjectorSubcomponent {
      private SettingsDrawerSubcomponentImpl(SettingsDrawerSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private DrawerSettingFragment injectDrawerSettingFragment(DrawerSettingFragment arg0) {
        DrawerSettingFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        // If no earlier caller did, the first get() of the preview notifier builds the resolver,
        // the push manager and the shared push sender.
        DrawerSettingFragmentMembersInjector.injectPushPreview(arg0, pushPreviewNotifierProvider.get());
        return arg0;
      }

      @Override
      public void inject(DrawerSettingFragment arg0) {
        injectDrawerSettingFragment(arg0);
      }
    }

    private final class WeatherFragmentSubcomponentImpl implements MainSubInjectorModule.MainSubInjectorSubcomponent {
      private WeatherFragmentSubcomponentImpl(WeatherFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private WeatherFragment injectWeatherFragment(WeatherFragment arg0) {
        // WeatherFragment, like WeatherHomeFragment, receives only the view-model factory.
        WeatherFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(WeatherFragment arg0) {
        injectWeatherFragment(arg0);
      }
    }

    /**
     * The LocationConfirmDialog subcomponent sets nothing in inject, but the dialog still needs
     * this key to be dispatched from HomeActivity without an exception.
     */
    private final class LocationConfirmDialogSubcomponentImpl implements LocationConfirmDialogBindingModule.Subcomponent {
      private LocationConfirmDialogSubcomponentImpl(LocationConfirmDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LocationConfirmDialog arg0) {
      }
    }

    /**
     * When SplashFragment is hosted by HomeActivity, its inject leaves the instance unchanged.
     */
    private final class SplashFragmentSubcomponentImpl implements SplashFragmentBindingModule.Subcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SplashFragment arg0) {
      }
    }
  }

  // Builder for CitySearchActivity dispatch. It has the same null and missing-seed checks as the
  // other builders.
  private final class CitySearchInjectorBuilder extends CitySearchModule.CitySearchSubcomponent.Builder {
    private CitySearchActivity seedInstance;

    @Override
    public CitySearchModule.CitySearchSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CitySearchActivity.class);
      return new CitySearchInjectorImpl(this);
    }

    @Override
    public void seedInstance(CitySearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // City search subcomponent. It has fragment keys for city selection and the city map, and an
  // activity that receives only the fragment injector.
  private final class CitySearchInjectorImpl implements CitySearchModule.CitySearchSubcomponent {
    private Provider<CitySelectFragmentModule.CitySelectFragmentSubcomponent.Builder> citySelectFragmentBuilderProvider;

    private Provider<CityMapFragmentModule.CityMapFragmentSubcomponent.Builder> cityMapFragmentBuilderProvider;

    private CitySearchInjectorImpl(CitySearchInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CitySearchInjectorBuilder builder) {
      // Both fragment providers return a new builder on every get().
      this.citySelectFragmentBuilderProvider = new Provider<CitySelectFragmentModule.CitySelectFragmentSubcomponent.Builder>() {
        @Override
        public CitySelectFragmentModule.CitySelectFragmentSubcomponent.Builder get() {
          return new CitySelectFragmentSubcomponentBuilder();
        }
      };
      this.cityMapFragmentBuilderProvider = new Provider<CityMapFragmentModule.CityMapFragmentSubcomponent.Builder>() {
        @Override
        public CityMapFragmentModule.CityMapFragmentSubcomponent.Builder get() {
          return new CityMapFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Fresh on each call, over the 21 entries below.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus CitySelectFragment and CityMapFragment. CityMapFragment is keyed
      // only in this map, so only a CitySearchActivity can dispatch it.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(CitySelectFragment.class, (Provider) citySelectFragmentBuilderProvider)
          .put(CityMapFragment.class, (Provider) cityMapFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private CitySearchActivity injectCitySearchActivity(CitySearchActivity instance) {
      // The activity receives just its dispatching injector. Its fragments get the view-model
      // factory through their own subcomponents.
      CitySearchActivity_MembersInjector.injectDispatchingAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(CitySearchActivity instance) {
      injectCitySearchActivity(instance);
    }

    private final class CitySelectFragmentSubcomponentBuilder extends CitySelectFragmentModule.CitySelectFragmentSubcomponent.Builder {
      private CitySelectFragment seedInstance;

      @Override
      public CitySelectFragmentModule.CitySelectFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CitySelectFragment.class);
        return new CitySelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CitySelectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CityMapFragmentSubcomponentBuilder extends CityMapFragmentModule.CityMapFragmentSubcomponent.Builder {
      private CityMapFragment seedInstance;

      @Override
      public CityMapFragmentModule.CityMapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CityMapFragment.class);
        return new CityMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CityMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CitySelectFragmentSubcomponentImpl implements CitySelectFragmentModule.CitySelectFragmentSubcomponent {
      private CitySelectFragmentSubcomponentImpl(CitySelectFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private CitySelectFragment injectCitySelectFragment(CitySelectFragment arg0) {
        // CitySelectFragment receives the shared view-model factory.
        CitySelectFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(CitySelectFragment arg0) {
        injectCitySelectFragment(arg0);
      }
    }

    private final class CityMapFragmentSubcomponentImpl implements CityMapFragmentModule.CityMapFragmentSubcomponent {
      private CityMapFragmentSubcomponentImpl(CityMapFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private CityMapFragment injectCityMapFragment(CityMapFragment arg0) {
        // CityMapFragment receives the same shared factory.
        CityMapFragment_MembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(CityMapFragment arg0) {
        injectCityMapFragment(arg0);
      }
    }
  }

  // Builder for SettingActivity dispatch.
  private final class SettingInjectorBuilder extends SettingBindingModule.Subcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public SettingBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingInjectorImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Settings screen subcomponent with SettingsFragment and UnitSettingFragment keys.
  // LaunchUnitSettingInjectorImpl repeats the same two keys and injections in its own inner
  // classes.
  private final class SettingInjectorImpl implements SettingBindingModule.Subcomponent {
    private Provider<WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder> settingsFragmentBuilderProvider;

    private Provider<UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder> unitSettingFragmentBuilderProvider;

    private SettingInjectorImpl(SettingInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingInjectorBuilder builder) {
      this.settingsFragmentBuilderProvider = new Provider<WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder>() {
        @Override
        public WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.unitSettingFragmentBuilderProvider = new Provider<UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder>() {
        @Override
        public UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder get() {
          return new UnitSettingFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus the two settings fragments make 21.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider)
          .put(UnitSettingFragment.class, (Provider) unitSettingFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // SettingActivity receives only the fragment injector.
      SettingActivity_MembersInjector.injectDispatchingInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    private final class SettingsFragmentSubcomponentBuilder extends WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UnitSettingFragmentSubcomponentBuilder extends UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder {
      private UnitSettingFragment seedInstance;

      @Override
      public UnitSettingFragmentModule.UnitSettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, UnitSettingFragment.class);
        return new UnitSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UnitSettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment arg0) {
        // SettingsFragment receives the view-model factory. This inner class is distinct from its
        // twin under LaunchUnitSettingInjectorImpl but does the same work.
        SettingsFragment_MembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }
    }

    private final class UnitSettingFragmentSubcomponentImpl implements UnitSettingFragmentModule.UnitSettingFragmentSubcomponent {
      private UnitSettingFragmentSubcomponentImpl(UnitSettingFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private UnitSettingFragment injectUnitSettingFragment(UnitSettingFragment arg0) {
        // UnitSettingFragment likewise receives only the view-model factory.
        UnitSettingFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(UnitSettingFragment arg0) {
        injectUnitSettingFragment(arg0);
      }
    }
  }

  // Builder for WeatherRadarActivity dispatch.
  private final class WeatherRadarInjectorBuilder extends WeatherRadarBindingModule.Subcomponent.Builder {
    private WeatherRadarActivity seedInstance;

    @Override
    public WeatherRadarBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WeatherRadarActivity.class);
      return new WeatherRadarInjectorImpl(this);
    }

    @Override
    public void seedInstance(WeatherRadarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Radar screen subcomponent with three fragment keys. None of the three fragment subcomponents
  // sets any field.
  private final class WeatherRadarInjectorImpl implements WeatherRadarBindingModule.Subcomponent {
    private Provider<RadarFragmentInjectorModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder> radarFragmentBuilderProvider;

    private Provider<RadarFragment2Module.RadarFragment2Subcomponent.RadarFragment2SubcomponentBuilder> radarFragment2BuilderProvider;

    private Provider<RadarMapFragmentModule.RadarMapFragmentSubcomponent.RadarMapFragmentSubcomponentBuilder> radarMapFragmentBuilderProvider;

    private WeatherRadarInjectorImpl(WeatherRadarInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeatherRadarInjectorBuilder builder) {
      this.radarFragmentBuilderProvider = new Provider<RadarFragmentInjectorModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder>() {
        @Override
        public RadarFragmentInjectorModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder get() {
          return new RadarFragmentSubcomponentBuilder();
        }
      };
      this.radarFragment2BuilderProvider = new Provider<RadarFragment2Module.RadarFragment2Subcomponent.RadarFragment2SubcomponentBuilder>() {
        @Override
        public RadarFragment2Module.RadarFragment2Subcomponent.RadarFragment2SubcomponentBuilder get() {
          return new RadarFragment2SubcomponentBuilder();
        }
      };
      this.radarMapFragmentBuilderProvider = new Provider<RadarMapFragmentModule.RadarMapFragmentSubcomponent.RadarMapFragmentSubcomponentBuilder>() {
        @Override
        public RadarMapFragmentModule.RadarMapFragmentSubcomponent.RadarMapFragmentSubcomponentBuilder get() {
          return new RadarMapFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus three radar fragments make 22.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(RadarFragment.class, (Provider) radarFragmentBuilderProvider)
          .put(RadarFragment2.class, (Provider) radarFragment2BuilderProvider)
          .put(RadarMapFragment.class, (Provider) radarMapFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private WeatherRadarActivity injectWeatherRadarActivity(WeatherRadarActivity instance) {
      // The radar activity receives the fragment injector and the shared RemoteConfigManager.
      WeatherRadarActivityMembersInjector.injectAndroidInjector(instance, fragmentInjector());
      WeatherRadarActivityMembersInjector.injectRepository(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(WeatherRadarActivity instance) {
      injectWeatherRadarActivity(instance);
    }

    private final class RadarFragmentSubcomponentBuilder extends RadarFragmentInjectorModule.RadarFragmentSubcomponent.RadarFragmentSubcomponentBuilder {
      private RadarFragment seedInstance;

      @Override
      public RadarFragmentInjectorModule.RadarFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RadarFragment.class);
        return new RadarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RadarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RadarFragment2SubcomponentBuilder extends RadarFragment2Module.RadarFragment2Subcomponent.RadarFragment2SubcomponentBuilder {
      private RadarFragment2 seedInstance;

      @Override
      public RadarFragment2Module.RadarFragment2Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RadarFragment2.class);
        return new RadarFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RadarFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RadarMapFragmentSubcomponentBuilder extends RadarMapFragmentModule.RadarMapFragmentSubcomponent.RadarMapFragmentSubcomponentBuilder {
      private RadarMapFragment seedInstance;

      @Override
      public RadarMapFragmentModule.RadarMapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, RadarMapFragment.class);
        return new RadarMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RadarMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * RadarFragment's inject does nothing. Dispatch for it still succeeds because its key maps to
     * this subcomponent.
     */
    private final class RadarFragmentSubcomponentImpl implements RadarFragmentInjectorModule.RadarFragmentSubcomponent {
      private RadarFragmentSubcomponentImpl(RadarFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RadarFragment arg0) {
      }
    }

    /**
     * RadarFragment2 is handled the same way: keyed, with an empty inject.
     */
    private final class RadarFragment2SubcomponentImpl implements RadarFragment2Module.RadarFragment2Subcomponent {
      private RadarFragment2SubcomponentImpl(RadarFragment2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(RadarFragment2 arg0) {
      }
    }

    /**
     * Same again for RadarMapFragment: kept so dispatch succeeds.
     */
    private final class RadarMapFragmentSubcomponentImpl implements RadarMapFragmentModule.RadarMapFragmentSubcomponent {
      private RadarMapFragmentSubcomponentImpl(RadarMapFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RadarMapFragment arg0) {
      }
    }
  }

  // Builder for AlertActivity dispatch.
  private final class AlertInjectorBuilder extends AlertActivityModule.AlertActivitySubcomponent.Builder {
    private AlertActivity seedInstance;

    @Override
    public AlertActivityModule.AlertActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AlertActivity.class);
      return new AlertInjectorImpl(this);
    }

    @Override
    public void seedInstance(AlertActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Alert subcomponent. Its map holds 19 shared keys plus AlertScreenB, 20 in total.
  private final class AlertInjectorImpl implements AlertActivityModule.AlertActivitySubcomponent {
    /**
     * The only fragment builder provider here. Its builder type comes from
     * AlertFragmentBindingModule.
     */
    private Provider<AlertFragmentBindingModule.Subcomponent.Builder> alertFragmentBuilderProvider;

    private AlertInjectorImpl(AlertInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AlertInjectorBuilder builder) {
      this.alertFragmentBuilderProvider = new Provider<AlertFragmentBindingModule.Subcomponent.Builder>() {
        @Override
        public AlertFragmentBindingModule.Subcomponent.Builder get() {
          return new AlertFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // If the AlertScreenB entry were removed, its dispatch would throw IllegalArgumentException.
      // The other 19 entries must stay in step with the root map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(AlertScreenB.class, (Provider) alertFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private AlertActivity injectAlertActivity(AlertActivity instance) {
      // AlertActivity receives only its fragment injector.
      AlertActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(AlertActivity instance) {
      injectAlertActivity(instance);
    }

    private final class AlertFragmentSubcomponentBuilder extends AlertFragmentBindingModule.Subcomponent.Builder {
      private AlertScreenB seedInstance;

      @Override
      public AlertFragmentBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AlertScreenB.class);
        return new AlertFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlertScreenB instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * AlertScreenB has nothing injected, but it stays keyed so dispatch finds a factory.
     */
    private final class AlertFragmentSubcomponentImpl implements AlertFragmentBindingModule.Subcomponent {
      private AlertFragmentSubcomponentImpl(AlertFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AlertScreenB arg0) {
      }
    }
  }

  // Builder for DailyForecastActivity dispatch.
  private final class DailyForecastInjectorBuilder extends DailyForecastModule.DailyForecastSubcomponent.Builder {
    private DailyForecastActivity seedInstance;

    @Override
    public DailyForecastModule.DailyForecastSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DailyForecastActivity.class);
      return new DailyForecastInjectorImpl(this);
    }

    @Override
    public void seedInstance(DailyForecastActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Daily forecast screen subcomponent with one fragment key.
  private final class DailyForecastInjectorImpl implements DailyForecastModule.DailyForecastSubcomponent {
    private Provider<DailyForecastBindingModule.Subcomponent.Builder> dailyForecastFragmentBuilderProvider;

    private DailyForecastInjectorImpl(DailyForecastInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DailyForecastInjectorBuilder builder) {
      this.dailyForecastFragmentBuilderProvider = new Provider<DailyForecastBindingModule.Subcomponent.Builder>() {
        @Override
        public DailyForecastBindingModule.Subcomponent.Builder get() {
          return new DailyForecastFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus DailyForecastFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(DailyForecastFragment.class, (Provider) dailyForecastFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private DailyForecastActivity injectDailyForecastActivity(DailyForecastActivity instance) {
      // The activity receives only the fragment injector, through DailyForecastActivityInjector.
      DailyForecastActivityInjector.injectDispatchingInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(DailyForecastActivity instance) {
      injectDailyForecastActivity(instance);
    }

    private final class DailyForecastFragmentSubcomponentBuilder extends DailyForecastBindingModule.Subcomponent.Builder {
      private DailyForecastFragment seedInstance;

      @Override
      public DailyForecastBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DailyForecastFragment.class);
        return new DailyForecastFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DailyForecastFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DailyForecastFragmentSubcomponentImpl implements DailyForecastBindingModule.Subcomponent {
      private DailyForecastFragmentSubcomponentImpl(DailyForecastFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private DailyForecastFragment injectDailyForecastFragment(DailyForecastFragment arg0) {
        // DailyForecastFragment receives the shared view-model factory.
        DailyForecastFragmentInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(DailyForecastFragment arg0) {
        injectDailyForecastFragment(arg0);
      }
    }
  }

  // Builder for HourlyForecastActivity dispatch.
  private final class HourlyForecastInjectorBuilder extends HourlyForecastBindingModule.Subcomponent.Builder {
    private HourlyForecastActivity seedInstance;

    @Override
    public HourlyForecastBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HourlyForecastActivity.class);
      return new HourlyForecastInjectorImpl(this);
    }

    @Override
    public void seedInstance(HourlyForecastActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Hourly forecast screen subcomponent with one fragment key.
  private final class HourlyForecastInjectorImpl implements HourlyForecastBindingModule.Subcomponent {
    private Provider<HourlyForecastFragmentBindingModule.Subcomponent.Builder> hourlyForecastFragmentBuilderProvider;

    private HourlyForecastInjectorImpl(HourlyForecastInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HourlyForecastInjectorBuilder builder) {
      this.hourlyForecastFragmentBuilderProvider = new Provider<HourlyForecastFragmentBindingModule.Subcomponent.Builder>() {
        @Override
        public HourlyForecastFragmentBindingModule.Subcomponent.Builder get() {
          return new HourlyForecastFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus HourlyForecastFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(HourlyForecastFragment.class, (Provider) hourlyForecastFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private HourlyForecastActivity injectHourlyForecastActivity(HourlyForecastActivity instance) {
      // Only the fragment injector is set on the activity.
      HourlyForecastActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(HourlyForecastActivity instance) {
      injectHourlyForecastActivity(instance);
    }

    private final class HourlyForecastFragmentSubcomponentBuilder extends HourlyForecastFragmentBindingModule.Subcomponent.Builder {
      private HourlyForecastFragment seedInstance;

      @Override
      public HourlyForecastFragmentBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HourlyForecastFragment.class);
        return new HourlyForecastFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HourlyForecastFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HourlyForecastFragmentSubcomponentImpl implements HourlyForecastFragmentBindingModule.Subcomponent {
      private HourlyForecastFragmentSubcomponentImpl(HourlyForecastFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private HourlyForecastFragment injectHourlyForecastFragment(HourlyForecastFragment arg0) {
        // HourlyForecastFragment receives the shared view-model factory.
        HourlyForecastFragment_MembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(HourlyForecastFragment arg0) {
        injectHourlyForecastFragment(arg0);
      }
    }
  }

  // Builder for EditLocationActivity dispatch.
  private final class EditLocationInjectorBuilder extends EditLocationModule.EditLocationSubcomponent.Builder {
    private EditLocationActivity seedInstance;

    @Override
    public EditLocationModule.EditLocationSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditLocationActivity.class);
      return new EditLocationInjectorImpl(this);
    }

    @Override
    public void seedInstance(EditLocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Edit location subcomponent with one fragment key. The activity and the fragment both receive
  // the view-model factory.
  private final class EditLocationInjectorImpl implements EditLocationModule.EditLocationSubcomponent {
    private Provider<EditLocationBindingModule.Subcomponent.Builder> editLocationFragmentBuilderProvider;

    private EditLocationInjectorImpl(EditLocationInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditLocationInjectorBuilder builder) {
      this.editLocationFragmentBuilderProvider = new Provider<EditLocationBindingModule.Subcomponent.Builder>() {
        @Override
        public EditLocationBindingModule.Subcomponent.Builder get() {
          return new EditLocationFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus EditLocationFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(EditLocationFragment.class, (Provider) editLocationFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private EditLocationActivity injectEditLocationActivity(EditLocationActivity instance) {
      // Sets the fragment injector first, then the memoized view-model factory shared with
      // EditLocationFragment.
      EditLocationActivity_MembersInjector.injectDispatchingInjector(instance, fragmentInjector());
      EditLocationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EditLocationActivity instance) {
      injectEditLocationActivity(instance);
    }

    private final class EditLocationFragmentSubcomponentBuilder extends EditLocationBindingModule.Subcomponent.Builder {
      private EditLocationFragment seedInstance;

      @Override
      public EditLocationBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, EditLocationFragment.class);
        return new EditLocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditLocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditLocationFragmentSubcomponentImpl implements EditLocationBindingModule.Subcomponent {
      private EditLocationFragmentSubcomponentImpl(EditLocationFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private EditLocationFragment injectEditLocationFragment(EditLocationFragment arg0) {
        // EditLocationFragment receives the same factory object as its activity.
        EditLocationFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(EditLocationFragment arg0) {
        injectEditLocationFragment(arg0);
      }
    }
  }

  // Builder for DailyDetailActivity dispatch.
  private final class DailyDetailInjectorBuilder extends DailyDetailModule.DailyDetailSubcomponent.Builder {
    private DailyDetailActivity seedInstance;

    @Override
    public DailyDetailModule.DailyDetailSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DailyDetailActivity.class);
      return new DailyDetailInjectorImpl(this);
    }

    @Override
    public void seedInstance(DailyDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Daily detail subcomponent with two fragment keys. Neither fragment subcomponent injects
  // anything.
  private final class DailyDetailInjectorImpl implements DailyDetailModule.DailyDetailSubcomponent {
    private Provider<DailyDetailBindingModule.Subcomponent.Builder> dailyDetailFragmentBuilderProvider;

    private Provider<DailyForecastPagerBindingModule.Subcomponent.Builder> dailyForecastPagerFragmentBuilderProvider;

    private DailyDetailInjectorImpl(DailyDetailInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DailyDetailInjectorBuilder builder) {
      this.dailyDetailFragmentBuilderProvider = new Provider<DailyDetailBindingModule.Subcomponent.Builder>() {
        @Override
        public DailyDetailBindingModule.Subcomponent.Builder get() {
          return new DailyDetailFragmentSubcomponentBuilder();
        }
      };
      this.dailyForecastPagerFragmentBuilderProvider = new Provider<DailyForecastPagerBindingModule.Subcomponent.Builder>() {
        @Override
        public DailyForecastPagerBindingModule.Subcomponent.Builder get() {
          return new DailyForecastPagerFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus DailyDetailFragment and DailyForecastPagerFragment make 21.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(DailyDetailFragment.class, (Provider) dailyDetailFragmentBuilderProvider)
          .put(DailyForecastPagerFragment.class, (Provider) dailyForecastPagerFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private DailyDetailActivity injectDailyDetailActivity(DailyDetailActivity instance) {
      // Three members are set here: the fragment injector, the view-model factory and a
      // repository.
      DailyDetailActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      DailyDetailActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The activity takes WeatherRepository directly, beside the view-model factory.
      DailyDetailActivityMembersInjector.injectWeatherRepository(instance, weatherRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DailyDetailActivity instance) {
      injectDailyDetailActivity(instance);
    }

    private final class DailyDetailFragmentSubcomponentBuilder extends DailyDetailBindingModule.Subcomponent.Builder {
      private DailyDetailFragment seedInstance;

      @Override
      public DailyDetailBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DailyDetailFragment.class);
        return new DailyDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DailyDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DailyForecastPagerFragmentSubcomponentBuilder extends DailyForecastPagerBindingModule.Subcomponent.Builder {
      private DailyForecastPagerFragment seedInstance;

      @Override
      public DailyForecastPagerBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DailyForecastPagerFragment.class);
        return new DailyForecastPagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DailyForecastPagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * DailyDetailFragment's inject leaves the instance unchanged.
     */
    private final class DailyDetailFragmentSubcomponentImpl implements DailyDetailBindingModule.Subcomponent {
      private DailyDetailFragmentSubcomponentImpl(DailyDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DailyDetailFragment arg0) {
      }
    }

    /**
     * DailyForecastPagerFragment's inject is likewise empty.
     */
    private final class DailyForecastPagerFragmentSubcomponentImpl implements DailyForecastPagerBindingModule.Subcomponent {
      private DailyForecastPagerFragmentSubcomponentImpl(DailyForecastPagerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DailyForecastPagerFragment arg0) {
      }
    }
  }

  // Builder for ThemeStyleActivity dispatch.
  private final class ThemeStyleInjectorBuilder extends ThemeStyleBindingModule.Subcomponent.Builder {
    private ThemeStyleActivity seedInstance;

    @Override
    public ThemeStyleBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ThemeStyleActivity.class);
      return new ThemeStyleInjectorImpl(this);
    }

    @Override
    public void seedInstance(ThemeStyleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Theme and style subcomponent with four fragment keys. StyleFragment injects nothing; the other
  // three receive the view-model factory.
  private final class ThemeStyleInjectorImpl implements ThemeStyleBindingModule.Subcomponent {
    private Provider<StyleFragmentBindingModule.Subcomponent.Builder> styleFragmentBuilderProvider;

    private Provider<IconSetBindingModule.Subcomponent.Builder> iconSetFragmentBuilderProvider;

    private Provider<WidgetStyleFragmentBindingModule.Subcomponent.Builder> widgetStyleFragmentBuilderProvider;

    private Provider<NotificationThemeBindingModule.Subcomponent.Builder> notificationThemeFragmentBuilderProvider;

    private ThemeStyleInjectorImpl(ThemeStyleInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThemeStyleInjectorBuilder builder) {
      this.styleFragmentBuilderProvider = new Provider<StyleFragmentBindingModule.Subcomponent.Builder>() {
        @Override
        public StyleFragmentBindingModule.Subcomponent.Builder get() {
          return new StyleFragmentSubcomponentBuilder();
        }
      };
      this.iconSetFragmentBuilderProvider = new Provider<IconSetBindingModule.Subcomponent.Builder>() {
        @Override
        public IconSetBindingModule.Subcomponent.Builder get() {
          return new IconSetFragmentSubcomponentBuilder();
        }
      };
      this.widgetStyleFragmentBuilderProvider = new Provider<WidgetStyleFragmentBindingModule.Subcomponent.Builder>() {
        @Override
        public WidgetStyleFragmentBindingModule.Subcomponent.Builder get() {
          return new WidgetStyleFragmentSubcomponentBuilder();
        }
      };
      this.notificationThemeFragmentBuilderProvider = new Provider<NotificationThemeBindingModule.Subcomponent.Builder>() {
        @Override
        public NotificationThemeBindingModule.Subcomponent.Builder get() {
          return new NotificationThemeFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus four style fragments make 23.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(23)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(StyleFragment.class, (Provider) styleFragmentBuilderProvider)
          .put(IconSetFragment.class, (Provider) iconSetFragmentBuilderProvider)
          .put(WidgetStyleFragment.class, (Provider) widgetStyleFragmentBuilderProvider)
          .put(NotificationThemeFragment.class, (Provider) notificationThemeFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private ThemeStyleActivity injectThemeStyleActivity(ThemeStyleActivity instance) {
      // ThemeStyleActivity receives only the fragment injector.
      ThemeStyleActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(ThemeStyleActivity instance) {
      injectThemeStyleActivity(instance);
    }

    /**
     * The four fragment builders are declared in a different order from the keys. The order has no
     * effect, because each is reached only through its own provider.
     */
    private final class StyleFragmentSubcomponentBuilder extends StyleFragmentBindingModule.Subcomponent.Builder {
      private StyleFragment seedInstance;

      @Override
      public StyleFragmentBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StyleFragment.class);
        return new StyleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StyleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationThemeFragmentSubcomponentBuilder extends NotificationThemeBindingModule.Subcomponent.Builder {
      private NotificationThemeFragment seedInstance;

      @Override
      public NotificationThemeBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NotificationThemeFragment.class);
        return new NotificationThemeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationThemeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class IconSetFragmentSubcomponentBuilder extends IconSetBindingModule.Subcomponent.Builder {
      private IconSetFragment seedInstance;

      @Override
      public IconSetBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, IconSetFragment.class);
        return new IconSetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IconSetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WidgetStyleFragmentSubcomponentBuilder extends WidgetStyleFragmentBindingModule.Subcomponent.Builder {
      private WidgetStyleFragment seedInstance;

      @Override
      public WidgetStyleFragmentBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WidgetStyleFragment.class);
        return new WidgetStyleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WidgetStyleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * StyleFragment's inject sets nothing.
     */
    private final class StyleFragmentSubcomponentImpl implements StyleFragmentBindingModule.Subcomponent {
      private StyleFragmentSubcomponentImpl(StyleFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StyleFragment arg0) {
      }
    }

    private final class IconSetFragmentSubcomponentImpl implements IconSetBindingModule.Subcomponent {
      private IconSetFragmentSubcomponentImpl(IconSetFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private IconSetFragment injectIconSetFragment(IconSetFragment arg0) {
        // IconSetFragment receives the shared view-model factory.
        IconSetFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(IconSetFragment arg0) {
        injectIconSetFragment(arg0);
      }
    }

    private final class WidgetStyleFragmentSubcomponentImpl implements WidgetStyleFragmentBindingModule.Subcomponent {
      private WidgetStyleFragmentSubcomponentImpl(WidgetStyleFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private WidgetStyleFragment injectWidgetStyleFragment(WidgetStyleFragment arg0) {
        // WidgetStyleFragment receives the shared view-model factory.
        WidgetStyleFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(WidgetStyleFragment arg0) {
        injectWidgetStyleFragment(arg0);
      }
    }

    private final class NotificationThemeFragmentSubcomponentImpl implements NotificationThemeBindingModule.Subcomponent {
      private NotificationThemeFragmentSubcomponentImpl(
          NotificationThemeFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private NotificationThemeFragment injectNotificationThemeFragment(
          NotificationThemeFragment arg0) {
        // NotificationThemeFragment receives the shared view-model factory.
        NotificationThemeFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(NotificationThemeFragment arg0) {
        injectNotificationThemeFragment(arg0);
      }
    }
  }

  // Builder for StormDetailActivity dispatch.
  private final class StormDetailInjectorBuilder extends StormDetailBindingModule.Subcomponent.Builder {
    private StormDetailActivity seedInstance;

    @Override
    public StormDetailBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StormDetailActivity.class);
      return new StormDetailInjectorImpl(this);
    }

    @Override
    public void seedInstance(StormDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Storm detail subcomponent with one fragment key.
  private final class StormDetailInjectorImpl implements StormDetailBindingModule.Subcomponent {
    private Provider<StormMapBindingModule.Subcomponent.Builder> stormMapFragmentBuilderProvider;

    private StormDetailInjectorImpl(StormDetailInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StormDetailInjectorBuilder builder) {
      this.stormMapFragmentBuilderProvider = new Provider<StormMapBindingModule.Subcomponent.Builder>() {
        @Override
        public StormMapBindingModule.Subcomponent.Builder get() {
          return new StormMapFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus StormMapFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(StormMapFragment.class, (Provider) stormMapFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private StormDetailActivity injectStormDetailActivity(StormDetailActivity instance) {
      // StormDetailActivity receives only the fragment injector.
      StormDetailActivityMembersInjector.injectAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(StormDetailActivity instance) {
      injectStormDetailActivity(instance);
    }

    private final class StormMapFragmentSubcomponentBuilder extends StormMapBindingModule.Subcomponent.Builder {
      private StormMapFragment seedInstance;

      @Override
      public StormMapBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StormMapFragment.class);
        return new StormMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StormMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * StormMapFragment receives WeatherRepository rather than the view-model factory.
     */
    private final class StormMapFragmentSubcomponentImpl implements StormMapBindingModule.Subcomponent {
      private StormMapFragmentSubcomponentImpl(StormMapFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private StormMapFragment injectStormMapFragment(StormMapFragment arg0) {
        // The repository reaches StormMapFragment through StormMapFragmentMembersInjector. The
        // injector's name and the target class differ, so renaming either one means checking this
        // call.
        StormMapFragmentMembersInjector.injectRepository(arg0, weatherRepositoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(StormMapFragment arg0) {
        injectStormMapFragment(arg0);
      }
    }
  }

  // Builder for CityMapActivity dispatch.
  private final class CityMapInjectorBuilder extends CityMapModule.CityMapSubcomponent.Builder {
    private CityMapActivity seedInstance;

    @Override
    public CityMapModule.CityMapSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CityMapActivity.class);
      return new CityMapInjectorImpl(this);
    }

    @Override
    public void seedInstance(CityMapActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // City map subcomponent. It has no initialize and no fragment builder providers of its own.
  private final class CityMapInjectorImpl implements CityMapModule.CityMapSubcomponent {
    private CityMapInjectorImpl(CityMapInjectorBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Resolves fragments against the root's 21 keys rather than a map of its own. The qualified
      // call names the outer method directly, since this class declares no injectorMap.
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.injectorMap(), ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private CityMapActivity injectCityMapActivity(CityMapActivity instance) {
      // Sets the dispatching injector, then the shared view-model factory.
      CityMapActivity_MembersInjector.injectDispatchingAndroidInjector(instance, fragmentInjector());
      CityMapActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CityMapActivity instance) {
      injectCityMapActivity(instance);
    }
  }

  // Builder for SplashActivity dispatch.
  private final class SplashInjectorBuilder extends SplashBindingModule.Subcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public SplashBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashInjectorImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Splash screen subcomponent with SplashFragment and LanguageDialog keys. Both of their
  // subcomponents have empty injects.
  private final class SplashInjectorImpl implements SplashBindingModule.Subcomponent {
    private Provider<MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder> splashFragmentBuilderProvider;

    private Provider<LanguageDialogBindingModule.Subcomponent.Builder> languageDialogBuilderProvider;

    private SplashInjectorImpl(SplashInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashInjectorBuilder builder) {
      this.splashFragmentBuilderProvider = new Provider<MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder>() {
        @Override
        public MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder get() {
          return new SplashFragmentSubcomponentBuilder();
        }
      };
      this.languageDialogBuilderProvider = new Provider<LanguageDialogBindingModule.Subcomponent.Builder>() {
        @Override
        public LanguageDialogBindingModule.Subcomponent.Builder get() {
          return new LanguageDialogSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus SplashFragment and LanguageDialog make 21.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LanguageDialog.class, (Provider) languageDialogBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The fragment injector is set before the two repository members.
      SplashActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // SplashActivity receives LocationRepository as its location repository and the memoized
      // remote config manager.
      SplashActivityMembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
      SplashActivityMembersInjector.injectFirebaseRepository(instance, remoteConfigManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    private final class SplashFragmentSubcomponentBuilder extends MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder {
      private SplashFragment seedInstance;

      @Override
      public MainInjectorModule.MainInjectorSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LanguageDialogSubcomponentBuilder extends LanguageDialogBindingModule.Subcomponent.Builder {
      private LanguageDialog seedInstance;

      @Override
      public LanguageDialogBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LanguageDialog.class);
        return new LanguageDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LanguageDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * SplashFragment dispatched from SplashActivity: inject leaves it unchanged.
     */
    private final class SplashFragmentSubcomponentImpl implements MainInjectorModule.MainInjectorSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SplashFragment arg0) {
      }
    }

    /**
     * LanguageDialog's inject is empty here as well.
     */
    private final class LanguageDialogSubcomponentImpl implements LanguageDialogBindingModule.Subcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LanguageDialog arg0) {
      }
    }
  }

  // Builder for LanguageSettingActivity dispatch.
  private final class LanguageSettingInjectorBuilder extends LanguageSettingBindingModule.Subcomponent.Builder {
    private LanguageSettingActivity seedInstance;

    @Override
    public LanguageSettingBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LanguageSettingActivity.class);
      return new LanguageSettingInjectorImpl(this);
    }

    @Override
    public void seedInstance(LanguageSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Language setting subcomponent. Its providers, keys and nested classes mirror
  // SplashInjectorImpl, but as separate inner classes.
  private final class LanguageSettingInjectorImpl implements LanguageSettingBindingModule.Subcomponent {
    private Provider<MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder> splashFragmentBuilderProvider;

    private Provider<LanguageDialogBindingModule.Subcomponent.Builder> languageDialogBuilderProvider;

    private LanguageSettingInjectorImpl(LanguageSettingInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LanguageSettingInjectorBuilder builder) {
      this.splashFragmentBuilderProvider = new Provider<MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder>() {
        @Override
        public MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder get() {
          return new SplashFragmentSubcomponentBuilder();
        }
      };
      this.languageDialogBuilderProvider = new Provider<LanguageDialogBindingModule.Subcomponent.Builder>() {
        @Override
        public LanguageDialogBindingModule.Subcomponent.Builder get() {
          return new LanguageDialogSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus SplashFragment and LanguageDialog make 21, the same keys as the
      // splash map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentBuilderProvider)
          .put(LanguageDialog.class, (Provider) languageDialogBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private LanguageSettingActivity injectLanguageSettingActivity(LanguageSettingActivity instance) {
      // The activity receives only its dispatching injector.
      LanguageSettingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(LanguageSettingActivity instance) {
      injectLanguageSettingActivity(instance);
    }

    private final class SplashFragmentSubcomponentBuilder extends MainInjectorModule.MainInjectorSubcomponent.MainInjectorSubcomponentBuilder {
      private SplashFragment seedInstance;

      @Override
      public MainInjectorModule.MainInjectorSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LanguageDialogSubcomponentBuilder extends LanguageDialogBindingModule.Subcomponent.Builder {
      private LanguageDialog seedInstance;

      @Override
      public LanguageDialogBindingModule.Subcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LanguageDialog.class);
        return new LanguageDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LanguageDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SplashFragmentSubcomponentImpl implements MainInjectorModule.MainInjectorSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SplashFragment arg0) {
      }
    }

    private final class LanguageDialogSubcomponentImpl implements LanguageDialogBindingModule.Subcomponent {
      private LanguageDialogSubcomponentImpl(LanguageDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LanguageDialog arg0) {
      }
    }
  }

  // Builder for LaunchUnitSettingActivity dispatch.
  private final class LaunchUnitSettingInjectorBuilder extends LaunchUnitSettingBindingModule.Subcomponent.Builder {
    private LaunchUnitSettingActivity seedInstance;

    @Override
    public LaunchUnitSettingBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LaunchUnitSettingActivity.class);
      return new LaunchUnitSettingInjectorImpl(this);
    }

    @Override
    public void seedInstance(LaunchUnitSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Launch unit setting subcomponent, mirroring SettingInjectorImpl. It has the same two fragment
  // keys, each injected with the view-model factory.
  private final class LaunchUnitSettingInjectorImpl implements LaunchUnitSettingBindingModule.Subcomponent {
    private Provider<WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder> settingsFragmentBuilderProvider;

    private Provider<UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder> unitSettingFragmentBuilderProvider;

    private LaunchUnitSettingInjectorImpl(LaunchUnitSettingInjectorBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LaunchUnitSettingInjectorBuilder builder) {
      this.settingsFragmentBuilderProvider = new Provider<WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder>() {
        @Override
        public WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.unitSettingFragmentBuilderProvider = new Provider<UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder>() {
        @Override
        public UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder get() {
          return new UnitSettingFragmentSubcomponentBuilder();
        }
      };
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // The 19 shared keys plus SettingsFragment and UnitSettingFragment make 21.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21)
          .put(HomeActivity.class, (Provider) homeBuilderProvider)
          .put(CitySearchActivity.class, (Provider) citySearchBuilderProvider)
          .put(SettingActivity.class, (Provider) settingBuilderProvider)
          .put(WeatherRadarActivity.class, (Provider) weatherRadarBuilderProvider)
          .put(AlertActivity.class, (Provider) alertBuilderProvider)
          .put(DailyForecastActivity.class, (Provider) dailyForecastBuilderProvider)
          .put(HourlyForecastActivity.class, (Provider) hourlyForecastBuilderProvider)
          .put(EditLocationActivity.class, (Provider) editLocationBuilderProvider)
          .put(DailyDetailActivity.class, (Provider) dailyDetailBuilderProvider)
          .put(ThemeStyleActivity.class, (Provider) themeStyleBuilderProvider)
          .put(UnitSettingDialog.class, (Provider) unitSettingDialogBuilderProvider)
          .put(StormDetailActivity.class, (Provider) stormDetailBuilderProvider)
          .put(CityMapActivity.class, (Provider) cityMapBuilderProvider)
          .put(SplashActivity.class, (Provider) splashBuilderProvider)
          .put(LanguageSettingActivity.class, (Provider) languageSettingBuilderProvider)
          .put(LaunchUnitSettingActivity.class, (Provider) launchUnitSettingBuilderProvider)
          .put(NotificationService.class, (Provider) notificationServiceBuilderProvider)
          .put(LocNotificationService.class, (Provider) locNotificationServiceBuilderProvider)
          .put(DailyWeatherService.class, (Provider) dailyWeatherServiceBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider)
          .put(UnitSettingFragment.class, (Provider) unitSettingFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    private LaunchUnitSettingActivity injectLaunchUnitSettingActivity(LaunchUnitSettingActivity instance) {
      // The activity receives only the fragment injector.
      LaunchUnitSettingActivity_MembersInjector.injectDispatchingInjector(instance, fragmentInjector());
      return instance;
    }

    @Override
    public void inject(LaunchUnitSettingActivity instance) {
      injectLaunchUnitSettingActivity(instance);
    }

    private final class SettingsFragmentSubcomponentBuilder extends WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UnitSettingFragmentSubcomponentBuilder extends UnitSettingFragmentModule.UnitSettingFragmentSubcomponent.Builder {
      private UnitSettingFragment seedInstance;

      @Override
      public UnitSettingFragmentModule.UnitSettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, UnitSettingFragment.class);
        return new UnitSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UnitSettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements WeatherSettingFragmentModule.WeatherSettingFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private SettingsFragment injectSettingsFragment(SettingsFragment arg0) {
        // SettingsFragment receives the shared view-model factory.
        SettingsFragment_MembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }
    }

    private final class UnitSettingFragmentSubcomponentImpl implements UnitSettingFragmentModule.UnitSettingFragmentSubcomponent {
      private UnitSettingFragmentSubcomponentImpl(UnitSettingFragmentSubcomponentBuilder builder) {
      }

      @CanIgnoreReturnValue
      private UnitSettingFragment injectUnitSettingFragment(UnitSettingFragment arg0) {
        // UnitSettingFragment receives the shared view-model factory.
        UnitSettingFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(UnitSettingFragment arg0) {
        injectUnitSettingFragment(arg0);
      }
    }
  }

  // Builder for NotificationService dispatch.
  private final class NotificationServiceInjectorBuilder extends NotificationServiceModule.NotificationServiceSubcomponent.NotificationServiceSubcomponentBuilder {
    private NotificationService seedInstance;

    @Override
    public NotificationServiceModule.NotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NotificationService.class);
      return new NotificationServiceInjectorImpl(this);
    }

    @Override
    public void seedInstance(NotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // NotificationService subcomponent. It has no fragment map and sets two members.
  private final class NotificationServiceInjectorImpl implements NotificationServiceModule.NotificationServiceSubcomponent {
    private NotificationServiceInjectorImpl(NotificationServiceInjectorBuilder builder) {
    }

    @CanIgnoreReturnValue
    private NotificationService injectNotificationService(NotificationService instance) {
      // The data store and the settings are the memoized instances that the view models also
      // receive.
      NotificationServiceMembersInjector.injectGlobalDataSource(instance, weatherDataStoreProvider.get());
      NotificationServiceMembersInjector.injectAppSettings(instance, appSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationService instance) {
      injectNotificationService(instance);
    }
  }

  // Builder for LocNotificationService dispatch.
  private final class LocNotificationServiceInjectorBuilder extends LocNotificationServiceModule.LocNotificationServiceSubcomponent.LocNotificationServiceSubcomponentBuilder {
    private LocNotificationService seedInstance;

    @Override
    public LocNotificationServiceModule.LocNotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocNotificationService.class);
      return new LocNotificationServiceInjectorImpl(this);
    }

    @Override
    public void seedInstance(LocNotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // LocNotificationService receives memoized settings and WeatherRepository.
  private final class LocNotificationServiceInjectorImpl implements LocNotificationServiceModule.LocNotificationServiceSubcomponent {
    private LocNotificationServiceInjectorImpl(LocNotificationServiceInjectorBuilder builder) {
    }

    @CanIgnoreReturnValue
    private LocNotificationService injectLocNotificationService(LocNotificationService instance) {
      // The same settings and repository objects that the workers receive.
      LocNotificationServiceMembersInjector.injectSettings(instance, appSettingsProvider.get());
      LocNotificationServiceMembersInjector.injectRepository(instance, weatherRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LocNotificationService instance) {
      injectLocNotificationService(instance);
    }
  }

  // Builder for DailyWeatherService dispatch.
  private final class DailyWeatherServiceInjectorBuilder extends DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.DailyWeatherServiceSubcomponentBuilder {
    private DailyWeatherService seedInstance;

    @Override
    public DailyWeatherServiceModule.DailyWeatherServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DailyWeatherService.class);
      return new DailyWeatherServiceInjectorImpl(this);
    }

    @Override
    public void seedInstance(DailyWeatherService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // DailyWeatherService receives memoized settings and WeatherRepository.
  private final class DailyWeatherServiceInjectorImpl implements DailyWeatherServiceModule.DailyWeatherServiceSubcomponent {
    private DailyWeatherServiceInjectorImpl(DailyWeatherServiceInjectorBuilder builder) {
    }

    @CanIgnoreReturnValue
    private DailyWeatherService injectDailyWeatherService(DailyWeatherService instance) {
      // Settings first, then the shared repository.
      DailyWeatherService_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
      DailyWeatherService_MembersInjector.injectRepository(instance, weatherRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DailyWeatherService instance) {
      injectDailyWeatherService(instance);
    }
  }

  // Each build() returns a new ComponentProvidersImpl, which holds no state of its own.
  private final class ComponentProvidersBuilder implements UiComponent.Builder {
    @Override
    public UiComponent build() {
      return new ComponentProvidersImpl(this);
    }
  }

  // Each method builds a new view model from memoized dependencies and caches nothing. Example:
  // two calls to weatherMainViewModel() return two view models that share one WeatherRepository,
  // one settings object and one data store.
  private final class ComponentProvidersImpl implements UiComponent {
    private ComponentProvidersImpl(ComponentProvidersBuilder builder) {
    }

    @Override
    public CitySearchViewModel citySearchViewModel() {
      // CitySearchViewModel takes settings, both repositories and the data store.
      return CitySearchViewModel_Factory.newInstance(appSettingsProvider.get(), weatherRepositoryProvider.get(), locationRepositoryProvider.get(), weatherDataStoreProvider.get());
    }

    @Override
    public SettingsViewModel settingsViewModel() {
      // The App comes from the plain application field rather than appProvider. Both hold the same
      // object.
      return SettingsViewModelFactory.newInstance(application, appSettingsProvider.get(), weatherDataStoreProvider.get(), weatherRepositoryProvider.get(), locationRepositoryProvider.get(), remoteUpdateManagerProvider.get());
    }

    @Override
    public WeatherMainViewModel weatherMainViewModel() {
      // WeatherMainViewModel takes five memoized objects, including the remote config manager.
      return WeatherViewModelFactory.newInstance(appSettingsProvider.get(), remoteConfigManagerProvider.get(), weatherDataStoreProvider.get(), weatherRepositoryProvider.get(), locationRepositoryProvider.get());
    }

    @Override
    public HomeViewModel homeViewModel() {
      // HomeViewModel takes LocationRepository but not WeatherRepository.
      return HomeViewModelFactory.newInstance(appSettingsProvider.get(), weatherDataStoreProvider.get(), locationRepositoryProvider.get(), remoteConfigManagerProvider.get());
    }

    /**
     * RadarViewModel and DailyLocationViewModel each need only the data store. Radar goes through
     * createViewModel, the other through newInstance.
     */
    @Override
    public RadarViewModel radarViewModel() {
      return RadarViewModelFactory.createViewModel(weatherDataStoreProvider.get());
    }

    @Override
    public DailyLocationViewModel dailyLocationViewModel() {
      return DailyLocationViewModelFactory.newInstance(weatherDataStoreProvider.get());
    }

    @Override
    public LocationViewModel locationViewModel() {
      // Same six arguments as settingsViewModel(), App first, but it produces a LocationViewModel.
      return LocationViewModel_Factory.newInstance(application, appSettingsProvider.get(), weatherDataStoreProvider.get(), weatherRepositoryProvider.get(), locationRepositoryProvider.get(), remoteUpdateManagerProvider.get());
    }

    @Override
    public HourlyForecastViewModel hourlyForecastViewModel() {
      // Hourly and daily detail view models both take only settings and WeatherRepository.
      return HourlyForecastViewModel_Factory.newInstance(appSettingsProvider.get(), weatherRepositoryProvider.get());
    }

    @Override
    public DailyViewModel dailyViewModel() {
      return DailyViewModel_Factory.newInstance(appSettingsProvider.get(), weatherRepositoryProvider.get());
    }

    @Override
    public ThemeStyleViewModel themeStyleViewModel() {
      // ThemeStyleViewModel is built with its own constructor, from the App and the settings,
      // rather than through a factory class.
      return new ThemeStyleViewModel(application, appSettingsProvider.get());
    }
  }

  // Builder for UnitSettingDialog dispatch, reached from the root activity map.
  private final class UnitSettingDialogInjectorBuilder extends UnitSettingDialogBindingModule.Subcomponent.Builder {
    private UnitSettingDialog seedInstance;

    @Override
    public UnitSettingDialogBindingModule.Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UnitSettingDialog.class);
      return new UnitSettingDialogInjectorImpl(this);
    }

    @Override
    public void seedInstance(UnitSettingDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Unit setting dialog subcomponent. The dialog's child fragments resolve against the same root
  // map that dispatched the dialog.
  private final class UnitSettingDialogInjectorImpl implements UnitSettingDialogBindingModule.Subcomponent {
    private UnitSettingDialogInjectorImpl(UnitSettingDialogInjectorBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.injectorMap(), ImmutableMap.of());
    }

    @CanIgnoreReturnValue
    private UnitSettingDialog injectUnitSettingDialog(UnitSettingDialog instance) {
      // Sets the child fragment injector through DaggerAppCompatDialogFragment's members injector.
      // The call type-checks only because UnitSettingDialog is a DaggerAppCompatDialogFragment.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
      // Then the dialog's own view-model factory member, using the same shared factory as the
      // screens.
      UnitSettingDialogMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(UnitSettingDialog instance) {
      injectUnitSettingDialog(instance);
    }
  }
}
