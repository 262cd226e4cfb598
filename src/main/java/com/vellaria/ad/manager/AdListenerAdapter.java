/*
 * Gives empty bodies to five InterstitialListener callbacks (load failure, dismissal, shown, show
 * failure, loaded), so subclasses override only what they need.
 */
package com.vellaria.ad.manager;

public abstract class AdListenerAdapter implements InterstitialListener {
    @Override
    public void onAdLoadFailed() {

    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdShowFailed() {

    }

    @Override
    public void onInterstitialAdLoaded() {

    }
}
