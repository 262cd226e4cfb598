/*
 * Builds the colorful ongoing weather notification. Its layout matches the dark style, plus a
 * background image chosen from the current condition. The method takes today's values from daily
 * entry 0 and adds up to six upcoming-day rows to the expanded view, and it ignores the hourly
 * list. getWeatherBackground turns the weather code index from WeatherIconMapper into one of the
 * color background drawables. Results are written into the inherited builder, which keeps its
 * state between calls. The method returns null when the current weather, location or daily data is
 * missing.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;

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

/**
 * @desc: 彩色的通知栏的样式
 *
 */
public class ColorWeatherNotification extends BaseNotification {

    protected ColorWeatherNotification(Context context, String channel) {
        super(context, channel);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentWeather, List<HourlyForecastModel> hourlyForecast, DailyForecastModel dailyForecast, LocationModel currentLocation) {
        // The method needs at least one daily entry, because get(0) below provides today's high
        // and low.
        if (currentWeather == null || dailyForecast == null || dailyForecast.dailyForecasts == null || dailyForecast.dailyForecasts.isEmpty() || currentLocation == null) {
            return null;
        }

        DailyForecastBean dailyForecastBean = dailyForecast.dailyForecasts.get(0);
        int currentTemp;
        int highTemp;
        int lowTemp;
        // Every code other than CELSIUS uses Fahrenheit for the header. For example, a current
        // reading of 68.4 gives 68 after Math.round.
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


        // Both views are inflated fresh on every call. The builder then points at the new pair, so
        // views from an earlier call are no longer used.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_color_weather);
        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_color_weather_big);

        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViewsBig);


        remoteViews.setTextViewText(R.id.tv_temp, temp);
        remoteViews.setTextViewText(R.id.tv_max_min_temp, rangeTemp);
        remoteViewsBig.setTextViewText(R.id.tv_temp, temp);
        remoteViewsBig.setTextViewText(R.id.tv_max_min_temp, rangeTemp);


        builder.setTicker(String.format(Locale.getDefault(), StringLookup.decode("", ""), currentTemp));
        // The small icon follows the rounded current temperature in the chosen unit.
        builder.setSmallIcon(TemperatureIcons.getTemperatureIcon(currentTemp));

        remoteViews.setTextViewText(R.id.tv_location, currentLocation.getLocationName());
        remoteViews.setTextViewText(R.id.tv_weather_text, currentWeather.getWeatherDesc());
        remoteViewsBig.setTextViewText(R.id.tv_location, currentLocation.getLocationName());
        remoteViewsBig.setTextViewText(R.id.tv_weather_text, currentWeather.getWeatherDesc());

        remoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconByStyle(currentWeather.getIconId(), currentWeather.isDayTime()));
        remoteViewsBig.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconByStyle(currentWeather.getIconId(), currentWeather.isDayTime()));
        // Both layouts get the same background, picked by the condition index. For example, index
        // 8 gives the fog image, and an index outside 1 to 13 and 16 to 18 gives the clear image.
        remoteViewsBig.setImageViewResource(R.id.img_bg, getWeatherBackground(WeatherIconMapper.getWeatherCodeIndex(currentWeather.getIconId(), currentWeather.isDayTime())));
        remoteViews.setImageViewResource(R.id.img_bg, getWeatherBackground(WeatherIconMapper.getWeatherCodeIndex(currentWeather.getIconId(), currentWeather.isDayTime())));


        // min(7, size) with a loop from index 1 shows at most six future days. For example, 10
        // entries give rows for indexes 1 to 6, and 2 entries give only index 1.
        int count = Math.min(7, dailyForecast.dailyForecasts.size());
        // Empties the inflated container so only rows built here appear.
        remoteViewsBig.removeAllViews(R.id.notification_linear);
        // 先去掉今天的内容。从明天开始显示
        for (int i = 1; i < count; i++) {
            DailyForecastBean day = dailyForecast.dailyForecasts.get(i);

            // Each row reuses the dark style's day-row layout.
            RemoteViews oneDay = new RemoteViews(getPackageName(), R.layout.notification_black_item);

            // Unlike the header, this test is on FAHRENHEIT, so UNIT_TYPE_2 and UNIT_TYPE_3 show
            // Celsius in the rows. The values are also passed unrounded.
            if (getTempUnit() == TempUnit.FAHRENHEIT) {
                String temperatureText = String.format(Locale.getDefault(), StringLookup.decode("", ""), day.getTempMaxF(), day.getTempMinF());
                oneDay.setTextViewText(R.id.tv_week_temp, temperatureText);
            } else {
                String temperatureText = String.format(Locale.getDefault(), StringLookup.decode("", ""), day.getTempMaxC(), day.getTempMinC());
                oneDay.setTextViewText(R.id.tv_week_temp, temperatureText);
            }
            // A null time zone is passed when the location has none, and the weekday is then
            // resolved by DateTimeUtils.
            String dayString = DateTimeUtils.getWeekdayName(day.getEpochDateMillis(),
                    currentLocation.getTimeZone() != null ? currentLocation.getTimeZone().toTimeZone() : null);
            oneDay.setTextViewText(R.id.tv_week_day, dayString);

            // The daytime icon is always used for a day row, whatever the time.
            oneDay.setImageViewResource(R.id.img_weekly_icon, WeatherIconMapper.getIconByStyle(day.getDayIcon(), true));
            remoteViewsBig.addView(R.id.notification_linear, oneDay);
        }
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_switch_next, createThemePendingIntent());
        remoteViewsBig.setOnClickPendingIntent(R.id.btn_notification_switch_next, createThemePendingIntent());

        // can't slide off
        Notification notification = builder.build();
        // FLAG_NO_CLEAR, together with ongoing, keeps the notification from being dismissed by
        // clear-all.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * Maps a weather code index to a background drawable. Index 1 gives the night-clear image, 2
     * to 7 cloudy, 8 and 9 fog, 10 and 16 haze, 11, 13 and 17 rain, and 12 and 18 snow. Any other
     * value, including 0, 14, 15 and negatives, falls to the clear image.
     */
    @DrawableRes
    public int getWeatherBackground(int i) {
        switch (i) {
            case 1:
                return R.drawable.notify_color_bg_n_clear;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.drawable.notify_color_bg_cloudy;
            case 8:
            case 9:
                return R.drawable.notify_color_bg_fog;
            case 10:
            case 16:
                return R.drawable.notify_color_bg_haze;
            case 11:
            case 17:
                return R.drawable.notify_color_bg_rain;
            case 12:
            case 18:
                return R.drawable.notify_color_bg_snow;
            case 13:
                return R.drawable.notify_color_bg_rain;
            default:
                return R.drawable.notify_color_bg_clear;
        }
    }

}
