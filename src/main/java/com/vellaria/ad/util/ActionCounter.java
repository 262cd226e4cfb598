/*
 * Counts actions while enabled and reports through checkLimit whether the count has reached the
 * current threshold, keeping that answer in limitReached. advanceThreshold raises the threshold by
 * one and clears the count, wrapping back to resetThreshold once it passes maxThreshold; with base
 * 3, reset 2 and max 4, successive thresholds are 3, 4, then 2.
 */
package com.vellaria.ad.util;

public class ActionCounter {

    private boolean enabled;
    private int count;
    private int threshold = 5;

    private int baseThreshold = 5;
    private int resetThreshold = 5;
    private int maxThreshold = 5;

    private boolean limitReached = false;

    public ActionCounter(boolean enabled) {
        this.enabled = enabled;
        this.count = 0;
        this.threshold = 5;
    }

    public ActionCounter(boolean enabled, int baseThreshold, int resetThreshold, int maxThreshold) {
        this.enabled = enabled;
        this.count = 0;
        this.threshold = 5;
        // Any negative argument leaves every threshold at the default of 5.
        if (baseThreshold < 0 || resetThreshold < 0 || maxThreshold < 0) {
            return;
        }
        this.baseThreshold = baseThreshold;
        this.resetThreshold = resetThreshold;
        // Raised to at least resetThreshold, so the value a wrap restores never exceeds the
        // ceiling.
        this.maxThreshold = Math.max(resetThreshold, maxThreshold);
        this.threshold = this.baseThreshold;
    }

    public int getCount() {
        return count;
    }

    public boolean isLimitReached() {
        return limitReached;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void advanceThreshold() {
        if (!enabled) {
            return;
        }
        if (++threshold > maxThreshold) {
            threshold = resetThreshold;
        }

        resetCount();
    }

    public synchronized void increment() {

        if (!enabled) {
            return;
        }

        count++;
    }

    public synchronized void resetCount() {
        count = 0;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLimitReached(boolean limitReached) {
        this.limitReached = limitReached;
    }

    public boolean checkLimit() {
        // When disabled, answers false and leaves limitReached as it was.
        if (!enabled) {
            return false;
        }
        limitReached = count >= threshold;
        return limitReached;
    }
}
