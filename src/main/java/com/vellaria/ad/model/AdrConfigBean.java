package com.vellaria.ad.model;

/**
 * One ad-revenue (ADR) conversion rule from remote config: the event reported once the accumulated
 * revenue reaches the threshold, within the time limit (hours since install) where one applies.
 */
public class AdrConfigBean {
    private String eventName;
    private boolean singleEvent;
    private double valueThreshold;
    private int timeLimit;

    public String getEventName() {
        return eventName;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
