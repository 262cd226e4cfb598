/*
 * Maps a numeric value to a user-group name by country and wraps results in nested Bundles, behind
 * a global enabled switch. Four group maps keyed by country are set through setters and chosen by
 * GroupType. getGroupNameForValue picks one country's list, depending on whether the device
 * country equals one fixed code, and findGroupName scans that list for the range holding the
 * value. The device country is resolved once and cached in a static field that both lookup methods
 * share. A country list parsed from AdPrefs backs isInCountryList. All of this state is static and
 * unsynchronized.
 */
package com.vellaria.ad.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdPrefs;
import com.vellaria.ad.model.PamUserGroupBean;
import com.quaronia.accurate.weather.StringLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegionGroupManager
{
    private static Map<String, List<PamUserGroupBean>> primaryGroups;
    private static Map<String, List<PamUserGroupBean>> secondaryGroups;
    private static Map<String, List<PamUserGroupBean>> tertiaryGroups;
    private static Map<String, List<PamUserGroupBean>> defaultGroups;

    /**
     * Only stored and read through its accessors; no logic in this class branches on it.
     */
    private static boolean flagSet = false;
    private static boolean enabled = true;

    private static final String lookupKey = StringLookup.decode("", "");
    /**
     * Stays null until loadCountryList parses a non-empty input, and null means every country
     * passes.
     */
    private static ArrayList<String> countryList = null;

    public @interface GroupType
    {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
    }


    public @interface RegionType
    {
        int UNSET = -1;
        int FIRST = 0;
        int SECOND = 1;
    }


    public static String resolveCountryCode(String currentCode)
    {
        // The first non-empty result is cached for the process, whichever of this method or
        // getCountryCode filled it. So currentCode matters only when this method does the first
        // fill.
        if(!TextUtils.isEmpty(cachedCountry)) return cachedCountry;

        cachedCountry = DeviceUtils.detectCountryCode(AdConfig.appContext);

        // Falls back to the caller's code only when detection yields nothing.
        if(TextUtils.isEmpty(cachedCountry)) cachedCountry = currentCode;

        cachedCountry = cachedCountry.toUpperCase();
        return cachedCountry;
    }


    private static String cachedCountry;

    public static String getCountryCode()
    {
        if(! TextUtils.isEmpty(cachedCountry)) return cachedCountry;

        cachedCountry = DeviceUtils.getCountryIso(AdConfig.appContext);
        // Uppercased to match the uppercased list entries, so "de" becomes "DE".
        cachedCountry = cachedCountry.toUpperCase();
        return cachedCountry;
    }


    public static class PrefKeys
    {
        public static final String key1 = StringLookup.decode("", "");
        public static final String key2 = StringLookup.decode("", "");
        public static final String key3 = StringLookup.decode("", "");
        public static final String key4 = StringLookup.decode("", "");
        public static final String key5 = StringLookup.decode("", "");
        public static final String key6 = StringLookup.decode("", "");
        public static final String key7 = StringLookup.decode("", "");
        public static final String key8 = StringLookup.decode("", "");
    }


    /**
     * Returns null both for an unknown type and for a type whose map was never set.
     */
    private static Map<String, List<PamUserGroupBean>> getGroupMap(@GroupType int groupType)
    {
        if(groupType == GroupType.TYPE_1 && primaryGroups != null) return primaryGroups;
        if(groupType == GroupType.TYPE_2 && secondaryGroups != null) return secondaryGroups;
        if(groupType == GroupType.TYPE_3 && tertiaryGroups != null) return tertiaryGroups;
        if(groupType == GroupType.TYPE_0 && defaultGroups != null) return defaultGroups;

        return null;
    }


    private static String findGroupName(List<PamUserGroupBean> groups, double value)
    {
        for(int  i = 0; i < groups.size(); i++)
        {
            PamUserGroupBean group = groups.get(i);

            float[] range = group.getRange();

            // Groups with fewer than two range values are skipped.
            if(range.length > 1)
            {
                double min = range[0];
                double max = range[1];

                // Ranges are half-open, so with [0,10) and [10,20) a value of 10 falls in the
                // second. The first match in list order wins, and a value outside every range
                // gives null.
                if(value >= min && value < max)
                {
                    return group.getGroupName();
                }
            }
        }

        return null;
    }


    public static String getGroupNameForValue(double value, @GroupType int groupType)
    {
        Map<String, List<PamUserGroupBean>> groupMap = getGroupMap(groupType);
        if(groupMap == null) return null;

        List<PamUserGroupBean> groups = null;
        // A device in the one special country reads only that country's entry. Any other device
        // reads the first entry with any other key.
        boolean isOutOfCountries = ObjectsCompat.equals(getCountryCode(), StringLookup.decode("", ""));

        Iterator<Map.Entry<String, List<PamUserGroupBean>>> it = groupMap.entrySet().iterator();

        while(it.hasNext())
        {
            Map.Entry<String, List<PamUserGroupBean>> entry = it.next();

            String country = entry.getKey();

            if(isOutOfCountries)
            {
                if(ObjectsCompat.equals(country, StringLookup.decode("", "")))
                {
                    groups = entry.getValue();

                    // Returns at the first matching key, so with several non-special countries the
                    // result depends on the map's iteration order.
                    return findGroupName(groups, value);
                }
            }

            else
            {
                if(!ObjectsCompat.equals(country, StringLookup.decode("", "")))
                {
                    groups = entry.getValue();

                    return findGroupName(groups, value);
                }
            }
        }

        // Null when no entry qualifies, for example when the map is empty.
        return null;
    }


    public static Bundle buildGroupBundle(double value, @GroupType int groupType)
    {
        // Returns null while disabled, just as it does when no group name is found or building the
        // Bundle fails.
        if(!enabled) return null;

        Bundle group = null;

        try
        {
            String iValue = getGroupNameForValue(value, groupType);

            if(!TextUtils.isEmpty(iValue))
            {
                group = new Bundle();

                // The name goes into an inner Bundle, which is stored under a fixed key of the
                // outer Bundle.
                Bundle who = new Bundle();
                who.putString(StringLookup.decode("", ""), iValue);
                group.putBundle(StringLookup.decode("", ""), who);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return group;
    }


    /**
     * FIRST and SECOND map to fixed values, while UNSET or any other number yields a null result.
     */
    public static Bundle buildRegionBundle(@RegionType int regionType)
    {
        if(!enabled) return null;

        Bundle region = null;

        try
        {
            String iValue;
            String regionKey;

            regionKey = StringLookup.decode("", "");

            if(regionType == RegionType.FIRST)
                iValue = StringLookup.decode("", "");

            else if(regionType == RegionType.SECOND)
                iValue = StringLookup.decode("", "");

            else iValue = null;

            if(!TextUtils.isEmpty(iValue))
            {
                region = new Bundle();

                Bundle who = new Bundle();
                who.putString(regionKey, iValue);
                region.putBundle(StringLookup.decode("", ""), who);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return region;
    }


    public static boolean isFlagSet()
    {
        return flagSet;
    }


    public static boolean isInCountryList()
    {
        // Re-reads AdPrefs on every call until a non-empty stored value produces a list.
        if(countryList == null) loadCountryList(AdPrefs.getValue());

        // With no list available, every country counts as in the list.
        boolean inList = true;

        if(countryList != null)
        {
            inList = false;

            String code = getCountryCode();

            for(int i = 0; i < countryList.size(); i++)
            {
                // Entries are uppercased before comparing but not trimmed, so a space next to a
                // code prevents a match.
                String country = countryList.get(i).toUpperCase();

                if(ObjectsCompat.equals(code, country))
                {
                    inList = true;
                    break;
                }
            }
        }

        return inList;
    }


    public static boolean isEnabled()
    {
        return enabled;
    }


    public static void setDefaultGroups(Map<String, List<PamUserGroupBean>> groups)
    {
        defaultGroups = groups;
    }


    public static void loadCountryList(String input)
    {
        try
        {
            if(!TextUtils.isEmpty(input))
            {
                // split treats its separator as a regular expression.
                String[] data = input.split(StringLookup.decode("", ""));
                // Each successful parse replaces the whole list rather than adding to it.
                countryList = new ArrayList<>(Arrays.asList(data));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setEnabled(boolean flag)
    {
        RegionGroupManager.enabled = flag;
    }


    public static void setPrimaryGroups(Map<String, List<PamUserGroupBean>> groups)
    {
        RegionGroupManager.primaryGroups = groups;
    }


    public static void setTertiaryGroups(Map<String, List<PamUserGroupBean>> groups)
    {
        RegionGroupManager.tertiaryGroups = groups;
    }


    public static void setSecondaryGroups(Map<String, List<PamUserGroupBean>> groups)
    {
        RegionGroupManager.secondaryGroups = groups;
    }


    public static void setFlagSet(boolean flagSet)
    {
        RegionGroupManager.flagSet = flagSet;
    }
}
