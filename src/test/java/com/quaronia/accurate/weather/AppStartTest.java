/*
 * Checks how far application start gets under Robolectric. The Dagger component and the activity
 * and service injectors must exist, and the failure StartedApp kept must be a
 * StringIndexOutOfBoundsException from a PushConfig constructor, with App.onCreate on the same
 * stack. A second test builds IndicesActivity and reads its fragment injector.
 */
package com.quaronia.accurate.weather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.ui.indices.IndicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * J1 and J19: App.onCreate builds the Dagger graph and installs its injectors, then stops at the blank quiet-hours
 * default of the push rules; activities are injected through the graph.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appBuildsItsGraphThenStopsAtTheBlankQuietHours() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent());
        assertNotNull(app.activityInjector());
        assertNotNull(app.serviceInjector());

        // startFailure is static and is reset only when onCreate runs, so it holds the failure of
        // this run's start; a null value fails the instanceof check.
        RuntimeException stop = StartedApp.startFailure;
        assertTrue(stop instanceof StringIndexOutOfBoundsException);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame ->
                frame.getClassName().endsWith("push.PushConfig") && frame.getMethodName().equals("<init>")));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(App.class.getName()) && frame.getMethodName().equals("onCreate")));
    }

    @Test
    public void indicesScreenIsInjectedThroughTheGraph() {
        IndicesActivity indices = Robolectric.buildActivity(IndicesActivity.class).setup().get();
        assertNotNull(indices.supportFragmentInjector());
    }
}
