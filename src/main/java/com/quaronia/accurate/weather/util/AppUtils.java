/*
 * Static Android helpers that convert between dp, sp and px, show and hide the soft keyboard, and
 * launch settings, store and browser intents. They also query package, service and screen state,
 * read asset text, and supply a persistent random device id plus country and language codes. Most
 * intent actions, package names, extras and preference keys come from StringLookup.decode at call
 * time, so the literal values are kept there. The country code is cached in a static field after a
 * non-empty lookup. The device id is cached in SharedPreferences instead.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import com.vellaria.ad.util.DeviceUtils;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AppUtils
{
    /**
     * Cache for getCountryCode. It is reused only while non-empty, so an empty result is looked up
     * again on the next call.
     */
    private static String countryCode;

    /**
     * Joined with a package name, a decoded separator and a UTM source in openStoreWithUtm to form
     * the store URI.
     */
    private static final String storeUrlPrefix = StringLookup.decode("", "");
    /**
     * Paired with servicePackage in isServiceAvailable, so only services of that one package are
     * matched.
     */
    private static final String serviceAction = StringLookup.decode("",
            "");
    private static final String servicePackage = StringLookup.decode("", "");

    public static int getScreenWidth(Context context)
    {
        // A null context yields 0 instead of throwing, unlike getScreenHeight.
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }

    public static void showSoftInput(Context context, View view)
    {
        // Null arguments make this a no-op, so callers need not check before calling.
        if (context == null || view == null)
        {
            return;
        }
        InputMethodManager imm = getInputMethodManager(context);
        imm.showSoftInput(view, 0);
    }

    /**
     * On API 26 and newer this starts a decoded settings action and passes this app's package name
     * and uid as extras. On older releases it does nothing at all.
     */
    public static void startPackageUidActivity(final Context context)
    {
        if (context == null)
        {
            return;
        }
        try
        {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            { // android 8.0引导
                Intent intent = new Intent();
                intent.setAction(StringLookup.decode("", ""));
                intent.putExtra(StringLookup.decode("", ""), context.getPackageName());
                intent.putExtra(StringLookup.decode("", ""), context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        }
        catch (Exception e)
        {
            // The fallback runs before logging, so if the first intent has no handler the user
            // still lands on the screen that startPackageUriActivity opens.
            startPackageUriActivity(context);
            e.printStackTrace();
        }
    }


    /**
     * scaledDensity includes the user's font scale, and adding 0.5 before truncating rounds to the
     * nearest pixel: 14sp at 2.625 gives 36.75, then 37.25, then 37.
     */
    public static int spToPx(Context context, float spVal)
    {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Any launch failure is logged and swallowed, so callers cannot learn whether an activity
     * actually opened.
     */
    private static void startActivitySafely(Context context, Intent intent)
    {
        try
        {
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The data URI is a decoded prefix followed by this app's package name. Any failure, such as
     * no matching activity, is only logged.
     */
    public static void startPackageUriActivity(final Context context)
    {
        if (context == null)
        {
            return;
        }
        try
        {
            Intent intent = new Intent();
            intent.setAction(StringLookup.decode("", ""));
            intent.addCategory(StringLookup.decode("", ""));
            intent.setData(Uri.parse(StringLookup.decode("", "") + context.getPackageName()));
            // NEW_TASK lets this start from a non-activity context. NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the opened screen out of the back stack and the recents
            // list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same half-up rounding as spToPx but ignores font scale: 16dp at density 2.75 gives
     * 44.0, then 44.5, then 44.
     */
    public static int dpToPx(Context context, float dpVal)
    {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Alias of dpToPx with identical rounding.
     */
    public static int dp2px(Context context, float dpVal)
    {
        return dpToPx(context, dpVal);
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Context context)
    {
        // Same launch as the fallback path of startPackageUidActivity, without the API 26 attempt.
        startPackageUriActivity(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Intent createNewTaskIntent()
    {
        // setFlags replaces all flags, so NEW_TASK is the only one set. @RequiresApi only informs
        // lint and performs no runtime check.
        Intent intent = new Intent(StringLookup.decode("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Reads the id from a private preferences file. If the id is missing or empty, it stores a
     * fresh 32-character id with apply(), which writes to disk asynchronously while later reads in
     * the process already see it.
     */
    private static String getOrCreateDeviceId(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences(StringLookup.decode("", ""), Context.MODE_PRIVATE);
        String deviceId = preferences.getString(StringLookup.decode("", ""), "");
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = generateRandomId();
            preferences.edit().putString(StringLookup.decode("", ""), deviceId).apply();
        }

        return deviceId;
    }

    /**
     * The code is resolved in this order: the cached value, then DeviceUtils.detectCountryCode,
     * then the default locale's country, and the result is uppercased. For example, a detector
     * result of "gb" becomes "GB" and is cached.
     */
    public static String getCountryCode()
    {
        if (!TextUtils.isEmpty(countryCode))
        {
            return countryCode;
        }
        countryCode = DeviceUtils.detectCountryCode(App.context());
        if (TextUtils.isEmpty(countryCode))
        {
            countryCode = Locale.getDefault().getCountry();
        }
        if (!TextUtils.isEmpty(countryCode))
        {
            countryCode = countryCode.toUpperCase();
        }
        return countryCode;
    }

    /**
     * The language saved in AppSettings wins over the default locale's language.
     */
    public static String getLanguageCode()
    {
        Locale locale = Locale.getDefault();
        String lang = AppSettings.LanguagePrefs.getLanguage(App.context());
        if (TextUtils.isEmpty(lang))
        {
            lang = locale.getLanguage();
        }

        // Only for one decoded language, the system locale's country is checked against three
        // decoded codes, each with its own return value. The country comes from the system locale
        // even when the language came from settings.
        if (StringLookup.decode("", "").equalsIgnoreCase(lang))
        {
            String country = locale.getCountry();
            if (StringLookup.decode("", "").equalsIgnoreCase(country))
            {
                return StringLookup.decode("", "");
            }

            if (StringLookup.decode("", "").equalsIgnoreCase(country))
            {
                return StringLookup.decode("", "");
            }

            if (StringLookup.decode("", "").equalsIgnoreCase(country))
            {
                return StringLookup.decode("", "");
            }
        }
        // Without a country match, the language is returned unchanged.
        return lang;
    }

    public static String getDeviceId()
    {
        // Depends on App.context() returning a usable context.
        return getOrCreateDeviceId(App.context());
    }


    private static InputMethodManager getInputMethodManager(Context context)
    {
        return (InputMethodManager) context.getSystemService(StringLookup.decode("", ""));
    }


    @SuppressWarnings({"deprecation", "MissingPermission"})
    private static String getDeviceSerial()
    {
        try
        {
            // Reading Build.SERIAL can throw. The failure is logged and an empty string is
            // returned.
            return Build.SERIAL;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    public static float getDensity(Context context)
    {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * On any failure this logs and returns a decoded fallback string instead of null.
     */
    public static String getVersionName(Context context)
    {
        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return StringLookup.decode("", "");
    }

    /**
     * Reads the deprecated int versionCode. On failure it returns Integer.MAX_VALUE, so a caller
     * comparing versions treats an unreadable version as newer than any real one.
     */
    public static int getVersionCode(Context context)
    {
        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionCode;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Unlike getVersionName, this catches only NameNotFoundException and falls back to an empty
     * string.
     */
    public static String getVersionNameOrEmpty(Context context)
    {
        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return "";
    }


    public static void hideSoftInput(Context context, View view)
    {
        if (context == null || view == null)
        {
            return;
        }
        InputMethodManager imm = getInputMethodManager(context);
        // Hides the keyboard for the window that currently holds the view, using its window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isServiceAvailable(Context context)
    {
        Intent intent = new Intent(serviceAction);
        intent.setPackage(servicePackage);
        List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, 0);
        // Both a null list and an empty list mean no matching service.
        return !(list == null || list.isEmpty());
    }

    public static boolean isPackageInstalled(Context context, String packageName)
    {
        PackageInfo info = null;
        try
        {
            // A missing package throws NameNotFoundException, which is logged, so info stays null
            // and the result is false.
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return info != null;
    }


    public static boolean isScreenOn(Context context)
    {
        try
        {
            return ((PowerManager) context.getSystemService(StringLookup.decode("", ""))).isScreenOn();
        }
        catch (Exception e)
        {
            // Any failure, including a null PowerManager, is reported as screen on.
            return true;
        }
    }


    public static boolean isSdkAtLeast(int api)
    {
        return Build.VERSION.SDK_INT >= api;
    }

    /**
     * Reads text from a text file on assets directory
     */
    public static String readAssetText(Context context, String path)
    {
        // Stays null for a null or empty path and for I/O errors, so callers must handle null
        // rather than an empty string.
        String text = null;
        if (path != null && !path.isEmpty())
        {
            try
            {
                InputStream is = context.getResources().getAssets().open(path);
                // Sizes the buffer from available() and decodes the bytes with the platform
                // default charset.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                text = new String(buffer);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        return text;
    }

    /**
     * pkg is used as the whole data URI, so callers pass a full URI and not a bare package name.
     * Launch failures are swallowed in startActivitySafely, so true means the intent was handed
     * off, and false comes only from building the intent.
     */
    public static boolean openMarketApp(Context context, String pkg)
    {
        try
        {
            Intent intent = new Intent(StringLookup.decode("", ""));
            intent.setPackage(StringLookup.decode("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(pkg));

            startActivitySafely(context, intent);

            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public static boolean openStoreWithUtm(Context context, String pkg, String utmSource)
    {
        try
        {
            Intent intent = new Intent(StringLookup.decode("", ""));
            intent.setPackage(StringLookup.decode("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Because Java string concatenation turns null into text, a null utmSource is appended
            // as the text "null".
            intent.setData(Uri.parse(storeUrlPrefix + pkg + StringLookup.decode("", "") + utmSource));
            // startActivity is called directly, so a missing store activity ends in the catch
            // block and returns false.
            context.startActivity(intent);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public static boolean openUrl(Context context, String url)
    {
        try
        {
            // No package is set, so the system picks any activity that handles the URI. Any
            // exception, such as no handler, returns false.
            Intent intent = new Intent(StringLookup.decode("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;

        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxVal)
    {
        //获取屏幕的密度
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100px at density 2.75 is about 36.36, plus 0.5 is about 36.86, which truncates
        // to 36dp.
        return (int) (pxVal / scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxVal)
    {
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Divides by scaledDensity, so the result shrinks as the user's font scale grows.
        return (int) (pxVal / scaledDensity + 0.5f);
    }

    /**
     * Builds a 32-character string by drawing characters uniformly, with repeats allowed, from a
     * decoded source string, using a fresh java.util.Random per call.
     */
    private static String generateRandomId()
    {
        // 散列源
        String chars = StringLookup.decode("",
                "");
        // 源的长度
        int intLength = chars.length();
        // 伪随机数生成器
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        //产生随机数的个数
        int deviceIdLength = 32;
        for (int i = 0; i < deviceIdLength; i++)
        {
            // 从散列源中随机获取一下字符
            buffer.append(chars.charAt(random.nextInt(intLength)));
        }
        return buffer.toString();
    }

    /**
     * 跳转到应用市场App
     */
    public static boolean openMarketDirect(Context context, String pkg)
    {
        try
        {
            // NEW_DOCUMENT together with MULTIPLE_TASK opens the store in a new task on every
            // call, and NO_HISTORY drops it once the user leaves. A missing handler makes
            // startActivity throw, so the method returns false.
            Intent intent = new Intent(StringLookup.decode("", ""), Uri.parse(pkg));
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setPackage(StringLookup.decode("", ""));
            context.startActivity(intent);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public static int getScreenHeight(Context context)
    {
        // The context must be non-null, because unlike getScreenWidth there is no 0 fallback.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

}
