/*
 * Builds the lists of icon-set, notification-theme and widget options, and applies the user's
 * choices to settings. Each of the three getters builds a fixed list in memory, wraps it in a new
 * MutableLiveData and returns it, so nothing is cached and every call yields a separate list.
 * updateStyle writes through the injected AppSettings instance. setNotificationType mostly uses
 * static AppSettings calls that take the application, and both methods then start follow-up work.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.appwidget.AppolloWidget;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget21;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.ClockSenseWidget;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget11;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31Round;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.NormalWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherDailyWidget;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget41;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherTransparentDailyWidget;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.model.ThemeOption;
import com.quaronia.accurate.weather.push.PushHelper;
import com.quaronia.accurate.weather.service.notification.TempUnit;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.IconStyle;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class ThemeStyleViewModel extends AndroidViewModel {
    /**
     * Used only by updateStyle and by the toggleDark call in setNotificationType; the other
     * settings access in this class goes through static methods.
     */
    private AppSettings appSettings;

    @Inject
    public ThemeStyleViewModel(@androidx.annotation.NonNull App application, AppSettings appSettings) {
        super(application);
        this.appSettings = appSettings;
    }

    /**
     * Returns three icon sets numbered 0, 1 and 2, each labelled with the tab_icon_set string
     * followed by the result of StringLookup.decode.
     */
    LiveData<List<IconSetModel>> getIconSets() {
        MutableLiveData<List<IconSetModel>> liveData = new MutableLiveData<>();
        List<IconSetModel> list = new ArrayList<>();
        list.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringLookup.decode("", ""), 0));
        list.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringLookup.decode("", ""), 1));
        list.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringLookup.decode("", ""), 2));
        // postValue queues the value for the main thread instead of setting it at once, so
        // getValue called right after this returns null even on the main thread; observers get the
        // list once the posted task runs.
        liveData.postValue(list);
        return liveData;
    }

    LiveData<List<NotificationThemeModel>> getNotificationThemes() {
        MutableLiveData<List<NotificationThemeModel>> liveData = new MutableLiveData<>();
        List<NotificationThemeModel> models = new ArrayList<>();
        // The first arguments run 0, 1, 3, 2, so an item's list position does not match that
        // number; for example, the fourth item carries 2.
        models.add(new NotificationThemeModel(0, StringLookup.decode("", ""), 1, StringLookup.decode("", ""),null, 0, null));
        models.add(new NotificationThemeModel(1, StringLookup.decode("", ""), 1, StringLookup.decode("", ""),null, 0, null));
        models.add(new NotificationThemeModel(3, StringLookup.decode("", ""), 1, StringLookup.decode("", ""),null, 0, null));
        models.add(new NotificationThemeModel(2, StringLookup.decode("", ""), 1, StringLookup.decode("", ""),null, 0, null));
        liveData.postValue(models);
        return liveData;
    }

    /**
     * Builds fourteen widget options, each pairing a preview drawable with a widget class from the
     * appwidget package.
     */
    LiveData<List<ThemeOption>> getWidgetModels() {
        MutableLiveData<List<ThemeOption>> liveData = new MutableLiveData<>();
        List<ThemeOption> models = new ArrayList<>();

        // The first arguments cover 0 to 13 exactly once but follow no order in the list: 2 comes
        // first, 0 is eleventh and 6 is last.
        models.add(new ThemeOption(2, StringLookup.decode("", ""), 1, R.drawable.widget_preview_sense, null, 0, null, ClockSenseWidget.class));
        models.add(new ThemeOption(3, StringLookup.decode("", ""), 1, R.drawable.widget_preview_appollo, null, 0, null, AppolloWidget.class));
        models.add(new ThemeOption(7, StringLookup.decode("", ""), 1, R.drawable.widget_preview_4x2_translucent, null, 0, null, ClassicWeatherWidget42.class));
        models.add(new ThemeOption(1, StringLookup.decode("", ""), 1, R.drawable.widget_preview_4x2_daily, null, 0, null, WeatherTransparentDailyWidget.class));

        models.add(new ThemeOption(12, StringLookup.decode("", ""), 1, R.drawable.widget_preview_4x1_hourly_translucent, null, 0, null, WeatherHourlyWidget41.class));
        models.add(new ThemeOption(13, StringLookup.decode("", ""), 1, R.drawable.widget_preview_4x2_hourly, null, 0, null, WeatherHourlyWidget42.class));

        models.add(new ThemeOption(5, StringLookup.decode("", ""), 1, R.drawable.widget_preview_4x2_normal, null, 0, null, NormalWeatherWidget42.class));
        models.add(new ThemeOption(4, StringLookup.decode("", ""), 1, R.drawable.widget_preview_4x2_normal_daily, null, 0, null, WeatherDailyWidget.class));
        models.add(new ThemeOption(8, StringLookup.decode("", ""), 1, R.drawable.widget_preview_new_3x1_translucent, null, 0, null, NewWeatherWidget31.class));
        models.add(new ThemeOption(10, StringLookup.decode("", ""), 1, R.drawable.widget_preview_new_3x1_round, null, 0, null, NewWeatherWidget31Round.class));
        models.add(new ThemeOption(0, StringLookup.decode("", ""), 1, R.drawable.widget_preview_4x1_translucent, null, 0, null, ClassicWeatherWidget41.class));

        models.add(new ThemeOption(11, StringLookup.decode("", ""), 1, R.drawable.widget_preview_new_4x1_translucent, null, 0, null, NewWeatherWidget41.class));
        models.add(new ThemeOption(9, StringLookup.decode("", ""), 1, R.drawable.widget_preview_new_1x1, null, 0, null, NewWeatherWidget11.class));
        models.add(new ThemeOption(6, StringLookup.decode("", ""), 1, R.drawable.widget_preview_2x1_translucent, null, 0, null, ClassicWeatherWidget21.class));
        liveData.postValue(models);
        return liveData;
    }

    /**
     * Stores the chosen icon style first, so the broadcast sent through RemoteUpdateManager goes
     * out only after the new style is saved.
     */
    void updateStyle(@IconStyle int style) {
        appSettings.setIconStyle(style);
        RemoteUpdateManager.getInstance().broadcastUpdateHideProgress(getApplication());
    }

    void setNotificationType(@TempUnit int style) {
        AppSettings.setNotificationType(getApplication(), style);
        // toggleDark is called only while isDarkMode returns false; when it already returns true,
        // the dark setting is left untouched.
        if (!AppSettings.isDarkMode(getApplication()))
            appSettings.toggleDark();
        // Push is enabled before scheduleInit is called, so the enabled flag is already stored
        // when initialization is scheduled.
        PushHelper.setEnabled(getApplication(), true);
        PushHelper.scheduleInit(getApplication());
    }
}
