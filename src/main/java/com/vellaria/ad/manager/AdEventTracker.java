/*
 * Keeps one shared tracker, created on the first getInstance call, that accepts plain
 * parameter-map events, value events carrying a sum and a currency, and a ParamProvider that may
 * supply one extra key and value. The three KEY_ constants are built once, when the class loads.
 */
package com.vellaria.ad.manager;

import com.quaronia.accurate.weather.StringLookup;

import java.util.Map;

public class AdEventTracker {

    /**
     * Both defaults return null, so an implementer overrides only the parts it supplies.
     */
    public interface ParamProvider {
        default String getExtraKey() {
            return null;
        }

        default String getExtraValue() {
            return null;
        }
    }

    private static final String KEY_ONE = StringLookup.decode("", "");
    private static final String KEY_TWO = StringLookup.decode("", "");
    private static final String KEY_THREE = StringLookup.decode("", "");

    private ParamProvider paramProvider;

    private static AdEventTracker instance = null;

    /**
     * Builds the instance lazily; the second null check inside the class lock stops two first
     * callers that race past the outer check from each creating one.
     */
    public static AdEventTracker getInstance() {
        if (instance == null) {
            synchronized (AdEventTracker.class) {
                if (instance == null) {
                    instance = new AdEventTracker();
                }
            }
        }
        return instance;
    }


    private AdEventTracker() {}


    public void reportEvent(Map<String, String> value) {
    }

    public void reportValueEvent(double valueToSum, String valueCurrency, Map<String, String> value) {
    }

    /**
     * Replaces any earlier provider; passing null clears it.
     */
    public void setParamProvider(ParamProvider paramProvider) {
        this.paramProvider = paramProvider;
    }

}
