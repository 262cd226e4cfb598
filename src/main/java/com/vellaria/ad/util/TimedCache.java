/*
 * Keeps per-key timestamps alongside a CountdownTimer. A key counts as expired only when its stamp
 * is older than thresholdMillis and the timer also reports finished. put stamps a key, then clears
 * and starts the timer, so every put restarts the countdown; putWithExpiry only stamps. The timer
 * is built once in the constructor with durationMillis, a one-second interval and an empty
 * listener.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.TimeUnit;

public final class TimedCache<KEY> implements Cloneable
{
    protected androidx.collection.ArrayMap<KEY, Long> timestamps = new androidx.collection.ArrayMap<>();

    /**
     * The age a stamp must exceed before its key can expire, separate from durationMillis, which
     * sets the timer's length.
     */
    protected long thresholdMillis;
    private long durationMillis;
    private long intervalMillis = 1000;

    private CountdownTimer scheduler;
    private String logTag = StringLookup.decode("", "");


    public TimedCache(long timeout, long expire, TimeUnit unit)
    {
        // Watch the argument order: timeout sets the timer length, and expire sets the age
        // threshold.
        this.thresholdMillis = unit.toMillis(expire);
        this.durationMillis = unit.toMillis(timeout);

        this.scheduler = new CountdownTimer(durationMillis, intervalMillis, new CountdownTimer.TimerListenerAdapter()
        {
        });
    }


    @Override
    public TimedCache<KEY> clone()
    {
        // Copies both durations but none of the stored keys, and the copy gets its own new timer.
        TimedCache<KEY> result = new TimedCache<>(durationMillis, thresholdMillis, TimeUnit.MILLISECONDS);

        return result;
    }


    public TimedCache<KEY> withDurationOf(ExpiringCache<KEY> sibling)
    {
        long siblingDuration = sibling.getExpireMillis();
        // Keeps this cache's timer length and takes the sibling's expiry as the age threshold.
        TimedCache<KEY> copy = new TimedCache<>(durationMillis, siblingDuration, TimeUnit.MILLISECONDS);

        return copy;
    }


    public long getDurationMillis()
    {
        return durationMillis;
    }


    public long getThresholdMillis() {
        return thresholdMillis;
    }


    public boolean isDestroyed()
    {
        if(scheduler != null) return scheduler.isDestroyed();

        return false;
    }


    public TimedCache<KEY> copyFrom(TimedCache<KEY> source)
    {
        thresholdMillis = source.thresholdMillis;
        durationMillis = source.durationMillis;

        // Updates the existing timer's lengths in place rather than replacing it.
        if(scheduler != null) scheduler.setDurations(durationMillis, intervalMillis);

        return this;
    }


    protected long now()
    {
        return SystemClock.uptimeMillis();
    }


    public void start()
    {
        if(scheduler != null) scheduler.pause();
    }


    public synchronized void put(KEY key)
    {
        if(key == null) return;

        this.timestamps.put(key, now());

        // Clearing before starting makes the countdown begin again from zero on each put.
        pause();
        touch();
    }


    public synchronized void putWithExpiry(KEY key, long expireMillis)
    {
        if(key == null) return;

        // Shifts the stamp as ExpiringCache does. For example, with a threshold of 30000, an
        // expiry of 5000 and now at 1000, the stamp is -24000, so the age passes the threshold
        // once now exceeds 6000.
        long tstamp = (expireMillis - thresholdMillis) + now();
        this.timestamps.put(key, tstamp);
    }


    public synchronized void remove(KEY key)
    {
        this.timestamps.remove(key);
    }


    public void pause()
    {
        if(scheduler != null)
        {
            scheduler.clear();
        }
    }


    public void resume()
    {
        if(scheduler != null) scheduler.destroy();
    }


    public void stop()
    {
        if(scheduler != null) scheduler.resume();
    }


    public synchronized boolean isExpired(KEY key)
    {
        if(key == null) return false;

        Long mark = timestamps.get(key);

        // A key that was never stored counts as expired, whatever the timer's state.
        if(mark == null) return true;

        long now = now();

        // debug text, built but not used
        StringLookup.decode("", "");
        new StringBuilder().append(logTag).append(StringLookup.decode("", "")).append(key)
                .append(StringLookup.decode("", "")).append(now)
                .append(StringLookup.decode("", "")).append(mark)
                .append(StringLookup.decode("", "")).append(now - mark.longValue())
                .append(StringLookup.decode("", "")).append(scheduler.getElapsed())
                .append(StringLookup.decode("", "")).append(scheduler.getState());

        // Both conditions must hold. A key past its age is still live while the timer runs, and an
        // age exactly equal to the threshold does not expire.
        return (now - mark > thresholdMillis && scheduler.isFinished());
    }


    public void touch()
    {
        if(scheduler != null) scheduler.start();
    }
}
