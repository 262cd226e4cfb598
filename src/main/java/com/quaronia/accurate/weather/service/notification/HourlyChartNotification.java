/*
 * Builds an ongoing notification whose expanded view shows a strip of hourly forecasts under the
 * same current-conditions header as the daily styles. Today's high and low come from daily entry
 * 0, and the header background comes from WeatherIconMapper.getTopImageRes. Up to six hourly
 * entries, starting with the first, become rows with time, temperature and icon. Times are
 * formatted in the location's time zone when it has a name, and otherwise in the device zone. The
 * method returns null unless the current weather, location, daily list and a non-empty hourly list
 * are all present.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HourlyChartNotification extends BaseNotification {

    protected HourlyChartNotification(Context context, String channel) {
        super(context, channel);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentWeather, List<HourlyForecastModel> hourlyForecasts, DailyForecastModel dailyForecast, LocationModel currentLocation) {
        if (currentWeather == null || hourlyForecasts == null || dailyForecast == null || dailyForecast.dailyForecasts == null || dailyForecast.dailyForecasts.isEmpty() || currentLocation == null) {
            return null;
        }

        // An empty hourly list also returns null, so this style is never shown with an empty
        // chart.
        if (hourlyForecasts.isEmpty()) {
            return null;
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart);
        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart_big);
        // The new RemoteViews replace any set on the shared builder by an earlier call.
        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViewsBig);

        DailyForecastBean dailyForecastBean = dailyForecast.dailyForecasts.get(0);
        int currentTemp;
        int highTemp;
        int lowTemp;
        // Every unit code other than CELSIUS uses the Fahrenheit values. For example, 15.5 degrees
        // rounds to 16 for the header and the small icon.
        if (getTempUnit() == TempUnit.CELSIUS) {
            currentTemp = Math.round(currentWeather.getTempC());
            highTemp = Math.round(dailyForecastBean.getTempMaxC());
            lowTemp = Math.round(dailyForecastBean.getTempMinC());
        } else {
            currentTemp = Math.round(currentWeather.getTempF());
            highTemp = Math.round(dailyForecastBean.getTempMaxF());
            lowTemp = Math.round(dailyForecastBean.getTempMinF());
        }


        String temp = String.format(Locale.getDefault(), StringLookup.decode("", ""), currentTemp);
        String rangeTemp = String.format(Locale.getDefault(), StringLookup.decode("", ""), highTemp, lowTemp);


        remoteViews.setTextViewText(R.id.tv_temp, temp);
        remoteViews.setTextViewText(R.id.tv_max_min_temp, rangeTemp);
        remoteViewsBig.setTextViewText(R.id.tv_temp, temp);
        remoteViewsBig.setTextViewText(R.id.tv_max_min_temp, rangeTemp);


        builder.setTicker(String.format(Locale.getDefault(), StringLookup.decode("", ""), currentTemp));
        builder.setSmallIcon(TemperatureIcons.getTemperatureIcon(currentTemp));

        remoteViews.setTextViewText(R.id.tv_location, currentLocation.getLocationName());
        remoteViews.setTextViewText(R.id.tv_weather_text, currentWeather.getWeatherDesc());
        remoteViewsBig.setTextViewText(R.id.tv_location, currentLocation.getLocationName());
        remoteViewsBig.setTextViewText(R.id.tv_weather_text, currentWeather.getWeatherDesc());

        remoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconByStyle(currentWeather.getIconId(), currentWeather.isDayTime()));
        remoteViewsBig.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconByStyle(currentWeather.getIconId(), currentWeather.isDayTime()));

        // The same background resource is set on both layouts so the collapsed and expanded states
        // match.
        int imgRes = WeatherIconMapper.getTopImageRes(currentWeather.getIconId(), currentWeather.isDayTime());
        remoteViews.setImageViewResource(R.id.img_bg, imgRes);
        remoteViewsBig.setImageViewResource(R.id.img_bg, imgRes);

        // Unlike the daily styles, the loop starts at 0, so the first hourly entry is shown. With
        // 10 hours, entries 0 to 5 appear; with 3 hours, entries 0 to 2.
        int count = Math.min(6, hourlyForecasts.size());
        // Clears the inflated container so only the hour rows built below remain.
        remoteViewsBig.removeAllViews(R.id.notification_linear);

        // The time pattern is chosen once, before the loop, from the device's 12- or 24-hour
        // setting.
        String pattern = DateTimeUtils.is12HourFormat() ? StringLookup.decode("", "") : StringLookup.decode("", "");

        for (int i = 0; i < count; i++) {
            HourlyForecastModel hourly = hourlyForecasts.get(i);

            RemoteViews oneHour = new RemoteViews(getPackageName(), R.layout.item_nociyifation2);
            // Hourly temperatures are rounded per row with the same CELSIUS-or-else rule as the
            // header.
            if (getTempUnit() == TempUnit.CELSIUS) {
                String temperatureText = String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(hourly.getTempC()));
                oneHour.setTextViewText(R.id.tv_noti_hours_temp, temperatureText);
            } else {
                String temperatureText = String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(hourly.getTempF()));
                oneHour.setTextViewText(R.id.tv_noti_hours_temp, temperatureText);
            }

            // The location zone is used only when it exists and has a non-empty name. Otherwise
            // TimeZone.getDefault() is used, so the time text never gets a null zone.
            String timeString = DateTimeUtils.formatDate(hourly.getEpochDateMillies(),
                    pattern, currentLocation.getTimeZone() != null && !TextUtils.isEmpty(currentLocation.getTimeZone().getName()) ? currentLocation.getTimeZone().toTimeZone() : TimeZone.getDefault());
            oneHour.setTextViewText(R.id.tv_noti_hours_time, timeString);
            // Each row's icon follows that hour's own daylight flag.
            oneHour.setImageViewResource(R.id.img_noti_hours_icon, WeatherIconMapper.getIconByStyle(hourly.getWeatherIcon(), hourly.isDaylight()));
            remoteViewsBig.addView(R.id.notification_linear, oneHour);
        }
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_switch_next, createThemePendingIntent());
        remoteViewsBig.setOnClickPendingIntent(R.id.btn_notification_switch_next, createThemePendingIntent());
        // can't slide off
        Notification notification = builder.build();
        // FLAG_NO_CLEAR on the built object keeps clear-all from removing the notification.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
