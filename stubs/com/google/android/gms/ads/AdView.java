// Stand-in for Google Mobile Ads (play-services-ads is not served and needs Google Play services).
// A banner that loads a plain ad with no network: it takes the size of its AdSize, draws nothing and reports
// one impression per loaded ad once it is on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean impressionPending;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        if (!TextUtils.isEmpty(this.adUnitId)) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // This stub stores the listener but never calls it, whereas the SDK reports each paid
        // event to it.
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Collapsible banners need a served ad with the "collapsible" extra; a plain ad never collapses. */
    public boolean isCollapsible() {
        return false;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        destroyed = false;
        // Unlike the SDK, no ad is fetched: a locally made response is posted to the main thread.
        PlainAds.post(() -> {
            if (destroyed) {
                return;
            }
            responseInfo = ResponseInfo.forPlainAd();
            impressionPending = true;
            requestLayout();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            reportImpressionIfShown();
        });
    }

    public void destroy() {
        // This stub only sets flags, while the SDK's destroy also releases the banner's loaded ad.
        destroyed = true;
        impressionPending = false;
        responseInfo = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PlainAds.post(this::reportImpressionIfShown);
    }

    private void reportImpressionIfShown() {
        if (impressionPending && !destroyed && isAttachedToWindow() && isShown()) {
            impressionPending = false;
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null || responseInfo == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(adSize.getWidthInPixels(getContext()), widthMeasureSpec),
                resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec));
    }
}
