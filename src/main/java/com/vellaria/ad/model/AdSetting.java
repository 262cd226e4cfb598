/*
 * Immutable value holder pairing a source string with five consent booleans and a name/value
 * placement pair. All three classes compare by field values, using null-tolerant comparison for
 * object fields, and derive hash codes from the same fields, so equal instances hash alike and
 * work as map keys or set members. Only the two nested types override toString.
 */
package com.vellaria.ad.model;

import androidx.core.util.ObjectsCompat;

import com.quaronia.accurate.weather.StringLookup;

/**
 * Fields are public and final, so an instance cannot change after construction. The constructor
 * does no checks, so any object field may be null.
 */
public class AdSetting {
    public final String source;
    public final ConsentFlags flags;
    public final PlacementInfo info;

    public AdSetting(String source, ConsentFlags flags, PlacementInfo info) {
        this.source = source;
        this.flags = flags;
        this.info = info;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null and accepts subclass instances.
        if (!(obj instanceof AdSetting)) {
            return false;
        }
        AdSetting o = (AdSetting) obj;
        // ObjectsCompat.equals treats two nulls as equal, so two settings that both have null
        // flags still compare equal.
        return ObjectsCompat.equals(source, o.source)
                && ObjectsCompat.equals(flags, o.flags)
                && ObjectsCompat.equals(info, o.info);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the equals/hashCode
        // contract.
        return ObjectsCompat.hash(source, flags, info);
    }


    /**
     * Five independent switches compared one by one; two instances are equal only when every flag
     * matches.
     */
    public static class ConsentFlags {
        public final boolean allowAds;
        public final boolean allowTracking;
        public final boolean allowPersonalized;
        public final boolean allowSale;
        public final boolean allowLimited;

        public ConsentFlags(boolean allowAds, boolean allowTracking, boolean allowPersonalized,
                            boolean allowSale, boolean allowLimited) {
            this.allowAds = allowAds;
            this.allowTracking = allowTracking;
            this.allowPersonalized = allowPersonalized;
            this.allowSale = allowSale;
            this.allowLimited = allowLimited;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConsentFlags)) {
                return false;
            }
            ConsentFlags o = (ConsentFlags) obj;
            return allowAds == o.allowAds
                    && allowTracking == o.allowTracking
                    && allowPersonalized == o.allowPersonalized
                    && allowSale == o.allowSale
                    && allowLimited == o.allowLimited;
        }

        @Override
        public int hashCode() {
            // The booleans are boxed into the varargs array in declaration order, so swapping
            // which flag is true usually changes the hash.
            return ObjectsCompat.hash(
                    allowAds,
                    allowTracking,
                    allowPersonalized,
                    allowSale,
                    allowLimited);
        }

        @Override
        public String toString() {
            // Puts a looked-up label before each flag in declaration order and closes with a
            // brace.
            return StringLookup.decode("", "") + allowAds
                    + StringLookup.decode("", "") + allowTracking
                    + StringLookup.decode("", "") + allowPersonalized
                    + StringLookup.decode("", "") + allowSale
                    + StringLookup.decode("", "") + allowLimited
                    + "}";
        }
    }

    /**
     * Name/value pair compared by both strings; either may be null.
     */
    public static class PlacementInfo {
        public final String name;
        public final String value;

        public PlacementInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlacementInfo)) {
                return false;
            }
            PlacementInfo o = (PlacementInfo) obj;
            return ObjectsCompat.equals(name, o.name)
                    && ObjectsCompat.equals(value, o.value);
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(name, value);
        }

        @Override
        public String toString() {
            // String concatenation prints a null name or value as the text null, still wrapped by
            // the closing quote.
            return StringLookup.decode("", "") + name + "'"
                    + StringLookup.decode("", "") + value + "'}";
        }
    }
}
