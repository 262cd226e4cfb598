package com.vellaria.ad.event;

/** A native ad was shown in a view ({@code firstShow}: the first time for this view). */
public class AdShownEvent {

    public final String adUnitId;
    public final String placement;
    public final boolean firstShow;

    public AdShownEvent(String adUnitId, String placement, boolean firstShow) {
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.firstShow = firstShow;
    }

    public static AdShownEvent create(String adUnitId, String placement, boolean firstShow) {
        return new AdShownEvent(adUnitId, placement, firstShow);
    }
}
