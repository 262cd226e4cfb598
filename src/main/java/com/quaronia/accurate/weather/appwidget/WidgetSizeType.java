/*
 * Groups int codes for widget size types, from -1 for none up to 9, as constant fields of an
 * annotation type.
 */
package com.quaronia.accurate.weather.appwidget;

/**
 * Widget size type constants.
 */
public @interface WidgetSizeType {
    int SIZE_NONE = -1;
    int SIZE_SMALL = 0;
    int SIZE_MEDIUM = 1;
    int SIZE_LARGE = 2;
    int SIZE_EXTRA_A = 3;
    int SIZE_EXTRA_B = 4;
    int SIZE_EXTRA_C = 5;
    int SIZE_EXTRA_D = 6;
    int SIZE_EXTRA_E = 7;
    int SIZE_EXTRA_F = 8;
    int SIZE_EXTRA_G = 9;
}
