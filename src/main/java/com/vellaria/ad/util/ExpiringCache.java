/*
 * Records a timestamp per key and reports a key expired once its age passes a timeout, with an
 * ActionCounter that can also force expiry. put stamps a key and advances the counter's threshold,
 * while touch only increments the counter. checkExpired decides from the stamp's age first and
 * from the counter second. The mutators and the check are synchronized on the instance; the
 * timeout and logging setters are not.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ExpiringCache<KEY> implements Cloneable
{
    /**
     * Every constructor sets this, although the methods still guard against null.
     */
    private ActionCounter helper;
    private long expireMillis;

    private androidx.collection.ArrayMap<KEY, Long> timestamps = new androidx.collection.ArrayMap<>();


    public ExpiringCache(long timeout, TimeUnit unit)
    {
        // The counter is created disabled by default.
        this(timeout, unit, false);
    }


    public ExpiringCache(long timeout, TimeUnit unit, boolean enabled)
    {
        this.expireMillis = unit.toMillis(timeout);
        this.helper = new ActionCounter(enabled);
    }


    public ExpiringCache(long timeout, TimeUnit unit, boolean enabled, int baseThreshold, int resetThreshold, int maxThreshold)
    {
        this.expireMillis = unit.toMillis(timeout);
        this.helper = new ActionCounter(enabled, baseThreshold, resetThreshold, maxThreshold);
    }


    private long now()
    {
        // Uptime does not advance in deep sleep and restarts at boot, so stamps are only
        // meaningful within the running process.
        return SystemClock.uptimeMillis();
    }


    @Override
    public ExpiringCache<KEY> clone()
    {
        // Copies only the timeout. The stored timestamps and counter settings are not carried
        // over, and the copy's counter starts disabled.
        ExpiringCache<KEY> copy = new ExpiringCache<>(expireMillis, TimeUnit.MILLISECONDS);

        return copy;
    }


    public int size()
    {
        // Returns the counter's count, not the number of stored keys.
        return (helper != null) ? helper.getCount() : 0;
    }


    public boolean canEvict()
    {
        return helper.isLimitReached();
    }


    public long getExpireMillis()
    {
        return expireMillis;
    }


    public ExpiringCache<KEY> copyFrom(ExpiringCache<KEY> source)
    {
        this.expireMillis = source.expireMillis;

        return this;
    }


    public synchronized void put(KEY key)
    {
        if(key == null) return;
        this.timestamps.put(key, now());

        if(helper != null && helper.isEnabled())
        {
            helper.advanceThreshold();
        }
    }


    public synchronized void putWithExpiry(KEY key, long expireMillis)
    {
        if(key == null) return;

        // Shifts the stamp so this key expires after expireMillis instead of the default. For
        // example, with a default of 60000, a request of 10000 and now at 5000, the stamp is
        // -45000, so the key expires once now passes 15000.
        long tstamp = (expireMillis - this.expireMillis) + now();
        this.timestamps.put(key, tstamp);

        if(helper != null && helper.isEnabled())
        {
            helper.advanceThreshold();
        }
    }


    public synchronized void touch(KEY key)
    {
        if(key == null) return;

        if(helper != null && helper.isEnabled())
        {
            helper.increment();
        }
    }


    public synchronized void remove(KEY key)
    {
        this.timestamps.remove(key);
    }


    public void setLogging(boolean logging)
    {
        if(helper != null) helper.setEnabled(logging);
    }


    public void setExpireMillis(long expireMillis)
    {
        this.expireMillis = expireMillis;
    }


    public synchronized boolean checkExpired(KEY key)
    {
        if(key == null) return false;
        Long mark = timestamps.get(key);

        boolean expired = false;

        // A missing key counts as expired. The age test is strictly greater, so a key whose age
        // equals the timeout is still live.
        if(mark == null || now() - mark > expireMillis)
        {
            expired = true;

            if(helper != null && helper.isEnabled())
            {
                // A real expiry clears the counter and its limit flag, so counting starts over
                // from zero.
                helper.resetCount();
                helper.setLimitReached(false);
            }
        }

        else if(helper != null && helper.isEnabled())
        {
            // Even a live key is reported expired once the counter says its limit is reached.
            if(helper.checkLimit()) expired = true;
        }

        return expired;
    }
}
