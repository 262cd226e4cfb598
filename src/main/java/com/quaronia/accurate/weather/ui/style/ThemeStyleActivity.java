/*
 * Hosts the style settings screen. Callers open it with startWithIndex, whose page index onCreate
 * passes to StyleFragment.newInstance, or with a bare intent from createActionIntent. It logs an
 * analytics event on creation. It also returns its Dagger fragment injector so StyleFragment and
 * its children can be injected.
 */
package com.quaronia.accurate.weather.ui.style;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class ThemeStyleActivity extends BaseActivity implements HasSupportFragmentInjector {
    public static final String EXTRA_SOURCE = StringLookup.decode("", "");
    public static final String SCREEN_NAME = StringLookup.decode("", "");
    public static final String EXTRA_INDEX = StringLookup.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void startWithIndex(Context context, int pageIndex) {
        // Launch failures are caught and printed, so the caller gets no signal when the screen
        // does not open.
        try {
            Intent intent = new Intent(context, ThemeStyleActivity.class);
            intent.putExtra(EXTRA_INDEX, pageIndex);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_style);

        // This runs on every onCreate, including recreation, so the container always gets a new
        // StyleFragment; without an index extra the page defaults to 0.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, StyleFragment.newInstance(
                        getIntent() != null ? getIntent().getIntExtra(EXTRA_INDEX, 0) : 0))
                .commit();
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
    }

    /**
     * Sets only an action and no index extra, so onCreate opens page 0.
     */
    public static Intent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, ThemeStyleActivity.class);
        intent.setAction(action);
        return intent;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
