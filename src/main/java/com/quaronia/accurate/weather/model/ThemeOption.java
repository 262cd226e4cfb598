/*
 * Describes one selectable notification theme with a drawable preview and the notification class
 * that renders it.
 */
package com.quaronia.accurate.weather.model;

import androidx.annotation.DrawableRes;

import com.quaronia.accurate.weather.setting.VipType;

public class ThemeOption {
    public final int id;
    public final String title;
    public final String sourceSetPath;
    @DrawableRes
    public final int previewRes;
    public final int sourceType;
    @VipType
    public final int vipType;
    public final String tag;
    /**
     * Unlike the other fields, this one can be reassigned after construction.
     */
    public Class targetClass;

    /**
     * Arguments come in a different order from the fields; the last one, baseNotification, fills
     * targetClass.
     */
    public ThemeOption(int id, String title, int sourceType, int previewRes,
                       String sourceSetPath, int vipType, String tag, Class baseNotification) {
        this.id = id;
        this.title = title;
        this.sourceSetPath = sourceSetPath;
        this.previewRes = previewRes;
        this.sourceType = sourceType;
        this.vipType = vipType;
        this.tag = tag;
        this.targetClass = baseNotification;
    }
}
