package com.vellaria.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Base of the views that render one loaded ad into the layout given by {@code layoutId}.
 */
public abstract class BaseAdView extends FrameLayout {
    @LayoutRes
    protected final int layoutId;

    public BaseAdView(Context context, @LayoutRes int layout) {
        super(context);
        this.layoutId = layout;
    }

    /**
     * Releases the ad shown in this view.
     */
    public abstract void destroyAd();
}
