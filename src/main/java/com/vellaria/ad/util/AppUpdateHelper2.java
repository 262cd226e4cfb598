/*
 * Drives a flexible in-app update through the Play Core library from one shared instance. attach
 * registers an activity-result launcher, creates the update manager and asks for update info
 * asynchronously; onUpdateInfoReceived stores the info, registers an install-state listener when
 * an update is available or already running, and calls checkUpdateState. checkUpdateState acts at
 * most once per attach and does nothing while suspended, so resume retries it. A cancelled or
 * failed update flow, a terminal install state or the absence of an update calls reset, which
 * drops the launcher, activity, manager and info.
 */
package com.vellaria.ad.util;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.vellaria.ad.manager.AdAnalytics;
import com.quaronia.accurate.weather.StringLookup;

public class AppUpdateHelper2 {

    private static AppUpdateHelper2 instance;

    private ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    private AppCompatActivity activity;
    AppUpdateManager appUpdateManager;
    private AppUpdateInfo appUpdateInfo;

    private boolean suspended;
    private boolean updateRequested = false;

    AppUpdateHelper2() {

    }

    /**
     * Creates the instance lazily, checking again under the class lock so two threads cannot both
     * construct one.
     */
    public static AppUpdateHelper2 getInstance() {
        if (instance == null) {
            synchronized (AppUpdateHelper2.class) {
                if (instance == null) {
                    instance = new AppUpdateHelper2();
                }
                return instance;
            }
        }
        return instance;
    }

    private void onActivityResult(ActivityResult result) {
        // On RESULT_OK the download continues in the background and state is kept, so
        // UpdateStateListener can finish the install later; any other code ends the attempt, with
        // unexpected codes logged as a numeric parameter.
        if (result.getResultCode() == Activity.RESULT_OK) {
            AdAnalytics.logEvent(StringLookup.decode("", ""));
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            AdAnalytics.logEvent(StringLookup.decode("", ""));
            reset();
        } else {
            AdAnalytics.logEvent(
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""),
                    String.valueOf(result.getResultCode()));
            reset();
        }
    }

    private void onUpdateInfoReceived(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
        int updateAvailability = appUpdateInfo.updateAvailability();
        // The listener is registered only for these two states, the ones in which checkUpdateState
        // starts or completes an install.
        if (appUpdateManager != null && (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
            appUpdateManager.registerListener(new UpdateStateListener(this));
        }
        checkUpdateState();
    }

    final void reset() {
        if (updateLauncher != null) {
            updateLauncher.unregister();
            updateLauncher = null;
        }

        activity = null;
        appUpdateManager = null;
        appUpdateInfo = null;
    }

    private void checkUpdateState() {

        // A suspended check is skipped, not queued; resume calls this again.
        if (updateRequested || suspended) {
            return;
        }

        // reset nulls the manager, so this guard also keeps the activity dereference below from
        // running after reset.
        if (appUpdateInfo == null || appUpdateManager == null) {
            return;
        }

        // Set before the early returns below, so a finishing activity or a disallowed flexible
        // type ends the attempt until the next attach clears the flag.
        updateRequested = true;

        int updateAvailability = appUpdateInfo.updateAvailability();
        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
            if (activity.isFinishing() || activity.isDestroyed()
                    || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                return;
            }
            if (updateLauncher != null) {
                try {
                    if (appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo, updateLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
                        AdAnalytics.logEvent(StringLookup.decode("", ""));
                    }
                } catch (Exception e) {
                    updateLauncher.unregister();
                }
            }
        } else if (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            int state = appUpdateInfo.installStatus();
            // An update already downloaded only needs completeUpdate to be installed.
            if (state == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        } else {
            // Any other availability, such as no update, releases everything.
            reset();
        }

    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this belongs in
     * onCreate; it also clears updateRequested so each attach gets one attempt.
     */
    public void attach(AppCompatActivity activity) {
        updateRequested = false;
        this.activity = activity;
        updateLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                this::onActivityResult);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(this::onUpdateInfoReceived);
    }

    public void suspend() {
        suspended = true;
    }

    /**
     * Clearing the flag and retrying matters when update info arrived while suspended.
     */
    public void resume() {
        suspended = false;
        checkUpdateState();
    }

    /**
     * Holds the helper and reads its current manager on each callback, since reset may null it
     * between updates.
     */
    static class UpdateStateListener implements InstallStateUpdatedListener {

        private final AppUpdateHelper2 helper;

        UpdateStateListener(AppUpdateHelper2 helper) {
            this.helper = helper;
        }

        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            int installStatus = state.installStatus();
            // DOWNLOADED triggers installation of the downloaded update at once.
            if (helper.appUpdateManager != null && (installStatus == InstallStatus.DOWNLOADED)) {
                helper.appUpdateManager.completeUpdate();
            }

            // Terminal states log the status, detach this listener and reset, so the helper holds
            // nothing afterward.
            if (installStatus == InstallStatus.CANCELED || installStatus == InstallStatus.FAILED
                    || installStatus == InstallStatus.INSTALLED) {
                AdAnalytics.logEvent(
                        StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        String.valueOf(installStatus));
                if (helper.appUpdateManager != null) {
                    helper.appUpdateManager.unregisterListener(this);
                }
                helper.reset();
            }
        }
    }

}
