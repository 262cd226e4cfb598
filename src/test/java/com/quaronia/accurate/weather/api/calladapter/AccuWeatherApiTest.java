/*
 * Builds the real WeatherApi on Retrofit with the app's call adapter factory and Gson, pointed at
 * a MockWebServer that is started fresh for each test and shut down after it. One test checks the
 * request path and the parsed location, and one checks that a 503 ends the stream with an
 * HttpException. The third drives WeatherRepository's air-quality call through a path-based
 * dispatcher.
 */
package com.quaronia.accurate.weather.api.calladapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepositoryFactory;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * J29: the AccuWeather service as AppModule builds it (the app's RxJava call adapter and Gson), against a
 * local server: the request path and query, the parsed body, an HTTP error reaching the subscriber, and
 * WeatherRepository's air quality built on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccuWeatherApiTest {

    private final MockWebServer server = new MockWebServer();
    private WeatherApi api;

    @Before
    public void startServer() throws IOException {
        server.start();
        // The base URL is the local server's root, so the interface's relative paths resolve
        // against it.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherApi.class);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void locationByKeyIsRequestedAndParsed() throws InterruptedException {
        server.enqueue(new MockResponse().setBody("{\"Key\":\"328328\",\"LocalizedName\":\"London\","
                + "\"GeoPosition\":{\"Latitude\":51.51,\"Longitude\":-0.13}}"));

        // There is no await before the assertions, so the call must finish on the subscribing
        // thread for the observer to be complete here.
        TestObserver<LocationModel> observer = api.getLocationByKey("328328", "en", false).test();

        observer.assertComplete().assertValueCount(1);
        LocationModel location = observer.values().get(0);
        assertEquals("328328", location.getKey());
        assertEquals("London", location.getLocalizedName());
        assertEquals(51.51, location.getGeoPosition().getLatitude(), 1e-9);
        RecordedRequest request = server.takeRequest();
        // takeRequest returns the first recorded request; the query must match exactly, including
        // the order of its two parameters.
        assertEquals("/locations/v1/328328.json?language=en&details=false", request.getPath());
    }

    @Test
    public void httpErrorReachesTheSubscriber() {
        server.enqueue(new MockResponse().setResponseCode(503).setBody("busy"));

        TestObserver<LocationModel> observer = api.getLocationByKey("1", "en", false).test();

        observer.assertNoValues();
        assertEquals(1, observer.errorCount());
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof HttpException);
        assertEquals(503, ((HttpException) error).code());
    }

    /** The repository's air quality for a key (the part before "|") with no forecast hours still gives the current reading. */
    @Test
    public void airQualityWithoutForecastHoursGivesTheCurrentReading() throws InterruptedException {
        // A dispatcher, rather than a queue, answers each request by its path, whatever the number
        // and order of the repository's calls.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().contains("/hourly/")
                        ? "{\"data\":[]}" : "{\"data\":{\"date\":\"2026-12-17T08:00:00+00:00\"}}");
            }
        });

        // The two null arguments mean this call must work with the api alone.
        TestObserver<Resource<ForecastAqiV2Model>> observer =
                WeatherRepositoryFactory.newInstance(null, api, null).getForecastAqi("328328|1").test();
        // The repository may deliver off this thread, so the test waits up to 5 seconds for a
        // terminal event.
        observer.await(5, TimeUnit.SECONDS);

        observer.assertNoErrors().assertValueCount(1);
        // With the hourly list empty, the result still holds exactly one entry, the current
        // reading.
        assertEquals(1, observer.values().get(0).data.getData().size());
    }
}
