/*
 * Shows the storm detail screen. Callers launch it through start(), which puts a location and a
 * list of hurricane records into the intent. onCreate first lets PushNotificationManager redirect,
 * then inflates the layout and calls initFragment. initFragment sets up the toolbar, reads those
 * extras, picks a default hurricane and places a StormMapFragment in the container. The Dagger
 * injector held in androidInjector is returned from supportFragmentInjector so that fragments
 * hosted here can be injected.
 */
package com.quaronia.accurate.weather.ui.storm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.PushNotificationManager;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

import javax.inject.Inject;

public class StormDetailActivity extends BaseActivity implements HasSupportFragmentInjector, View.OnClickListener {

    /**
     * Analytics event name, logged on each initFragment call.
     */
    private static final String SCREEN_NAME = StringLookup.decode("", "");

    /**
     * Intent extra keys used both by start() and by initFragment(); the writer and the reader must
     * use the same constants or the extras come back null.
     */
    public static final String EXTRA_LOCATION = StringLookup.decode("", "");
    public static final String EXTRA_HURRICANE_LIST = StringLookup.decode("", "");
    public static final String EXTRA_STORM_DETAIL = StringLookup.decode("", "");
    public static final String EXTRA_INDEX = StringLookup.decode("", "");
    /**
     * Set by StormDetailActivityMembersInjector, which writes the field directly, so the field
     * must not be private.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;
    /**
     * The map fragment this activity holds; when it is already set, initFragment shows it instead
     * of building a new one.
     */
    private Fragment fragment;

    private LocationModel location;
    private HurricaneInfoBean selectedHurricane;
    private ArrayList<HurricaneInfoBean> hurricaneInfoList;

    private void initFragment() {
        // setContentView must already have run, because the toolbar is looked up in the inflated
        // layout.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        location = getIntent().getParcelableExtra(EXTRA_LOCATION);
        hurricaneInfoList = getIntent().getParcelableArrayListExtra(EXTRA_HURRICANE_LIST);
        // The selection defaults to the first hurricane; with a null or empty list it stays null
        // and the fragment receives null.
        if (selectedHurricane == null && hurricaneInfoList != null && hurricaneInfoList.size() > 0) {
            selectedHurricane = hurricaneInfoList.get(0);
        }
        AnalyticsHelper.logEventWithDefaults(SCREEN_NAME);

        final FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = StormMapFragment.newInstance(location, selectedHurricane, hurricaneInfoList);
            localFragmentTransaction.replace(R.id.container, fragment);
        } else {
            localFragmentTransaction.show(fragment);
        }
        localFragmentTransaction.commit();
    }

    public static void start(Context context, LocationModel locationModel, ArrayList<HurricaneInfoBean> hurricaneInfoList) {
        // With no location, nothing is launched; a null hurricane list is still passed through.
        if (locationModel == null) {
            return;
        }
        Intent intent = new Intent(context, StormDetailActivity.class);
        intent.putExtra(EXTRA_LOCATION, locationModel);
        intent.putParcelableArrayListExtra(EXTRA_HURRICANE_LIST, hurricaneInfoList);
        intent.putExtra(EXTRA_INDEX, 0);
        context.startActivity(intent);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // When the push handler reports a redirect, onCreate stops here, before any layout or
        // fragment is set up.
        if (PushNotificationManager.redirectOpenedPush(this)) {
            return;
        }
        setContentView(R.layout.activity_storm_detail);
        initFragment();
        if (AppSettings.isAlwaysEnabled(this)) {
            AdShowHelper.showRewardAd(this, StringLookup.decode("", ""));
        }
    }


    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
        // This callback runs after onCreate, so the fragment has already been built with the
        // location from the intent.
        location = savedInstanceState.getParcelable(StringLookup.decode("", ""));
    }


}
