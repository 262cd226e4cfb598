package com.quaronia.accurate.weather.db;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;

import com.quaronia.accurate.weather.push.PushRecordDao_Impl;
import com.quaronia.accurate.weather.push.WeatherPushDao;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * J29 weather data: Room builds the database from the project's own WeatherDb_Impl, which hands
 * out its DAOs, and the first DAO call opens the database. The schema SQL is hidden (StringLookup
 * yields ""), so opening stops at the first CREATE statement of WeatherDb_Impl.createAllTables
 * with SQLite's "not an error"; writes and the RxRoom queries both reach that line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherDaoTest {

    @Test
    public void daoCallsOpenTheDatabaseUpToTheHiddenSchema() {
        WeatherDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherDb.class)
                .allowMainThreadQueries()
                .build();
        WeatherDao dao = db.weatherDao();
        assertTrue(dao instanceof WeatherDaoImpl);
        assertSame(dao, db.weatherDao());
        assertTrue(db.pushDao() instanceof PushRecordDao_Impl);
        assertTrue(db.pushEntryDao() instanceof WeatherPushDao);

        CityModel city = CityModel.autoLocationCity();
        assertThrows(SQLiteException.class, () -> dao.insertCities(city));
        // The list query runs through RxRoom on the query executor and reports the same stop.
        dao.getCities().test()
                .awaitDone(10, TimeUnit.SECONDS)
                .assertError(SQLiteException.class);
        db.close();
    }
}
