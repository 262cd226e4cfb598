/*
 * Shows a native ad in a FrameLayout, drawing it from one of two ad slots, first and second, each
 * an AdLoadState built from the same XML attributes apart from its ad id. Construction reads those
 * attributes, picks a default slot, subscribes to event-bus streams for ad results, refreshes and
 * closes, optionally starts loading, and adds layout and scroll listeners that stop or start the
 * current loader's cache as the view enters or leaves the screen. A result event can switch the
 * current slot, then renders that loader's NativeAd into a NativeAdContainerView; the first render
 * reports readiness and posts AdShownEvent. Attach, detach and the host lifecycle start and stop
 * the refresh timer, the subscriptions and the cache. All of this works through the shared
 * currentSlot and currentSlotType, so switchModel must dispose the outgoing slot's subscriptions
 * before setCurrentModel replaces currentSlot.
 */
package com.vellaria.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.CallSuper;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdLoader;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.DeviceUtils2;
import com.vellaria.ad.util.TimedCache;
import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.rx.EventBus;
import com.vellaria.ad.event.AdClosedEvent;
import com.vellaria.ad.event.AdRefreshEvent;
import com.vellaria.ad.event.AdResultEvent;
import com.vellaria.ad.event.AdShownEvent;
import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Also a DefaultLifecycleObserver: it is added to the host lifecycle found by getLifecycle on
 * attach and removed on detach, so onStart, onResume, onPause and onStop arrive only while the
 * view is attached.
 */
public class NativeViewMulti extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * getSlot maps only SLOT_FIRST to firstSlot and SLOT_SECOND to secondSlot; SLOT_UNUSED yields
     * null and a log line.
     */
    public @interface SlotType {
        int SLOT_FIRST = 0;
        int SLOT_UNUSED = 1;
        int SLOT_SECOND = 2;
    }

    /**
     * Prefix prepended to this view's log messages.
     */
    private String logTag = StringLookup.decode("", "");

    /**
     * True until the first onAdShown, so the readiness callback and placeholder removal happen
     * once; callers can set it back to true to have the next show reported as a first show again.
     */
    public boolean reportPending = true;
    /**
     * Starts from the showEntrance attribute and can be replaced by setShowEntrance; applyEntrance
     * passes it to both slots' loaders.
     */
    private String entrance = StringLookup.decode("", "");
    /**
     * 标识 ad type,跟 model 关联
     */
    @SlotType
    private Integer currentSlotType = SlotType.SLOT_SECOND;

    /** 主、备用广告配置（初始化时创建），可变字段直接在此对象上更新 */
    private AdLoadState firstSlot;
    private AdLoadState secondSlot;

    /** 当前广告状态 */
    private AdLoadState currentSlot;


    /**
     * May stay null; every call site checks it before use.
     */
    private AdListener2 callback;

    private Disposable condition;

    /**
     * Kept so onDetachedFromWindow can remove the listeners; a null value tells onAttachedToWindow
     * to register them again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;


    public NativeViewMulti(Context context) {
        this(context, null);
    }

    public NativeViewMulti(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run before setupView, because setupView picks currentSlot from the
     * firstSlot and secondSlot objects built there.
     */
    public NativeViewMulti(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        setupView(context);
    }

    /**
     * 设置展示入口
     *
     * @param entrance 入口值
     */
    public void setShowEntrance(String entrance) {
        // applyEntrance creates loaders for both slots and throws IllegalArgumentException when a
        // slot has neither id nor placement key; the catch keeps such a failure from reaching the
        // caller.
        try {
            this.entrance = entrance;
            applyEntrance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView(Context context) {
        // currentSlot must be set first, since subscribeEvents, the loadOnInit check and
        // registerLayoutListeners all read it.
        setCurrentModel(chooseDefaultType());
        subscribeEvents(StringLookup.decode("", "")); //订阅渠道事件
        if(currentSlot.loadOnInit){
            // Forced load of both slots through loadAds(true), not just the current one.
            refreshAdsForced();
        }
        registerLayoutListeners();

    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NativeViewMulti);
        initSlots(ta);
        entrance = ta.getString(R.styleable.NativeViewMulti_showEntrance);
        ta.recycle();
    }

    /**
     * Each slot is built only once. The two slots differ only in adUnitId and placementKey;
     * readSlotConfig gives both the same timeout, interval and layout values.
     */
    private void initSlots(TypedArray ta) {
        // Slot 0: FIRST slot
        if (firstSlot == null) {
            firstSlot = new AdLoadState();
            String firstId = ta.getString(R.styleable.NativeViewMulti_firstAdId);
            firstSlot.adUnitId = firstId;
            // The placement key comes from AdConfig.getAdapterName of the id, so a missing id
            // attribute passes null into that lookup.
            firstSlot.placementKey = AdConfig.getAdapterName(firstId);
            readSlotConfig(firstSlot, ta);
        }
        // Slot 2: SECOND slot
        if (secondSlot == null) {
            secondSlot = new AdLoadState();
            String secondId = ta.getString(R.styleable.NativeViewMulti_secondAdId);
            secondSlot.adUnitId = secondId;
            secondSlot.placementKey = AdConfig.getAdapterName(secondId);
            readSlotConfig(secondSlot, ta);
        }
    }

    /**
     * 监听布局和滚动，根据是否在屏幕上可见控制缓存
     */
    private void registerLayoutListeners() {
        // Depends on trackVisibility of whichever slot is current at registration time. Both
        // listeners apply the same rule: visible means the cache is stopped, off screen means it
        // is started, so a layout pass and a scroll both update it.
        if (currentSlot.trackVisibility) {
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isVisibleOnScreen()) {
                        getModel().getCache().stop();
                    } else {
                        getModel().getCache().start();
                    }

                }
            });

            observer.addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (isVisibleOnScreen()) {
                        getModel().getCache().stop();
                    } else {
                        getModel().getCache().start();
                    }
                }
            });
        }
    }

    /* ============ 渠道管理 ============ */

    /**
     * 获取或创建指定 type 的模型
     */
    private NativeAdLoader getOrCreateModel(@SlotType Integer type) {
        // Returns the slot's stored controller when present. Otherwise it builds a TimedCache from
        // the slot's timeout and interval, but only when refreshIntervalMillis is not negative;
        // for example a timeout of 10 and an interval of 30 seconds give TimedCache(10000, 30000,
        // ms), and an interval of -1 gives no cache. It then asks AdLoaderManager for a loader
        // with the type passed in. Returns null for SLOT_UNUSED.
        AdLoadState data = getSlot(type);
        if (data != null) {
            if (data.controller != null) {
                return data.controller;
            }
            TimedCache<String> config = null;
            if (data.refreshIntervalMillis >= 0L) {
                config =
                        new TimedCache<>(data.timeoutMillis, data.refreshIntervalMillis, TimeUnit.MILLISECONDS);
            }
            if (data.adUnitId == null && data.placementKey == null) {
                throw new IllegalArgumentException(StringLookup.decode("", ""));
            }
            data.controller = AdLoaderManager.getInstance().arrivedLoader(data.adUnitId, data.placementKey, config, type);
            return data.controller;
        }
        return null;
    }

    @SlotType
    private int resolveSlotType(String adUnitId, String placementKey) {
        // The second slot is tested first, so if both slots hold the same id and key the result is
        // SLOT_SECOND. A pair that matches neither slot also falls back to SLOT_FIRST.
        if (secondSlot != null && ObjectsCompat.equals(adUnitId, secondSlot.adUnitId) && ObjectsCompat.equals(placementKey, secondSlot.placementKey)) {
            return SlotType.SLOT_SECOND;
        }
        if (firstSlot != null && ObjectsCompat.equals(adUnitId, firstSlot.adUnitId) && ObjectsCompat.equals(placementKey, firstSlot.placementKey)) {
            return SlotType.SLOT_FIRST;
        }
        return SlotType.SLOT_FIRST;
    }

    /**
     * The Integer parameter is unboxed for the comparisons, so a null type throws
     * NullPointerException.
     */
    private AdLoadState getSlot(@SlotType Integer type) {
        if (type == SlotType.SLOT_FIRST) {
            return firstSlot;
        } else if (type == SlotType.SLOT_SECOND) {
            return secondSlot;
        }
        AppLog.logInfoTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + type);
        return null;
    }

    /**
     * Goes through getModel, so it can create the current loader as a side effect and can throw
     * when the slot has neither id nor key.
     */
    public final boolean isModelReady() {
        NativeAdLoader model = getModel();
        if (model == null) {
            return false;
        }
        return model.hasNativeAd();
    }

    /**
     * Only looks up an existing loader in AdLoaderManager, without creating one, so unlike
     * getOrCreateModel it has no side effect.
     */
    private NativeAdLoader findModel(@SlotType Integer type) {
        AdLoadState data = getSlot(type);
        if (data != null) {
            return AdLoaderManager.getInstance().findAdLoader(data.adUnitId, data.placementKey);
        }
        return null;
    }

    /**
     * Prefers the second slot when its loader exists and has not shown an ad, then the first under
     * the same test. For example, a second loader that has already shown and an unshown first
     * loader give SLOT_FIRST; when neither loader exists yet the result is SLOT_SECOND.
     */
    private int chooseDefaultType() {
        NativeAdLoader hengfuModel = findModel(SlotType.SLOT_SECOND);
        NativeAdLoader ximiModel = findModel(SlotType.SLOT_FIRST);
        // 存在 “横幅广告”广告Model，并且 可用，就选这个
        if (hengfuModel != null && !hengfuModel.isAdShown()) {
            return SlotType.SLOT_SECOND;
        }
        if( ximiModel != null && !ximiModel.isAdShown()) {
            return SlotType.SLOT_FIRST;
        }
        return SlotType.SLOT_SECOND;

    }

    /**
     * 订阅当前广告的渠道事件
     */
    private void subscribeEvents(String... taskIds) {
        // Each stream is created only when its Disposable is missing or disposed, so repeated
        // calls from the constructor and from every attach do not stack subscribers. The
        // Disposables are stored on currentSlot, so after a slot switch they belong to the new
        // slot.
        if (currentSlot == null) {
            AppLog.logInfoTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", ""));
            return;
        }
        if (currentSlot.loadDisposable == null || currentSlot.loadDisposable.isDisposed()) {
            // The AdCondition filter runs before observeOn, on the posting thread.
            // distinctUntilChanged drops an event equal, by AdResultEvent.equals, to the one
            // before it. Only then are events kept whose adUnitId belongs to either slot.
            currentSlot.loadDisposable = EventBus.getDefault()
                    .ofType(AdResultEvent.class)
                    .filter(e -> matchesCondition(e))
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(e -> matchesResultSlot(e))
                    .subscribe(e -> onAdResult(e), e -> logResultError(e));
        }

        if (currentSlot.showDisposable == null || currentSlot.showDisposable.isDisposed()) {
            // Refresh events pass through the shared RxSchedulers transformer before moving to the
            // main thread for the slot filter and handler.
            currentSlot.showDisposable = EventBus.getDefault()
                    .ofType(AdRefreshEvent.class)
                    .compose(RxSchedulers.defaultTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(e -> matchesEventSlot(e))
                    .subscribe(e -> onAdRefreshEvent(e), e -> logEventError(e));
        }

        // Close events are held in the timeoutDisposable field of the slot.
        if (currentSlot.timeoutDisposable == null || currentSlot.timeoutDisposable.isDisposed()) {
            currentSlot.timeoutDisposable = EventBus.getDefault()
                    .ofType(AdClosedEvent.class)
                    .compose(RxSchedulers.defaultTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(b -> matchesClosedSlot(b))
                    .subscribe(b -> onAdClosedEvent(b), e -> logClosedError(e));
        }
    }

    /**
     * Reads the predicate of the slot current when the event arrives; with no predicate every
     * result event passes.
     */
    private boolean matchesCondition(AdResultEvent e) throws Exception {
        return currentSlot.visibilityCheck == null || currentSlot.visibilityCheck.isMet();
    }

    /**
     * Matches on adUnitId alone, against both slots, so a result for the non-current slot also
     * gets through. ObjectsCompat.equals treats two nulls as equal, so an event with a null id
     * matches a slot whose id is null.
     */
    private boolean matchesResultSlot(AdResultEvent e) throws Exception {
        return ObjectsCompat.equals(e.adUnitId, firstSlot.adUnitId)
                || ObjectsCompat.equals(e.adUnitId, secondSlot.adUnitId);
    }

    /**
     * Supplying an error consumer keeps a stream error away from RxJava's global error handler,
     * but the stream still ends.
     */
    private static void logResultError(Throwable e) throws Exception {}

    private boolean matchesEventSlot(AdRefreshEvent b) throws Exception {
        return ObjectsCompat.equals(b.adUnitId, firstSlot.adUnitId)
                || ObjectsCompat.equals(b.adUnitId, secondSlot.adUnitId);
    }

    private static void logEventError(Throwable e) throws Exception {}

    private boolean matchesClosedSlot(AdClosedEvent e) throws Exception {
        return ObjectsCompat.equals(e.adUnitId, firstSlot.adUnitId)
                || ObjectsCompat.equals(e.adUnitId, secondSlot.adUnitId);
    }

    private static void logClosedError(Throwable e) throws Exception {}

    /**
     * A failed result notifies the callback and, only when the failing slot and the current slot
     * are both second, falls back to the first slot. On success a second-slot result always makes
     * the second slot current. A first-slot result takes over from the second slot only when the
     * current loader is missing, has no ad or is cached. For example, when the current second slot
     * has no ad and a first-slot result arrives, the view switches to the first slot and renders
     * its ad.
     */
    private void onAdResult(AdResultEvent event) {
        try {
            int slotType = resolveSlotType(event.adUnitId, event.placementKey);
            // 加载失败
            if (event.state == 4) {
                if (callback != null) {
                    callback.onAdError();
                }
                //当前用主要渠道
                if (slotType == SlotType.SLOT_SECOND && currentSlotType == SlotType.SLOT_SECOND) {
                    switchModel(SlotType.SLOT_FIRST);
                }
                return;
            }

            // 选择展示的模型
            if (slotType == SlotType.SLOT_SECOND) {
                if(currentSlotType != SlotType.SLOT_SECOND){
                    switchModel(slotType);
                }
            } else {
                if (currentSlotType == SlotType.SLOT_SECOND) {
                    if (getModel() == null || !isModelReady() || getModel().isCached()) {
                        switchModel(slotType);
                    }
                }
            }

            // 根据类型进行渲染
            if(currentSlot.layoutRes == -1){
                return;
            }
            renderAdmob(event.state);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the children, adds the container at MATCH_PARENT for fullSize slots or WRAP_CONTENT
     * otherwise, and fills it with the current loader's NativeAd. Any exception is printed and
     * recorded with Firebase Crashlytics instead of being thrown.
     */
    private void renderAdmob(int eventState) {
        try {
            NativeAd ad = getAdmobAd();
            if (ad != null) {
                removeAllViews();
                NativeAdContainerView adView = getAdmobView();
                currentSlot.eventState = eventState;
                if (null != adView) {
                    if(currentSlot.fullSize){
                        addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }else {
                        addView(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    adView.populateAd(ad, currentSlot.loading);
                    if(currentSlot.adObject == ad){ // 不再次显示，这样不会触发 event shown
                        return;
                    }
                    // Must come before adObject is reassigned, because it destroys whatever ad
                    // adObject still holds, which here is the previous one.
                    destroyAdmobAd();
                    currentSlot.adObject = ad;
                    // Sent in the AdShownEvent from onAdShown; refresh events and timer ticks
                    // clear it again.
                    currentSlot.shownPlacement = currentSlot.placementKey;

                    onAdShown(adView, ad);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 确认各渠道广告是否需要自动刷新
     *
     * @param attached 是否显示
     */
    private void setViewAttachedStatus(boolean attached) {
        //设置广告状态（显示/隐藏）
        AdLoaderManager.getInstance().setAdTypeState(hashCode(), attached);
        //自动刷新
        if (firstSlot != null && firstSlot.controller != null) {
            // Both slots' loaders are switched, not just the current one, so the loader of the
            // other slot also stops auto-refreshing while the view is detached. The identity-based
            // hashCode is the key AdLoaderManager stores this view's state under.
            firstSlot.controller.setAutoRefresh(attached);
        }
        if (secondSlot != null && secondSlot.controller != null) {
            secondSlot.controller.setAutoRefresh(attached);
        }
    }

    /**
     * Looks the placeholder id up from the parent and removes it from the parent. Exceptions are
     * printed and not thrown.
     */
    private void removeAdView() {
        try {
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                View placeholder = parent.findViewById(currentSlot.placeholderId);
                if (placeholder != null) {
                    parent.removeView(placeholder); // 移除占位符广告视图
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates both slots' loaders if needed, so after an attach both controllers exist even when
     * only one is shown.
     */
    private void applyEntrance() {
        NativeAdLoader secondModel = getOrCreateModel(SlotType.SLOT_SECOND);
        NativeAdLoader firstModel = getOrCreateModel(SlotType.SLOT_FIRST);
        if (secondModel != null) {
            secondModel.setPlacement(entrance);
        }
        if (firstModel != null) {
            firstModel.setPlacement(entrance);
        }
    }

    /**
     * A positive timeout attribute is read as seconds, so 15 becomes 15000 ms. Zero, a negative
     * value or no attribute falls back to the duration of AdConfig.retryRateLimit when that is
     * positive, for example 20000; otherwise the raw value, -1 when unset, stays in place.
     */
    private void readSlotConfig(AdLoadState data, TypedArray ta) {
        data.layoutRes = ta.getResourceId(R.styleable.NativeViewMulti_layoutId, -1);

        long timeout = ta.getInt(R.styleable.NativeViewMulti_timeout, -1);
        data.timeoutMillis = timeout;
        if(timeout > 0L){
            data.timeoutMillis = timeout * 1000L;
        } else {
            TimedCache<String> defaultRetry = AdConfig.retryRateLimit;
            long configured = 0L;
            if(defaultRetry != null){
                configured = defaultRetry.getDurationMillis();
            }
            if(configured > 0L){
                data.timeoutMillis = configured;
            }
        }

        // Any value except -1 is read as seconds, so 30 becomes 30000 and 0 stays 0. An unset
        // attribute takes the threshold of AdConfig.retryRateLimit when that is positive and
        // otherwise stays -1, which stops a TimedCache from being built and, like 0, keeps the
        // timers from starting, since they need a value above zero.
        long startDelay = ta.getInt(R.styleable.NativeViewMulti_refreshInterval, -1);
        data.refreshIntervalMillis = startDelay;
        if(startDelay != -1L){
            data.refreshIntervalMillis = startDelay * 1000L;
        } else {
            TimedCache<String> defaultRetry = AdConfig.retryRateLimit;
            long configured = 0L;
            if(defaultRetry != null){
                configured = defaultRetry.getThresholdMillis();
            }
            if(configured > 0L){
                data.refreshIntervalMillis = configured;
            }

        }

        // fullSize decides the container's layout params and is required by canShowNative. A
        // placeholderId of -1 skips placeholder removal, and a false trackVisibility skips the
        // visibility listeners.
        data.loadOnInit = ta.getBoolean(R.styleable.NativeViewMulti_loadOnInit, true);
        data.autoRefreshEnabled = ta.getBoolean(R.styleable.NativeViewMulti_autoRefresh, true);
        data.loading = ta.getBoolean(R.styleable.NativeViewMulti_loading, false);
        data.fullSize = ta.getBoolean(R.styleable.NativeViewMulti_fullSize, false);
        data.placeholderId = ta.getResourceId(R.styleable.NativeViewMulti_placeholderId, -1);
        data.cacheEnabled = ta.getBoolean(R.styleable.NativeViewMulti_cacheEnabled, true);
        data.showEntrance = ta.getString(R.styleable.NativeViewMulti_showEntrance);
        data.trackVisibility = ta.getBoolean(R.styleable.NativeViewMulti_trackVisibility, true);
    }

    /**
     * Clears the recorded placement on the current slot, then notifies the callback on the main
     * thread.
     */
    private void onAdRefreshEvent(AdRefreshEvent event) {
        // 刷新显示状态
        currentSlot.shownPlacement = null;
        if (callback != null) {
            callback.onAdRefreshed();
        }
    }

    private void doNothing() {

    }

    /** 处理关闭事件 */
    private void onAdClosedEvent(AdClosedEvent event) {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * The order matters. Subscriptions are disposed while currentSlot still points at the old
     * slot. The timer state is saved before stopRefresh stops it. The old cache key leaves the old
     * loader's cache, then the new slot's key is added after getModel has created or fetched the
     * new loader. The new slot is subscribed, refreshed with force and with rendering enabled only
     * when it has a layout, and the timer is restarted the same way it was running.
     */
    private void switchModel(@SlotType Integer type) {
        // Compares intValue, because == on two boxed Integers would compare references.
        if (currentSlotType != null && type.intValue() == currentSlotType.intValue()) {
            return;  // 广告类型已经是选定的类型
        }
        disposeSubscriptions();
        // isTimerRunning is true only for a timer running while autoRefresh is off, meaning one
        // started through startRefresh; that case is resumed with startRefresh, and any other case
        // goes through startTimerIfNeeded's autoRefresh check.
        boolean wasRefreshing = isTimerRunning();
        stopRefresh();

        //原来的缓存
        getModel().getCache().remove(currentSlot.controller.getCacheKey());

        // setCurrentModel drops the old slot's controller reference, so a later getOrCreateModel
        // for that slot asks AdLoaderManager for a loader again.
        setCurrentModel(type); //切换模型

        //把现在的 缓存加入
        getModel().getCache().put(currentSlot.controller.getCacheKey());

        subscribeEvents(StringLookup.decode("", ""));
        getModel().refreshWithFlags(true, currentSlot.layoutRes != -1);

        if (wasRefreshing) {
            startRefresh();
        } else {
            startTimerIfNeeded();
        }
    }

    /**
     * Returns false when autoRefreshEnabled is true even if a timer is running, so it only detects
     * timers started manually.
     */
    private boolean isTimerRunning() {
        if (currentSlot == null) {
            return false;
        }
        return !currentSlot.autoRefreshEnabled && currentSlot.refreshDisposable != null && !currentSlot.refreshDisposable.isDisposed();
    }

    /**
     * Disposes only the subscriptions held by currentSlot; the other slot's fields are left as
     * they are.
     */
    private void disposeSubscriptions() {
        if (currentSlot.loadDisposable != null && !currentSlot.loadDisposable.isDisposed()) {
            currentSlot.loadDisposable.dispose();
        }
        if (currentSlot.showDisposable != null && !currentSlot.showDisposable.isDisposed()) {
            currentSlot.showDisposable.dispose();
        }
        if (currentSlot.timeoutDisposable != null && !currentSlot.timeoutDisposable.isDisposed()) {
            currentSlot.timeoutDisposable.dispose();
        }
        if (currentSlot.clickDisposable != null && !currentSlot.clickDisposable.isDisposed()) {
            currentSlot.clickDisposable.dispose();
        }
    }


    private void registerLifecycle() {
        try {
            androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void unregisterLifecycle() {
        try {
            androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses getModel, so the current loader is created first if it does not exist yet.
     */
    public void loadAdNow(){
        getModel().loadAdNow();

    }

    /**
     * The first tick comes 5 s after one interval and later ticks every interval plus 10 s, all on
     * the main thread; for 30000 ms that is 35 s, then every 40 s. A tick reloads only when
     * canShowAd passes. The field is overwritten, so callers check that no timer is running first.
     */
    private void startRefreshTimer() {
        final long intervalMillis = currentSlot.refreshIntervalMillis;
        currentSlot.refreshDisposable = Observable.interval(intervalMillis + 5 * 1000, intervalMillis + 10 * 1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(l -> shouldRefresh(l))
                .subscribe(l -> refreshAd(l), e -> logTimerError(e));
    }

    private boolean shouldRefresh(Long l) throws Exception {
        return canShowAd();
    }

    /**
     * Clears the recorded placement before asking the current loader to reload.
     */
    private void refreshAd(Long l) throws Exception {
        currentSlot.shownPlacement = null;
        requestAd();
    }

    private static void logTimerError(Throwable e) throws Exception {}


    /**
     * The checks run in this order: the view is attached, it has a context, and the host lifecycle
     * is at least RESUMED, or the screen is on when no lifecycle is found. Then the loader holds a
     * cached ad, the view is on screen, and AdLoaderManager reports active ads. Any exception, for
     * example from getModel, gives false.
     */
    private boolean canShowAd() {
        boolean result = false;

        try {
            if (!ViewCompat.isAttachedToWindow(this)) {
                result = false;
                return result;
            }

            if (this.getContext() == null) {
                result = false;
                return result;
            }

            androidx.lifecycle.Lifecycle lifecycle = this.getLifecycle();
            if (lifecycle != null) {
                if (!lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    result = false;
                    return result;
                }
            } else if (!DeviceUtils2.isScreenOn(this.getContext())) {
                result = false;
                return result;
            }

            NativeAdLoader model = this.getModel();
            if (!model.hasCachedAd()) {
                result = false;
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", ""));
                return result;
            } else if (!this.isVisibleOnScreen()) {
                result = false;
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", ""));
                return result;
            } else {
                return AdLoaderManager.getInstance().hasActiveAds();
            }
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Starts the timer only for slots with autoRefresh on and an interval above zero, and never
     * starts a second one while the current one is still running.
     */
    private void startTimerIfNeeded() {
        if (currentSlot == null) {
            return;
        }

        //定时器已在运行
        if (currentSlot.refreshDisposable != null && !currentSlot.refreshDisposable.isDisposed()) {
            return;
        }
        // 启动刷新定时器
        if (currentSlot.autoRefreshEnabled && currentSlot.refreshIntervalMillis > 0) {
            startRefreshTimer();
        }
    }

    /**
     * Overrides must call super, because this method clears reportPending. AdShownEvent is posted
     * for every new ad object, with its flag true only on the first show.
     */
    @CallSuper
    protected void onAdShown(View view, Object adObject) {
        if (currentSlot == null) {
            return;
        }
        if(reportPending) {
            // 只在第一次回调
            if (callback != null) {
                callback.onAdReady();
            }
            //有占位符时移除
            if (currentSlot.placeholderId != -1) {
                removeAdView();
            }
        }
        //广告渠道展示事件
        EventBus.getDefault().post(AdShownEvent.create(currentSlot.adUnitId, currentSlot.shownPlacement, reportPending));
        reportPending = false;
    }

    /**
     * Called from onPause when the host activity is finishing. It destroys the current container's
     * ad, clears the children and disposes the current slot's event subscriptions.
     */
    public void release() {
        if (currentSlot.adView != null) {
            currentSlot.adView.destroyAd();
        }
        removeAllViews();
        disposeSubscriptions();
    }

    private void destroyAdmobAd() {
        if (currentSlot.adObject instanceof NativeAd) {
            ((NativeAd) currentSlot.adObject).destroy();
        }
    }

    private void refreshAdsForced() {
        loadAds(true);
    }

    /**
     * Uses getModel, so the current loader is created first if it does not exist yet.
     */
    public void requestAd() {
        getModel().reloadAd();
    }

    /**
     * Changes only the current slot. An existing controller stays in use, but event matching and
     * resolveSlotType use the new values straight away.
     */
    public void setAdIds(String adUnitId, String placementKey) {
        currentSlot.adUnitId = adUnitId;
        currentSlot.placementKey = placementKey;
    }


    /**
     * Clears the outgoing slot's controller before switching. SLOT_UNUSED would leave currentSlot
     * null, which most methods here read without checking.
     */
    private void setCurrentModel(@SlotType Integer type) {
        if (currentSlot != null) {
            currentSlot.controller = null;
        }
        currentSlotType = type;
        currentSlot = getSlot(type);
    }

    /**
     * 会创建 Model
     */
    protected final NativeAdLoader getModel() {
        // An existing controller gets cacheEnabled applied again on every call. Otherwise a loader
        // is created with a TimedCache built as in getOrCreateModel, and its type comes from
        // resolveSlotType of the current ids rather than from currentSlotType.
        NativeAdLoader model =  currentSlot.controller;
        if(model != null){
            model.setCacheEnabled(currentSlot.cacheEnabled);
            return currentSlot.controller;
        }
        long startTime = currentSlot.refreshIntervalMillis;
        TimedCache cacheConfig = null;
        if (startTime >= 0L) {
            cacheConfig = new TimedCache(currentSlot.timeoutMillis, startTime, TimeUnit.MILLISECONDS);
        }

        if (currentSlot.adUnitId == null && currentSlot.placementKey == null) {
            throw new IllegalArgumentException(StringLookup.decode("", ""));
        }

        int type = resolveSlotType(currentSlot.adUnitId, currentSlot.placementKey);
        currentSlot.controller = AdLoaderManager.getInstance().arrivedLoader(currentSlot.adUnitId, currentSlot.placementKey, cacheConfig, type);

        currentSlot.controller.setCacheEnabled(currentSlot.cacheEnabled);
        return currentSlot.controller;
    }



    /**
     * 获取当前模型的 AdmobNative对象
     */
    public NativeAd getAdmobAd() {
        if (getModel() == null) {
            return null;
        }
        return getModel().getNativeAd();
    }

    /**
     * 获取当前模型的 AdmobNative View，需要时重新生成
     */
    private NativeAdContainerView getAdmobView() {
        // Builds a new container when none exists and layoutRes is not 0, or when the existing
        // container's context differs from AdLoaderManager's current ad context, so a context
        // change rebuilds it.
        if ((currentSlot.adView == null && currentSlot.layoutRes != 0) ||
                currentSlot.adView != null && currentSlot.adView.getContext() != AdLoaderManager.getInstance().getContextForAd()) {
            currentSlot.adView = new NativeAdContainerView(AdLoaderManager.getInstance().getContextForAd(), currentSlot.layoutRes);
        }
        return currentSlot.adView;
    }

    /**
     * Identity-based, matching View's inherited identity equals; it serves as this view's key in
     * AdLoaderManager.setAdTypeState.
     */
    @Override
    public int hashCode() {
        return ObjectsCompat.hashCode(System.identityHashCode(this));
    }

    /**
     * 启动刷新定时器
     */
    public void startRefresh() {
        if (currentSlot == null) {
            return;
        }
        if (this.currentSlot.refreshDisposable != null && !this.currentSlot.refreshDisposable.isDisposed()) {
            return;
        }
        if(currentSlot.refreshIntervalMillis > 0){
            startRefreshTimer();
        }

    }

    /**
     * After dispose the field still holds the Disposable, but isDisposed then returns true, so the
     * start methods can start a new timer.
     */
    public void stopRefresh() {
        if (currentSlot == null) {
            return;
        }
        if (this.currentSlot.refreshDisposable != null && !this.currentSlot.refreshDisposable.isDisposed()) {
            this.currentSlot.refreshDisposable.dispose();
        }
    }


    /* ============ 生命周期 ============ */
    @Override
    protected void onAttachedToWindow() {
        // Adds the listeners again if a detach removed them, resubscribes, starts the timer, joins
        // the lifecycle, marks the view attached in AdLoaderManager, passes the entrance to both
        // loaders, and stops the cache because the view is showing again.
        super.onAttachedToWindow();
        if (layoutListener == null) {
            registerLayoutListeners();
        }
        subscribeEvents(StringLookup.decode("", ""));
        startTimerIfNeeded();
        registerLifecycle();
        setViewAttachedStatus(true);
        applyEntrance();

        // 重新显示时暂停缓冲
        getModel().getCache().stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Undoes the attach steps in reverse and clears the listener fields so the next attach
        // registers them again. The cache is started only when AdLoaderManager reports no active
        // ads.
        stopRefresh();
        disposeSubscriptions();
        unregisterLifecycle();
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        layoutListener = null;
        scrollListener = null;

        setViewAttachedStatus(false);

        if(!AdLoaderManager.getInstance().hasActiveAds()){
            // 离开时启动缓冲
            getModel().getCache().start();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 旧接口，兼容用，不推荐
     *
     * @param adContainerView ad view
     */
    @Deprecated
    public void setAdmobView(NativeAdContainerView adContainerView) {
        // If the current container is already attached, the new one replaces it at once and is
        // filled when an ad exists; otherwise it is only stored and used on the next render.
        // getAdmobView may still replace it when its context differs from the ad context.
        try {
            if (currentSlot.adView != null && currentSlot.adView.getParent() != null) {
                removeAllViews();
                currentSlot.adView = adContainerView;
                if (getAdmobAd() != null) {
                    addView(currentSlot.adView);
                    currentSlot.adView.populateAd(getAdmobAd(), currentSlot.loading);
                }
            } else {
                currentSlot.adView = adContainerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Only a finishing activity triggers release; an ordinary pause leaves the ad and
        // subscriptions in place.
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            release();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Stops the cache whenever the host resumes.
        getModel().getCache().stop();

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Restarts the timer that onStop disposed; the cache is stopped only while AdLoaderManager
        // reports active ads.
        startTimerIfNeeded();
        //有广告在前台时关闭缓冲
        if(AdLoaderManager.getInstance().hasActiveAds()){
            getModel().getCache().stop();
        }

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // The cache is started regardless of whether the view is on screen.
        stopRefresh();
        getModel().getCache().start();
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity; returns null when there is
     * none.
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
     * Looks for a LifecycleOwner in the parent first, then the context, then the unwrapped
     * activity; null makes canShowAd fall back to the screen-on check.
     */
    private androidx.lifecycle.Lifecycle getLifecycle() {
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
     * The value is passed to setBackgroundResource, so it must be a resource id. getAdmobView may
     * create a container here, and a missing native_button view is caught and printed.
     */
    public void setNativeButtonColor(int color) {
        try {
            if (getAdmobView() != null) {
                getAdmobView().findViewById(R.id.native_button).setBackgroundResource(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(AdListener2 callback) {
        this.callback = callback;
    }

    /**
     * The same predicate goes to both slots, so it keeps applying after a slot switch.
     */
    public void setPredicate(AdCondition predicate) {
        if (firstSlot != null) {
            firstSlot.visibilityCheck = predicate;
        }
        if (secondSlot != null) {
            secondSlot.visibilityCheck = predicate;
        }
    }

    /**
     * 当前视图在屏幕上是否可见
     */
    public boolean isVisibleOnScreen() {
        // Checks only vertical overlap between the view's screen position and the root view's
        // drawing rect. With a rect from 0 to 2000, a view at y 1900 with height 300 counts as
        // visible, while one at y -400 with height 300 ends at -100 and does not.
        boolean visible = false;
        try {
            if (getVisibility() != VISIBLE) {
                return false;
            }
            Rect rect = new Rect();
            getRootView().getDrawingRect(rect);
            int[] location = new int[2];
            getLocationOnScreen(location);
            int height = getHeight();
            int top = location[1];
            if (top <= rect.bottom && height + top >= rect.top) {
                visible = true;
            }
            return visible;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否可以展示原生广告
     */
    public boolean canShowNative(boolean checkInsterstitial) {
        // Never creates a loader: it needs the current slot to be fullSize and to have a
        // controller that has not yet shown an ad. When asked, the interstitial manager must also
        // allow showing, and an ad must be present. Debug mode always returns false.
        if(AdConfig.isDebugMode()){
            return false;
        }
        if(currentSlot == null){
            return false;
        }
        if(!currentSlot.fullSize){
            return false;
        }
        if(currentSlot.controller == null){
            return false;
        }
        if(currentSlot.controller.isAdShown()){
            return false;
        }
        //检查插屏广告
        if (checkInsterstitial && !InterstitialAdManager.getInstance().canShow()) {
            return false;
        }
        if (getAdmobAd() != null) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * No-op implementations, so a caller can override only the callbacks it needs.
     */
    public static class AdListenerAdapter implements AdListener2 {

        @Override
        public void onAdReady() {

        }

        @Override
        public void onAdRefreshed() {

        }

        @Override
        public void onAdError() {

        }

        @Override
        public void onAdClosed() {

        }
    }

    /**
     * onAdReady fires on the first show, onAdRefreshed on a refresh event, onAdError on a failed
     * result and onAdClosed on a close event; the last three always arrive on the main thread
     * through the event streams.
     */
    public interface AdListener2 {
        void onAdReady();

        void onAdRefreshed();

        void onAdError();

        void onAdClosed();
    }

    /**
     * isMet is called before the result stream moves to the main thread, so it may run on
     * whichever thread posted the event.
     */
    public interface AdCondition {
        /**
         * 返回true时处理渠道加载结果事件，false则忽略
         */
        boolean isMet();
    }

    /**
     * Same as loadAds(false).
     */
    public void loadAds() {
        loadAds(false);
    }

    /**
     * When neither loader exists, both are created and loaded, the second first. Otherwise an
     * existing loader holding an unshown ad is refreshed on its own, the second before the first.
     * Failing that, the missing loader is created and both are refreshed. For example, a second
     * loader whose ad was already shown and no first loader give a refresh of the second plus a
     * new first loader.
     */
    public void loadAds(boolean forced){
        NativeAdLoader hfModel = findModel(SlotType.SLOT_SECOND);
        NativeAdLoader ximiModel = findModel(SlotType.SLOT_FIRST);

        //处理横幅广告
        // 检查 hengfu 和 ximi 是否存在，如果存在取一个有广告的来显示
        if(ximiModel == null && hfModel == null){
            NativeAdLoader model = getOrCreateModel(SlotType.SLOT_SECOND); // 这样偏向于横幅广告要先用
            if(model != null){
                model.refreshWithFlags(forced, true);

            }
            model = getOrCreateModel(SlotType.SLOT_FIRST);
            if(model != null){
                model.refreshWithFlags(forced, true);
            }
        }else {//选择一个加载

            if(hfModel != null && hfModel.getNativeAd() != null && !hfModel.isAdShown()){
                hfModel.refreshWithFlags(forced, true);
                return;
            }
            if(ximiModel != null && ximiModel.getNativeAd() != null && !ximiModel.isAdShown()){
                ximiModel.refreshWithFlags(forced, true);
                return;
            }
            if(hfModel == null){
                NativeAdLoader model = getOrCreateModel(SlotType.SLOT_SECOND); // 这样偏向于横幅广告要先用
                if(model != null){
                    model.refreshWithFlags(forced, true);

                }
                // Reaching this branch means both loaders cannot be null, so ximiModel is known to
                // exist here.
                ximiModel.refreshWithFlags(forced, true);
            }else{
                hfModel.refreshWithFlags(forced, true);

                NativeAdLoader model = getOrCreateModel(SlotType.SLOT_FIRST);
                if(model != null){
                    model.refreshWithFlags(forced, true);

                }

            }
        }
    }
}
