/*
 * Schedules background weather refreshes through WorkManager and delivers the results to the app's
 * home-screen widget providers. scheduleUpdate enqueues an immediate one-off RemoteUpdateWork and
 * a network-bound periodic one, each under a unique name held in a static field, so repeat calls
 * replace earlier work rather than stacking it. The worker later calls cacheWeatherData, which
 * stores the fetched sections in WeatherDataStore and broadcasts an update intent to each provider
 * class that has placed widgets. Scheduling is skipped when shouldUpdate is false, and
 * broadcasting is skipped when hasAnyWidget is false.
 */
package com.quaronia.accurate.weather.work;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget11;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31Round;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget41;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget42;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.push.LocationPushScheduler;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RemoteUpdateManager {

    /**
     * The JVM initializes the holder class on first access, so the instance is created lazily and
     * only once, even when several threads call this at the same time.
     */
    public static RemoteUpdateManager getInstance() {
        return RemoteUpdateManager.SingletonHolder.INSTANCE;
   }

   private WorkManager workManager = WorkManager.getInstance(App.getInstance());

   private WorkManager getWorkManager() {
      if (workManager == null) {
         workManager = WorkManager.getInstance(App.getInstance());
      }
      return workManager;
   }

   public static final String periodicTag = StringLookup.decode("", "");
   public static final String syncWorkName = StringLookup.decode("", "");
   public static final String alertWorkName = StringLookup.decode("", "");
   public static final String oneTimeWorkName = StringLookup.decode("", "");
   public static final String pushWorkName = StringLookup.decode("", "");
   public static final String periodicWorkName = StringLookup.decode("", "");
   public static final String fallbackWorkName = StringLookup.decode("", "");


   public static final class SingletonHolder {
       private static final RemoteUpdateManager INSTANCE = new RemoteUpdateManager();
   }

   /**
    * True when getAppWidgetIds reports at least one widget id for the given provider class.
    */
   private static boolean hasWidgetOfClass(Context context, Class widgetClass) {
      final ComponentName weatherWidget = new ComponentName(context, widgetClass);
      AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
      int[] widgetIds = widgetManager.getAppWidgetIds(weatherWidget);
      return widgetIds.length > 0;
   }

   /**
    * Fourteen provider classes are rebuilt as a new list on each call. A provider left off this
    * list never gets update broadcasts and does not count toward hasAnyWidget.
    */
   private static List<Class> widgetClasses() {
      List<Class> widgetClasses = new ArrayList<>();
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget21.class);
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget41.class);
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42.class);
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.WeatherTransparentDailyWidget.class);
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.NormalWeatherWidget42.class);
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.WeatherDailyWidget.class);
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.ClockSenseWidget.class);
      widgetClasses.add(com.quaronia.accurate.weather.appwidget.AppolloWidget.class);
      widgetClasses.add(NewWeatherWidget31.class);
      widgetClasses.add(NewWeatherWidget11.class);
      widgetClasses.add(NewWeatherWidget31Round.class);
      widgetClasses.add(NewWeatherWidget41.class);
      // hourly widget.
      widgetClasses.add(WeatherHourlyWidget41.class);
      widgetClasses.add(WeatherHourlyWidget42.class);
      return widgetClasses;
   }

   // Sends the update to each of the app's own widget providers that has widgets.
   private static void sendToWidgets(Context context, Intent intent) {
      // Each broadcast is a copy of the caller's intent made explicit to one provider class, so
      // only that receiver gets it and the caller's intent is left unchanged.
      for (Class widgetClass : widgetClasses()) {
         if (hasWidgetOfClass(context, widgetClass)) {
            context.sendBroadcast(new Intent(intent).setClass(context, widgetClass));
         }
      }
   }

   public static boolean hasAnyWidget(Context context) {
      for (Class widgetClass : widgetClasses()) {
         if (hasWidgetOfClass(context, widgetClass)) {
            return true;
         }
      }
      return false;
   }

   public static void cancelAllWork(Context context) {
      WorkManager workManager = WorkManager.getInstance(context);
      workManager.cancelAllWork();
   }

   /**
    * Updates are worth running when AppSettings.isDarkMode is true for the context or any listed
    * widget is placed; scheduleUpdate and RemoteUpdateWork.doWork both check this first.
    */
   public static boolean shouldUpdate(Context context) {
      return AppSettings.isDarkMode(context) || hasAnyWidget(context);
   }

   public void scheduleUpdate() {
      if (!shouldUpdate(App.getInstance())) {
         return;
      }

      // Cancelling first and then enqueuing with REPLACE drops any pending or running one-off
      // update under this name and replaces it with a fresh one that starts with no delay.
      getWorkManager().cancelUniqueWork(oneTimeWorkName);
      OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RemoteUpdateWork.class)
          .setInitialDelay(0, TimeUnit.MILLISECONDS)
          .build();
      getWorkManager().beginUniqueWork(oneTimeWorkName, ExistingWorkPolicy.REPLACE, request).enqueue();


      try {
         Constraints constraints = new Constraints.Builder()
             .setRequiredNetworkType(NetworkType.CONNECTED)
             .build();
         // The interval is 15 * 60 * 1000 = 900,000 ms (15 minutes) with a flex of 5 * 60 * 1000 =
         // 300,000 ms, so each run may fall anywhere in the last 5 minutes of its 15-minute
         // period; the run also needs a connected network.
         PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(RemoteUpdateWork.class, 15 * 60 * 1000, TimeUnit.MILLISECONDS, 5 * 60 * 1000, TimeUnit.MILLISECONDS)
             .setConstraints(constraints)
             .addTag(periodicTag)
             .build();
         getWorkManager()
             .enqueueUniquePeriodicWork(periodicWorkName, ExistingPeriodicWorkPolicy.REPLACE, periodicWork);
      } catch (Exception e) {
         // A failure while building or enqueuing the periodic work is only printed; the one-off
         // request enqueued above still stands.
         e.printStackTrace();
      }
   }


   /**
    * Sends the update intent carrying a single-element widget-id array {0} and the hideProgress
    * flag, and does nothing when no listed provider has a widget.
    */
   private void sendUpdateBroadcastWithProgress(Context context, boolean hideProgress) {
      if (!hasAnyWidget(context)) {
         return;
      }
      AnalyticsHelper.onDetach(context);
      int widgetId[] = new int[]{0};
      final Intent intent = new Intent(StringLookup.decode("", ""));
      intent.putExtra(StringLookup.decode("", ""), widgetId);
      intent.putExtra(StringLookup.decode("", ""), hideProgress);
      sendToWidgets(context, intent);
      AnalyticsHelper.onAttach(context);
   }

   /**
    * Sends the same broadcast as sendUpdateBroadcastWithProgress, but without the id array and
    * with its boolean extra fixed to true. RemoteUpdateWork calls it when no fresh result has
    * arrived by the end of its wait.
    */
   public void broadcastUpdate(Context context) {
      if (!hasAnyWidget(context)) {
         return;
      }
      AnalyticsHelper.onDetach(context);
      final Intent intent = new Intent(StringLookup.decode("", ""));
      intent.putExtra(StringLookup.decode("", ""), true);
      sendToWidgets(context, intent);
      AnalyticsHelper.onAttach(context);
   }

   public void broadcastUpdateHideProgress(Context context) {
      sendUpdateBroadcastWithProgress(context, false);
   }


   public void updateNotification() {
      LocationPushScheduler.reschedulePeriodic(App.getInstance());
   }

   public void doNothing() {

   }

   /**
    * Preconditions: condition, hourlyModels and dailyForecastModel must be non-null Resources,
    * because their data fields are read unconditionally; minuteCast and locationModel may be null.
    * A section whose data is null is skipped, so the store keeps its earlier value.
    */
   public void cacheWeatherData(Context context, Resource<CurrentConditionModel> condition, Resource<List<HourlyForecastModel>> hourlyModels, Resource<DailyForecastModel> dailyForecastModel,
                                Resource<MinuteCastPrem> minuteCast, LocationModel locationModel, boolean cacheData) {
      if (condition.data != null) {
         if (minuteCast != null && minuteCast.data != null) {
            final MinuteCastPrem data = minuteCast.data;
            // Only the first minute-cast interval is read, so the intervals list must hold at
            // least one entry.
            final MinuteCastPrem.IntervalsBean bean = data.getIntervals().get(0);
            final String iconCode = bean.getIconCode() + "";
            // The current icon and description are swapped only when the first interval is
            // precipitating and the current condition is not. For example, a dry current icon with
            // a precipitating interval takes that interval's icon code and short phrase; if both
            // are precipitating, or both are dry, the condition is left untouched.
            if (WeatherIconMapper.isPrecipitating(iconCode, condition.data.isDayTime()) && !WeatherIconMapper.isPrecipitating(condition.data.getIconId(), condition.data.isDayTime())) {
               condition.data.setIconId(iconCode);
               condition.data.setWeatherDesc(bean.getShortPhrase());
            }
         }
         WeatherDataStore.getInstance().setCurrentCondition(condition);
      }
      if (dailyForecastModel.data != null) {
         WeatherDataStore.getInstance().setDailyForecast(dailyForecastModel);
      }
      if (hourlyModels.data != null) {
         WeatherDataStore.getInstance().setHourlyForecast(hourlyModels);
      }
      if (locationModel != null) {
         WeatherDataStore.getInstance().setSavedLocation(locationModel);
      }

      // hideProgress is the inverse of cacheData. RemoteUpdateWork passes true while still on its
      // cached pass, which gives hideProgress false, and passes false after a network or one-call
      // result, which gives true.
      if (condition.data != null) {
         sendUpdateBroadcastWithProgress(context, !cacheData);
      }

      if (AppSettings.isDarkMode(context)) {
         NotificationService.prepare(context);
      }
   }
}
