/*
 * Static helpers for comparing, hashing, null-checking and converting objects to text, with null
 * handled explicitly. The private constructor throws AssertionError, so even a reflective
 * instantiation fails.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.StringLookup;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Supplier;

public class ObjectUtils {

    private ObjectUtils() {
        throw new AssertionError(StringLookup.decode("", ""));
    }

    public static <T> int compareWith(final T from, T to, Comparator<? super T> comparator) {
        // Identical references, including two nulls, return 0 without calling the comparator.
        // Otherwise a single null is passed on to the comparator.
        return (from == to) ? 0 : comparator.compare(from, to);
    }

    public static boolean equalsNullSafe(final Object a, final Object b) {
        // Null equals only null. Otherwise a.equals decides, so an asymmetric equals can give
        // different answers when the arguments are swapped.
        return (a == b) || (a != null && a.equals(b));
    }

    public static int hashAll(Object... values) {
        // Arrays.hashCode combines values in order, so the same values in another order usually
        // hash differently, and a null varargs array gives 0.
        return Arrays.hashCode(values);
    }

    public static int hashCodeOrZero(final Object o) {
        return o != null ? o.hashCode() : 0;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }

    public static <T> T requireNonNullObject(T obj) {
        if (obj == null) throw new NullPointerException();
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    public static <T> T requireNonNullWithSupplier(T obj, Supplier<String> messageSupplier) {
        // The supplier is called only when obj is null, which keeps message building off the
        // normal path.
        if (obj == null) throw new NullPointerException(messageSupplier.get());
        return obj;
    }

    public static String stringValueOf(Object obj) {
        // A null argument gives the text "null", while stringOrDefault below returns the caller's
        // default instead.
        return String.valueOf(obj);
    }

    public static String stringOrDefault(Object obj, String defaultString) {
        return (obj != null) ? obj.toString() : defaultString;
    }
}
