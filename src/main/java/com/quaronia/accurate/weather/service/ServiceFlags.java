/*
 * Lists the four int values allowed wherever @ServiceFlags annotates an int, so lint can check
 * arguments. flag = true also allows them to be combined bitwise; 3 equals 1 | 2.
 */
package com.quaronia.accurate.weather.service;

import androidx.annotation.IntDef;

@IntDef(flag = true,value = {ServiceFlags.FLAG_0,
        ServiceFlags.FLAG_1,
        ServiceFlags.FLAG_2,
        ServiceFlags.FLAG_3})
public @interface ServiceFlags {
    int FLAG_0 = 0;
    int FLAG_1 = FLAG_0+1;
    int FLAG_2 = FLAG_0+2;
    int FLAG_3 = FLAG_0+3;
}
