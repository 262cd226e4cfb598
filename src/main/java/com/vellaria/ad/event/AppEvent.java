package com.vellaria.ad.event;

/** Posted by AdConfig when the ads SDK is ready; managers waiting for it then load what is pending. */
public class AppEvent {

    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }

    public static AppEvent create(String name) {
        return new AppEvent(name);
    }
}
