package com.vellaria.ad.util.customuservalue;

import java.util.HashMap;
import java.util.Map;

/**
 * One detail of a {@link CustomEventCondition}: how many times a behavior must have happened
 * ([minTimes, maxTimes], -1: no bound), the value coefficient, and extra data (prices or rates by key).
 */
public class CustomEventConditionDetail {
    private String behavior;
    private int minTimes = -1;
    private int maxTimes = -1;
    private double coefficient;
    private Object data;

    public String getBehavior() {
        return behavior;
    }

    public int getMinTimes() {
        return minTimes;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public double getCoefficient() {
        return coefficient;
    }

    /**
     * The data as a map of numbers (Gson reads a JSON object into a map of Doubles); null when it is no such map.
     */
    public Map<String, Double> getDataAsMapStrDouble() {
        if (!(data instanceof Map)) {
            return null;
        }
        Map<String, Double> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            if (entry.getValue() instanceof Number) {
                result.put(String.valueOf(entry.getKey()), ((Number) entry.getValue()).doubleValue());
            }
        }
        return result;
    }
}
