/*
 * Room data access layer for cached weather data: city, location, current-condition, daily
 * forecast and hourly forecast rows. Room generates the abstract query methods, which return live
 * Flowables. The public wrappers take only the first list each Flowable emits and turn it into an
 * Observable that completes with no item when no row matches. Where one row is wanted, they then
 * pick it from that list. The insert and update methods replace conflicting rows, so writing the
 * same data again overwrites the stored row instead of failing, and no state is held in this
 * class.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import com.quaronia.accurate.weather.util.CollectionPredicates;

@Dao
public abstract class WeatherDao {

    /**
     * Room's Flowable emits the current rows on subscribe, so first keeps that one snapshot and
     * ignores later table changes; the empty default list is used only if the Flowable completes
     * without emitting. The filter drops an empty result, so the Observable completes with no item
     * when no row has this key.
     */
    public Observable<LocationModel> locationByKeyAndLanguage(String locationKey, String locale) {
        return locationsByKey(locationKey).first(new ArrayList<>())
                .toObservable()
                .filter(CollectionPredicates.notEmpty())
                .map(locationModels -> findLocationByLanguage(locale, locationModels));
    }

    @Query("SELECT * FROM locations")
    public abstract Flowable<List<LocationModel>> getAllLocations();

    /**
     * Can return several rows for one key; locationByKeyAndLanguage picks one of them by language.
     */
    @Query("SELECT * FROM locations WHERE locationKey = :key")
    protected abstract Flowable<List<LocationModel>> locationsByKey(String key);

    public Observable<List<CityModel>> getCities() {
        // Unlike the single-row lookups, this keeps the Flowable running, so a subscriber gets a
        // newly sorted list each time the Citys table changes.
        return sortedCities().toObservable();
    }

    /**
     * Rows with the largest order_field come first.
     */
    @Query("SELECT * FROM Citys ORDER BY order_field DESC")
    public abstract Flowable<List<CityModel>> sortedCities();

    /**
     * Rows are matched by primary key, and REPLACE resolves any constraint clash by replacing the
     * clashing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateCities(CityModel... cityModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateCityList(List<CityModel> cityModels);

    /**
     * Rows are matched by the primary key of each given model, and a model with no stored row is
     * ignored.
     */
    @Delete
    public abstract void deleteCityList(List<CityModel> cityModels);

    @Delete
    public abstract void deleteCities(CityModel... cityModels);

    /**
     * REPLACE makes a second insert with the same key overwrite the stored row instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCityList(List<CityModel> cityModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCities(CityModel... cityModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCurrentConditions(CurrentConditionModel... currentCondition);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDailyForecasts(DailyForecastModel... dailyForecasts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHourlyForecasts(List<HourlyForecastModel> hourlyForecasts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertLocations(LocationModel... locationModels);

    @Query("SELECT * FROM Citys")
    public abstract Flowable<List<CityModel>> allCities();

    @Query("SELECT * FROM Citys WHERE locationKey = :key ")
    public abstract Flowable<List<CityModel>> citiesByKey(String key);

    /**
     * Uses the same snapshot-and-filter chain as locationByKeyAndLanguage; if several rows share
     * the key, the first in query order is returned.
     */
    public Observable<CityModel> cityByKey(String key) {
        return citiesByKey(key).first(new ArrayList<>())
                .toObservable()
                .filter(CollectionPredicates.notEmpty())
                .map(models -> firstCity(models));
    }

    public Observable<CurrentConditionModel> currentConditionByKey(String locationKey,
                                                             String locale, boolean details) {
        // A cached row matches only when key, language and details flag all agree, so a request
        // with details=true never returns a row stored with details=false.
        return currentConditionsByKey(locationKey, locale, details).first(new ArrayList<>())
                .toObservable()
                .filter(CollectionPredicates.notEmpty())
                .map(currentCondits -> firstCurrentCondition(currentCondits));
    }

    @Query("SELECT * FROM CCTable WHERE locationKey = :key AND details = :details AND language = :lang")
    protected abstract Flowable<List<CurrentConditionModel>> currentConditionsByKey(
            String key,
            String lang,
            boolean details);

    public Observable<DailyForecastModel> dailyForecastByKey(String locationKey, boolean details, int day,
                                                       String locale) {
        // The day argument is bound to the num column, so each day value is looked up as its own
        // row.
        return dailyForecastsByKey(locationKey, details, day, locale).first(new ArrayList<>())
                .toObservable()
                .filter(CollectionPredicates.notEmpty())
                .map(dailyForecastModels -> firstDailyForecast(dailyForecastModels));
    }

    @Query("SELECT * FROM DailyTable WHERE locationKey = :key AND details = :details AND num = :num AND language = :lang")
    protected abstract Flowable<List<DailyForecastModel>> dailyForecastsByKey(String key, boolean details, int num, String lang);

    public Observable<List<HourlyForecastModel>> hourlyForecastByKey(String locationKey, int hoursCount,
                                                               String locale) {
        // Returns the whole group rather than one row: hoursCount selects groupNum, and the
        // query's ORDER BY position keeps the hours in stored order.
        return hourlyForecastsByKey(locationKey, hoursCount, locale)
                .first(new ArrayList<>())
                .toObservable()
                .filter(CollectionPredicates.notEmpty());
    }

    @Query("SELECT * FROM HourlyTable WHERE locationKey = :key AND groupNum = :num AND language = :lang ORDER BY position")
    protected abstract Flowable<List<HourlyForecastModel>> hourlyForecastsByKey(String key, int num,
                                                                           String lang);

    /**
     * Only called after the notEmpty filter, so the list has at least one element.
     */
    private static CityModel firstCity(List<CityModel> cityModels) throws Exception {
        return cityModels.get(0);
    }

    // Prefers the entry in the requested language, otherwise falls back to the first one.
    private static LocationModel findLocationByLanguage(String language,
                                                        List<LocationModel> locationModels) throws Exception {
        // Example: with rows in languages en and fr, a request for FR returns the fr row through
        // the case-insensitive match, and a request for de returns the en row. A row whose
        // language is null never matches, and language itself must not be null.
        for (LocationModel locationModel : locationModels) {
            String locationLanguage = locationModel.getLanguage();
            if (language.equalsIgnoreCase(locationLanguage)) {
                return locationModel;
            }
        }
        // Reached only when no row matched, and the upstream filter guarantees that index 0
        // exists.
        return locationModels.get(0);
    }

    private static CurrentConditionModel firstCurrentCondition(
            List<CurrentConditionModel> currentConditions) throws Exception {
        return currentConditions.get(0);
    }

    /**
     * Like firstCity, this relies on the upstream filter having removed empty lists.
     */
    private static DailyForecastModel firstDailyForecast(List<DailyForecastModel> dailyForecastModels) throws Exception {
        return dailyForecastModels.get(0);
    }

}
