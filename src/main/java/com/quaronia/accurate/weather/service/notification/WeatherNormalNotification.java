/*
 * Builds the plainest ongoing weather notification from the current conditions alone. It shows the
 * rounded temperature, the condition text and icon, and the location name when one is given. The
 * hourly and daily lists are not read. It writes into the inherited builder and returns null only
 * when the current weather is missing.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class WeatherNormalNotification extends BaseNotification {


    protected WeatherNormalNotification(Context context, String channel) {
        super(context, channel);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentWeather, List<HourlyForecastModel> hourlyForecast, DailyForecastModel dailyForecast, LocationModel currentLocation) {
        // The current weather is the only required input here, so a missing location or forecast
        // still produces a notification.
        if (currentWeather == null) {
            return null;
        }
        int currentTemp;

        // Every unit code other than CELSIUS reads the Fahrenheit value. For example, 72.6 rounds
        // to 73.
        if (getTempUnit() == TempUnit.CELSIUS) {
            currentTemp = Math.round(currentWeather.getTempC());
        } else {
            currentTemp = Math.round(currentWeather.getTempF());
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal);
        RemoteViews remoteViewsBig = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal_big);


        // The text is the rounded number joined directly to a decoded suffix, without
        // String.format.
        remoteViews.setTextViewText(R.id.tv_temp, currentTemp + StringLookup.decode("", ""));
        remoteViewsBig.setTextViewText(R.id.tv_temp, currentTemp + StringLookup.decode("", ""));

        // With no location, the location views keep whatever text the layout defines.
        if (currentLocation != null) {
            remoteViews.setTextViewText(R.id.tv_weather_location, currentLocation.getLocationName());
            remoteViewsBig.setTextViewText(R.id.tv_weather_location, currentLocation.getLocationName());
        }
        remoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconByStyle(currentWeather.getIconId(), currentWeather.isDayTime()));
        remoteViews.setTextViewText(R.id.tv_weather_desc, currentWeather.getWeatherDesc());
        remoteViewsBig.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconByStyle(currentWeather.getIconId(), currentWeather.isDayTime()));
        remoteViewsBig.setTextViewText(R.id.tv_weather_desc, currentWeather.getWeatherDesc());

        // No ticker is set in this style, and the small icon still follows the rounded
        // temperature.
        builder.setSmallIcon(TemperatureIcons.getTemperatureIcon(currentTemp));

        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViewsBig);

        // Flags set on n change only this Notification object, not the builder.
        Notification n = builder.build();

        // cant slide off
        n.flags |= Notification.FLAG_NO_CLEAR;

        // Both layouts' switch buttons target ThemeStyleActivity through createThemePendingIntent.
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_switch_next, createThemePendingIntent());
        remoteViewsBig.setOnClickPendingIntent(R.id.btn_notification_switch_next, createThemePendingIntent());

        return n;
    }
}
