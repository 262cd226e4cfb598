/*
 * Holds one push to be delivered. The weather data, title, text, zone and rules are fixed at
 * construction, while the notification and the item list are filled in afterwards by the sender.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.service.brief.DailyWeatherService;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class PushMessage {
    /**
     * Package-private and mutable, so it is set after construction. It may stay null.
     */
    PushNotification notification;
    public final DailyWeatherService.DataHolder data;
    public final String title;
    public final String text;
    public final TimeZone zone;
    public final PushRules rules;
    /**
     * The list reference is final, but items are appended to it after construction.
     */
    public final List<PushFact> items = new ArrayList<>();

    public PushMessage(DailyWeatherService.DataHolder dataHolder, String title, String text, TimeZone zone, PushRules rules) {
        this.data = dataHolder;
        this.title = title;
        this.text = text;
        this.zone = zone;
        this.rules = rules;
    }
}
