/*
 * Drives a native ad card in the main list. The constructor wires a VIP LiveData observer, a
 * resume check and a ready callback into the native view, and releaseAd removes the check and
 * callback again. onShow loads ads 300 ms later unless VIP is active or ads are turned off, in
 * which case it calls hideView. A ready ad triggers showAdSpace, which expands the card with a
 * height animation.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.HolderAdWall4Binding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdHolder;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;

/**
 * Holder of a native ad
 */
public class NativeAdHolder4 extends BaseAdHolder<HolderAdWall4Binding> {
    private static final String adTag = StringLookup.decode("", "");

    /**
     * Starts true but is overwritten with the settings value as the constructor's last step. The
     * ready callback and onShow read it later.
     */
    private boolean showAd = true;


    /**
     * Instantiates a new native ad holder.
     *
     * @param vipLiveData the VIP state
     * @param binding     the binding
     */
    public NativeAdHolder4(LiveData<Integer> vipLiveData, HolderAdWall4Binding binding) {
        super(binding);

        vipLiveData.observe(this, this::onVipChanged);

        binding.nativeView.setPredicate(this::isActivityResumed);
        binding.nativeView.setCallback(new NativeViewMulti.AdListenerAdapter() {

            @Override
            public void onAdReady() {
                // On each ready ad the VIP and showAd state are checked again, and numbered
                // setting 4 is switched on unless it already is.
                if (!AppSettings.isVipActive(itemView.getContext())) {
                    if (showAd) {
                        showAdSpace();
                        if (!AppSettings.isNumEnabled(itemView.getContext(), 4)) {
                           AppSettings.setNumEnabled(itemView.getContext(), 4, true);
                        }
                    }

                }
            }
        });


        if (App.isReady) {
            binding.btnRemoveAd.setOnClickListener(view -> onUnlockClick(binding, view));
        } else {
            binding.btnRemoveAd.setVisibility(View.GONE);
        }
        showAd = AppSettings.isAlwaysEnabled(itemView.getContext());

    }

    private void onVipChanged(Integer vipState) {
        // The emitted value is not used; VIP state is read again from the settings.
        if (AppSettings.isVipActive(itemView.getContext())) {
            hideView();
        }
    }

    private boolean isActivityResumed() {
        return getLifecycleState() == Lifecycle.State.RESUMED;
    }

    private static void onUnlockClick(HolderAdWall4Binding binding, View view) {
        BillingManager.getInstance().openBillingPage(binding.getRoot().getContext(), StringLookup.decode("", ""));
    }


    private void onHeightAnimated(ValueAnimator value) {
        binding.lyRoot1.getLayoutParams().height = (int) value.getAnimatedValue();
        binding.lyRoot1.requestLayout();
    }

    @Override
    protected void showAdSpace() {
        super.showAdSpace();
        try {
            // lyRoot1 is collapsed to 0 and lyRoot2 set to the full height first, so the animation
            // grows lyRoot1 from 0 up to that same height.
            binding.lyRoot1.getLayoutParams().height = 0;
            binding.lyRoot1.requestLayout();

            // Example: at density 2 on a 720 px wide screen, 344 + (int)((720 - 80) / 1.91) = 344
            // + 335 = 679 px, and the duration becomes 679 / 4 = 169 ms.
            int maxAdHeight = AppUtils.dpToPx(itemView.getContext(), 172.0f) + (int) ((AppUtils.getScreenWidth(itemView.getContext()) - AppUtils.dpToPx(itemView.getContext(), 40.0f)) / 1.91f);
            binding.lyRoot2.getLayoutParams().height = maxAdHeight;
            binding.lyRoot2.requestLayout();
            ValueAnimator heightAni = ValueAnimator.ofInt(0, maxAdHeight);
            heightAni.setDuration(maxAdHeight / 4);
            heightAni.addUpdateListener(this::onHeightAnimated);
            heightAni.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttach() {
        super.onAttach();
    }

    @Override
    protected void releaseAd() {

        try {
            // Clearing the predicate and callback before the base release keeps the native view
            // from calling back into this holder afterwards.
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.releaseAd();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onShow() {
        super.onShow();
        if (!AppSettings.isVipActive(itemView.getContext()) && showAd) {
            // Ad loading waits 300 ms after the card is shown. VIP users, or users with ads turned
            // off, get hideView instead.
            DelayedTasks.runDelayed(binding.nativeView::loadAds, 300L);
        } else {
            hideView();
        }


    }
}
