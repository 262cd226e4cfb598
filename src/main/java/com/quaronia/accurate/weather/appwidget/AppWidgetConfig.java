/*
 * Stores a background alpha and color for each home-screen widget in one private SharedPreferences
 * file. Each key is a layout-specific prefix followed by the app widget id. A lazily created
 * singleton, built on the App instance, holds one ClassicWidgetConfig subclass per widget layout.
 * Each subclass only supplies its two key prefixes. The shared base class does the reads with
 * defaults and the asynchronous writes, so callers use getInstance() followed by a layout field
 * and a getter or setter.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;

public class AppWidgetConfig {
    private static final String PREFS_NAME = StringLookup.decode("", "");
    private Context context;

    // 经典天气小部件 2*1
    public final ClassicWidgetConfig classicWidget21;
    // 经典天气小部件 4*1
    public final ClassicWidgetConfig classicWidget41;
    // 经典天气小部件 4*2
    public final ClassicWidgetConfig classicWidget42;
    // 新版天气小部件 3*1
    public final ClassicWidgetConfig newWidget31;
    // 新版天气小部件 3*1 圆形
    public final ClassicWidgetConfig newWidget31Round;
    // 新版天气小部件 4*1
    public final ClassicWidgetConfig newWidget41;
    // 小时天气小部件 4*1
    public final ClassicWidgetConfig hourlyWidget41;

    /**
     * A null context falls back to the App instance. The file is looked up by name on every call,
     * and Android returns the same cached SharedPreferences object for a given name.
     */
    private static SharedPreferences preferences(Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor(Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        // Edits go to the same file that preferences reads, so a set is visible to the matching
        // get.
        return preferences(context).edit();
    }

    /**
     * Every subclass below follows this pattern: it only names the alpha and color key prefixes
     * for one widget layout.
     */
    public static class ClassicWidgetConfig21 extends ClassicWidgetConfig {

        public ClassicWidgetConfig21(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            // Within a subclass this prefix must differ from colorKey. Otherwise the same key
            // would hold a float and an int, and the typed getter would throw ClassCastException.
            return StringLookup.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringLookup.decode("", "");
        }
    }

    public static class ClassicWidgetConfig41 extends ClassicWidgetConfig {

        public ClassicWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringLookup.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringLookup.decode("", "");
        }
    }

    public static class ClassicWidgetConfig42 extends ClassicWidgetConfig {

        public ClassicWidgetConfig42(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringLookup.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringLookup.decode("", "");
        }
    }

    public static class NewWidgetConfig31 extends ClassicWidgetConfig {

        public NewWidgetConfig31(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringLookup.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringLookup.decode("", "");
        }
    }

    public static class NewWidgetConfig31Round extends ClassicWidgetConfig {

        public NewWidgetConfig31Round(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringLookup.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringLookup.decode("", "");
        }
    }

    public static class NewWidgetConfig41 extends ClassicWidgetConfig {

        public NewWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringLookup.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringLookup.decode("", "");
        }
    }

    public static class HourlyWidgetConfig41 extends ClassicWidgetConfig {

        public HourlyWidgetConfig41(Context context) {
            super(context);
        }

        @Override
        protected String alphaKey() {
            return StringLookup.decode("", "");
        }

        @Override
        protected String colorKey() {
            return StringLookup.decode("", "");
        }
    }

    /**
     * The holder class is first loaded on the first getInstance call, so the singleton is built
     * once under the JVM's class-initialization lock. App.getInstance() must already return a
     * Context by then.
     */
    private static class InstanceHolder {
        private static final AppWidgetConfig instance = new AppWidgetConfig(App.getInstance());
    }

    public static AppWidgetConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * All seven layout configs share this one context, so they all read and write the same
     * preferences file.
     */
    private AppWidgetConfig(Context context) {
        this.context = context;
        this.classicWidget21 = new ClassicWidgetConfig21(context);
        this.classicWidget41 = new ClassicWidgetConfig41(context);
        this.classicWidget42 = new ClassicWidgetConfig42(context);
        this.newWidget31 = new NewWidgetConfig31(context);
        this.newWidget31Round = new NewWidgetConfig31Round(context);
        this.newWidget41 = new NewWidgetConfig41(context);
        this.hourlyWidget41 = new HourlyWidgetConfig41(context);
    }

    public static abstract class ClassicWidgetConfig {
        @ColorInt
        private final static int DEFAULT_COLOR = 0xff000000;
        /**
         * Half transparency, used when no alpha has been saved.
         */
        private final static float DEFAULT_ALPHA = 0.50f;

        protected Context context;

        abstract protected String alphaKey();

        abstract protected String colorKey();

        public ClassicWidgetConfig(Context context) {
            this.context = context;
        }

        @FloatRange(from = 0.0, to = 1.0)
        public float getAlpha(int appWidgetId) {
            // With a prefix P and widget id 17, the key is P followed by "17". A widget that was
            // never configured gets DEFAULT_ALPHA.
            return preferences(context).getFloat(alphaKey() + appWidgetId, DEFAULT_ALPHA);
        }

        @ColorInt
        public int getColor(int appWidgetId) {
            return preferences(context).getInt(colorKey() + appWidgetId, DEFAULT_COLOR);
        }

        public void setAlpha(int appWidgetId, @FloatRange(from = 0.0, to = 1.0) float alpha) {
            // apply updates the in-memory map at once and writes to disk in the background. The
            // FloatRange annotation is only a lint hint, so the value is stored exactly as given.
            editor(context).putFloat(alphaKey() + appWidgetId, alpha).apply();
        }

        public void setColor(int appWidgetId, @ColorInt int color) {
            // The color is stored as the raw ARGB int under the color prefix plus the widget id.
            // Until it is set, getColor returns opaque black.
            editor(context).putInt(colorKey() + appWidgetId, color).apply();
        }
    }
}
