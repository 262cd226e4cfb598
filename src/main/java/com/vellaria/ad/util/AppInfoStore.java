package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quaronia.accurate.weather.StringLookup;

public class AppInfoStore
{
    private static String firstValue;
    private static String secondValue;
    private static String thirdValue;
    private static String fourthValue;

    private static final String keyFourth = StringLookup.decode("", "");
    private static final String keySecond = StringLookup.decode("", "");
    private static final String keyFirst = StringLookup.decode("", "");
    private static final String keyUnused = StringLookup.decode("", "");


    public static String getFirstValue(Context context)
    {
        if(TextUtils.isEmpty(firstValue)) firstValue = getPrefs(context).getString(keyFirst, null);

        return firstValue;
    }


    public static String getSecondValue(Context context)
    {
        if(TextUtils.isEmpty(secondValue)) secondValue = getPrefs(context).getString(keySecond, null);

        return secondValue;
    }


    public static String getThirdValue(Context context) {
        if(TextUtils.isEmpty(thirdValue)) thirdValue = getPrefs(context).getString(keyFourth, null);

        return thirdValue;
    }


    public static String getFourthValue() {
        return fourthValue;
    }


    private static SharedPreferences getPrefs(Context context)
    {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }


    private static SharedPreferences.Editor getEditor(Context context)
    {
        return getPrefs(context).edit();
    }


    public static void setFirstValue(Context context, String value)
    {
        getEditor(context).putString(keyFirst, value).apply();
    }


    public static void setSecondValue(Context context, String value)
    {
        getEditor(context).putString(keySecond, value).apply();
    }


    public static void setThirdValue(Context context, String value) {
        getEditor(context).putString(keyFourth, value).apply();
    }


    public static void setFourthValue(String value) {
        fourthValue = value;
    }
}
