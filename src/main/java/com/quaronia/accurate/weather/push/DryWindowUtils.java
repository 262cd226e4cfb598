/*
 * Builds a dry window from one finished interval, stretching an earlier candidate when the new
 * interval begins inside it and runs past its end, and checks whether a window lasts at least two
 * hours.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.Nullable;

public final class DryWindowUtils {

    private DryWindowUtils() {
    }

    public static DryWindow mergeDryWindow(@Nullable DryWindow candidate, long intervalStart, long intervalEnd, long nowMillis, @Nullable Boolean summaryIsDry) {
        // Unset, empty, reversed or still-running intervals and an unknown summary give a zero
        // window, the same result as a wet interval.
        if (intervalStart <= 0L || intervalEnd <= intervalStart || intervalEnd > nowMillis || summaryIsDry == null) {
            return new DryWindow(0L, 0L);
        }
        if (!summaryIsDry) {
            return new DryWindow(0L, 0L);
        }
        // Example: candidate 1_000–5_000 and interval 4_000–9_000 merge into 1_000–9_000; an
        // interval starting at 6_000 would start a fresh window instead.
        if (candidate != null && candidate.dryStart > 0L && intervalStart >= candidate.dryStart && intervalStart <= candidate.dryEnd && intervalEnd >= candidate.dryEnd) {
            return new DryWindow(candidate.dryStart, intervalEnd);
        }
        return new DryWindow(intervalStart, intervalEnd);
    }

    public static final class DryWindow {
        public final long dryStart;
        public final long dryEnd;

        public DryWindow(long dryStart, long dryEnd) {
            this.dryStart = dryStart;
            this.dryEnd = dryEnd;
        }

        public boolean isLongEnough(long nowMillis) {
            // 7_200_000 ms is two hours, and a zero start never counts.
            return this.dryStart > 0L && this.dryEnd <= nowMillis && this.dryEnd - this.dryStart >= 7_200_000L;
        }
    }
}
