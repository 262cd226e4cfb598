package com.vellaria.ad.model;

/**
 * Interstitial ad source of an {@link AdSettingsBundle}: the home interstitial key and the splash unit id.
 */
public class AdSourceInfo {
    public final String hiKey;
    public final String unitId;

    public AdSourceInfo(String hiKey, String unitId) {
        this.hiKey = hiKey;
        this.unitId = unitId;
    }
}
