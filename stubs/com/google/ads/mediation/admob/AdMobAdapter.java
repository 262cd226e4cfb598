// Stand-in for Google Mobile Ads' AdMob adapter class: the key of AdMob's network extras and the adapter that
// serves every stand-in ad.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
