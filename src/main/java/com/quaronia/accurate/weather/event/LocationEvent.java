package com.quaronia.accurate.weather.event;

/**
 * Progress of the start-up location and first weather: 0 location found / fetch started, 1 no
 * location needed (fixed city), 2 current weather shown, 3 fell back to the city search, 4 the
 * automatic location was applied. Listeners read the code as {@code type} or {@code state}.
 */
public class LocationEvent {

    public final int type;
    public final int state;

    public LocationEvent(int type) {
        this.type = type;
        this.state = type;
    }
}
