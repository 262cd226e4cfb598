package com.vellaria.ad.event;

/** A native ad was opened (clicked through) and its slot loads a fresh one. */
public class AdRefreshEvent {

    public final String adKey;
    public final String adUnitId;

    public AdRefreshEvent(String adKey) {
        this.adKey = adKey;
        this.adUnitId = adKey;
    }

    public static AdRefreshEvent create(String adKey) {
        return new AdRefreshEvent(adKey);
    }
}
