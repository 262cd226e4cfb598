package com.wm.weather.accuapi.tropical;

import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory cache of the active storms and of each storm's track for the life of the process.
 * WeatherRepository fills the fields; tracks are keyed by year + basin + government id.
 */
public class TropicalCache {
    private static final TropicalCache INSTANCE = new TropicalCache();

    public volatile List<BasicStormModel> stormList;
    public volatile boolean loading;
    public final Map<String, HurricaneInfoBean> forecastInfoMap = new ConcurrentHashMap<>();
    public final Map<String, HurricaneInfoBean> positionInfoMap = new ConcurrentHashMap<>();

    private TropicalCache() {
    }

    public static TropicalCache getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the active storm list has been fetched in this process (an empty list is a valid
     * answer: no storms).
     */
    public boolean isStormListValid() {
        return stormList != null;
    }

    public HurricaneInfoBean getForecastInfo(String year, String basinId, String govId) {
        return forecastInfoMap.get(year + basinId + govId);
    }

    public HurricaneInfoBean getPositionInfo(String year, String basinId, String govId) {
        return positionInfoMap.get(year + basinId + govId);
    }
}
