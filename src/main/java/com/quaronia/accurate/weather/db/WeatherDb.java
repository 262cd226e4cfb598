/*
 * Declares the Room database at schema version 14, holding the cached weather entities and the
 * push record, cycle, fact, UV hour and rain state tables. The static Migration objects upgrade an
 * existing database file one version at a time. Room runs a step when the stored version equals
 * that step's start version, and each step executes its SQL statements in order, as returned by
 * StringLookup.decode. Room implements the three abstract accessors, which hand out the DAOs bound
 * to this database.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.PushCycleEntity;
import com.quaronia.accurate.weather.push.PushDao;
import com.quaronia.accurate.weather.push.PushFact;
import com.quaronia.accurate.weather.push.PushRecordDao;
import com.quaronia.accurate.weather.push.PushRecordEntity;
import com.quaronia.accurate.weather.push.PushUvHour;
import com.quaronia.accurate.weather.push.RainStateEntity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

/**
 * Raising version requires a Migration path from each older version still in use, or Room fails
 * when it opens the database. After migrating, Room checks the resulting tables against these
 * entity classes and throws if they differ.
 */
@Database(entities = {CityModel.class, LocationModel.class,
        CurrentConditionModel.class, HourlyForecastModel.class, DailyForecastModel.class,
        PushRecordEntity.class, PushCycleEntity.class, PushFact.class, PushUvHour.class,
        RainStateEntity.class}, version = 14)
public abstract class WeatherDb extends RoomDatabase {

    // Once registered with the builder, this lets Room move a version 1 database to version 2
    // without touching any data.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema change in this step.
        }
    };

    // The statements run in sequence, so a later statement can rely on tables or columns that an
    // earlier one created.
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode(
                    "", ""));
            database.execSQL(StringLookup.decode(
                    "", ""));
        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
        }
    };

    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode(
                    "", ""));
            database.execSQL(StringLookup.decode(
                    "", ""));
        }
    };

    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
        }
    };

    // This is the last step of the chain, and its end version matches the @Database version of 14,
    // so a database migrated through it opens as current.
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", ""));
            database.execSQL(StringLookup.decode("", "")) ;
        }
    };


    // Room generates the body of each accessor.
    public abstract WeatherDao weatherDao();

    // This accessor returns PushRecordDao, while pushEntryDao below returns PushDao.
    public abstract PushRecordDao pushDao();

    public abstract PushDao pushEntryDao();

}
