package com.quaronia.accurate.weather.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.accurate.live.weather.forecast.pro.R;
import com.quametix.notificationpush.NotificationFactory;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * J25: the persistent notification's views come from the theme chosen in the style settings, filled from the
 * cached weather; without cached weather they fall back to the plain weather layout.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationCreatorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void viewsFollowTheChosenThemeAndFallBackWithoutWeather() {
        WeatherDataStore store = WeatherDataStore.getInstance();
        store.setCurrentCondition(null);
        store.setDailyForecast(null);
        store.setSavedLocation(null);
        shadowOf(Looper.getMainLooper()).idle();
        // Every AppSettings key is the same blank hidden string: the theme is the int written last.
        AppSettings.setNotificationType(app, 1);
        NotificationFactory.NotificationContent empty = new WeatherNotificationCreator().create(app);
        assertEquals(R.layout.notification_weather_normal, empty.getCollapsedView().getLayoutId());

        // A city with no time zone: the second day's name is given in the device's zone.
        LocationModel city = new LocationModel();
        city.setKey("178087");
        city.setLocalizedName("Berlin");
        store.setCurrentCondition(Resource.success(new CurrentConditionModel()));
        store.setDailyForecast(Resource.success(
                new DailyForecastModel(null, Arrays.asList(new DailyForecastBean(), new DailyForecastBean()))));
        store.setSavedLocation(city);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationFactory.NotificationContent black = new WeatherNotificationCreator().create(app);
        assertEquals(R.layout.notification_black_weather, black.getCollapsedView().getLayoutId());
        assertEquals(R.layout.notification_black_weather_big, black.getExpandedView().getLayoutId());
    }
}
