/*
 * Turns the saved current city into a LocationModel whose AccuWeather key can be used in requests.
 * It first takes the stored key and, when that key is absent or still contains a looked-up marker,
 * falls back to the part of the saved key before a looked-up separator. As a last resort it
 * queries the API by latitude and longitude. Every lookup blocks the calling thread.
 */
package com.quaronia.accurate.weather.push;

import android.text.TextUtils;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AppUtils;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class LocationResolver {

  private final WeatherRepository weatherRepository;

  private final WeatherApi api;
  private final AppSettings settings;

  @Inject
  public LocationResolver(WeatherRepository weatherRepository, WeatherApi api,
      AppSettings settings) {
    this.weatherRepository = weatherRepository;
    this.api = api;
    this.settings = settings;
  }

  /**
   * Null-safe, so callers can pass an unresolved location and get null back.
   */
  static String accKeyOf(LocationModel location) {
    return location == null ? null : location.getAccKey();
  }

  // Loads the current city and makes sure it carries a usable key, looking it up by position if needed.
  synchronized public LocationModel resolveLocation() {
    String savedKey = savedKey();
    if (savedKey == null) return null;
    // Blocks for up to 15 seconds and keeps the last emitted value. A timeout here is not inside
    // the try below, so it reaches the caller.
    LocationModel location = weatherRepository.getLocationByKey(savedKey)
        .timeout(15, TimeUnit.SECONDS).lastElement().blockingGet();
    if (location == null) return null;
    if (!TextUtils.isEmpty(location.getAccKey())
        && !location.getAccKey().contains(StringLookup.decode("", ""))) return location;
    // Split with a limit of 2, so only the text before the first separator is kept.
    String accKey = savedKey.split(StringLookup.decode("", ""), 2)[0];
    if (!accKey.contains(StringLookup.decode("", ""))) {
      location.setAccKey(accKey);
      return location;
    }
    // Without a position there is nothing to search by, so the result is null.
    if (location.getGeoPosition() == null) return null;
    try {
      LocationModel resolved = api.getLocationByGeoposition(
          location.getLatitude() + StringLookup.decode("", "") + location.getLongitude(),
          AppUtils.getLanguageCode(), false, false).timeout(15, TimeUnit.SECONDS).firstElement().blockingGet();
      if (resolved == null || TextUtils.isEmpty(resolved.getKey())) return null;
      location.setAccKey(resolved.getKey());
      return location;
    } catch (RuntimeException error) {
      return null;
    }
  }

  public String savedKey() {
    return settings.getCurrentCity();
  }
}
