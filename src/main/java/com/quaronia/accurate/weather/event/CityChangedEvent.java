package com.quaronia.accurate.weather.event;

/** A city was picked (type 0) in the city search or on the map; {@code data} is the CityModel. */
public class CityChangedEvent {

    public final int type;
    public final Object data;

    public CityChangedEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
