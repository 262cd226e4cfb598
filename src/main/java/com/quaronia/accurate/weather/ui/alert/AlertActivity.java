/*
 * Shows the weather alerts of one location on a single screen. launch packs a location and an
 * alert list into Intent extras under the two keys below. onCreate first lets
 * PushNotificationManager divert the launch, then logs an analytics event, inflates the layout and
 * hands both extras to a new AlertScreenB in the container. Fragments under this activity get
 * their dependencies from the injected DispatchingAndroidInjector that supportFragmentInjector
 * returns.
 */
package com.quaronia.accurate.weather.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityAlertBinding;
import com.quaronia.accurate.weather.push.PushNotificationManager;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlertActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * These extra keys are shared by launch and setUpContent, and both sides must use these same
     * constants for the fragment to receive its data.
     */
    public static final String ALERT_MODELS_EXTRA = StringLookup.decode("", "");
    public static final String LOCATION_EXTRA = StringLookup.decode("", "");

    /**
     * AlertActivityMembersInjector writes this field directly, so it cannot be private.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private ActivityAlertBinding binding;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the push manager handles the launch, the method returns before the layout is set,
        // so binding stays null and setUpContent never runs.
        if (PushNotificationManager.redirectOpenedPush(this)) {
            return;
        }
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_alert);
        setUpContent();
    }

    private void setUpContent() {
        setSupportActionBar(binding.toolbar2);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // replace runs on every onCreate, so a recreated activity swaps in a fresh AlertScreenB
        // built from the same Intent extras.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AlertScreenB.newInstance(
                        getIntent().getParcelableExtra(LOCATION_EXTRA),
                        getIntent().getParcelableArrayListExtra(ALERT_MODELS_EXTRA)))
                .commit();
    }

    public static void launch(Context context, LocationModel locationModel, List<AlertModel> alertModelList) {
        // A null list or a null location starts nothing, so the screen only opens with both
        // values.
        if (alertModelList == null || locationModel == null) {
            return;
        }

        Intent intent = new Intent(context, AlertActivity.class);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type.
        intent.putParcelableArrayListExtra(ALERT_MODELS_EXTRA, new ArrayList<AlertModel>(alertModelList));
        intent.putExtra(LOCATION_EXTRA, locationModel);
        context.startActivity(intent);
    }
}
