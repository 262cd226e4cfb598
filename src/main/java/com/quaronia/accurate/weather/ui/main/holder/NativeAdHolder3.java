/*
 * Shows a native ad card that stays collapsed until the ad view reports an ad ready, then animates
 * its height open; it hides itself whenever VIP is active. Each onResume schedules an ad load 300
 * ms later when VIP is off and adEnabled is true, and the ad view receives isResumed as its
 * predicate. adEnabled is set to true and then replaced at the end of the constructor with
 * AppSettings.isAlwaysEnabled, so the ready callback and onResume read that setting. onUnbind
 * clears the predicate and callback before calling super.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.HolderAdWall3Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdHolder;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;

public class NativeAdHolder3 extends BaseAdHolder<HolderAdWall3Binding> {

    private static final String AD_KEY = StringLookup.decode("", "");
    private boolean adEnabled;

    public NativeAdHolder3(LiveData<Integer> vipData, HolderAdWall3Binding binding) {
        super(binding);
        adEnabled = true;
        vipData.observe(NativeAdHolder3.this, this::onVipChanged);
        binding.nativeAdView.setPredicate(NativeAdHolder3.this::isResumed);
        binding.nativeAdView.setCallback(new NativeViewMulti.AdListenerAdapter(){
            @Override
            public void onAdReady() {
                // VIP and adEnabled are checked again when the ad arrives, since either may have
                // changed after loading started.
                if (!AppSettings.isVipActive(itemView.getContext()) && adEnabled) {
                    expandAd();
                    // Setting 3 is only written when it is not already enabled, so it is set once
                    // after the first ad is shown.
                    if(!AppSettings.isNumEnabled(itemView.getContext(),3)){
                        AppSettings.setNumEnabled(itemView.getContext(),3,true);
                    }
                }
            }
        });
        // When App.isReady is false the remove-ad button is hidden and never gets a click
        // listener.
        if (App.isReady) {
            binding.removeAdButton.setOnClickListener(view -> onUpgradeClick(binding, view));
        } else {
            binding.removeAdButton.setVisibility(View.GONE);
        }
        adEnabled = AppSettings.isAlwaysEnabled(itemView.getContext());
    }

    /**
     * This observer only hides; a change away from VIP does not show the card here.
     */
    private void onVipChanged(Integer vipModel) {
        if (AppSettings.isVipActive(itemView.getContext())) {
            hideContent();
        }

    }

    private boolean isResumed() {
        return getLifecycleState() == Lifecycle.State.RESUMED;
    }


    private static void onUpgradeClick(HolderAdWall3Binding binding, View view) {
        BillingManager.getInstance().openBillingPage(binding.getRoot().getContext(), StringLookup.decode("", ""));
    }

    /**
     * Applies each animated height to the outer layout; requestLayout is needed for the changed
     * LayoutParams height to take effect.
     */
    private void onHeightAnimated(ValueAnimator updatedAnimation) {
        int animatedValue = (int) updatedAnimation.getAnimatedValue();
        binding.rootLayout1.getLayoutParams().height = animatedValue;
        binding.rootLayout1.requestLayout();
    }

    @Override
    protected void expandAd() {
        super.expandAd();

        try {
            // The outer layout starts at 0 while the inner one is given its full height at once,
            // so the content is laid out at final size and revealed as the outer layout grows.
            binding.rootLayout1.getLayoutParams().height = 0;
            binding.rootLayout1.requestLayout();


            // Example: if dpToPx gives 516 for 172 dp and 120 for 40 dp on a 1080 px wide screen,
            // the height is 516 + (960 / 1.91 → 502) = 1018 px.
            int height = AppUtils.dpToPx(itemView.getContext(), 172)
                    + (int) ((AppUtils.getScreenWidth(itemView.getContext()) - AppUtils.dpToPx(itemView.getContext(), 40)) / 1.91f);


            binding.rootLayout2.getLayoutParams().height = height;

            binding.rootLayout2.requestLayout();



            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height);
            // Duration scales with height in milliseconds: 1018 px animates over 254 ms.
            valueAnimator.setDuration(height / 4);
            valueAnimator.addUpdateListener(NativeAdHolder3.this::onHeightAnimated);
            valueAnimator.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onAttach() {
        super.onAttach();
    }

    @Override
    protected void onUnbind() {
        try {
            binding.nativeAdView.setPredicate(null);
            binding.nativeAdView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onUnbind();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.isVipActive(itemView.getContext()) && adEnabled) {
            DelayedTasks.postDelayed(binding.nativeAdView::loadAds, 300);
        } else {
            hideContent();
        }
    }
}
