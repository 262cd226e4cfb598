/*
 * Static helpers for display unit conversion, screen size, connectivity, screen state, a single
 * package presence check and index-to-label mapping. Each method stands alone, and none keeps
 * state between calls.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.DisplayMetrics;

import com.quaronia.accurate.weather.StringLookup;

public class DeviceUtils2
{
    public static float dpToPx( Resources res, float dp)
    {
        DisplayMetrics displayMetrics = res.getDisplayMetrics();

        // The added 0.5 rounds to the nearest value when the caller truncates to int. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0.
        return (dp * displayMetrics.density + 0.5f);
    }


    public static float pxToDp( Resources res, float px)
    {
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        // Uses the same half offset, so 10px at density 2 returns 5.5, which truncates to 5.
        return ( px / displayMetrics.density  + 0.5f);
    }


    public static float spToPx( Resources res, float sp)
    {
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        // scaledDensity includes the user's font scale, and no rounding offset is added here.
        return ( sp * displayMetrics.scaledDensity );
    }


    public static float getScreenWidth(Context context)
    {
        float width = context.getResources().getDisplayMetrics().widthPixels;
        return width;
    }


    public static float getScreenHeight(Context context)
    {
        float height = context.getResources().getDisplayMetrics().heightPixels;
        return height;
    }


    public static boolean isNetworkConnected(Context context)
    {
        // A null context yields true rather than false.
        if(context == null)
            return true;

        try
        {
            // A missing or mismatched service makes the cast or the call throw, and the catch
            // below reports not connected.
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringLookup.decode("", ""));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());

        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }


    public static boolean isScreenOn(Context context)
    {
        try
        {
            PowerManager pm = (PowerManager) context.getSystemService(StringLookup.decode("", ""));

            return pm.isInteractive();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, in which case the screen is treated as on.
        return true;
    }


    public static boolean isAppInstalled(Context context)
    {
        try
        {
            // Only NameNotFoundException returns false; any other exception propagates to the
            // caller.
            context.getPackageManager().getApplicationInfo(StringLookup.decode("", ""), 8192);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public static String getLabelForIndex(int index)
    {
        switch (index)
        {
            case 0:
                return StringLookup.decode("", "");

            case 1:
                return StringLookup.decode("", "");

            case 2:
                return StringLookup.decode("", "");

            case 3:
                return StringLookup.decode("", "");

            default:
                // Indexes outside 0 to 3, including negatives, come back as their own digits, so 7
                // gives "7".
                return "" + index;
        }
    }
}
