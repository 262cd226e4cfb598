/*
 * A FrameLayout that shows a native ad for one of up to three ad slots (primary, secondary,
 * tertiary), each built from XML attributes into a NativeSlot. The view keeps one slot as current
 * and lazily creates its AdWorker through NativeAdManager. It listens on the EventBus for load,
 * close and init events for that slot, and it binds a loaded NativeAd into an AdmobNativeView
 * child. Attach, detach and lifecycle start/stop callbacks start or stop a periodic refresh timer
 * and pause or resume the worker's controller. A one-shot AdSwitchModeEvent or a differing manager
 * mode moves the view from the tertiary slot to the primary one.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.AdWorker;
import com.vellaria.ad.model.AdModel;
import com.vellaria.ad.util.AdUtils;
import com.vellaria.ad.util.Timeout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.event.AdShownEvent;
import com.vellaria.ad.event.AdResultEvent;
import com.vellaria.ad.event.AdClosedEvent;
import com.vellaria.ad.event.AppEvent;
import events.AdSwitchModeEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import com.quaronia.accurate.weather.rx.EventBus;

/**
 * Registers itself as a LifecycleObserver only while attached, so the ON_START/ON_STOP handlers
 * below run only between attach and detach.
 */
public class NativeMultiView extends FrameLayout implements LifecycleObserver {

    /**
     * Starts as a plain prefix; the constructor appends the entrance and a hash, and the result
     * feeds hashCode, which serves as the manager key.
     */
    private String tag = "NativeMultiView";
    private String showEntrance = "NativeAd";
    /**
     * Every view begins on the tertiary slot; only a switch to PRIMARY changes this later.
     */
    private @ViewMode Integer currentMode = ViewMode.TERTIARY;
    private Callback callback;

    /**
     * The slot that all getters, subscriptions and the refresh timer read. It is null when the
     * selected mode had no admob id in XML; init and subscribeEvents check for that.
     */
    private NativeSlot currentModel;
    private NativeSlot primaryModel;
    private NativeSlot secondaryModel;
    private NativeSlot tertiaryModel;

    /**
     * Subscription to AdSwitchModeEvent. It is disposed after the first PRIMARY event, so the
     * switch is acted on once per subscription.
     */
    private Disposable switchDisposable;

    /**
     * Holds the hashCode taken at attach, so detach reports under the same key.
     */
    private int attachedKey;

    public NativeMultiView(Context context) {
        this(context, null);
    }

    public NativeMultiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before init, because init needs the slots they create. The tag is
     * built last, so the hash inside it already reflects the XML entrance.
     */
    public NativeMultiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyledAttributes(attrs);
        init(context);
        tag = tag + "_" + showEntrance + "_" + hashCode();
    }

    private void init(Context context) {

        // Selects the tertiary slot; if XML gave no tertiary admob id, currentModel stays null and
        // no fetch happens here.
        setCurrentModel(ViewMode.TERTIARY);
        subscribeEvents();
        if (currentMode == ViewMode.TERTIARY && currentModel != null) {
            fetchAd();
        }
        // Switch events are subscribed even when there is no current slot, so a later PRIMARY
        // switch can still install one.
        subscribeSwitchEvents();

    }

    private void readStyledAttributes(AttributeSet attrs) {
        Context context = getContext();
        // loadModels runs before the entrance is read; each slot also copies showEntrance into its
        // own entrance field in applyModelAttributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NativeMultiView);
        loadModels(a);
        String entrance = a.getString(R.styleable.showEntrance);
        if (entrance != null) {
            showEntrance = entrance;
        }
        a.recycle();
    }

    private void loadModels(TypedArray a) {
        //primary
        {
            String admobId = a.getString(R.styleable.primaryAdmobId);
            // A slot is created only when its admob id attribute is non-empty. With an empty
            // primary admob id, the primary slot stays null even if facebook or slot ids are set.
            if (primaryModel == null && !TextUtils.isEmpty(admobId)) {

                primaryModel = new NativeSlot();

                primaryModel.admobId = a.getString(R.styleable.primaryAdmobId);
                primaryModel.facebookId = a.getString(R.styleable.primaryFacebookId);
                primaryModel.slotId = a.getString(R.styleable.primarySlotId);

                applyModelAttributes(primaryModel, a);

            }
        }
        //secondary
        {
            String admobId = a.getString(R.styleable.secondaryAdmobId);
            if (secondaryModel == null && !TextUtils.isEmpty(admobId)) {

                secondaryModel = new NativeSlot();

                secondaryModel.admobId = a.getString(R.styleable.secondaryAdmobId);
                secondaryModel.facebookId = a.getString(R.styleable.secondaryFacebookId);
                secondaryModel.slotId = a.getString(R.styleable.secondarySlotId);

                applyModelAttributes(secondaryModel, a);

            }
        }
        //tertiary
        {
            String admobId = a.getString(R.styleable.tertiaryAdmobId);
            if (tertiaryModel == null && !TextUtils.isEmpty(admobId)) {

                tertiaryModel = new NativeSlot();

                tertiaryModel.admobId = a.getString(R.styleable.tertiaryAdmobId);
                tertiaryModel.facebookId = a.getString(R.styleable.tertiaryFacebookId);
                tertiaryModel.slotId = a.getString(R.styleable.tertiarySlotId);

                applyModelAttributes(tertiaryModel, a);

            }
        }
    }

    private void switchMode(@ViewMode Integer mode) {
        // Any mode other than PRIMARY is ignored. Old subscriptions and the timer belong to
        // currentModel, so they must be torn down before setCurrentModel replaces it, and rebuilt
        // afterwards for the new slot.
        if (mode == ViewMode.PRIMARY) {
            // dispose old subscriptions
            disposeSubscriptions();
            stopRefresh();
            // switch model
            setCurrentModel(mode);

            subscribeEvents();
            startRefresh();
        }
    }

    public boolean isVisibleOnScreen() {
        // getLocalVisibleRect fills r with the clipped visible part; a zero width or height, e.g.
        // scrolled fully off, yields false.
        Rect r = new Rect();
        getLocalVisibleRect(r);
        return r.height() > 0 && r.width() > 0;
    }

    private AdmobNativeView getAdmobView() {
        AdWorker adWorker = getAdWorker();

        AdModel model = adWorker != null ? adWorker.getModel() : null;

        // The native view is built once per slot and cached on it, using the worker's AdModel;
        // later calls return the same instance.
        if (currentModel.admobView == null && currentModel.layoutId != 0) {
            currentModel.admobView = new AdmobNativeView(getContext(), currentModel.layoutId, model);
        }
        return currentModel.admobView;
    }

    /**
     * Maps a mode constant to its slot; an unknown value, or a slot that was never configured,
     * gives null.
     */
    private NativeSlot modelForMode(@ViewMode Integer mode) {
        if (mode == ViewMode.PRIMARY) {
            return primaryModel;
        }
        if (mode == ViewMode.SECONDARY) {
            return secondaryModel;
        }
        if (mode == ViewMode.TERTIARY) {
            return tertiaryModel;
        }

        return null;
    }


    private void setCurrentModel(@ViewMode Integer mode) {

        // The outgoing slot drops its worker reference, so switching back to it later makes
        // getAdWorker create a new one.
        if (currentModel != null) {
            currentModel.adWorker = null;
        }
        this.currentMode = mode;
        currentModel = modelForMode(mode);
    }

    private void setViewAttachedStatus(boolean attached) {
        // The manager keys this view by the hashCode() taken at attach, which depends on tag and
        // showEntrance. Detach reports under that same key even if showEntrance changed since.
        if (attached) {
            attachedKey = hashCode();
        }
        NativeAdManager.getInstance().setViewAttachedStatus(attachedKey, attached);

        // Forwards the attach state to the worker of each slot that has one; slots whose worker
        // was never created or was cleared are skipped.
        if (primaryModel != null) {
            AdWorker adWorker = primaryModel.adWorker;
            if (adWorker != null) {
                adWorker.setViewAttached(attached);
            }
        }

        if (secondaryModel != null) {
            AdWorker adWorker = secondaryModel.adWorker;
            if (adWorker != null) {
                adWorker.setViewAttached(attached);
            }
        }

        if (tertiaryModel != null) {
            AdWorker adWorker = tertiaryModel.adWorker;
            if (adWorker != null) {
                adWorker.setViewAttached(attached);
            }
        }
    }

    private void resetViewState() {
    }

    @Deprecated
    public void setAdmobView(AdmobNativeView admobNativeView) {
        // If the cached view is currently on screen, it is swapped in place and rebound when an ad
        // is available; otherwise the new view is only stored for the next fill. Any exception is
        // printed and swallowed.
        try {

            admobNativeView.setSlodModel(getSlodModel());

            if (currentModel.admobView != null && currentModel.admobView.getParent()!=null) {
                removeAllViews();
                currentModel.admobView = admobNativeView;

                if (getAdmobAd() != null) {
                    addView(currentModel.admobView);
                    currentModel.admobView.bind(getAdmobAd(), currentModel.showMedia);
                }
            } else {
                currentModel.admobView = admobNativeView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void forceRequest() {
        // Records the request time before asking the worker for an ad; getAdWorker may throw if
        // the slot has no ids at all.
        currentModel.lastRequestTime = System.currentTimeMillis();
        getAdWorker().requestAd();
    }

    public void setAdIds(String slotId, String fid, String mid) {
        // Only changes the current slot's ids; a worker that already exists keeps the ids it was
        // created with, because getAdWorker returns the cached one.
        currentModel.slotId = slotId;
        currentModel.facebookId = fid;
        currentModel.admobId = mid;
    }

    private void destroyAdView() {
        // Only a NativeAd is destroyed; any other stored object is left alone.
        Object currentAd = currentModel.currentAd;
        if (currentAd instanceof NativeAd) {
            ((NativeAd) currentAd).destroy();
        }
    }

    protected final AdWorker getAdWorker() {
        // The worker is created lazily and cached on the slot, so each slot asks the manager at
        // most once until setCurrentModel clears it.
        if (currentModel.adWorker != null) {
            return currentModel.adWorker;
        }
        Timeout<String> timeout = null;
        // A refresh interval of -1 (attribute absent) gives no Timeout; 0 or more, e.g. 30000 ms,
        // is passed to the worker as a timeout.
        if (currentModel.refreshIntervalMs >= 0) {
            timeout = new Timeout<>(currentModel.refreshIntervalMs, TimeUnit.MILLISECONDS);
        }

        // At least one id is required; the admob id always exists for XML-built slots unless
        // setAdIds cleared it.
        if (currentModel.slotId == null && currentModel.admobId == null && currentModel.facebookId == null) {
            throw new IllegalArgumentException("native init failed: reseon: slotId, admobId, facebookId all null");
        }

        currentModel.adWorker = NativeAdManager.getInstance().createAdWorker(currentModel.slotId, currentModel.admobId, currentModel.facebookId, currentModel.preferFacebook, timeout);

        return currentModel.adWorker;
    }

    protected final AdModel getSlodModel() {
        AdWorker adWorker = getAdWorker();
        return adWorker != null ? adWorker.getModel() : null;
    }

    /**
     * has ad to show
     */
    public final boolean isAdReady() {
        // Calls getAdWorker, so it can create the worker as a side effect.
        AdWorker adWorker = getAdWorker();
        return adWorker == null ? false : adWorker.hasAd();
    }

    /**
     * for admob only
     */
    public NativeAd getAdmobAd() {
        AdWorker adWorker = getAdWorker();
        return adWorker == null ? null : adWorker.getNativeAd();
    }

    @CallSuper
    protected void onPostInflateAdView(View view, Object unifiedData) {
        // firstInflate is true only until the first fill, so the callback and placeholder removal
        // happen once per slot.
        if (currentModel.firstInflate) {
            if (callback != null) {
                callback.onFirstAd();
            }
            if (currentModel.placeholderId != -1) {
                removePlaceholderView();
            }
        }

        // Posted before firstInflate is cleared, so the first shown event carries true and later
        // ones carry false.
        EventBus.getInstance().post(AdShownEvent.create(currentModel.slotId, currentModel.lastAdmobId, currentModel.firstInflate));

        currentModel.firstInflate = false;
    }

    private void subscribeSwitchEvents() {

        // Guards against stacking subscriptions when this is called again after a dispose.
        if (switchDisposable == null || switchDisposable.isDisposed()) {

            // distinctUntilChanged drops an event equal to the previous one, so repeated identical
            // switch events reach the handler once.
            switchDisposable = EventBus.getInstance().toObservable(AdSwitchModeEvent.class).compose(RxSchedulers.bindToLifecycle()).distinctUntilChanged().subscribe(this::onSwitchModeEvent);

        }

    }

    private void onSwitchModeEvent(AdSwitchModeEvent adSwitchModeEvent) throws Exception {

        // Non-primary events are dropped without disposing, so the subscription keeps waiting for
        // a PRIMARY one.
        if (adSwitchModeEvent.mode != ViewMode.PRIMARY) {
            return;
        }

        // Disposing before switching makes the primary switch one-shot even if more events arrive.
        if (switchDisposable != null && !switchDisposable.isDisposed()) {
            switchDisposable.dispose();
        }

        switchMode(adSwitchModeEvent.mode);

    }

    public void subscribeEvents() {

        // No slot means nothing to listen for.
        if (currentModel == null) {
            return;
        }
        //loaded event listener
        {
            // Each subscription is created only when absent or disposed, so repeated calls from
            // init, attach and mode switches never double-subscribe.
            if (currentModel.loadedSubscription == null || currentModel.loadedSubscription.isDisposed()) {
                // Order matters: the slot predicate gates events first, duplicates are dropped on
                // the main thread, then only events whose id matches this slot's facebook or admob
                // id reach handleLoadedEvent.
                currentModel.loadedSubscription = EventBus.getInstance().toObservable(AdResultEvent.class)
                        .filter(this::isLoadedEventAccepted)
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .filter(this::matchesLoadedSlot)
                        .subscribe(this::handleLoadedEvent, NativeMultiView::ignoreLoadError);
            }
        }

        //failed event
        {
            // Closed events whose id matches this slot clear the shown-id record and notify the
            // callback.
            if (currentModel.failedSubscription == null || currentModel.failedSubscription.isDisposed()) {

                currentModel.failedSubscription = EventBus.getInstance().toObservable(AdClosedEvent.class)
                        .compose(RxSchedulers.schedulerIO2Main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(this::matchesRemovedSlot)
                        .subscribe(this::onAdRemovedEvent, NativeMultiView::ignoreRemoveError);

            }

        }

        // for admob sdk inited
        {

            // Any AppEvent, not only an init one, triggers a forced request when the slot has
            // requestForce set.
            if (currentModel.initSubscription == null || currentModel.initSubscription.isDisposed()) {

                currentModel.initSubscription = EventBus.getInstance()
                        .toObservable(AppEvent.class)
                        .compose(RxSchedulers.schedulerIO2Main())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAdmobInitEvent, NativeMultiView::ignoreInitError);

            }
        }
    }
    
    private void onAdmobInitEvent(AppEvent adSdkInitEvent)  throws Exception {
        if (currentModel.requestForce) {
            forceRequest();
        }
    }

    private static void ignoreInitError(Throwable throwable) throws Exception {
        //ignore
    }

    private static void ignoreRemoveError(Throwable throwable) throws Exception {
        //ignore
    }

    private boolean matchesRemovedSlot(AdClosedEvent adRemovedEvent) throws Exception {
        // ObjectsCompat.equals treats two nulls as equal, so an event with a null id matches a
        // slot whose facebook id is null.
        return ObjectsCompat.equals(adRemovedEvent.adId, currentModel.facebookId) || ObjectsCompat.equals(adRemovedEvent.adId, currentModel.admobId);
    }

    private void onAdRemovedEvent(AdClosedEvent adRemovedEvent) {
        // Clearing the last shown id lets the preload guard in handleLoadedEvent accept the next
        // load.
        currentModel.lastAdmobId = null;
        if (callback != null) {
            callback.onAdRemoved();
        }
    }


    private static void ignoreLoadError(Throwable throwable) throws Exception {
        //ignore
    }

    private boolean matchesLoadedSlot(AdResultEvent adLoadedEvent) throws Exception {
        return ObjectsCompat.equals(adLoadedEvent.adId, currentModel.facebookId) || ObjectsCompat.equals(adLoadedEvent.adId, currentModel.admobId);
    }

    private boolean isLoadedEventAccepted(AdResultEvent adLoadedEvent) throws Exception {
        // Without a predicate every event passes; the predicate is read from the current slot at
        // event time.
        return currentModel.predicate == null || currentModel.predicate.accept();
    }


    private void handleLoadedEvent(AdResultEvent adLoadedEvent) {
        // For preloading slots, once an ad has been shown and the stored flag is 2, further load
        // events are skipped until lastAdmobId is cleared.
        if (currentModel.preloadAd) {
            if (currentModel.lastAdmobId != null) {
                if (currentModel.lastFlag == 2) {
                    return;
                }
            }
        }

        try {
            {

                // Only events for the admob id lead to a fill; an event matching only the facebook
                // id passes the filter but does nothing here.
                if (ObjectsCompat.equals(adLoadedEvent.adId, currentModel.admobId)) {
                    // Slots without a layout attribute (-1) never render.
                    if (currentModel.layoutId == -1) {
                        return;
                    }

                    // If the last shown id equals the facebook id and reloadOnAttach is on (its
                    // default), the admob result is skipped.
                    if (currentModel.lastAdmobId != null
                            && ObjectsCompat.equals(currentModel.lastAdmobId, currentModel.facebookId)) {
                        if (currentModel.reloadOnAttach) {
                            return;
                        }
                    }

                    // A flag of 4 is reported to the callback as a load failure; every other value
                    // fills the view.
                    int flag = adLoadedEvent.flag;

                    if (flag == 4) {
                        if (callback != null) {
                            callback.onAdLoadFailed();
                        }

                    } else {
                        fillAdmobNative(flag);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void reloadAd() {
        getAdWorker().reload();
    }

    private void fillAdmobNative(int flag) {
        // Nothing happens unless the worker already holds a NativeAd.
        NativeAd adAdmobAd = getAdmobAd();

        if (adAdmobAd != null) {
            AdmobNativeView admobView = getAdmobView();
            // The flag is stored whenever an ad exists, even if no view could be built, and the
            // preload guard reads it.
            currentModel.lastFlag = flag;

            if (admobView != null) {
                // The same ad object is only rebound; a new one replaces all children and counts
                // as an inflate.
                if (currentModel.currentAd == adAdmobAd) {
                    admobView.bind(adAdmobAd, currentModel.showMedia);

                } else {
                    removeAllViews();
                    resetViewState();

                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT for both dimensions.
                    if (currentModel.fillParent) {
                        addView(admobView, -1, -1);
                    } else {
                        addView(admobView, -2, -2);
                    }

                    admobView.bind(adAdmobAd, currentModel.showMedia);
                    // Recording the ad and id before onPostInflateAdView lets a later event with
                    // the same ad take the rebind-only path.
                    currentModel.currentAd = adAdmobAd;
                    currentModel.lastAdmobId = currentModel.admobId;

                    onPostInflateAdView(admobView, adAdmobAd);

                }

            }

        }


    }


    private void removePlaceholderView() {
        try {
            // The placeholder is a sibling, so it is looked up in and removed from the parent, not
            // from this view.
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                View view = parent.findViewById(currentModel.placeholderId);
                if (view != null) {
                    parent.removeView(view);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fetch only while attached to a window, resumed (or connected when there is no lifecycle),
     * allowed by the ad worker and while a native view is attached.
     */
    private boolean shouldFetchAd() {
        try {
            // Checks run cheapest first; any failure, including getAdWorker throwing for missing
            // ids, ends in false through the catch below.
            if (!ViewCompat.isAttachedToWindow(NativeMultiView.this)) {
                return false;
            }

            if (NativeMultiView.this.getContext() == null) {
                return false;
            }

            // With a lifecycle the owner must be RESUMED; without one, network connectivity is
            // required instead.
            Lifecycle lifecycle = getLifecycle();

            if (lifecycle != null) {
                if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return false;
                }
            } else {
                if (!AdUtils.isConnected(this.getContext())) {
                    return false;
                }
            }


            if (!getAdWorker().canFetch()) {
                return false;
            }

            // The final gate is the manager-wide attached status, not this view's own state.
            return NativeAdManager.getInstance().getViewAttachedStatus();


        } catch (Exception e) {
            //ignore

        }
        return false;
    }


    public void releaseAd() {

        // Releases the cached native view, clears children, then releases the worker, which is
        // created first if it did not exist.
        AdmobNativeView admobView = currentModel.admobView;
        if (admobView != null) {
            admobView.release();
        }
        removeAllViews();
        getAdWorker().release();
    }

    public void disposeSubscriptions() {

        // Only the current slot's subscriptions are disposed; another slot's remain as they were.
        if (currentModel.loadedSubscription != null && !currentModel.loadedSubscription.isDisposed()) {
            currentModel.loadedSubscription.dispose();
        }

        if (currentModel.failedSubscription != null && !currentModel.failedSubscription.isDisposed()) {
            currentModel.failedSubscription.dispose();
        }

        if (currentModel.initSubscription != null && !currentModel.initSubscription.isDisposed()) {
            currentModel.initSubscription.dispose();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public int hashCode() {
        // Depends on the mutable tag and showEntrance, so setShowEntrance changes the value;
        // attachedKey keeps the key taken at attach.
        return ObjectsCompat.hash(tag, showEntrance);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Subscriptions come before startRefresh, which may switch slots and then resubscribe for
        // the new one.
        subscribeEvents();

        startRefresh();

        registerLifecycle();

        // Must run before the worker calls below, since it also records the key the manager uses
        // for this view.
        setViewAttachedStatus(true);

        getAdWorker().setEntrance(showEntrance);

        getAdWorker().getController().resume();


        // In primary mode a special timer on the controller triggers an immediate forced request
        // on each attach.
        if (currentMode == ViewMode.PRIMARY) {
            boolean specialTimer = getAdWorker().getController().isSpecialTimer();
            if (specialTimer) {
                forceRequest();
            }
        }

    }


    @Override
    protected void onDetachedFromWindow() {
        // Teardown mirrors attach: timer and subscriptions first, then lifecycle, then attach
        // status.
        stopRefresh();
        disposeSubscriptions();
        unregisterLifecycle();
        setViewAttachedStatus(false);

        // The controller is paused only when the manager reports no attached view remains.
        if (!NativeAdManager.getInstance().getViewAttachedStatus()) {
            getAdWorker().getController().pause();
        }

        super.onDetachedFromWindow();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        startRefresh();

        // The timer restarts on every start, but the controller resumes only if the manager still
        // reports an attached view.
        if (NativeAdManager.getInstance().getViewAttachedStatus()) {
            getAdWorker().getController().resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        stopRefresh();

        // Stop always pauses, unlike detach, which checks the manager first.
        getAdWorker().getController().pause();
    }

    public void setNativeButtonColor(int res) {
        try {
            AdmobNativeView admobView = getAdmobView();
            if (admobView != null) {
                // No-op when no view could be built; a missing button view throws and is caught.
                admobView.findViewById(R.id.nativeButton).setBackgroundResource(res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShowEntrance(String showEntrance) {
        try {
            // Changes the manager key source for the next attach; the tag built in the constructor
            // keeps the old entrance.
            this.showEntrance = showEntrance;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPredicate(Predicate predicate) {
        currentModel.predicate = predicate;
    }

    public interface Predicate {
        boolean accept();
    }

    private void registerLifecycle() {
        try {
            // Both lookups tolerate a missing owner; any exception is printed and ignored.
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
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
     * consider ViewGroup/Context as a LifecycleOwner
     */
    private Lifecycle getLifecycle() {
        // The parent is preferred over the context, so a lifecycle-aware container overrides the
        // activity.
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }


    private void startRefresh() {

        // The manager's mode wins; a PRIMARY mode here switches slots and restarts refresh through
        // switchMode, while any other differing mode returns without a timer.
        Integer currentMode = NativeAdManager.getInstance().getCurrentMode();

        if (!Objects.equals(currentMode, this.currentMode)) {//switch mode

            switchMode(currentMode);
            return;
        }

        // An active timer is left running, so repeated start/attach calls never stack timers.
        if (currentModel.refreshSubscription != null && !currentModel.refreshSubscription.isDisposed()) {
            return;
        }

        // refreshIntervalMs only enables the timer when positive; -1 (absent) or 0 disables it,
        // and the period below is fixed.
        if (currentModel.refreshIntervalMs > 0) {
            // Initial delay 0 means the first tick runs immediately, then every 15000 ms, each
            // gated by shouldFetchAd.
            currentModel.refreshSubscription = Observable.interval(0,
                    15000L,// refresh interval: 15s
                    TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread())
                    .filter(aLong -> {
                        return shouldFetchAd();
                    })
                    .subscribe(aLong -> {

                        // The controller is refreshed before the request so the worker accepts the
                        // new fetch.
                        getAdWorker().getController().refresh();

                        // Clearing the last id lets the preload guard accept the reloaded ad.
                        currentModel.lastAdmobId = null;
                        //make request immediately
                        forceRequest();

                    }, throwable -> {
                        //ignore
                    });
        }
    }


    private void stopRefresh() {
        if (currentModel.refreshSubscription != null && !currentModel.refreshSubscription.isDisposed()) {
            currentModel.refreshSubscription.dispose();
        }
    }

    public void fetchAd() {
        currentModel.lastRequestTime = System.currentTimeMillis();
        // The second argument is true only when the slot has a layout attribute.
        getAdWorker().fetch(false, currentModel.layoutId != -1);
    }

    /**
     * No-op implementation so callers override only the callbacks they need.
     */
    public static class CallbackAdapter implements Callback {

        @Override
        public void onFirstAd() {
            // do nothing
        }

        @Override
        public void onAdRemoved() {
            // do nothing
        }

        @Override
        public void onAdLoadFailed() {
            // do nothing
        }
    }

    public interface Callback {
        void onFirstAd();

        void onAdRemoved();

        void onAdLoadFailed();
    }

    /**
     * Plain int constants used as a mode marker; PRIMARY is the only mode that switches.
     */
    public @interface ViewMode {
        int PRIMARY = 0;
        int SECONDARY = 1;
        int TERTIARY = 2;
    }

    private void applyModelAttributes(NativeSlot model, TypedArray a) {

        // A missing resource gives -1, which handleLoadedEvent treats as no layout.
        model.layoutId = a.getResourceId(R.styleable.layoutId, -1);
        model.preferFacebook = a.getBoolean(R.styleable.preferFacebook, false);
        model.reloadOnAttach = a.getBoolean(R.styleable.reloadOnAttach, true);
        // Given in seconds and converted to ms; e.g. 30 becomes 30000, while -1 stays -1 as the
        // absent marker.
        model.refreshIntervalMs = a.getInt(R.styleable.refreshIntervalSeconds, -1);
        if (model.refreshIntervalMs != -1) {
            model.refreshIntervalMs = model.refreshIntervalMs * 1000;
        }
        model.requestForce = a.getBoolean(R.styleable.requestForce, false);
        model.autoFetch = a.getBoolean(R.styleable.autoFetch, true);
        model.showMedia = a.getBoolean(R.styleable.showMedia, false);
        model.fillParent = a.getBoolean(R.styleable.fillParent, false);
        model.placeholderId = a.getResourceId(R.styleable.placeholderId, -1);
        model.preloadAd = a.getBoolean(R.styleable.preloadAd, false);
        model.entrance = a.getString(R.styleable.showEntrance);

    }
}
