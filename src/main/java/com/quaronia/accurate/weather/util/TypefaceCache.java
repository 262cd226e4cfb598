/*
 * Loads typefaces from the app's assets on demand and keeps each one in a static map keyed by
 * asset path. As a result, each path that loads successfully is created only once per process. The
 * numbered getters each pass one decoded path, and the default, regular and light getters alias
 * the first, second and third getters. A load failure returns null and is not cached, so a later
 * call retries.
 */
package com.quaronia.accurate.weather.util;

import android.graphics.Typeface;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache
{
    /**
     * Read and written only inside the synchronized block in loadTypeface, which locks on this
     * map.
     */
    private static final Map<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getFirstTypeface()
    {
        return loadTypeface(StringLookup.decode("", ""));
    }

    private static Typeface loadTypeface(String path)
    {
        try
        {
            // The lock covers the check, the creation and the put together, so two threads asking
            // for the same path do not both create it.
            synchronized (typefaceCache)
            {
                if (!typefaceCache.containsKey(path))
                {
                    Typeface t = Typeface.createFromAsset(App.getInstance().getAssets(), path);
                    typefaceCache.put(path, t);
                }
                return typefaceCache.get(path);
            }
        }
        catch (Exception e)
        {
            // Any exception, such as a missing asset, returns null, so callers must handle a null
            // typeface.
            return null;
        }
    }

    public static Typeface getSecondTypeface()
    {
        return loadTypeface(StringLookup.decode("", ""));
    }

    public static Typeface getThirdTypeface()
    {
        return loadTypeface(StringLookup.decode("", ""));
    }

    public static Typeface getFourthTypeface()
    {
        return loadTypeface(StringLookup.decode("", ""));
    }

    public static Typeface getFifthTypeface()
    {
        return loadTypeface(StringLookup.decode("", ""));
    }

    public static Typeface getSixthTypeface()
    {
        return loadTypeface(StringLookup.decode("", ""));
    }

    public static Typeface getDefault()
    {
        return getFirstTypeface();
    }

    public static Typeface getDefaultTypeface()
    {
        return getFirstTypeface();
    }

    public static Typeface getRegularTypeface()
    {
        return getSecondTypeface();
    }

    public static Typeface getLightTypeface()
    {
        return getThirdTypeface();
    }
}
