/*
 * Shows a daily forecast pager for a location passed in the launching Intent. loadData reads the
 * extras and, when they hold no usable forecast, reuses the cached daily forecast if it belongs to
 * the same location. Otherwise it shows a loading state and subscribes to the repository.
 * requestId and resultShown make callbacks from an outdated or already-answered load do nothing.
 * disposables is cleared on every reload and disposed in onDestroy, and the retry button and some
 * new intents run loadData again.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityDailyDetailBinding;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.push.PushNotificationManager;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DailyDetailActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * Intent extra keys written by start and read back by loadData.
     */
    private static final String KEY_AQI = StringLookup.decode("", "");
    private static final String KEY_FORECAST = StringLookup.decode("", "");
    public static final String KEY_TIME = StringLookup.decode("", "");
    private static final String KEY_CONDITION_BG = StringLookup.decode("", "");
    public static final String KEY_LOCATION = StringLookup.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    WeatherRepository weatherRepository;
    private ActivityDailyDetailBinding binding;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set once a forecast is on screen; later emissions, errors or completion of the same load are
     * then ignored.
     */
    private boolean resultShown;

    /**
     * Incremented by each loadData call. Callbacks carry the value from when they were subscribed
     * and are dropped if it has since changed.
     */
    private int requestId;
    /**
     * Keeps the reward ad to at most one showing per activity instance, even when loadData runs
     * again.
     */
    private boolean alertShown;

    /**
     * False for a null model, a null list or an empty list.
     */
    private static boolean hasForecast(DailyForecastModel model) {

        return model != null && model.dailyForecasts != null && !model.dailyForecasts.isEmpty();
    }

    private void loadData() {
        // Earlier subscriptions are dropped and requestId is bumped first, so a slower earlier
        // request cannot overwrite a retry or a new intent.
        disposables.clear();
        requestId++;
        resultShown = false;
        Intent intent = getIntent();
        DailyForecastModel forecast = intent.getParcelableExtra(KEY_FORECAST);
        ForecastAqiV2Model aqi = intent.getParcelableExtra(KEY_AQI);
        long time = intent.getLongExtra(KEY_TIME, 0);
        int currentConditionBg = intent.getIntExtra(KEY_CONDITION_BG, 0);
        LocationModel locationModel = intent.getParcelableExtra(KEY_LOCATION);
        // Without a location nothing can be shown or fetched, so the screen closes.
        if (locationModel == null) {
            finish();
            return;
        }
        // With no usable forecast in the intent, the cached daily forecast is used, but only when
        // the cached saved location has the same key as the requested one. This keeps data for
        // another place off the screen.
        if (!hasForecast(forecast)) {
            LocationModel savedLocation = WeatherDataStore.getInstance().getSavedLocation().getValue();
            Resource<DailyForecastModel> dailyForecast = WeatherDataStore.getInstance().getDailyForecast().getValue();
            if (savedLocation != null && TextUtils.equals(locationModel.getKey(), savedLocation.getKey())) {
                if (dailyForecast != null && hasForecast(dailyForecast.data)) {
                    forecast = dailyForecast.data;
                }
            }
        }
        if (hasForecast(forecast)) {
            showForecast(forecast, aqi, locationModel, time, currentConditionBg);
        } else {
            showLoading();
            // The repository call depends on AppSettings.isAdFreeDefault(). The other branch asks
            // for 45 days by the location's acc key, falling back to its plain key when that is
            // null.
            Observable<Resource<DailyForecastModel>> dailyObservable = AppSettings.isAdFreeDefault() ?
                    weatherRepository.getDailyForecastByLocation(locationModel, true, true, false)
                    : weatherRepository.getDailyForecast(45, locationModel.getAccKey() != null ? locationModel.getAccKey() : locationModel.getKey(), true, true, false);
            // A captured copy, so the callbacks compare against this load's requestId rather than
            // the field's later value.
            int loadId = requestId;
            disposables.add(dailyObservable.compose(RxSchedulers.ioToMain()).subscribe(result ->
                    onForecastLoaded(loadId, aqi, locationModel, time, currentConditionBg, result),
                    throwable -> onLoadError(loadId, throwable), () -> onLoadComplete(loadId)));
        }
    }

    private void onForecastLoaded(int requestId, ForecastAqiV2Model aqi, LocationModel locationModel, long time, int conditionBg, Resource<DailyForecastModel> result) throws Exception {
        if (requestId != this.requestId) {
            return;
        }
        if (resultShown) {
            return;
        }
        // The first emission with a non-empty forecast wins. Clearing disposables stops further
        // emissions and the completion callback, which would otherwise show the error state.
        if (hasForecast(result.data)) {
            showForecast(result.data, aqi, locationModel, time, conditionBg);
            disposables.clear();
        } else if (result.status == ResourceStatus.ERROR) {
            showError();
        }
    }

    private void onLoadError(int requestId, Throwable throwable) throws Exception {
        if (requestId != this.requestId) {
            return;
        }
        if (resultShown) {
            return;
        }
        showError();
    }

    /**
     * Reaching completion with nothing shown means no emission carried a usable forecast, so the
     * error state is shown.
     */
    private void onLoadComplete(int requestId) throws Exception {
        if (requestId != this.requestId) {
            return;
        }
        if (resultShown) {
            return;
        }
        showError();
    }

    private void onRetryClick(View view) {

        loadData();
    }

    private void showForecast(DailyForecastModel dailyForecastModel, ForecastAqiV2Model dailyAqiV2Model,
                              LocationModel locationModel, long itemEpochDateTime, int currentConditionBg) {
        // Set before the fragment swap, so any callback arriving afterwards is ignored.
        resultShown = true;
        findViewById(R.id.push_detail_state).setVisibility(View.GONE);
        // commitAllowingStateLoss lets this run from an asynchronous callback after the activity
        // state has been saved, where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(com.accurate.live.weather.forecast.pro.R.id.container, DailyForecastPagerFragment.newInstance(dailyForecastModel, dailyAqiV2Model,
                        locationModel, itemEpochDateTime, currentConditionBg))
                .commitAllowingStateLoss();
        // Any exception from the ad helper is caught and printed, so a failure there does not
        // break the forecast display.
        try {
            if (!alertShown) {
                if (AppSettings.isAlwaysEnabled(this)) {
                    alertShown = true;
                    AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showError() {
        findViewById(R.id.push_detail_state).setVisibility(View.VISIBLE);
        findViewById(R.id.push_detail_progress).setVisibility(View.GONE);
        findViewById(R.id.push_detail_retry).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.push_detail_message))
                .setText(R.string.download_failed);
        // The retry button reruns the whole loadData flow, including the cache check.
        findViewById(R.id.push_detail_retry).setOnClickListener(this::onRetryClick);
    }

    private void showLoading() {
        findViewById(R.id.push_detail_state).setVisibility(View.VISIBLE);
        findViewById(R.id.push_detail_progress).setVisibility(View.VISIBLE);
        findViewById(R.id.push_detail_retry).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.push_detail_message)).setText(R.string.wait_for_loading);
    }

    public static void start(Context context, DailyForecastModel forecast, ForecastAqiV2Model aqi,
                             LocationModel locationModel, long itemEpochDateTime,
                             int currentConditionBg) {
        // Nothing is launched unless there are both a forecast and a location.
        if (forecast == null || locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, DailyDetailActivity.class);
        intent.putExtra(KEY_AQI, aqi);
        intent.putExtra(KEY_FORECAST, forecast);
        intent.putExtra(KEY_LOCATION, locationModel);
        intent.putExtra(KEY_TIME, itemEpochDateTime);
        intent.putExtra(KEY_CONDITION_BG, currentConditionBg);
        context.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this returns true, both the layout and the loading are skipped.
        if (PushNotificationManager.redirectOpenedPush(this)) {
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_detail);
        loadData();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, since loadData reads getIntent().
        setIntent(intent);
        // Only intents carrying this extra trigger a reload; others just replace the stored
        // intent.
        if (intent.hasExtra(StringLookup.decode("", ""))) {
            if (!PushNotificationManager.redirectOpenedPush(this)) {
                loadData();
            }
        }
    }
}
