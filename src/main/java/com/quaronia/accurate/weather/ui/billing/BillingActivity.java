/*
 * Hosts the purchase screen. start stores a caller-supplied utm string in the intent, and onCreate
 * inflates the layout and places a BillingFragment built from that extra into the container. When
 * the settings singleton reports the tenth launch, setup also decrements the launch count.
 */
package com.quaronia.accurate.weather.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.ActivityBillingBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;

public class BillingActivity extends BaseActivity {
    /**
     * This is the extra key that start writes and setupFragment reads, so both always use the same
     * value.
     */
    static final String EXTRA_UTM = StringLookup.decode("", "");

    private ActivityBillingBinding binding;

    private void setupFragment() {
        // replace swaps out anything already in the container, so a recreated activity ends up
        // with one new fragment rather than two.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, BillingFragment.newInstance(getIntent().getStringExtra(EXTRA_UTM))).commit();
        // The decrement runs only when isTenthLaunch is true, and it runs on each onCreate while
        // that stays true.
        if (AppSettings.getInstance().isTenthLaunch()) {
            AppSettings.getInstance().decrementLaunchCount();
        }
    }

    public static void start(Context context, String utm) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, com.accurate.live.weather.forecast.pro.R.layout.activity_billing);

        setupFragment();
    }
}
