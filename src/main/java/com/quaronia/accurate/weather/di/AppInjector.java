/*
 * Builds the root component and wires dagger-android injection into activities and their
 * fragments. createAppComponent builds the component with the App bound and injects the App.
 * inject injects an activity when it implements HasSupportFragmentInjector and, for any
 * FragmentActivity, injects each InjectableFragment as it is created.
 */
package com.quaronia.accurate.weather.di;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.di.component.AppComponent;
import com.quaronia.accurate.weather.di.component.DaggerAppComponent;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

public final class AppInjector {

    private AppInjector() {
    }

    /**
     * Each call registers a new fragment callback, so call this once per activity or its fragments
     * are injected more than once.
     */
    public static void inject(Activity activity) {
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }
        // The true flag makes the callback recursive, so child fragments are covered too; an
        // activity that is not a FragmentActivity gets no fragment injection here.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity)
                    .getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                            if (f instanceof InjectableFragment) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }

    public static AppComponent createAppComponent(App app) {
        AppComponent appComponent = DaggerAppComponent.builder()
                .application(app).build();
        appComponent.inject(app);
        return appComponent;
    }

}
