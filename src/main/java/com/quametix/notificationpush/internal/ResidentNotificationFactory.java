/*
 * Builds and posts the ongoing resident notification showing storage, memory and battery usage.
 * refresh() samples device stats synchronously, and pushResidentNotification() posts only when
 * sampling succeeded and PushConditions allows a push. buildResidentNotification() fills collapsed
 * and expanded RemoteViews with ring and bar bitmaps, percent text and byte sizes. It uses
 * PushStateStore staleness checks to show alert badges and pick the accent color. A registered
 * NotificationFactory may replace both views and the content intent.
 */
package com.quametix.notificationpush.internal;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quametix.notificationpush.NotificationFactory;
import com.quametix.notificationpush.NotificationHostCatalog;
import com.quametix.notificationpush.NotificationPayload;
import com.quametix.notificationpush.NotificationPush;

/**
 * Builds the ongoing resident notification showing storage, memory and battery usage.
 */
final class ResidentNotificationFactory {
    private ResidentNotificationFactory() {
    }

    /**
     * Shared by the bitmap drawers and DeviceStats, so every percent shown stays within 0..100.
     */
    private static int clampPercent(int value) {
        return Math.max(0, Math.min(100, value));
    }

    /**
     * Devices whose brand or manufacturer matches the one named value get the current time; all
     * others get a fixed offset into the future. The timestamp is never displayed, because the
     * builder sets setShowWhen(false).
     */
    private static long getNotificationWhen() {
        return "samsung".equalsIgnoreCase(Build.BRAND) || "samsung".equalsIgnoreCase(Build.MANUFACTURER) ? System.currentTimeMillis() : System.currentTimeMillis() + 31536000000L;
    }

    static int getNotificationId(Context context) {
        return NotificationPush.getBaseNotificationId(context);
    }

    /**
     * Draws a full white ring, then a colored arc from the top (-90 degrees) that sweeps clockwise
     * in proportion to the percent; for example, 25% sweeps 90 degrees. The rectangle is inset by
     * half the stroke width so the stroke is not clipped at the bitmap edge.
     */
    private static Bitmap createCircleBitmap(int progressPercent, int color) {
        int bitmapSize = 100;
        Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.STROKE);
        float bgStrokeWidth = 8f;
        bgPaint.setStrokeWidth(bgStrokeWidth);
        bgPaint.setAntiAlias(true);
        float padding = bgStrokeWidth / 2f;
        RectF rect = new RectF(padding, padding, bitmapSize - padding, bitmapSize - padding);
        canvas.drawArc(rect, 0, 360, false, bgPaint);

        Paint progressPaint = new Paint();
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        float progressStrokeWidth = 8f;
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        
        float sweepAngle = (clampPercent(progressPercent) / 100f) * 360f;
        canvas.drawArc(rect, -90, sweepAngle, false, progressPaint);
        
        return bitmap;
    }

    /**
     * Draws a fixed-size white rounded track, then a colored rounded fill from the left whose
     * width is the percent of the track width. For example, 50% fills 354 of 708 pixels, and 0%
     * draws nothing visible.
     */
    private static Bitmap createProgressBarBitmap(int progressPercent, int color) {
        int baseWidth = 708; 
        int height = 32;
        Bitmap bitmap = Bitmap.createBitmap(baseWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        
        RectF bgRect = new RectF(0, 0, baseWidth, height);
        canvas.drawRoundRect(bgRect, 33f, 33f, bgPaint);

        Paint progressPaint = new Paint();
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        
        float progressWidth = (clampPercent(progressPercent) / 100f) * baseWidth;
        RectF progressRect = new RectF(0, 0, progressWidth, height);
        canvas.drawRoundRect(progressRect, 33f, 33f, progressPaint);
        
        return bitmap;
    }

    /**
     * The result is null when sampling threw a RuntimeException.
     */
    interface StatsCallback {
        void onStats(@Nullable DeviceStats stats);
    }

    /**
     * Holds one sample; percents are clamped in the constructor, while the byte counts are kept as
     * given.
     */
    static final class DeviceStats {
        final int storagePercent;
        final long storageUsed;
        final long storageTotal;
        final int memoryPercent;
        final long memoryUsed;
        final long memoryTotal;
        final int batteryPercent;

        DeviceStats(int storagePercent, long storageUsed, long storageTotal, int memoryPercent, long memoryUsed, long memoryTotal, int batteryPercent) {
            this.storagePercent = clampPercent(storagePercent);
            this.storageUsed = storageUsed;
            this.storageTotal = storageTotal;
            this.memoryPercent = clampPercent(memoryPercent);
            this.memoryUsed = memoryUsed;
            this.memoryTotal = memoryTotal;
            this.batteryPercent = clampPercent(batteryPercent);
        }

        /**
         * All zeros, used when buildResidentNotification() is given null stats.
         */
        static DeviceStats empty() {
            return new DeviceStats(0, 0, 0, 0, 0, 0, 0);
        }

        /**
         * Storage is measured on the data partition as total minus available bytes. Memory is
         * total minus available RAM, floored at 0. Battery is level * 100 / scale.
         */
        @NonNull
        static DeviceStats sample(Context context) {
            long used;
            long total;

            // Storage
            StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            total = statFs.getTotalBytes();
            used = total - statFs.getAvailableBytes();

            // Memory
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                // If ActivityManager is unavailable, MemoryInfo keeps its zero defaults, and
                // percentOf() then reports 0% memory.
                activityManager.getMemoryInfo(memoryInfo);
            }
            long totalMemory = memoryInfo.totalMem;
            long usedMemory = Math.max(0, totalMemory - memoryInfo.availMem);

            // Battery
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Registering a null receiver returns the last sticky battery broadcast. When none
            // exists, level 0 over scale 100 gives 0%.
            int level = batteryStatus == null ? 0 : batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryStatus == null ? 100 : batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Integer math truncates: level 3 on scale 5 gives 60, and a non-positive scale gives
            // 0 instead of dividing by zero.
            int batteryPercent = scale <= 0 ? 0 : level * 100 / scale;

            return new DeviceStats(
                    percentOf(used, total),
                    used,
                    total,
                    percentOf(usedMemory, totalMemory),
                    usedMemory,
                    totalMemory,
                    batteryPercent
            );
        }

        /**
         * Returns 0 for an unknown or zero total and caps the result at 100; for example, 30 used
         * of 64 total gives 46.
         */
        private static int percentOf(long used, long total) {
            return total <= 0 ? 0 : (int) Math.min(100, used * 100 / total);
        }
    }

    /**
     * Does nothing when the persistent notification is turned off, so no stats are sampled.
     */
    static void refresh(Context context) {
        if (!NotificationPush.isPersistentEnabled(context)) {
            return;
        }
        fetchStats(context, stats -> pushResidentNotification(context, stats));
    }

    /**
     * Runs synchronously on the caller's thread; the callback is always called exactly once, with
     * null when sampling failed.
     */
    static void fetchStats(Context context, StatsCallback callback) {
        DeviceStats stats;
        try {
            stats = DeviceStats.sample(context);
        } catch (RuntimeException exception) {
            stats = null;
        }
        callback.onStats(stats);
    }

    /**
     * A failed sample posts nothing, so the previously shown notification stays as it was.
     */
    private static void pushResidentNotification(Context context, DeviceStats stats) {
        if (stats == null) {
            return;
        }
        if (!PushConditions.canShowPush(context)) {
            return;
        }
        NotificationManagerCompat.from(context).notify(getNotificationId(context), buildResidentNotification(context, stats));
    }

    /**
     * Also usable with null stats, which shows zeros everywhere. Calling PushStateStore.from()
     * here may run the legacy migration and record a first-run time.
     */
    static Notification buildResidentNotification(Context context, @Nullable DeviceStats stats) {
        NotificationHelper.createChannels(context);
        DeviceStats data = stats == null ? DeviceStats.empty() : stats;
        PushStateStore stateStore = PushStateStore.from(context);
        // A feature counts as a risk when it was last used on an earlier calendar day than today.
        boolean storageRisk = stateStore.isFeatureStale("FreeUpSpace");
        boolean processRisk = stateStore.isFeatureStale("ManageProcesses");
        boolean showAlert = storageRisk || processRisk;

        RemoteViews collapsed = new RemoteViews(context.getPackageName(), NotificationHostCatalog.LayoutIds.notification_resident_collapsed);
        collapsed.setViewVisibility(NotificationHostCatalog.Ids.collapsed_storage_alert, storageRisk ? View.VISIBLE : View.GONE);
        collapsed.setViewVisibility(NotificationHostCatalog.Ids.process_alert, processRisk ? View.VISIBLE : View.GONE);
        collapsed.setImageViewBitmap(NotificationHostCatalog.Ids.collapsed_storage_ring, createCircleBitmap(data.storagePercent, Color.rgb(255, 176, 41))); // #FFB029
        collapsed.setImageViewBitmap(NotificationHostCatalog.Ids.collapsed_memory_ring, createCircleBitmap(data.memoryPercent, Color.rgb(95, 109, 255))); // #5F6DFF
        collapsed.setImageViewBitmap(NotificationHostCatalog.Ids.collapsed_battery_ring, createCircleBitmap(data.batteryPercent, Color.rgb(62, 195, 96))); // #3EC360

        collapsed.setTextViewText(NotificationHostCatalog.Ids.collapsed_storage_percent, data.storagePercent + "%");
        collapsed.setTextViewText(NotificationHostCatalog.Ids.collapsed_memory_percent, data.memoryPercent + "%");
        collapsed.setTextViewText(NotificationHostCatalog.Ids.collapsed_battery_percent, data.batteryPercent + "%");
        PendingIntent storageIntent = createActionIntent(context, "Fastclean", storageRisk);
        // The storage action carries only the storage risk, while the memory and battery actions
        // carry the combined alert flag.
        PendingIntent memoryIntent = createActionIntent(context, "Appprocess", showAlert);
        PendingIntent batteryIntent = createActionIntent(context, "BatteryInfo", showAlert);
        collapsed.setOnClickPendingIntent(NotificationHostCatalog.Ids.collapsed_storage_action, storageIntent);
        collapsed.setOnClickPendingIntent(NotificationHostCatalog.Ids.memory_action, memoryIntent);
        collapsed.setOnClickPendingIntent(NotificationHostCatalog.Ids.battery_action, batteryIntent);

        RemoteViews expanded = new RemoteViews(context.getPackageName(), NotificationHostCatalog.LayoutIds.notification_resident_expanded);
        expanded.setViewVisibility(NotificationHostCatalog.Ids.expanded_storage_alert, storageRisk ? View.VISIBLE : View.GONE);
        expanded.setViewVisibility(NotificationHostCatalog.Ids.process_alert, processRisk ? View.VISIBLE : View.GONE);
        
        expanded.setTextViewText(NotificationHostCatalog.Ids.expanded_storage_size, formatBytes(data.storageUsed, data.storageTotal) + "/" + formatBytes(data.storageTotal, data.storageTotal));
        expanded.setTextViewText(NotificationHostCatalog.Ids.expanded_memory_size, formatBytes(data.memoryUsed, data.memoryTotal) + "/" + formatBytes(data.memoryTotal, data.memoryTotal));
        
        expanded.setTextViewText(NotificationHostCatalog.Ids.expanded_storage_percent, " " + data.storagePercent + "%");
        expanded.setTextViewText(NotificationHostCatalog.Ids.expanded_memory_percent, " " + data.memoryPercent + "%");
        expanded.setTextViewText(NotificationHostCatalog.Ids.expanded_battery_percent, " " + data.batteryPercent + "%");

        expanded.setImageViewBitmap(NotificationHostCatalog.Ids.expanded_storage_bar, createProgressBarBitmap(data.storagePercent, Color.rgb(255, 176, 41)));
        expanded.setImageViewBitmap(NotificationHostCatalog.Ids.expanded_memory_bar, createProgressBarBitmap(data.memoryPercent, Color.rgb(95, 109, 255)));
        expanded.setImageViewBitmap(NotificationHostCatalog.Ids.expanded_battery_bar, createProgressBarBitmap(data.batteryPercent, Color.rgb(62, 195, 96)));

        expanded.setOnClickPendingIntent(NotificationHostCatalog.Ids.expanded_storage_action, storageIntent);
        expanded.setOnClickPendingIntent(NotificationHostCatalog.Ids.memory_action, memoryIntent);
        expanded.setOnClickPendingIntent(NotificationHostCatalog.Ids.battery_action, batteryIntent);

        PendingIntent contentIntent = null;
        NotificationFactory customFactory = NotificationPush.getNotificationFactory();
        // A custom factory replaces both views and the content intent. A null content is turned
        // into an exception so that it takes the same path as a throwing factory: the stack trace
        // is printed and the built-in views are kept.
        if (customFactory != null) {
            try {
                NotificationFactory.NotificationContent content =
                        customFactory.create(context);
                if (content == null) {
                    throw new IllegalStateException("Persistent content is missing");
                }
                collapsed = content.getCollapsedView();
                expanded = content.getExpandedView();
                contentIntent = content.getContentIntent();
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }

        // The accent color switches to the alert tint whenever either feature is stale. Both
        // custom views are wrapped in the decorated style, so the system still draws its header.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context, NotificationHelper.getPersistentChannelId(context))
                .setSmallIcon(NotificationHostCatalog.DrawableIds.ic_resident_notification)
                .setColor(Color.parseColor(showAlert ? "#FFFFE5E5" : "#FFDEE1FF"))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setWhen(getNotificationWhen())
                .setShowWhen(false)
                .setDeleteIntent(NotificationHelper.createPurgeIntent(context, true))
                .setCustomContentView(collapsed)
                .setCustomBigContentView(expanded)
                .setStyle(new androidx.core.app.NotificationCompat.DecoratedCustomViewStyle());
                
        // Without a custom factory, no content intent is set, and only the per-action click
        // intents respond.
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        return builder.build();
    }

    /**
     * Returns 1024 when total / 1024^3 is a positive exact power of two, and 1000 otherwise. For
     * example, a total of 64 * 1024^3 bytes gives 64 = 2^6 and base 1024, while 128,000,000,000
     * bytes gives about 119.2 and base 1000.
     */
    private static int getUnitBase(long value) {
        double result = value / Math.pow(1024, 3);
        return result > 0 && (Math.log(result) / Math.log(2)) % 1 == 0 ? 1024 : 1000;
    }

    /**
     * Picks the largest unit not above the value and truncates. With base 1000, 3,500,000,000
     * becomes "3GB"; a negative value prints as "0B". The base comes from the total, so the used
     * and total figures share a unit system.
     */
    private static String formatBytes(long value, long total) {
        long safeValue = Math.max(0, value);
        int base = getUnitBase(total);

        long gbUnit = (long) Math.pow(base, 3);
        long mbUnit = (long) Math.pow(base, 2);
        long kbUnit = (long) Math.pow(base, 1);

        if (safeValue >= gbUnit) {
            return (safeValue / gbUnit) + "GB";
        } else if (safeValue >= mbUnit) {
            return (safeValue / mbUnit) + "MB";
        } else if (safeValue >= kbUnit) {
            return (safeValue / kbUnit) + "KB";
        } else {
            return safeValue + "B";
        }
    }

    /**
     * The payload carries the click id, the resident notification id, a "resident" source and the
     * risk flag, and the fixed action marks the click as coming from the persistent notification.
     */
    private static PendingIntent createActionIntent(Context context, String clickId, boolean risk) {
        Intent intent = NotificationPush.createClickIntent(context, new NotificationPayload(
                clickId,
                getNotificationId(context),
                "resident",
                "",
                risk));
        intent.setAction("ACTION_PERSISTENT_NOTIFICATION_CLICK");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code adds the click id's hash to the notification id. The three intents
        // differ only in extras, and PendingIntent matching ignores extras, so without distinct
        // codes FLAG_UPDATE_CURRENT would fold them into one shared PendingIntent.
        return PendingIntent.getActivity(
                context,
                getNotificationId(context) + clickId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
