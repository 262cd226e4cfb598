/*
 * Holds int request codes whose values equal their name numbers; callers get them inlined as
 * compile-time constants.
 */
package com.wm.weather.accuapi;

public class RequestCodes {
    public static final int CODE_1 = 1;
    public static final int CODE_3 = 3;

    public static final int CODE_7 = 7;
    public static final int CODE_9 = 9;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;

}
