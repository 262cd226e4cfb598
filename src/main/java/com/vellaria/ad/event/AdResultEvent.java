package com.vellaria.ad.event;

/**
 * Result of a native ad load for a slot: {@code state} 1 loading, 2 loaded, 4 failed. The slot
 * is read as {@code adKey} or {@code adUnitId}, the state as {@code code} or {@code state}.
 */
public class AdResultEvent {

    public final String adKey;
    public final String adUnitId;
    public final String placementKey;
    public final int code;
    public final int state;

    public AdResultEvent(String adKey, String placementKey, int state) {
        this.adKey = adKey;
        this.adUnitId = adKey;
        this.placementKey = placementKey;
        this.code = state;
        this.state = state;
    }

    public static AdResultEvent create(String adKey, String placementKey, int state) {
        return new AdResultEvent(adKey, placementKey, state);
    }
}
