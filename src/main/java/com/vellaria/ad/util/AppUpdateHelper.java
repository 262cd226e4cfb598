/*
 * Drives a Google Play flexible in-app update through a lazily created singleton. checkForUpdate
 * creates the AppUpdateManager and stores the fetched AppUpdateInfo asynchronously. startUpdate
 * consumes that stored info to launch the flexible flow, and completeUpdateIfDownloaded consumes
 * it to finish a downloaded update. Both register one shared install-state listener, which
 * completes the install once downloading ends and calls reset on installed, failed or canceled
 * states, so the next check starts fresh. Both start methods return false until a check's success
 * callback has stored info.
 */
package com.vellaria.ad.util;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.quaronia.accurate.weather.StringLookup;

/**
 * Google Play 应用内更新
 */
public class AppUpdateHelper {

    private static final String logTag = StringLookup.decode("", "");

    /**
     * Created by the first checkForUpdate and cleared by reset. Holding it lets the same manager
     * register and unregister the listener.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Latest fetched info. It is nulled once consumed, so one fetch can start at most one flow.
     */
    private AppUpdateInfo updateInfo;
    private static AppUpdateHelper instance = null;

    /**
     * Builds the single instance on first call, locking on the class so concurrent first calls
     * still create only one.
     */
    public static AppUpdateHelper getInstance() {
        if (instance == null) {
            synchronized (AppUpdateHelper.class) {
                if (instance == null) {
                    instance = new AppUpdateHelper();
                }
            }
        }
        return instance;
    }

    private void setUpdateInfo(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    /**
     * Gives -1 when no info has arrived yet or after it was consumed or reset.
     */
    public int getAvailableVersionCode() {
        return updateInfo != null ? updateInfo.availableVersionCode() : -1;
    }

    /**
     * 更新流程结束后重置相关内容
     */
    private void reset() {
        // Unregisters before dropping the manager, so the listener is not left attached to a
        // manager that is no longer referenced.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }

        appUpdateManager = null;
        updateInfo = null;
    }

    public void checkForUpdate(Context context) {
        // 获取应用更新管理者
        if (appUpdateManager == null) {
            // The context is used only when no manager exists yet; later calls reuse the manager
            // and ignore it.
            appUpdateManager = AppUpdateManagerFactory.create(context);
        }

        // 获取更新信息并保存
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateInfo -> setUpdateInfo(updateInfo));
    }

    /**
     * 启动软更新流程
     */
    public boolean startUpdate(ActivityResultLauncher<IntentSenderRequest> launcher) {
        // False until a check has finished or while its info is already consumed.
        if (appUpdateManager == null || updateInfo == null) {
            return false;
        }
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // A flexible update lets the user keep using the app while the download runs.
            AppUpdateOptions updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build();

            if (updateInfo.isUpdateTypeAllowed(updateOptions)) {

                // Registered before launching so download-state events from this flow are not
                // missed.
                appUpdateManager.registerListener(installStateListener);
                AppUpdateInfo tempAppUpdateInfo = updateInfo;
                // Cleared before launching so a second call cannot relaunch the same info; the
                // local copy is what gets passed.
                updateInfo = null;
                try {
                    return appUpdateManager.startUpdateFlowForResult(
                            // Pass the intent that is returned by 'getAppUpdateInfo()'.
                            tempAppUpdateInfo,
                            // Need this so to find a callback for the result.
                            launcher,
                            // 此处指明此次更新是软更新
                            updateOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when launching threw. The listener is removed because no flow runs,
                // and the info stays cleared, so a new check is needed.
                appUpdateManager.unregisterListener(installStateListener);
            }
        }
        return false;
    }

    /**
     * 检查是否存在已下载的软更新安装包，如果存在就重启并完成安装
     */
    public boolean completeUpdateIfDownloaded() {
        boolean started = false;
        if (appUpdateManager != null && updateInfo != null) {
            // Any other install status returns false and keeps the info for a later try.
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // Registered first so the later installed or failed state triggers reset.
                appUpdateManager.registerListener(installStateListener);
                appUpdateManager.completeUpdate();
                updateInfo = null;
                started = true;
            }
        }
        return started;
    }

    private final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            // After reset the manager is null, so late events are ignored.
            if (appUpdateManager == null) {
                return;
            }
            int installState = state.installStatus();
            switch (installState) {
                case InstallStatus.DOWNLOADED:
                    // Finishes a flexible update as soon as its download completes; Play restarts
                    // the app to install it.
                    appUpdateManager.completeUpdate();
                    break;
                case InstallStatus.INSTALLED:
                case InstallStatus.FAILED:
                case InstallStatus.CANCELED:
                    // Terminal states end the flow and clear stored state.
                    reset();
                    break;
                default:
                    // Other states I ignored
                    break;
            }
        }
    };
}
