package com.vellaria.ad.util.customuservalue;

/**
 * How many times a custom event (name + condition id) was logged (stored by {@link CustomUserValueStore}).
 */
public class EventCountBean {
    private String eventName;
    private String eventId;
    private int logCount;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getLogCount() {
        return logCount;
    }

    public void setLogCount(int logCount) {
        this.logCount = logCount;
    }
}
