/*
 * Builds the briefing activity from the intent that BriefWeatherActivity.start queues on the
 * application, and checks the texts it binds. The location, current conditions and an empty daily
 * forecast are given, the first two parsed from JSON. The real-feel line is accepted in either
 * metric or imperial form, and the tip only has to be one of the lock_clear_title entries.
 */
package com.quaronia.accurate.weather.ui.brief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.accurate.live.weather.forecast.pro.R;
import com.google.gson.Gson;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * J21: the briefing popup, started as the daily brief starts it, shows the place, the weather and a tip for it.
 */
@RunWith(RobolectricTestRunner.class)
public class BriefWeatherTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(BriefWeatherActivity activity, int id) {
        // Casts the found view to TextView; a missing id fails here with a NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void briefingShowsTheWeatherItIsGiven() {
        Gson gson = new Gson();
        LocationModel paris = gson.fromJson("{\"Key\":\"623\",\"LocalizedName\":\"Paris\"}", LocationModel.class);
        // Both metric and imperial real-feel values are given, so the check below holds whichever
        // unit the screen shows.
        CurrentConditionModel now = gson.fromJson("{\"WeatherText\":\"Sunny\",\"WeatherIcon\":1,\"IsDayTime\":true,"
                + "\"RealFeelTemperature\":{\"Metric\":{\"Value\":23.0,\"UnitType\":17},\"Imperial\":{\"Value\":73.0,\"UnitType\":18}}}",
                CurrentConditionModel.class);

        // Started from the application context, so the intent is read from the application's
        // shadow, not an activity's.
        BriefWeatherActivity.start(app, new DailyWeatherService.DataHolder(paris, now, new DailyForecastModel()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        BriefWeatherActivity activity = Robolectric.buildActivity(BriefWeatherActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("Paris", text(activity, R.id.tv_location));
        assertEquals("Sunny", text(activity, R.id.tv_alarm));
        String feel = text(activity, R.id.tv_feel_temp);
        // 23 and 73 are the metric and imperial values from the JSON, put through the same format
        // string the screen's text is compared with.
        assertTrue(feel, feel.equals(app.getString(R.string.real_feel_format, "23"))
                || feel.equals(app.getString(R.string.real_feel_format, "73")));
        // Membership in the array is checked rather than one fixed string, so any tip from the
        // list passes.
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.lock_clear_title))
                .contains(text(activity, R.id.weather_tips)));
    }
}
