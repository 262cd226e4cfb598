/*
 * Shows a one-screen weather briefing built from a DailyWeatherService.DataHolder passed as a
 * parcelable extra. It displays the location, an icon, the temperature, the feels-like value, a
 * description and a random headline. start validates the holder and launches into a cleared task,
 * while startFromPush also carries a push id. With a push id, onCreate hands content setup to the
 * push handler's renderPending as a callback; otherwise initContent runs immediately. initContent
 * inflates the layout, binds the data or finishes, and reports the push as consumed once the
 * window is shown and focused, a check that is repeated on each focus gain.
 */
package com.quaronia.accurate.weather.ui.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityWeatherBriefingBinding;
import com.quaronia.accurate.weather.push.PushNotificationManager;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.Random;

public class BriefWeatherActivity extends BaseActivity {

    public static final String EXTRA_DATA_HOLDER = StringLookup.decode("", "");

    private ActivityWeatherBriefingBinding binding;

    /**
     * This is null when the screen was opened through start, which puts no push id in the intent.
     */
    private String pushId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before any content is set. setContentView happens
        // later in initContent, so the order holds on both paths.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not close the screen; only the callback buttons do.
        setFinishOnTouchOutside(false);

        pushId = getIntent().getStringExtra(StringLookup.decode("", ""));
        if (pushId != null) {
            PushNotificationManager pushNotificationManager = App.getInstance().getAppComponent().pushHandler();
            // initContent is passed as the callback, so the layout is inflated only when the push
            // handler invokes it. Until then, binding stays null.
            pushNotificationManager.renderPending(this, pushId, savedInstanceState != null, this::initContent);
        } else {
            initContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // This clears Glide's memory cache and requests a garbage collection. Any exception is
            // printed rather than propagated, so onDestroy always completes.
            Glide.get(App.getInstance()).clearMemory();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            reportPushShown();
        }
    }

    private void reportPushShown() {
        // A null binding means initContent has not run yet, for example while renderPending is
        // still pending, so nothing is reported.
        if (pushId == null || binding == null) {
            return;
        }

        // The posted check and every focus gain can both reach this call, so it may run more than
        // once for the same push id.
        if (!isFinishing() && getWindow().getDecorView().isShown() && hasWindowFocus()) {
            App.getInstance().getAppComponent().pushHandler().consumeAttempt(pushId);
        }
    }

    /**
     * Groups tag values into seven title arrays and returns a random entry from the chosen array;
     * for example, tag 14 picks from lock_rain_title. Tags outside 0 to 18 fall to the default,
     * which returns the first clear title. The random branches need a non-empty array, because
     * nextInt(0) throws.
     */
    private String randomTitleForWeather(int tag) {
        String[] titles;
        switch (tag) {
            case 0:
            case 1:
                titles = getResources().getStringArray(R.array.lock_clear_title);
                return titles[new Random().nextInt(titles.length)];
            case 2:
            case 3:
                titles = getResources().getStringArray(R.array.lock_few_cloud_title);
                return titles[new Random().nextInt(titles.length)];
            case 4:
            case 5:
            case 6:
            case 7:
                titles = getResources().getStringArray(R.array.lock_broken_cloud_title);
                return titles[new Random().nextInt(titles.length)];
            case 8:
            case 9:
            case 10:
            case 16:
                titles = getResources().getStringArray(R.array.lock_fog_title);
                return titles[new Random().nextInt(titles.length)];
            case 11:
            case 14:
            case 15:
            case 17:
                titles = getResources().getStringArray(R.array.lock_rain_title);
                return titles[new Random().nextInt(titles.length)];
            case 12:
            case 18:
                titles = getResources().getStringArray(R.array.lock_snow_title);
                return titles[new Random().nextInt(titles.length)];
            case 13:
                titles = getResources().getStringArray(R.array.lock_storm_title);
                return titles[new Random().nextInt(titles.length)];
            default:
                titles = getResources().getStringArray(R.array.lock_clear_title);
                return titles[0];
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            DailyWeatherService.DataHolder dataHolder = null;
            try {
                // Unparcelling can throw, in which case the exception goes to Crashlytics,
                // dataHolder stays null, and the method reaches the final finish.
                dataHolder = intent.getParcelableExtra(EXTRA_DATA_HOLDER);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // reportInvalidData returns false for a null holder, so a null holder passes this
            // check and is caught by the null test below.
            if (reportInvalidData(StringLookup.decode("", ""), dataHolder)) {
                finish();
                return;
            }

            // Binding needs both the location and current-condition models. The daily forecast
            // model is not read here, although its absence already made the check above finish.
            if (dataHolder != null && dataHolder.getLocationModel() != null && dataHolder.getCurrentConditionModel() != null) {
                bindWeatherData(dataHolder);
                setupCloseListener();
                return;
            }
        }

        // This is reached when the intent is null or the holder is null or incomplete.
        finish();
    }

    private void setupCloseListener() {
        // The callback is handed to the layout: cancel closes the screen, and proceed opens the
        // splash screen with a StringLookup tag before closing this one.
        binding.setCallback(new BriefCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onProceed() {
                Intent intent = SplashActivity.buildIntent(BriefWeatherActivity.this, StringLookup.decode("", ""));
                startActivity(intent);
                finish();
            }
        });
    }

    private void bindWeatherData(DailyWeatherService.DataHolder dataHolder) {
        LocationModel locationModel = dataHolder.getLocationModel();
        CurrentConditionModel currentConditionModel = dataHolder.getCurrentConditionModel();

        binding.locationText.setText(locationModel.getLocationName());
        binding.iconImage.setImageResource(WeatherIconMapper.getIconByStyle(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));

        int tempC;
        // Unit 0 selects the Celsius getters, and any other value selects Fahrenheit; tempC holds
        // whichever was chosen. For example, 21.6 rounds to 22.
        if (AppSettings.getTemperatureUnit(getApplicationContext()) == 0) {
            tempC = Math.round(currentConditionModel.getTempC());
        } else {
            tempC = Math.round(currentConditionModel.getTempF());
        }
        // tempC is already an int, so the second Math.round leaves it unchanged.
        binding.tempText.setText(String.format(Locale.getDefault(), StringLookup.decode("", ""), Math.round(tempC)));

        int realFeelC;
        // The feels-like value follows the same unit rule as the temperature above.
        if (AppSettings.getTemperatureUnit(getApplicationContext()) == 0) {
            realFeelC = Math.round(currentConditionModel.getRealFeelTempC());
        } else {
            realFeelC = Math.round(currentConditionModel.getRealFeelTempF());
        }
        binding.feelTempText.setText(getString(R.string.real_feel_format, String.valueOf(Math.round(realFeelC))));

        // The background and the icon are both chosen from the same icon id and day flag.
        binding.containerLayout.setBackgroundResource(WeatherIconMapper.getBriefIconRes(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));

        binding.alarmText.setText(currentConditionModel.getWeatherDesc());

        // The weather-code index from WeatherIconMapper selects the title group in
        // randomTitleForWeather.
        binding.tipsText.setText(randomTitleForWeather(WeatherIconMapper.getWeatherCodeIndex(currentConditionModel.getIconId(), currentConditionModel.isDayTime())));
    }

    /**
     * Returns true only for a non-null holder with at least one of three models missing. Each
     * missing model appends its label to errorReason, and a nested Throwable carrying from and
     * that reason is sent to Crashlytics. For example, a holder missing only the daily forecast
     * still returns true. A null holder returns false and is left to the caller.
     */
    private static boolean reportInvalidData(String from, DailyWeatherService.DataHolder dataHolder) {
        if (dataHolder == null) {
            return false;
        }

        String errorReason = "";
        if (dataHolder.getLocationModel() == null) {
            errorReason += StringLookup.decode("", "");
        }
        if (dataHolder.getCurrentConditionModel() == null) {
            errorReason += StringLookup.decode("", "");
        }
        if (dataHolder.getDailyForecastModel() == null) {
            errorReason += StringLookup.decode("", "");
        }
        if (!TextUtils.isEmpty(errorReason)) {
            FirebaseCrashlytics.getInstance().recordException(
                    new Throwable(StringLookup.decode("", "") + from,
                            new Throwable(StringLookup.decode("", "") + errorReason)));

            return true;
        }
        return false;
    }

    private void initContent() {
        // The analytics event is logged before inflation, so it also fires when handleIntent then
        // finishes.
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));

        // Assigning binding here is what lets reportPushShown proceed past its null check.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_briefing);

        handleIntent();

        // Posting defers the check until the decor view has had a chance to be laid out and shown,
        // since isShown is false before that.
        getWindow().getDecorView().post(this::reportPushShown);
    }

    public static void start(Context context, DailyWeatherService.DataHolder dataHolder) {
        // A holder with missing models is reported and not launched. A null holder passes this
        // check and is launched, then finished by handleIntent.
        if (reportInvalidData(StringLookup.decode("", ""), dataHolder)) {
            return;
        }

        Intent intent = new Intent(context, BriefWeatherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DATA_HOLDER, dataHolder);
        intent.putExtras(bundle);
        // NEW_TASK lets a non-activity context start the screen, and together with CLEAR_TASK it
        // removes the task's existing activities first. SINGLE_TOP reuses an instance already on
        // top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        context.startActivity(intent);
    }

    public static void startFromPush(final Context context, final DailyWeatherService.DataHolder dataHolder, String pushId) {
        // Only null checks happen here; the model checks are left to handleIntent once the
        // activity runs.
        if (dataHolder == null || pushId == null) {
            return;
        }

        Intent intent = new Intent(context, BriefWeatherActivity.class);
        intent.putExtra(EXTRA_DATA_HOLDER, dataHolder);
        intent.putExtra(StringLookup.decode("", ""), pushId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Set on the layout binding in setupCloseListener; the two methods back the screen's cancel
     * and proceed actions.
     */
    public interface BriefCallback {
        void onCancel();

        void onProceed();
    }
}
