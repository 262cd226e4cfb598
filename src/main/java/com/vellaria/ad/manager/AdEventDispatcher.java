package com.vellaria.ad.manager;

import com.vellaria.ad.util.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    /*
     * 这里采用策略者模式，进行回调的处理
     * */

    private interface Delivery {
        void deliver(AdEventListener listener);
    }

    private static void dispatchSingle(AdEventListener listener, Delivery delivery) {
        invokeSafely(listener, delivery);
    }

    private static void dispatchAll(List<AdEventListener> listeners, Delivery delivery) {
        for (AdEventListener listener : listeners) {
            invokeSafely(listener, delivery);
        }
    }

    private static void dispatchAsync(AdEventListener listener, Delivery delivery) {
        BackgroundExecutor.execute(() -> dispatchSingle(listener, delivery));
    }


    private static void invokeSafely(AdEventListener listener, Delivery delivery) {
        if (listener == null) {
            return;
        }
        try {
            delivery.deliver(listener);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static void dispatchAllAsync(List<AdEventListener> listeners, Delivery delivery) {
        List<AdEventListener> safe =
                listeners == null ? Collections.<AdEventListener>emptyList() : new ArrayList<>(listeners);
        BackgroundExecutor.execute(() -> dispatchAll(safe, delivery));
    }

    static void notifyAdDismissed(AdEventListener listener) {
        dispatchAsync(listener, AdEventListener::onAdDismissed);
    }


    static void notifyAllAdDismissed(List<AdEventListener> listeners) {
        dispatchAllAsync(listeners, AdEventListener::onAdDismissed);
    }


    static void notifyAdLoadFailed(AdEventListener listener) {
        dispatchAsync(listener, AdEventListener::onAdLoadFailed);
    }


    static void notifyAllAdLoadFailed(List<AdEventListener> listeners) {
        dispatchAllAsync(listeners, AdEventListener::onAdLoadFailed);
    }


    static void notifyInterstitialLoaded(AdEventListener listener) {
        dispatchAsync(listener, AdEventListener::onInterstitialAdLoaded);
    }

    static void notifyAllInterstitialLoaded(List<AdEventListener> listeners) {
        dispatchAllAsync(listeners, AdEventListener::onInterstitialAdLoaded);
    }


    static void notifyAdShowFailed(AdEventListener listener) {
        dispatchAsync(listener, AdEventListener::onAdShowFailed);
    }


    static void notifyAllAdShowFailed(List<AdEventListener> listeners) {
        dispatchAllAsync(listeners, AdEventListener::onAdShowFailed);
    }


    static void notifyAdShown(AdEventListener listener) {
        dispatchAsync(listener, AdEventListener::onAdShown);
    }


    static void notifyAllAdShown(List<AdEventListener> listeners) {
        dispatchAllAsync(listeners, AdEventListener::onAdShown);
    }
}
