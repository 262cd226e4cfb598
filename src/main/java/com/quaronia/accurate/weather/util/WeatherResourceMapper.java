/*
 * Maps an integer weather type to three parallel resources: a background color, a top mask
 * drawable and a background video in res/raw. All three switches share the same numbering, with 1
 * through 8 each having its own resource. Type 0 and any unknown value fall back to the clear
 * resources, so out-of-range input never fails. A new type needs a case in every switch, or it
 * quietly shows the clear set.
 */
package com.quaronia.accurate.weather.util;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.accurate.live.weather.forecast.pro.R;

public class WeatherResourceMapper
{

    /**
     * The private constructor keeps this lookup-only class from being instantiated.
     */
    private WeatherResourceMapper()
    {
    }

    @ColorRes
    public static int getColorRes(int weatherType)
    {
        // Example: type 6 gives the rain color, while 9 or -1 falls through to the default clear
        // color.
        switch (weatherType)
        {
            case 1:
                return R.color.p2_weather_color_clear_n;

            case 2:
                return R.color.p2_weather_color_few_cloudy;

            case 3:
                return R.color.p2_weather_color_cloudy;

            case 4:
                return R.color.p2_weather_color_fog;

            case 5:
                return R.color.p2_weather_color_hazy;

            case 6:
                return R.color.p2_weather_color_rain;

            case 7:
                return R.color.p2_weather_color_snow;

            case 8:
                return R.color.p2_weather_color_storm;

            // Case 0 shares the default branch, so the plain clear color also serves every value
            // not listed.
            case 0:
            default:
                return R.color.p2_weather_color_clear;
        }


    }

    @DrawableRes
    public static int getTopMaskRes(int weatherType)
    {
        // Uses the same numbering as getColorRes, so a type's mask matches its color.
        switch (weatherType)
        {
            case 1:
                return R.drawable.p2_weather_top_mask_clear_n;

            case 2:
                return R.drawable.p2_weather_top_mask_few_cloudy;

            case 3:
                return R.drawable.p2_weather_top_mask_cloudy;

            case 4:
                return R.drawable.p2_weather_top_mask_fog;

            case 5:
                return R.drawable.p2_weather_top_mask_hazy;

            case 6:
                return R.drawable.p2_weather_top_mask_rain;

            case 7:
                return R.drawable.p2_weather_top_mask_snow;

            case 8:
                return R.drawable.p2_weather_top_mask_storm;

            // Type 0 and all unlisted values get the clear mask.
            case 0:
            default:
                return R.drawable.p2_weather_top_mask_clear;
        }


    }

    @RawRes
    public static int getVideoRawRes(int weatherType)
    {
        // Uses the same numbering, so a given type picks its video to match its color and mask.
        switch (weatherType)
        {
            case 1:
                return R.raw.p2_video_bg_clear_n;

            case 2:
                return R.raw.p2_video_bg_few_cloudy;

            case 3:
                return R.raw.p2_video_bg_cloudy;

            case 4:
                return R.raw.p2_video_bg_fog;

            case 5:
                return R.raw.p2_video_bg_hazy;

            case 6:
                return R.raw.p2_video_bg_rain;

            case 7:
                return R.raw.p2_video_bg_snow;

            case 8:
                return R.raw.p2_video_bg_storm;

            // Type 0 and all unlisted values play the clear video.
            case 0:
            default:
                return R.raw.p2_video_bg_clear;


        }
    }

}
