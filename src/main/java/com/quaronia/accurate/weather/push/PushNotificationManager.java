/*
 * Decides whether a weather push appears as a full-screen brief activity or as a system
 * notification, and keeps each push's stored record in step with what the user saw. An overlay
 * attempt goes from enqueueAttempt to the brief activity, which calls renderPending and then
 * consumeAttempt. If the attempt is refused or times out, retireAttempt moves the record's surface
 * state and falls back to deliverNotification. Direct notification candidates go through
 * tryShowCandidate, which reserves a record, builds the notification and confirms the record only
 * after it is posted. UI steps run on the main looper, while database work is queued on one
 * background thread, so those steps run in submission order.
 */
package com.quaronia.accurate.weather.push;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Injected as a singleton, so pendingAttempts is the one in-memory view of live overlay attempts
 * for the whole process.
 */
@javax.inject.Singleton
public final class PushNotificationManager {
    private static final String CHANNEL_ID = StringLookup.decode("", "");
    public static final String EXTRA_PUSH_ID = StringLookup.decode("", "");
    public static final String EXTRA_EXPIRES_AT = StringLookup.decode("", "");
    /**
     * Every notification posted here uses this id, so the tag from notificationTag alone decides
     * which earlier notification a new one replaces.
     */
    private static final int NOTIFICATION_ID = 34;

    private final App app;
    private final PushRecordDao pushDao;
    private final PushDao tagDao;
    private final LocationResolver cityRepo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread runs all DAO calls queued here one after another, so no two of them overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by pushId and read from both the main thread and the executor, so removals pass the
     * attempt instance to avoid dropping a newer attempt stored under the same key.
     */
    private final Map<String, PushAttempt> pendingAttempts = new ConcurrentHashMap<>();

    @javax.inject.Inject
    public PushNotificationManager(App app, WeatherDb db, LocationResolver cities) {
        this.app = app;
        this.pushDao = db.pushDao();
        this.cityRepo = cities;
        this.tagDao = db.pushEntryDao();
    }

    /**
     * Only ALERT, PRECIPITATION and STORM get their own channel ids; every other scene shares
     * CHANNEL_ID.
     */
    static String channelIdFor(PushScene s) {
        switch (s) {
            case ALERT: return StringLookup.decode("", "");
            case PRECIPITATION: return StringLookup.decode("", "");
            case STORM: return StringLookup.decode("", "");
            default: return CHANNEL_ID;
        }
    }

    /**
     * Settles records that were reserved but never finished, for example after the process died
     * mid-attempt.
     */
    public void cleanExpiredRecords() {
        long now = System.currentTimeMillis();
        List<PushRecordEntity> list = pushDao.findActiveRecords();
        for (PushRecordEntity r : list) {
            // Only records whose surface matches this one value are candidates; the rest are left
            // alone.
            if (!StringLookup.decode("", "").equals(r.surface)) continue;
            // An attempt still held in memory is in flight, not abandoned, so its record must not
            // be touched.
            if (pendingAttempts.containsKey(r.pushId)) continue;
            // The grace period is 90 seconds: a record reserved at 100000 ms is settled once now
            // reaches 190000 ms, because 90000 >= 90000.
            if (now - r.reservedAt >= 90000L) {
                // Records in the matched status are marked failed; any other status becomes
                // uncertain.
                if (StringLookup.decode("", "").equals(r.status)) {
                    pushDao.failReserved(r.pushId);
                } else {
                    pushDao.uncertainReserved(r.pushId);
                }
            }
        }
    }

    public void enqueueAttempt(PushRecordEntity record, PushMessage payload) {
        PushAttempt attempt = new PushAttempt(record, payload);
        pendingAttempts.put(record.pushId, attempt);
        // The attempt is stored before the post, so renderPending can find it as soon as the brief
        // activity starts.
        mainHandler.post(() -> showBriefWeather(payload, record, attempt));
    }

    /**
     * Called by the brief activity to decide whether it may draw; renderUi runs only after the
     * record's surface has moved to the rendering state, and otherwise the activity finishes
     * itself.
     */
    public void renderPending(Activity activity, String pushId, boolean afterStartupLaunch, Runnable renderUi) {
        PushAttempt attempt = pendingAttempts.get(pushId);
        // With no in-memory attempt, for example after a restart, a launch after startup falls
        // back to checking the stored record.
        if (attempt == null && afterStartupLaunch && AppSettings.isSoundEnabled(app)) {
            executor.execute(() -> loadAndRun(pushId, activity, renderUi));
            return;
        }
        // tryStartRender lets only one render start per attempt, so a second call for the same
        // pushId finishes its activity.
        if (attempt == null || !AppSettings.isSoundEnabled(app) || !attempt.status.tryStartRender()) {
            activity.finish();
            return;
        }
        // Held weakly so that a retired attempt can close the activity without keeping a destroyed
        // one alive.
        attempt.activityRef = new WeakReference<>(activity);
        executor.execute(() -> checkAndRender(attempt, pushId, activity, renderUi));
    }

    public void consumeAttempt(String pushId) {
        PushAttempt attempt = pendingAttempts.get(pushId);
        // tryConsume fails if the attempt was already consumed or retired, which keeps an attempt
        // from being both shown and sent on to the fallback notification.
        if (attempt == null || !attempt.status.tryConsume()) {
            return;
        }
        pendingAttempts.remove(pushId, attempt);
        executor.execute(() -> recordShownAttempt(pushId, attempt));
    }

    /**
     * Ids that start with the looked-up prefix have no stored record, so no click is recorded for
     * them.
     */
    public void recordShownAsync(String pushId) {
        if (pushId == null || pushId.startsWith(StringLookup.decode("", ""))) {
            return;
        }
        executor.execute(() -> recordShownById(pushId));
    }

    public void handleNewIntent(Intent intent) {
        // The boolean extra marks an intent as handled, so a repeat call on the same intent does
        // nothing.
        if (intent == null || intent.getBooleanExtra(StringLookup.decode("", ""), false)) return;
        String pushId = intent.getStringExtra(EXTRA_PUSH_ID);
        if (pushId == null) return;
        intent.putExtra(StringLookup.decode("", ""), true);
        // Prefixed ids stand for a separately posted notification: the text after the prefix is
        // its tag, and its id is 35 rather than NOTIFICATION_ID.
        if (pushId.startsWith(StringLookup.decode("", ""))) {
            NotificationManagerCompat.from(app).cancel(pushId.substring(StringLookup.decode("", "").length()), 35);
        } else {
            // Despite its name, showFromRecordId only cancels the record's notification; the
            // lookup runs on the executor because it reads the database.
            executor.execute(() -> showFromRecordId(pushId));
        }
    }

    /**
     * Returns true only when the notification was posted and its record confirmed in a single-row
     * update; every failure after the reservation marks the record failed.
     */
    boolean tryShowCandidate(PushNotification notification, String cityKey, TimeZone tz, PushRules rules) {
        long now = System.currentTimeMillis();
        String channelId = channelIdFor(notification.scene);

        if (now >= notification.deadline || !cityKey.equals(cityRepo.savedKey())) {
            return false;
        }
        // Alert scenes skip the user's push switch; every other scene needs it on.
        if (!notification.scene.isAlert() && !new PushPreferences(app).isPushEnabled()) {
            return false;
        }
        // Alert channels are named after the notification title; others get a fixed looked-up
        // name.
        String channelName = notification.scene.isAlert() ? notification.title : StringLookup.decode("", "");
        if (!ensureChannel(channelId, channelName)) {
            return false;
        }

        // The DAO decides, using the time zone and rules, whether a new record may be reserved; a
        // null record means delivery is refused.
        PushRecordDao.Outcome result = pushDao.reserve(
                notification.scene, cityKey, notification.eventKey,
                StringLookup.decode("", ""), now, tz, rules
        );
        PushRecordEntity record = result.record;
        if (record == null) {
            return false;
        }

        // Facts are tied to the new pushId before they are stored, so reportEvent can later list
        // their kinds.
        for (PushFact s : notification.items) {
            s.pushId = record.pushId;
        }
        tagDao.confirmPush(record.pushId, StringLookup.decode("", ""), notification.items);

        PendingIntent contentIntent = buildPendingIntent(
                record, notification.intent, notification.expiresAt
        );
        NotificationCompat.Builder builder = buildNotification(
                channelId, notification.title, notification.text, contentIntent,
                !notification.scene.isAlert()
        );

        // Without a style, the large icon comes from the weather condition tag when present,
        // otherwise from the scenario icon.
        if (notification.style == null) {
            String condition = notification.tag;
            builder.setLargeIcon(condition == null
                    ? PushIconFactory.iconForScenario(app, notification.icon)
                    : PushIconFactory.iconForCondition(app, condition, true));
        }
        PushNotificationHelper.apply(
                LocaleHelper.localize(app), builder, notification, contentIntent
        );

        long eventAt;
        // A style with a positive eventAt makes the notification time out at that moment; an event
        // already passed still gets a 1 ms timeout, because setTimeoutAfter receives at least 1.
        if (notification.style != null && (eventAt = notification.style.eventAt) > 0) {
            long timeoutMs = eventAt - System.currentTimeMillis();
            builder.setTimeoutAfter(Math.max(1L, timeoutMs));
        }

        // Building the notification takes time, so the deadline, saved city, delivery rules and
        // push switch are checked again just before posting.
        long claimAt = System.currentTimeMillis();
        if (claimAt >= notification.deadline || !cityKey.equals(cityRepo.savedKey())) {
            pushDao.failReserved(record.pushId);
            return false;
        }
        if (!pushDao.canDeliver(record.pushId, claimAt, tz, rules)) {
            pushDao.failReserved(record.pushId);
            return false;
        }
        if (!notification.scene.isAlert() && !new PushPreferences(app).isPushEnabled()) {
            pushDao.failReserved(record.pushId);
            return false;
        }

        // A SecurityException from notify, for example when posting is not allowed, is turned into
        // a failed record rather than a crash.
        try {
            NotificationManagerCompat.from(app)
                    .notify(notificationTag(record), NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            pushDao.failReserved(record.pushId);
            return false;
        }

        // Confirming must update exactly one row; zero means another path already changed the
        // record, so no event is reported and false is returned.
        if (pushDao.confirm(record.pushId, StringLookup.decode("", ""),
                System.currentTimeMillis()) == 1) {
            reportEvent(StringLookup.decode("", ""), record);
            return true;
        }
        return false;
    }

    private void showFromRecordId(String recordId) {
        PushRecordEntity record = pushDao.findRecord(recordId);
        if (record != null) {
            NotificationManagerCompat.from(app)
                    .cancel(notificationTag(record), NOTIFICATION_ID);
        }
    }

    /**
     * Precipitation notifications share one tag per city, so a newer one replaces the older one;
     * all others are tagged by pushId and stack.
     */
    private static String notificationTag(PushRecordEntity record) {
        return PushScene.PRECIPITATION.name().equals(record.scene)
                ? StringLookup.decode("", "") + record.cityKey
                : record.pushId;
    }

    private boolean canPostNotification() {
        return ensureChannel(CHANNEL_ID, StringLookup.decode("", ""));
    }

    /**
     * Returns false when the user has silenced this channel or turned off all notifications for
     * the app.
     */
    private boolean ensureChannel(String channelId, String channelName) {
        NotificationManager nm = (NotificationManager) app.getSystemService(StringLookup.decode("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = new NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            ch.setSound(null, null);
            ch.enableVibration(false);
            // Recreating a channel that already exists keeps the importance the user chose, which
            // is why the importance is read back on the next line.
            nm.createNotificationChannel(ch);
            if (nm.getNotificationChannel(channelId).getImportance()
                    == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return NotificationManagerCompat.from(app).areNotificationsEnabled();
    }

    /**
     * On Android 10 and later a background app needs overlay permission to start an activity, so
     * that check applies only when the app is not in the foreground.
     */
    private boolean canDrawOverlays() {
        return App.isAppInForeground()
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || Settings.canDrawOverlays(app);
    }

    /**
     * Runs on the main thread; any refusal or launch failure retires the attempt, which leads to
     * the notification fallback.
     */
    private void showBriefWeather(PushMessage payload, PushRecordEntity record, PushAttempt attempt) {
        if (!AppSettings.isSoundEnabled(app) || !canDrawOverlays()) {
            retireAttempt(attempt);
            return;
        }
        try {
            BriefWeatherActivity.startFromPush(app, payload.data, record.pushId);
            // If nothing consumes or retires the attempt within 15 seconds, it is retired and
            // falls back to a notification.
            mainHandler.postDelayed(() -> dismissAttempt(attempt), 15000L);
        } catch (RuntimeException e) {
            retireAttempt(attempt);
        }
    }

    /**
     * Runs on the executor: the surface update must change exactly one row, so a record that
     * another path has already moved is not rendered twice.
     */
    private void checkAndRender(PushAttempt attempt, String pushId, Activity activity, Runnable renderUi) {
        boolean ok = isEligible(attempt) &&
                pushDao.updateSurface(pushId, StringLookup.decode("", ""),
                        StringLookup.decode("", "")) == 1;
        mainHandler.post(() -> runIfStillValid(ok, pushId, attempt, activity, renderUi));
    }

    private void runIfStillValid(boolean recordOk, String pushId,
                                 PushAttempt attempt, Activity activity, Runnable renderUi) {
        // The checks are repeated on the main thread because the attempt may have been retired or
        // replaced while the database work ran.
        if (!recordOk || pendingAttempts.get(pushId) != attempt
                || activity.isFinishing()
                || !AppSettings.isSoundEnabled(app) || !isInWindow(attempt)) {
            activity.finish();
            retireAttempt(attempt);
            return;
        }
        renderUi.run();
    }

    private void loadAndRun(String pushId, Activity activity, Runnable renderUi) {
        PushRecordEntity record = pushDao.findRecord(pushId);
        mainHandler.post(() -> runIfValid(record, activity, renderUi));
    }

    /**
     * Used only when no in-memory attempt exists: the stored status and surface must both equal
     * specific values before the activity may draw.
     */
    private static void runIfValid(PushRecordEntity record, Activity activity, Runnable renderUi) {
        if (record == null || !StringLookup.decode("", "").equals(record.status)
                || !StringLookup.decode("", "").equals(record.surface)
                || activity.isFinishing()) {
            activity.finish();
            return;
        }
        renderUi.run();
    }

    /**
     * Reports the event only if this confirm changed exactly one row, so a record that is already
     * confirmed is not counted again.
     */
    private void recordShownAttempt(String pushId, PushAttempt attempt) {
        if (pushDao.confirm(pushId, StringLookup.decode("", ""),
                System.currentTimeMillis()) == 1) {
            reportEvent(StringLookup.decode("", ""), attempt.record);
        }
    }

    /**
     * markClicked must change exactly one row, so repeat clicks on the same record report one
     * event.
     */
    private void recordShownById(String recordId) {
        if (pushDao.markClicked(recordId, System.currentTimeMillis()) == 1) {
            reportEvent(StringLookup.decode("", ""),
                    pushDao.findRecord(recordId));
        }
    }

    /**
     * Requires both the in-window check and the DAO's delivery rules for the current time, using
     * the zone and rules carried in the payload.
     */
    private boolean isEligible(PushAttempt attempt) {
        if (!isInWindow(attempt)) {
            return false;
        }
        return pushDao.canDeliver(attempt.record.pushId,
                System.currentTimeMillis(),
                attempt.payload.zone, attempt.payload.rules);
    }

    private boolean isInWindow(PushAttempt attempt) {
        long now = System.currentTimeMillis();
        String liveKey = cityRepo.savedKey();
        if (!new PushPreferences(app).isPushEnabled()
                || !attempt.record.cityKey.equals(liveKey)) {
            return false;
        }
        // The window uses the MORNING scene's start and end minutes for every attempt, whatever
        // scene the record has.
        return QuietHours.isWithin(now,
                attempt.payload.zone,
                attempt.payload.rules.startMinute(PushScene.MORNING),
                attempt.payload.rules.endMinute(PushScene.MORNING));
    }

    private void dismissAttempt(PushAttempt attempt) {
        retireAttempt(attempt);
    }

    /**
     * tryFinish and the instance-matched remove together make retirement happen once per attempt,
     * even when the timeout, a refusal and a failed render all call it.
     */
    private void retireAttempt(PushAttempt attempt) {
        if (!attempt.status.tryFinish() || !pendingAttempts.remove(attempt.record.pushId, attempt)) {
            return;
        }
        Activity activity = attempt.activityRef == null
                ? null : attempt.activityRef.get();
        if (activity != null) {
            activity.finish();
        }
        // The 300 ms delay lets the finished activity close before the fallback begins.
        mainHandler.postDelayed(
                () -> scheduleVerify(attempt), 300L);
    }

    private void scheduleVerify(PushAttempt attempt) {
        executor.execute(() -> verifyAndDeliver(attempt));
    }

    private void verifyAndDeliver(PushAttempt attempt) {
        // The starting surface state depends on whether rendering had begun, so the update matches
        // the state the record is actually in.
        String fromState = attempt.status.hasStarted()
                ? StringLookup.decode("", "")
                : StringLookup.decode("", "");
        // If neither transition changes a row, another path has already settled the record, and no
        // notification is posted.
        if (pushDao.updateSurface(attempt.record.pushId,
                fromState,
                StringLookup.decode("", ""))
                == 0 && pushDao.updateSurface(attempt.record.pushId,
                StringLookup.decode("", ""),
                StringLookup.decode("", "")) == 0) {
            return;
        }
        deliverNotification(attempt);
    }

    /**
     * Fallback path: the same eligibility checks as tryShowCandidate, but on the shared
     * CHANNEL_ID, and always auto-cancelling.
     */
    private void deliverNotification(PushAttempt attempt) {
        PushRecordEntity record = attempt.record;

        if (!isEligible(attempt) || !canPostNotification()) {
            pushDao.failReserved(record.pushId);
            return;
        }

        for (PushFact s : attempt.payload.items) {
            s.pushId = record.pushId;
        }
        tagDao.confirmPush(record.pushId, StringLookup.decode("", ""), attempt.payload.items);

        // A payload without a prebuilt notification uses its own title and text and opens the home
        // screen.
        PushNotification n = attempt.payload.notification;
        PendingIntent contentIntent = buildPendingIntent(
                record,
                n != null ? n.intent : null,
                n != null ? n.expiresAt : Long.MAX_VALUE
        );

        String title = n != null ? n.title : attempt.payload.title;
        String body  = n != null ? n.text : attempt.payload.text;

        NotificationCompat.Builder builder = buildNotification(CHANNEL_ID, title, body, contentIntent, true);

        if (n != null) {
            PushNotificationHelper.apply(
                    LocaleHelper.localize(app), builder, n, contentIntent);
        } else {
            // The large icon comes from today's day-time forecast icon in the payload's zone; a
            // missing day or icon is passed on as null.
            DailyForecastBean day = ForecastConverter.findDayForecast(
                    attempt.payload.data.getDailyForecastModel(), System.currentTimeMillis(),
                    attempt.payload.zone, 0);
            String icon = day != null && day.getDay() != null ? day.getDay().getIcon() : null;
            builder.setLargeIcon(PushIconFactory.iconForCondition(app, icon, true));
        }

        // Eligibility is checked again because the time or saved city may have changed while the
        // notification was built.
        if (!isEligible(attempt)) {
            pushDao.failReserved(record.pushId);
            return;
        }

        try {
            NotificationManagerCompat.from(app)
                    .notify(notificationTag(record), NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            pushDao.failReserved(record.pushId);
            return;
        }

        if (pushDao.confirm(record.pushId, StringLookup.decode("", ""),
                System.currentTimeMillis()) == 1) {
            reportEvent(StringLookup.decode("", ""), record);
        }
    }

    /**
     * Every tap intent carries the pushId, expiry and city key; expiresAtShow is read back by
     * redirectOpenedPush.
     */
    private PendingIntent buildPendingIntent(PushRecordEntity record,
                                             Intent flowIntent, long expiresAtShow) {
        Intent i = flowIntent != null
                ? new Intent(flowIntent)
                : HomeActivity.newIntent(app,
                StringLookup.decode("", ""));
        i.putExtra(EXTRA_PUSH_ID, record.pushId);
        i.putExtra(EXTRA_EXPIRES_AT, expiresAtShow);
        i.putExtra(StringLookup.decode("", ""), record.cityKey);
        i.putExtra(StringLookup.decode("", ""), false);
        // A data URI unique to each pushId keeps PendingIntents with request code 0 from replacing
        // each other's extras.
        i.setData(Uri.parse(StringLookup.decode("", "") + record.pushId));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // With no destination intent, the home screen alone is opened.
        if (flowIntent == null) {
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            return PendingIntent.getActivity(app, 0, i,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        // The home screen sits below the destination so that back returns to it.
        Intent home = HomeActivity.newIntent(app,
                StringLookup.decode("", ""));
        home.putExtra(StringLookup.decode("", ""), record.cityKey);
        home.putExtra(StringLookup.decode("", ""), false);
        home.putExtra(EXTRA_PUSH_ID, record.pushId);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Clears the flags set above on the destination, so only the home intent carries the task
        // flags.
        i.setFlags(0);
        return PendingIntent.getActivities(app, 0, new Intent[]{home, i},
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Notifications built here are silent and alert only once; autoCancel decides whether a tap
     * removes them.
     */
    private NotificationCompat.Builder buildNotification(String channelId,
                                                         String title, String body, PendingIntent contentIntent,
                                                         boolean autoCancel) {
        return new NotificationCompat.Builder(LocaleHelper.localize(app), channelId)
                .setSmallIcon(R.drawable.ic_notification_alert)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(contentIntent)
                .setAutoCancel(autoCancel)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSilent(true);
    }

    /**
     * Re-reads the record so the event carries its latest status; a record that no longer exists
     * is not reported.
     */
    private void reportEvent(String event, PushRecordEntity record) {
        PushRecordEntity raw = pushDao.findRecord(record.pushId);
        if (raw == null) return;
        Map<String, String> m = new HashMap<>();
        m.put(StringLookup.decode("", ""), raw.pushId);
        m.put(StringLookup.decode("", ""), raw.scene);
        m.put(StringLookup.decode("", ""), raw.cityKey);
        m.put(StringLookup.decode("", ""), raw.source);
        m.put(StringLookup.decode("", ""), raw.status);
        // The TreeSet drops duplicate fact kinds and sorts them, so the joined value comes out in
        // the same order each time; the field is left out when there are no facts.
        Set tags = new TreeSet<>();
        for (PushFact s : tagDao.queryFacts(raw.pushId)) {
            tags.add(s.kind);
        }
        if (!tags.isEmpty()) {
            m.put(StringLookup.decode("", ""), TextUtils.join(StringLookup.decode("", ""), tags));
        }
        AnalyticsHelper.logEventWithMap(event, m);
    }

    /**
     * Returns true when it has replaced the opening activity with the home screen because the push
     * has expired.
     */
    public static boolean redirectOpenedPush(Activity a) {
        Intent i = a.getIntent();
        if (i == null || !i.hasExtra(EXTRA_PUSH_ID)) {
            return false;
        }
        long expiresAt = i.getLongExtra(EXTRA_EXPIRES_AT, Long.MAX_VALUE);
        // A missing expiry defaults to Long.MAX_VALUE, so such a push never counts as expired;
        // expiry applies once expiresAt is at or before now.
        if (expiresAt > System.currentTimeMillis()) {
            return false;
        }
        String pushId = i.getStringExtra(EXTRA_PUSH_ID);
        // Prefixed push ids open home in one looked-up mode, and all others in a second.
        Intent home = HomeActivity.newIntent(a,
                pushId != null
                        && pushId.startsWith(StringLookup.decode("", ""))
                        ? StringLookup.decode("", "")
                        : StringLookup.decode("", "")
                        );
        home.putExtra(EXTRA_PUSH_ID, i.getStringExtra(EXTRA_PUSH_ID));
        home.putExtra(StringLookup.decode("", ""),
                i.getStringExtra(StringLookup.decode("", "")));
        home.putExtra(StringLookup.decode("", ""), false);
        a.startActivity(home);
        a.finish();
        return true;
    }

    /**
     * One overlay attempt; its status is the gate that lets only one of render, consume or finish
     * take effect.
     */
    private static final class PushAttempt {
        final PushRecordEntity record;
        final PushMessage payload;
        WeakReference<Activity> activityRef;
        final AttemptStatus status = new AttemptStatus();
        PushAttempt(PushRecordEntity record, PushMessage payload) {
            this.record = record;
            this.payload = payload;
        }
    }
}
