/*
 * Hosts a native ad on the main screen and ties its loading and refresh to the holder's lifecycle
 * and the VIP state. On resume it schedules an ad load and starts refresh, unless VIP is active or
 * the always-enabled setting is off, in which case it collapses the ad. On pause it stops refresh.
 * When an ad is ready it grows the container from zero height with an animation, and whenever the
 * premium LiveData changes while VIP is active, the ad collapses.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ValueAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.HolderAdMainWallBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdHolder;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;

public class NativeAdHolder extends BaseAdHolder<HolderAdMainWallBinding> {
    private static final String TAG = StringLookup.decode("", "");
    /**
     * Overwritten at the end of the constructor from the always-enabled setting. The callback
     * reads it when fired, so it sees that value.
     */
    private boolean shouldAnimate = true;
    public NativeAdHolder(LiveData<Integer> premiumLiveData, HolderAdMainWallBinding binding) {
        super(binding);
        premiumLiveData.observe(this, this::onVipChanged);
        // The native view is given a check that is true only while this holder's lifecycle is
        // RESUMED.
        binding.nativeView.setPredicate(this::isAdResumed);
        binding.nativeView.setCallback(new NativeViewMulti.AdListenerAdapter() {
            @Override
            public void onAdReady() {
                if (!AppSettings.isVipActive(itemView.getContext()) && shouldAnimate) {
                    animateAdIn();
                }
            }
        });
        shouldAnimate = AppSettings.isAlwaysEnabled(itemView.getContext());
    }

    private void onVipChanged(Integer type) {
        // The emitted value is ignored, and the VIP state is re-read from settings on each change.
        if (AppSettings.isVipActive(itemView.getContext())) {
            collapseAd();
        }
    }
    private boolean isAdResumed() {
        return getLifecycleState() == Lifecycle.State.RESUMED;
    }

    private void onHeightAnimated(ValueAnimator anim) {
        binding.lyRoot1.getLayoutParams().height = (int) anim.getAnimatedValue();
        binding.lyRoot1.requestLayout();
    }

    @Override
    protected void animateAdIn() {
        super.animateAdIn();
        try {
            binding.lyRoot1.getLayoutParams().height = 0;
            binding.lyRoot1.requestLayout();
            // Height derivation: width is the screen width minus 40dp. Take 0.6 of that, raise it
            // to at least 230dp, then add 28dp to that value divided by 1.91. At 1080px and 3 px
            // per dp, this gives 960, then 576, raised to 690, then 361, plus 84 for 445px.
            int adWidth = AppUtils.getScreenWidth(itemView.getContext()) - AppUtils.dpToPx(itemView.getContext(), 40);
            int adHeight = (int) (adWidth * 0.6);
            adHeight = Math.max(adHeight, AppUtils.dpToPx(itemView.getContext(), 230));
            adHeight = AppUtils.dpToPx(itemView.getContext(), 28) + (int)(adHeight / 1.91f);
            // The inner container gets its final height at once, while the outer one animates from
            // 0 up to that height over 500 ms.
            binding.lyRoot2.getLayoutParams().height = adHeight;
            binding.lyRoot2.requestLayout();

            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, adHeight);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(this::onHeightAnimated);
            valueAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRecycle() {
        super.onRecycle();
    }

    @Override
    protected void clearAdCallbacks() {
        try {
            // Both hooks reference this holder, so they are cleared before the base class cleans
            // up.
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.clearAdCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.isVipActive(itemView.getContext()) && shouldAnimate) {
            // Ads load after a 300 ms delay, while refresh starts at once.
            DelayedTasks.postDelayed(binding.nativeView::loadAds, 300);
            startAd();
        } else {
            collapseAd();
        }
    }
    public void startAd() {
        // Both startAd and stopAd do nothing when the binding is null.
        if (binding == null) {
            return;
        }

        binding.nativeView.startRefresh();
    }

    public void stopAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.stopRefresh();
    }
}
