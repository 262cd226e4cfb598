/*
 * An activity that only exposes its injected fragment dispatcher, so that fragments it hosts can
 * ask it for injection; its onCreate only defers to the base class.
 */
package com.quaronia.accurate.weather.ui.indices;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.ui.common.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class IndicesActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * Filled by IndicesActivityMembersInjector and stays null until that injection has run.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
