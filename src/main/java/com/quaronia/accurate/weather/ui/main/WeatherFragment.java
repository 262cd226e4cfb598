/*
 * Displays the weather for one location key as a page whose visibility is reported through
 * setUserVisibleHint, combining a data-bound layout, a card adapter and a WeatherMainViewModel.
 * After the activity is created, observeData starts a load and subscribes to the view model's
 * LiveData, whose callbacks update the header, clock, retry view and list. The inner WeatherLoader
 * chooses between resolving the device location for automatic keys and fetching a fixed key,
 * stamps update times, and runs a 15-minute reload timer. Lifecycle callbacks and visibility
 * changes pause, resume or refresh the loader and tell the adapter when it is shown or hidden. The
 * shared refreshing flag drives the layout's refresh indicator, and the current condition's icon
 * and day flag pick the background video, mask and colour.
 */
package com.quaronia.accurate.weather.ui.main;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentWeatherBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.LocationTypeDef;
import com.quaronia.accurate.weather.setting.PreferenceKey;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.SetUpLocationDialog;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.binding.FragmentBindingComponent;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.FragmentScopedValue;
import com.quaronia.accurate.weather.util.NetworkUtil;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import com.quaronia.accurate.weather.event.CityChangedEvent;
import com.quaronia.accurate.weather.event.LocationEvent;
import com.quaronia.accurate.weather.event.LocationKeyEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import javax.inject.Inject;
import com.quaronia.accurate.weather.rx.EventBus;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Shows the weather for a single location.
 */
public class WeatherFragment extends BaseFragment implements InjectableFragment {

  private static final String RESERVED_NAME = StringLookup.decode("", "");
  private static final int RESERVED_INT = 18;

  /**
   * Created in onCreateView and scoped to this fragment; getValue() can be null, so the video,
   * pause and visibility methods check it before use.
   */
  private FragmentScopedValue<FragmentWeatherBinding> binding;
  private WeatherCardAdapter adapter;
  private WeatherMainViewModel viewModel;

  /**
   * Set only by newInstance; an automatic key makes the loader resolve the device location, and
   * any other key is fetched directly.
   */
  private String locationKey;
  /**
   * Created in onViewCreated, so it is null before that; onDestroy and setUserVisibleHint check
   * for null, while onStart and onStop rely on it existing.
   */
  private FragmentScopedValue<WeatherLoader> loader;

  /**
   * Cleared by the first setRefreshState(true, ...) call; onLoadingChanged passes it as the force
   * flag, so while it is still true the indicator clears with no delay instead of 800 ms.
   */
  private boolean initialLoad = true;
  /**
   * Mirrors the last setUserVisibleHint value and gates event posts, the city setup dialog and the
   * adapter's shown and hidden calls.
   */
  private boolean visibleToUser = false;
  /**
   * Starts at -1 so that the first value from timeFormatLive differs from it and the clock formats
   * are applied.
   */
  @PreferenceKey
  private int timeFormat = -1;

  /**
   * Indicates whether we're currently loading data.
   */
  private final ObservableBoolean refreshing = new ObservableBoolean(false);


  // latest current condition for this location
  private CurrentConditionModel currentCondition;
  /**
   * Must be filled by injection before onViewCreated, which passes it to ViewModelProviders to
   * obtain the view model.
   */
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  private int pagerPosition;

  /**
   * Runs from onActivityCreated, after onViewCreated has built the loader and view model. It
   * issues a cache-first refresh before registering observers, and each observer uses the fragment
   * as lifecycle owner, so callbacks arrive only while it is started.
   */
  private void observeData() {
    loader.getValue().refreshData(true);

    viewModel.getCurrentCondition().observe(this, this::onConditionChanged);
    viewModel.getAlerts().observe(this, this::onScrollToTop);
    viewModel.getLocation().observe(this, this::onLocationChanged);
    viewModel.getLoading().observe(this, this::onLoadingChanged);
    viewModel.timeFormatLive().observe(this, this::onTimeFormatChanged);
  }

  @LocationTypeDef
  private int getLocationType() {
    // Returns 0 for an automatic key and 1 otherwise; isAutomaticLocation compares against 0.
    return CityModel.isAutomaticLocationKey(locationKey) ? 0 : 1;
  }

  /**
   * Loads the raw video into the top view and plays it. Once the player is prepared it fades the
   * view in over 300 ms, scaled by the same scroll factor the list's scroll listener uses. An
   * IOException from setRawData is printed and playback is skipped.
   */
  private void playBackgroundVideo(@RawRes int resId) {
    try {
      if (binding.getValue() == null) {
        return;
      }
      binding.getValue().videoTopWeather.setRawData(resId);
      binding.getValue().videoTopWeather.play();
      binding.getValue().videoTopWeather.setMediaPlayerCallback(new TextureVideoView.MediaPlayerCallback() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
          super.onPrepared(mediaPlayer);
          try {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(
                animation -> applyAlpha(valueAnimator, animation));

            valueAnimator.start();
          } catch (Exception error) {
            error.printStackTrace();
          }
        }

        private void applyAlpha(ValueAnimator valueAnimator, ValueAnimator animation) {
          if (binding.getValue() != null) {
            // Example: with 200 dp in pixels as maxOffset and the list scrolled 100 dp, the factor
            // is 1 - 0.5 = 0.5, and an animated value of 0.6 gives alpha 0.3. Beyond 160 dp of
            // scroll the factor stays at its 0.2 floor.
            float maxOffset = AppUtils.dpToPx(getContext(), 200);
            float yOffset = Math.max(0.2f, 1f
                - binding.getValue().recyclerView.computeVerticalScrollOffset() / maxOffset);

            Float value = (Float) animation.getAnimatedValue();
            binding.getValue().videoTopWeather.setAlpha(yOffset * value);
            // Drops the listener on the final frame, so later alpha changes come only from the
            // RecyclerView scroll listener.
            if (value >= 1.0f) {
              valueAnimator.removeAllUpdateListeners();
            }
          }
        }
      });

    } catch (IOException error) {
      error.printStackTrace();
    }
  }

  private boolean isAutomaticLocation() {
    return getLocationType() == 0;
  }

  private boolean isLocationDefault() {
    // ObjectsCompat.equals treats two nulls as equal, so a null key matches a null selected city.
    return ObjectsCompat.equals(locationKey, AppSettings.getInstance()
        .getSelectedCityKey());
  }

  /**
   * Handles LOADING the same as SUCCESS: it stores resource.data as the current condition,
   * refreshes the visuals, hides the retry view and shows the list. Any other status is ignored.
   * During LOADING the data may be null; updateWeatherIcons then returns early, and the analytics
   * event can fire again on the next update.
   */
  private void onConditionChanged(Resource resource) {
    switch (resource.status) {
      case LOADING:
      case SUCCESS:
        // Logs only when no condition is held yet, for example the first time data arrives for
        // this page.
        if (currentCondition == null) {
          AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
              StringLookup.decode("", ""), StringLookup.decode("", ""));
        }
        currentCondition = (CurrentConditionModel) resource.data;
        updateWeatherIcons();

        binding.getValue().retryView.setVisibility(View.GONE);
        binding.getValue().recyclerView.setVisibility(View.VISIBLE);
        // Posts LocationEvent(2) only while this page is the visible one, so hidden pages do not
        // emit it.
        if (visibleToUser) {
          EventBus.getDefault().post(new LocationEvent(2));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Alerts observer: each successful alerts resource jumps the list back to its first item.
   */
  private void onScrollToTop(Resource resource) {
    if (resource.status == ResourceStatus.SUCCESS) {
      binding.getValue().recyclerView.scrollToPosition(0);
    }
  }

  private void onLocationChanged(LocationModel locationModel) {
    binding.getValue().tvLocation.setText(locationModel.getLocationName());
    // Selecting the TextView lets a marquee ellipsize scroll long names, because Android only runs
    // the marquee for a selected view.
    binding.getValue().tvLocation.setSelected(true);
    binding.getValue().btnLocationConfirm.setVisibility(View.GONE);
    // The clock's time zone changes only when the location has one; otherwise the clock keeps its
    // previous zone.
    if (locationModel.getTimeZone() != null) {
      binding.getValue()
          .tcTime
          .setTimeZone(locationModel.getTimeZone().toTimeZone().getID());
    }
    // Stores the received model under this page's key through the view model.
    viewModel.saveLocation(locationKey, locationModel);
  }

  /**
   * Whatever value is emitted, it schedules the refresh indicator to clear. If no condition has
   * arrived yet, it shows the retry view and logs the event only on the change to visible, because
   * a view that is already visible skips the block.
   */
  private void onLoadingChanged(Boolean loading) {
    setRefreshState(false, initialLoad);

    if (currentCondition == null && binding.getValue().retryView.getVisibility() != View.VISIBLE) {
      binding.getValue().retryView.setVisibility(View.VISIBLE);
      AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
          StringLookup.decode("", ""), StringLookup.decode("", ""));
    }
  }

  /**
   * Applies patterns only when the value changes; 0 selects one pair of 12- and 24-hour patterns
   * for the clock, and any other value selects the other pair.
   */
  private void onTimeFormatChanged(Integer unit) {
    if (timeFormat != unit) {
      timeFormat = unit;
      if (timeFormat == 0) {
        binding.getValue().tcTime.setFormat12Hour(StringLookup.decode("", ""));
        binding.getValue()
            .tcTime.setFormat24Hour(StringLookup.decode("", ""));
      } else {
        binding.getValue().tcTime.setFormat12Hour(StringLookup.decode("", ""));
        binding.getValue().tcTime.setFormat24Hour(StringLookup.decode("", ""));
      }
    }
  }


  /**
   * Subscriber for CityChangedEvent: it acts only on type 0 events that carry a CityModel while
   * this page is visible, and asks SetUpLocationDialog to show itself if needed.
   */
  private void onCitySelected(CityChangedEvent event) throws Exception {
    if (event.type == 0
        && visibleToUser && event.data instanceof CityModel) {
      SetUpLocationDialog.showIfNeeded(getFragmentManager(),
          (CityModel) event.data);
    }
  }

  private void stopRefreshing() {
    refreshing.set(false);
  }

  /**
   * Factory for one page; it stores the location key and pager position on the new instance.
   */
  public static WeatherFragment newInstance(String locationKey, int pos) {
    WeatherFragment fragment = new WeatherFragment();
    fragment.locationKey = locationKey;
    fragment.pagerPosition = pos;
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // Android calls onViewCreated before this, so viewModel and loader exist when observeData uses
    // them.
    super.onActivityCreated(savedInstanceState);
    AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    observeData();
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    final FragmentWeatherBinding dataBinding = DataBindingUtil
        .inflate(inflater,
            R.layout.fragment_weather, container,
            false);
    binding = new FragmentScopedValue<>(this, dataBinding);

    setHasOptionsMenu(true);
    return dataBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    // The loader can be null if the view was never created; stopUpdates cancels the reload timer.
    if (loader != null) {
      loader.getValue().stopUpdates();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releases the video player while paused; onResume replays it through resumeVideo.
    if (binding.getValue() != null) {
      binding.getValue().videoTopWeather.release();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    resumeVideo();
  }

  @Override
  public void onStart() {
    super.onStart();
    // resumeUpdates either restarts the timer or attempts an immediate refresh, depending on
    // elapsed time and the loading state.
    loader.getValue().resumeUpdates();
    if (adapter != null && visibleToUser) {
      adapter.onShown();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Asks the indicator to clear after the 800 ms delay, then cancels the timer so no reloads
    // tick while stopped.
    setRefreshing(false);
    loader.getValue().pauseUpdates();
    if (this.adapter != null && visibleToUser) {
      adapter.onHidden();
    }
    pauseVideo();
  }

  /**
   * CheckResult is suppressed because the Disposable from the CityChangedEvent subscription is not
   * kept; the stream is composed with Live.create(this) and switched to the main thread by
   * RxSchedulers.
   */
  @SuppressLint("CheckResult")
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(WeatherMainViewModel.class);
    this.loader = new FragmentScopedValue<>(this, new WeatherLoader());

    // The layout observes this ObservableBoolean, so each refreshing.set call updates the
    // indicator.
    binding.getValue().setLoading(refreshing);

    // Menu callbacks are bound as the layout's viewModel variable; each one forwards to the
    // loader, an activity or a dialog.
    binding.getValue().setViewModel(new MenuActionListener() {
      @Override
      public void onRefreshRequested() {
        loader.getValue().onUserRefresh();
      }

      @Override
      public void onAddCity() {
        openCitySearch();
      }

      @Override
      public void onChooseLocation() {
        binding.getValue().btnLocationConfirm.setVisibility(View.GONE);
        AppSettings.clearLocationFlag(getContext());
        // Passes the last loaded location, which is null if none has arrived yet, and
        // openCitySearch as the dialog's callback.
        LocationConfirmDialog.showDialog(getChildFragmentManager(),
            viewModel.getLocation().getValue(),
            WeatherFragment.this::openCitySearch);
      }

      @Override
      public void onOpenDialog() {
        // Finds the parent fragment by tag in the activity's manager; if it is not found, the
        // drawer toggle is skipped.
        WeatherHomeFragment parent =
            (WeatherHomeFragment)
                getActivity().getSupportFragmentManager()
                    .findFragmentByTag(StringLookup.decode("", ""));
        if (parent != null) {
          parent.toggleDrawer();
        }
      }

      @Override
      public void onEditLocation() {
        EditLocationActivity.start(getActivity());
      }

      @Override
      public void onChooseTheme() {
        try {
          ThemeStyleActivity.startWithIndex(getContext(), 0);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    adapter = new WeatherCardAdapter(viewModel,
        new FragmentBindingComponent(this));
    // Uses the current hint because setUserVisibleHint may have run before the view existed and
    // returned early.
    adapter.setVisible(visibleToUser);
    binding.getValue().recyclerView.setAdapter(adapter);
    binding.getValue().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                          @Override
                                                          public void onScrolled(
                                                              RecyclerView recyclerView,
                                                              int dx, int dy) {
                                                            // Same dimming rule as applyAlpha without the fade
                                                            // factor: after 50 dp of scroll the offset is 0.25
                                                            // and the alpha is 0.75, and the alpha never drops
                                                            // below 0.2.
                                                            float ratio = AppUtils
                                                                .dpToPx(getContext(), 200);
                                                            float offset = recyclerView
                                                                .computeVerticalScrollOffset()
                                                                / ratio;
                                                            binding.getValue().videoTopWeather
                                                                .setAlpha(
                                                                    Math.max(0.2f, 1
                                                                        - offset));
                                                          }
                                                        }
    );

    // data events
    EventBus.getDefault().toObservable(CityChangedEvent.class)
        .compose(Live.create(this))
        .compose(RxSchedulers.ioToMainThread())
        .subscribe(this::onCitySelected);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The flag is recorded even before the binding exists, so onViewCreated and onStart can read
    // it later.
    visibleToUser = isVisibleToUser;
    if (binding == null || binding.getValue() == null) {
      return;
    }
    // Becoming visible refreshes only when the data is stale and restarts the timer only through
    // that refresh; becoming hidden cancels the timer.
    if (isVisibleToUser) {
      if (loader != null) {
        loader.getValue().refreshIfStale();
      }
      if (adapter != null) {
        adapter.setVisible(true);
        adapter.onShown();
      }
    } else {
      if (loader != null) {
        loader.getValue().pauseUpdates();
      }
      if (adapter != null) {
        adapter.onHidden();
        adapter.setVisible(false);
      }
    }
  }

  private void openCitySearch() {
    CitySearchActivity.launch(getContext());
  }


  private void setRefreshing(boolean refreshing) {
    // Uses force false, so a stop request waits 800 ms before clearing the indicator.
    setRefreshState(refreshing, false);
  }

  /**
   * A true value shows the indicator at once and clears initialLoad. A false value posts
   * stopRefreshing on the swipe layout's queue, with no delay when force is set and 800 ms
   * otherwise.
   */
  private void setRefreshState(boolean refreshing, boolean force) {
    if (refreshing) {
      initialLoad = false;
      this.refreshing.set(true);
    } else {
      binding.getValue().swipeRefreshLayout.postDelayed(this::stopRefreshing,
          force ? 0L : 800L);
    }
  }

  private boolean isAutoLocationEnabled(LocationModel locationModel) {
    // All three must hold: an automatic key, a non-null model, and location enabled for that
    // model's key in AppSettings.
    return isAutomaticLocation() && locationModel != null
        && AppSettings.isLocationEnabled(getContext(), locationModel.getKey());
  }

  /**
   * Owns the reload timer and the last update time. Its timer ticks are scheduled on the main
   * thread, and its other methods are called from the fragment's lifecycle and view callbacks.
   */
  private class WeatherLoader {

    /**
     * 15 minutes, or 900,000 ms, serves both as the timer period and as the staleness threshold.
     */
    private final long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(
        15); // 15 minutes
    /**
     * Starts at construction time, so refreshIfStale stays idle for the first interval unless
     * fetchWeather stamps it again.
     */
    private long lastUpdateTime = System.currentTimeMillis();
    private Disposable timerSubscription;

    /**
     * Fixed-key path: it subscribes for the location details, which are handled by
     * saveLocationInfo, while requesting weather for the same key and then hurricanes without
     * waiting for the location to arrive.
     */
    private void loadLocation(String locationKey, boolean useCache) {
      if (locationKey == null) {
        return;
      }
      viewModel.fetchLocationByKey(locationKey).compose(Live.create(WeatherFragment.this))
          .subscribe(
              this::saveLocationInfo);

      loader.getValue().fetchWeather(locationKey, useCache, false);
      viewModel.fetchHurricanes();
    }


    /**
     * Automatic path: when useCache is set, it first resolves the location from the context and
     * shows cached weather, ignoring any error. It then always resolves the live location and
     * fetches fresh data, showing a toast on failure.
     */
    @SuppressLint("CheckResult")
    private void loadWeather(boolean useCache, boolean userRefresh) {

      if (useCache) {

        viewModel.fetchLocationByContext(getContext())
            .compose(Live.create(WeatherFragment.this))
            .subscribe(this::loadFromCache, this::ignoreCacheError);

      }
      viewModel.fetchLocation(getContext(), userRefresh)
          .compose(Live.create(WeatherFragment.this))
          .subscribe(
              this::onWeatherLoaded,
              this::onWeatherError);
    }

    private void fetchWeather(String locationKey, boolean useCache, boolean onlyFetchCache) {
      // When offline it posts the location-key event but still asks the view model, which can then
      // serve cached data.
      if (!NetworkUtil.isNetworkAvailable(getContext())) {
        postLocationEvent();
      }
      // Cache-only reads leave the stamp alone, so showing cached data does not postpone a stale
      // refresh.
      if (!onlyFetchCache) {
        lastUpdateTime = System.currentTimeMillis();
      }
      viewModel.loadWeatherCached(locationKey, useCache, onlyFetchCache,
          isLocationDefault(),
          isAutomaticLocation());
    }

    /**
     * Shows the indicator and loads by key type. For an automatic key without location permission
     * no load is issued, yet the timer is still restarted.
     */
    private void refreshData(boolean cacheFirst) {
      setRefreshing(true);

      if (isAutomaticLocation()) {
        if (LocationPermissions.hasLocationPermission(
            getContext())) {
          loadWeather(cacheFirst, false);
        }
      } else {
        if (visibleToUser) {
          EventBus.getDefault().post(new LocationEvent(1));
        }
        loadLocation(locationKey, cacheFirst);
      }
      startTimer();
    }

    /**
     * Safe to call repeatedly: a null or already disposed subscription is left alone.
     */
    private void cancelTimer() {
      if (timerSubscription != null && !timerSubscription.isDisposed()) {
        timerSubscription.dispose();
      }
    }

    /**
     * Cancels first so at most one timer runs. The initial delay equals the period, so the first
     * tick comes a full 15 minutes later, on the main thread.
     */
    private void startTimer() {
      cancelTimer();

      // Reload data on every refresh interval
      timerSubscription = io.reactivex.Observable
          .interval(
              refreshIntervalMillis,
              refreshIntervalMillis, TimeUnit.MILLISECONDS,
              AndroidSchedulers.mainThread())
          .subscribe(this::onTimerTick,
              this::ignoreTimerError);
    }

    /**
     * Requests AQI by coordinates. Alerts and both index requests use getAccKey and run only when
     * that value is non-empty and the app is not ad-free.
     */
    private void saveLocationInfo(LocationModel locationModel) throws Exception {

      viewModel.fetchAqiNew(locationModel.getLatitude(),
          locationModel.getLongitude());
      String englishName = locationModel.getAccKey();
      if (!TextUtils.isEmpty(englishName) && !AppSettings.isAdFree(getContext())) {
        viewModel.fetchAlertsForLocation(englishName);
        viewModel.fetchIndicesDay(englishName);
        viewModel.fetchPastIndices(englishName);
      }
    }

    private void loadFromCache(LocationModel locationModel) throws Exception {
      // Cache-only fetch, so lastUpdateTime is not touched.
      fetchWeather(locationModel.getKey(), true, true);
    }

    private void ignoreCacheError(Throwable throwable) throws Exception {
      // silently ignore
    }

    /**
     * Fetches fresh weather, which stamps lastUpdateTime. Alerts are requested here by getKey in
     * every case, while the index requests use getAccKey under the same non-empty and ad-free
     * check as saveLocationInfo.
     */
    private void onWeatherLoaded(LocationModel locationModel) throws Exception {
      fetchWeather(locationModel.getKey(), false, false);
      viewModel.fetchAlertsForLocation(locationModel.getKey());
      viewModel.fetchAqiNew(locationModel.getLatitude(), locationModel.getLongitude());
      String englishName = locationModel.getAccKey();
      if (!TextUtils.isEmpty(englishName) && !AppSettings.isAdFree(getContext())) {
        viewModel.fetchIndicesDay(englishName);
        viewModel.fetchPastIndices(englishName);
      }
      viewModel.fetchHurricanes();
    }


    private void onWeatherError(Throwable throwable) throws Exception {
      // Tells the user the current-weather request failed and clears the indicator after the usual
      // delay.
      Toast.makeText(getContext(), R.string.warning_request_current_weather_error,
          Toast.LENGTH_SHORT).show();
      setRefreshing(false);
    }

    private void onTimerTick(Long aLong) throws Exception {
      // Cache-first refresh; refreshData also restarts the timer, which replaces this subscription
      // from within its own tick.
      refreshData(true);
    }

    private void ignoreTimerError(Throwable throwable) throws Exception {
      // silently ignore
    }

    private void stopUpdates() {
      cancelTimer();
    }


    private void resumeUpdates() {
      LiveData<Boolean> loading = viewModel.getLoading();
      boolean isLoading = loading.getValue() != null && loading.getValue();
      // Restarts only the timer when the last stamp is under 15 minutes old and loading is
      // reported true. Example: after a 5-minute stop with loading false, it attempts an immediate
      // refresh instead.
      if (System.currentTimeMillis() - lastUpdateTime < refreshIntervalMillis
          && isLoading) {
        startTimer();
      } else {
        refreshIfNotLoading();
      }
    }

    private void pauseUpdates() {
      cancelTimer();
    }

    /**
     * Offline requests post the event and clear the indicator, and requests made while already
     * refreshing are dropped. Otherwise it loads like refreshData but network-first: no cache
     * pass, and userRefresh is true for automatic keys.
     */
    private void onUserRefresh() {
      if (!NetworkUtil.isNetworkAvailable(getContext())) {
        postLocationEvent();
        setRefreshing(false);
      } else if (!refreshing.get()) {
        setRefreshing(true);

        if (isAutomaticLocation()) {
          if (LocationPermissions.hasLocationPermission(
              getContext())) {
            loadWeather(false, true);
          }
        } else {
          if (visibleToUser) {
            EventBus.getDefault().post(new LocationEvent(1));
          }
          loadLocation(locationKey, false);
        }
        startTimer();
      }
    }

    /**
     * Network-first refresh that is skipped while the indicator is on, so overlapping loads are
     * not started.
     */
    private void refreshIfNotLoading() {
      if (!NetworkUtil.isNetworkAvailable(getContext())) {
        postLocationEvent();
        setRefreshing(false);
      } else if (!refreshing.get()) {
        refreshData(false);
      }
    }

    private void refreshIfStale() {
      // Strictly greater: 16 minutes after the last stamp it refreshes, at 14 minutes it does not.
      if (System.currentTimeMillis() - lastUpdateTime > refreshIntervalMillis) {
        refreshIfNotLoading();
      }
    }
  }

  private void postLocationEvent() {
    // Type 1 event carrying this page's key, posted whenever a load is attempted without network.
    EventBus.getDefault().post(
        new LocationKeyEvent(1, locationKey));
  }

  private void resumeVideo() {
    try {
      // Plays only when not already playing; exceptions from the player are printed, not thrown.
      if (binding.getValue() != null && !binding.getValue().videoTopWeather.isPlaying()) {
        binding.getValue().videoTopWeather.play();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void pauseVideo() {
    if (binding.getValue() != null && binding.getValue().videoTopWeather.isPlaying()) {
      binding.getValue().videoTopWeather.pause();
    }
  }

  /**
   * Persists the condition, then maps its icon id and day flag to colour, mask and video
   * resources. View tags act as a cache: the video restarts and the mask changes only when the
   * video id string differs from the stored tag, and the colour changes only when its Integer tag
   * differs. Example: two updates with the same icon and day flag keep the running video.
   */
  private void updateWeatherIcons() {
    CurrentConditionModel conditionModel = currentCondition;
    if (null == conditionModel) {
      return;
    }
    viewModel.saveCurrentCondition(locationKey, conditionModel);

    int colorResId =
        WeatherIconMapper.getWeatherColorRes(conditionModel.getIconId(),
            conditionModel.isDayTime());

    int maskResId = WeatherIconMapper.getTopMaskRes(conditionModel.getIconId(),
        conditionModel.isDayTime());

    int videoResId = WeatherIconMapper.getVideoBackgroundRes(conditionModel.getIconId(),
        conditionModel.isDayTime());

    Object tag = binding.getValue().videoTopWeather.getTag();
    if (!(tag instanceof String) || !String.valueOf(videoResId)
        .equalsIgnoreCase((String) tag)) {
      binding.getValue().videoTopWeather.setTag(String.valueOf(videoResId));
      playBackgroundVideo(videoResId);
      binding.getValue().p2MaskTopWeather.setBackgroundResource(maskResId);
    }
    Object colorTag = binding.getValue().lyBg.getTag();
    if (!(colorTag instanceof Integer) || colorResId != (Integer) colorTag) {
      binding.getValue()
          .lyBg.setTag(colorResId);
      binding.getValue().lyBg.setBackgroundResource(colorResId);
    }
  }

  /**
   * Menu interactions.
   */
  public interface MenuActionListener {

    /**
     * The onViewCreated implementation forwards to WeatherLoader.onUserRefresh, which ignores the
     * request while offline or already refreshing.
     */
    void onRefreshRequested();

    void onAddCity();

    void onChooseLocation();

    /**
     * The onViewCreated implementation toggles the drawer of the parent fragment found by tag, if
     * there is one.
     */
    void onOpenDialog();

    void onEditLocation();

    void onChooseTheme();

  }
}
