package com.vellaria.ad.event;

/**
 * Result of a native ad load for a slot: {@code state} 1 loading, 2 loaded, 4 failed. The slot
 * is read as {@code adKey}, {@code adUnitId} or {@code adId}, the state as {@code code},
 * {@code state} or {@code flag}.
 */
public class AdResultEvent {

    public final String adKey;
    public final String adUnitId;
    public final String adId;
    public final String placementKey;
    public final int code;
    public final int state;
    public final int flag;

    public AdResultEvent(String adKey, String placementKey, int state) {
        this.adKey = adKey;
        this.adUnitId = adKey;
        this.adId = adKey;
        this.placementKey = placementKey;
        this.code = state;
        this.state = state;
        this.flag = state;
    }

    public static AdResultEvent create(String adKey, String placementKey, int state) {
        return new AdResultEvent(adKey, placementKey, state);
    }
}
