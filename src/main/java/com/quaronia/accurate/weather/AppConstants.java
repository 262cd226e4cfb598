/*
 * Holds app-wide numeric limits and nineteen configuration key strings in a class that cannot be
 * instantiated. Every key is produced by StringLookup.decode during class initialization, so the
 * first access to any field here, numeric or string, runs all nineteen decodes once.
 */
package com.quaronia.accurate.weather;

public class AppConstants {
    /**
     * Private constructor keeps this a static holder only.
     */
    private AppConstants() {
    }

    public static final int SHORT_INTERVAL = 15;
    public static final int MEDIUM_INTERVAL = 45;
    public static final int LONG_INTERVAL = 72;
    public static final int MAX_ITEMS = 168;
    public static final int BATCH_SIZE = 96;

    public static final float SCALE_FACTOR = 1.15f;

    /**
     * Each key is decoded once when the class loads, not at each use. An exception thrown by
     * decode here would fail the initialization of the whole class, not just this field.
     */
    public static final String CONFIG_KEY_01 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_02 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_03 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_04 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_05 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_06 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_07 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_08 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_09 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_10 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_11 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_12 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_13 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_14 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_15 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_16 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_17 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_18 = StringLookup.decode("", "");
    public static final String CONFIG_KEY_19 = StringLookup.decode("", "");
}
