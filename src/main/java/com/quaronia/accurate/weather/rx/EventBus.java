package com.quaronia.accurate.weather.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The one event bus of the app and the ad library: events posted from any thread reach every
 * subscriber of their class. The accessors and stream methods are the names the callers use.
 */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getBus() {
        return INSTANCE;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return ofType(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return ofType(eventType);
    }
}
