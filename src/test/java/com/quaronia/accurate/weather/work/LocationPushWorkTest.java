package com.quaronia.accurate.weather.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.quaronia.accurate.weather.push.LocationPushScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * J24: the push worker is scheduled on WorkManager (network constraint) and, when it runs, gets the push engine
 * from the Dagger graph; that stops at the Room database, whose name is a blank hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPushWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushWorkIsScheduledAndRunsUpToTheHiddenDatabaseName() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());

        LocationPushScheduler.scheduleOneTime(app);

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(LocationPushWork.class.getName()).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        LocationPushWork worker = TestWorkerBuilder.from(app, LocationPushWork.class,
                Executors.newSingleThreadExecutor()).build();
        assertThrows(IllegalArgumentException.class, worker::doWork);
    }
}
