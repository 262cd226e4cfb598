/*
 * Shows the city-management screen, with a toolbar, an edit/done button, a search field mask, a
 * map button and EditLocationFragment in the container. The edit button flips a toggle in
 * LocationViewModel, and an observer on that toggle relabels the button. Tapping the search mask
 * first consumes the toggle and then opens city search, with shared-element transitions on
 * Lollipop and later. When started with the transition extra, the screen slides in from the top,
 * shows a close icon, and slides out again on back press.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityEditLocationBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.TypefaceCache;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 管理多个city，有编辑、增加操作的页面
 */
public class EditLocationActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key. A true value turns on the top-slide open and close animations and the
     * close icon.
     */
    public static final String EXTRA_TRANSITION = StringLookup.decode("", "");
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ActivityEditLocationBinding binding;
    private LocationViewModel viewModel;

    /**
     * Copied from the launch intent in onCreate. It stays false when the screen is opened through
     * start(), because that path never sets the extra.
     */
    private boolean transitionEnabled = false;

    public static void start(Context c) {
        Intent i = new Intent(c, EditLocationActivity.class);
        c.startActivity(i);
    }

    /**
     * Takes an Activity rather than a Context because overridePendingTransition is an Activity
     * method. It is called right after startActivity so the new screen slides in from the top
     * while the caller holds still.
     */
    public static void startWithTransition(Activity c) {
        Intent i = new Intent(c, EditLocationActivity.class);
        i.putExtra(EXTRA_TRANSITION, true);
        c.startActivity(i);
        c.overridePendingTransition(com.accurate.live.weather.forecast.pro.R.anim.top_trans_in,
                com.accurate.live.weather.forecast.pro.R.anim.hold_no);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.dispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        finish();
        // The animation override comes after finish so it replaces the default close animation.
        if (transitionEnabled) {
            overridePendingTransition(com.accurate.live.weather.forecast.pro.R.anim.hold_no,
                    com.accurate.live.weather.forecast.pro.R.anim.top_trans_out);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this window be shown over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_edit_location);
        transitionEnabled = getIntent().getBooleanExtra(EXTRA_TRANSITION, false);
        setupView();
    }

    private void setupView() {
        if (transitionEnabled) {
            binding.toolbar.setNavigationIcon(com.accurate.live.weather.forecast.pro.R.drawable.ic_close);
        }
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The ViewModel is scoped to this activity, so it outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationViewModel.class);
        // Each toggle value that reaches the observer relabels the edit button.
        viewModel.getToggleState().observe(this, this::updateEditButton);
        binding.editButton.setOnClickListener(this::onEditClick);
        binding.searchInput.setTypeface(TypefaceCache.getRegularTypeface());
        // The anonymous listener keeps its own lastClickTime, so the debounce applies only to the
        // search mask.
        binding.searchMask.setOnClickListener(new View.OnClickListener() {
            long lastClickTime = 0;

            @Override
            public void onClick(View view) {
                long current = System.currentTimeMillis();
                // Taps within 300 ms of the last accepted tap are dropped. Only accepted taps move
                // the timestamp, so with taps at 1000, 1200 and 1400 ms the second is dropped and
                // the third opens search, since it comes 400 ms after the first.
                if (current - lastClickTime < 300) {
                    return;
                }
                AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                lastClickTime = current;
                final Runnable openSearch = () -> openCitySearch();
                // When consumeToggle returns true, search opens after a 300 ms delay. Otherwise it
                // opens at once.
                if (viewModel.consumeToggle()) {
                    DelayedTasks.runDelayed(openSearch, 300);
                } else {
                    openSearch.run();
                }
            }

            private void openCitySearch() {
                // The delayed run can fire after the activity has begun finishing, and then it
                // does nothing.
                if (isFinishing()) return;
                // Shared-element transitions need API 21. Older devices get a plain launch.
                if (AppUtils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                    // The transition names set on these views are also the names paired in the
                    // launch call, which lets the search screen match and animate them.
                    binding.searchLayout.setTransitionName(StringLookup.decode("", ""));
                    binding.mapButton.setTransitionName(StringLookup.decode("", ""));
                    //noinspection unchecked
                    CitySearchActivity.launchWithSharedElements(EditLocationActivity.this,
                            new Pair<>(binding.searchLayout, StringLookup.decode("", "")),
                            new Pair<>(binding.mapButton, StringLookup.decode("", "")));
                } else {
                    CitySearchActivity.launch(EditLocationActivity.this);
                }
            }
        });
        binding.mapButton.setOnClickListener(this::onMapClick);

        // replace keeps a single fragment in the container even when onCreate runs again after
        // recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, EditLocationFragment.newInstance()).commit();

        // When this setting reports true, a reward ad is requested each time the screen is set up.
        if (AppSettings.isAlwaysEnabled(this)) AdShowHelper.showRewardAd(this, StringLookup
                .decode("", ""));
    }

    /**
     * On gives the done label in the default typeface. Off gives the edit label in the regular
     * typeface.
     */
    private void updateEditButton(Boolean isChecked) {
        binding.editButton.setText(getString(isChecked ? com.accurate.live.weather.forecast.pro.R.string.done_button
                : com.accurate.live.weather.forecast.pro.R.string.edit_button));
        binding.editButton.setTypeface(isChecked ? TypefaceCache.getDefaultTypeface() : TypefaceCache.getRegularTypeface());

    }


    /**
     * Only flips the ViewModel state. The label changes later through the observer set up in
     * setupView.
     */
    private void onEditClick(View view) {
        viewModel.toggleState();
    }

    /**
     * Logs an analytics event, then opens the map-based city picker.
     */
    private void onMapClick(View view) {
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        CityMapActivity.launch(this);
    }

    @Override
    protected void onStop() {

        super.onStop();
    }
}
