/*
 * Binds a subscription screen with a ConstraintLayout root. The root holds layered backgrounds (a
 * TextureVideoView under a mask view, and a blur frame), an app bar and toolbar, and a
 * NestedScrollView of feature labels. It also holds yearly and one-time purchase buttons with
 * their price texts, a selector frame, tips, privacy and terms labels, and a Lottie animation.
 * Construction maps 24 slots and passes all 23 id-tagged views to the parent in its parameter
 * order. It then clears the root tag and requests a first rebind. No variables exist, so binding
 * passes only reset dirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public class PremiumSubscriptionBinding extends FragmentBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run 1 through 23 in id order, and slot 0 is the root, hence the 24 passed to
        // mapBindings. Adding an id means raising that count and adding a matching cast.
        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.ly_bg_top, 2);
        sViewsWithIds.put(R.id.video_top_weather, 3);
        sViewsWithIds.put(R.id.mask_top_weather, 4);
        sViewsWithIds.put(R.id.ly_bg_blur, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_no_ads, 9);
        sViewsWithIds.put(R.id.tv_premium_radar, 10);
        sViewsWithIds.put(R.id.tv_hour_forecast, 11);
        sViewsWithIds.put(R.id.tv_daily_forecast, 12);
        sViewsWithIds.put(R.id.ly_billing, 13);
        sViewsWithIds.put(R.id.tv_yearly_price, 14);
        sViewsWithIds.put(R.id.btn_subscription, 15);
        sViewsWithIds.put(R.id.selector_bg_subscription, 16);
        sViewsWithIds.put(R.id.tv_try_free, 17);
        sViewsWithIds.put(R.id.btn_one_time_purchase, 18);
        sViewsWithIds.put(R.id.tv_forever_price, 19);
        sViewsWithIds.put(R.id.tv_subscription_tips, 20);
        sViewsWithIds.put(R.id.tv_privacy, 21);
        sViewsWithIds.put(R.id.tv_terms, 22);
        sViewsWithIds.put(R.id.lottie_view, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public PremiumSubscriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PremiumSubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's, not slot order. Slot 6 (app_bar_layout) comes first,
        // then slot 18, the one-time purchase LinearLayout, then slot 15, the subscription
        // FrameLayout; the video view at slot 3 is last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.quaronia.accurate.weather.widget.FrameView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[19]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[21]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[20]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[22]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[14]
            , (com.quaronia.accurate.weather.widget.TextureVideoView) bindings[3]
            );
        // Slot 0 is the layout's root view, cast to the ConstraintLayout that the root field
        // expects.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * invalidateAll resets this to 0x1 at the end of the constructor, so a first pass is pending
     * after construction.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and dropped, since no view reads a variable.
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. Prices, texts and the animation are not set by this binding.
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }
}
