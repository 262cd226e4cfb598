package com.quaronia.accurate.weather.rx;

import static org.junit.Assert.assertEquals;

import com.quaronia.accurate.weather.event.CityChangedEvent;
import com.quaronia.accurate.weather.event.LocationEvent;
import com.vellaria.ad.event.AppEvent;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

/**
 * The one bus: what a poster sends under one accessor reaches listeners under every other accessor
 * and stream method, and each listener gets only its own event class.
 */
public class EventBusTest {

    @Test
    public void postedEventReachesEveryAccessorAndOnlyItsType() {
        TestObserver<LocationEvent> splash = EventBus.getDefault().ofType(LocationEvent.class).test();
        TestObserver<LocationEvent> home = EventBus.getInstance().observe(LocationEvent.class).test();
        TestObserver<LocationEvent> tips = EventBus.getDefault().toObservable(LocationEvent.class).test();
        TestObserver<AppEvent> ads = EventBus.getBus().ofType(AppEvent.class).test();

        EventBus.getInstance().post(new LocationEvent(2));
        EventBus.getDefault().post(new CityChangedEvent(0, null));

        for (TestObserver<LocationEvent> listener : java.util.Arrays.asList(splash, home, tips)) {
            listener.assertValueCount(1);
            assertEquals(2, listener.values().get(0).type);
            assertEquals(2, listener.values().get(0).state);
        }
        ads.assertNoValues();

        EventBus.getInstance().post(AppEvent.create("ready"));
        ads.assertValueCount(1);
        splash.assertValueCount(1);
    }
}
