package com.quaronia.accurate.weather.model;

/**
 * One weather icon set in the style screen: its title and its number (the icon version that
 * WeatherIconMapper.getIconResByVersion takes).
 */
public class IconSetModel {
    public final String title;
    public final int num;

    public IconSetModel(String title, int num) {
        this.title = title;
        this.num = num;
    }
}
