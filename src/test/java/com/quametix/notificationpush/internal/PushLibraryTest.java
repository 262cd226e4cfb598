package com.quametix.notificationpush.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.accurate.live.weather.forecast.pro.R;
import com.quametix.notificationpush.NotificationPush;
import com.quametix.notificationpush.PushConfig;
import com.quametix.notificationpush.PushFirebaseMessagingService;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.push.PushHelper;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.push.WeatherNotificationCreator;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * J25 persistent weather notification, J27 Firebase messaging, and the local-push rules of the push library.
 */
@RunWith(RobolectricTestRunner.class)
public class PushLibraryTest {

    private static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * App.onCreate stops before it starts the push library (see StartedApp): it is started here the way App does.
     * Every AppSettings key is the same blank hidden string, where App.onCreate may have written an int last; the
     * app's push config reads a boolean (its dark-mode switch) there, so a true is written first.
     */
    @Before
    public void setUp() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppSettings.enablePush(app);
        Method initPushNotifications = App.class.getDeclaredMethod("initPushNotifications");
        initPushNotifications.setAccessible(true);
        initPushNotifications.invoke(app);
    }

    @Test
    public void persistentNotificationFollowsTheSwitchAndShowsTheWeatherViews() {
        shadowOf(app).clearStartedServices();
        PushHelper.setEnabled(app, false);
        NotificationPush.syncPersistentService(app);
        assertNull(shadowOf(app).getNextStartedService());

        AppSettings.setNotificationType(app, 2); // the weather views read an int under the blank key
        PushHelper.setEnabled(app, true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PurgePersistentService.class.getName(), started.getComponent().getClassName());

        PurgePersistentService service = Robolectric.buildService(PurgePersistentService.class, started)
                .create().startCommand(0, 1).get();
        assertEquals(20888, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(new WeatherNotificationCreator().create(app).getCollapsedView().getLayoutId(),
                notification.contentView.getLayoutId());
    }

    @Test
    public void fcmKeepsTheTokenAndOnlyAHighPriorityMessageRefreshesTheWeather() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        // RemoteUpdateManager is a process-wide singleton holding the WorkManager of the test that made it
        Field heldWorkManager = RemoteUpdateManager.class.getDeclaredField("workManager");
        heldWorkManager.setAccessible(true);
        heldWorkManager.set(RemoteUpdateManager.getInstance(), workManager);
        ServiceController<PushFirebaseMessagingService> controller = Robolectric.buildService(
                PushFirebaseMessagingService.class,
                new Intent(MESSAGING_EVENT).putExtra("google.delivered_priority", "normal")).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PushStateStore.from(app).getFcmPushToken().isEmpty());

        controller.startCommand(0, 1);
        assertTrue(workManager.getWorkInfosByTag(RemoteUpdateWork.class.getName()).get().isEmpty());

        controller.withIntent(new Intent(MESSAGING_EVENT).putExtra("google.delivered_priority", "high"))
                .startCommand(0, 2);
        assertFalse(workManager.getWorkInfosByTag(RemoteUpdateWork.class.getName()).get().isEmpty());
    }

    /**
     * A fixed-scene push (memory at 75%) is dropped under the app's own config, which turns local pushes off and
     * filters them; with local pushes on it is posted once with its value, and its daily cap drops the repeat.
     */
    @Test
    public void fixedScenePushIsGatedByConfigAndPostedOncePerDay() {
        app.getSharedPreferences("purge_push_exact_state", Context.MODE_PRIVATE).edit()
                .putLong("last_activity_leave_time", System.currentTimeMillis() - Duration.ofMinutes(10).toMillis())
                .apply();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        LocalPushScheduler.sendPushCode(app, 106, 75, "", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(20106));

        NotificationPush.initialize(app, PushConfig.builder(SplashActivity.class).setTopic("test").build());
        LocalPushScheduler.sendPushCode(app, 106, 75, "", false);
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(manager).getNotification(20106);
        TextView title = posted.contentView.apply(app, null).findViewById(R.id.title);
        assertEquals(TextUtils.expandTemplate(app.getText(R.string.title_process_high), "75%").toString(),
                title.getText().toString());

        manager.cancelAll();
        LocalPushScheduler.sendPushCode(app, 106, 80, "", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(manager).getNotification(20106));
    }
}
