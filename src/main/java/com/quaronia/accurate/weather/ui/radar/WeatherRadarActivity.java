/*
 * Screen that hosts the radar map fragment for a location passed in the launch Intent. onCreate
 * inflates the layout and then initViews. initViews reads the location and the stored radar type,
 * wires the toolbar and the two switch buttons, logs analytics events and shows the fragment. A
 * reward ad is then shown if AppSettings.isAlwaysEnabled returns true. A click on a switch button
 * updates radarType, saves it and logs it, and the location is also kept across instance-state
 * saves.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;

import javax.inject.Inject;

public class WeatherRadarActivity extends BaseActivity
    implements HasSupportFragmentInjector, View.OnClickListener {
  /**
   * start() uses this key to put the location into the Intent, and initViews uses it to read the
   * location back.
   */
  public static final String LOCATION_EXTRA = StringLookup.decode("", "");
  @Inject DispatchingAndroidInjector<Fragment> androidInjector;
  private LocationModel location;
  /**
   * onClick only checks whether this is 3 or not, and it starts from AppSettings.getSortIndex.
   */
  private int radarType = 0;
  private Fragment radarFragment;
  private Fragment otherFragment;
  private FrameLayout classicRadarButton;
  private FrameLayout mapRadarButton;
  private FrameLayout classicRadarDnButton;
  private FrameLayout mapRadarDnButton;
  @Inject RemoteConfigManager repository;

  private void initViews() {
    findViewById(R.id.toolbar).setOnClickListener(this::onBackClick);
    // This has to come before showSelectedFragment, which passes location to
    // RadarMapFragment.newInstance.
    location = getIntent().getParcelableExtra(LOCATION_EXTRA);
    radarType = AppSettings.getSortIndex(this);
    classicRadarButton = findViewById(R.id.btn_classic_radar);
    mapRadarButton = findViewById(R.id.btn_map_radar);
    classicRadarDnButton = findViewById(R.id.btn_classic_radar_dn);
    mapRadarDnButton = findViewById(R.id.btn_map_radar_dn);
    classicRadarDnButton.setOnClickListener(this);
    mapRadarDnButton.setOnClickListener(this);

    AnalyticsHelper.logEventQuietly(
        StringLookup.decode("", ""), StringLookup.decode("", ""), radarType);
    AnalyticsHelper.logEventQuietly(
        StringLookup.decode("", ""), StringLookup.decode("", ""), buildEventName());
    showSelectedFragment();
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  private void showSelectedFragment() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // The first call creates the fragment and puts it into the container; later calls only show
    // the same instance again.
    if (radarFragment == null) {
      radarFragment = RadarMapFragment.newInstance(location);
      transaction.replace(R.id.container, radarFragment);
    } else {
      transaction.show(radarFragment);
    }

    if (otherFragment != null) {
      transaction.hide(otherFragment);
    }
    transaction.commit();
  }

  public static void start(Context context, LocationModel location) {
    // A null location returns here, so the screen is never opened without one.
    if (location == null) return;

    Intent intent = new Intent(context, WeatherRadarActivity.class);
    intent.putExtra(LOCATION_EXTRA, location);
    context.startActivity(intent);
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return androidInjector;
  }

  public String buildEventName() {
    Locale locale = Locale.getDefault();
    String country = locale.getCountry();
    boolean countryMatches;
    // The locale country is upper-cased before the comparison, and an empty country counts as no
    // match.
    if (TextUtils.isEmpty(country) || !StringLookup.decode("", "").equals(country.toUpperCase())) {
      countryMatches = false;
    } else {
      countryMatches = true;
    }
    boolean isVip = AppSettings.isVipActive(this);
    // The name is joined from three pieces: one picked by the country check, a fixed middle piece,
    // and one picked by VIP status.
    return (countryMatches ? StringLookup.decode("", "") : StringLookup.decode("", ""))
        + StringLookup.decode("", "")
        + (isVip ? StringLookup.decode("", "") : StringLookup.decode("", ""));
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_classic_radar_dn) {
      // The fragment transaction runs only when the type really changes, but the setting is saved
      // and logged on every click.
      if (radarType == 3) {
        radarType = 0;
        showSelectedFragment();
      }
    } else if (v.getId() == R.id.btn_map_radar_dn) {
      if (radarType != 3) {
        radarType = 3;
        showSelectedFragment();
      }
    }

    AppSettings.setSortIndex(this, radarType);
    AnalyticsHelper.logEventQuietly(
        StringLookup.decode("", ""), StringLookup.decode("", ""), radarType);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_weather_radar);
    initViews();
    if (AppSettings.isAlwaysEnabled(this)) {
      AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
    }
  }

  @Override
  protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // This runs after onCreate, so it replaces the location that initViews already read from the
    // Intent.
    location = savedInstanceState.getParcelable(StringLookup.decode("", ""));
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // It is saved so that a recreated activity gets it back in onRestoreInstanceState.
    outState.putParcelable(StringLookup.decode("", ""), location);
  }
}
