/*
 * Answers access questions about the app: usage access through AppOpsManager, overlay drawing,
 * notification-listener access, and whether another app appears to be in the foreground.
 * isOtherAppRunningForeground returns true whenever hasUsageAccess does. Only otherwise does it
 * scan running processes for a foreground process whose first package is not this app. The AppOps
 * and process checks catch their errors and answer false.
 */
package com.quaronia.accurate.weather.util;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.quaronia.accurate.weather.StringLookup;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean isOtherAppRunningForeground(Context context) {
        // Usage access alone makes the answer true, and no process is inspected in that case.
        if (hasUsageAccess(context)) {
            return true;
        }
        // fall back to the list of running processes
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringLookup.decode("", ""));
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            if (runningProcesses != null && !runningProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                    // Importance 100 equals RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only the
                    // first package of each process is compared with this app's package name, and
                    // processes with no package list are skipped.
                    if (processInfo.importance == 100 &&
                            processInfo.pkgList != null && processInfo.pkgList.length > 0 &&
                            !androidx.core.util.ObjectsCompat.equals(processInfo.pkgList[0], context.getPackageName())) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static boolean hasOverlayPermission(Context context) {
        // Settings.canDrawOverlays exists only from API 23, so this call needs a device at that
        // level or newer.
        return Settings.canDrawOverlays(context);
    }

    public static boolean hasUsageAccess(Context context) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringLookup.decode("", ""));
            int mode = appOps.checkOpNoThrow(StringLookup.decode("", ""),
                    android.os.Process.myUid(), context.getPackageName());
            // MODE_DEFAULT leaves the decision to the normal permission, so that permission's
            // grant state, checked under a decoded name, decides. Any other mode counts only when
            // it is MODE_ALLOWED.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return (context.checkCallingOrSelfPermission(StringLookup.decode("", "")) == PackageManager.PERMISSION_GRANTED);
            }
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static boolean hasNotificationListenerAccess(Context context) {
        // The set holds the packages of enabled notification listeners, and membership of this
        // app's package is the whole check.
        Set<String> notificationListenerSet = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (notificationListenerSet.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    private static boolean checkAppOpAllowed(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringLookup.decode("", ""));

            // The method is looked up at run time by a decoded name and an (int, int, String)
            // signature. If it is missing, or the call or the unboxing of its result fails, the
            // catch below answers false.
            Method op = AppOpsManager.class.getMethod(StringLookup.decode("", ""), int.class, int.class, String.class);

            // AppOpsManager.OP_SYSTEM_ALERT_WINDOW = 24
            int invoke = (Integer) op.invoke(manager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());

            return invoke == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

}
