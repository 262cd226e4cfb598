/*
 * Holds validated push settings: a global switch, a daily cap, spacing gaps in minutes, and a time
 * window and count limit for each top-level scene. The per-scene arrays are indexed by PushScene
 * ordinal. Sub-scene limits are delegated to PushConfig, and unlimited scenes get a whole-day
 * window with no cap. The constructor rejects invalid input and copies the arrays, so an instance
 * cannot be changed after it is built.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.StringLookup;

public final class PushRules {
    public final String version;
    public final boolean enabled;
    public final int dailyMax;
    public final int summaryGapMinutes;
    public final int rainAfterSummaryMinutes;
    public final int rainGapMinutes;
    public final int summaryAfterRainMinutes;
    public final int afterRiskMinutes;
    public final PushConfig subScenes;
    /**
     * Each array holds SCENE_COUNT entries indexed by scene ordinal. Window values are minutes
     * after local midnight.
     */
    private final int[] starts;
    private final int[] ends;
    private final int[] maxima;

    private static final int DEFAULT_DAILY_MAX = 99;
    private static final int DEFAULT_SUMMARY_GAP_MINUTES = 90;
    private static final int DEFAULT_RAIN_AFTER_SUMMARY_MINUTES = 30;
    private static final int DEFAULT_RAIN_GAP_MINUTES = 120;
    private static final int DEFAULT_SUMMARY_AFTER_RAIN_MINUTES = 30;
    private static final int DEFAULT_AFTER_RISK_MINUTES = 60;
    static final String[] SCENE_LABELS = {
            StringLookup.decode("", ""), StringLookup.decode("", ""),
            StringLookup.decode("", ""), StringLookup.decode("", "")
    };
    /**
     * Four labels give a SCENE_COUNT of 4, which is the length every per-scene array must have.
     */
    static final int SCENE_COUNT = SCENE_LABELS.length;
    /**
     * In clock time, the defaults are windows of 07:00–09:30, 11:30–14:00, 18:30–21:30 and
     * 07:00–23:00, with caps of 2, 2, 2 and 6.
     */
    private static final int[] DEFAULT_STARTS = {420, 690, 1110, 420};
    private static final int[] DEFAULT_ENDS = {570, 840, 1290, 1380};
    private static final int[] DEFAULT_MAXIMA = {2, 2, 2, 6};


    /**
     * Each call builds a fresh instance, and the constructor clones the default arrays, so the
     * static arrays cannot be altered through the result.
     */
    public static PushRules defaults() {
        return new PushRules(
                StringLookup.decode("", ""),
                true,
                DEFAULT_DAILY_MAX,
                DEFAULT_SUMMARY_GAP_MINUTES,
                DEFAULT_RAIN_AFTER_SUMMARY_MINUTES,
                DEFAULT_RAIN_GAP_MINUTES,
                DEFAULT_SUMMARY_AFTER_RAIN_MINUTES,
                DEFAULT_AFTER_RISK_MINUTES,
                DEFAULT_STARTS,
                DEFAULT_ENDS,
                DEFAULT_MAXIMA);
    }

    public PushRules(String version, boolean enabled, int dailyMax, int summaryGapMinutes,
                     int rainAfterSummaryMinutes, int rainGapMinutes, int summaryAfterRainMinutes,
                     int afterRiskMinutes, int[] starts, int[] ends, int[] maxima) {
        // Sub-scene settings default to PushConfig.defaults() when none are supplied.
        this(version, enabled, dailyMax, summaryGapMinutes, rainAfterSummaryMinutes, rainGapMinutes,
                summaryAfterRainMinutes, afterRiskMinutes, starts, ends, maxima, PushConfig.defaults());
    }

    public PushRules(String version, boolean enabled, int dailyMax, int summaryGapMinutes,
                     int rainAfterSummaryMinutes, int rainGapMinutes, int summaryAfterRainMinutes,
                     int afterRiskMinutes, int[] starts, int[] ends, int[] maxima, PushConfig subScenes) {
        if (subScenes == null) {
            throw new IllegalArgumentException(StringLookup.decode("", ""));
        }
        this.subScenes = subScenes;
        // A zero cap or zero gap is accepted. Only negative values, null or empty input, and
        // arrays of the wrong length are rejected.
        if (version == null || version.isEmpty()
                || dailyMax < 0 || summaryGapMinutes < 0 || rainAfterSummaryMinutes < 0
                || rainGapMinutes < 0 || summaryAfterRainMinutes < 0 || afterRiskMinutes < 0
                || starts == null || ends == null || maxima == null
                || starts.length != SCENE_COUNT || ends.length != SCENE_COUNT
                || maxima.length != SCENE_COUNT) {
            throw new IllegalArgumentException(StringLookup.decode("", ""));
        }
        for (int i = 0; i < SCENE_COUNT; i++) {
            // Every window must satisfy 0 ≤ start < end ≤ 1440, so a window cannot cross midnight.
            // For example, 1380 to 60 fails because the start is not below the end.
            if (starts[i] < 0 || starts[i] >= ends[i] || ends[i] > 1440 || maxima[i] < 0) {
                throw new IllegalArgumentException(StringLookup.decode("", ""));
            }
        }
        this.version = version;
        this.enabled = enabled;
        this.dailyMax = dailyMax;
        this.summaryGapMinutes = summaryGapMinutes;
        this.rainAfterSummaryMinutes = rainAfterSummaryMinutes;
        this.rainGapMinutes = rainGapMinutes;
        this.summaryAfterRainMinutes = summaryAfterRainMinutes;
        this.afterRiskMinutes = afterRiskMinutes;
        // The arrays are copied so that later changes to the caller's arrays do not reach this
        // instance.
        this.starts = starts.clone();
        this.ends = ends.clone();
        this.maxima = maxima.clone();
    }

    public int startMinute(PushScene scene) {
        // Only top-level scenes read the arrays, and their ordinal must be below SCENE_COUNT. The
        // other scenes get a start of 0, midnight.
        return !scene.isUnlimited() && !scene.isSubScene() ? starts[scene.ordinal()] : 0;
    }

    public int endMinute(PushScene scene) {
        // The whole-day end is 1440, which is 24 × 60 minutes.
        return !scene.isUnlimited() && !scene.isSubScene() ? ends[scene.ordinal()] : 24 * 60;
    }

    public int maxCount(PushScene scene) {
        if (scene.isUnlimited()) {
            // Unlimited scenes report Integer.MAX_VALUE, so any count comparison against this
            // value passes.
            return Integer.MAX_VALUE;
        }
        if (scene.isSubScene()) {
            // Sub-scene caps come from PushConfig instead of the maxima array.
            return subScenes.limitFor(scene);
        }
        return maxima[scene.ordinal()];
    }
}
