/*
 * Runs a countdown as a state machine driven by an RxJava interval that fires every second and is
 * delivered on the Android main thread. start moves IDLE to STARTING; each emission in onTick
 * consumes a pending STARTING, RESUMING or PAUSING state, fires the matching listener callback and
 * calls tick, which advances elapsedMillis by a fixed 1000 ms, reports progress and period
 * boundaries, and finishes when progress reaches 1. Pausing disposes the subscription at the next
 * emission, and resume creates a fresh one whose first emission comes immediately. start works
 * only from IDLE, so a finished, cancelled or destroyed timer needs clear or restart before it can
 * run again.
 */
package com.vellaria.ad.util;

import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    private static final int STATE_DESTROYED = -2;
    private static final int STATE_IDLE = -1;
    private static final int STATE_STARTING = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_RESUMING = 2;
    private static final int STATE_PAUSING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_FINISHED = 5;
    private static final int STATE_CANCELLED = 6;

    private static final long INTERVAL_MILLIS = 1000;

    /**
     * Each instance appends its hash code, giving a per-instance tag.
     */
    private String tag = StringLookup.decode("", "");
    private Disposable subscription;
    private int state = STATE_IDLE;
    private long durationMillis;
    private long periodMillis;
    private long elapsedMillis;
    private int reportedTicks;
    private final TimerListener listener;



    public CountdownTimer(long durationMillis, long periodMillis, TimerListener listener) {
        this.durationMillis = durationMillis;
        this.periodMillis = periodMillis;
        this.listener = listener;
        tag += hashCode();
    }

    private void startSubscription() {
        stopSubscription();
        // Initial delay 0, so the first emission, and with it the first progress report, comes as
        // soon as the subscription starts.
        subscription = Observable.interval(0, INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    private void stopSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void tick() {
        float progress = elapsedMillis * 1f / durationMillis;
        // With duration 5000 and period 2000 the total is round(2.5) = 3, and onPeriod(0,3),
        // (1,3), (2,3) fire at elapsed 0, 2000 and 4000; at 5000 progress is 1 and the timer
        // finishes. At most one period is reported per tick, and a periodMillis of 0 makes this
        // division throw ArithmeticException.
        long periodTicks = elapsedMillis / periodMillis;
        if (periodTicks >= reportedTicks) {
            int totalTicks = Math.round(durationMillis * 1f / periodMillis);
            notifyPeriod(reportedTicks, totalTicks);
            reportedTicks++;
        }

        if (progress >= 1) {
            notifyProgress(1);
            notifyFinish();
            // State becomes FINISHED only after onFinish returns, so during that callback getState
            // still reports running.
            state = STATE_FINISHED;
        } else {
            notifyProgress(progress);
        }
        // Advances by the interval, not measured time, so time spent paused does not count toward
        // the duration.
        elapsedMillis += INTERVAL_MILLIS;
    }

    private void onTick(Long tickPosition) throws Exception {
        // Emissions arriving in IDLE, PAUSED or a terminal state are ignored.
        switch (state) {

            case STATE_RUNNING:
                tick();
                break;
            case STATE_RESUMING:
                state = STATE_RUNNING;
                notifyResume();
                tick();
                break;
            case STATE_PAUSING:
                // The subscription is disposed only here, at the emission after pause was
                // requested, and this emission does not tick.
                state = STATE_PAUSED;
                notifyPause();
                break;
            case STATE_STARTING:
                state = STATE_RUNNING;
                notifyStart();
                tick();
                break;
        }
    }


    private void notifyCancel() {
        // Unlike notifyFinish, zeroes elapsedMillis and reportedTicks, so getElapsed reads 0 after
        // a cancel.
        stopSubscription();
        elapsedMillis = 0;
        reportedTicks = 0;
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void notifyFinish() {
        stopSubscription();
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void notifyPeriod(int period, int total) {
        if (listener != null) {
            listener.onPeriod(period, total);
        }
    }

    private void notifyPause() {
        stopSubscription();
        if (listener != null) {
            listener.onPause();
        }
    }

    private void notifyProgress(float progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    private void notifyResume() {
        if (listener != null) {
            listener.onResume();
        }
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void skipToEnd() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        // Takes effect at the next emission, which reports progress 1 and finishes; while paused
        // that waits for resume.
        elapsedMillis = durationMillis;
    }

    public void cancel() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        state = STATE_CANCELLED;
        notifyCancel();
    }

    public void finish() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        state = STATE_FINISHED;
        // Reports full progress before onFinish but keeps elapsedMillis and reportedTicks as they
        // were.
        notifyProgress(1);
        notifyFinish();
    }

    public int getRemainingTicks() {
        // Example: a total of 3 with two periods already reported leaves 1.
        return Math.round(durationMillis * 1f / periodMillis) - reportedTicks;
    }

    public int getState() {
        return state;
    }

    public long getElapsed() {
        return elapsedMillis;
    }

    public boolean isFinished() {
        return state == STATE_FINISHED;
    }

    public boolean isDestroyed() {
        return state == STATE_DESTROYED;
    }

    public void pause() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        // Pausing before the first emission leaves onStart unfired; the later resume fires
        // onResume instead.
        if (state == STATE_RUNNING || state == STATE_STARTING || state == STATE_RESUMING) {
            state = STATE_PAUSING;
        }
    }

    /**
     * clear, restart and destroy all stop emissions and zero the counters without any listener
     * callback; only clear and restart return to IDLE, so start works again.
     */
    public void clear() {
        state = STATE_IDLE;
        stopSubscription();
        elapsedMillis = 0;
        reportedTicks = 0;
    }

    public void restart(long durationMillis, long periodMillis) {
        state = STATE_IDLE;
        stopSubscription();
        elapsedMillis = 0;
        reportedTicks = 0;
        this.durationMillis = durationMillis;
        this.periodMillis = periodMillis;
    }

    public void destroy() {
        state = STATE_DESTROYED;
        stopSubscription();
        elapsedMillis = 0;
        reportedTicks = 0;
    }

    public void resume() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        // Resuming while still PAUSING replaces the live subscription before it delivers the
        // pause, so onResume fires without a preceding onPause.
        if (state == STATE_PAUSED || state == STATE_PAUSING) {
            state = STATE_RESUMING;
            startSubscription();
        }
    }

    public void setDurations(long durationMillis, long periodMillis) {
        // Applies from the next tick without resetting elapsed time or reported periods.
        this.durationMillis = durationMillis;
        this.periodMillis = periodMillis;
    }

    public void start() {
        if (state == STATE_IDLE) {
            state = STATE_STARTING;
            startSubscription();
        }
    }

    public interface TimerListener {
        void onProgress(float progress);

        void onFinish();

        void onPeriod(int period, int totalPeriod);

        void onCancel();

        void onPause();

        void onResume();

        void onStart();

    }

    /**
     * Empty implementations, so a listener can override only the callbacks it needs.
     */
    public static class TimerListenerAdapter implements TimerListener {


        @Override
        public void onProgress(float progress) {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onPeriod(int period, int totalPeriod) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onStart() {

        }
    }
}
