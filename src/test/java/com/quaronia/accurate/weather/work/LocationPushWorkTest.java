package com.quaronia.accurate.weather.work;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

/**
 * J24: the push worker, when it runs, gets the push engine from the Dagger graph; that stops at the Room
 * database, whose name is a blank hidden string. (Its scheduling is covered by ServiceStartTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPushWorkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushWorkRunsUpToTheHiddenDatabaseName() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());

        LocationPushWork worker = TestWorkerBuilder.from(app, LocationPushWork.class,
                Executors.newSingleThreadExecutor()).build();
        assertThrows(IllegalArgumentException.class, worker::doWork);
    }
}
