/*
 * Turns a weather icon code and a day/night flag into an integer type index, then maps that index
 * to Android resources: brief, animated, mipmap and widget icons, colors, top masks, top images
 * and raw video backgrounds. Every code-based method first calls getWeatherCodeIndex, which
 * normalizes the code with normalizeIconCode and looks it up in the static ICON_CODE_TYPES table,
 * so all views derive one index per code. The switches then group indices; 11 with 17 and 12 with
 * 18 return the same resource in every switch, and -1 or any unlisted index reaches each switch's
 * default. The style-based methods choose one of three icon sets from the stored icon style.
 * Beaufort and moon phase lookups sit alongside and do not touch the table.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;

import androidx.annotation.RawRes;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.util.Map;

/**
 * All members are static, and every ICON_KEY field and the whole table are built during class
 * initialization, so the first call into any method pays for decoding every key once.
 */
public class WeatherIconMapper {

    private WeatherIconMapper() {
    }

    /**
     * Fifteen codes that have a separate night form: normalizeIconCode appends the night suffix
     * only when the code equals one of these, so adding a new day/night pair needs both a constant
     * here and a clause in that method's comparison chain.
     */
    private static final String ICON_KEY_0 = StringLookup.decode("", "");
    private static final String ICON_KEY_1 = StringLookup.decode("", "");
    private static final String ICON_KEY_2 = StringLookup.decode("", "");
    private static final String ICON_KEY_3 = StringLookup.decode("", "");
    private static final String ICON_KEY_4 = StringLookup.decode("", "");
    private static final String ICON_KEY_5 = StringLookup.decode("", "");
    private static final String ICON_KEY_6 = StringLookup.decode("", "");
    private static final String ICON_KEY_7 = StringLookup.decode("", "");
    private static final String ICON_KEY_8 = StringLookup.decode("", "");
    private static final String ICON_KEY_9 = StringLookup.decode("", "");
    private static final String ICON_KEY_10 = StringLookup.decode("", "");
    private static final String ICON_KEY_11 = StringLookup.decode("", "");
    private static final String ICON_KEY_12 = StringLookup.decode("", "");
    private static final String ICON_KEY_13 = StringLookup.decode("", "");
    private static final String ICON_KEY_14 = StringLookup.decode("", "");

    /**
     * Maps a normalized code to a type index from -1 to 18; it is filled once in the static block
     * below and only read afterwards. Map.put replaces earlier values, so if two decode calls
     * below ever produce equal strings, the later entry wins without any error.
     */
    private static final Map<String, Integer> ICON_CODE_TYPES = new androidx.collection.ArrayMap<>();

    static {
        // This key maps to -1, the same value getWeatherCodeIndex returns for a missing key, so
        // this code and any unknown code land in the default branch of every switch alike.
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), -1);

        // Index 0 is treated as the clear case in every switch, either by an explicit case or
        // through the default.
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 0);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 0);

        // Indices 2 and 4 are separate table values, yet every switch below returns the same
        // resource for both, just as it does for 3 and 5.
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 2);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 2);

        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 10);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 4);

        // Every switch except getBriefIconRes and getWidgetIconRes returns one resource for 6 and
        // 7; likewise only getBriefIconRes splits 8 from 9.
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 6);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 7);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 6);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 7);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 8);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 9);

        // Indices 11 through 15, 17 and 18 set in these groups are the ones isPrecipitating
        // reports as true.
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 11);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 17);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 14);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 14);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 13);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 13);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 13);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 13);

        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 11);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 17);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 12);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);

        // Indices 1, 3, 5, 15 and 16 first appear in this run of entries; removing these keys
        // would leave those switch cases unreachable.
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 0);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 1);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 0);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 1);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 0);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 1);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 1);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 1);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 3);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 5);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 16);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 7);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 15);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 15);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 13);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 13);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);
        ICON_CODE_TYPES.put(StringLookup.decode("", ""), 18);
    }

    /**
     * Every code-based method routes through here, so a change to the table or to normalization
     * shifts all of them at once. The result is -1 both for the key stored with -1 and for any
     * code that has no entry.
     */
    public static int getWeatherCodeIndex(String iconCode, boolean isDay) {
        String type = normalizeIconCode(iconCode, isDay);
        // Map.get gives null for an absent key; the next line turns that into -1 instead of
        // unboxing null, which would throw.
        Integer typeInt = ICON_CODE_TYPES.get(type);
        return typeInt == null ? -1 : typeInt;
    }

    @androidx.annotation.DrawableRes
    public static int getBriefIconRes(String iconCode, boolean isDay) {
        // The default covers -1, 0, 2, 4, 6, 14 and any other unlisted index, all giving
        // brief_sunny; 8 and 9 are split here into a day and a night fog drawable.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        switch (typeId) {
            case 1:
                return R.drawable.brief_night;
            case 3:
            case 5:
            case 7:
            case 15:
                return R.drawable.brief_cloudy;
            case 8:
                return R.drawable.brief_fog;
            case 9:
                return R.drawable.brief_fog_night;
            case 10:
            case 16:
                return R.drawable.brief_fog;
            case 11:
            case 17:
                return R.drawable.brief_rain;
            case 12:
            case 18:
                return R.drawable.brief_snow;
            case 13:
                return R.drawable.brief_thundershower;
            default:
                return R.drawable.brief_sunny;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getAnimatedIconRes(int weatherCodeIndex) {
        // Indices 0 and -1 reach the clear default. Indices 14 and 15 share the rain drawable with
        // 11 and 17, so this set has no separate shower icon.
        switch (weatherCodeIndex) {
            case 1:
                return R.drawable.animated_icon_clear_night;
            case 2:
                return R.drawable.animated_icon_fewclouds_day;
            case 3:
                return R.drawable.animated_icon_fewclouds_night;
            case 4:
                return R.drawable.animated_icon_fewclouds_day;
            case 5:
                return R.drawable.animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.animated_icon_snow;
            case 13:
                return R.drawable.animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.animated_icon_rain;
            default:
                return R.drawable.animated_icon_clear;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getAnimatedIconByCode(String iconCode, boolean isDay) {
        // getIconByStyle uses this pairing for style 0 and for any style value it does not
        // recognize.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        return getAnimatedIconRes(typeId);
    }


    @androidx.annotation.DrawableRes
    public static int getMipmapIconRes(int weatherCodeIndex) {
        // Mirrors getAnimatedIconRes case for case with mipmap resources; keep the two in step
        // when an index is added or regrouped.
        switch (weatherCodeIndex) {
            case 1:
                return R.mipmap.weather_icon_clear_night;
            case 2:
                return R.mipmap.weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.weather_icon_snow;
            case 13:
                return R.mipmap.weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.weather_icon_rain;
            default:
                return R.mipmap.weather_icon_clear;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getMipmapIconByCode(String iconCode, boolean isDay) {
        // getMipmapIconByStyle uses this for style 0 and as its fallback for unrecognized styles.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        return getMipmapIconRes(typeId);
    }

    @androidx.annotation.DrawableRes
    public static int getTopImageForCode(String iconCode, boolean isDay) {
        // Delegates unchanged to getTopImageRes, so both names return the same resource for the
        // same inputs.
        return getTopImageRes(iconCode, isDay);
    }

    @androidx.annotation.DrawableRes
    public static int getWeatherIconRes(String iconCode, boolean isDay) {
        // Unlike the other switches, -1 and unlisted indices return 0 here rather than a fallback
        // image, and Android never assigns 0 to a real resource. This is the only set that gives
        // 14 and 15 their own shower drawables instead of reusing rain.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        switch (typeId) {
            case 0:
                return R.drawable.wi_clear;
            case 1:
                return R.drawable.wi_clear_n;
            case 2:
                return R.drawable.wi_few_clouds;
            case 3:
                return R.drawable.wi_few_clouds_n;
            case 4:
                return R.drawable.wi_few_clouds;
            case 5:
                return R.drawable.wi_few_clouds_n;
            case 6:
            case 7:
                return R.drawable.wi_clouds;
            case 8:
            case 9:
                return R.drawable.wi_fog;
            case 10:
            case 16:
                return R.drawable.wi_hazy;
            case 11:
            case 17:
                return R.drawable.wi_rain;
            case 12:
            case 18:
                return R.drawable.wi_snow;
            case 13:
                return R.drawable.wi_thunderstorm;
            case 14:
                return R.drawable.wi_shower;
            case 15:
                return R.drawable.wi_shower_n;
            default:
                return 0;
        }
    }

    @androidx.annotation.ColorRes
    public static int getWeatherColorRes(String iconCode, boolean isDay) {
        // Groups 2 through 5 under one color, so only 0 and 1 differ between day and night; -1 and
        // unlisted indices fall back to the clear color. The top mask, video and top image
        // switches below use this same grouping and should change together with it.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        switch (typeId) {
            case 0:
                return R.color.p2_weather_color_clear;
            case 1:
                return R.color.p2_weather_color_clear_n;
            case 2:
            case 3:
            case 4:
            case 5:
                return R.color.p2_weather_color_few_cloudy;
            case 6:
            case 7:
                return R.color.p2_weather_color_cloudy;
            case 8:
            case 9:
                return R.color.p2_weather_color_fog;
            case 10:
            case 16:
                return R.color.p2_weather_color_hazy;
            case 11:
            case 17:
                return R.color.p2_weather_color_rain;
            case 12:
            case 18:
                return R.color.p2_weather_color_snow;
            case 13:
                return R.color.p2_weather_color_storm;
            case 14:
                return R.color.p2_weather_color_rain;
            case 15:
                return R.color.p2_weather_color_rain;
            default:
                return R.color.p2_weather_color_clear;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getTopMaskRes(String iconCode, boolean isDay) {
        // Same grouping as getWeatherColorRes, returning a mask drawable; the default is the clear
        // mask.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        switch (typeId) {
            case 0:
                return R.drawable.p2_weather_top_mask_clear;
            case 1:
                return R.drawable.p2_weather_top_mask_clear_n;
            case 2:
            case 3:
            case 4:
            case 5:
                return R.drawable.p2_weather_top_mask_few_cloudy;
            case 6:
            case 7:
                return R.drawable.p2_weather_top_mask_cloudy;
            case 8:
            case 9:
                return R.drawable.p2_weather_top_mask_fog;
            case 10:
            case 16:
                return R.drawable.p2_weather_top_mask_hazy;
            case 11:
            case 17:
                return R.drawable.p2_weather_top_mask_rain;
            case 12:
            case 18:
                return R.drawable.p2_weather_top_mask_snow;
            case 13:
                return R.drawable.p2_weather_top_mask_storm;
            case 14:
                return R.drawable.p2_weather_top_mask_rain;
            case 15:
                return R.drawable.p2_weather_top_mask_rain;
            default:
                return R.drawable.p2_weather_top_mask_clear;
        }
    }

    /**
     * Returns a raw resource rather than a drawable, marked with RawRes, so callers play it as a
     * video background instead of setting it as an image.
     */
    @RawRes
    public static int getVideoBackgroundRes(String iconCode, boolean isDay) {
        // Same grouping as getWeatherColorRes; 14 and 15 share the rain video and the default is
        // the clear video.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        switch (typeId) {
            case 0:
                return R.raw.p2_video_bg_clear;
            case 1:
                return R.raw.p2_video_bg_clear_n;
            case 2:
            case 3:
            case 4:
            case 5:
                return R.raw.p2_video_bg_few_cloudy;
            case 6:
            case 7:
                return R.raw.p2_video_bg_cloudy;
            case 8:
            case 9:
                return R.raw.p2_video_bg_fog;
            case 10:
            case 16:
                return R.raw.p2_video_bg_hazy;
            case 11:
            case 17:
                return R.raw.p2_video_bg_rain;
            case 12:
            case 18:
                return R.raw.p2_video_bg_snow;
            case 13:
                return R.raw.p2_video_bg_storm;
            case 14:
                return R.raw.p2_video_bg_rain;
            case 15:
                return R.raw.p2_video_bg_rain;
            default:
                return R.raw.p2_video_bg_clear;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getTopImageRes(String iconCode, boolean isDay) {
        // Same grouping as getWeatherColorRes and getTopMaskRes, returning the header image; -1
        // and unlisted indices give the clear image.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        switch (typeId) {
            case 0:
                return R.drawable.img_top_clear;
            case 1:
                return R.drawable.img_top_clear_n;
            case 2:
            case 3:
            case 4:
            case 5:
                return R.drawable.img_top_few_cloudy;
            case 6:
            case 7:
                return R.drawable.img_top_cloudy;
            case 8:
            case 9:
                return R.drawable.img_top_fog;
            case 10:
            case 16:
                return R.drawable.img_top_hazy;
            case 11:
            case 17:
                return R.drawable.img_top_rain;
            case 12:
            case 18:
                return R.drawable.img_top_snow;
            case 13:
                return R.drawable.img_top_storm;
            case 14:
                return R.drawable.img_top_rain;
            case 15:
                return R.drawable.img_top_rain;
            default:
                return R.drawable.img_top_clear;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getIconByStyle(String iconCode, boolean isDay) {
        // Reads the style from AppSettings through the application instance on each call rather
        // than keeping it here. Styles 0, 1 and 2 select the base, P2 and P3 animated sets; the
        // switch has no default, so any other value drops through to the base set after it.
        final int style = AppSettings.getIconStyle(App.getInstance());
        switch (style) {
            case 0:
                return getAnimatedIconByCode(iconCode, isDay);
            case 1:
                return getP2AnimatedIconByCode(iconCode, isDay);
            case 2:
                return getP3AnimatedIconByCode(iconCode, isDay);
        }
        return getAnimatedIconByCode(iconCode, isDay);
    }

    @androidx.annotation.DrawableRes
    public static int getMipmapIconByStyle(String iconCode, boolean isDay) {
        // Same style dispatch as getIconByStyle, but returning static mipmap icons from the base,
        // P2 or P3 set; unrecognized styles fall back to the base set.
        final int style = AppSettings.getIconStyle(App.getInstance());
        switch (style) {
            case 0:
                return getMipmapIconByCode(iconCode, isDay);
            case 1:
                return getP2IconByCode(iconCode, isDay);
            case 2:
                return getP3IconByCode(iconCode, isDay);
        }
        return getMipmapIconByCode(iconCode, isDay);
    }

    @androidx.annotation.DrawableRes
    public static int getWidgetIconRes(String iconCode, boolean isDay) {
        // Splits pairs that other switches merge: 6 gets the day clouds drawable while 7 and 15
        // join the night clouds group, and 14 has its own shower drawable. Fog 8/9 and haze 10/16
        // share one drawable; -1, 0 and unlisted indices give widget_clear.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        switch (typeId) {
            case 1:
                return R.drawable.widget_clear_night;
            case 2:
            case 4:
            case 6:
                return R.drawable.widget_clouds;
            case 3:
            case 5:
            case 7:
            case 15:
                return R.drawable.widget_clouds_night;
            case 8:
            case 9:
            case 10:
            case 16:
                return R.drawable.widget_fog_hazy;
            case 11:
            case 17:
                return R.drawable.widget_rain;
            case 12:
            case 18:
                return R.drawable.widget_snow;
            case 13:
                return R.drawable.widget_thunderstorm;
            case 14:
                return R.drawable.widget_shower;
            default:
                return R.drawable.widget_clear;
        }
    }

    /**
     * Returns the Beaufort scale for a wind speed in m/s.
     */
    public static int getBeaufortScale(float windSpeedInMS) {
        // Each band is half-open, from its lower bound up to but excluding the next, so 5.5 gives
        // 4, not 3. The float argument widens to double before each comparison, so 0.3f, slightly
        // above 0.3 as a double, already returns 1. Negative speeds, NaN and anything above 61.2
        // match no branch and keep the initial 0, the same as calm; for example 70 returns 0.
        int scale = 0;
        if (windSpeedInMS >= 0 && windSpeedInMS < 0.3) {
            scale = 0; // Calm
        } else if (windSpeedInMS >= 0.3 && windSpeedInMS < 1.6) {
            scale = 1; // Light air
        } else if (windSpeedInMS >= 1.6 && windSpeedInMS < 3.4) {
            scale = 2; // Light breeze
        } else if (windSpeedInMS >= 3.4 && windSpeedInMS < 5.5) {
            scale = 3; // Gentle breeze
        } else if (windSpeedInMS >= 5.5 && windSpeedInMS < 8.0) {
            scale = 4; // Moderate breeze
        } else if (windSpeedInMS >= 8.0 && windSpeedInMS < 10.8) {
            scale = 5; // Fresh breeze
        } else if (windSpeedInMS >= 10.8 && windSpeedInMS < 13.9) {
            scale = 6; // Strong breeze
        } else if (windSpeedInMS >= 13.9 && windSpeedInMS < 17.2) {
            scale = 7; // High wind (Near gale)
        } else if (windSpeedInMS >= 17.2 && windSpeedInMS < 20.8) {
            scale = 8; // Gale
        } else if (windSpeedInMS >= 20.8 && windSpeedInMS < 24.5) {
            scale = 9; // Strong/severe gale
        } else if (windSpeedInMS >= 24.5 && windSpeedInMS < 28.5) {
            scale = 10; // Storm
        } else if (windSpeedInMS >= 28.5 && windSpeedInMS < 32.7) {
            scale = 11; // Violent storm
        } else if (windSpeedInMS >= 32.7 && windSpeedInMS < 37.0) {
            // From here the bands continue past scale 12 in the same half-open pattern, each about
            // 4.3 to 5.1 m/s wide.
            scale = 12;
        } else if (windSpeedInMS >= 37.0 && windSpeedInMS < 41.5) {
            scale = 13;
        } else if (windSpeedInMS >= 41.5 && windSpeedInMS < 46.2) {
            scale = 14;
        } else if (windSpeedInMS >= 46.2 && windSpeedInMS < 51.0) {
            scale = 15; // Hurricane
        } else if (windSpeedInMS >= 51.0 && windSpeedInMS < 56.1) {
            scale = 16;
        } else if (windSpeedInMS >= 56.1 && windSpeedInMS <= 61.2) {
            scale = 17;
        }
        return scale;
    }

    /**
     * If the icon code corresponds to precipitation.
     */
    public static boolean isPrecipitating(String iconCode, boolean isDay) {
        // True for 11 through 15, 17 and 18; 16, which shares haze resources with 10, is excluded.
        // An exception thrown while computing the index is printed and the method returns false
        // instead of passing it on.
        try {
            int typeId = getWeatherCodeIndex(iconCode, isDay);
            switch (typeId) {
                case 11:
                case 17:
                case 14:
                case 15:
                case 12:
                case 18:
                case 13:
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Builds the table key in steps whose order matters: empty input becomes a fixed fallback key;
     * a one-character code gets a fixed prefix; then, only at night and only for the fifteen
     * ICON_KEY codes, a night suffix is appended. Any other code is returned with the same value
     * for day and night.
     */
    private static String normalizeIconCode(String iconCode, boolean isDay) {
        // The fallback key is returned at once, so it never receives the night suffix whatever
        // isDay is.
        if (StringUtils.isEmpty(iconCode)) {
            return StringLookup.decode("", "");
        }
        String code = iconCode;
        // Only length exactly 1 is padded and longer codes pass through; for a one-character input
        // c the key becomes the decoded prefix followed by c.
        if (code.length() == 1) {
            code = StringLookup.decode("", "") + code;
        }
        // The comparison runs after padding, so a one-character input matches only when its
        // prefixed form equals one of the keys.
        if (code.equals(ICON_KEY_0)
                || code.equals(ICON_KEY_1)
                || code.equals(ICON_KEY_2)
                || code.equals(ICON_KEY_3)
                || code.equals(ICON_KEY_4)
                || code.equals(ICON_KEY_5)
                || code.equals(ICON_KEY_6)
                || code.equals(ICON_KEY_7)
                || code.equals(ICON_KEY_8)
                || code.equals(ICON_KEY_9)
                || code.equals(ICON_KEY_10)
                || code.equals(ICON_KEY_11)
                || code.equals(ICON_KEY_12)
                || code.equals(ICON_KEY_13)
                || code.equals(ICON_KEY_14)) {
            // Daytime leaves the code as it is; at night the suffixed key must exist in
            // ICON_CODE_TYPES, or getWeatherCodeIndex returns -1 for it.
            if (!isDay) {
                code = code + StringLookup.decode("", "");
            }
        }

        return code;
    }

    @androidx.annotation.DrawableRes
    public static int getMoonPhaseIcon(Context context, String phaseDesc) {
        // Matches phaseDesc by exact, case-sensitive equality against the context's phase name
        // strings, so the text must match those resources as resolved for the current locale. Null
        // and unmatched text both give moon_new, and a non-null phaseDesc costs up to eight
        // getString calls.
        if (phaseDesc == null) {
            return R.mipmap.moon_new;
        }
        if (context.getString(R.string.moon_phase_new).equals(phaseDesc)) {
            return R.mipmap.moon_new;
        }
        if (context.getString(R.string.moon_phase_full).equals(phaseDesc)) {
            return R.mipmap.moon_full;
        }
        if (context.getString(R.string.moon_phase_last).equals(phaseDesc)) {
            return R.mipmap.moon_lastquarter;
        }
        if (context.getString(R.string.moon_phase_first).equals(phaseDesc)) {
            return R.mipmap.moon_firstquarter;
        }
        if (context.getString(R.string.moon_phase_waning_crescent).equals(phaseDesc)) {
            return R.mipmap.moon_wanningcrescent;
        }
        if (context.getString(R.string.moon_phase_waning_gibbous).equals(phaseDesc)) {
            return R.mipmap.moon_wanningbibbous;
        }
        if (context.getString(R.string.moon_phase_waxing_crescent).equals(phaseDesc)) {
            return R.mipmap.moon_waxingcrescent;
        }
        if (context.getString(R.string.moon_phase_waxing_gibbous).equals(phaseDesc)) {
            return R.mipmap.moon_waxinggibbous;
        }
        return R.mipmap.moon_new;
    }

    public static String getMoonPhaseDescription(Context context, String phaseDesc) {
        // Uses the same eight names in the same order as getMoonPhaseIcon, so one phase text
        // selects a matching icon and description; adding a phase means extending both methods.
        // Null and unmatched input return the new-moon description.
        if (phaseDesc == null) {
            return context.getString(R.string.moon_phase_desc_new);
        }
        if (context.getString(R.string.moon_phase_new).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_new);
        }
        if (context.getString(R.string.moon_phase_full).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_full);
        }
        if (context.getString(R.string.moon_phase_last).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_last);
        }
        if (context.getString(R.string.moon_phase_first).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_first);
        }
        if (context.getString(R.string.moon_phase_waning_crescent).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waning_crescent);
        }
        if (context.getString(R.string.moon_phase_waning_gibbous).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waning_gibbous);
        }
        if (context.getString(R.string.moon_phase_waxing_crescent).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waxing_crescent);
        }
        if (context.getString(R.string.moon_phase_waxing_gibbous).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waxing_gibbous);
        }
        return context.getString(R.string.moon_phase_desc_new);
    }

    @androidx.annotation.DrawableRes
    public static int getP2AnimatedIconByCode(String iconCode, boolean isDay) {
        // getIconByStyle uses this for style 1.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        return getP2AnimatedIconRes(typeId);
    }

    @androidx.annotation.DrawableRes
    public static int getP3AnimatedIconByCode(String iconCode, boolean isDay) {
        // getIconByStyle uses this for style 2.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        return getP3AnimatedIconRes(typeId);
    }

    @androidx.annotation.DrawableRes
    public static int getP2AnimatedIconRes(int weatherCodeIndex) {
        // Same case structure as getAnimatedIconRes with the P2 drawables; indices 0, -1 and
        // unlisted values reach the P2 clear default.
        switch (weatherCodeIndex) {
            case 1:
                return R.drawable.p2_animated_icon_clear_night;
            case 2:
                return R.drawable.p2_animated_icon_fewclouds_day;
            case 3:
                return R.drawable.p2_animated_icon_fewclouds_night;
            case 4:
                return R.drawable.p2_animated_icon_fewclouds_day;
            case 5:
                return R.drawable.p2_animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.p2_animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.p2_animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.p2_animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.p2_animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.p2_animated_icon_snow;
            case 13:
                return R.drawable.p2_animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.p2_animated_icon_rain;
            default:
                return R.drawable.p2_animated_icon_clear;
        }
    }


    @androidx.annotation.DrawableRes
    public static int getP2IconByCode(String iconCode, boolean isDay) {
        // getMipmapIconByStyle uses this for style 1.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        return getP2IconRes(typeId);
    }

    @androidx.annotation.DrawableRes
    public static int getP2IconRes(int weatherCodeIndex) {
        // Mirrors getMipmapIconRes case for case with the P2 mipmap icons.
        switch (weatherCodeIndex) {
            case 1:
                return R.mipmap.p2_weather_icon_clear_night;
            case 2:
                return R.mipmap.p2_weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.p2_weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.p2_weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.p2_weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.p2_weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.p2_weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.p2_weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.p2_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p2_weather_icon_snow;
            case 13:
                return R.mipmap.p2_weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.p2_weather_icon_rain;
            default:
                return R.mipmap.p2_weather_icon_clear;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getIconResByVersion(int version, int weatherCodeIndex) {
        // Same style dispatch as getIconByStyle, but the caller supplies both the style number and
        // an already computed index, so no settings read or code lookup happens here. Unrecognized
        // versions fall back to the base animated set.
        switch (version) {
            case 0:
                return getAnimatedIconRes(weatherCodeIndex);
            case 1:
                return getP2AnimatedIconRes(weatherCodeIndex);
            case 2:
                return getP3AnimatedIconRes(weatherCodeIndex);
        }
        return getAnimatedIconRes(weatherCodeIndex);
    }

    @androidx.annotation.DrawableRes
    public static int getP3AnimatedIconRes(int weatherCodeIndex) {
        // Same case structure as getAnimatedIconRes with the P3 drawables, including the shared
        // rain drawable for 14 and 15.
        switch (weatherCodeIndex) {
            case 1:
                return R.drawable.p3_animated_icon_clear_night;
            case 2:
                return R.drawable.p3_animated_icon_fewclouds_day;
            case 3:
                return R.drawable.p3_animated_icon_fewclouds_night;
            case 4:
                return R.drawable.p3_animated_icon_fewclouds_day;
            case 5:
                return R.drawable.p3_animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.p3_animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.p3_animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.p3_animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.p3_animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.p3_animated_icon_snow;
            case 13:
                return R.drawable.p3_animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.p3_animated_icon_rain;
            default:
                return R.drawable.p3_animated_icon_clear;
        }
    }

    @androidx.annotation.DrawableRes
    public static int getP3IconByCode(String iconCode, boolean isDay) {
        // getMipmapIconByStyle uses this for style 2.
        int typeId = getWeatherCodeIndex(iconCode, isDay);
        return getP3IconRes(typeId);
    }

    @androidx.annotation.DrawableRes
    public static int getP3IconRes(int weatherCodeIndex) {
        // Mirrors getMipmapIconRes case for case with the P3 mipmap icons; keep all three mipmap
        // sets in step when an index is regrouped.
        switch (weatherCodeIndex) {
            case 1:
                return R.mipmap.p3_weather_icon_clear_night;
            case 2:
                return R.mipmap.p3_weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.p3_weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.p3_weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.p3_weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.p3_weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.p3_weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.p3_weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.p3_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p3_weather_icon_snow;
            case 13:
                return R.mipmap.p3_weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.p3_weather_icon_rain;
            default:
                return R.mipmap.p3_weather_icon_clear;
        }
    }

}
