/*
 * Int constants for a date-format setting, where -1 marks it unset.
 */
package com.quaronia.accurate.weather.setting;

public @interface DateFormatType {
    int STATUS_UNSET = -1;
    int STATUS_NONE = 0;
    int STATUS_FIRST = 1;
    int STATUS_SECOND = 2;
}
