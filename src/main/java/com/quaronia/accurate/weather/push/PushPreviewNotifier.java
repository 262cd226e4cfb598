/*
 * Sends one debug preview notification for the resolved city, moving through a fixed ring of slots
 * on successive calls. sendTestPush lets only one send run at a time through the sending flag and
 * runs sendPreview on a single background thread. sendPreview reads the current slot from shared
 * preferences, builds the push on an Rx io thread with a 45-second timeout, posts it, advances the
 * stored slot and reports the result with a toast on the main thread. Slots below sceneCount come
 * from WeatherPushBuilder by PushRequest, and the remaining slots come from PreviewBuilder by
 * PreviewScene.
 */
package com.quaronia.accurate.weather.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends one preview sub push from debug settings using the city's current real data.
 */
@javax.inject.Singleton
public final class PushPreviewNotifier {

  public static final String channelId = StringLookup.decode("", "");
  private static final String prefsName = StringLookup.decode("", "");
  private static final int sceneCount = PushRequest.values().length;
  /**
   * Slots 0..sceneCount-1 map to PushRequest values, and the remaining PREVIEW_COUNT slots map to
   * preview scenarios.
   */
  private static final int totalSlots = sceneCount + PreviewScene.PREVIEW_COUNT;

  private final App app;
  private final LocationResolver cities;
  private final PreviewBuilder realScenes;
  private final WeatherPushBuilder subScenes;
  /**
   * Set by sendTestPush and cleared in the finally block of sendPreview, so calls that arrive
   * during a send are dropped.
   */
  private final AtomicBoolean sending = new AtomicBoolean();
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * sendPreview runs on the executor thread, so every toast is posted through this handler to the
   * main looper.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @javax.inject.Inject
  public PushPreviewNotifier(App app, LocationResolver cities, PreviewBuilder realScenes,
      WeatherPushBuilder subScenes) {
    this.app = app;
    this.cities = cities;
    this.realScenes = realScenes;
    this.subScenes = subScenes;
  }

  /**
   * On O and later the channel is created or updated before it is read back, because
   * getNotificationChannel returns null for a channel that does not exist; a channel that the user
   * set to importance none counts as disabled even if app-level notifications are on.
   */
  private boolean areNotificationsEnabled() {
    NotificationManager manager = (NotificationManager) app.getSystemService(
        StringLookup.decode("", ""));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(channelId,
          LocaleHelper.localize(app).getString(R.string.debug_push_label),
          NotificationManager.IMPORTANCE_HIGH);
      channel.setSound(null, null);
      channel.enableVibration(false);
      manager.createNotificationChannel(channel);
      if (manager.getNotificationChannel(channelId).getImportance()
          == NotificationManager.IMPORTANCE_NONE) {
        return false;
      }
    }
    return NotificationManagerCompat.from(app).areNotificationsEnabled();
  }

  /**
   * The result is wrapped in an array because RxJava's fromCallable rejects a null result, and
   * buildPreview can return null.
   */
  private PushNotification[] fetchPreview(Context localized, LocationModel city, int slot)
      throws Exception {
    return new PushNotification[]{buildPreview(localized, city, slot)};
  }

  private void sendPreview() {
    try {
      LocationModel city = cities.resolveLocation();
      // A city without a key or time zone is handled as no city at all.
      if (city != null && city.getKey() != null && city.getTimeZone() != null) {
        SharedPreferences preferences = app.getSharedPreferences(channelId, Context.MODE_PRIVATE);
        // Defaults to slot 0; the next line maps any stored int into range, so with 10 slots a
        // stored -3 gives (-3 % 10 + 10) % 10 = 7.
        int stored = preferences.getInt(StringLookup.decode("", ""), 0);
        // wrap the stored position into [0, totalSlots)
        int slot = (stored % totalSlots + totalSlots) % totalSlots;
        Context localized = LocaleHelper.localize(app);
        // blockingGet holds the executor thread for up to 45 seconds; a timeout or build failure
        // surfaces as a RuntimeException and ends in the failure toast.
        PushNotification push = io.reactivex.Single.fromCallable(() -> fetchPreview(localized, city, slot))
            .subscribeOn(Schedulers.io())
            .timeout(45L, TimeUnit.SECONDS).blockingGet()[0];
        // A null push or one past its deadline falls through to the empty-result path below.
        if (push != null && push.deadline > System.currentTimeMillis()) {
          String text = push.text;
          // Returning here leaves the stored slot unchanged, so the same slot is tried again on
          // the next call.
          if (!areNotificationsEnabled()) {
            postToastResource(R.string.debug_push_permission);
            return;
          }
          // A random tag keeps each preview separate and gives the intent a unique data URI, so
          // PendingIntents sharing request code 0 are not merged by FLAG_UPDATE_CURRENT.
          String notificationTag = UUID.randomUUID().toString();
          Intent intent = HomeActivity.newIntent(app, channelId);
          intent.putExtra(StringLookup.decode("", ""), city.getKey());
          intent.putExtra(StringLookup.decode("", ""), false);
          intent.setData(Uri.parse(StringLookup.decode("", "") + notificationTag));
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
              | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          PendingIntent contentIntent;
          // Without a push intent a tap opens HomeActivity only; otherwise getActivities starts
          // HomeActivity with target on top of it.
          if (push.intent == null) {
            contentIntent = PendingIntent.getActivity(app, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          } else {
            Intent target = new Intent(push.intent);
            // Drops any flags copied from push.intent so that only the flags set on intent apply
            // to the launch.
            target.setFlags(0);
            target.setData(Uri.parse(StringLookup.decode("", "") + notificationTag));
            target.putExtra(StringLookup.decode("", ""),
                StringLookup.decode("", "") + notificationTag);
            target.putExtra(StringLookup.decode("", ""), push.deadline);
            target.putExtra(StringLookup.decode("", ""), city.getKey());
            target.putExtra(StringLookup.decode("", ""), false);
            contentIntent = PendingIntent.getActivities(app, 0, new Intent[]{intent, target},
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          }
          NotificationCompat.Builder builder = new NotificationCompat.Builder(localized, channelId)
              .setSmallIcon(R.drawable.ic_notification_alert)
              .setContentTitle(push.title)
              .setContentText(text)
              .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
              .setContentIntent(contentIntent)
              .setAutoCancel(!push.scene.isPersistent())
              .setSilent(true)
              .setPriority(1);
          if (push.style != null) {
            PushNotificationHelper.apply(localized, builder, push, contentIntent);
          } else {
            // A condition icon from the tag wins; the scenario icon is used only when the tag is
            // null.
            String icon = push.tag;
            builder.setLargeIcon(icon != null
                ? PushIconFactory.iconForCondition(localized, icon, true)
                : PushIconFactory.iconForScenario(localized, push.icon));
          }
          // The tag and id together identify a notification, so with a fixed id 35 and a new tag
          // each time, previews pile up rather than replace each other.
          NotificationManagerCompat.from(app).notify(notificationTag, 35, builder.build());
          // The slot advances only after posting and wraps at totalSlots; the toast shows it
          // 1-based, so slot 0 reads as 1 of totalSlots.
          preferences.edit().putInt(StringLookup.decode("", ""), (slot + 1) % totalSlots).apply();
          String message = localized.getString(R.string.preview_sub_sent,
              sceneName(localized, slot), slot + 1, totalSlots);
          mainHandler.post(() -> showShortToast(message));
          return;
        }
        // An empty result also advances the slot, so a scene without data does not stall the
        // cycle.
        preferences.edit().putInt(StringLookup.decode("", ""), (slot + 1) % totalSlots).apply();
        String message = localized.getString(R.string.preview_sub_empty,
            sceneName(localized, slot), slot + 1, totalSlots);
        mainHandler.post(() -> showLongToast(message));
      } else {
        postToastResource(R.string.debug_push_no_city);
      }
    } catch (SecurityException e) {
      postToastResource(R.string.debug_push_permission);
    } catch (RuntimeException e) {
      StringLookup.decode("", "");
      new StringBuilder().append(StringLookup.decode("", ""))
          .append(e.getClass().getSimpleName());
      postToastResource(R.string.debug_push_failed);
    } finally {
      // Runs on every path, the early returns included, so the next sendTestPush call can start.
      sending.set(false);
    }
  }

  /**
   * For example, slot sceneCount maps to preview index 0 and slot sceneCount - 1 to the last
   * PushRequest.
   */
  private PushNotification buildPreview(Context context, LocationModel city, int slot) {
    if (slot < sceneCount) {
      return subScenes.buildPushForRequest(context, city, PushRequest.values()[slot]);
    }
    PreviewScene scenario = PreviewScene.fromIndex(slot - sceneCount);
    PreviewBuilder.Preview preview = realScenes.buildPreview(context, scenario, city);
    if (preview == null) {
      return null;
    }
    // ALERT maps to OFFICIAL_ALERT and STORM to STORM_ALERT; every other scenario maps to WEATHER.
    PushScene scene = scenario == PreviewScene.ALERT
        ? PushScene.OFFICIAL_ALERT
        : scenario == PreviewScene.STORM ? PushScene.STORM_ALERT : PushScene.WEATHER;
    PushNotification push = new PushNotification(scene,
        StringLookup.decode("", ""),
        scenarioTitle(context, scenario), preview.text, scenario, preview.expires);
    push.intent = preview.intent;
    push.deadline = preview.expires;
    // The weather icon goes in tag, so sendPreview uses the condition icon for these previews.
    push.tag = preview.weatherIcon;
    return push;
  }

  private void showToastResource(int message) {
    Toast.makeText(app, LocaleHelper.localize(app).getString(message), Toast.LENGTH_SHORT).show();
  }

  private void postToastResource(int message) {
    mainHandler.post(() -> showToastResource(message));
  }

  private void showShortToast(String message) {
    Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
  }

  private void showLongToast(String message) {
    Toast.makeText(app, message, Toast.LENGTH_LONG).show();
  }

  /**
   * Splits slots the same way as buildPreview, so the toast names the scene that was actually
   * built.
   */
  private static String sceneName(Context localized, int slot) {
    if (slot < sceneCount) {
      return localized.getResources().getStringArray(R.array.sub_push_preview_names)[slot];
    }
    return scenarioTitle(localized, PreviewScene.fromIndex(slot - sceneCount));
  }

  /**
   * The array has nine entries indexed by ordinal, and ordinals 5 and 6 share the precipitation
   * title; an ordinal past 8 throws ArrayIndexOutOfBoundsException.
   */
  static String scenarioTitle(Context localized, PreviewScene scenario) {
    int ordinal = scenario.ordinal();
    // titles indexed by scenario ordinal
    return localized.getString(new int[]{R.string.push_morning_title,
        R.string.push_rain_forecast_title, R.string.push_temperature_range_title,
        R.string.push_uv_forecast_title, R.string.push_tomorrow_title,
        R.string.push_precipitation_title, R.string.push_precipitation_title,
        R.string.push_official_alert_title, R.string.push_storm_title}[ordinal]);
  }

  public void sendTestPush() {
    // A call made while a send is running is ignored rather than queued.
    if (sending.compareAndSet(false, true)) {
      executor.execute(this::sendPreview);
    }
  }

  public void release() {
  }
}
