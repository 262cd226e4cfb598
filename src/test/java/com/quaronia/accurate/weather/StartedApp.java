package com.quaronia.accurate.weather;

/**
 * The app as Robolectric starts it for the tests: App.onCreate runs as far as it goes. It stops at a hidden string
 * (App.java's firebaseRepository.reload(): PushConfig's blank quiet-hours default, see the README), which would end
 * the process on a device; here the failure is kept so that the tests can assert it and go on with what had started.
 */
public class StartedApp extends App {

    public static RuntimeException startFailure;

    @Override
    public void onCreate() {
        startFailure = null;
        try {
            super.onCreate();
        } catch (RuntimeException e) {
            startFailure = e;
        }
    }
}
