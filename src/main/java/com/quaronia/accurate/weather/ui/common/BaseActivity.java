package com.quaronia.accurate.weather.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quaronia.accurate.weather.di.AppInjector;

/**
 * Base of the app's activities: injects the activity (and, through {@link AppInjector}, its injectable
 * fragments) before it is created, and keeps whether it is paused.
 */
public class BaseActivity extends AppCompatActivity {

    protected boolean isPaused;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppInjector.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();
    }
}
