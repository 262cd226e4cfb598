package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.StringLookup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Period {
    /**
     * A constant for a period of zero.
     */
    public static final Period ZERO = new Period(0, 0, 0);
    /**
     * The pattern for parsing.
     */
    private static final Pattern PATTERN =
            Pattern.compile(StringLookup.decode("", ""), Pattern.CASE_INSENSITIVE);
    /**
     * The number of years.
     */
    private final int years;
    /**
     * The number of months.
     */
    private final int months;
    /**
     * The number of days.
     */
    private final int days;

    /**
     * Constructs an instance with the specified period.
     *
     * @param years  the number of years, positive or negative
     * @param months the number of months, positive or negative
     * @param days   the number of days, positive or negative
     */
    private Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    /**
     * Safely adds two int values.
     * <p>
     * If the signs of both values differ from the sign of the sum, the
     * addition overflowed and an exception is thrown.
     *
     * @param months1 the first value to add
     * @param months2 the second value to add
     * @return the total
     * @throws ArithmeticException if the result overflows an {@code int}
     */
    public static int addExact(int months1, int months2) {
        int sum = months1 + months2;
        if ((months1 ^ sum) < 0 && (months2 ^ sum) < 0) {
            throw new ArithmeticException(StringLookup.decode("", ""));
        }
        return sum;
    }

    /**
     * Creates a {@code Period}, returning {@link #ZERO} when all units are zero.
     *
     * @param years  the number of years, positive or negative
     * @param months the number of months, positive or negative
     * @param days   the number of days, positive or negative
     * @return the period, not null
     */
    private static Period create(int years, int months, int days) {
        if ((years | months | days) == 0) {
            return ZERO;
        }
        return new Period(years, months, days);
    }

    /**
     * Safely multiply a int by an int.
     * <p>
     * This method multiplies the input values, throwing an exception if
     * overflow occurs.
     *
     * @param months the multiplicand
     * @param scalar the multiplier
     * @return the product
     * @throws ArithmeticException if the result does not fit in an {@code int}
     */
    public static int multiplyExact(int months, int scalar) {
        long product = months * (long) scalar;
        int result = (int) product;
        if (result != product) {
            throw new ArithmeticException(StringLookup.decode("", ""));
        }
        return result;
    }

    /**
     * Obtains a {@code Period} representing a number of years, months and days.
     * <p>
     * This creates an instance based on years, months and days.
     *
     * @param years  the amount of years, may be negative
     * @param months the amount of months, may be negative
     * @param days   the amount of days, may be negative
     * @return the period of years, months and days, not null
     */
    public static Period of(int years, int months, int days) {
        return create(years, months, days);
    }

    /**
     * Obtains a {@code Period} representing a number of days.
     * <p>
     * The resulting period will have zero years and months, and the specified number of days.
     *
     * @param days the number of days, positive or negative
     * @return the period of days, not null
     */
    public static Period ofDays(int days) {
        return create(0, 0, days);
    }

    /**
     * Obtains a {@code Period} representing a number of months.
     * <p>
     * The resulting period will have the specified months and zero years and days.
     *
     * @param months the number of months, may be negative
     * @return the period of months, not null
     */
    public static Period ofMonths(int months) {
        return create(0, months, 0);
    }

    /**
     * Obtains a {@code Period} representing a number of weeks.
     * <p>
     * The resulting period will be day-based, with the amount of days
     * equal to the number of weeks multiplied by 7.
     * The years and months units will be zero.
     *
     * @param weeks the number of weeks, positive or negative
     * @return the period, with the input weeks converted to days, not null
     */
    public static Period ofWeeks(int weeks) {
        return create(0, 0, multiplyExact(weeks, 7));
    }

    /**
     * Obtains a {@code Period} representing a number of years.
     * <p>
     * The resulting period will have the specified years and zero months and days.
     *
     * @param years the number of years, positive or negative
     * @return the period of years, not null
     */
    public static Period ofYears(int years) {
        return create(years, 0, 0);
    }

    /**
     * Obtains a {@code Period} from a text string.
     * <p>
     * Group 1 of the pattern holds the sign, groups 2 to 5 hold the years,
     * months, weeks and days. Weeks are converted to days.
     * At least one of the units must be present.
     *
     * @param text the text to parse, not null
     * @return the parsed period, not null
     * @throws NumberFormatException if the text cannot be parsed
     */
    public static Period parse(CharSequence text) {
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            int negate = (StringLookup.decode("", "").equals(matcher.group(1))) ? -1 : 1;
            String yearsStr = matcher.group(2);
            String monthsStr = matcher.group(3);
            String weeksStr = matcher.group(4);
            String daysStr = matcher.group(5);
            if (yearsStr != null || monthsStr != null ||
                    daysStr != null || weeksStr != null) {
                try {
                    return create(
                            parseComponent(text, yearsStr, negate),
                            parseComponent(text, monthsStr, negate),
                            addExact(
                                    parseComponent(text, daysStr, negate),
                                    multiplyExact(parseComponent(text, weeksStr, negate), 7)));
                } catch (NumberFormatException ex) {
                    throw new NumberFormatException(StringLookup.decode("", ""));
                }
            }
        }
        throw new NumberFormatException(StringLookup.decode("", ""));
    }

    /**
     * Parse the String to extract the relevant value.
     *
     * @param text     the text being parsed, not null
     * @param valStr   the value to parse, may be null
     * @param multiply the sign to apply to the value
     * @return the value
     */
    private static int parseComponent(CharSequence text, String valStr, int multiply) {
        if (valStr == null) return 0;
        int value = Integer.parseInt(valStr);
        try {
            return multiplyExact(value, multiply);
        } catch (ArithmeticException ex) {
            throw new NumberFormatException(StringLookup.decode("", ""));
        }
    }

    /**
     * Gets the number of years.
     * <p>
     * This returns the number of years within the period.
     *
     * @return the amount of years, may be negative
     */
    public int getYears() {
        return years;
    }

    /**
     * Gets the number of months.
     * <p>
     * This returns the number of months within the period.
     *
     * @return the amount of months, may be negative
     */
    public int getMonths() {
        return months;
    }

    /**
     * Gets the number of days.
     * <p>
     * This returns the number of days within the period.
     *
     * @return the amount of days, may be negative
     */
    public int getDays() {
        return days;
    }

    /**
     * Checks if any of the three units of this period are negative.
     * <p>
     * This checks whether the years, months or days units are less than zero.
     *
     * @return true if any unit of the period is negative
     */
    public boolean isNegative() {
        return years < 0 || months < 0 || days < 0;
    }

    /**
     * Checks if this period is the {@link #ZERO} instance.
     *
     * @return true if this period is zero-length
     */
    public boolean isZero() {
        return this == ZERO;
    }

}
