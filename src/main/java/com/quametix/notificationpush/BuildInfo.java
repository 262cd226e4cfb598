package com.quametix.notificationpush;

/**
 * These are constant build flags. DEBUG is false, so code gated on it stays off.
 */
public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.quametix.notificationpush";
    public static final String BUILD_TYPE = "release";
}
