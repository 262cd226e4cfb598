package com.vellaria.ad.util.customuservalue;

import java.util.List;

/**
 * A custom user-value event of remote config: reported when one of its conditions holds, within
 * [minHours, maxHours] after the first open (-1: no bound); sent to AppsFlyer too when logToMMP is not 0.
 */
public class UserValueEvent {
    private String eventName;
    private List<CustomEventCondition> conditions;
    private int minHours = -1;
    private int maxHours = -1;
    private int logToMMP;

    public String getEventName() {
        return eventName;
    }

    public List<CustomEventCondition> getConditions() {
        return conditions;
    }

    public int getMinHours() {
        return minHours;
    }

    public int getMaxHours() {
        return maxHours;
    }

    public int getLogToMMP() {
        return logToMMP;
    }
}
