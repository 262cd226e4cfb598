/*
 * Sets up a 3x1 round weather widget on top of BasicWidget. It supplies a layout, a refresh
 * action, a 360 by 120 base size, and per-view text sizes, maximum widths and four-number paddings
 * written into maps the caller passes in. The background is drawn in code: the round shape is
 * rendered to a bitmap and recolored black at the alpha stored for each widget id. bindExtraViews
 * sets the date and time views from the date-format and 12-hour settings. bindCurrentConditions
 * lets the base class bind first and then writes the temperature in the chosen unit.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 3*1
 */
public class NewWeatherWidget31Round extends BasicWidget {
    /**
     * Decoded once when the class loads and returned as the refresh action, so every instance
     * shares the same string.
     */
    private static final String key = StringLookup.decode("", "");
    private static final int layoutRes = R.layout.widget_layout_new_3x1_round_transparent;

    @Override
    public float[] getBaseSizes() {
        return new float[]{360, 120};
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public String getRefreshAction() {
        return key;
    }

    @Override
    public void onWidgetEnabled() {
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews rv, int appWidgetId) {
        // The alpha is read for each widget id and truncated to 0..255, e.g. 0.5 * 255 = 127.5
        // becomes 127; nothing here clamps values outside 0 to 1.
        float alpha = AppWidgetConfig.getInstance().newWidget31Round.getAlpha(appWidgetId);
        int a = (int) (alpha * 255);
        Drawable d = App.context().getResources().getDrawable(R.drawable.widget_new_31_round_bg);
        // Needs a drawable with a positive intrinsic width and height, because createBitmap throws
        // for sizes of zero or less; a new bitmap is built on every call.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // The shape must be drawn before the SRC_IN fill below, because that fill keeps only
        // covered pixels: each pixel becomes black with alpha a times the shape's own alpha, so
        // pixels outside the round shape stay fully transparent.
        d.draw(canvas);
        // tint the background shape with the configured transparency
        canvas.drawColor(Color.argb(a, 0, 0, 0), PorterDuff.Mode.SRC_IN);

        rv.setBitmap(R.id.round_bg, StringLookup.decode("", ""), bitmap);
    }

    @Override
    public void bindExtraViews(Context context, final RemoteViews rv) {
        // Setting 0 picks one pair of date properties and any other value picks the other; each
        // branch writes two separately named properties on tc_date.
        if (AppSettings.getDateFormat(context) == 0) {
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }

        if (DateTimeUtils.is12HourFormat()) {
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            // In 24-hour mode both tc_time_ap properties are set to the empty string rather than
            // left at whatever an earlier bind wrote.
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
        }
    }

    @Override
    public void bindCurrentConditions(Context context, RemoteViews rv, CurrentConditionModel currentConditionModel) {
        // The base binding runs first, so if it also writes tv_temp or tv_temp_unit, the writes
        // below replace it. currentConditionModel must not be null.
        super.bindCurrentConditions(context, rv, currentConditionModel);

        if (AppSettings.getTemperatureUnit(context) == 0) {
            // Math.round rounds half up, e.g. 21.5 gives "22" and -3.5 gives "-3"; unit setting 0
            // uses the Celsius value and any other value uses Fahrenheit.
            rv.setTextViewText(R.id.tv_temp, "" + Math.round(currentConditionModel.getTempC()));
            rv.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
        } else {
            rv.setTextViewText(R.id.tv_temp, "" + Math.round(currentConditionModel.getTempF()));
            rv.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
        }
    }

    @Override
    public boolean hasDailyList() {
        return false;
    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_120;
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> map) {
        map.put(R.id.tc_time, 30f);
        map.put(R.id.tc_time_ap, 12f);
        map.put(R.id.tc_date, 13f);
        map.put(R.id.tv_location, 13f);
        map.put(R.id.tv_temp, 45f);
        // The number and its unit get the same size, 45, so they render at one height.
        map.put(R.id.tv_temp_unit, 45f);
        map.put(R.id.tv_max_min_temp, 13f);
    }

    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> map) {
        // Only these two views get a maximum width; views missing from the map get no entry at
        // all.
        map.put(R.id.tv_location, 220f);
        map.put(R.id.tc_date, 120f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> map) {
        // Each entry holds four floats for one view, and map.put replaces any earlier entry for
        // the same id.
        map.put(R.id.ly_progress, Arrays.asList(290f, 0f, 50f, 100f));
        map.put(R.id.img_icon, Arrays.asList(150f, 0f, 150f, 0f));
        map.put(R.id.tv_location, Arrays.asList(27f, 27f, 0f, 0f));
        map.put(R.id.ly_temp, Arrays.asList(25f, 0f, 0f, 20f));
        map.put(R.id.tv_max_min_temp, Arrays.asList(5f, 0f, 0f, 10f));
        map.put(R.id.ly_time, Arrays.asList(240f, 27f, 0f, 0f));
    }
}
