/*
 * Nudges readings up by 0 to 3 steps chosen from the last digit of a step count, then rounds and
 * clamps them. The step is a tenth, a whole unit, a minute or a scaled tenth, depending on the
 * method; getLookupAdjustment holds the digit table, and the int and whole-unit methods repeat it
 * inline. String overloads go through parse first.
 */
package com.wm.weather.accuapi;

import java.math.BigDecimal;

public class ValueRounding {
    public static float roundTenthsAlt(float value) {
        // deci counts whole tenths, truncated toward zero: 1.2 gives 12 (+3 tenths, so 1.5) and
        // 1.7 gives 17 (+1 tenth, so 1.8).
        int deci = (int) (value / 0.1f);
        float step = 0.1f;
        int adjustment = getLookupAdjustment(deci);
        value = value + adjustment * step;
        // new BigDecimal(float) holds the float's exact binary value, so HALF_UP rounds that
        // value; the max turns a negative result into 0.
        BigDecimal bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return Math.max(bigDecimal.floatValue(), 0f);
    }

    /**
     * Computes the same result as roundTenthsAlt.
     */
    public static float roundTenthsAltTwo(float value) {
        int deci = (int) (value / 0.1f);
        float step = 0.1f;
        value = value + getLookupAdjustment(deci) * step;
        BigDecimal bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return Math.max(bigDecimal.floatValue(), 0f);
    }

    private static int getLookupAdjustment(int stepCount) {
        // Digits 0 to 2 earn 3 steps, 3 to 5 earn 2, 6 to 8 earn 1 and 9 earns none; a negative
        // count leaves a negative remainder, which earns 3.
        int remainder = stepCount % 10;
        if (remainder < 3) {
            return 3;
        } else if (remainder < 6) {
            return 2;
        } else if (remainder < 9) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Rounds up to the next whole number: 21.1 gives 22.0 and −0.5 gives −0.0; ceilValueB, C and D
     * do the same.
     */
    public static float ceilValueA(float value) {
        return (float) Math.ceil(value);
    }

    public static float ceilValueB(float value) {
        return (float) Math.ceil(value);
    }

    public static float ceilValueC(float value) {
        return (float) Math.ceil(value);
    }

    public static float ceilValueD(float value) {
        return (float) Math.ceil(value);
    }

    /**
     * Adds 3, 2, 1 or 0 by the ones digit and caps at 100 with no floor: 47 gives 48, 100 gives
     * 103 and then 100, and −5 gives −2.
     */
    public static int clampAddBonus(int value) {
        int dec = value % 10;
        int intervalDecimal = 0;

        if (dec < 3) {
            intervalDecimal = 3;
        } else if (dec >= 3 && dec < 6) {
            intervalDecimal = 2;
        } else if (dec >= 6 && dec < 9) {
            intervalDecimal = 1;
        } else if (dec >= 9) {
            intervalDecimal = 0;
        }
        value = value + intervalDecimal;
        return Math.min(value, 100);
    }

    public static int clampAdjustedValue(int value) {
        int dec = value % 10;
        int intervalDecimal = 0;

        if (dec < 3) {
            intervalDecimal = 3;
        } else if (dec >= 3 && dec < 6) {
            intervalDecimal = 2;
        } else if (dec >= 6 && dec < 9) {
            intervalDecimal = 1;
        } else if (dec >= 9) {
            intervalDecimal = 0;
        }
        value = value + intervalDecimal;
        // Unlike clampAddBonus, results below 0 become 0, so −5 gives 0; clampAdjustedAlt computes
        // the same.
        if (value < 0) {
            return 0;
        }
        return Math.min(value, 100);
    }

    public static int clampAdjustedAlt(int value) {
        int dec = value % 10;
        int intervalDecimal = 0;

        if (dec < 3) {
            intervalDecimal = 3;
        } else if (dec >= 3 && dec < 6) {
            intervalDecimal = 2;
        } else if (dec >= 6 && dec < 9) {
            intervalDecimal = 1;
        } else if (dec >= 9) {
            intervalDecimal = 0;
        }
        value = value + intervalDecimal;
        if (value < 0) {
            return 0;
        }
        return Math.min(value, 100);
    }

    public static float roundTenthsWithBonus(float value) {
        // The cast binds before %, so the digit is the ones digit of the whole part and the bonus
        // is in whole units: 21.4 gives 24.4.
        int dec = (int) value % 10;
        int intervalDecimal = 0;

        if (dec < 3) {
            intervalDecimal = 3;
        } else if (dec >= 3 && dec < 6) {
            intervalDecimal = 2;
        } else if (dec >= 6 && dec < 9) {
            intervalDecimal = 1;
        } else if (dec >= 9) {
            intervalDecimal = 0;
        }
        value = value + intervalDecimal;
        BigDecimal bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return Math.max(bigDecimal.floatValue(), 0f);
    }

    public static float roundHundredthsInch(float value) {
        // Values under 0.01, negatives included, come back unrounded and skip the 0 floor.
        if (value < 0.01) {
            return value;
        }
        // pVal counts tenths of a millimetre, and the bonus is that many tenths of a millimetre in
        // inches: 1.0 gives 254, remainder 4, so 0.2/25.4 is added and 1.0079 rounds to 1.01.
        int pVal = (int) (value / 0.1f * 25.4f);
        value = value + getLookupAdjustment(pVal) * 0.1f / 25.4f;
        BigDecimal bigDecimal = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
        return Math.max(bigDecimal.floatValue(), 0f);
    }

    public static float roundTenthsMillimeter(float value) {
        // Below 0.1 the value comes back as is; above it the steps match roundTenthsAlt.
        if (value < 0.1) {
            return value;
        }
        int val = (int) (value / 0.1f);
        float step = 0.1f;
        value = value + step * getLookupAdjustment(val);
        BigDecimal bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return Math.max(bigDecimal.floatValue(), 0f);
    }

    public static long adjustMinutesMillis(long millis) {
        // The digit is the last digit of the whole-minute count and the bonus is in whole minutes:
        // 720000 ms (12 min) becomes 900000 ms (15 min). adjustMinutesMillisAlt computes the same.
        int deci = (int) (millis / (60 * 1000) % 10);
        int step = 60 * 1000;
        long newMillis = step * getLookupAdjustment(deci);
        newMillis += millis;
        return Math.max(newMillis, 0);
    }

    public static long adjustMinutesMillisAlt(long millis) {
        int dec = (int) (millis / (60 * 1000) % 10);
        int sep = 60 * 1000;
        long newMillis = getLookupAdjustment(dec) * sep;
        newMillis += millis;
        return Math.max(newMillis, 0);
    }

    public static float roundTenthsAdjusted(float value) {
        // Counts and steps are scaled by 1.6: 1.0 gives 16, remainder 6, so 0.1/1.6 is added and
        // 1.0625 rounds to 1.1.
        int dec = (int) (value / 0.1f * 1.6f);
        value = value + getLookupAdjustment(dec) * 0.1f / 1.6f;
        BigDecimal bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return Math.max(bigDecimal.floatValue(), 0f);
    }

    /**
     * The model values arrive as text (UnitValueBean.getValue()). A missing or unreadable text
     * counts as 0.
     */
    private static float parse(String value) {
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * A Celsius reading rounded up to a whole degree: "21.1" gives 22.0.
     */
    public static float ceilCelsius(String value) {
        return (float) Math.ceil(parse(value));
    }

    /**
     * A Fahrenheit reading rounded up to a whole degree: "70.2" gives 71.0.
     */
    public static float ceilFahrenheit(String value) {
        return (float) Math.ceil(parse(value));
    }

    public static float roundHundredthsInch(String value) {
        // Unreadable text parses to 0, which is under the threshold and so comes back as 0;
        // roundTenthsMillimeter(String) behaves the same way.
        return roundHundredthsInch(parse(value));
    }

    public static float roundTenthsMillimeter(String value) {
        return roundTenthsMillimeter(parse(value));
    }
}
