/*
 * Hosts CitySelectFragment in a container and offers three ways to open the screen.
 * launchWithSharedElements puts 1 into an int extra, launchForResult puts 2, and plain launch adds
 * nothing. onCreate reads an int extra with default 0 and hands it to
 * CitySelectFragment.newInstance. Fragment injection is served by the injected dispatcher.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.ui.common.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CitySearchActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    public static void launch(Context context) {
        final Intent intent = new Intent(context, CitySearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Scene transitions need API 21. Each pair maps a view here to the transition name it should
     * match in the new screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void launchWithSharedElements(Activity context, Pair<View, String>... sharedEls) {
        final Intent intent = new Intent(context, CitySearchActivity.class);
        intent.putExtra(StringLookup.decode("",""), 1);
        final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, sharedEls);
        context.startActivity(intent, options.toBundle());
    }

    /**
     * The picked city returns through the caller's onActivityResult with this requestCode;
     * CityMapActivity uses 12345.
     */
    public static void launchForResult(Activity activity, int requestCode) {
        final Intent intent = new Intent(activity, CitySearchActivity.class);
        intent.putExtra(StringLookup.decode("",""), 2);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        // replace runs on every onCreate, including recreation, so a new fragment replaces any
        // restored one. commitAllowingStateLoss does not throw if the state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.container,
                        CitySelectFragment.newInstance(getIntent().getIntExtra(StringLookup.decode("",""), 0)))
                .commitAllowingStateLoss();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
