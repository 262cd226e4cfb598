/*
 * Runs the runtime-permission flow on Android 13 and later, with an optional prompt dialog before
 * the request and a settings dialog after a denial. requestOnce asks the system directly, but only
 * if it has never asked before. ensure first shows NotificationPermissionDialog. The host activity
 * must forward onRequestPermissionsResult to handlePermissionResult and onResume to onResume. Each
 * flow that stores onFinished hands it to reset, which clears the flags and runs it once. A
 * preference records whether any request was ever made, and a static flag records whether
 * requestOnce started one in this process.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.PushHelper;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;

/**
 * Requests the runtime permission needed on Android 13+ and, after a denial, can show a dialog that leads to the app settings.
 */
final class NotificationPermissionHelper {

    /**
     * Preference key that startRequest sets to true and hasRequestedBefore reads.
     */
    private static final String PREF_KEY_REQUESTED = StringLookup.decode("", "");

    /**
     * REQUEST_CODE_FALLBACK is chosen when the system already expects a rationale, meaning the
     * user has denied before. handlePermissionResult never shows the settings dialog for that
     * code.
     */
    static final int REQUEST_CODE_DEFAULT = 10;
    static final int REQUEST_CODE_FALLBACK = 11;

    private static final String[] PERMISSIONS = {StringLookup.decode("", "")};

    /**
     * Set once requestOnce() has started a request.
     */
    private static boolean sessionRequested = false;

    private boolean showFallbackOnDenial;
    private boolean isRequesting;
    private boolean openedSettings;
    private Runnable onFinished;

    private static boolean hasRequestedBefore() {
        return App.getPreferences().getBoolean(PREF_KEY_REQUESTED, false);
    }

    /**
     * Always false below API 33, so every entry point treats the permission as held and only
     * initialises push.
     */
    private static boolean needsPermission(FragmentActivity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, StringLookup.decode("", "")) != PackageManager.PERMISSION_GRANTED;
    }

    private static boolean shouldShowRationale(FragmentActivity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, StringLookup.decode("", ""));
    }

    /**
     * True when the system dialog can still be shown: never requested before, or a rationale is expected.
     */
    private static boolean canRequestPermission(FragmentActivity activity) {
        // Example: after a denial that leaves no rationale, hasRequestedBefore is true and
        // shouldShowRationale is false. This returns false, and ensure goes straight to the
        // settings dialog.
        return !hasRequestedBefore() || shouldShowRationale(activity);
    }

    /**
     * The flags are cleared and onFinished is set to null before it runs. A callback that starts a
     * new flow, or a later reset, therefore cannot run the same callback twice.
     */
    private void reset() {
        isRequesting = false;
        openedSettings = false;
        Runnable d = onFinished;
        onFinished = null;
        if (d != null) d.run();
    }

    private void startRequest(FragmentActivity activity, Runnable onFinished, boolean showFallbackAfterDenial) {
        this.isRequesting = true;
        this.onFinished = onFinished;
        this.showFallbackOnDenial = showFallbackAfterDenial;
        // The flag is written before the system dialog appears, so the request counts as made even
        // if the result never arrives.
        App.getPreferences().edit().putBoolean(PREF_KEY_REQUESTED, true).apply();
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        ActivityCompat.requestPermissions(activity, PERMISSIONS, shouldShowRationale(activity) ? REQUEST_CODE_FALLBACK : REQUEST_CODE_DEFAULT);
    }

    private void showPromptDialog(FragmentActivity activity) {
        // If the permission dialog is already on screen, the flow ends at once rather than
        // stacking a second dialog.
        if (NotificationPermissionDialog.isPermissionDialogShown()) {
            reset();
            return;
        }
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        // The dialog's positive action opens the app settings and sets openedSettings. When the
        // user comes back, onResume sees that flag and closes the flow.
        NotificationPermissionDialog.show(activity.getSupportFragmentManager(), () -> openAppSettings(activity));
    }

    private void openAppSettings(FragmentActivity activity) {
        openedSettings = true;
        AppUtils.startPackageUriActivity(activity);
    }

    private void requestWithFallback(FragmentActivity activity, Runnable onFinished) {
        startRequest(activity, onFinished, true);
    }

    /**
     * Requests once without the settings fallback; returns whether a request was started.
     */
    boolean requestOnce(FragmentActivity activity, Runnable onFinished) {
        // When the permission is not needed, or was already requested, this returns false without
        // running onFinished; the caller handles that case.
        if (!needsPermission(activity)) {
            PushHelper.initForActivity(activity);
            return false;
        }
        if (hasRequestedBefore()) {
            return false;
        }
        sessionRequested = true;
        startRequest(activity, onFinished, false);
        return true;
    }

    /**
     * Shows the prompt dialog before requesting, or the settings dialog when the system dialog can no longer be shown.
     */
    void ensure(FragmentActivity activity, Runnable onFinished) {
        if (!needsPermission(activity)) {
            PushHelper.initForActivity(activity);
            onFinished.run();
            return;
        }
        // If requestOnce already asked in this process, ensure does not ask again and just reports
        // completion.
        if (sessionRequested) {
            onFinished.run();
            return;
        }
        this.onFinished = onFinished;
        this.showFallbackOnDenial = true;
        // There are three cases: the system can no longer ask, so the settings prompt is shown; a
        // dialog is already visible, so the flow ends; otherwise the prompt is shown, and its
        // confirm action starts the system request with the settings fallback enabled.
        if (!canRequestPermission(activity)) {
            this.isRequesting = true;
            showPromptDialog(activity);
        } else if (NotificationPermissionDialog.isPermissionDialogShown()) {
            reset();
        } else {
            this.isRequesting = true;
            NotificationPermissionDialog.show(activity.getSupportFragmentManager(), () -> requestWithFallback(activity, onFinished));
        }
    }

    /**
     * Call from onResume to finish the flow after returning from the settings.
     */
    void onResume(FragmentActivity activity) {
        // Only flows that opened the settings end here; results of the system dialog arrive
        // through handlePermissionResult instead.
        if (!isRequesting || !openedSettings) {
            return;
        }
        if (!needsPermission(activity)) {
            PushHelper.initForActivity(activity);
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), activity.getClass().getSimpleName());
        }
        reset();
    }

    /**
     * Call from onRequestPermissionsResult.
     * Usage:
     * if (helper.handlePermissionResult(activity, requestCode, permissions, grantResults)) {
     * return;
     * }
     */
    boolean handlePermissionResult(FragmentActivity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Returns false for foreign request codes, so the activity can handle its own results.
        if (requestCode != REQUEST_CODE_DEFAULT && requestCode != REQUEST_CODE_FALLBACK) {
            return false;
        }
        if (!needsPermission(activity)) {
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), activity.getClass().getSimpleName());
            PushHelper.initForActivity(activity);
            reset();
        } else if (showFallbackOnDenial && requestCode != REQUEST_CODE_FALLBACK && !shouldShowRationale(activity)) {
            showPromptDialog(activity);
        } else {
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            reset();
        }
        return true;
    }

    /**
     * Lets the host check whether a flow is still waiting for a result or for the return from
     * settings.
     */
    boolean isRequesting() {
        return isRequesting;
    }
}
