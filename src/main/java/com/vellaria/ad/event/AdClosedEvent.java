package com.vellaria.ad.event;

/** A native ad of a slot was closed (removed); the slot is read as adKey or adUnitId. */
public class AdClosedEvent {

    public final String adKey;
    public final String adUnitId;

    public AdClosedEvent(String adKey) {
        this.adKey = adKey;
        this.adUnitId = adKey;
    }

    public static AdClosedEvent create(String adKey) {
        return new AdClosedEvent(adKey);
    }
}
