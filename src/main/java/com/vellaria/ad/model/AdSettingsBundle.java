package com.vellaria.ad.model;

import java.util.List;

/**
 * Ad settings delivered as one bundle: the interstitial source and the native slot settings.
 */
public class AdSettingsBundle {
    public final AdSourceInfo sourceInfo;
    public final List<AdSetting> settings;

    public AdSettingsBundle(AdSourceInfo sourceInfo, List<AdSetting> settings) {
        this.sourceInfo = sourceInfo;
        this.settings = settings;
    }
}
