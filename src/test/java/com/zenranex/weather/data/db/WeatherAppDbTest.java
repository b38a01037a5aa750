/*
 * Exercises the Room database's two DAOs under Robolectric. A database is created before each
 * test, and each write or single-row read is pushed onto the io scheduler and blocked on through
 * the run and get helpers. The location test walks one row through insert, find, update and
 * delete. The saved-place test keeps one Flowable subscription open across all its writes and
 * expects one more emitted list after each write.
 */
package com.zenranex.weather.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.model.LatLng;
import com.zenranex.weather.data.db.dao.LocationDao;
import com.zenranex.weather.data.db.dao.SavedPlaceDao;
import com.zenranex.weather.data.model.CurrentLocation;
import com.zenranex.weather.data.model.SavedPlace;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherAppDbTest {
    private WeatherAppDb db;

    @Before
    public void setUp() {
        db = WeatherAppDb.Companion.create(RuntimeEnvironment.getApplication());
    }

    // Room refuses the main thread, which is the test's thread here.
    private static void run(Completable write) {
        write.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * blockingGet returns null when the Maybe completes without a value, which is how the tests
     * below check that a row is gone.
     */
    private static <T> T get(Maybe<T> query) {
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void locationInsertFindUpdateDelete() {
        LocationDao dao = db.getLocationDao();
        run(dao.insert(new CurrentLocation("Oslo", "59.9,10.7")));
        CurrentLocation stored = get(dao.findLocation());
        // A non-zero id shows that an id was assigned on insert.
        assertNotEquals(0L, stored.getId());
        assertEquals("Oslo", stored.getName());
        assertEquals("59.9,10.7", stored.getLatLong());

        stored.setName("Bergen");
        stored.setLatLong("60.4,5.3");
        run(dao.update(stored));
        CurrentLocation updated = get(dao.findLocation());
        // The same id comes back with the new values, so the update rewrote the stored row.
        assertEquals(stored.getId(), updated.getId());
        assertEquals("Bergen", updated.getName());
        assertEquals("60.4,5.3", updated.getLatLong());

        run(dao.delete(updated));
        // Once the row is deleted, findLocation completes empty and get turns that into null.
        assertEquals(null, get(dao.findLocation()));
    }

    @Test
    public void findLocationOnEmptyTableCompletesEmpty() {
        // test() subscribes without blocking, so awaitDone waits up to five seconds for the query
        // on the io thread. An empty table must end in completion with no value and no error, not
        // in an error for the missing row.
        db.getLocationDao().findLocation().subscribeOn(Schedulers.io()).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertNoValues().assertNoErrors().assertComplete();
    }

    @Test
    public void savedPlacesWriteAndObserve() throws Exception {
        SavedPlaceDao dao = db.getSavedPlaceDao();
        // The subscription stays open for the whole test. awaitCount(n) blocks until n lists have
        // arrived, so index k is the list emitted after the k-th write, and index 0 is the empty
        // table.
        TestSubscriber<List<SavedPlace>> places = dao.getAllPlaces().test();
        places.awaitCount(1);
        places.assertValueAt(0, List::isEmpty);

        LatLng latLng = new LatLng(48.8566, 2.3522);
        run(dao.insert(new SavedPlace("p1", "Paris", "France", latLng)));
        places.awaitCount(2);
        assertEquals(1, places.values().get(1).size());

        // Inserting another place with the same id p1 replaces the first: the list still holds one
        // place, and findPlace returns the new name and address.
        run(dao.insert(new SavedPlace("p1", "Paris 1er", "Louvre", latLng)));
        places.awaitCount(3);
        assertEquals(1, places.values().get(2).size());
        SavedPlace found = get(dao.findPlace("p1"));
        assertEquals("Paris 1er", found.getName());
        assertEquals("Louvre", found.getAddress());
        assertEquals(latLng, found.getLatLng());

        // A new SavedPlace with id p1 is passed to update, which sets the address to Ile-de-France
        // and the name back to Paris.
        run(dao.update(new SavedPlace("p1", "Paris", "Ile-de-France", latLng)));
        places.awaitCount(4);
        assertEquals("Ile-de-France", get(dao.findPlace("p1")).getAddress());

        // delete is given the earlier copy found, whose name and address no longer match the row;
        // only the id p1 still matches. Even so, the fifth list is empty and findPlace returns
        // null.
        run(dao.delete(found));
        places.awaitCount(5);
        assertEquals(0, places.values().get(4).size());
        assertEquals(null, get(dao.findPlace("p1")));
        places.cancel();
    }
}
