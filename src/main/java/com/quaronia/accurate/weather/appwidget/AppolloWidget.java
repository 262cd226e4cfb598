/*
 * Configures one home-screen widget layout for a shared base class. It supplies the layout, the
 * preview drawable and a 360 by 195 base size, and it binds the weather icon, the temperature and
 * the clock and date views. It also fills caller-supplied maps, keyed by view id, with text sizes,
 * maximum widths and four-value paddings. bindCurrentConditions calls the base binding before its
 * own, and the clock views get click intents that open an activity.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AppolloWidget extends BasicWidget {
    /**
     * Resolved once and returned by getLayoutId, so every instance uses the same layout.
     */
    private static final int LAYOUT_ID = R.layout.widget_layout_apollo_4x2;
    /**
     * Evaluated once at class load and returned by getRefreshAction, so every refresh of this
     * widget uses the same value.
     */
    private static final String WIDGET_KEY = StringLookup.decode("", "");

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_195;
    }

    @Override
    public float[] getBaseSizes() {
        // A new array is built on each call, so a caller changing it does not affect later calls.
        return new float[]{360, 195};
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Weather apps remote view click logic
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // From Android 12 (API 31, S), a PendingIntent must state its mutability, so
        // FLAG_IMMUTABLE is added there; older versions get FLAG_UPDATE_CURRENT alone.
        int pi = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // Tapping the minute view or the hour view starts the activity from
        // AppUtils.createNewTaskIntent, and both use request code 0.
        remoteViews.setOnClickPendingIntent(R.id.widget_minite, PendingIntent.getActivity(context, 0, AppUtils.createNewTaskIntent(), pi));
        remoteViews.setOnClickPendingIntent(R.id.widget_hour, PendingIntent.getActivity(context, 0, AppUtils.createNewTaskIntent(), pi));
    }

    @Override
    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel conditions) {
        // The shared binding runs first, then this layout's icon and temperature views are set.
        super.bindCurrentConditions(context, remoteViews, conditions);
        // The drawable depends on both the icon id and the day flag, so one condition can map to a
        // day image or a night image.
        remoteViews.setImageViewResource(R.id.img_icon,
                WeatherIconMapper.getWeatherIconRes(conditions.getIconId(), conditions.isDayTime()));//Icon
        // A unit setting of 0 shows Celsius, and any other value shows Fahrenheit. Math.round
        // rounds half up, so 21.5 gives 22 and -2.5 gives -2, and the + "" turns the number into
        // text.
        if (AppSettings.getTemperatureUnit(context) == 0) {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(conditions.getTempC()) + "");
            // The unit label goes in its own view, separate from the number.
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, Math.round(conditions.getTempF()) + "");
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
        }

    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {

        // RemoteViews.setCharSequence calls a named CharSequence setter on the view when it is
        // applied, and both the method name and the value come from StringLookup.
        remoteViews.setCharSequence(R.id.widget_minite, StringLookup.decode("", ""), StringLookup.decode("", ""));
        remoteViews.setCharSequence(R.id.widget_minite, StringLookup.decode("", ""), StringLookup.decode("", ""));
        // A date format setting of 0 takes the first pair of setters, and any other value takes
        // the second.
        if (AppSettings.getDateFormat(context) == 0) {
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }
        // The clock views follow the system's 12- or 24-hour choice as reported by DateTimeUtils.
        if (DateTimeUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.widget_hour, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.widget_hour, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            remoteViews.setCharSequence(R.id.widget_hour, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.widget_hour, StringLookup.decode("", ""), StringLookup.decode("", ""));
            // In 24-hour mode the AM/PM view gets empty text, so it shows nothing.
            remoteViews.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
            remoteViews.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");  //空字符串
        }
    }

    @Override
    public boolean hasDailyList() {
        // This layout shows no daily forecast list.
        return false;
    }

    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> widthHashMap) {
        // The description and the location are each limited to a width of 130.
        widthHashMap.put(R.id.tv_weather_desc, 130.0f);
        widthHashMap.put(R.id.tv_location, 130.0f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeHashMap) {
        // The hour and the minute share size 41, and the temperature and its unit share 45, so
        // each pair renders at matching size.
        textSizeHashMap.put(R.id.widget_hour, 41.0f);
        textSizeHashMap.put(R.id.widget_minite, 41.0f);
        textSizeHashMap.put(R.id.tc_time_ap, 9.0f);
        textSizeHashMap.put(R.id.tv_temp, 45.0f);
        textSizeHashMap.put(R.id.tv_temp_unit, 45.0f);
        textSizeHashMap.put(R.id.tv_max_min_temp, 12.0f);
        textSizeHashMap.put(R.id.tv_weather_desc, 12.0f);
        textSizeHashMap.put(R.id.tv_location, 12.0f);
        textSizeHashMap.put(R.id.tc_date, 12.0f);
    }

    @Override
    public String getRefreshAction() {
        return WIDGET_KEY;
    }

    @Override
    public void onWidgetEnabled() {
        // Sends an analytics event when the widget is enabled, with all three arguments taken from
        // StringLookup.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddingHashMap) {
        // Each entry holds four values. For the hour and minute boxes, the first and third values
        // sum with 68 to the 360 base width (197+95+68 and 277+15+68), so both boxes get the same
        // room.
        paddingHashMap.put(R.id.ly_progress, Arrays.asList(340.0f, 25.0f, 0f, 150.0f));
        paddingHashMap.put(R.id.img_icon, Arrays.asList(4.0f, 0.0f, 206.0f, 0.0f));
        paddingHashMap.put(R.id.ly_widget_hour, Arrays.asList(197f, 38f, 95f, 82f));
        paddingHashMap.put(R.id.ly_widget_minite, Arrays.asList(277f, 38f, 15f, 82f));
        paddingHashMap.put(R.id.tc_time_ap, Arrays.asList(5.0f, 4.0f, 0.0f, 0.0f));
        paddingHashMap.put(R.id.tv_temp, Arrays.asList(15.0f, 0.0f, 0.0f, 3.0f));
        paddingHashMap.put(R.id.tv_max_min_temp, Arrays.asList(18.0f, 0.0f, 0.0f, 56.0f));
        paddingHashMap.put(R.id.tv_weather_desc, Arrays.asList(10.0f, 0.0f, 0.0f, 0.0f));
        paddingHashMap.put(R.id.tv_location, Arrays.asList(0f, 0f, 15f, 0f));
        paddingHashMap.put(R.id.tc_date, Arrays.asList(0f, 0f, 15f, 7f));
    }

}
