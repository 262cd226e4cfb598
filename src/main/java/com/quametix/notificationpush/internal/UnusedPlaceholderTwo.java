/*
 * Declares an empty public final class with no fields, constructors or methods of its own.
 */
package com.quametix.notificationpush.internal;

public final class UnusedPlaceholderTwo {
}
