/*
 * Eighteen public string constants, each the result of a StringLookup.decode call, computed once
 * in the static initializer when the class is first used.
 */
package com.quaronia.accurate.weather;

public class ConfigStrings {
    /**
     * The initializers run in declaration order; if any decode call throws, class initialization
     * fails and none of these constants can be read afterwards.
     */
    public static final String configValue1 = StringLookup.decode("", "");
    public static final String configValue2 = StringLookup.decode("", "");
    public static final String configValue3 = StringLookup.decode("", "");
    public static final String configValue4 = StringLookup.decode("", "");
    public static final String configValue5 = StringLookup.decode("", "");
    public static final String configValue6 = StringLookup.decode("", "");
    public static final String configValue7 = StringLookup.decode("", "");
    public static final String configValue8 = StringLookup.decode("", "");
    public static final String configValue9 = StringLookup.decode("", "");
    public static final String configValue10 = StringLookup.decode("", "");
    public static final String configValue11 = StringLookup.decode("", "");
    public static final String configValue12 = StringLookup.decode("", "");
    public static final String configValue13 = StringLookup.decode("", "");
    public static final String configValue14 = StringLookup.decode("", "");
    public static final String configValue15 = StringLookup.decode("", "");
    public static final String configValue16 = StringLookup.decode("", "");
    public static final String configValue17 = StringLookup.decode("", "");
    public static final String configValue18 = StringLookup.decode("", "");
}
