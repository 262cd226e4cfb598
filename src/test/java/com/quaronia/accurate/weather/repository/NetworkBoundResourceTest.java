/*
 * Drives NetworkBoundResource through an in-memory subclass whose cache, network answer and
 * staleness are fixed at construction, and checks the Resource sequence getResult emits in each
 * case. loadFromDb and fetchFromNetwork are deferred, so they read stored and network only when
 * the base class subscribes. saveCallResult writes into stored, so a later cache read sees the
 * network value. run subscribes with a test observer, requires completion and returns every
 * emitted Resource in order.
 */
package com.quaronia.accurate.weather.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;

/**
 * The cache-then-network rule every WeatherRepository call rests on: cached data comes first
 * (LOADING while a fetch runs, with no data when the cache is empty), fresh data arrives as SUCCESS
 * after it is saved, and a failed fetch gives ERROR.
 */
public class NetworkBoundResourceTest {

    /** A cache holding one value and a network answering with another (or failing). */
    private static final class FakeResource extends NetworkBoundResource<String> {
        /**
         * Mutable cache contents: null makes loadFromDb complete empty, and saveCallResult
         * overwrites the value.
         */
        String stored;
        final String network;
        /**
         * Forces a fetch even when the cache has data; when the data is null, shouldFetch fetches
         * anyway.
         */
        final boolean stale;
        /**
         * Counts saveCallResult calls, so a test can tell whether a network value was persisted.
         */
        int saves;

        FakeResource(String stored, String network, boolean stale) {
            this.stored = stored;
            this.network = network;
            this.stale = stale;
        }

        @Override
        protected Observable<String> fetchFromNetwork() {
            // A null network value turns the fetch into an IOException, which the last test
            // expects to surface as ERROR with no data.
            return Observable.defer(() -> network == null
                    ? Observable.error(new IOException("offline")) : Observable.just(network));
        }

        @Override
        protected Observable<String> loadFromDb() {
            return Observable.defer(() -> stored == null ? Observable.empty() : Observable.just(stored));
        }

        @Override
        protected void saveCallResult(String item) {
            saves++;
            stored = item;
        }

        @Override
        protected boolean shouldFetch(String data) {
            // Example: stored "cached" with stale false gives false, so only the cached value is
            // emitted, as SUCCESS.
            return data == null || stale;
        }
    }

    private static List<Resource<String>> run(FakeResource resource) {
        // assertComplete fails the test if the stream errors or does not terminate, so even the
        // failed-fetch case must end with a normal completion.
        return resource.getResult().test().assertComplete().values();
    }

    @Test
    public void freshCacheIsServedWithoutFetching() {
        FakeResource resource = new FakeResource("cached", "network", false);
        List<Resource<String>> results = run(resource);
        assertEquals(1, results.size());
        assertEquals(ResourceStatus.SUCCESS, results.get(0).status);
        assertEquals("cached", results.get(0).data);
        assertEquals(0, resource.saves);
    }

    @Test
    public void staleCacheComesFirstThenTheSavedNetworkResult() {
        FakeResource resource = new FakeResource("cached", "network", true);
        List<Resource<String>> results = run(resource);
        assertEquals(2, results.size());
        assertEquals(ResourceStatus.LOADING, results.get(0).status);
        assertEquals("cached", results.get(0).data);
        assertEquals(ResourceStatus.SUCCESS, results.get(1).status);
        assertEquals("network", results.get(1).data);
        assertEquals(1, resource.saves);
    }

    @Test
    public void emptyCacheLoadsUntilTheFetchAndAFailedFetchGivesAnError() {
        List<Resource<String>> empty = run(new FakeResource(null, "network", false));
        assertEquals(ResourceStatus.LOADING, empty.get(0).status);
        assertNull(empty.get(0).data);
        assertEquals(ResourceStatus.SUCCESS, empty.get(1).status);
        assertEquals("network", empty.get(1).data);

        List<Resource<String>> offline = run(new FakeResource("cached", null, true));
        assertEquals(ResourceStatus.LOADING, offline.get(0).status);
        assertEquals(ResourceStatus.ERROR, offline.get(1).status);
        assertNull(offline.get(1).data);
    }
}
