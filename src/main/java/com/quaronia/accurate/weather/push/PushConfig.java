/*
 * Parses a JSON configuration tree into an immutable set of push settings, checking each value as
 * it is read. fromRoot takes one child object out of the root and passes it to the private
 * constructor, while defaults passes an empty object so every field takes its fallback. The
 * constructor splits its input into section objects through getChildObject, then fills each field
 * through readBoolean, readInt, readDouble or readGatedInt. A missing key yields the fallback, but
 * a wrong type or an out-of-range value throws, so one bad entry fails the whole parse instead of
 * giving a partial config.
 */
package com.quaronia.accurate.weather.push;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.quaronia.accurate.weather.StringLookup;

/**
 * Immutable parsed view of the push configuration.
 */
public final class PushConfig {
  static final int defaultRainInterval = 120;
  static final int defaultUvInterval = 5;
  static final int defaultUvPercent = 2;
  static final int defaultTomorrowInterval = 180;
  static final int defaultPercent = 60;
  static final double defaultDistance = 500.0;
  /**
   * Serves both as the lower bound of the minute and day intervals and as the fallback level in
   * readGatedInt.
   */
  static final int minUvInterval = 1;
  static final String defaultKey = StringLookup.decode("", "");

  public final boolean enabled;
  public final boolean morningEnabled;
  public final boolean rainEnabled;
  public final boolean temperatureEnabled;
  public final int morningPercent;
  public final int rainIntervalMinutes;
  public final double rainDistanceMeters;
  public final int uvEnabledLevel;
  public final int tomorrowLevel;
  public final int precipitationLevel;
  public final int stormLevel;
  public final int retentionDays;
  public final int limit;
  public final int tomorrowIntervalMinutes;
  public final int precipitationIntervalMinutes;
  public final int quietMinutes;

  private PushConfig(JsonObject root) {
    // A section that is absent becomes an empty object, so every read from it falls back to its
    // default instead of failing.
    JsonObject general = getChildObject(root, StringLookup.decode("", ""));
    JsonObject morning = getChildObject(root, StringLookup.decode("", ""));
    JsonObject rain = getChildObject(root, StringLookup.decode("", ""));
    JsonObject temperature = getChildObject(root, StringLookup.decode("", ""));
    JsonObject uv = getChildObject(root, StringLookup.decode("", ""));
    JsonObject tomorrow = getChildObject(root, StringLookup.decode("", ""));
    JsonObject precipitation = getChildObject(root, StringLookup.decode("", ""));
    JsonObject storm = getChildObject(root, StringLookup.decode("", ""));
    enabled = readBoolean(general);
    morningEnabled = readBoolean(morning);
    rainEnabled = readBoolean(rain);
    temperatureEnabled = readBoolean(temperature);
    // Bounds are inclusive: 0 and 100 are accepted and 101 throws; with no key the value is 60.
    morningPercent = readInt(morning, StringLookup.decode("", ""), defaultPercent, 0, 100);
    // Minutes are bounded to 1..1440, at most one day; with no key the value is 120.
    rainIntervalMinutes = readInt(rain, StringLookup.decode("", ""),
        defaultRainInterval, minUvInterval, 1440);
    rainDistanceMeters = readDouble(rain,
        StringLookup.decode("", ""), defaultDistance, 0, 20000);
    // Each of these levels is 0 or 1, and it is forced to 0 when the section's boolean flag is
    // false.
    uvEnabledLevel = readGatedInt(uv);
    tomorrowLevel = readGatedInt(tomorrow);
    precipitationLevel = readGatedInt(precipitation);
    stormLevel = readGatedInt(storm);
    // Both retentionDays (1..30, fallback 5) and limit (0..100, fallback 2) are read from the uv
    // section.
    retentionDays = readInt(uv, StringLookup.decode("", ""),
        defaultUvInterval, minUvInterval, 30);
    limit = readInt(uv, StringLookup.decode("", ""), defaultUvPercent,
        0, 100);
    tomorrowIntervalMinutes =
        readInt(tomorrow, StringLookup.decode("", ""),
            defaultTomorrowInterval, minUvInterval, 1440);
    precipitationIntervalMinutes =
        readInt(precipitation,
            StringLookup.decode("", ""),
            defaultTomorrowInterval, minUvInterval, 1440);
    // Starts from a built-in default and is replaced only by a string value in the storm section;
    // either way it must match the pattern below before it is parsed.
    String quiet = StringLookup.decode("", "");
    if (storm.has(StringLookup.decode("", ""))) {
      JsonElement e = storm.get(StringLookup.decode("", ""));
      if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
        throw new IllegalArgumentException(StringLookup.decode("", ""));
      }
      quiet = e.getAsString();
    }
    if (!quiet.matches(StringLookup.decode("", ""))) {
      throw new IllegalArgumentException(StringLookup.decode("", ""));
    }
    // The first two characters are hours and everything from index 3 on is minutes, with index 2
    // skipped; an input such as 07:45 gives 7 * 60 + 45 = 465.
    quietMinutes =
        Integer.parseInt(quiet.substring(0, 2)) * 60 + Integer.parseInt(quiet.substring(3));
  }

  public static PushConfig defaults() {
    return new PushConfig(new JsonObject());
  }

  static PushConfig fromRoot(JsonObject root) {
    return new PushConfig(getChildObject(root, StringLookup.decode("", "")));
  }

  /**
   * STORM yields uvEnabledLevel only while temperatureEnabled is true and 0 otherwise; any scene
   * not listed throws.
   */
  public int limitFor(PushScene scene) {
    switch (scene) {
      case SUNSET:
        return tomorrowLevel;
      case MOONRISE:
        return precipitationLevel;
      case SUNRISE:
        return stormLevel;
      case STORM:
        return temperatureEnabled ? uvEnabledLevel : 0;
      default:
        throw new IllegalArgumentException(StringLookup.decode("", ""));
    }
  }

  /**
   * intValueExact throws ArithmeticException, not IllegalArgumentException, when the number has a
   * nonzero fraction or does not fit in an int, so 2.5 is rejected instead of truncated.
   */
  private static int readInt(JsonObject parent, String key, int fallback, int min, int max) {
    if (!parent.has(key)) {
      return fallback;
    }
    JsonElement e = parent.get(key);
    if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) {
      throw new IllegalArgumentException(StringLookup.decode("", "") + key);
    }
    int value = e.getAsBigDecimal().intValueExact();
    if (value < min || value > max) {
      throw new IllegalArgumentException(StringLookup.decode("", "") + key);
    }
    return value;
  }

  /**
   * Bounds are inclusive, and NaN or infinity is rejected explicitly, since comparisons with NaN
   * are always false and would let it pass the range check.
   */
  private static double readDouble(JsonObject parent, String key, double fallback, double min,
      double max) {
    if (!parent.has(key)) {
      return fallback;
    }
    JsonElement e = parent.get(key);
    if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) {
      throw new IllegalArgumentException(StringLookup.decode("", "") + key);
    }
    double value = e.getAsDouble();
    if (Double.isNaN(value) || Double.isInfinite(value) || value < min || value > max) {
      throw new IllegalArgumentException(StringLookup.decode("", "") + key);
    }
    return value;
  }

  /**
   * Reads the same fixed key in whatever section it is given; an absent key means enabled, and a
   * non-boolean such as the string "true" throws.
   */
  private static boolean readBoolean(JsonObject parent) {
    if (!parent.has(StringLookup.decode("", ""))) {
      return true;
    }
    JsonElement e = parent.get(StringLookup.decode("", ""));
    if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) {
      throw new IllegalArgumentException(StringLookup.decode("", ""));
    }
    return e.getAsBoolean();
  }

  /**
   * Level fallback is 1 with range 0..1: an empty section gives 1, and a section whose flag is
   * false gives 0 whatever its level says.
   */
  private static int readGatedInt(JsonObject parent) {
    int level = readInt(parent, StringLookup.decode("", ""), minUvInterval, 0, 1);
    return readBoolean(parent) ? level : 0;
  }

  /**
   * A key that is present but not an object, including a JSON null, throws instead of being
   * treated as missing.
   */
  private static JsonObject getChildObject(JsonObject parent, String key) {
    if (!parent.has(key)) {
      return new JsonObject();
    }
    if (!parent.get(key).isJsonObject()) {
      throw new IllegalArgumentException(StringLookup.decode("", "") + key);
    }
    return parent.getAsJsonObject(key);
  }
}
