package com.quaronia.accurate.weather.event;

/**
 * Posted by a weather page that found no network ({@code type} 1) for the city {@code key};
 * the home screen answers with the network dialog.
 */
public class LocationKeyEvent {

    public final int type;
    public final String key;

    public LocationKeyEvent(int type, String key) {
        this.type = type;
        this.key = key;
    }
}
