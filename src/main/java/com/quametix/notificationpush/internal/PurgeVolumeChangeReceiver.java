/*
 * Turns media-volume changes into the volume pushes. It drops any stream other than music, scales
 * the new value against the stream's maximum, and sends scene 113 at 0 percent, 112 at 80 percent
 * or more, or 111 in between, passing the percent along.
 */
package com.quametix.notificationpush.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * A change of the media volume gives the volume pushes: muted, high, or just changed.
 */
public class PurgeVolumeChangeReceiver extends BroadcastReceiver {
    /**
     * Extras of the volume-changed broadcast: the stream that changed and its new index.
     */
    private static final String EXTRA_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String EXTRA_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";
    private static final int SCENE_VOLUME_ADJUST = 111;
    private static final int SCENE_HIGH_VOLUME = 112;
    private static final int SCENE_ZERO_VOLUME = 113;
    private static final int HIGH_VOLUME_PERCENT = 80;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ring, alarm and other streams are dropped; a missing extra reads as -1 and is dropped
        // too.
        if (intent.getIntExtra(EXTRA_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager == null ? 0 : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // No AudioManager or a maximum of 0 stops here, which also rules out dividing by zero
        // below.
        if (max <= 0) {
            return;
        }
        // Integer percent: 12 of 15 gives 1200 / 15 = 80, a high-volume push; 1 of 15 gives 6, an
        // adjust push.
        int percent = intent.getIntExtra(EXTRA_STREAM_VALUE, 0) * 100 / max;
        if (percent == 0) {
            LocalPushScheduler.sendPushCode(context, SCENE_ZERO_VOLUME, percent, "", false);
        } else if (percent >= HIGH_VOLUME_PERCENT) {
            LocalPushScheduler.sendPushCode(context, SCENE_HIGH_VOLUME, percent, "", false);
        } else {
            LocalPushScheduler.sendPushCode(context, SCENE_VOLUME_ADJUST, percent, "", false);
        }
    }
}
