/*
 * Integer unit codes; builders here test only CELSIUS and FAHRENHEIT.
 */
package com.quaronia.accurate.weather.service.notification;

public @interface TempUnit {
    int CELSIUS = 0;
    int FAHRENHEIT = 1;
    int UNIT_TYPE_2 = 2;
    int UNIT_TYPE_3 = 3;
}
