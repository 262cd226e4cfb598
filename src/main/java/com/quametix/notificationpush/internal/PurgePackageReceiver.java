/*
 * Turns package broadcasts into local pushes: a fresh install sends scene 102 with the new app's
 * label, and a removal sends scene 101 with an empty text. Both go through
 * LocalPushScheduler.sendPushCode with the value 0 and false, and an update of an app that is
 * already installed sends nothing.
 */
package com.quametix.notificationpush.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * An app installed or removed (not an update of one) gives the install or uninstall push.
 */
public class PurgePackageReceiver extends BroadcastReceiver {
    /**
     * Scene codes sent to LocalPushScheduler; 101 and 102 lie below the fixed scenes, which start
     * at 111.
     */
    private static final int SCENE_UNINSTALL = 101;
    private static final int SCENE_INSTALL = 102;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system sends ADDED and REMOVED with EXTRA_REPLACING true during an update, so this
        // check keeps updates from posting install or uninstall pushes.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            LocalPushScheduler.sendPushCode(context, SCENE_INSTALL, 0, appLabel(context, intent.getData()), false);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            // The app is already gone at this point, so there is no label to read and the text
            // stays empty.
            LocalPushScheduler.sendPushCode(context, SCENE_UNINSTALL, 0, "", false);
        }
    }

    /**
     * The installed app's label, or its package name when the label cannot be read.
     */
    private static String appLabel(Context context, Uri data) {
        // A package: URI carries the package name as its scheme-specific part: package:a.b gives
        // a.b. A null URI gives an empty name.
        String packageName = data == null ? "" : data.getSchemeSpecificPart();
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Falling back to the raw name keeps the push text non-null, for instance when the app
            // was removed before this lookup ran.
            return packageName;
        }
    }
}
