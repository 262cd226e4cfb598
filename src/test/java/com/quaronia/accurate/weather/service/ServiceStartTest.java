/*
 * Starts two services under Robolectric and checks what their start leaves behind. The brief job's
 * onStartJob enqueues LocationPushWork before it throws. NotificationService, once created, has
 * its injected fields set and a RemoteUpdateReceiver registered on the application. A test
 * WorkManager with a synchronous executor is installed before each test, so enqueued work can be
 * queried directly.
 */
package com.quaronia.accurate.weather.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.quaronia.accurate.weather.br.RemoteUpdateReceiver;
import com.quaronia.accurate.weather.service.brief.DailyWeatherJobService;
import com.quaronia.accurate.weather.work.LocationPushWork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/** J26: the services handle their start. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void testWorkManager() {
        // Must run before any service calls WorkManager.getInstance; the synchronous executor lets
        // work state be read right after it is enqueued.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    /**
     * The brief job hands over to the push worker, then stops where it cancels itself: the job scheduler's
     * service name is a blank hidden string, so getSystemService gives null.
     */
    @Test
    public void briefJobSchedulesThePushWorkerUpToTheHiddenJobSchedulerName() throws Exception {
        DailyWeatherJobService job = Robolectric.buildService(DailyWeatherJobService.class).create().get();

        // A null JobParameters is passed and the exception is expected; the lookup below shows the
        // enqueue happened before it.
        assertThrows(NullPointerException.class, () -> job.onStartJob(null));

        // Work is found by the worker's class name used as its tag; get() waits on the returned
        // future.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(LocationPushWork.class.getName()).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    /** The weather notification service is injected and listens for the refresh broadcasts. */
    @Test
    public void notificationServiceRegistersItsRefreshReceiver() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

        boolean registered = false;
        // The loop ORs over all registered receivers, so the order and number of the other
        // receivers do not matter.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            registered |= receiver instanceof RemoteUpdateReceiver;
        }
        assertTrue(registered);
        assertTrue(service.appSettings != null && service.globalDataSource != null);
    }
}
