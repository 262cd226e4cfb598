/*
 * Renders a home-screen weather widget from the latest values in WeatherDataStore, while
 * subclasses supply the layout, base design size, icon and per-view text sizes, max widths and
 * paddings. Each render builds a fresh RemoteViews for each widget id, whether it comes from
 * onUpdate or from an options change. It scales sizes by a factor from getWidgetScale, binds click
 * actions, background alpha and extra views, then binds each data section that is present, and
 * replaces the widget's views with the result. The refresh button broadcasts the subclass's
 * refresh action back to this provider, which shows the progress bar on all instances and
 * schedules a remote update. A later broadcast carrying the delayed-refresh extra swaps the button
 * back in.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.util.ObjectsCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keeps no widget state in fields: every render reads the shared store again and rebuilds the
 * views from the subclass hooks.
 */
public abstract class BasicWidget extends AppWidgetProvider {
   /**
    * Key of a boolean extra read in onReceive; when it is true on the second handled action, the
    * refresh button is restored after a delay.
    */
   public static final String extraDelayedRefresh = StringLookup.decode("", "");

   /**
    * Multiplies the two base sizes and every text size, max width and padding by the same factor,
    * so the layout keeps its proportions when the widget is resized.
    */
   private void applyScaledSizes(Context context, RemoteViews views, int appWidgetId) {
      float scale = this.getWidgetScale(context, appWidgetId);
      // A scale below 0.05, which includes the 0 returned for an unknown size, leaves the layout's
      // own dimensions as they are rather than shrinking views to nothing.
      if (scale < 0.05F) {
         return;
      }

      float[] baseSizes = this.getBaseSizes();
      views.setInt(R.id.size, StringLookup.decode("", ""), AppUtils.dpToPx(context, baseSizes[0] * scale));
      views.setInt(R.id.size, StringLookup.decode("", ""), AppUtils.dpToPx(context, baseSizes[1] * scale));
      views.setImageViewResource(R.id.size, 0);
      views.setImageViewResource(R.id.size, this.getIconResId());
      HashMap textSizes = new HashMap();
      this.fillTextSizes(textSizes);
      Iterator textSizeIds = textSizes.keySet().iterator();

      float value;
      while(textSizeIds.hasNext()) {
         Integer viewId = (Integer)textSizeIds.next();
         Float size = (Float)textSizes.get(viewId);
         if (size != null) {
            value = size;
            // Text grows with the user's font scale only up to 1.15 times its dp size, because the
            // smaller of the sp and capped dp pixel values wins before the widget scale is
            // applied; for a base of 33 at scale 1.5 the result is 1.5 times the smaller of 33 sp
            // and 33 dp × 1.15, in pixels.
            value = Math.min(AppUtils.spToPx(context, value), AppUtils.dpToPx(context, value) * 1.15F) * scale;
            views.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_PX, value);
         }
      }

      HashMap maxWidths = new HashMap();
      this.fillTextMaxWidths(maxWidths);
      Iterator maxWidthIds = maxWidths.keySet().iterator();

      while(maxWidthIds.hasNext()) {
         Integer viewId = (Integer)maxWidthIds.next();
         Float maxWidth = (Float)maxWidths.get(viewId);
         if (maxWidth != null) {
            value = maxWidth;
            // Max widths are scaled in dp before conversion to pixels, while text sizes are
            // converted first and scaled after.
            views.setInt(viewId, StringLookup.decode("", ""), AppUtils.dpToPx(context, value * scale));
         }
      }

      HashMap paddingMap = new HashMap();
      this.fillViewPaddings(paddingMap);
      Iterator paddingIds = paddingMap.keySet().iterator();

      // Runs until the padding iterator is exhausted, which is the method's only exit from here
      // on; ids mapped to a null list are skipped.
      while(true) {
         while(true) {
            List paddings;
            Integer viewId;
            do {
               if (!paddingIds.hasNext()) {
                  return;
               }

               viewId = (Integer)paddingIds.next();
               paddings = (List)paddingMap.get(viewId);
            } while(paddings == null);

            // Padding is applied only when exactly four values are given, in setViewPadding order
            // (left, top, right, bottom); lists of any other length are ignored without error.
            if (paddings.size() == 4) {
               views.setViewPadding(viewId, AppUtils.dpToPx(context, (Float)paddings.get(0) * scale), AppUtils.dpToPx(context, (Float)paddings.get(1) * scale), AppUtils.dpToPx(context, (Float)paddings.get(2) * scale), AppUtils.dpToPx(context, (Float)paddings.get(3) * scale));
            }
         }
      }
   }

   /**
    * The refresh button sends an explicit broadcast to this concrete provider class carrying its
    * refresh action, which onReceive matches; a tap anywhere else on the widget root opens
    * SplashActivity.
    */
   private void bindClickActions(Context context, RemoteViews views) {
      // Immutable + update-current flags on API 31+, update-current only below.
      int flags;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
      } else {
         flags = PendingIntent.FLAG_UPDATE_CURRENT;
      }

      // Request code 0 with FLAG_UPDATE_CURRENT gives all instances of this class one matching
      // pending intent; the intent carries no widget id, so the resulting refresh affects every
      // instance.
      views.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, 0, (new Intent(context, this.getClass())).setAction(this.getRefreshAction()), flags));
      views.setOnClickPendingIntent(R.id.widget_root, SplashActivity.buildPendingIntent(context, StringLookup.decode("", "")));
   }

   /**
    * Layout-wide steps run first, then each data section runs only when its resource and data are
    * non-null, so a missing section keeps the layout's default content for it.
    */
   private void updateWidget(Context context, int appWidgetId, Resource<CurrentConditionModel> currentResource, Resource<List<HourlyForecastModel>> hourlyResource, Resource<DailyForecastModel> dailyResource, LocationModel location) {
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      RemoteViews views = new RemoteViews(context.getPackageName(), this.getLayoutId());
      this.applyScaledSizes(context, views, appWidgetId);
      this.bindClickActions(context, views);
      this.applyBackgroundAlpha(context, views, appWidgetId);
      this.bindExtraViews(context, views);
      if (currentResource != null) {
         CurrentConditionModel current = currentResource.data;
         if (current != null) {
            this.bindCurrentConditions(context, views, current);
         }
      }

      if (dailyResource != null) {
         DailyForecastModel daily = dailyResource.data;
         if (daily != null) {
            this.bindDailySummary(context, views, daily);
         }
      }

      if (hourlyResource != null) {
         List hourly = hourlyResource.data;
         // Hourly rows also need current conditions and the location, so either one being missing
         // skips them even when hourly data exists.
         if (hourly != null && currentResource != null) {
            CurrentConditionModel current = currentResource.data;
            if (current != null && location != null) {
               this.bindHourlyForecasts(context, views, appWidgetId, hourly, current, location);
            }
         }
      }

      // Only subclasses that report a daily list get per-day rows; both this step and
      // bindDailySummary write today's min/max text.
      if (this.hasDailyList() && dailyResource != null) {
         DailyForecastModel daily = dailyResource.data;
         if (daily != null && location != null) {
            this.bindDailyForecasts(context, views, appWidgetId, daily, location);
         }
      }

      if (location != null) {
         this.bindLocation(context, views, location);
      }

      // This is a full update, so anything not set above reverts to the freshly inflated layout.
      manager.updateAppWidget(appWidgetId, views);
   }

   /**
    * Called from the delayed callback in onReceive.
    */
   private void resetRefreshButton(Context context) {
      this.showRefreshButton(context);
   }

   /**
    * Collects every placed instance of the concrete subclass, not only the ids handed to onUpdate.
    */
   private void updateAllWidgets(Context context) {
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, this.getClass()));
      this.updateWidgets(context, appWidgetIds);
   }

   private void updateWidgets(Context context, int[] appWidgetIds) {
      if (context != null && appWidgetIds != null) {
         // Reads whatever the store holds at call time; any of the four values may be null, and
         // updateWidget checks each one separately.
         Resource currentResource = WeatherDataStore.getInstance().getCurrentCondition().getValue();
         Resource hourlyResource = WeatherDataStore.getInstance().getHourlyForecast().getValue();
         Resource dailyResource = WeatherDataStore.getInstance().getDailyForecast().getValue();
         LocationModel location = WeatherDataStore.getInstance().getSavedLocation().getValue();
         // When the store holds nothing at all, the progress bar is shown on all instances and a
         // remote update is scheduled; rendering below still runs, so each widget gets its sizes
         // and click actions.
         if (currentResource == null && hourlyResource == null && dailyResource == null && location == null) {
            this.showProgress(context);
            RemoteUpdateManager.getInstance().scheduleUpdate();
         }

         int count = appWidgetIds.length;

         for(int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            this.updateWidget(context, appWidgetId, currentResource, hourlyResource, dailyResource, location);
         }

      }
   }

   /**
    * A partial update that only toggles visibility, applied to every instance of this class at
    * once, so text and images already shown are kept; showRefreshButton does the exact inverse.
    */
   private void showProgress(Context context) {
      ComponentName component = new ComponentName(context, this.getClass());
      RemoteViews views = new RemoteViews(context.getPackageName(), this.getLayoutId());
      views.setViewVisibility(R.id.progress_bar, View.VISIBLE);
      views.setViewVisibility(R.id.btn_refresh, View.GONE);
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      int[] appWidgetIds = manager.getAppWidgetIds(component);
      manager.partiallyUpdateAppWidget(appWidgetIds, views);
   }

   private void showRefreshButton(Context context) {
      ComponentName component = new ComponentName(context, this.getClass());
      RemoteViews views = new RemoteViews(context.getPackageName(), this.getLayoutId());
      views.setViewVisibility(R.id.progress_bar, View.GONE);
      views.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      int[] appWidgetIds = manager.getAppWidgetIds(component);
      manager.partiallyUpdateAppWidget(appWidgetIds, views);
   }

   public abstract void applyBackgroundAlpha(Context context, RemoteViews views, int appWidgetId);

   /**
    * The foreground icon and the background image come from two different mappings of the same
    * icon id and day flag.
    */
   public void bindCurrentConditions(Context context, RemoteViews views, CurrentConditionModel current) {
      boolean dayTime = current.isDayTime();
      String iconId = current.getIconId();
      views.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconByStyle(iconId, dayTime));
      views.setImageViewResource(R.id.img_bg, WeatherIconMapper.getWidgetIconRes(current.getIconId(), current.isDayTime()));
      views.setTextViewText(R.id.tv_weather_desc, current.getWeatherDesc());
      int temperatureUnit = AppSettings.getTemperatureUnit(context);
      // Unit 0 selects the Celsius values and any other unit Fahrenheit; Math.round gives the
      // nearest whole degree, e.g. 21.5 shows as 22 and -0.5 as 0.
      if (temperatureUnit == 0) {
         views.setTextViewText(R.id.tv_temp, Math.round(current.getTempC()) + StringLookup.decode("", ""));
         views.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
      } else {
         views.setTextViewText(R.id.tv_temp, Math.round(current.getTempF()) + StringLookup.decode("", ""));
         views.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
      }

   }

   public abstract void bindExtraViews(Context context, RemoteViews views);

   /**
    * Fills today's min/max text from the first entry and appends one row for each later day among
    * the first five entries; e.g. seven entries give four rows.
    */
   public void bindDailyForecasts(Context context, RemoteViews views, int appWidgetId, DailyForecastModel dailyModel, LocationModel location) {
      float scale = this.getWidgetScale(context, appWidgetId);
      // Same cutoff as applyScaledSizes, so an unknown widget size adds no rows.
      if (scale < 0.05) {
         return;
      }

      TimeZone zone;
      // Weekday names are computed in the location's time zone, falling back to the device zone
      // when none is known.
      if (location != null && location.getTimeZone() != null) {
         zone = location.getTimeZone().toTimeZone();
      } else {
         zone = TimeZone.getDefault();
      }

      List forecasts = dailyModel.dailyForecasts;
      if (forecasts != null) {
         // A null or empty list returns before the grid is cleared, leaving the layout's own grid
         // content in place.
         if (forecasts.isEmpty()) {
            return;
         }

         views.removeAllViews(R.id.grid_daily_weather);
         int dayCount = Math.min(5, dailyModel.dailyForecasts.size());

         for(int day = 0; day < dayCount; ++day) {
            DailyForecastBean bean = dailyModel.dailyForecasts.get(day);
            if (day == 0) {
               if (AppSettings.getTemperatureUnit(context) == 0) {
                  views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringLookup.decode("", ""), bean.getTempMinC(), bean.getTempMaxC()));
               } else {
                  views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringLookup.decode("", ""), bean.getTempMinF(), bean.getTempMaxF()));
               }
            } else {
               RemoteViews itemViews = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily);
               // Row text follows the rule in applyScaledSizes, with a base of 15 for the weekday
               // and 12 for the temperature, capped at 1.15 times dp and then scaled.
               float textSize = Math.min(AppUtils.spToPx(context, 15.0F), AppUtils.dpToPx(context, 15.0F) * 1.15F) * scale;
               itemViews.setTextViewTextSize(R.id.tv_week_day, TypedValue.COMPLEX_UNIT_PX, textSize);
               textSize = Math.min(AppUtils.spToPx(context, 12.0F), AppUtils.dpToPx(context, 12.0F) * 1.15F) * scale;
               itemViews.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, textSize);
               itemViews.setViewPadding(R.id.img_weather_item_icon, AppUtils.dpToPx(context, 5.0F * scale), AppUtils.dpToPx(context, 16.0F * scale), AppUtils.dpToPx(context, 0.0F * scale), AppUtils.dpToPx(context, 16.0F * scale));
               itemViews.setTextViewText(R.id.tv_week_day, DateTimeUtils.getWeekdayName(bean.getEpochDateMillis(), zone));
               if (AppSettings.getTemperatureUnit(context) == 0) {
                  // Row temperatures are formatted with Locale.ENGLISH while today's header uses
                  // the default locale, so row digits do not follow the device language.
                  itemViews.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringLookup.decode("", ""), bean.getTempMinC(), bean.getTempMaxC()));
               } else {
                  itemViews.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringLookup.decode("", ""), bean.getTempMinF(), bean.getTempMaxF()));
               }

               // Rows always use the daytime icon variant.
               itemViews.setImageViewResource(R.id.img_weather_item_icon, WeatherIconMapper.getIconByStyle(bean.getDayIcon(), true));
               views.addView(R.id.grid_daily_weather, itemViews);
            }
         }

      }
   }

   /**
    * Empty by default; updateWidget calls it only when hourly, current and location data are all
    * present.
    */
   public void bindHourlyForecasts(Context context, RemoteViews views, int appWidgetId, List<HourlyForecastModel> hourlyForecasts, CurrentConditionModel current, LocationModel location) {
   }

   /**
    * Passes the zone name to five time and date views through a string setter, then sets the place
    * name even when no zone is known.
    */
   public void bindLocation(Context context, RemoteViews views, LocationModel location) {
      if (location.getTimeZone() != null) {
         String zoneName = location.getTimeZone().getName();
         views.setString(R.id.widget_minite, StringLookup.decode("", ""), zoneName);
         views.setString(R.id.widget_hour, StringLookup.decode("", ""), zoneName);
         views.setString(R.id.tc_time, StringLookup.decode("", ""), zoneName);
         views.setString(R.id.tc_time_ap, StringLookup.decode("", ""), zoneName);
         views.setString(R.id.tc_date, StringLookup.decode("", ""), zoneName);
      }

      String locationName = location.getLocationName();
      views.setTextViewText(R.id.tv_location, locationName);
   }

   /**
    * Sets only today's min/max text from the first entry; a null or empty list leaves the layout
    * text unchanged.
    */
   public void bindDailySummary(Context context, RemoteViews views, DailyForecastModel dailyModel) {
      List forecasts = dailyModel.dailyForecasts;
      if (forecasts != null) {
         if (forecasts.isEmpty()) {
            return;
         }

         DailyForecastBean today = dailyModel.dailyForecasts.get(0);
         if (AppSettings.getTemperatureUnit(context) == 0) {
            views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringLookup.decode("", ""), today.getTempMinC(), today.getTempMaxC()));
         } else {
            views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringLookup.decode("", ""), today.getTempMinF(), today.getTempMaxF()));
         }

      }
   }

   /**
    * Each fill method gets an empty map keyed by view id, and applyScaledSizes multiplies its
    * values by the widget scale.
    */
   public abstract void fillTextMaxWidths(HashMap<Integer, Float> textMaxWidthMap);

   public abstract void fillTextSizes(HashMap<Integer, Float> textSizeMap);

   public abstract void fillViewPaddings(HashMap<Integer, List<Float>> viewPaddingMap);

   /**
    * Indices 0 and 1 are read as design width and height by both getWidgetScale and
    * applyScaledSizes.
    */
   public abstract float[] getBaseSizes();

   public abstract int getLayoutId();

   public abstract String getRefreshAction();

   public abstract int getIconResId();

   public abstract boolean hasDailyList();

   // Scale of the current widget size relative to the base size; 0 when the size is unknown.
   public float getWidgetScale(Context context, int appWidgetId) {
      // getInt yields 0 for an absent key, which leads to the 0 result below.
      Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId);
      int width = options.getInt(StringLookup.decode("", ""));
      int height = options.getInt(StringLookup.decode("", ""));
      int landscapeWidth = options.getInt(StringLookup.decode("", ""));
      int portraitHeight = options.getInt(StringLookup.decode("", ""));
      // Portrait pairs the first option's width with the fourth option's height, while landscape
      // pairs the third option's width with the second option's height.
      if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
         height = portraitHeight;
      } else {
         width = landscapeWidth;
      }

      if (width != 0 && height != 0) {
         float[] baseSizes = this.getBaseSizes();
         float widthValue = (float)width;
         float heightValue = (float)height;
         float baseWidth = baseSizes[0];
         float baseHeight = baseSizes[1];
         float scale;
         // Fits the base design inside the widget: a relatively wider widget is limited by height,
         // otherwise width sets the scale; a 120 by 75 base in 240 by 100 (ratio 2.4 above 1.6)
         // gives 100/75 ≈ 1.33, and in 180 by 150 gives 180/120 = 1.5.
         if (widthValue / 1.0F / heightValue > baseWidth / baseHeight) {
            scale = heightValue / baseHeight;
         } else {
            scale = widthValue / baseWidth;
         }

         return scale;
      }

      StringLookup.decode("", "");
      StringLookup.decode("", "");
      return 0.0F;
   }

   @Override
   public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
      super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
      int[] appWidgetIds = new int[]{appWidgetId};
      // A resize changes the scale, so only the affected widget is re-rendered with the stored
      // data.
      this.updateWidgets(context, appWidgetIds);
   }

   @Override
   public void onDeleted(Context context, int[] appWidgetIds) {
      super.onDeleted(context, appWidgetIds);
      // Logs an analytics event when instances are removed; no per-widget data is cleared here.
      AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
   }

   @Override
   public void onDisabled(Context context) {
      super.onDisabled(context);
   }

   @Override
   public void onEnabled(Context context) {
      super.onEnabled(context);
      // Runs when the first instance of this class is placed; the subclass hook runs after the
      // shared event is logged.
      AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
      this.onWidgetEnabled();
   }

   public abstract void onWidgetEnabled();

   @Override
   public void onReceive(Context context, Intent intent) {
      // Broadcasts without an intent or an action never reach AppWidgetProvider's own dispatch to
      // onUpdate and the other callbacks.
      if (intent != null) {
         if (intent.getAction() != null) {
            super.onReceive(context, intent);
            // Matches the action set in bindClickActions: it shows the progress bar on every
            // instance and asks for a remote update, and the button is restored by the other
            // branch's delayed reset.
            if (ObjectsCompat.equals(intent.getAction(), this.getRefreshAction())) {
               this.showProgress(context);
               RemoteUpdateManager.getInstance().scheduleUpdate();
            } else if (ObjectsCompat.equals(intent.getAction(), StringLookup.decode("", ""))) {
               Bundle extras = intent.getExtras();
               boolean delayedRefresh = false;
               if (extras != null) {
                  delayedRefresh = extras.getBoolean(extraDelayedRefresh, false);
               }

               // Without the extra, or with it set to false, this action does nothing more; the
               // reset is posted with a 300 delay through DelayedTasks.
               if (delayedRefresh) {
                  DelayedTasks.postDelayed(() -> {
                     this.resetRefreshButton(context);
                  }, 300L);
               }
            }
         }
      }
   }

   @Override
   public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      super.onUpdate(context, appWidgetManager, appWidgetIds);
      // The ids passed in are ignored, and every instance of the class is rendered.
      this.updateAllWidgets(context);
   }

}
