/*
 * Hosts a Google Mobile Ads AdView as a child that fills this FrameLayout, sized in dp from the
 * view's own pixel size. refreshAd runs when the layout size changes while the view is visible and
 * when aggregated visibility turns on. It creates and loads one AdView once the view has a nonzero
 * size, and attaches it only after it loads. The shared listeners send load, click, impression and
 * revenue data to AdAnalytics and forward events to the optional BannerCallback. Lifecycle
 * registration follows window attach and detach, and onPause detaches the ad when the activity is
 * finishing; debug mode tears the ad down instead.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.AppLog;
import com.quaronia.accurate.weather.StringLookup;

import com.accurate.live.weather.forecast.pro.R;

/**
 * Observes the host lifecycle only to react in onPause; onCreate is overridden empty and the other
 * DefaultLifecycleObserver callbacks keep their defaults.
 */
public class AdRectBannerView extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Receives shown, clicked and load-failed events through setCallback; it may be left null, and
     * then events are only logged.
     */
    public interface BannerCallback {
        void onBannerShown();

        void onBannerClicked();

        void onBannerLoadFailed();
    }

    private static final String LOG_TAG = StringLookup.decode("", "");
    /**
     * Created lazily by createAd and released by destroyAd(true); stays null until the view has a
     * nonzero size while visible.
     */
    public AdView adView = null;
    /**
     * Set true just before each load, so onAdImpression fires onBannerShown once per created
     * AdView and later impressions only log.
     */
    public boolean awaitingImpression = false;
    /**
     * Entrance tag passed to click, impression and revenue analytics; refreshAd overwrites it from
     * entrance each time it runs outside debug mode.
     */
    public String currentEntrance = StringLookup.decode("", "");
    private BannerCallback callback;
    /**
     * Pending entrance from XML or setEntrance; it is copied into currentEntrance only when
     * refreshAd runs, so a setEntrance call shows up at the next size or visibility change.
     */
    private String entrance = StringLookup.decode("", "");
    /**
     * Millisecond timestamp of the current request start, used to compute load latency; reset
     * after each load result.
     */
    private long loadStartTime = 0;
    /**
     * True once the current AdView has loaded, so refreshAd can re-attach it without sending
     * another request.
     */
    private boolean adLoaded = false;

    /**
     * One listener instance is shared by every AdView this view creates; its callbacks log
     * analytics and forward events to the callback.
     */
    private final AdListener adListener = new AdListener() {

        @Override
        public void onAdClicked() {
            try {
                AdAnalytics.logAdRequest(adView.getResponseInfo(),
                        StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The callback is looked up on the AdView's current parent, so a click is forwarded
            // only while the AdView sits inside an AdRectBannerView.
            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView parent = (AdRectBannerView) adView.getParent();
                if (parent.callback != null) {
                    parent.callback.onBannerClicked();
                }
            }
            // Code to be executed when a click is registered.
        }

        @Override
        public void onAdClosed() {
            // Code to be executed when when the user is about to return
            // to the app after tapping on an ad.
        }

        @Override
        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {

            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + AdConfig.fallbackKey);
            // Code to be executed when an ad request fails.
            try {
                // Latency is measured from the load start set in createAd; for example, a start at
                // 1000 and a failure at 1450 logs 450 ms.
                long latency = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, adError.getCode(), latency);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The failed AdView stays in adView, so refreshAd does not send a new request for it.
            if (callback != null) {
                callback.onBannerLoadFailed();
            }
        }

        @Override
        public void onAdImpression() {
            // Code to be executed when an impression is recorded
            // for an ad.

            try {
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));

                AdAnalytics.logAdClick(adView.getResponseInfo(),
                        StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance);


            } catch (Exception e) {
                e.printStackTrace();
            }

            // As in onAdClicked, the callback comes from the parent view, while awaitingImpression
            // is this instance's own flag.
            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView parent = (AdRectBannerView) adView.getParent();
                if (awaitingImpression) {
                    awaitingImpression = false;
                    if (parent.callback != null) {
                        parent.callback.onBannerShown();
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + AdConfig.fallbackKey);
            // Set before attaching, so a later refreshAd can re-attach the same AdView, for
            // instance after destroyAd(false) removed it.
            adLoaded = true;
            try {
                long latency = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLatency(adView.getResponseInfo(),
                        StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, latency);
                loadStartTime = System.currentTimeMillis();
                // The AdView becomes a child only after loading, so the container stays empty
                // while the request is pending or after it fails.
                attachAdView();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
        }
    };

    /**
     * Logs each paid event three ways: with response info and entrance, with the mediation adapter
     * class name, and as revenue with 0.0 as the second argument.
     */
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {

        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdAnalytics.logAdRevenue(adView.getResponseInfo(),
                        StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance, adValue);

                // Uses a lookup string instead when there is no AdView or no response info yet.
                String adapterName = (adView != null && adView.getResponseInfo() != null) ? adView.getResponseInfo().getMediationAdapterClassName() : StringLookup.decode("", "");
                AdAnalytics.logPaidEvent(adValue, adapterName);
                AdAnalytics.logRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Chains through the attribute constructors so readAttributes always runs, here with null
     * attributes.
     */
    public AdRectBannerView(Context context) {
        this(context, null);
    }

    /**
     * In debug mode this removes and destroys any AdView and sets the minimum height to zero.
     * Otherwise it creates an AdView if none exists, publishes the pending entrance and
     * re-attaches an ad that has already loaded.
     */
    private void refreshAd() {
        if (AdConfig.isDebugMode()) {
            destroyAd(true);
            setMinimumHeight(0);
            return;
        } else {
            if (adView == null) {
                createAd();
            }
            // Runs after createAd, so the log line for the first request still shows the previous
            // entrance.
            currentEntrance = this.entrance;
            if (adLoaded) {
                attachAdView();
            }
        }

    }

    /**
     * Follows getBaseContext through the ContextWrapper chain until it reaches an Activity;
     * returns null when the chain ends at a context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Tries the parent view, then the context, then the unwrapped Activity as a LifecycleOwner, in
     * that order; with none of them, null is returned and no observer is registered.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        }
        if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }
        return null;
    }

    /**
     * A view can have only one parent, so the AdView is removed from any other ViewGroup before
     * being added here; when it is already a child, nothing happens.
     */
    private void attachAdView() {
        if (adView != null && adView.getParent() != this) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            try {
                addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the view's pixel size to dp for AdSize, truncating the result; for example, 1080 x
     * 900 px at density 3.0 gives 360 x 300.
     */
    private static AdSize adSizeFor(Context context, int customWidth, int customHeight) {
        // Convert the given pixel size to density-independent pixels.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = (float) customWidth;
        float density = displayMetrics.density;

        float adWidth = widthPixels / density;
        float adHeight = (float) customHeight / density;

        return new AdSize((int) adWidth, (int) adHeight);
    }

    /**
     * Produces a square AdSize half the screen width in dp; for example, 1080 px at density 2.75
     * gives 392.7 dp, cast to 392 and halved to 196.
     */
    private static AdSize adSizeForWidth(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        float adWidthPixels = widthPixels;
        float adWidth = (adWidthPixels / density);

        int setupAdWidth = (int) adWidth / 2;

        // Square ad of half the screen width.
        return new AdSize(setupAdWidth, setupAdWidth);
    }

    /**
     * Creation waits until layout gives the view a nonzero size, because the ad size comes from
     * it; a later onSizeChanged tries again.
     */
    private void createAd() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Prefers the application context held by AdConfig when one is set, and otherwise uses the
        // view's own context.
        Context context = (hasPresetContext() ? AdConfig.getAppContext() : getContext());

        adView = new AdView(context);

        AdSize adSize = adSizeFor(context, getWidth(), getHeight());

        adView.setAdSize(adSize);


        // The ad unit comes from AdConfig.fallbackKey, the same key passed to every analytics call
        // in this class.
        adView.setAdUnitId(AdConfig.fallbackKey);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);

        // Keeps focus from reaching the ad's child views.
        adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        AdRequest adRequest = null;
        // The flag and the timer are set before loadAd, so the listener callbacks for this request
        // see them.
        awaitingImpression = true;

        loadStartTime = System.currentTimeMillis();

        adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey);

        AppLog.logDebugTagged(LOG_TAG, StringLookup.decode("", "") + AdConfig.fallbackKey + StringLookup.decode("", "") + currentEntrance);
    }

    /**
     * Reads the optional entrance attribute into both entrance and currentEntrance; the TypedArray
     * must be recycled once it has been read.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdRectBannerView);

        if (a.hasValue(R.styleable.AdRectBannerView_entrance)) {
            entrance = a.getString(R.styleable.AdRectBannerView_entrance);
            this.currentEntrance = entrance;
        }

        a.recycle();
    }

    private boolean hasPresetContext() {
        return AdConfig.getAppContext() != null;
    }

    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always detaches the AdView and drops both listeners. Only with destroyAdView true does it
     * also destroy the AdView and reset adView and adLoaded, so that a later refreshAd builds a
     * new one; with false the loaded AdView is kept for re-attachment.
     */
    private void destroyAd(boolean destroyAdView) {
        try {
            if (adView == null) {
                return;
            }

            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adView.setAdListener(null);
            adView.setOnPaidEventListener(null);

            if (destroyAdView) {
                adView.destroy();
                adView = null;
                adLoaded = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers as an observer each time the view enters a window; onDetachedFromWindow removes
     * it, so registrations stay paired.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycle();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Only when the activity is finishing is the AdView detached and unhooked, and it is not
        // destroyed.
        if (getActivity() != null && getActivity().isFinishing()) destroyAd(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size changes while hidden are ignored; once the view becomes visible,
        // onVisibilityAggregated triggers refreshAd.
        if (getVisibility() == View.VISIBLE) {
            refreshAd();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            refreshAd();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes effect at the next refreshAd rather than immediately.
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }
}
