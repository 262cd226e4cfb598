package com.quaronia.accurate.weather.ui.common;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A card holding a native ad. The card takes no room until its ad is ready ({@link #showAd()} and the other
 * names of it); it follows the holder lifecycle with {@link #onStart()}, {@link #onResume()} (which calls
 * {@link #onShow()}) and {@link #onPause()}, and lets go of its ad in {@link #releaseAd()} when the holder is
 * unbound.
 *
 * @param <V> the binding of the card
 */
public abstract class BaseAdHolder<V extends ViewDataBinding> extends LifecycleViewHolder {

    protected V binding;

    public BaseAdHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
        hide();
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                BaseAdHolder.this.onStart();
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                BaseAdHolder.this.onResume();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                BaseAdHolder.this.onPause();
            }
        });
    }

    // ---- lifecycle of the ad ----

    /**
     * The card is attached and its page is visible.
     */
    public void onStart() {
    }

    /**
     * The card's page is shown to the user.
     */
    public void onResume() {
        onShow();
    }

    /**
     * Called from {@link #onResume()}: the card is on the page shown to the user.
     */
    public void onShow() {
    }

    /**
     * The card's page is no longer shown to the user.
     */
    public void onPause() {
    }

    // ---- the ad is ready: give it room ----

    protected void showAd() {
        show();
    }

    protected void animateAdIn() {
        showAd();
    }

    protected void expandAd() {
        showAd();
    }

    protected void showAdSpace() {
        showAd();
    }

    // ---- no ad: take no room ----

    protected void hideAd() {
        hide();
    }

    protected void collapseAd() {
        hideAd();
    }

    // ---- the holder is let go ----

    @Override
    protected void onUnbind() {
        super.onUnbind();
        releaseAd();
    }

    /**
     * Lets go of the ad view's callbacks; called once when the holder is unbound.
     */
    protected void releaseAd() {
        unbindAd();
    }

    /**
     * Same as {@link #releaseAd()}.
     */
    protected void unbindAd() {
        clearAdCallbacks();
    }

    /**
     * Same as {@link #releaseAd()}.
     */
    protected void clearAdCallbacks() {
    }
}
