package com.quametix.notificationpush.internal;

/**
 * An empty public final class with no fields or methods.
 */
public final class PushDefaults {

}
