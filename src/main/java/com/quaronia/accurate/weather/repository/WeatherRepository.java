/*
 * Serves weather, location, storm, index and air-quality data as RxJava Observables, mostly of
 * Resource values. Most calls go to acWeatherApi; coordinate forecasts, one-call data and
 * ad-free-mode geocoding use the clients in openWeatherApi, and weatherDao holds stored copies.
 * Methods with useCache and onlyCache flags share one shape: onlyCache reads the database only,
 * useCache false fetches and saves, and otherwise a NetworkBoundResource returns the stored copy
 * and refetches when it is incomplete or SettingCache.tenMinuteCache says so.
 * AppSettings.isAdFreeDefault switches several calls to other services or ends them early.
 */
package com.quaronia.accurate.weather.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.AqiApi;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.SettingCache;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.CacheUtils;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesGroup;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.TropicalCache;
import com.wm.weather.openweather.OneCallBean;
import com.wm.weather.openweather.OneCallTransferWrapper;
import com.wm.weather.openweather.OpenLocationModel;
import com.wm.weather.openweather.OpenWeatherMapper;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.quaronia.accurate.weather.util.CollectionPredicates;

@Singleton
public class WeatherRepository {

    /**
     * Client for current conditions, forecasts by key, indices, alerts, storms and location
     * lookups; the openweather-side clients are reached through openWeatherApi.
     */
    private WeatherApi acWeatherApi;

    private OpenWeatherServices openWeatherApi;

    /**
     * Holds every stored row: the save helpers insert through it, and the onlyCache and
     * NetworkBoundResource paths read from it.
     */
    private WeatherDao weatherDao;


    /**
     * Receives the accuapi WeatherApi; its openweather namesake arrives wrapped in
     * OpenWeatherServices.
     */
    @Inject
    WeatherRepository(WeatherDao weatherDao, WeatherApi acWeatherApiSevice, OpenWeatherServices openWeatherService) {
        this.acWeatherApi = acWeatherApiSevice;
        this.weatherDao = weatherDao;
        this.openWeatherApi = openWeatherService;
    }

    /**
     * The two coordinates are joined with a looked-up separator into one query value. After one
     * retry a remaining error becomes an empty stream, which defaultIfEmpty turns into error(null,
     * null), so a failure still ends with one Resource.
     */
    public Observable<Resource<MinuteCastPrem>> getMinuteCast(final float latitude, final float longitude,
                                                    final String minutesNum) {
        String language = AppUtils.getLanguageCode();
        return acWeatherApi.getMinuteCastPremium(minutesNum,
                latitude + StringLookup.decode("", "")  + longitude, language, true).subscribeOn(Schedulers.io())
                .retry(1)
                .map(Resource::success)
                .onErrorResumeNext(Observable.empty())
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Checks run in order: ad-free mode answers error at once, a valid cached list answers
     * success, and a load flagged in progress answers error instead of sending a second request.
     * Otherwise the request runs on the io scheduler and its list is kept in TropicalCache.
     */
    public Observable<Resource<List<BasicStormModel>>> getTropicalStorms() {
        if (AppSettings.isAdFreeDefault()) {
            return Observable.just(Resource.error(null, null));
        }
        if (TropicalCache.getInstance().isStormListValid()) {
            return Observable.just(TropicalCache.getInstance().stormList)
                    .map(Resource::success);
        }
        if (TropicalCache.getInstance().loading) {
            return Observable.just(Resource.error(null, null));
        }
        // No list within 30 seconds raises a TimeoutException, which takes the failure path.
        // doOnError clears the loading flag before onErrorReturnItem swallows the error, so a
        // failed or timed-out request does not leave TropicalCache marked as loading.
        return acWeatherApi.getActiveStorms().subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .doOnError(throwable -> TropicalCache.getInstance().loading = false)
                .doOnNext(list -> {
                    try {
                        TropicalCache.getInstance().loading = false;
                        TropicalCache.getInstance().stormList = list;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }

    /**
     * Forecast tracks are cached under the current year, basin id and gov id concatenated with no
     * separator, e.g. year Y, basin B and id 7 give Y + B + 7. A hit returns at once; a miss
     * requests the forecasts, wraps them with the passed storm model and returns success, and any
     * error becomes error(null, null).
     */
    public Observable<Resource<HurricaneInfoBean>> getHurricaneInfo(final String basinID,
                                                   final String govId, final BasicStormModel basicStormModel) {
        String forecastYear = String.valueOf(DateTimeUtils.getCurrentYear());
        HurricaneInfoBean hurricaneInfoBean = TropicalCache.getInstance().getForecastInfo(forecastYear,
                basinID, govId);
        if (hurricaneInfoBean != null) {
            return Observable.just(hurricaneInfoBean).map(Resource::success);
        }
        String languageCode = AppUtils.getLanguageCode();
        return acWeatherApi.getStormForecasts(forecastYear, basinID, govId, languageCode, true, false)
                .compose(RxSchedulers.applySchedulers())
                .map(hurricaneInfoList -> {
                    HurricaneInfoBean infoBean = new HurricaneInfoBean();
                    infoBean.setBasicStormModel(basicStormModel);
                    infoBean.setBasinId(basinID);
                    infoBean.setGovId(govId);
                    infoBean.setStormDetailModels(hurricaneInfoList);
                    // Cached before success is returned, so the next call with the same year,
                    // basin and id is answered from TropicalCache without a request.
                    TropicalCache.getInstance().forecastInfoMap.put(forecastYear + basinID + govId, infoBean);
                    return Resource.success(infoBean);
                })
                .onErrorReturnItem(Resource.error(null, null));
    }

    /**
     * Same shape as getHurricaneInfo for storm positions, cached in positionInfoMap under the same
     * concatenated key. Here only an empty response becomes error(null, null); a failed request
     * reaches the subscriber as an error.
     */
    public Observable<Resource<HurricaneInfoBean>> getHurricaneInfoCached(String basinID,
                                                         final String govId, final BasicStormModel basicStormModel) {
        String forecastYear = String.valueOf(DateTimeUtils.getCurrentYear());
        HurricaneInfoBean hurricaneInfoBean = TropicalCache.getInstance().getPositionInfo(forecastYear, basinID
                , govId);
        if (hurricaneInfoBean != null) {
            return Observable.just(hurricaneInfoBean).map(Resource::success);
        }
        String languageCode = AppUtils.getLanguageCode();
        return acWeatherApi.getStormPositions(forecastYear, basinID, govId, languageCode,
                true, false)
                .compose(RxSchedulers.applySchedulers())
                .map(hurricaneInfoList -> {
                    HurricaneInfoBean infoBean = new HurricaneInfoBean();
                    infoBean.setBasicStormModel(basicStormModel);
                    infoBean.setBasinId(basinID);
                    infoBean.setGovId(govId);
                    infoBean.setStormDetailModels(hurricaneInfoList);
                    TropicalCache.getInstance().positionInfoMap.put(forecastYear + basinID + govId, infoBean);
                    return Resource.success(infoBean);
                })
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Tries three sources in order: a bundled asset parsed as JSON, a cache entry for this group
     * and language, and the network. A malformed asset is printed and skipped, and an asset that
     * parses to an empty list also falls through.
     */
    public Observable<Resource<List<LocationModel>>> getLocationList(final int group) {
        String defautl = AppUtils.readAssetText(
                App.context(), StringLookup.decode("", ""));
        if (!TextUtils.isEmpty(defautl)) {
            try {
                // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from
                // this result.
                List<LocationModel> list = Arrays.asList(new Gson()
                        .fromJson(defautl, LocationModel[].class));
                if (!list.isEmpty()) {
                    return Observable.just(Resource.success(list));
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        String languageCode = AppUtils.getLanguageCode();
        // The key is a looked-up prefix plus the group plus the language code, e.g. group 3 and
        // "en" give prefix + "3en".
        String cacheKey = StringLookup.decode("", "")
                + group + languageCode;
        List<LocationModel> cached = CacheUtils.readList(cacheKey,
                LocationModel[].class);
        if (cached != null && !cached.isEmpty()) {
            return Observable.just(Resource.success(cached));
        }
        // After one retry an error reaches the subscriber; a list rejected by
        // CollectionPredicates.notEmpty becomes error(null, null), and an accepted list is saved
        // under cacheKey so the next call is served from the cache.
        return acWeatherApi.getTopCities(group, languageCode, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(CollectionPredicates.notEmpty())
                .doOnNext(list -> cacheStormList(cacheKey, list))
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Keeps only the first index entry. Lists rejected by the notEmpty filter never reach
     * extractIndices and end as error(null, null); errors after one retry reach the subscriber.
     */
    public Observable<Resource<IndicesModel>> getIndices(final String key,
                                                final int indiceID) {
        // keys may carry extra parts after '|'
        String locationKey = key;
        if (locationKey != null && locationKey.contains(StringLookup.decode("", ""))) {
            locationKey = locationKey.substring(0, locationKey.indexOf('|'));
        }
        String languageCode = AppUtils.getLanguageCode();
        return acWeatherApi.getIndices(StringLookup.decode("", ""), locationKey, indiceID, languageCode, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(CollectionPredicates.notEmpty())
                .map(WeatherRepository::extractIndices)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Same pipeline as getIndices but returns the whole list instead of its first entry.
     */
    public Observable<Resource<List<IndicesModel>>> getIndicesList(final String key,
                                                        final int indiceID) {
        String locationKey = key;
        if (locationKey != null && locationKey.contains(StringLookup.decode("", ""))) {
            locationKey = locationKey.substring(0, locationKey.indexOf('|'));
        }
        String languageCode = AppUtils.getLanguageCode();
        return acWeatherApi.getIndices(StringLookup.decode("", ""),
                locationKey, indiceID, languageCode, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(CollectionPredicates.notEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Unlike the single-index calls this makes no retry; errors reach the subscriber and a
     * rejected list becomes error(null, null).
     */
    public Observable<Resource<List<IndicesModel>>> getIndicesByGroup(@IndicesGroup final int groupId,
                                                                final String key) {
        String locationKey = key;
        if (locationKey != null && locationKey.contains(StringLookup.decode("", ""))) {
            locationKey = locationKey.substring(0, locationKey.indexOf('|'));
        }
        String languageCode = AppUtils.getLanguageCode();
        return acWeatherApi.getIndicesGroup(StringLookup.decode("", ""), locationKey, groupId, languageCode, true)
                .subscribeOn(Schedulers.io())
                .filter(CollectionPredicates.notEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Strips any '|' suffix, then asks for neighbouring cities with one retry; rejected lists
     * become error(null, null) and errors reach the subscriber.
     */
    public Observable<Resource<List<LocationModel>>> getNeighborLocations(final String key) {
        String locationKey = key;
        if (locationKey != null && locationKey.contains(StringLookup.decode("", ""))) {
            locationKey = locationKey.substring(0, locationKey.indexOf('|'));
        }
        String languageCode = AppUtils.getLanguageCode();
        return acWeatherApi.getNeighborCities(locationKey, languageCode, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(CollectionPredicates.notEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Always goes to the network, with a looked-up exclude string and no cache read.
     */
    public Observable<Resource<OneCallTransferWrapper>> getOneCall(final String locationKey) {
        return getOneCallWrapper(locationKey, StringLookup.decode("", ""), false, false);
    }

    /**
     * Passes an empty exclude string, where the variants below pass a looked-up one.
     */
    public Observable<Resource<OneCallTransferWrapper>> getOneCallWrapperAll(final String locationKey,
                                                                   final boolean useCache, final boolean onlyCache) {
        return getOneCallWrapper(locationKey, "",
                useCache, onlyCache);
    }

    /**
     * This and the following variants differ only in the looked-up exclude string they forward.
     */
    public Observable<Resource<OneCallTransferWrapper>> getOneCallWrapperDefault(final String locationKey,
                                                                   final boolean useCache, final boolean onlyCache) {
        return getOneCallWrapper(locationKey, StringLookup.decode("", ""),
                useCache, onlyCache);
    }

    public Observable<Resource<OneCallTransferWrapper>> getOneCallWrapperAlt(final String locationKey,
                                                                   final boolean useCache, final boolean onlyCache) {
        return getOneCallWrapper(locationKey, StringLookup.decode("", ""),
                useCache, onlyCache);
    }

    public Observable<Resource<OneCallTransferWrapper>> getOneCallWrapperBasic(final String locationKey,
                                                                   final boolean useCache, final boolean onlyCache) {
        return getOneCallWrapper(locationKey, StringLookup.decode("", ""),
                useCache, onlyCache);
    }

    public Observable<Resource<OneCallTransferWrapper>> getOneCallWrapperSimple(final String locationKey,
                                                                   final boolean useCache, final boolean onlyCache) {
        return getOneCallWrapper(locationKey, StringLookup.decode("", ""),
                useCache, onlyCache);
    }

    public Observable<Resource<OneCallTransferWrapper>> getOneCallWrapperExtra(final String locationKey,
                                                                   final boolean useCache, final boolean onlyCache) {
        return getOneCallWrapper(locationKey, StringLookup.decode("", ""),
                useCache, onlyCache);
    }
    /**
     * Three paths chosen by the flags. onlyCache zips four database reads into one wrapper; zip
     * needs one item from each, so if any read emits nothing the result emits nothing rather than
     * an error. useCache false resolves the location, then calls one-call, turning errors into
     * error("", null). Otherwise a NetworkBoundResource uses the same zip as its cache read.
     */
    public Observable<Resource<OneCallTransferWrapper>> getOneCallWrapper(final String geoLocation,
                                                                   final String exclude, final boolean useCache, final boolean onlyCache) {

        String languageCode = AppUtils.getLanguageCode();
        if (onlyCache) {
            // The 24 hours and 10 days read here are the counts saveOneCallData stamps on what it
            // stores.
            return ResourceUtils.toResource(Observable.zip(weatherDao.locationByKeyAndLanguage(
                    geoLocation, languageCode), weatherDao.currentConditionByKey(geoLocation, languageCode, true),
                    weatherDao.hourlyForecastByKey(geoLocation, 24, languageCode),
                    weatherDao.dailyForecastByKey(geoLocation, true, 10, languageCode),
                    (locationModel, conditionModel, hourlyForecastModelList, dailyForecastModel) ->
                            zipOneCallWrapper(geoLocation, locationModel, conditionModel,
                            hourlyForecastModelList, dailyForecastModel)
                    ));
        }
        if (!useCache) {
            // getLocationByKey emits nothing for an empty key, so this path then emits no Resource
            // at all; when it emits a stored and then a refreshed location, each one triggers its
            // own one-call request.
            return getLocationByKey(geoLocation).flatMap(locationModel -> fetchOneCall(exclude,
                    languageCode, locationModel)).map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }

        return new NetworkBoundResource<OneCallTransferWrapper>() {

            @NonNull
            @Override
            protected Observable<OneCallTransferWrapper> loadFromDb() {
                return Observable.zip(weatherDao.locationByKeyAndLanguage(
                        geoLocation, languageCode), weatherDao.currentConditionByKey(geoLocation, languageCode, true),
                        weatherDao.hourlyForecastByKey(geoLocation, 24, languageCode),
                        weatherDao.dailyForecastByKey(geoLocation, true, 10, languageCode),
                        (locationModel, conditionModel, hourlyForecastModelList, dailyForecastModel) ->
                                buildOneCallWrapper(geoLocation, locationModel,
                                        conditionModel, hourlyForecastModelList, dailyForecastModel));
            }

            // Copies the location's time zone onto the wrapper only when a location was read; the
            // other parts are set as they came from the database.
            private OneCallTransferWrapper buildOneCallWrapper(String key, LocationModel locationModel,
                                                               CurrentConditionModel conditionModel,
                                                               List<HourlyForecastModel> hourlyForecastModelList,
                                                               DailyForecastModel dailyForecastModel) throws Exception {
                OneCallTransferWrapper wrapper = new OneCallTransferWrapper();
                wrapper.setLocationKey(key);
                if (locationModel != null) {
                    wrapper.setTimeZone(locationModel.getTimeZone());
                }
                wrapper.setLocationModel(locationModel);
                wrapper.setConditionModel(conditionModel);
                wrapper.setHourlyModelList(hourlyForecastModelList);
                wrapper.setDailyForecastModel(dailyForecastModel);
                return wrapper;
            }

            // The location is resolved first because the one-call request needs its coordinates;
            // an unresolvable key gives an empty fetch, which NetworkBoundResource turns into
            // error(null, null).
            @Override
            protected Observable<OneCallTransferWrapper> fetchFromNetwork() {
                return getLocationByKey(geoLocation).flatMap(locationModel -> loadOneCall(exclude,
                        languageCode, locationModel));
            }

            // Adapter with the flatMap signature around loadOneCallWrapper.
            private ObservableSource<OneCallTransferWrapper> loadOneCall(String exclude, String languageCode,
                                     LocationModel locationModel) throws Exception {
                return loadOneCallWrapper(locationModel, exclude, languageCode);
            }

            // Left empty because loadOneCallWrapper already saves each part in doOnNext, and that
            // is what NetworkBoundResource's database re-read after the fetch picks up.
            @Override
            protected void saveCallResult(@NonNull OneCallTransferWrapper item) {

            }

            // Fetches when any part is missing or the hourly list is empty, otherwise defers to
            // tenMinuteCache keyed by location key and condition language. The null checks come
            // first, so getConditionModel() is never null when the key is built.
            @Override
            protected boolean shouldFetch(@Nullable OneCallTransferWrapper data) {
                return data == null || data.getConditionModel() == null
                        || data.getDailyForecastModel() == null
                        || data.getHourlyModelList() == null
                        || data.getHourlyModelList().isEmpty() ||
                        SettingCache.tenMinuteCache.shouldFetch(StringLookup.decode("", "") +
                                data.getLocationKey() + StringLookup.decode("", "") +
                                data.getConditionModel().getLanguage());
            }
        }.getResult();
    }

    /**
     * Static twin of buildOneCallWrapper used by the onlyCache path.
     */
    private static OneCallTransferWrapper zipOneCallWrapper(String key, LocationModel locationModel,
                                                            CurrentConditionModel conditionModel,
                                                            List<HourlyForecastModel> hourlyForecastModelList,
                                                            DailyForecastModel dailyForecastModel) throws Exception {
        OneCallTransferWrapper wrapper = new OneCallTransferWrapper();
        wrapper.setLocationKey(key);
        if (locationModel != null) {
            wrapper.setTimeZone(locationModel.getTimeZone());
        }
        wrapper.setLocationModel(locationModel);
        wrapper.setConditionModel(conditionModel);
        wrapper.setHourlyModelList(hourlyForecastModelList);
        wrapper.setDailyForecastModel(dailyForecastModel);
        return wrapper;
    }


    /**
     * Ad-free mode returns an empty stream with no Resource at all, unlike getTropicalStorms,
     * which answers with an error item. Request errors and rejected lists both end as error(null,
     * null).
     */
    public Observable<Resource<List<AlertModel>>> getAlertList(String key) {
        if (key != null && key.contains(StringLookup.decode("", ""))) {
            key = key.substring(0, key.indexOf('|'));
        }
        if (AppSettings.isAdFreeDefault()) {
            return Observable.empty();
        }
        String languageCode = AppUtils.getLanguageCode();
        return acWeatherApi.getAlerts(key, languageCode, true)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter(CollectionPredicates.notEmpty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * After one retry an error becomes an empty stream and then error(null, null); success wraps
     * the observation as received.
     */
    public Observable<Resource<AqiModel>> getAqi(String key) {
        if (key != null && key.contains(StringLookup.decode("", ""))) {
            key = key.substring(0, key.indexOf('|'));
        }
        return acWeatherApi.getAirQualityObservations(key, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Same error handling as getAqi, but the request goes through AqiApi by coordinates instead of
     * a location key.
     */
    public Observable<Resource<AqiNewModel>> getAqiNew(double lat, double lon) {
        return AqiApi.fetchAqi(lat, lon)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Null or blank queries give an empty stream. Ad-free mode geocodes through the adv service,
     * and its errors and rejected results also give an empty stream. An English search runs once
     * with errors passed through; any other language retries once, and errors from its English
     * fallback are not caught. No scheduler is applied here.
     */
    public Observable<List<CityModel>> searchCities(final String key) {
        if (key != null && !key.trim().equals("")) {
            if (AppSettings.isAdFreeDefault()) {
                return openWeatherApi.getAdvService().directGeocode(key, AppUtils.getDeviceId())
                        .onErrorResumeNext(Observable.empty())
                        .map(OpenWeatherMapper::toCityList)
                        .filter(CollectionPredicates.notEmpty());
            } else {
                String languageCode = AppUtils.getLanguageCode();
                if (ObjectUtils.equalsNullSafe(languageCode, Locale.ENGLISH.getLanguage())) {
                    return acWeatherApi.searchCitiesAutocomplete(key, languageCode);
                } else {
                    // retry in English when the localized search gives nothing
                    return acWeatherApi.searchCitiesAutocomplete(key, languageCode)
                            .retry(1)
                            .onErrorResumeNext(Observable.empty())
                            .filter(CollectionPredicates.notEmpty())
                            .switchIfEmpty(acWeatherApi.searchCitiesAutocomplete(key, Locale.ENGLISH.getLanguage()));
                }
            }
        } else {
            return Observable.empty();
        }
    }


    public Observable<Resource<CurrentConditionModel>> getCurrentCondition(String key,
                                                                  final boolean details, final boolean useCache, final boolean onlyCache) {
        if (key != null && key.contains(StringLookup.decode("", ""))) {
            key = key.substring(0, key.indexOf('|'));
        }
        String languageCode = AppUtils.getLanguageCode();
        if (onlyCache) {
            return ResourceUtils.toResource(weatherDao.currentConditionByKey(key, languageCode, details));
        }
        if (!useCache) {
            return loadCurrentCondition(key, languageCode, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }
        // Copied into an effectively final local because key was reassigned above and the
        // anonymous class below captures it.
        String finalKey = key;
        return new NetworkBoundResource<CurrentConditionModel>() {

            @Override
            protected Observable<CurrentConditionModel> fetchFromNetwork() {
                return loadCurrentCondition(finalKey, languageCode, details);
            }

            @NonNull
            @Override
            protected Observable<CurrentConditionModel> loadFromDb() {
                return weatherDao.currentConditionByKey(finalKey, languageCode, details);
            }

            @Override
            protected void saveCallResult(@NonNull CurrentConditionModel item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable CurrentConditionModel data) {
                // The tenMinuteCache key joins language, location key and details flag, so
                // detailed and plain copies of one place get separate entries.
                return data == null || SettingCache.tenMinuteCache.shouldFetch(StringLookup.decode("", "") +
                        data.getLanguage() + StringLookup.decode("", "") +
                        data.getLocationKey() + StringLookup.decode("", "") +
                        data.isDetails());
            }
        }.getResult();
    }

    /**
     * Retries up to three times, more than the other loaders. Keeps the first condition and stamps
     * it with key, details flag and language before inserting, the same three values
     * currentConditionByKey is queried with.
     */
    private Observable<CurrentConditionModel> loadCurrentCondition(String locationKey, String lang,
                                                             boolean details) {
        return acWeatherApi.getCurrentConditions(locationKey, lang, details)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .map(WeatherRepository::extractCurrentCondition)
                .doOnNext(currentConditionModel -> saveCurrentCondition(locationKey, details,
                        lang, currentConditionModel));
    }

    private static CurrentConditionModel extractCurrentCondition(List<CurrentConditionModel> curList)
            throws Exception {
        // An empty list throws IndexOutOfBoundsException here, which travels down the stream as an
        // error.
        return curList.get(0);
    }

    /**
     * The model is changed in place before the insert, and that same object is what subscribers
     * then receive.
     */
    private void saveCurrentCondition(String key, boolean details, String languageCode,
                                      CurrentConditionModel currentConditionModel) throws Exception {
        currentConditionModel.setLocationKey(key);
        currentConditionModel.setDetails(details);
        currentConditionModel.setLanguage(languageCode);
        weatherDao.insertCurrentConditions(currentConditionModel);
    }

    /**
     * Zips the current reading with 96 hourly forecasts. Either request failing after its retry
     * becomes empty, and zip then completes without an item, so the caller gets no Resource, not
     * an error item.
     */
    public Observable<Resource<ForecastAqiV2Model>> getForecastAqi(String key) {

        if (key != null && key.contains(StringLookup.decode("", ""))) {
            key = key.substring(0, key.indexOf('|'));
        }
        String languageCode = AppUtils.getLanguageCode();
        return Observable.zip(
                acWeatherApi.getAirQualityCurrent(key, true, languageCode)
                        .subscribeOn(Schedulers.io())
                        .retry(1)
                        .onErrorResumeNext(Observable.empty()),
                acWeatherApi.getAirQualityHourly(96, key, true, languageCode)
                        .subscribeOn(Schedulers.io())
                        .retry(1)
                        .onErrorResumeNext(Observable.empty()),
                WeatherRepository::combineForecastAqi);
    }

    // puts the current reading first, replacing a forecast entry for the same day
    private static Resource<ForecastAqiV2Model> combineForecastAqi(AqiV2Model aqiV2Model,
                                                                  ForecastAqiV2Model forecastAqiV2Model)
            throws Exception {
        // Only forecast entries whose date contains a looked-up marker are kept. The first kept
        // entry is compared with the current reading by the first 10 characters of each date and
        // dropped when equal; a date shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        List<AqiV2Model.DataBean> dataBeans = new ArrayList<>();
        for (AqiV2Model.DataBean dataBean : forecastAqiV2Model.getData()) {
            if (dataBean.getDate() != null
                    && dataBean.getDate().contains(StringLookup.decode("", ""))) {
                dataBeans.add(dataBean);
            }
        }
        if (!dataBeans.isEmpty() && dataBeans.get(0).getDate().substring(0, 10).equals(aqiV2Model
                .getData().getDate().substring(0, 10))) {
            dataBeans.remove(0);
        }
        // The current reading always goes to index 0, whether or not an entry was dropped.
        dataBeans.add(0, aqiV2Model.getData());
        forecastAqiV2Model.setData(dataBeans);
        return Resource.success(forecastAqiV2Model);
    }

    /**
     * Fixed at 45 days; the network call uses the pro service by coordinates while stored rows are
     * keyed by the location's key. Latitude, longitude and key are read before any stream exists,
     * so a null locationModel throws at once.
     */
    public Observable<Resource<DailyForecastModel>> getDailyForecastByLocation(final LocationModel locationModel,
                                                                      final boolean details, final boolean useCache, final boolean onlyCache) {
        String languageCode = AppUtils.getLanguageCode();
        final double latitude = locationModel.getLatitude();
        final double longitude = locationModel.getLongitude();
        String key = locationModel.getKey();
        final int numDays = 45;
        if (onlyCache) {
            return ResourceUtils.toResource(weatherDao.dailyForecastByKey(key, details, numDays,
                    languageCode));
        }
        if (!useCache) {
            return loadDailyForecastByCoord(numDays, latitude, longitude, key, languageCode)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }
        return new NetworkBoundResource<DailyForecastModel>() {
            @NonNull
            @Override
            protected Observable<DailyForecastModel> loadFromDb() {
                return weatherDao.dailyForecastByKey(key, details, numDays, languageCode);
            }

            @Override
            protected Observable<DailyForecastModel> fetchFromNetwork() {
                return loadDailyForecastByCoord(numDays, latitude, longitude, key, languageCode);
            }

            @Override
            protected void saveCallResult(@NonNull DailyForecastModel item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable DailyForecastModel data) {
                // The tenMinuteCache key joins language, location key, details flag and day count,
                // so a different count or details flag gets its own entry.
                return data == null || SettingCache.tenMinuteCache.shouldFetch(StringLookup.decode("", "") +
                        data.getLanguage() + StringLookup.decode("", "") +
                        data.getLocationKey() + StringLookup.decode("", "") +
                        data.isDetails() + StringLookup.decode("", "") + data.getNum());
            }
        }.getResult();
    }

    /**
     * Same three paths as getCurrentCondition, with the '|'-stripped key used for the request, the
     * stored rows and the tenMinuteCache key.
     */
    public Observable<Resource<DailyForecastModel>> getDailyForecast(final int numDays,
                                                               final String key, final boolean details,
                                                               final boolean useCache, final boolean onlyCache) {

        String languageCode = AppUtils.getLanguageCode();
        String locationKey = key;
        if (locationKey != null && locationKey.contains(StringLookup.decode("", ""))) {
            locationKey = locationKey.substring(0, locationKey.indexOf('|'));
        }
        if (onlyCache) {
            return ResourceUtils.toResource(weatherDao.dailyForecastByKey(locationKey, details, numDays, languageCode));
        }
        if (!useCache) {
            return loadDailyForecast(numDays, locationKey, languageCode, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }
        String finalKey = locationKey;
        return new NetworkBoundResource<DailyForecastModel>() {

            @NonNull
            @Override
            protected Observable<DailyForecastModel> loadFromDb() {
                return weatherDao.dailyForecastByKey(finalKey, details, numDays, languageCode);
            }

            @Override
            protected Observable<DailyForecastModel> fetchFromNetwork() {
                return loadDailyForecast(numDays, finalKey, languageCode, details);
            }

            @Override
            protected void saveCallResult(@NonNull DailyForecastModel item) {
            }

            @Override
            protected boolean shouldFetch(@Nullable DailyForecastModel data) {
                return data == null || SettingCache.tenMinuteCache.shouldFetch(StringLookup.decode("", "") +
                        data.getLanguage() + StringLookup.decode("", "") +
                        data.getLocationKey() + StringLookup.decode("", "") +
                        data.isDetails() + StringLookup.decode("", "") + data.getNum());
            }
        }.getResult();
    }

    /**
     * One retry; the row is stamped with the caller's details flag and day count, the same values
     * dailyForecastByKey is called with.
     */
    private Observable<DailyForecastModel> loadDailyForecast(int num, String locationKey, String lang, boolean details) {
        return acWeatherApi.getDailyForecast(num, locationKey, lang, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(dailyForecastModel -> saveDailyForecastWithDetails(locationKey, num, details, lang, dailyForecastModel));
    }

    /**
     * Unlike loadDailyForecast this makes no retry, and saveDailyForecast marks the stored model
     * as detailed.
     */
    private Observable<DailyForecastModel> loadDailyForecastByCoord(int num, double lat, double lon, String locationKey, String lang) {
        return openWeatherApi.getProService().getDailyForecast(lat,
                lon, StringLookup.decode("", ""))
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::nonNull)
                .map(OpenWeatherMapper::toDailyForecast)
                .doOnNext(dailyForecastModel -> saveDailyForecast(locationKey, num, lang, dailyForecastModel));
    }

    /**
     * The details flag is fixed at true here whatever the caller asked for;
     * saveDailyForecastWithDetails takes it as an argument instead.
     */
    private void saveDailyForecast(String key, int numDays, String languageCode, DailyForecastModel dailyForecastModel) throws Exception {
        dailyForecastModel.setLocationKey(key);
        dailyForecastModel.setNum(numDays);
        dailyForecastModel.setDetails(true);
        dailyForecastModel.setLanguage(languageCode);
        weatherDao.insertDailyForecasts(dailyForecastModel);
    }

    private void saveDailyForecastWithDetails(String key, int numDays, boolean details, String languageCode, DailyForecastModel dailyForecastModel) throws Exception {
        dailyForecastModel.setLocationKey(key);
        dailyForecastModel.setNum(numDays);
        dailyForecastModel.setDetails(details);
        dailyForecastModel.setLanguage(languageCode);
        weatherDao.insertDailyForecasts(dailyForecastModel);
    }

    /**
     * Fixed at 120 hours from the pro service by coordinates; stored rows are keyed by the
     * location's key.
     */
    public Observable<Resource<List<HourlyForecastModel>>> getHourlyForecastsByLocation(final LocationModel locationModel,
                                                                               final boolean useCache, final boolean onlyCache) {
        final double latitude = locationModel.getLatitude();
        final double longitude = locationModel.getLongitude();
        String key = locationModel.getKey();
        final int numHours = 120;
        String languageCode = AppUtils.getLanguageCode();
        if (onlyCache) {
            return ResourceUtils.toResource(weatherDao.hourlyForecastByKey(key, numHours, languageCode));
        }
        if (!useCache) {
            return loadHourlyByCoord(numHours, latitude, longitude, key, languageCode).map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }
        return new NetworkBoundResource<List<HourlyForecastModel>>() {

            @NonNull
            @Override
            protected Observable<List<HourlyForecastModel>> loadFromDb() {
                return weatherDao.hourlyForecastByKey(key, numHours, languageCode);
            }

            @Override
            protected Observable<List<HourlyForecastModel>> fetchFromNetwork() {
                return loadHourlyByCoord(numHours, latitude, longitude, key, languageCode);
            }

            @Override
            protected void saveCallResult(@NonNull List<HourlyForecastModel> item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable List<HourlyForecastModel> data) {
                // The isEmpty check keeps get(0) from throwing. The key uses only the first row's
                // location key, so rows in another language or hour count share one tenMinuteCache
                // entry.
                return data == null || data.isEmpty()
                        || SettingCache.tenMinuteCache.shouldFetch(StringLookup.decode("", "")
                        + data.get(0).getLocationKey());
            }
        }.getResult();
    }

    /**
     * No retry; the mapped rows are stamped and saved in doOnNext before they are emitted.
     */
    private Observable<List<HourlyForecastModel>> loadHourlyByCoord(int num, double lat,
                                                       double lon, String locationKey, String lang) {
        return openWeatherApi.getProService().getHourlyForecast
                (lat, lon,
                        StringLookup.decode("", ""))
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::nonNull)
                .map(OpenWeatherMapper::toHourlyForecasts)
                .filter(ObjectUtils::nonNull)
                .doOnNext(hourlyForecastModels ->
                        cacheHourlyForecasts(locationKey, num, lang, hourlyForecastModels));
    }

    /**
     * The details flag reaches only the request; the database read is keyed by location, hour
     * count and language.
     */
    public Observable<Resource<List<HourlyForecastModel>>> getHourlyForecasts(final int numHours,
                                                                    final String key, final boolean details, final boolean useCache,
                                                                    final boolean onlyCache) {
        String locationKey = key;
        if (locationKey != null && locationKey.contains(StringLookup.decode("", ""))) {
            locationKey = locationKey.substring(0, locationKey.indexOf('|'));
        }

        String languageCode = AppUtils.getLanguageCode();
        if (onlyCache) {
            return ResourceUtils.toResource(weatherDao.hourlyForecastByKey(locationKey, numHours, languageCode));
        }
        if (!useCache) {
            return loadHourlyForecasts(numHours, locationKey, languageCode, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.error("", null));
        }

        String finalKey = locationKey;
        return new NetworkBoundResource<List<HourlyForecastModel>>() {

            @NonNull
            @Override
            protected Observable<List<HourlyForecastModel>> loadFromDb() {
                return weatherDao.hourlyForecastByKey(finalKey, numHours, languageCode);
            }

            @Override
            protected Observable<List<HourlyForecastModel>> fetchFromNetwork() {
                return loadHourlyForecasts(numHours, finalKey, languageCode, details);
            }

            @Override
            protected void saveCallResult(@NonNull List<HourlyForecastModel> item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable List<HourlyForecastModel> data) {
                return data == null || data.isEmpty()
                        || SettingCache.tenMinuteCache.shouldFetch(StringLookup.decode("", "") + data.get(0).getLocationKey());
            }
        }.getResult();
    }

    /**
     * One retry; rows are stamped and saved before being emitted.
     */
    private Observable<List<HourlyForecastModel>> loadHourlyForecasts(int num,
                                                         String locationKey, String lang, boolean details) {
        return acWeatherApi.getHourlyForecasts(num, locationKey, lang, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(hourlyForecastModels1 -> cacheHourlyForecastList(locationKey, num, lang, hourlyForecastModels1));
    }

    /**
     * Each row gets its list position, the location key, the requested count as group number and
     * the language, then all rows are inserted in one DAO call.
     */
    private void cacheHourlyForecasts(String key, int numHours, String languageCode,
                                      List<HourlyForecastModel> hourlyForecastModels) throws Exception {
        for (HourlyForecastModel hourlyForecastModel : hourlyForecastModels) {
            hourlyForecastModel.setHourlyPosition(hourlyForecastModels.indexOf(hourlyForecastModel));
            hourlyForecastModel.setLocationKey(key);
            hourlyForecastModel.setGroupNum(numHours);
            hourlyForecastModel.setLanguage(languageCode);
        }
        weatherDao.insertHourlyForecasts(hourlyForecastModels);
    }

    /**
     * Same stamping as cacheHourlyForecasts, for rows from acWeatherApi.
     */
    private void cacheHourlyForecastList(String key, int numHours, String languageCode,
                                         List<HourlyForecastModel> list) throws Exception {
        for (HourlyForecastModel hourlyForecastModel : list) {
            hourlyForecastModel.setHourlyPosition(list.indexOf(hourlyForecastModel));
            hourlyForecastModel.setLocationKey(key);
            hourlyForecastModel.setGroupNum(numHours);
            hourlyForecastModel.setLanguage(languageCode);
        }
        weatherDao.insertHourlyForecasts(list);
    }

    /**
     * get(0) cannot throw on this path because extractIndices only sees lists that passed the
     * notEmpty filter.
     */
    private static Resource<IndicesModel> extractIndices(List<IndicesModel> indicesModels) throws Exception {
        return Resource.success(indicesModels.get(0));
    }

    /**
     * Resolves coordinates to a location and saves it. Ad-free mode reverse-geocodes with the adv
     * service and builds a model keyed by the coordinate string; otherwise acWeatherApi looks up
     * the geoposition and its returned key is kept. In both, a non-empty locationAlia is appended
     * to the key after a looked-up separator.
     */
    public Observable<LocationModel> getLocation(final float latitude, final float longitude,
                                        String locationAlia, final boolean details, final boolean topLevel) {
        final String formatCoord = latitude + StringLookup.decode("", "") +
                longitude;
        final String languageCode = AppUtils.getLanguageCode();
        if (AppSettings.isAdFreeDefault()) {
            // Double.parseDouble(String.valueOf(f)) keeps the float's printed digits: 51.1f
            // becomes 51.1, where a widening cast gives 51.099998474121094.
            return openWeatherApi.getAdvService().reverseGeocode(Double.parseDouble(String.valueOf(latitude)),
                    Double.parseDouble(String.valueOf(longitude)), AppUtils.getDeviceId())
                    .subscribeOn(Schedulers.io())
                    .filter(ObjectUtils::nonNull)
                    .map(openLocationModels -> toLocationWithKey(latitude, longitude, formatCoord
                            , locationAlia, openLocationModels))
                    .filter(ObjectUtils::nonNull)
                    .doOnNext(locationModel -> saveLocationLanguage(languageCode, locationModel));
        }
        return acWeatherApi.getLocationByGeoposition(formatCoord, languageCode, details, topLevel)
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::nonNull)
                .doOnNext(locationModel -> saveLocationWithKey(locationAlia, languageCode, locationModel));
    }

    /**
     * Used on the ad-free path, where toLocationWithKey already built the key, so only the
     * language is set before inserting.
     */
    private void saveLocationLanguage(String languageCode, LocationModel locationModel) throws Exception {
        locationModel.setLanguage(languageCode);
        weatherDao.insertLocations(locationModel);
    }

    /**
     * Appends the alias after a looked-up separator, e.g. key K with alias A becomes K + separator
     * + A, before inserting.
     */
    private void saveLocationWithKey(String options, String languageCode, LocationModel locationModel) throws Exception {
        if (!TextUtils.isEmpty(options)) {
            locationModel.setKey(locationModel.getKey() + StringLookup.decode("", "") + options);
        }
        locationModel.setLanguage(languageCode);
        weatherDao.insertLocations(locationModel);
    }

    /**
     * Uses only the first geocode result, so an empty list throws here. Key and open key both
     * start as the coordinate string, e.g. 1.5f and 2.5f give 1.5 + separator + 2.5.
     */
    private static LocationModel toLocationWithKey(float latitude, float longitude,
                                                   String formatCoord, String options,
                                                   List<OpenLocationModel> openLocationModels) throws Exception {
        double doubleLat = Double.parseDouble(String.valueOf(latitude));
        double doubleLon = Double.parseDouble(String.valueOf(longitude));
        OpenLocationModel openLocationModel = openLocationModels.get(0);
        openLocationModel.setCoord(doubleLat, doubleLon);
        LocationModel locationModel = OpenWeatherMapper.fromOpenLocation(openLocationModel);
        GeoPositionBean geoPositionBean = new GeoPositionBean();
        geoPositionBean.setLatitude(doubleLat);
        geoPositionBean.setLongitude(doubleLon);
        locationModel.setGeoPosition(geoPositionBean);
        locationModel.setKey(formatCoord);
        locationModel.setOpenKey(formatCoord);
        if (!TextUtils.isEmpty(options)) {
            locationModel.setKey(locationModel.getKey() + StringLookup.decode("", "") + options);
        }
        return locationModel;
    }

    /**
     * Like getLocation but with no alias; when isCurrentLocation is true the stored time zone name
     * is replaced by the device's default zone id before saving.
     */
    public Observable<LocationModel> getLocationCurrent(final float latitude,
                                               final float longitude, final boolean isCurrentLocation,
                                               final boolean details, final boolean topLevel) {
        final String formatCoord = latitude + StringLookup.decode("", "") +
                longitude;
        final String languageCode = AppUtils.getLanguageCode();
        if (AppSettings.isAdFreeDefault()) {
            return openWeatherApi.getAdvService().reverseGeocode(Double.parseDouble(String.valueOf(latitude)),
                    Double.parseDouble(String.valueOf(longitude)), AppUtils.getDeviceId())
                    .subscribeOn(Schedulers.io())
                    .filter(ObjectUtils::nonNull)
                    .map(openLocationModels ->
                            toLocationFromOpenWeather(latitude, longitude, formatCoord, openLocationModels))
                    .filter(ObjectUtils::nonNull)
                    .doOnNext(location -> saveLocationForCurrent(isCurrentLocation, languageCode, location));
        } else {
            return acWeatherApi.getLocationByGeoposition(formatCoord, languageCode, details, topLevel)
                    .subscribeOn(Schedulers.io())
                    .filter(ObjectUtils::nonNull)
                    .doOnNext(location -> saveLocationForCurrentWithAcc(isCurrentLocation, languageCode, location));
        }
    }

    /**
     * The zone name is replaced only for the device's own location; other places keep the zone the
     * service returned.
     */
    private void saveLocationForCurrent(boolean isCurrentLocation, String languageCode, LocationModel location) throws Exception {
        if (isCurrentLocation) {
            location.getTimeZone().setName(TimeZone.getDefault().getID());
        }
        location.setLanguage(languageCode);
        weatherDao.insertLocations(location);
    }

    private void saveLocationForCurrentWithAcc(boolean isCurrentLocation, String languageCode,
                                               LocationModel location) throws Exception {
        if (isCurrentLocation) {
            location.getTimeZone().setName(TimeZone.getDefault().getID());
        }
        location.setLanguage(languageCode);
        // Copies the returned key into accKey; getLocationByKey's shouldFetch refetches any record
        // whose accKey is empty.
        location.setAccKey(location.getKey());
        weatherDao.insertLocations(location);
    }

    /**
     * Same as toLocationWithKey without the alias suffix.
     */
    private static LocationModel toLocationFromOpenWeather(float latitude, float longitude, String formatCoord,
                                                           List<OpenLocationModel> openLocationModels) throws Exception {
        double doubleLat = Double.parseDouble(String.valueOf(latitude));
        double doubleLon = Double.parseDouble(String.valueOf(longitude));
        OpenLocationModel openLocationModel = openLocationModels.get(0);
        openLocationModel.setCoord(doubleLat, doubleLon);
        LocationModel locationModel = OpenWeatherMapper.fromOpenLocation(openLocationModel);
        GeoPositionBean geoPositionBean = new GeoPositionBean();
        geoPositionBean.setLatitude(doubleLat);
        geoPositionBean.setLongitude(doubleLon);
        locationModel.setGeoPosition(geoPositionBean);
        locationModel.setKey(formatCoord);
        locationModel.setOpenKey(formatCoord);
        return locationModel;
    }

    /**
     * Empty keys give an empty stream. Otherwise a NetworkBoundResource reads the location by the
     * full key and the result is unwrapped: Resources with null data, such as loading with no
     * stored row or an error, are dropped, so subscribers see only LocationModel values, possibly
     * the stored one followed by the refreshed one.
     */
    public Observable<LocationModel> getLocationByKey(String geoLocation) {
        if (TextUtils.isEmpty(geoLocation)) {
            return Observable.empty();
        }
        String languageCode = AppUtils.getLanguageCode();
        return new NetworkBoundResource<LocationModel>() {

            @Override
            protected Observable<LocationModel> fetchFromNetwork() {
                // The request uses the key before any '|', while saveCallResult stores under the
                // full key.
                String key = geoLocation;
                if (geoLocation != null && geoLocation.contains(StringLookup.decode("", ""))) {
                    key = geoLocation.substring(0, geoLocation.indexOf('|'));
                }
                if (AppSettings.isAdFreeDefault()) {
                    if (key.contains(StringLookup.decode("", ""))) {
                        // coordinate key: latitude, longitude and an optional name
                        String[] coords = key.split(StringLookup.decode("", ""));
                        double lat = 51.0;
                        double lon = -0.01;
                        String options = "";
                        // Parts after the second are rejoined with the separator, e.g. parts a, b,
                        // c, d give the name c + separator + d. A parse failure stops there,
                        // keeping the fallback values 51.0 and -0.01 for anything not yet parsed
                        // and an empty name.
                        try {
                            if (coords.length >= 2) {
                                lat = Double.parseDouble(coords[0]);
                                lon = Double.parseDouble(coords[1]);
                                if (coords.length >= 3) {
                                    for (int i = 2; i < coords.length; i++) {
                                        options += coords[i] + (i == coords.length - 1 ? "" :
                                                StringLookup.decode("", ""));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        final double finalLat = lat;
                        final double finalLon = lon;
                        // With a name the model is built locally without a request; without one
                        // the adv service reverse-geocodes the coordinates.
                        if (!TextUtils.isEmpty(options)) {
                            return Observable.just(options).map(s -> locationByCoords(finalLat, finalLon,
                                    s));
                        }
                        return openWeatherApi.getAdvService().reverseGeocode(finalLat, finalLon,
                                AppUtils.getDeviceId())
                                .filter(ObjectUtils::nonNull)
                                .map(openLocationModels -> locationFromList(finalLat, finalLon,
                                        openLocationModels));
                    }
                    // In ad-free mode a key without the separator yields an empty fetch.
                    return Observable.empty();
                } else {
                    // Coordinate keys are resolved through getLocationCurrent as not current and
                    // without details, then applyKey puts back the requested key.
                    if (key.contains(StringLookup.decode("", ""))) {
                        String[] coords = key.split(StringLookup.decode("", ""));
                        double lat = 51.0;
                        double lon = -0.01;
                        try {
                            if (coords.length >= 2) {
                                lat = Double.parseDouble(coords[0]);
                                lon = Double.parseDouble(coords[1]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String finalKey = key;
                        // Cast to float because getLocationCurrent takes floats, and its
                        // coordinate string is built from those floats.
                        return getLocationCurrent((float) lat, (float) lon, false, false, false)
                                .subscribeOn(Schedulers.io())
                                .map(locationModel -> applyKey(finalKey, locationModel));
                    }
                    return acWeatherApi.getLocationByKey(key, languageCode, false).subscribeOn(Schedulers.io());
                }
            }

            @NonNull
            @Override
            protected Observable<LocationModel> loadFromDb() {
                // Ad-free mode reads with an empty language instead of the current one; each read
                // runs createOpenKey and createAccuKey on the stored model.
                return weatherDao.locationByKeyAndLanguage(geoLocation, AppSettings.isAdFreeDefault()
                        ? "" : languageCode)
                        .map(locationModel -> createKeys(locationModel));
            }

            @Override
            protected void saveCallResult(@NonNull LocationModel item) {
                // The only saveCallResult here that stores anything: the fetched model is keyed by
                // the full requested key, '|' suffix included, and the current language.
                item.setKey(geoLocation);
                item.setLanguage(languageCode);
                weatherDao.insertLocations(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable LocationModel data) {
                // Ad-free mode refetches only a missing record. Otherwise a key that lacks one
                // looked-up marker and contains another counts as complete; any other record is
                // refetched when missing, stored in another language, or lacking accKey.
                if (AppSettings.isAdFreeDefault()) {
                    return data == null;
                }
                if (data != null && data.getKey() != null
                        && !data.getKey().contains(StringLookup.decode("", ""))
                        && data.getKey().contains(StringLookup.decode("", ""))) {
                    return false;
                }
                return data == null || !ObjectUtils.equalsNullSafe(data.getLanguage(),
                        languageCode) || TextUtils.isEmpty(data.getAccKey());
            }
        }.getResult().filter(WeatherRepository::isResourcePresent)
                .map(WeatherRepository::unwrapLocation);
    }

    /**
     * Takes the first geocode result only, with the coordinates set back onto it before mapping.
     */
    private static LocationModel locationFromList(double lat, double lon,
                                                  List<OpenLocationModel> openLocationModels)
            throws Exception {
        OpenLocationModel openLocationModel = openLocationModels.get(0);
        openLocationModel.setCoord(lat, lon);
        return OpenWeatherMapper.fromOpenLocation(openLocationModel);
    }

    private static boolean isResourcePresent(Resource<LocationModel> resource)
            throws Exception {
        if (resource == null || resource.data == null) {
            return false;
        }
        return true;
    }

    /**
     * Called only after isResourcePresent, so data is non-null here.
     */
    private static LocationModel unwrapLocation(Resource<LocationModel> locationModelResource)
            throws Exception {
        return locationModelResource.data;
    }

    private static LocationModel createKeys(LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            locationModel.createOpenKey();
            locationModel.createAccuKey();
        }
        return locationModel;
    }

    /**
     * Builds the model from the name and coordinates alone, with no request.
     */
    private static LocationModel locationByCoords(double lat, double lon, String options) throws Exception {
        return OpenWeatherMapper.fromNameAndCoords(options, lat, lon);
    }

    /**
     * createAccuKey runs before the key is overwritten with the requested one. When the key splits
     * into more than two parts and the third is non-empty, that part becomes the localized name,
     * e.g. parts lat, lon, name.
     */
    private static LocationModel applyKey(String keyToApply, LocationModel locationModel) throws Exception {
        locationModel.createAccuKey();
        locationModel.setKey(keyToApply);
        if (keyToApply.contains(StringLookup.decode("", ""))) {
            String[] raws = keyToApply.split(StringLookup.decode("", ""));
            if (raws.length > 2 && !TextUtils.isEmpty(raws[2])) {
                locationModel.setLocalizedName(raws[2]);
            }
        }
        return locationModel;
    }

    private static OneCallTransferWrapper toOneCallWrapper(LocationModel locationModel,
                                                           OneCallBean oneCallBean) throws Exception {
        return OpenWeatherMapper.toOneCallWrapper(oneCallBean, locationModel);
    }

    private ObservableSource<OneCallTransferWrapper> fetchOneCall(String exclude, String languageCode,
                                                    LocationModel locationModel) throws Exception {
        return loadOneCallWrapper(locationModel, exclude, languageCode);
    }

    /**
     * Requests by the location's coordinates with one retry; saveOneCallData runs before the
     * wrapper reaches subscribers, using the location's key for every stored part.
     */
    private Observable<OneCallTransferWrapper> loadOneCallWrapper(LocationModel locationModel, String exclude, final String lang) {
        double latitude = locationModel.getLatitude();
        double longitude = locationModel.getLongitude();
        String key = locationModel.getKey();
        return openWeatherApi.getOpenWeatherService().getOneCall(latitude,
                longitude, exclude,
                StringLookup.decode("", ""), lang)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(oneCallBean -> toOneCallWrapper(locationModel, oneCallBean))
                .doOnNext(oneCallTransferWrapper ->
                        saveOneCallData(locationModel, key, lang,
                                oneCallTransferWrapper));
    }

    /**
     * Saves each part that is present: the location only when a time zone came back, the condition
     * with details true, hourly rows with positions and group 24, and daily data with 10 days and
     * details true.
     */
    private void saveOneCallData(LocationModel locationModel, String key, String languageCode, OneCallTransferWrapper oneCallTransferWrapper) throws Exception {
        if (oneCallTransferWrapper.getTimeZone() != null) {
            locationModel.setTimeZone(oneCallTransferWrapper.getTimeZone());
            weatherDao.insertLocations(locationModel);
        }
        if (oneCallTransferWrapper.getConditionModel() != null) {
            CurrentConditionModel conditionModel = oneCallTransferWrapper.getConditionModel();
            conditionModel.setLocationKey(key);
            conditionModel.setDetails(true);
            conditionModel.setLanguage(languageCode);
            weatherDao.insertCurrentConditions(conditionModel);
        }
        if (oneCallTransferWrapper.getHourlyModelList() != null) {
            List<HourlyForecastModel> hourlyForecastModel =
                    oneCallTransferWrapper.getHourlyModelList();
            for (int i = 0 ; i < hourlyForecastModel.size(); i++) {
                HourlyForecastModel hourlyForecast = hourlyForecastModel.get(i);
                hourlyForecast.setHourlyPosition(hourlyForecastModel.indexOf(hourlyForecast));
                hourlyForecast.setLocationKey(key);
                hourlyForecast.setGroupNum(24);
                hourlyForecast.setLanguage(languageCode);
            }
            weatherDao.insertHourlyForecasts(hourlyForecastModel);
        }
        if (oneCallTransferWrapper.getDailyForecastModel() != null) {
            DailyForecastModel dailyForecastModel  = oneCallTransferWrapper.getDailyForecastModel();
            dailyForecastModel.setLocationKey(key);
            dailyForecastModel.setNum(10);
            dailyForecastModel.setDetails(true);
            dailyForecastModel.setLanguage(languageCode);
            weatherDao.insertDailyForecasts(dailyForecastModel);
        }
    }

    /**
     * Writes the list under the key getLocationList reads back.
     */
    private static void cacheStormList(String cacheKey, List<LocationModel> list) throws Exception {
        CacheUtils.saveList(cacheKey, list);
    }
}
