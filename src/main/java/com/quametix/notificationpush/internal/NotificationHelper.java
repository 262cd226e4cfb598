/*
 * Builds and posts local push notifications from a NotificationSpec, and separately from
 * LocalPushFactory content. show() passes the enable, filter and push-condition checks, creates
 * the channels, and fills three RemoteViews layouts through bindContent. It then posts the
 * notification and records its id through trackVisible in PushStateStore. When the screen is
 * unlocked, show() can also queue silent repeats on the main looper; these are kept in
 * pendingRunnables so that cancelPending can drop them. The sounding, silent and persistent
 * channel ids are the app name plus a fixed suffix, so createChannels and the posting code must
 * derive the same names.
 */
package com.quametix.notificationpush.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.quametix.notificationpush.AppResources;
import com.quametix.notificationpush.LocalPushFactory;
import com.quametix.notificationpush.NotificationPayload;
import com.quametix.notificationpush.NotificationPush;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class NotificationHelper {

    /**
     * Same value as NotificationManager.IMPORTANCE_MAX. Used for the push and silent channels, and
     * for the persistent one on Samsung below API 35.
     */
    private static final int IMPORTANCE_MAX = 5;
    /**
     * Passed to getNotificationIdWithOffset in place of a spec type when showCustom posts.
     */
    private static final int SUMMARY_NOTIFICATION_ID = 990;
    /**
     * getChannelId appends these to the app name, the first for the sounding channel and the
     * second for the silent one.
     */
    private static final String SUFFIX_PUSH = "doi";
    private static final String SUFFIX_SILENT = "pNCOi";

    private static final String PERSISTENT_SUFFIX = "bzXA";

    static final String PERSISTENT_CHANNEL_ID = "persistent_notification_channel";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Working copy reloaded from PushStateStore on each trackVisible call. It is also the lock
     * that keeps trackVisible and cancelAll from interleaving.
     */
    private static final List<Integer> visibleIds = new ArrayList<>();
    /**
     * Repeat runnables still queued on mainHandler. Guarded by its own monitor because scheduling
     * and self-removal can happen on different threads.
     */
    private static final List<Runnable> pendingRunnables = new ArrayList<>();
    private static final Random random = new Random();

    private NotificationHelper() {}

    private static String getAppName(Context context) {
        // labelRes is 0 when the label is not a string resource, and the package name is used
        // then.
        int labelRes = context.getApplicationInfo().labelRes;
        return labelRes == 0 ? context.getPackageName() : context.getString(labelRes);
    }

    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * index selects the layout: 0 collapsed, 1 expanded, 2 heads-up, as buildNotification passes
     * them. Text is first resolved and styled, then bound in one of three modes. FUNCTION and
     * FIXED return early, so they never set the image.
     */
    private static void bindContent(
            Context context, RemoteViews view, NotificationSpec spec, int index) {

        CharSequence text;
        // Type 102 formats the plain string with formatArg, or "--" when it is null. Every other
        // type reads styled text so that applyHighlightStyle can turn annotations into colours.
        if (spec.type == 102) {
            String fallback = spec.formatArg == null ? "--" : spec.formatArg;
            text = context.getString(spec.textRes, fallback);
        } else {
            text = applyHighlightStyle(context.getText(spec.textRes));
        }

        // Fills ^1 in styled text. Example: "Free ^1 now" with "2 GB" becomes "Free 2 GB now".
        if (spec.type != 102 && spec.formatArg != null) {
            text = TextUtils.expandTemplate(text, spec.formatArg);
        }

        // Only the first occurrence of the argument turns red. If the argument is not found, the
        // text stays unstyled but is still wrapped.
        if ((spec.type == 106 || spec.type == 107) && spec.formatArg != null) {
            SpannableString highlighted = new SpannableString(text);
            int start = text.toString().indexOf(spec.formatArg);
            if (start >= 0) {
                highlighted.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        start,
                        start + spec.formatArg.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = highlighted;
        }

        CharSequence subText = spec.subtextRes == 0 ? "" : context.getText(spec.subtextRes);
        // Only the collapsed view keeps line breaks in the subtext. toString() also drops any
        // spans from it.
        if (index != 0) {
            subText = subText.toString().replace('\n', ' ');
        }

        // FUNCTION mode writes a single text view: the argument turns red, and every underline
        // span becomes a red colour span instead. The subtitle is never set in this mode.
        if (spec.textMode == NotificationSpec.TextMode.FUNCTION) {
            SpannableString styledText = new SpannableString(text);
            if (spec.formatArg != null) {
                int start = text.toString().indexOf(spec.formatArg);
                if (start >= 0) {
                    styledText.setSpan(
                            new ForegroundColorSpan(Color.RED),
                            start,
                            start + spec.formatArg.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            UnderlineSpan[] spans =
                    styledText.getSpans(0, styledText.length(), UnderlineSpan.class);
            for (UnderlineSpan span : spans) {
                int start = styledText.getSpanStart(span);
                int end = styledText.getSpanEnd(span);
                styledText.removeSpan(span);
                styledText.setSpan(
                        new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setTextViewText(AppResources.Ids.functionText, styledText);
            return;
        }

        if (spec.textMode == NotificationSpec.TextMode.FIXED) {
            // Exactly the icon whose view id equals visibleIndex is shown. If visibleIndex matches
            // none of the six, all are hidden.
            int[] allIndices =
                    new int[] {
                        AppResources.Ids.fixedIcon1,
                        AppResources.Ids.fixedIcon2,
                        AppResources.Ids.fixedIcon3,
                        AppResources.Ids.fixedIcon4,
                        AppResources.Ids.fixedIcon5,
                        AppResources.Ids.fixedIcon6
                    };

            for (int viewId : allIndices) {
                int visibility = viewId == spec.visibleIndex ? View.VISIBLE : View.GONE;
                view.setViewVisibility(viewId, visibility);
            }

            // Splits at the first newline. Example: "Title\nBody" gives "Title" and "Body". Only
            // the expanded view shows the second part; the others show just the first line.
            int newLine = TextUtils.indexOf(text, '\n');
            CharSequence part1;
            if (newLine < 0) {
                part1 = text;
            } else {
                part1 = text.subSequence(0, newLine);
            }

            CharSequence part2 = "";
            if (newLine >= 0) {
                part2 = text.subSequence(newLine + 1, text.length());
            }

            if (index == 1) {
                view.setTextViewText(AppResources.Ids.expandedTitle, part1);
                view.setTextViewText(AppResources.Ids.expandedMessage, part2);
            } else {
                view.setTextViewText(AppResources.Ids.title, part1);
            }

            view.setTextViewText(AppResources.Ids.subtitle, subText);
            return;
        }

        view.setTextViewText(AppResources.Ids.title, text);
        view.setTextViewText(AppResources.Ids.subtitle, subText);

        // A zero imageRes leaves whatever image the layout already defines.
        if (spec.imageRes != 0) {
            view.setImageViewResource(AppResources.Ids.image, spec.imageRes);
        }
    }

    /**
     * Recolours ranges marked with annotation key "style" and value "highlight" to a fixed red,
     * keeping each range's start, end and flags. Every annotation is then removed, including ones
     * that do not match.
     */
    private static CharSequence applyHighlightStyle(CharSequence raw) {
        SpannableString spannable = SpannableString.valueOf(raw);
        int length = spannable.length();

        Annotation[] annotations = spannable.getSpans(0, length, Annotation.class);

        for (Annotation annotation : annotations) {
            int start = spannable.getSpanStart(annotation);
            int end = spannable.getSpanEnd(annotation);
            int flags = spannable.getSpanFlags(annotation);

            if ("style".equals(annotation.getKey()) && "highlight".equals(annotation.getValue())) {
                spannable.setSpan(
                        new ForegroundColorSpan(Color.rgb(255, 61, 64)),
                        start,
                        end,
                        flags);
            }

            spannable.removeSpan(annotation);
        }

        return spannable;
    }

    /**
     * Removes queued repeats that have not run yet. A repeat already executing is not affected.
     */
    static void cancelPending() {
        synchronized (pendingRunnables) {
            for (Runnable runnable : pendingRunnables) {
                mainHandler.removeCallbacks(runnable);
            }
            pendingRunnables.clear();
        }
    }

    static void cancelAll(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        synchronized (visibleIds) {
            // Cancels the ids persisted in PushStateStore rather than the in-memory list, which
            // may be stale or empty. It then stores the cleared list so later tracking starts
            // empty.
            for (int id : PushStateStore.from(context).getTrackedNotificationIds()) {
                manager.cancel(id);
            }
            visibleIds.clear();
            PushStateStore.from(context).setTrackedNotificationIds(visibleIds);
        }
        cancelPending();
    }

    private static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.BRAND)
                || "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Runs later from a repeat, so it rechecks the enable and filter checks at that time. It also
     * skips when the app is in the foreground or the user is not active. It always uses the silent
     * channel with ambient set. Unlike show, it neither calls trackVisible nor saves the push
     * time.
     */
    private static void showDelayed(Context context, NotificationSpec spec, String from) {
        if (!NotificationPush.isLocalPushEnabled(context)) return;
        if (!NotificationPush.shouldNotify(spec.packageName, spec.payloadType)) return;

        if (ActivityTracker.isAppForeground()) return;
        if (!PushConditions.isUserActive(context)) return;

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The id comes from the same spec type that show used.
        int notificationId = NotificationPush.getNotificationIdWithOffset(context, spec.type);
        Notification notification = buildNotification(context, spec, getChannelId(context, true), true, from);
        manager.notify(notificationId, notification);
    }

    private static String getChannelId(Context context, boolean silent) {
        String appName = getAppName(context);
        return appName + (silent ? SUFFIX_SILENT : SUFFIX_PUSH);
    }

    private static void scheduleRepeats(Context context, NotificationSpec spec, String from) {
        // Repeat i is posted at i*4000 ms. Example: repeatCount 3 posts at 4 s, 8 s and 12 s. A
        // repeatCount of 0 or less posts nothing.
        for (int i = 1; i <= spec.repeatCount; i++) {
            Runnable runnable =
                    new Runnable() {
                        @Override
                        public void run() {
                            synchronized (pendingRunnables) {
                                // Each runnable removes itself before showing, so the list holds
                                // only repeats still pending.
                                pendingRunnables.remove(this);
                            }
                            showDelayed(context, spec, from);
                        }
                    };
            synchronized (pendingRunnables) {
                pendingRunnables.add(runnable);
            }
            mainHandler.postDelayed(runnable, i * 4000L);
        }
    }

    static void createChannels(Context context) {
        // Channels exist only from API 26. show calls this before every post. Recreating an
        // existing channel id does not reset settings the user changed on it.
        if (Build.VERSION.SDK_INT < 26) return;

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;

        String appName = getAppName(context);
        NotificationChannel pushChannel =
                new NotificationChannel(getChannelId(context, false), appName, IMPORTANCE_MAX);
        pushChannel.setDescription(appName);
        pushChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
        pushChannel.enableVibration(true);
        pushChannel.enableLights(true);
        pushChannel.setShowBadge(true);
        pushChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationChannel silentChannel =
                new NotificationChannel(getChannelId(context, true), appName, IMPORTANCE_MAX);
        silentChannel.setDescription(appName);
        silentChannel.setSound(null, null);
        silentChannel.enableVibration(false);
        silentChannel.setVibrationPattern(new long[] {0L});
        silentChannel.enableLights(false);
        silentChannel.setShowBadge(true);
        silentChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        // Samsung devices below API 35 get the IMPORTANCE_MAX value; every other device gets
        // IMPORTANCE_DEFAULT.
        int persistentImportance =
                (!isSamsung() || Build.VERSION.SDK_INT >= 35) ? NotificationManager.IMPORTANCE_DEFAULT : IMPORTANCE_MAX;

        NotificationChannel persistentChannel =
                new NotificationChannel(
                        getPersistentChannelId(context), appName, persistentImportance);
        persistentChannel.setDescription(appName);
        persistentChannel.setSound(null, null);
        persistentChannel.enableVibration(false);
        persistentChannel.setVibrationPattern(new long[] {0L});
        persistentChannel.enableLights(false);
        persistentChannel.setShowBadge(false);
        persistentChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        // This channel uses the fixed PERSISTENT_CHANNEL_ID and a localized name, unlike the three
        // ids derived from the app name.
        String persistentName = context.getString(AppResources.StringIds.persistentChannelName);
        NotificationChannel dynamicPersistent =
                new NotificationChannel(PERSISTENT_CHANNEL_ID, persistentName, NotificationManager.IMPORTANCE_DEFAULT);
        dynamicPersistent.setDescription(persistentName);
        dynamicPersistent.setGroup(null);
        dynamicPersistent.setSound(null, null);
        dynamicPersistent.enableVibration(false);
        dynamicPersistent.setVibrationPattern(null);
        dynamicPersistent.enableLights(false);
        dynamicPersistent.setLightColor(0);
        dynamicPersistent.setShowBadge(true);
        dynamicPersistent.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        manager.createNotificationChannel(pushChannel);
        manager.createNotificationChannel(silentChannel);
        manager.createNotificationChannel(persistentChannel);
        manager.createNotificationChannel(dynamicPersistent);
    }

    // Keeps the tracked push ids bounded, cancelling the oldest ones when limits are exceeded.
    private static void trackVisible(Context context, int notificationId) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        synchronized (visibleIds) {
            // Reloads the persisted list, then drops the current id so a re-posted id moves to the
            // end instead of being counted twice.
            visibleIds.clear();
            visibleIds.addAll(PushStateStore.from(context).getTrackedNotificationIds());
            visibleIds.remove(Integer.valueOf(notificationId));

            // Taken from remote config with a default of 5, and never below 1.
            int maxInvisible =
                    Math.max(1, RemoteConfigHelper.getInt("max_invisible_push", 5));

            // Removes only one id per call. Example: with a limit of 5, stored [1,2,3,4,5] and new
            // id 6, id 1 is cancelled and [2,3,4,5,6] is saved.
            if (visibleIds.size() >= maxInvisible) {
                int oldId = visibleIds.remove(0);
                NotificationManagerCompat.from(context).cancel(oldId);
            }

            visibleIds.add(notificationId);

            // Second bound: if more than two tracked ids are still active in the status bar, the
            // oldest tracked id is cancelled, whether or not that one is still shown.
            if (manager != null && visibleIds.size() > 2) {
                int activeCount = 0;
                for (StatusBarNotification notification : manager.getActiveNotifications()) {
                    if (visibleIds.contains(notification.getId())) {
                        activeCount++;
                    }
                }

                if (activeCount > 2) {
                    manager.cancel(visibleIds.remove(0));
                }
            }

            PushStateStore.from(context).setTrackedNotificationIds(visibleIds);
        }
    }

    static String getPersistentChannelId(Context context) {
        return getAppName(context) + PERSISTENT_SUFFIX;
    }

    /**
     * Returns false when a check fails or posting throws, and true once the notification is posted
     * and tracked.
     */
    static boolean show(
            Context context, NotificationSpec spec, String from, boolean isPersistent) {
        if (!NotificationPush.isLocalPushEnabled(context)) return false;
        if (!NotificationPush.shouldNotify(spec.packageName, spec.payloadType)) return false;
        if (!PushConditions.canShowPush(context)) return false;

        createChannels(context);

        // On a locked screen the notification goes to the silent channel and is built ambient,
        // with no defaults and setSilent. When unlocked it uses the sounding channel with
        // DEFAULT_ALL.
        boolean isScreenLocked = PushConditions.isScreenLocked(context);
        Notification notification =
                buildNotification(
                        context, spec, getChannelId(context, isScreenLocked), isScreenLocked, from);

        try {
            int notificationId = NotificationPush.getNotificationIdWithOffset(context, spec.type);
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.notify(notificationId, notification);
            trackVisible(context, notificationId);
            PushStateStore.from(context).saveLastNotificationPushTime();

            // Repeats are queued only when unlocked. The application context is captured because
            // the runnables run seconds after this call returns.
            if (!isScreenLocked && spec.repeatCount > 0) {
                Context appContext = context.getApplicationContext();
                scheduleRepeats(appContext, spec, from);
            }

            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Non-Samsung devices get a "when" timestamp one year in the future.
    private static long computeWhenTime() {
        return isSamsung() ? System.currentTimeMillis() : System.currentTimeMillis() + 31536000000L;
    }

    private static PendingIntent buildContentIntent(
            Context context, NotificationSpec spec, String from) {

        String message;
        // Builds the payload message: type 102 formats with "--", and other types replace a
        // literal ^1 with replacement, or "--" when that is null.
        if (spec.type == 102) {
            message = context.getString(spec.textRes, "--");
        } else {
            String raw = context.getString(spec.textRes);
            message = raw.replace("^1", spec.replacement != null ? spec.replacement : "--");
        }

        int notificationId = NotificationPush.getNotificationIdWithOffset(context, spec.type);
        NotificationPayload payload =
                new NotificationPayload(spec.payloadType, notificationId, from, message, false);
        Intent intent = NotificationPush.createClickIntent(context, payload);

        // setFlags replaces every flag createClickIntent set. Type 108 keeps those flags
        // unchanged.
        if (spec.type != 108) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // The notification id is the request code. With FLAG_UPDATE_CURRENT, a later post with the
        // same id updates the extras of the existing PendingIntent.
        return PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static Notification buildNotification(
            Context context, NotificationSpec spec, String channelId, boolean isAmbient, String from) {

        // One PendingIntent serves as the content intent and as the root click on all three
        // layouts, so a tap behaves the same in every layout.
        PendingIntent contentIntent = buildContentIntent(context, spec, from);

        RemoteViews collapsed =
                new RemoteViews(context.getPackageName(), spec.collapsedLayout);
        RemoteViews expanded =
                new RemoteViews(context.getPackageName(), spec.expandedLayout);
        RemoteViews headsUp =
                new RemoteViews(context.getPackageName(), spec.headsUpLayout);

        bindContent(context, collapsed, spec, 0);
        bindContent(context, expanded, spec, 1);
        bindContent(context, headsUp, spec, 2);

        collapsed.setOnClickPendingIntent(AppResources.Ids.root, contentIntent);
        expanded.setOnClickPendingIntent(AppResources.Ids.root, contentIntent);
        headsUp.setOnClickPendingIntent(AppResources.Ids.root, contentIntent);

        // The group key includes the current millisecond, so each notification gets its own group
        // unless two are built in the same millisecond. setShowWhen(false) hides the time, while
        // computeWhenTime still sets the when value. The delete intent starts
        // PurgePersistentService with persistent set to false.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(spec.smallIconRes)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setOngoing(true)
                        .setDeleteIntent(createPurgeIntent(context, false))
                        .setOnlyAlertOnce(false)
                        .setWhen(computeWhenTime())
                        .setShowWhen(false)
                        .setDefaults(isAmbient ? 0 : NotificationCompat.DEFAULT_ALL)
                        .setLights(Color.WHITE, 300, 1000)
                        .setGroup("push" + System.currentTimeMillis())
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setColor(ColorResolver.resolve(context, AppResources.ColorResources.notificationAccent))
                        .setCustomContentView(collapsed)
                        .setCustomBigContentView(expanded)
                        .setCustomHeadsUpContentView(headsUp)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        if (isAmbient) {
            builder.setSilent(true);
        }

        return builder.build();
    }

    private static void ensureChannel(Context context, LocalPushFactory.LocalPushContent content) {
        // Creates the channel only when it is absent, so a later name change in the content does
        // not reach an existing channel.
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager mgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mgr == null) return;
        if (mgr.getNotificationChannel(content.getChannelId()) != null) return;
        NotificationChannel ch =
                new NotificationChannel(
                        content.getChannelId(), content.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT);
        ch.setSound(null, null);
        ch.enableVibration(false);
        ch.enableLights(false);
        ch.setShowBadge(false);
        ch.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        mgr.createNotificationChannel(ch);
    }

    /**
     * Posts caller-built views from LocalPushFactory content. It skips the spec filter and
     * screen-lock handling that show applies, but keeps the enable and push-condition checks and
     * the same tracking.
     */
    static boolean showCustom(
            Context context, LocalPushFactory.LocalPushContent content) {
        if (!NotificationPush.isLocalPushEnabled(context)) return false;
        if (!PushConditions.canShowPush(context)) return false;
        try {
            ensureChannel(context, content);

            RemoteViews collapsed = content.getCollapsedView();
            RemoteViews expanded = content.getExpandedView();
            PendingIntent contentIntent = content.getContentIntent();

            collapsed.setOnClickPendingIntent(content.getRootViewId(), contentIntent);
            expanded.setOnClickPendingIntent(content.getRootViewId(), contentIntent);

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context, content.getChannelId())
                            .setSmallIcon(content.getIconResId())
                            .setContentIntent(contentIntent)
                            .setContentTitle(getAppName(context))
                            .setGroup(content.getChannelId())
                            .setOngoing(true)
                            .setAutoCancel(true)
                            .setSound(null)
                            .setDefaults(0)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setVisibility(NotificationCompat.VISIBILITY_SECRET);

            // From API 31 both views are set. Below that, the expanded view is the only content
            // view.
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setCustomContentView(collapsed).setCustomBigContentView(expanded);
            } else {
                builder.setCustomContentView(expanded);
            }

            int notificationId =
                    NotificationPush.getNotificationIdWithOffset(
                            context, SUMMARY_NOTIFICATION_ID);

            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            Notification notification = builder.build();
            manager.notify(notificationId, notification);
            trackVisible(context, notificationId);
            PushStateStore.from(context).saveLastNotificationPushTime();
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Creates a PendingIntent that starts {@link PurgePersistentService}.
     */
    static PendingIntent createPurgeIntent(Context context, boolean isPersistent) {
        Intent intent =
                new Intent(context, PurgePersistentService.class)
                        .setPackage(context.getPackageName())
                        .putExtra("persistent_notification", isPersistent);

        long seed = System.currentTimeMillis() % Integer.MAX_VALUE;
        int requestCode = (int) (((seed * 1000L) + random.nextInt(1000)) % Integer.MAX_VALUE);

        // API 34 and up: immutable plus FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT. API 31 to 33: immutable
        // only. Below 31: FLAG_UPDATE_CURRENT.
        int flags =
                Build.VERSION.SDK_INT >= 34
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
                        : Build.VERSION.SDK_INT >= 31
                                ? PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_UPDATE_CURRENT;

        // From API 26 the service is started as a foreground service. The system expects such a
        // service to call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= 26) {
            return PendingIntent.getForegroundService(context, requestCode, intent, flags);
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Resolves a colour resource through ContextCompat, which also handles API levels before
     * Context.getColor existed.
     */
    private static final class ColorResolver {
        static int resolve(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
