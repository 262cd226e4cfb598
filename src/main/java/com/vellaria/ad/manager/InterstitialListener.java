/*
 * Callbacks telling a caller when a full-screen ad loads, shows, fails or closes.
 */
package com.vellaria.ad.manager;

public interface InterstitialListener {

    void onInterstitialAdLoaded();

    void onAdShowFailed();

    void onAdLoadFailed();

    void onAdDismissed();

    void onAdShown();
}
