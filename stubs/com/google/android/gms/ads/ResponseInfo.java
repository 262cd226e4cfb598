// Stand-in for Google Mobile Ads (play-services-ads is not served and needs Google Play services).
// Every stand-in ad is served by the AdMob adapter itself, with no mediation network.
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class ResponseInfo {

    private final AdapterResponseInfo loadedAdapterResponseInfo;

    ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    /** The response of a plain ad loaded without a network. */
    public static ResponseInfo forPlainAd() {
        return new ResponseInfo(new AdapterResponseInfo(AdMobAdapter.class.getName(), "AdMob Network"));
    }

    public String getMediationAdapterClassName() {
        return loadedAdapterResponseInfo == null ? null : loadedAdapterResponseInfo.getAdapterClassName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
