/*
 * Static pass-throughs to Glide's entry points: singleton access, photo cache directories,
 * test-only init and teardown, and request manager lookup for activities, fragments, views and
 * contexts. Each request manager getter casts the result of Glide.with to AppRequestManager. That
 * cast throws ClassCastException at run time unless Glide returns that subclass.
 */
package com.quaronia.accurate.weather.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideUtils {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private GlideUtils() {
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // @Nullable because Glide returns null when it cannot provide the cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // cacheName selects a named subdirectory under the app's cache directory.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Test-only: installs a Glide singleton built from the given builder.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideInstance(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        // Test-only: drops the singleton so the next lookup builds a new one.
        Glide.tearDown();
    }

    @NonNull
    public static AppRequestManager getRequestManager(@NonNull Activity activity) {
        return (AppRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static AppRequestManager getRequestManager(@NonNull Fragment fragment) {
        // Overload for the framework Fragment class; androidx fragments go through
        // getRequestManager2 instead.
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager getRequestManager(@NonNull Context context) {
        // Glide scopes requests to the lifecycle of the activity the context resolves to, or to
        // the application when there is none.
        return (AppRequestManager) Glide.with(context);
    }

    @NonNull
    public static AppRequestManager getRequestManager(@NonNull View view) {
        // Requests follow the lifecycle of the fragment or activity that contains the view.
        return (AppRequestManager) Glide.with(view);
    }

    @NonNull
    public static AppRequestManager getRequestManager2(@NonNull androidx.fragment.app.Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager getRequestManager(@NonNull FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }
}
