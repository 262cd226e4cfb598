/*
 * Stores the app's user settings in one private SharedPreferences file and lets the UI observe
 * changes through LiveData. Static getters and setters read and write preference keys directly
 * with any Context. The singleton's instance setters write through the same file and post the new
 * value to a matching MutableLiveData only when the value changed. LiveDataHolder seeds every
 * stream except currentCityData from stored values once, on the main thread, after the singleton
 * is built. Nested helper classes keep their own keys in the same file.
 */
package com.quaronia.accurate.weather.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.ad.util.DeviceUtils;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.RemoteConfig;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.service.notification.TempUnit;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.wm.weather.accuapi.location.CityModel;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppSettings {

    private static final String prefsName = StringLookup.decode("", "");
    private static final String cityKeyPref = StringLookup.decode("", "");
    private static final String latitude = StringLookup.decode("", "");
    private static final String longitude = StringLookup.decode("", "");
    private static final String unitType = StringLookup.decode("", "");
    private static final String selectedIndex = StringLookup.decode("", "");
    private static final String sortIndex = StringLookup.decode("", "");
    private static final String mapStyle = StringLookup.decode("", "");
    private static final String iconStyle = StringLookup.decode("", "");
    private static final String temperatureUnit = StringLookup.decode("", "");
    private static final String pressureUnit = StringLookup.decode("", "");
    private static final String distanceUnit = StringLookup.decode("", "");
    private static final String rainUnit = StringLookup.decode("", "");
    private static final String visibilityUnit = StringLookup.decode("", "");
    private static final String timeFormat = StringLookup.decode("", "");
    private static final String dateFormat = StringLookup.decode("", "");
    private static final String introShown = StringLookup.decode("", "");
    private static final String locationPrefix = StringLookup.decode("", "");
    private static final String vipType = StringLookup.decode("", "");
    private static final String currentLocationKey = StringLookup.decode("", "");
    private static final String lastSyncTime = StringLookup.decode("", "");
    private static final String notificationType = StringLookup.decode("", "");
    private static final String reservedKey = StringLookup.decode("", "");
    private static final String cachePath = StringLookup.decode("", "");
    private static final String autoUpdate = StringLookup.decode("", "");
    private static final String notifyEnabled = StringLookup.decode("", "");
    private static final String pushEnabled = StringLookup.decode("", "");
    private static final String latLon = StringLookup.decode("", "");
    private static final String mapEnabled = StringLookup.decode("", "");
    private static final String rainAlert = StringLookup.decode("", "");
    private static final String premiumEnabled = StringLookup.decode("", "");
    private static final String numberPrefix = StringLookup.decode("", "");
    private static final String clock24h = StringLookup.decode("", "");
    private static final String darkMode = StringLookup.decode("", "");
    private static final String soundEnabled = StringLookup.decode("", "");
    private static final String launchCount = StringLookup.decode("", "");
    private static final String adFree = StringLookup.decode("", "");


    /**
     * Captured once when the singleton is built; every instance method reads and writes through
     * this context rather than one passed in.
     */
    private Context appContext = App.getInstance();
    /**
     * Built together with the singleton, so its constructor schedules the first refresh as soon as
     * getInstance is first called.
     */
    private LiveDataHolder liveData = new LiveDataHolder();

    private AppSettings() {
    }

    /**
     * SingletonHolder is initialized on first access, so the instance, its context and its
     * LiveData streams are created lazily and only once per process.
     */
    public static AppSettings getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null context falls back to the application instance, so static callers may pass null.
     * MODE_PRIVATE keeps the file to this app's UID.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a fresh Editor. apply() updates the in-memory map at once and writes to
     * disk later, so a read right after a write sees the new value.
     */
    private static SharedPreferences.Editor editor(Context context) {
        if (context == null) {
            context = App.getInstance();
        }
        return getPrefs(context).edit();
    }

    /** returns the existing cache file, or null if the cache does not exist */
    public static File getCacheFile(Context context) {
        // A null result means no cache path was ever stored; in that case no File object is built.
        String filePath = getCachePath(context);
        File file = null;
        if (filePath != null) {
            file = new File(filePath);
            if (!file.exists() && file.length() <= 0) {
                file = null;
            }
        }
        return file;
    }

    public static String getCachePath(Context context) {
        return getPrefs(context).getString(cachePath, null);
    }

    public static void disableNotify(Context context) {
        editor(context).putBoolean(notifyEnabled, false).apply();
    }

    public static boolean isPushEnabled(Context context) {
        return getPrefs(context).getBoolean(pushEnabled, false);
    }

    public static void clearPush(Context context) {
        editor(context).putBoolean(pushEnabled, false).apply();
    }

    public static void enablePush(Context context) {
        editor(context).putBoolean(pushEnabled, true).apply();
    }

    public static boolean isMapEnabled(Context context) {
        return getPrefs(context).getBoolean(mapEnabled, true);
    }

    public static void disableMap(Context context) {
        editor(context).putBoolean(mapEnabled, false).apply();
    }

    public static void disableRainAlert(Context context) {
        editor(context).putBoolean(rainAlert, false).apply();
    }

    @IconStyle
    public static int getIconStyle(Context context) {
        return getPrefs(context).getInt(iconStyle, 0);
    }

    @TempUnit
    public static int getNotificationType(Context context) {
        return getPrefs(context).getInt(notificationType, 2);
    }

    public static void setNotificationType(Context context, @TempUnit int type) {
        editor(context).putInt(notificationType, type).apply();
    }

    public static boolean isAutoUpdate(Context context) {
        return getPrefs(context).getBoolean(autoUpdate, false);
    }

    /**
     * Writes only when status differs from the stored flag, so setting the same value again does
     * not touch the file.
     */
    public static void setAutoUpdate(Context context, boolean status) {
        boolean current = isAutoUpdate(context);
        if (!status == current) {
            editor(context).putBoolean(autoUpdate, status).apply();
        }
    }

    public static boolean isNotifyEnabled(Context context) {
        return getPrefs(context).getBoolean(notifyEnabled, true);
    }

    /**
     * Returns true whatever the context, so callers that combine it, such as shouldShowBanner and
     * isAdEnabled, depend only on their other checks.
     */
    public static boolean isAlwaysEnabled(Context context) {
        return true;
    }

    @DateFormatType
    public static int getDateFormat(Context context) {
        return getPrefs(context).getInt(dateFormat, 1);
    }

    @TemperatureUnit
    public static int getTemperatureUnit(Context context) {
        // -1 is the default that initDefaultUnits treats as unset and replaces with a
        // country-based choice.
        return getPrefs(context).getInt(temperatureUnit, -1);
    }

    @RainUnit
    public static int getRainUnit(Context context) {
        return getPrefs(context).getInt(rainUnit, 0);
    }

    @DistanceUnit
    public static int getDistanceUnit(Context context) {
        // Shares the -1 unset default with temperature and pressure; wind speed getters below read
        // this same stored value.
        return getPrefs(context).getInt(distanceUnit, -1);
    }

    @UnitType
    public static int getVisibilityUnit(Context context) {
        return getPrefs(context).getInt(visibilityUnit, 0);
    }

    @PreferenceKey
    public static int getTimeFormat(Context context) {
        return getPrefs(context).getInt(timeFormat, 1);
    }

    @PressureUnit
    public static int getPressureUnit(Context context) {
        // -1 means unset; initDefaultUnits then picks a value from the language code.
        return getPrefs(context).getInt(pressureUnit, -1);
    }

    public static void markIntroShown(Context context) {
        // Failures are printed and swallowed, so a failed write leaves the intro flag unset
        // without stopping the caller.
        try {
            editor(context).putBoolean(introShown, true).apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean isIntroShown(Context context) {
        // Starts as true so that if reading throws, callers act as if the intro was already shown.
        boolean status = true;
        try {
            status = getPrefs(context).getBoolean(introShown, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return status;
    }

    /**
     * Saves the city key.
     */
    public static void setCityKey(Context context, String key) {
        editor(context).putString(cityKeyPref, key).apply();
    }

    public static String getCityKey(Context context) {
        // Returns an empty string, not null, when nothing is stored; clearLocationFlag treats a
        // blank key as nothing to clear.
        return getPrefs(context).getString(cityKeyPref, "");
    }

    public static int getUnitType(Context context) {
        return getPrefs(context).getInt(AppSettings.unitType, 0);
    }

    public static void setSelectedIndex(Context context, int index) {
        editor(context).putInt(selectedIndex, index).apply();
    }

    public static int getSelectedIndex(Context context) {
        return getPrefs(context).getInt(selectedIndex, 0);
    }

    public static void setSortIndex(Context context, int index) {
        editor(context).putInt(sortIndex, index).apply();
    }

    public static int getSortIndex(Context context) {
        // Defaults to 3 when no sort index was ever saved.
        return getPrefs(context).getInt(sortIndex, 3);
    }

    /**
     * Latitude and longitude go through two separate editors and two apply() calls, so each is
     * stored on its own.
     */
    public static void setLatLng(Context context, float lat, float lng) {
        editor(context).putFloat(latitude, lat).apply();
        editor(context).putFloat(longitude, lng).apply();
    }

    public static float getLatitude(Context context) {
        return getPrefs(context).getFloat(latitude, 0);
    }

    public static float getLongitude(Context context) {
        return getPrefs(context).getFloat(longitude, 0);
    }

    public static boolean isLocationEnabled(Context context, String key) {
        try {
            boolean isEnabled = true;
            // A blank key skips the lookup and counts as enabled. Otherwise the per-city flag
            // under locationPrefix plus the key defaults to true until clearLocationFlag sets it
            // false.
            if (!StringUtils.isBlank(key)) {
                isEnabled = getPrefs(context).getBoolean(locationPrefix + key, true);
            }
            return isEnabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void setMapStyle(Context context, int style) {
        editor(context).putInt(mapStyle, style).apply();
    }

    public static int getMapStyle(Context context) {
        return getPrefs(context).getInt(mapStyle, 1);
    }

    public static boolean isNumEnabled(Context context, int forNum) {
        // One flag per number. For example, forNum 3 reads the boolean stored under numberPrefix
        // followed by "3", defaulting to false; setNumEnabled builds the same key.
        String key = numberPrefix + String.valueOf(forNum);
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean isRainAlertEnabled(Context context) {
        return getPrefs(context).getBoolean(rainAlert, true);
    }

    public static void setNumEnabled(Context context, int forNum, boolean status) {
        String key = numberPrefix + String.valueOf(forNum);
        editor(context).putBoolean(key, status).apply();
    }

    public static void updateSyncTime(Context context) {
        try {
            editor(context).putLong(lastSyncTime, System.currentTimeMillis()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSyncedToday(Context context) {
        try {
            long time = getPrefs(context).getLong(lastSyncTime, 0);
            // Checks for a rolling 24-hour window, not a calendar day. A sync 23 hours ago gives
            // true, one 25 hours ago gives false, and a missing time of 0 makes the difference
            // huge, so it gives false. Errors also give false.
            return (System.currentTimeMillis() - time) < TimeUnit.DAYS.toMillis(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void clearLocationFlag(Context context) {
        try {
            // The flag is keyed by the stored city key, so it matches the key that
            // isLocationEnabled checks for that same city.
            String key = getCityKey(context);
            if (StringUtils.isBlank(key)) {
                return;
            }
            editor(context).putBoolean(locationPrefix + key, false).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLatLon(Context context, String latlon) {
        editor(context).putString(latLon, latlon).apply();
    }

    public static String getLatLon(Context context) {
        return getPrefs(context).getString(latLon, "");
    }

    public static String getSavedCityKey(Context context) {
        // Reads currentLocationKey, which saveCityKey writes, and falls back to a decoded default
        // when nothing was saved.
        String cityKey = getPrefs(context).getString(currentLocationKey, null);
        return cityKey == null ? StringLookup.decode("", "") : cityKey;
    }

    public static boolean shouldShowBanner(Context context) {
        // A banner needs all three: no active VIP, the always-true gate, and the remote
        // background-refresh switch.
        return !isVipActive(context) && isAlwaysEnabled(context) && RemoteConfig.getInstance().isBackgroundRefreshEnabled();
    }

    @VipType
    public static int getVipType(Context context) {
        // When the remote feature switch is off, every user is reported as VIP type 1, whatever is
        // stored.
        if (!RemoteConfig.getInstance().isFeatureEnabled()) {
            return 1;
        }
        return getPrefs(context).getInt(vipType, 0);
    }

    public static boolean isVipActive(Context context) {
        // With the remote feature off this returns true directly; otherwise any stored type other
        // than 0 counts as active.
        if (!RemoteConfig.getInstance().isFeatureEnabled()) {
            return true;
        }
        return getVipType(context) != 0;
    }

    public static boolean isPremium(Context context) {
        return getPrefs(context).getBoolean(premiumEnabled, false);
    }


    public static void setPremium(Context context, boolean isOn) {
        editor(context).putBoolean(premiumEnabled, isOn).apply();
    }

    public static boolean isClock24h(Context context) {
        return getPrefs(context).getBoolean(clock24h, false);
    }

    public static boolean isDarkMode(Context context) {
        return getPrefs(context).getBoolean(darkMode, true);
    }

    public static boolean isSoundEnabled(Context context) {
        return getPrefs(context).getBoolean(soundEnabled, true);
    }

    public static boolean isAdFree(Context context) {
        return getPrefs(context).getBoolean(adFree, false);
    }

    public static boolean isAdFreeDefault() {
        // Same read as isAdFree but always on the application instance, for callers that have no
        // context.
        return getPrefs(App.getInstance()).getBoolean(adFree, false);
    }

    public static void setAdFree(Context context, boolean adFree) {
        editor(context).putBoolean(AppSettings.adFree, adFree).apply();
    }

    /** Sets the units still unset from the device's country and language. */
    public static void init(Context context) {
        initDefaultUnits(context);
    }

    /** The wind speed unit (0 km/h, 1 mph, 2 m/s) is kept as the distance unit. */
    @WindSpeedUnit
    public static int getWindSpeedUnit(Context context) {
        return getDistanceUnit(context);
    }

    @WindSpeedUnit
    public static int getWindUnit(Context context) {
        return getDistanceUnit(context);
    }

    @WindSpeedUnit
    public static int getSpeedUnit(Context context) {
        return getDistanceUnit(context);
    }

    /**
     * Map type and map style are one stored value; the map getter and setter below are just other
     * names for the style pair.
     */
    public static int getMapType(Context context) {
        return getMapStyle(context);
    }

    public static void setMapType(Context context, int type) {
        setMapStyle(context, type);
    }

    public static boolean isCovidEnabled(Context context) {
        // Reads and writes the key named reservedKey, defaulting to false.
        return getPrefs(context).getBoolean(reservedKey, false);
    }

    public static void setCovidEnabled(Context context, boolean enabled) {
        editor(context).putBoolean(reservedKey, enabled).apply();
    }

    public static boolean isLocationDisabled(Context context) {
        // Only reflects the remote switch; the context is not used.
        return !RemoteConfig.getInstance().isLocationEnabled();
    }

    /** The resident weather notification is on (stored as the dark-mode flag). */
    public static boolean isNotificationEnabled(Context context) {
        return isDarkMode(context);
    }

    public static boolean isVip(Context context) {
        return isVipActive(context);
    }

    public static boolean isAdEnabled(Context context) {
        return isAlwaysEnabled(context);
    }

    public static boolean isAdShown(Context context, int forNum) {
        return isNumEnabled(context, forNum);
    }

    public static void setAdShown(Context context, int forNum, boolean shown) {
        setNumEnabled(context, forNum, shown);
    }

    public void setCity(String cityKey) {
        // Compares against CityStore's current-city key. Only when it differs is the new key
        // stored there and posted to selectedCityData. selectCity then runs in every case.
        if (!ObjectUtils.equalsNullSafe(getSelectedCityKey(), cityKey)) {
            CityStore.setCurrentCity(appContext, cityKey);
            liveData.selectedCityData.postValue(cityKey);
        }
        selectCity(cityKey);
    }

    public String getSelectedCityKey() {
        return CityStore.getCurrentCityOrDefault(appContext);
    }

    public String getCurrentCity() {
        // An automatic-location key is swapped for the stored city key. The result is null when
        // that key is blank or still automatic, so callers get either a concrete city key or null.
        String cty = getSelectedCityKey();
        if (CityModel.isAutomaticLocationKey(cty)) {
            cty = getCityKey(appContext);
        }
        if (cty == null || cty.trim().isEmpty() || CityModel.isAutomaticLocationKey(cty)) {
            cty = null;
        }
        return cty;
    }
    // value setters
    public void setPressureUnit(@PressureUnit int unit) {
        // Reads the old value first so the LiveData post happens only on a real change. The write
        // itself happens every time. The other unit and format setters below follow the same read,
        // write and compare order.
        int existing = getPressureUnit(appContext);
        editor(appContext).putInt(pressureUnit, unit).apply();
        if (existing != unit) {
            liveData.pressureUnitData.postValue(unit);
        }
    }

    public void setDistanceUnit(@DistanceUnit int unit) {
        int existing = getDistanceUnit(appContext);
        editor(appContext).putInt(distanceUnit, unit).apply();
        if (existing != unit) {
            liveData.distanceUnitData.postValue(unit);
        }
    }

    public void setVisibilityUnit(@UnitType int unit) {
        int existing = getVisibilityUnit(appContext);
        editor(appContext).putInt(visibilityUnit, unit).apply();
        if (existing != unit) {
            liveData.visibilityUnitData.postValue(unit);
        }
    }

    public void setTemperatureUnit(@TemperatureUnit int typeTemperatureUnit) {
        int existing = getTemperatureUnit(appContext);
        editor(appContext).putInt(temperatureUnit, typeTemperatureUnit).apply();
        if (existing != typeTemperatureUnit) {
            liveData.temperatureUnitData.postValue(typeTemperatureUnit);
        }
    }


    public void setRainUnit(@RainUnit int rainUnit) {
        int existing = getRainUnit(appContext);
        editor(appContext).putInt(AppSettings.rainUnit, rainUnit).apply();
        if (existing != rainUnit) {
            liveData.rainUnitData.postValue(rainUnit);
        }
    }

    public void selectCity(String cityKey) {
        // Always saves the key under currentLocationKey, then posts to currentCityData only when
        // it differs from the stream's current value. A null stream value counts as different from
        // any non-null key.
        saveCityKey(cityKey);
        if (!ObjectUtils.equalsNullSafe(liveData.currentCityData.getValue(), cityKey)) {
            liveData.currentCityData.postValue(cityKey);
        }
    }

    public void setTimeFormat(@PreferenceKey int type) {
        int existing = getTimeFormat(appContext);
        editor(appContext).putInt(timeFormat, type).apply();
        if (existing != type) {
            liveData.timeFormatData.postValue(type);
        }
    }

    public void setIconStyle(@IconStyle int style) {
        int existing = getIconStyle(appContext);
        editor(appContext).putInt(iconStyle, style).apply();
        if (existing != style) {
            liveData.iconStyleData.postValue(style);
        }
    }

    public void setDateFormat(@DateFormatType int type) {
        int existing = getDateFormat(appContext);
        editor(appContext).putInt(dateFormat, type).apply();
        if (existing != type) {
            liveData.dateFormatData.postValue(type);
        }
    }

    public void setVipType(@VipType int type) {
        // Unlike the unit setters, this compares against the LiveData value, not the stored one.
        // Before the first refresh posts, the stream is null, so any type is written.
        if (!ObjectUtils.equalsNullSafe(liveData.vipTypeData.getValue(), type)) {
            editor(appContext).putInt(vipType, type).apply();
            liveData.vipTypeData.postValue(type);
        }
    }

    public void toggleSound() {
        // Logs one of two analytics events depending on the state before the toggle, then stores
        // the inverse. The post is skipped only when the stream already holds the new value.
        boolean isOn = AppSettings.isSoundEnabled(appContext);
        if (!isOn) {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        } else {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        }
        editor(appContext).putBoolean(AppSettings.soundEnabled, !isOn).apply();
        Boolean data = liveData.soundData.getValue();
        if (data == null || data != !isOn) {
            liveData.soundData.postValue(!isOn);
        }
    }

    public void toggleClock24h() {
        // The stored flag is the source of truth: it is read, stored inverted, then posted unless
        // the stream already matches.
        boolean clockOn = AppSettings.isClock24h(appContext);
        editor(appContext).putBoolean(AppSettings.clock24h, !clockOn).apply();
        Boolean data = liveData.clock24hData.getValue();
        if (data == null || data != !clockOn) {
            liveData.clock24hData.postValue(!clockOn);
        }
    }

    public void toggleDark() {
        // Defaults to true, so the first toggle on a fresh install stores false.
        // isNotificationEnabled and toggleNotification use this same flag.
        boolean isOn = AppSettings.isDarkMode(appContext);
        editor(appContext).putBoolean(AppSettings.darkMode, !isOn).apply();
        Boolean data = liveData.darkModeData.getValue();
        if (data == null || data != !isOn) {
            liveData.darkModeData.postValue(!isOn);
        }
    }

    public void saveCityKey(String cityKey) {
        // Writes the key that getSavedCityKey reads; this is separate from CityStore's
        // current-city key, which setCity updates.
        editor(appContext).putString(currentLocationKey, cityKey).apply();
    }

    public void setUnitType(int unitTypeCC) {
        int existing = getUnitType(appContext);
        editor(appContext).putInt(unitType, unitTypeCC).apply();
        if (existing != unitTypeCC) {
            liveData.unitTypeData.postValue(unitTypeCC);
        }
    }

    public void toggleNotification() {
        toggleDark();
    }

    public LiveData<Boolean> isNotificationEnabled() {
        return liveData.darkModeData;
    }

    /**
     * Wind and speed observers get the distance-unit stream, so they fire whenever setDistanceUnit
     * changes the value.
     */
    public LiveData<Integer> getWindUnit() {
        return liveData.distanceUnitData;
    }

    public LiveData<Integer> getSpeedUnit() {
        return liveData.distanceUnitData;
    }

    public LiveData<String> savedCityLive() {
        return liveData.selectedCityData;
    }

    public LiveData<String> getCurrentCityLive() {
        return liveData.currentCityData;
    }

    public LiveData<Integer> iconStyleLive() {
        return liveData.iconStyleData;
    }

    public LiveData<Integer> temperatureUnitLive() {
        return liveData.temperatureUnitData;
    }

    public LiveData<Integer> pressureUnitLive() {
        return liveData.pressureUnitData;
    }

    public LiveData<Integer> distanceUnitLive() {
        return liveData.distanceUnitData;
    }

    public LiveData<Integer> rainUnitLive() {
        return liveData.rainUnitData;
    }

    public LiveData<Integer> visibilityUnitLive() {
        return liveData.visibilityUnitData;
    }

    public LiveData<Integer> timeFormatLive() {
        return liveData.timeFormatData;
    }

    public LiveData<Integer> dateFormatLive() {
        return liveData.dateFormatData;
    }

    public LiveData<Integer> unitTypeLive() {
        return liveData.unitTypeData;
    }

    public LiveData<Boolean> clock24hLive() {
        return liveData.clock24hData;
    }

    public LiveData<Boolean> soundLive() {
        return liveData.soundData;
    }

    public LiveData<Integer> vipTypeLive() {
        return liveData.vipTypeData;
    }

    public LiveData<Boolean> darkModeLive() {
        return liveData.darkModeData;
    }

    public static void initDefaultUnits(Context ctx) {

        // The country decides temperature and distance; pressure is decided by the language code
        // instead.
        String detectedCountry = DeviceUtils.detectCountryCode(ctx);

        // Each unit is filled only while still -1, so a user's choice is never replaced. The
        // instance setters are used so observers also receive the new default. For example,
        // country "US" gives temperature 1 and distance 1; any other country gives 0 for both.
        if (getTemperatureUnit(ctx) == -1) {
            if (detectedCountry.equals(Locale.US.getCountry())) {
                getInstance().setTemperatureUnit(1);
            } else {
                getInstance().setTemperatureUnit(0);
            }
        }

        if (getPressureUnit(ctx) == -1) {
            // The checks run in order, so an English language code such as "en-GB" takes 1 before
            // the second prefix test is reached; a code matching neither gets 0.
            if (AppUtils.getLanguageCode().startsWith(Locale.ENGLISH.getLanguage())) {
                getInstance().setPressureUnit(1);
            } else if (AppUtils.getLanguageCode().startsWith(StringLookup.decode("", ""))) {
                getInstance().setPressureUnit(2);
            } else {
                getInstance().setPressureUnit(0);
            }
        }
        if (getDistanceUnit(ctx) == -1) {
            if (detectedCountry.equals(Locale.US.getCountry())) {
                getInstance().setDistanceUnit(1);
            } else {
                getInstance().setDistanceUnit(0);
            }
        }
    }

    public boolean isTenthLaunch() {
        // True when the stored count is a multiple of 10, including 0 on a fresh install. For
        // example, counts 0, 10 and 20 give true and 7 gives false. A count pushed below zero by
        // decrementLaunchCount, such as -10, also gives true.
        return getPrefs(appContext).getInt(launchCount, 0) % 10 == 0;
    }

    public void incrementLaunchCount() {
        SharedPreferences sp = getPrefs(appContext);
        // Read-then-write with no lock, so two calls at the same moment can both read the same
        // count and store the same result.
        int last = sp.getInt(launchCount, 0);
        editor(appContext).putInt(launchCount, ++last).apply();
    }

    public void decrementLaunchCount() {
        SharedPreferences sp = getPrefs(appContext);
        int last = sp.getInt(launchCount, 0);
        editor(appContext).putInt(launchCount, --last).apply();
    }

    public static class OnceFlag {

        /**
         * A one-way flag: setFlag only ever stores true, and nothing in this class sets it back to
         * false.
         */
        private static final String flagKey = StringLookup.decode("", "");

        public static boolean isFlagSet(Context ctx) {
            SharedPreferences sp = getPrefs(ctx);
            return sp.getBoolean(flagKey, false);
        }

        public static void setFlag(Context ctx) {
            editor(ctx).putBoolean(flagKey, true).apply();
        }
    }

    private static class CityStore {

        /**
         * The city list is kept as one string, split on read with StringUtils.split and rebuilt on
         * save with StringUtils.join, so both must use the same format.
         */
        private static final String citiesKey = StringLookup.decode("", "");
        private static final String backupKey = StringLookup.decode("", "");
        private static final String currentCityKey = StringLookup.decode("", "");
        private static final String selectedCityKey = StringLookup.decode("", "");

        /**
         * Returns the current city key, or the default key if none is stored.
         */
        static String getCurrentCityOrDefault(Context context) {
            return readCurrentCity(context);
        }

        /**
         * Adds a city if it is not in the list yet.
         *
         * @return whether the key was added
         */
        private static boolean addCity(Context context, String cityKey) {
            List<String> cities = readCityList(context);
            // contains keeps the list free of duplicates, so adding the same key twice returns
            // false the second time and writes nothing.
            if (!cities.contains(cityKey)) {
                cities.add(cityKey);
                saveCityList(context, cities);
                return true;
            }
            return false;
        }

        private static boolean clearCities(Context context) {
            List<String> cities = readCityList(context);
            if (cities.isEmpty()) {
                saveCityList(context, null);
                return true;
            }
            return false;
        }

        /**
         * Reads the city list from preferences.
         */
        private static List<String> readCityList(Context context) {
            String citiesValue = AppSettings.getPrefs(context).getString(citiesKey, null);
            return StringUtils.split(citiesValue);
        }

        private static String readCurrentCity(Context context) {
            String current = AppSettings.getPrefs(context).getString(currentCityKey, null);
            // A missing entry falls back to a decoded default key. That is how getSelectedCityKey
            // returns a value before any city was chosen.
            if (current == null) {
                current = StringLookup.decode("", "");
            }
            return current;
        }

        /**
         * Removes the city if it exists.
         *
         * @return whether the key existed
         */
        private static boolean removeCity(Context context, String cityKey) {
            List<String> cities = readCityList(context);
            // The list is saved only when the key was present, so removing an absent key writes
            // nothing.
            if (cities.contains(cityKey)) {
                cities.remove(cityKey);
                saveCityList(context, cities);
                return true;
            }
            return false;
        }

        private static void saveCityList(Context context, List<String> cities) {
            AppSettings.editor(context).putString(citiesKey, StringUtils.join(cities)).apply();
        }

        public static String getSelectedCity(Context context) {
            return getPrefs(context).getString(selectedCityKey, null);
        }

        private static void setSelectedCity(Context context, String cityKey) {
            AppSettings.editor(context).putString(selectedCityKey, cityKey).apply();
        }

        private static void setCurrentCity(Context context, String cityKey) {
            AppSettings.editor(context).putString(currentCityKey, cityKey).apply();
        }
    }

    public static class FeatureFlags {

        private static final String featureKeyA = StringLookup.decode("", "");
        private static final String featureKeyB = StringLookup.decode("", "");
        private static final String featureKeyC = StringLookup.decode("", "");

        public static boolean isFeatureA(Context ctx) {
            // isFeatureA reads featureKeyC, the key that setFeatureC writes, and isFeatureC reads
            // featureKeyA, which setFeatureA writes; isFeatureB and setFeatureB share featureKeyB.
            SharedPreferences sp = AppSettings.getPrefs(ctx);
            return sp.getBoolean(featureKeyC, false);
        }

        public static boolean isFeatureB(Context ctx) {
            SharedPreferences sp = AppSettings.getPrefs(ctx);
            return sp.getBoolean(featureKeyB, false);
        }

        public static boolean isFeatureC(Context ctx) {
            SharedPreferences sp = AppSettings.getPrefs(ctx);
            return sp.getBoolean(featureKeyA, false);
        }

        public static void setFeatureC(Context ctx) {
            AppSettings.editor(ctx).putBoolean(featureKeyC, true).apply();
        }

        public static void setFeatureB(Context ctx) {
            AppSettings.editor(ctx).putBoolean(featureKeyB, true).apply();
        }

        public static void setFeatureA(Context ctx) {
            AppSettings.editor(ctx).putBoolean(featureKeyA, true).apply();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private static class SingletonHolder {
        /**
         * Holding the context-bearing singleton in a static field is why the lint warning on this
         * holder is suppressed; the context it holds is the application instance.
         */
        private static final AppSettings INSTANCE = new AppSettings();
    }

    private class LiveDataHolder {
        private final MutableLiveData<String> selectedCityData;
        private final MutableLiveData<Integer> iconStyleData;
        private final MutableLiveData<Integer> temperatureUnitData;
        private final MutableLiveData<Integer> pressureUnitData;
        private final MutableLiveData<Integer> distanceUnitData;
        private final MutableLiveData<Integer> rainUnitData;
        private final MutableLiveData<Integer> visibilityUnitData;
        private final MutableLiveData<Integer> timeFormatData;
        private final MutableLiveData<Integer> dateFormatData;
        private final MutableLiveData<Integer> unitTypeData;
        private final MutableLiveData<Boolean> clock24hData;
        private final MutableLiveData<Boolean> darkModeData;
        private final MutableLiveData<Boolean> soundData;
        private final MutableLiveData<Integer> vipTypeData;
        private final MutableLiveData<String> currentCityData;

        LiveDataHolder() {
            selectedCityData = new MutableLiveData<>();
            iconStyleData = new MutableLiveData<>();
            temperatureUnitData = new MutableLiveData<>();
            pressureUnitData = new MutableLiveData<>();
            distanceUnitData = new MutableLiveData<>();
            rainUnitData = new MutableLiveData<>();
            visibilityUnitData = new MutableLiveData<>();
            timeFormatData = new MutableLiveData<>();
            dateFormatData = new MutableLiveData<>();
            unitTypeData = new MutableLiveData<>();
            clock24hData = new MutableLiveData<>();
            darkModeData = new MutableLiveData<>();
            soundData = new MutableLiveData<>();
            vipTypeData = new MutableLiveData<>();
            currentCityData = new MutableLiveData<>();
            // The first refresh is scheduled on the main thread rather than run in the
            // constructor, so it runs only after the singleton field is assigned.
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().createWorker().schedule(() -> refresh());
        }

        /**
         * Posts every stored value except the current city, which only selectCity fills. postValue
         * hands values to the main thread, and a later post made before delivery replaces an
         * earlier one.
         */
        private void refresh() {
            selectedCityData.postValue(getSelectedCityKey());
            iconStyleData.postValue(getIconStyle(appContext));
            temperatureUnitData.postValue(getTemperatureUnit(appContext));
            pressureUnitData.postValue(getPressureUnit(appContext));
            distanceUnitData.postValue(getDistanceUnit(appContext));
            rainUnitData.postValue(getRainUnit(appContext));
            visibilityUnitData.postValue(getVisibilityUnit(appContext));
            timeFormatData.postValue(getTimeFormat(appContext));
            dateFormatData.postValue(getDateFormat(appContext));
            unitTypeData.postValue(getUnitType(appContext));
            clock24hData.postValue(isClock24h(appContext));
            darkModeData.postValue(isDarkMode(appContext));
            soundData.postValue(isSoundEnabled(appContext));
            vipTypeData.postValue(getVipType(appContext));
        }
    }

    public static class UsageStats {

        private static final String countKey = StringLookup.decode("", "");
        private static final String firstTimeKey = StringLookup.decode("", "");
        private static final String lastTimeKey = StringLookup.decode("", "");
        /**
         * Held only in memory, so it resets to false whenever the process restarts, unlike the
         * other values, which are in preferences.
         */
        private static boolean flagged;

        public static int getCount(Context ctx) {
            SharedPreferences sp = AppSettings.getPrefs(ctx);
            return sp.getInt(countKey, 0);
        }

        public static long getFirstTime(Context ctx) {
            SharedPreferences sp = AppSettings.getPrefs(ctx);
            return sp.getLong(firstTimeKey, 0);
        }

        /**
         * true if the last recorded time is within the given number of hours.
         */
        public static boolean isWithinHours(Context ctx, int hours) {
            long lastTime = getLastTime(ctx);
            long diff = System.currentTimeMillis() - lastTime;
            // toHours truncates. With hours = 2, a gap of 2 h 59 min gives 2 and returns true,
            // while 3 h gives false. A missing time of 0 makes the gap huge, so the result is
            // false for any realistic limit.
            return TimeUnit.MILLISECONDS.toHours(diff) <= hours;
        }

        public static long getLastTime(Context ctx) {
            SharedPreferences sp = AppSettings.getPrefs(ctx);
            return sp.getLong(lastTimeKey, 0);
        }

        public static boolean isFlagged() {
            return flagged;
        }

        public static void setFirstTime(Context ctx) {
            AppSettings.editor(ctx).putLong(firstTimeKey, System.currentTimeMillis()).apply();
        }

        public static void setLastTime(Context ctx) {
            AppSettings.editor(ctx).putLong(lastTimeKey, System.currentTimeMillis()).apply();
        }

        public static void markFlagged() {
            flagged = true;
        }

        public static void incrementCount(Context ctx) {
            int count = getCount(ctx);
            // Like the launch counter, this is read-then-write with no lock, so calls at the same
            // moment can lose an increment.
            AppSettings.editor(ctx).putInt(countKey, ++count).apply();
        }
    }

    public static class LanguagePrefs {

        private static final String languageKey = StringLookup.decode("", "");

        public static void setLanguage(Context ctx, String languageCode) {
            AppSettings.editor(ctx).putString(languageKey, languageCode).apply();
        }

        public static String getLanguage(Context ctx) {
            // Returns an empty string, not null, when no language was stored.
            return AppSettings.getPrefs(ctx).getString(languageKey, "");
        }
    }
}
