/*
 * Collects device and locale details and produces an identifier for the device, caching results in
 * AppInfoStore. getDeviceId returns the cached id, else tries the advertising id, then a secure
 * setting on Android 10 and later, then createFallbackId, which hashes a set of hardware values,
 * and stores the lowercased winner. The advertising id and a remote value are fetched on RxJava
 * background schedulers and delivered through the cache and an optional Runnable, so callers that
 * need them should pass a callback rather than rely on a return value. Country detection falls
 * back from SIM to network or a reflected property, then to the configured locale.
 */
package com.vellaria.ad.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtils {

    private DeviceUtils() {
        // Throwing here blocks instantiation even through reflection.
        throw new UnsupportedOperationException(StringLookup.decode("", ""));
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0–255; byte -1 gives "ff", while byte
            // 10 gives "a", which gets the decoded prefix added before it.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                sb.append(StringLookup.decode("", ""));
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    private static String getSecureSetting(Context context) {
        try {
            // Settings.Secure.getString can also return null when the key is unset, so callers
            // check for null as well as empty.
            return Settings.Secure
                    .getString(context.getContentResolver(), StringLookup.decode("", ""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }


    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // Reads a value by reflection and maps its first three digits to a country code.
    @SuppressLint("PrivateApi")
    private static String getCountryFromMcc() {
        try {
            Class<?> reflectedClass = Class.forName(StringLookup.decode("", ""));
            Method method = reflectedClass.getMethod(StringLookup.decode("", ""), String.class);
            String propertyValue = (String) method.invoke(reflectedClass, StringLookup.decode("", ""));
            // A null value or one shorter than three characters throws here and lands in the
            // catch, giving null just like an unlisted code.
            int mcc = Integer.parseInt(propertyValue.substring(0, 3));
            switch (mcc) {
                case 204:
                    return StringLookup.decode("", "");
                case 232:
                    return StringLookup.decode("", "");
                case 247:
                    return StringLookup.decode("", "");
                case 255:
                    return StringLookup.decode("", "");
                case 262:
                    return StringLookup.decode("", "");
                case 283:
                    return StringLookup.decode("", "");
                // These four codes share one result.
                case 310:
                case 311:
                case 312:
                case 316:
                    return StringLookup.decode("", "");
                case 330:
                    return StringLookup.decode("", "");
                case 414:
                    return StringLookup.decode("", "");
                case 434:
                    return StringLookup.decode("", "");
                case 450:
                    return StringLookup.decode("", "");
                case 455:
                    return StringLookup.decode("", "");
                case 460:
                    return StringLookup.decode("", "");
                case 619:
                    return StringLookup.decode("", "");
                case 634:
                    return StringLookup.decode("", "");
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getCountryCode(Context context) {
        String countryCode = detectCountryCode(context);
        if (TextUtils.isEmpty(countryCode)) {
            // Detection returns "" on failure, so this substitutes a decoded default;
            // getCountryIso does the same with its own decoded default.
            countryCode = StringLookup.decode("", "");
        }
        return countryCode;
    }

    public static String getCountryIso(Context context) {
        String countryCode = detectCountryCode(context);
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = StringLookup.decode("", "");
        }
        return countryCode;
    }

    public static String detectCountryCode(Context context) {
        try {
            TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(StringLookup.decode("", ""));
            if (telephonyMgr != null) {
                String countryCode = telephonyMgr.getSimCountryIso();
                // Each candidate is accepted only when exactly two characters long; otherwise the
                // next source is tried.
                if (countryCode != null && countryCode.length() == 2) {
                    return countryCode;
                }
                // CDMA phones use the reflected property, others the network country.
                if (telephonyMgr.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    countryCode = getCountryFromMcc();
                } else {
                    countryCode = telephonyMgr.getNetworkCountryIso();
                }
                if (countryCode != null && countryCode.length() == 2) {
                    return countryCode;
                }
            }
            Configuration c = context.getResources().getConfiguration();
            // Last resort: the country of the first configured locale.
            String countryCode = c.getLocales().get(0).getCountry();
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static String getDeviceId(Context context) {
        // A stored id is returned first, so the result stays stable across calls once set.
        String deviceId = AppInfoStore.getDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // On a cache miss this normally comes back empty at once, because the advertising id is
        // fetched in the background, so the next sources are tried.
        deviceId = getAdvertisingId(context);

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getSecureSettingOnQ(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = createFallbackId(context);
            }

        }

        // The stored value is lowercased so later reads match this return.
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = deviceId.toLowerCase();
            AppInfoStore.setDeviceId(context, deviceId);
        }
        return deviceId;
    }


    private static String buildHardwareUuid() {
        try {
            // Most significant bits come from the hash of a decoded prefix followed by one digit
            // per Build field, that field's length mod 10 (a BOARD of length 7 adds "7", of length
            // 12 adds "2"); least significant bits come from the serial's hash.
            return new UUID(
                    (StringLookup.decode("", "") + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 + Build.ID.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10)
                            .hashCode(), Build.SERIAL.hashCode())
                    .toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static String createFallbackId(Context context) {
        String deviceToken;
        String prevDeviceToken = AppInfoStore.getFallbackDeviceId(context);
        // A previously stored fallback id is reused so the value does not change between runs.
        if (!TextUtils.isEmpty(prevDeviceToken)) {
            return prevDeviceToken;
        }
        StringBuilder devIDShortBuilder = new StringBuilder();
        String placeholderId = getPlaceholderId(context);
        String secureSetting = getSecureSetting(context);
        String serial = getSerial();
        String uuid = buildHardwareUuid();
        String strippedUuid = uuid.replace(StringLookup.decode("", ""), "");
        if (placeholderId != null
                && placeholderId.length() > 0) {
            // Each non-empty part is followed by a decoded separator; the hardware UUID comes last
            // without one.
            devIDShortBuilder.append(placeholderId)
                    .append(StringLookup.decode("", ""));
        }
        if (secureSetting != null
                && secureSetting.length() > 0) {
            devIDShortBuilder.append(secureSetting)
                    .append(StringLookup.decode("", ""));
        }
        if (serial != null
                && serial.length() > 0) {
            devIDShortBuilder.append(serial)
                    .append(StringLookup.decode("", ""));
        }
        if (strippedUuid != null
                && strippedUuid.length() > 0) {
            devIDShortBuilder.append(strippedUuid);
        }
        deviceToken = devIDShortBuilder.toString();
        if (devIDShortBuilder.length() > 0) {
            try {
                // If digesting fails, digestBytes returns an empty array, the hex is empty, and
                // the unhashed concatenation is kept.
                byte[] digest = digestBytes(devIDShortBuilder.toString());
                String hex = bytesToHex(digest);
                if (hex != null
                        && hex.length() > 0) {
                    deviceToken = hex;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Only when no part was collected is a random UUID used, with a decoded substring removed.
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = UUID.randomUUID()
                    .toString()
                    .replace(StringLookup.decode("", ""), "");
        }
        AppInfoStore.setFallbackDeviceId(context, deviceToken);
        return deviceToken;
    }

    public static String getAdvertisingId(Context context) {
        return fetchAdvertisingId(context, null);
    }

    public static String fetchAdvertisingId(Context context, Runnable r) {

        String advertisingId = AppInfoStore.getAdvertisingId(context);

        // A cached id runs r on the caller's thread before returning.
        if (!TextUtils.isEmpty(advertisingId)) {
            if (r != null) {
                r.run();
            }
            return advertisingId;
        }

        String[] holderString = new String[]{""};

        // The query blocks, so it runs on the IO scheduler; the Play services advertising id call
        // is not allowed on the main thread.
        Schedulers.io()
                .scheduleDirect(() -> {
                    queryAdvertisingId(context, holderString, r);
                });

        // Returned without waiting for the task, so on a cache miss this is normally the initial
        // empty string; the fetched id reaches callers through the cache or r.
        return holderString[0];
    }

    private static byte[] digestBytes(String str) {
        try {
            // Algorithm and charset names are decoded; any failure returns an empty array rather
            // than throwing.
            MessageDigest digest = MessageDigest.getInstance(StringLookup.decode("", ""));
            digest.reset();
            digest.update(str.getBytes(StringLookup.decode("", "")));
            return digest.digest();
        } catch (Exception ex) {
        }
        return "".getBytes();
    }

    @SuppressLint("HardwareIds")
    private static String getPlaceholderId(Context context) {
        // Always empty, so createFallbackId skips this part.
        return "";
    }

    public static String getSecureSettingOnQ(Context context) {
        // Below API 29 this returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.Secure.getString(context.getContentResolver(),
                    StringLookup.decode("", ""));
        }
        return null;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static void loadDeviceIdAsync(Runnable r) {

        String deviceId = AppInfoStore.getRemoteValue();

        // A cached remote value runs r at once on the calling thread; otherwise the fetch and r
        // run on a new thread.
        if (!TextUtils.isEmpty(deviceId)) {
            if (r != null) {
                r.run();
            }
            return;
        }

        Schedulers.newThread()
                .scheduleDirect(() -> {
                    fetchRemoteValue(r);
                });

    }

    private static String getSerial() {
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return serial;
    }

    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static boolean hasTagOrMarkerFile() {
        String buildTags = Build.TAGS;
        // Returns true at the first match: a decoded marker in the build tags, then three decoded
        // paths checked for existence.
        if (buildTags != null && buildTags.contains(StringLookup.decode("", ""))) {
            return true;
        }
        if (new File(StringLookup.decode("", "")).exists())
            return true;
        if (new File(StringLookup.decode("", "")).exists())
            return true;
        if (new File(StringLookup.decode("", "")).exists())
            return true;
        return false;
    }


    private static void queryAdvertisingId(Context context, String[] holderString, Runnable r) {
        AdvertisingIdClient.Info adInfo = null;

        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException exception) {
            // Error connecting to Google Play services.
            StringLookup.decode("", "");
            StringLookup.decode("", "");
        } catch (GooglePlayServicesNotAvailableException exception) {
            // Google Play services is not available.
            StringLookup.decode("", "");
            StringLookup.decode("", "");
        } catch (Exception exception) {
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(exception.toString());
        }


        // Any failure above leaves adInfo null, which becomes the empty string here.
        String advertisingId = adInfo != null ? adInfo.getId() : "";

        // An id equal to a decoded constant is replaced by null and not stored.
        if (!TextUtils.isEmpty(advertisingId) && StringLookup.decode("", "")
                .equals(advertisingId)) {
            advertisingId = null;
        }

        if (!TextUtils.isEmpty(advertisingId)) {
            AppInfoStore.setAdvertisingId(context, advertisingId);
        }

        // Written on the IO thread, usually after fetchAdvertisingId has already returned.
        holderString[0] = advertisingId;

        if (r != null) {
            r.run();
        }
    }

    private static void fetchRemoteValue(Runnable r) {
        String urlString = StringLookup.decode("", "");

        try {
            URL u = new URL(urlString);
            // Only the first line of the response is read and trimmed; an empty line stores
            // nothing.
            String line = new BufferedReader(new InputStreamReader(u.openStream())).readLine();
            String value = line != null ? line.trim() : "";
            if (!TextUtils.isEmpty(value)) {
                AppInfoStore.setRemoteValue(value);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // r runs after an IOException too, including a malformed URL, which is only printed, so
        // callers are notified either way.
        if (r != null) {
            r.run();
        }
    }

}
