/*
 * Passes values from an upstream Observable to a PublishSubject only while a LifecycleOwner is at
 * least STARTED, keeps just the newest undelivered value while inactive, and disposes the upstream
 * subscription once the owner reaches DESTROYED. apply registers the instance as a lifecycle
 * observer and subscribes to the upstream. onNext stores each value under a new version and calls
 * dispatchValue, while lifecycle events reach onStateChange, which flips the active flag through
 * setActive. apply and all upstream callbacks must run on the main thread, or they throw
 * IllegalStateException.
 */
package com.quaronia.accurate.weather.rx.util;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Used for combining lifecycle and rxjava, if lifecycle state is DESTROYED, terminate all rxjava related.
 */
public final class Live<T> implements ObservableTransformer<T, T>, LifecycleObserver {

    private final LifecycleOwner owner;
    /**
     * This subject is what downstream receives, and only dispatchValue pushes values into it, so a
     * subscriber sees nothing emitted before it subscribed.
     */
    private final PublishSubject<T> subject = PublishSubject.create();
    /**
     * version counts upstream values, so the first value makes it 0. lastVersion records the last
     * version emitted. Both start at -1, so nothing can be emitted before a value arrives.
     */
    private int version = -1;
    private int lastVersion = -1;
    /**
     * Newest upstream value. While inactive, each new value overwrites the previous one, so only
     * the latest is left when the owner becomes active again.
     */
    private T value;
    private boolean active;
    /**
     * Upstream subscription, set in onSubscribe. It is disposed on DESTROYED, and it is checked
     * before anything is forwarded.
     */
    private Disposable disposable;

    private Live(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Meant for compose. Each call creates a separate instance with its own subject, version
     * counters and subscription.
     */
    public static <T> ObservableTransformer<T, T> create(LifecycleOwner owner) {
        return new Live<>(owner);
    }

    /**
     * STARTED and RESUMED count as active. INITIALIZED, CREATED and DESTROYED do not.
     */
    static boolean isActiveState(Lifecycle.State state) {
        return state.isAtLeast(Lifecycle.State.STARTED);
    }

    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    private void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException(StringLookup.decode(
                    "", ""));
        }
    }

    @MainThread
    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        assertMainThread();
        // For an owner that is already destroyed, the upstream is never subscribed and downstream
        // gets an Observable that completes at once.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            // Registered before subscribing, so lifecycle events can set the active flag that
            // dispatchValue checks.
            owner.getLifecycle().addObserver(this);
            upstream.subscribe(new Observer<T>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    assertMainThread();
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull T t) {
                    assertMainThread();
                    // Example: the first value raises version from -1 to 0. If the owner is
                    // active, dispatchValue sets lastVersion to 0 and emits the value at once.
                    ++version;
                    value = t;
                    dispatchValue();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    assertMainThread();
                    // Errors and completion are forwarded at once, whatever the active state, but
                    // they are dropped once the subscription has been disposed on DESTROYED.
                    if(!disposable.isDisposed()) {
                        subject.onError(e);
                    }
                }

                @Override
                public void onComplete() {
                    assertMainThread();
                    if(!disposable.isDisposed()) {
                        subject.onComplete();
                    }
                }
            });
            return subject;
        } else {
            return Observable.empty();
        }
    }

    void setActive(boolean value) {
        // Only a real change dispatches. Becoming active re-emits the held value if it has not yet
        // been delivered.
        if (value != this.active) {
            this.active = value;
            dispatchValue();
        }
    }

    void dispatchValue() {
        // Example: values A, B and C arrive while stopped, so version reaches 2 and lastVersion
        // stays lower. On STARTED, lastVersion becomes 2 and only C is emitted. A later call with
        // no new value emits nothing, because lastVersion equals version.
        if (active && isActiveState(owner.getLifecycle().getCurrentState()) && lastVersion < version) {
            lastVersion = version;
            if (disposable != null && !disposable.isDisposed()) {
                subject.onNext(value);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onStateChange() {
        // On DESTROYED the upstream is disposed and the observer is removed, so no further events
        // arrive. Any other state recomputes whether the instance is active.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            owner.getLifecycle().removeObserver(this);
        } else {
            setActive(isActiveState(owner.getLifecycle().getCurrentState()));
        }
    }
}
