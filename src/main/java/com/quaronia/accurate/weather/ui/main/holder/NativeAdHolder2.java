/*
 * Shows a native ad card in the main list and expands it with a height animation once an ad is
 * ready. On resume it schedules an ad load after 300 ms unless the user is VIP or ads are
 * disabled. The ad view's ready callback then calls showAd, which sizes a placeholder and animates
 * the container from 0 to the computed card height. VIP changes observed through LiveData hide the
 * ad, and unbindAd detaches the predicate and callback before the base class unbinds.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.databinding.NativeAdBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseAdHolder;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.DelayedTasks;

public class NativeAdHolder2 extends BaseAdHolder<NativeAdBinding> {

    private static final String TAG = StringLookup.decode("", "");
    //Ad是否允许显示
    private boolean adEnabled = true;

    public NativeAdHolder2(LiveData<Integer> vipLiveData, NativeAdBinding adBinding) {
        super(adBinding);
        // Observing with this holder as lifecycle owner ties the subscription to its lifecycle;
        // the emitted Integer is ignored and the VIP flag is re-read from AppSettings.
        vipLiveData.observe(this, this::onVipChanged);

        //仅在RESUMED状态时允许显示Native Ad
        adBinding.nativeView.setPredicate(this::isResumed);

        adBinding.nativeView.setCallback(new NativeViewMulti.AdListenerAdapter() {
            @Override
            public void onAdReady() {
                // Rechecked when the ad is delivered, so an ad that finishes loading after the
                // user became VIP is not shown.
                if (!AppSettings.isVip(itemView.getContext()) && adEnabled) {
                    NativeAdHolder2.this.showAd();
                    // Records that ad slot 2 has been shown at least once; the flag is written
                    // only when it is not already set.
                    if (!AppSettings.isAdShown(itemView.getContext(), 2)) {
                        AppSettings.setAdShown(itemView.getContext(), 2, true);
                    }
                }
            }
        });
        if (App.isReady) {
            adBinding.btnUpgrade.setOnClickListener(view -> onUpgradeClick(adBinding, view));
        } else {
            adBinding.btnUpgrade.setVisibility(View.GONE);
        }
        // Read once during construction, so a later settings change does not reach this holder's
        // adEnabled.
        adEnabled = AppSettings.isAdEnabled(itemView.getContext());
    }

    /**
     * 升级VIP状态改变时
     */
    private void onVipChanged(Integer vip) {
        if (AppSettings.isVip(itemView.getContext())) {
            hideAd();
        }
    }

    private boolean isResumed() {
        // An exact equality check, so STARTED, CREATED or any other state returns false.
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Upgrade Vip按钮点击事件
     */
    private static void onUpgradeClick(NativeAdBinding adBinding, View view) {
        BillingManager.getInstance().openBillingPage(adBinding.getRoot().getContext(),
                StringLookup.decode("", ""));
    }

    /**
     * 在显示原生广告时动画显示
     */
    private void onHeightAnimated(ValueAnimator valueAnimator) {
        // Each frame writes the interpolated int into the container's layout height; requestLayout
        // is needed because editing LayoutParams alone does not re-measure the view.
        binding.adContainer.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
        binding.adContainer.requestLayout();
    }

    /**
     * 显示Ad，并动画展开广告
     */
    @Override
    protected void showAd() {
        super.showAd();
        try {
            // Collapsing to zero first makes every expansion start from 0, even if the container
            // was already open.
            binding.adContainer.getLayoutParams().height = 0;
            binding.adContainer.requestLayout();

            //AD 卡片高度，XML中展示制定高度（包括Title，padding等）+ 广告图片高度
            int cardHeight = AppUtils.dpToPx(itemView.getContext(),
                    172)
                    + (int) ((AppUtils.getScreenWidth(itemView.getContext()) - AppUtils.dpToPx(itemView.getContext(),
                    40)) / 1.91f);
            //底部占位高度设为卡片高度
            binding.adPlaceholder.getLayoutParams().height = cardHeight;
            binding.adPlaceholder.requestLayout();
            // Example on a 1080 px wide screen at density 3: 172 dp is 516 px, (1080 - 120) / 1.91
            // is 502 after truncation, so the card is 1018 px and the duration is 1018 / 4 = 254
            // ms.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, cardHeight);

            //动画时长
            valueAnimator.setDuration(cardHeight / 4);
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
    protected void unbindAd() {
        try {
            // Clearing both drops the ad view's references to this holder's isResumed method and
            // anonymous listener before the base class unbinds.
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.unbindAd();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.isVip(itemView.getContext()) && adEnabled) {
            // binding.nativeView is captured when the method reference is created, and loadAds
            // runs 300 ms after resume.
            DelayedTasks.postDelayed(binding.nativeView::loadAds, 300);
        } else {
            hideAd();
        }
    }
}
