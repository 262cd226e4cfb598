/*
 * Drives the splash screen's progress bar and then tells its listener that the splash is finished.
 * Nothing starts until a LocationEvent arrives on the EventBus. Type 0 or 1 starts a 5-second
 * loading animation from 0 to maxProgress, and type 2 schedules a jump to the end after 1.5 s.
 * startProgressAnimation replaces the running animation with a short run from the current value to
 * the end, and navigateNext, guarded by finished, calls the listener once. When ads are enabled,
 * progress also follows InterstitialAdManager2 callbacks, and a shown ad marks skipped, which
 * passes false to onFinished.
 */
package com.quaronia.accurate.weather.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialAdManager2;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.SplashFragmentBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BackPressHandler;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.DelayedTasks;
import com.quaronia.accurate.weather.util.FragmentScopedValue;

import com.quaronia.accurate.weather.event.LocationEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class SplashFragment extends BaseFragment implements BackPressHandler, InterstitialListener {

    private ValueAnimator progressAnimator;

    /**
     * Ensures that only the first type 0 or 1 location event starts the loading animation.
     */
    private boolean progressStarted = false;
    /**
     * Ensures that only the first type 2 location event schedules the jump to the end.
     */
    private boolean adRetryPending = false;
    /**
     * Set by the first completed navigateNext, so the listener fires at most once even when ad
     * callbacks, timers and onResume all reach it.
     */
    private boolean finished = false;
    /**
     * Both the progress bar's maximum and the end value of every animation; the duration formula
     * in startProgressAnimation is sized for 1000.
     */
    private int maxProgress = 1000;

    private FragmentScopedValue<SplashFragmentBinding> binding;

    /**
     * Set when an interstitial is shown; onResume then finishes the splash, and onFinished
     * receives its negation.
     */
    private boolean skipped = false;

    private long startTime = System.currentTimeMillis();
    private long splashDelayMillis = 5000L;
    /**
     * Duration of the first 0-to-maxProgress loading animation.
     */
    private int progressDurationMillis = 5000;

    private boolean canNavigate = true;
    private boolean unusedFlagJ = false;

    /**
     * Non-null once scheduleDelayedNavigation has run, which blocks a second timer; disposed in
     * onDestroy through cancelTimer.
     */
    private Disposable timerDisposable;
    private boolean unusedFlagK = false;
    /**
     * Set only by newInstance and cleared in onDestroy.
     */
    private SplashFragment.OnSplashFinishedListener listener;

    /**
     * The listener is a plain field, not an argument, so a fragment recreated by the system has
     * none and navigateNext then notifies nobody.
     */
    public static SplashFragment newInstance(SplashFragment.OnSplashFinishedListener l) {
        SplashFragment f = new SplashFragment();
        f.listener = l;
        return f;
    }


    // Runs the progress bar from its current value up to the end, then moves on.
    private void startProgressAnimation() {
        // With no animator (never started, or already released in onDestroy), finishes straight
        // away.
        if (progressAnimator == null) {
            navigateNext();
            return;
        }
        // The current value is read before cancelling. The cast holds because every animator here
        // is built with ofInt. Listeners are removed first because cancel fires onAnimationEnd,
        // which would otherwise re-enter this method or navigate early.
        int startProgress = (int) progressAnimator.getAnimatedValue();
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel();
        progressAnimator = ValueAnimator.ofInt(startProgress, maxProgress);
        progressAnimator.addUpdateListener(animation -> {
            updateProgress(animation);
        });
        // Shorter the further along the bar is: from 0 it runs 500 ms, from 600 it runs 440 ms,
        // and from 1000 it runs 400 ms.
        progressAnimator.setDuration(500 - startProgress / 10);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                navigateNext();
            }
        });
        progressAnimator.start();
    }


    /**
     * Starts one 3-second timer whose tick, delivered on the main thread, jumps the progress to
     * its end; while a timer is held, further calls do nothing.
     */
    private void scheduleDelayedNavigation() {
        if (timerDisposable != null) {
            return;
        }
        timerDisposable = io.reactivex.Observable
                .timer(3_000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    onTimerTick(l);
                }, e -> { // on error
                    onTimerError(e);
                });
    }

    private void startLoadingAnimation() {
        StringLookup.decode("", "");
        StringLookup.decode("", "");

        binding.getValue().progressBar.setMax(maxProgress);
        binding.getValue().progressBar.setEnabled(false);

        // If this run ends on its own, startProgressAnimation starts at 1000 and runs 400 ms from
        // 1000 to 1000, then navigates.
        progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        progressAnimator.setDuration(progressDurationMillis);
        progressAnimator.addUpdateListener(animation -> {
            updateLoadingProgress(animation);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                StringLookup.decode("", "");
                StringLookup.decode("", "");

                startProgressAnimation();
            }
        });
        progressAnimator.start();

        // If ads are on but no interstitial is loaded yet, the bar waits for the ad callbacks.
        // Otherwise it is cut short after 3000 ms. If no ad callback ever comes, the 5-second
        // animation's own end still finishes the splash.
        if (isAdsEnabled()) {
            if (!InterstitialAdManager2.getInstance().isLoaded()) {
                InterstitialAdManager2.getInstance().addListener(this);
            } else {
                DelayedTasks.runDelayed(() -> startProgressAnimation(), 3000);
            }
        } else {
            DelayedTasks.runDelayed(() -> startProgressAnimation(), 3000);
        }
    }


    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private void resumeProgress() {
        startProgressAnimation();
    }


    private boolean isAdsEnabled() {
        return AppSettings.shouldShowBanner(getContext());
    }

    /**
     * Returning while detached leaves finished unset, so a later call can still notify the
     * listener.
     */
    private void navigateNext() {
        if (isDetached()) {
            return;
        }
        if (finished) return;
        finished = true;
        if (isAdsEnabled()) {
            // The splash stops listening to ad events before preloading, so a later ad load does
            // not restart its progress.
            InterstitialAdManager2.getInstance().removeListener(this);
            AdShowHelper.preloadAds();
        }

        if (listener != null) {
            listener.onFinished(!skipped);
        }
    }


    @Override
    protected int getPageId() {
        return 1000;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }


    @Override
    public void onInterstitialAdLoaded() {
        onRetryProgress();
    }

    @Override
    public void onAdLoadFailed() {
        onRetryProgress();
    }

    private void onRetryProgress() {
        startProgressAnimation();
    }

    @Override
    public void onAdDismissed() {
        // Finishing after the ad closes; onResume may also call navigateNext, but the finished
        // flag keeps it to one call.
        navigateNext();
    }

    @Override
    public void onAdShown() {
        skipped = true;
    }

    @Override
    public void onAdShowFailed() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SplashFragmentBinding fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        binding = new FragmentScopedValue<>(this, fragmentBinding);

        return fragmentBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every progress step starts from location events received here, composed with
        // Live.create(this) and RxSchedulers.applySchedulers.
        EventBus.getDefault()
                .toObservable(LocationEvent.class)
                .compose(Live.create(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(it -> {
                    onLocationEvent(it);
                });


        if (isAdsEnabled()) {
            // Starts an interstitial load early so the loading path in startLoadingAnimation can
            // wait on its result.
            InterstitialAdManager2.getInstance().reloadAd();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void onLocationEvent(LocationEvent it) throws Exception {
        // Types other than 0, 1 and 2 are ignored.
        switch (it.type) {
            case 0:
            case 1:
                StringLookup.decode("", "");
                new StringBuilder().append(StringLookup.decode("", "")).append(it.type);
                if (!progressStarted) {
                    progressStarted = true;
                    startLoadingAnimation();
                }
                break;
            case 2:
                StringLookup.decode("", "");
                StringLookup.decode("", "");
                if (!adRetryPending) {
                    adRetryPending = true;
                    // Waits 1.5 s before hurrying the bar to its end.
                    DelayedTasks.runDelayed(() -> resumeProgress(), 1_500);
                }
                break;
        }
    }

    private void updateProgress(ValueAnimator animation) {
        int progress = (int) progressAnimator.getAnimatedValue();

        binding.getValue().progressBar.setProgress(progress);
    }

    private void updateLoadingProgress(ValueAnimator animation) {
        int progress = (int) progressAnimator.getAnimatedValue();

        binding.getValue().progressBar.setProgress(progress);
    }


    private void onTimerTick(Long l) throws Exception {
        resumeProgress();
    }

    private static void onTimerError(Throwable e) throws Exception {

    }

    @Override
    public void onDestroy() {
        listener = null;
        cancelTimer();
        InterstitialAdManager2.getInstance().removeListener(this);
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a shown interstitial finishes the splash even if onAdDismissed has not
        // arrived.
        if (skipped) {
            navigateNext();
        }
    }

    public interface OnSplashFinishedListener {
        /**
         * canPreload is true unless an interstitial was shown during the splash.
         */
        void onFinished(boolean canPreload);
    }

}
