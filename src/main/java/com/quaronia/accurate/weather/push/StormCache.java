/*
 * Remembers storm lookups for the life of one instance. It keeps details per argument combination
 * and a single active-storm list, both fetched through a StormSource. The default source blocks on
 * WeatherApi calls through RequestHelper.awaitResult. Null results are never stored, so a failed
 * fetch is tried again on the next call.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.Nullable;

import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StormCache {

    interface StormSource {
        @Nullable
        List<StormDetailModel> fetchStormDetails(String year, String basin,
                                                 String stormId, String language);

        @Nullable
        List<BasicStormModel> fetchStorms();
    }

    private final StormSource source;
    /**
     * Arrays.asList keys compare element by element, so equal arguments reach the same entry, and
     * null arguments are allowed.
     */
    private final Map<List<String>, List<StormDetailModel>> stormDetailsCache =
            new HashMap<>();
    private List<BasicStormModel> storms;

    StormCache(WeatherApi weatherApi) {
        this(new StormSource() {
            @Nullable
            @Override
            public List<StormDetailModel> fetchStormDetails(String year, String basin,
                                                            String stormId, String language) {
                return RequestHelper.awaitResult(weatherApi.getStormPositions(
                        year, basin, stormId, language, true, false));
            }

            @Nullable
            @Override
            public List<BasicStormModel> fetchStorms() {
                return RequestHelper.awaitResult(weatherApi.getActiveStorms());
            }
        });
    }

    /**
     * Accepts any StormSource in place of the WeatherApi-backed one.
     */
    StormCache(StormSource source) {
        this.source = source;
    }

    @Nullable
    List<StormDetailModel> getStormDetails(String year, String basin,
                                           String stormId, String language) {
        List<String> key = Arrays.asList(year, basin, stormId, language);
        List<StormDetailModel> cached = stormDetailsCache.get(key);
        if (cached != null) {
            return cached;
        }
        List<StormDetailModel> details = source.fetchStormDetails(year, basin, stormId, language);
        if (details != null) {
            stormDetailsCache.put(key, details);
        }
        return details;
    }

    @Nullable
    List<BasicStormModel> getStorms() {
        // A non-null list, even an empty one, is kept from then on, while a null result is fetched
        // again next time.
        if (storms == null) {
            storms = source.fetchStorms();
        }
        return storms;
    }
}
