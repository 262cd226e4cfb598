package com.vellaria.ad.util.customuservalue;

import java.util.List;

/**
 * A condition of a {@link UserValueEvent}: checked when one of its trigger events happens, logged at most
 * maxCount times (-1: no limit), and met when every detail matches.
 */
public class CustomEventCondition {
    private String eventId;
    private List<String> triggers;
    private List<CustomEventConditionDetail> detailList;
    private int maxCount = -1;

    public String getEventId() {
        return eventId;
    }

    public List<String> getTriggers() {
        return triggers;
    }

    public List<CustomEventConditionDetail> getDetailList() {
        return detailList;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
