/*
 * Shows a native ad inside a FrameLayout, using a shared NativeAdManager and configured by XML
 * attributes or setters. The constructor reads the attributes, binds a manager for the ad unit and
 * subscribes to AdResultEvent, AdRefreshEvent and AdClosedEvent on the EventBus. Each subscription
 * is filtered to this view's adKey. A result event other than code 4 inflates a
 * NativeAdContainerView and fills it with the manager's current NativeAd. Window attach and detach
 * and the host lifecycle start and stop the subscriptions and an optional refresh timer. An
 * AdCallback receives the loaded, error, shown and closed notifications on the main thread.
 */
package com.vellaria.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.DeviceUtils2;
import com.vellaria.ad.util.ExpiringCache;
import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.rx.EventBus;
import com.vellaria.ad.event.AdClosedEvent;
import com.vellaria.ad.event.AdShownEvent;
import com.vellaria.ad.event.AdRefreshEvent;
import com.vellaria.ad.event.AdResultEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;

public class NativeView extends FrameLayout implements DefaultLifecycleObserver {
    private final String decodedValue = StringLookup.decode("", "");
    private boolean hasRequested = false;

    /**
     * Returns the bound manager and reapplies lazyLoad as its auto-refresh flag on every call.
     * When no manager is bound, at first use or after setAdUnit, it creates one through
     * createAdManager, which throws if both adUnitId and adKey are null.
     */
    protected final NativeAdManager getManager() {
        if (adManager != null) {
            adManager.setAutoRefresh(lazyLoad);
            return adManager;
        }
        return createAdManager();
    }

    /**
     * True only if debug mode is off, fillParent was set, the manager has not recorded an
     * impression and it currently holds a NativeAd. When process is true, the interstitial manager
     * must also allow showing.
     */
    public boolean canShowAdNow(boolean process) {
        if (AdConfig.isDebugMode()) {
            return false;
        }
        if (!fillParent) {
            return false;
        }
        if (getManager().isImpressed()) {
            return false;
        }
        if (process && !InterstitialAdManager.getInstance().canShow()) {
            return false;
        }
        NativeAd admobAd = getAdmobAd();
        return admobAd != null;
    }

    /**
     * Destroys the ad held by the container view, removes all children and disposes the bus and
     * refresh subscriptions; a later onAttachedToWindow subscribes again.
     */
    public void releaseAd() {
        if (admobView != null) {
            admobView.destroyAd();
        }

        removeAllViews();
        unsubscribeAll();
    }

    private NativeAdManager adManager;

    private AdCallback callback;

    /**
     * Only onAdShown is abstract, so a lambda can serve as a callback.
     */
    public interface AdCallback {
        default void onAdLoaded() { }

        default void onAdError() { }

        default void onAdClosed() { }

        void onAdShown();
    }

    /**
     * No-op implementation of all four callbacks, for callers that override only some of them.
     */
    public static class AdCallbackAdapter implements AdCallback {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdError() {

        }

        @Override
        public void onAdClosed() {

        }
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    @LayoutRes
    private int adLayoutId;

    /**
     * refreshInterval is in milliseconds, and -1 means the XML attribute was absent. lastLoadTime
     * is the wall-clock time of the last load request and sets the refresh timer's first delay.
     */
    private long refreshInterval, lastLoadTime;
    private boolean autoLoad = false;
    private boolean refreshEnabled = false;
    private boolean startMuted = false;

    /**
     * Passed to the manager's setAutoRefresh each time getManager runs.
     */
    private boolean lazyLoad = true;
    private String showEntrance = "";

    /**
     * Each of these is created again only when null or disposed, so repeated attach cycles do not
     * stack subscriptions.
     */
    private Disposable eventDisposable, adLoadedDisposable, adClosedDisposable, refreshDisposable;
    private NativeAdContainerView admobView;
    /**
     * The last NativeAd rendered. It lets showAd skip callbacks for the same ad and destroy the
     * old ad when a new one replaces it.
     */
    private Object loadedAd;
    private String adKey;
    /**
     * Set to adKey when a new ad renders and cleared by refresh ticks and AdRefreshEvent; it is
     * sent with AdShownEvent.
     */
    private String shownAdKey = null;
    private String adUnitId;

    /**
     * Stays true until the first render; it gates onAdShown and the removal of the placeholder
     * container.
     */
    private boolean firstShow = true;
    private boolean fillParent = false;

    /**
     * Id of a view in the parent that is removed on first render; -1 means none.
     */
    private int adContainerId = -1;

    private int lastState = 3;

    public interface VisibilityPredicate {
        boolean isAllowed();
    }

    /**
     * Lets all result events through by default; passesPredicate also treats null as allowed.
     */
    private VisibilityPredicate predicate = NativeView::alwaysTrue;

    public NativeView(@NonNull Context context) {
        this(context, null);
    }

    public void setPredicate(VisibilityPredicate predicate) {
        this.predicate = predicate;
    }

    public NativeView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before setupAd, because setupAd depends on adUnitId, refreshInterval
     * and autoLoad.
     */
    public NativeView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        setupAd();
    }

    /**
     * Events without a layout attribute (adLayoutId -1) are ignored, and code 4 goes to onAdError.
     * Any other code is shown. Exceptions are printed here so that an error does not terminate the
     * bus subscription.
     */
    private void onEvent(AdResultEvent event) {
        try {
            if (!ObjectsCompat.equals(event.adKey, adKey)) {
                return;
            }
            if (adLayoutId == -1) return;

            // code 4 reports a failed load
            if (event.code == 4) {
                if (callback != null) {
                    callback.onAdError();
                }
                return;
            }

            showAd(event.code);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When adUnitId came from XML, this derives adKey from it, creates the manager and applies the
     * placement. An unset refreshInterval is then replaced with the manager's cache TTL.
     * Subscriptions are made in all cases, and autoLoad triggers a forced load.
     */
    private void setupAd() {
        if (adUnitId != null) {
            adKey = AdConfig.getAdapterName(adUnitId);
            NativeAdManager manager = createAdManager();
            manager.setPlacement(showEntrance);
            if (refreshInterval == -1) {
                refreshInterval = manager.getCacheTtl();
            }
        }

        subscribeEvents();

        if (autoLoad) {
            loadAdNow();
        }
    }

    private NativeAdManager createAdManager() {
        // A refresh cache is built only for a non-negative interval. For example, XML value 30
        // becomes 30000 ms, so the cache lasts 30000 ms. From setupAd, an unset interval is still
        // -1 at this point, so null is passed.
        ExpiringCache<String> refreshTimer = refreshInterval >= 0 ? new ExpiringCache<>(refreshInterval, TimeUnit.MILLISECONDS) : null;

        if (adUnitId == null && adKey == null) {
            throw new IllegalArgumentException(StringLookup.decode("", ""));
        }

        // The result becomes the bound manager that getManager returns until setAdUnit clears it.
        adManager = NativeAdManager.getOrCreate(adUnitId, adKey, refreshTimer);
        adManager.setAutoRefresh(lazyLoad);

        return adManager;
    }

    /**
     * Defaults: adLayout and adContainerId -1, refreshInterval -1, refreshEnabled and lazyLoad
     * true, the other flags false. adUnitId and showEntrance are null when absent.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);
        adLayoutId = a.getResourceId(R.styleable.NativeView_adLayout, -1);
        refreshInterval = a.getInt(R.styleable.NativeView_refreshInterval, -1);
        // attribute is given in seconds
        if (refreshInterval != -1) {
            // For example, 60 seconds becomes 60000 ms.
            refreshInterval = refreshInterval * 1000L;
        }
        autoLoad = a.getBoolean(R.styleable.NativeView_autoLoad, false);
        refreshEnabled = a.getBoolean(R.styleable.NativeView_refreshEnabled, true);
        startMuted = a.getBoolean(R.styleable.NativeView_startMuted, false);
        fillParent = a.getBoolean(R.styleable.NativeView_fillParent, false);
        adUnitId = a.getString(R.styleable.NativeView_adUnitId);
        adContainerId = a.getResourceId(R.styleable.NativeView_adContainerId, -1);
        lazyLoad = a.getBoolean(R.styleable.NativeView_lazyLoad, true);
        showEntrance = a.getString(R.styleable.NativeView_showEntrance);
        a.recycle();
    }

    /**
     * Filters refresh timer ticks, so reloads happen only when canShowAd allows them.
     */
    private boolean shouldRefresh(Long t) throws Exception {
        return canShowAd();
    }

    /**
     * Clears shownAdKey before reloading, so the next render reports a fresh key.
     */
    private void onRefreshTick(Long t) throws Exception {
        shownAdKey = null;
        requestAd();
    }

    private static void ignoreRefreshError(Throwable throwable) throws Exception {
    }

    private static boolean alwaysTrue() {
        return true;
    }

    private static void ignoreAdClosedError(Throwable throwable) throws Exception {
    }

    /**
     * Runs on the posting thread, before the switch to the main thread.
     */
    private boolean passesPredicate(AdResultEvent event) throws Exception {
        return predicate == null || predicate.isAllowed();
    }

    private boolean matchesAdKey(AdResultEvent ev) throws Exception {
        return ObjectsCompat.equals(ev.adKey, adKey);
    }

    private static void ignoreEventError(Throwable throwable) throws Exception {
    }

    private boolean matchesLoaded(AdRefreshEvent ev) throws Exception {
        return ObjectsCompat.equals(ev.adKey, adKey);
    }

    private static void ignoreLoadedError(Throwable throwable) throws Exception {
    }

    private boolean matchesClosed(AdClosedEvent ev) throws Exception {
        return ObjectsCompat.equals(ev.adKey, adKey);
    }

    /**
     * The result stream drops an event equal to the one just before it, then keeps only this
     * view's key. The loaded and closed streams pass through RxSchedulers.transformer before the
     * main-thread switch.
     */
    private void subscribeEvents() {
        if (eventDisposable == null || eventDisposable.isDisposed()) {
            eventDisposable = EventBus.getInstance().ofType(AdResultEvent.class)
                    .filter(this::passesPredicate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(this::matchesAdKey)
                    .subscribe(this::onEvent, NativeView::ignoreEventError);
        }

        if (adLoadedDisposable == null || adLoadedDisposable.isDisposed()) {
            adLoadedDisposable = EventBus.getInstance()
                    .ofType(AdRefreshEvent.class)
                    .compose(RxSchedulers.transformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(this::matchesLoaded)
                    .subscribe(this::onAdLoaded, NativeView::ignoreLoadedError);

        }

        if (adClosedDisposable == null || adClosedDisposable.isDisposed()) {
            adClosedDisposable = EventBus.getInstance()
                    .ofType(AdClosedEvent.class)
                    .compose(RxSchedulers.transformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(this::matchesClosed)
                    .subscribe(this::onAdDismissed, NativeView::ignoreAdClosedError);
        }
    }

    /**
     * Observes whichever lifecycle getLifecycle finds; errors are printed.
     */
    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up adContainerId in the parent's hierarchy and removes it from the parent.
     */
    private void removeAdContainer() {
        try {
            if (getParent() instanceof ViewGroup) {
                ViewGroup p = (ViewGroup) getParent();
                View view = p.findViewById(adContainerId);
                if (view != null) {
                    p.removeView(view);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requires the view to be attached, a context and an ad cached for adUnitId. The host
     * lifecycle must then be at least RESUMED, or the screen must be on if no lifecycle is found.
     * Any exception yields false.
     */
    private boolean canShowAd() {
        try {
            if (!ViewCompat.isAttachedToWindow(this)) {
                return false;
            }
            if (getContext() == null) {
                return false;
            }

            if (!getManager().isCached(adUnitId)) {
                return false;
            }

            Lifecycle lifecycle = getLifecycle();

            return lifecycle != null ? lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED) : DeviceUtils2.isScreenOn(getContext());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Delegates to the manager's loadAdOnce.
     */
    public void pauseManager() {
        getManager().loadAdOnce();
    }

    /**
     * Records the load time used for the refresh timer's first delay, then asks the manager to
     * reload.
     */
    public void requestAd() {
        lastLoadTime = System.currentTimeMillis();
        hasRequested = true;
        getManager().reloadAd();
    }

    /**
     * Starts the timer only if none is running, refreshEnabled is set and the interval is
     * positive.
     */
    private void resumeRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return;
        }

        if (refreshEnabled && refreshInterval > 0) {
            startRefreshTimer();
        }
    }

    private void unsubscribeAll() {
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }

        if (adLoadedDisposable != null && !adLoadedDisposable.isDisposed()) {
            adLoadedDisposable.dispose();
        }

        if (adClosedDisposable != null && !adClosedDisposable.isDisposed()) {
            adClosedDisposable.dispose();
        }

        stopRefresh();
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity, and returns null if the chain ends
     * without one.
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
     * A new container is built when none exists and adLayoutId is not 0, or when
     * NativeAdManager.getContextForAd() has changed since the last one was built. The container
     * always uses that context, not this view's.
     */
    private NativeAdContainerView getAdContainerView() {
        if ((admobView == null && adLayoutId != 0) || (admobView != null && admobView.getContext() != NativeAdManager.getContextForAd())) {
            admobView = new NativeAdContainerView(NativeAdManager.getContextForAd(), adLayoutId);
        }
        return admobView;
    }

    /**
     * Checks the parent as LifecycleOwner first, then the context, then the unwrapped Activity.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            LifecycleOwner p = (LifecycleOwner) getParent();
            return p.getLifecycle();
        }

        if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner p = (LifecycleOwner) getContext();
            return p.getLifecycle();
        }

        if (getActivity() instanceof LifecycleOwner) {
            LifecycleOwner p = (LifecycleOwner) getActivity();
            return p.getLifecycle();
        }

        return null;
    }

    /**
     * Example: with an interval of 30000 and the last load 5000 ms ago, the first tick comes after
     * 30000 + 1000 − 5000 = 26000 ms, then every 40000 ms. A negative delay is clamped to 0.
     */
    private void startRefreshTimer() {
        // first tick waits out the remainder of the interval since the last load
        refreshDisposable = Observable.interval(Math.max(refreshInterval + 1000 - (System.currentTimeMillis() - lastLoadTime), 0), refreshInterval + 10000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(this::shouldRefresh)
                .subscribe(this::onRefreshTick, NativeView::ignoreRefreshError);
    }

    /**
     * Releases the previously rendered NativeAd before it is replaced.
     */
    private void destroyAd() {
        if (loadedAd instanceof com.google.android.gms.ads.nativead.NativeAd) {
            ((com.google.android.gms.ads.nativead.NativeAd) loadedAd).destroy();
        }
    }

    private void loadAdNow() {
        loadAd(true);
    }

    /**
     * Nothing changes if the manager has no ad. Otherwise children are cleared and the container
     * is added, filling the parent or wrapping its content according to fillParent, then
     * populated. Exceptions are printed and reported to Crashlytics.
     */
    private void showAd(int state) {
        try {
            NativeAd admobAd = getAdmobAd();
            if (admobAd == null) {
                return;
            }

            removeAllViews();
            NativeAdContainerView container = getAdContainerView();
            lastState = state;
            if (container != null) {
                if (fillParent) {
                    addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    addView(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                container.populateAd(admobAd, startMuted);

                // Re-showing the same ad rebinds the views but skips destruction and the rendered
                // callbacks.
                if (loadedAd == admobAd) return;

                destroyAd();
                loadedAd = admobAd;
                shownAdKey = adKey;
                onAdRendered(container, admobAd);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * A refreshed ad clears shownAdKey until the next render sets it.
     */
    private void onAdLoaded(AdRefreshEvent ev) {
        shownAdKey = null;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * True once the manager has recorded an impression.
     */
    public boolean shouldSkipAd() {
        if (getManager() == null) {
            return true;
        }
        return getManager().isImpressed();
    }

    private void onAdDismissed(AdClosedEvent ev) {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    public final boolean isLoaded() {
        NativeAdManager nativeAdManager = getManager();
        if (nativeAdManager == null) {
            return false;
        }
        return nativeAdManager.isAdAvailable();
    }

    /**
     * Subclasses must call super. The first render fires onAdShown and removes the placeholder
     * container. Every render posts AdShownEvent with the unit, shownAdKey and the first-show
     * flag.
     */
    @CallSuper
    protected void onAdRendered(View adView, Object loadedAd) {
        if (firstShow) {
            if (callback != null) {
                callback.onAdShown();
            }
            if (adContainerId != -1) {
                removeAdContainer();
            }
        }

        EventBus.getInstance().post(AdShownEvent.create(adUnitId,shownAdKey, firstShow));
        firstShow = false;
    }

    /**
     * Drops the bound manager so the next getManager builds one for the new pair. The event
     * filters read adKey on each event, so the new key applies to later events.
     */
    public void setAdUnit(String unit, String adKey) {
        this.adUnitId = unit;
        this.adKey = adKey;
        adManager = null;
    }

    /**
     * Unlike resumeRefresh, this ignores refreshEnabled.
     */
    public void startRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return;
        }

        if (refreshInterval > 0) {
            startRefreshTimer();
        }
    }

    public void stopRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    public NativeAd getAdmobAd() {
        if (getManager() == null) {
            return null;
        }
        return getManager().getNativeAd();
    }

    /**
     * The second argument tells the manager whether a layout attribute was given.
     */
    public void refreshAd() {
        lastLoadTime = System.currentTimeMillis();
        hasRequested = true;
        getManager().refreshAd(false, adLayoutId != -1);
    }

    public void loadAd(boolean force) {
        lastLoadTime = System.currentTimeMillis();
        hasRequested = true;
        getManager().refreshAd(force, adLayoutId != -1);
    }

    public String getShowEntrance() {
        return showEntrance;
    }

    /**
     * Exceptions from getManager, for example when no unit is set, are printed after the field is
     * already stored.
     */
    public void setShowEntrance(String showEntrance) {
        try {
            this.showEntrance = showEntrance;
            getManager().setPlacement(showEntrance);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resubscribes after an earlier detach, then resumes the refresh timer and starts observing
     * the host lifecycle.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        subscribeEvents();
        resumeRefresh();
        registerLifecycle();
    }

    /**
     * Releases only when the host Activity is finishing, not on configuration changes.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            releaseAd();
        }
    }

    /**
     * Disposes the subscriptions and the timer and stops observing the lifecycle before the base
     * detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        unsubscribeAll();
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    /**
     * Same release condition as onDestroy, so a finishing Activity frees the ad already at pause.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            releaseAd();
        }
    }

    /**
     * Restarts the refresh timer when the host becomes visible again.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        resumeRefresh();
    }

    /**
     * Stops refresh ticks while the host is stopped.
     */
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        stopRefresh();
    }
}
