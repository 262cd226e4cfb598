/*
 * Delivers InterstitialListener callbacks off the caller's path. Each notify method pairs a
 * listener method reference, as a Delivery, with one listener or with a list, and hands the work
 * to BackgroundExecutor.execute. Every delivery goes through invokeSafely, which skips null
 * listeners and prints and swallows any Exception, so one failing listener does not stop the rest
 * of a list. List dispatch copies the list before handing it off, so later changes to the caller's
 * list do not affect that batch.
 */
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
        /**
         * Applies one callback to one listener; each notify method supplies an
         * InterstitialListener method reference here.
         */
        void deliver(InterstitialListener listener);
    }

    private static void dispatchSingle(InterstitialListener listener, Delivery delivery) {
        invokeSafely(listener, delivery);
    }

    private static void dispatchAll(List<InterstitialListener> listeners, Delivery delivery) {
        for (InterstitialListener listener : listeners) {
            invokeSafely(listener, delivery);
        }
    }

    /**
     * Returns as soon as the task is passed to BackgroundExecutor; the null check and the
     * exception handling run inside that task.
     */
    private static void dispatchAsync(InterstitialListener listener, Delivery delivery) {
        BackgroundExecutor.execute(() -> dispatchSingle(listener, delivery));
    }


    private static void invokeSafely(InterstitialListener listener, Delivery delivery) {
        if (listener == null) {
            return;
        }
        try {
            delivery.deliver(listener);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static void dispatchAllAsync(List<InterstitialListener> listeners, Delivery delivery) {
        // A null list becomes an empty one, so nothing is delivered; otherwise the task iterates
        // this snapshot copy and not the caller's list.
        List<InterstitialListener> safe =
                listeners == null ? Collections.<InterstitialListener>emptyList() : new ArrayList<>(listeners);
        BackgroundExecutor.execute(() -> dispatchAll(safe, delivery));
    }

    static void notifyAdDismissed(InterstitialListener listener) {
        dispatchAsync(listener, InterstitialListener::onAdDismissed);
    }


    static void notifyAllAdDismissed(List<InterstitialListener> listeners) {
        dispatchAllAsync(listeners, InterstitialListener::onAdDismissed);
    }


    static void notifyAdLoadFailed(InterstitialListener listener) {
        dispatchAsync(listener, InterstitialListener::onAdLoadFailed);
    }


    static void notifyAllAdLoadFailed(List<InterstitialListener> listeners) {
        dispatchAllAsync(listeners, InterstitialListener::onAdLoadFailed);
    }


    static void notifyInterstitialLoaded(InterstitialListener listener) {
        dispatchAsync(listener, InterstitialListener::onInterstitialAdLoaded);
    }

    static void notifyAllInterstitialLoaded(List<InterstitialListener> listeners) {
        dispatchAllAsync(listeners, InterstitialListener::onInterstitialAdLoaded);
    }


    static void notifyAdShowFailed(InterstitialListener listener) {
        dispatchAsync(listener, InterstitialListener::onAdShowFailed);
    }


    static void notifyAllAdShowFailed(List<InterstitialListener> listeners) {
        dispatchAllAsync(listeners, InterstitialListener::onAdShowFailed);
    }


    static void notifyAdShown(InterstitialListener listener) {
        dispatchAsync(listener, InterstitialListener::onAdShown);
    }


    static void notifyAllAdShown(List<InterstitialListener> listeners) {
        dispatchAllAsync(listeners, InterstitialListener::onAdShown);
    }
}
