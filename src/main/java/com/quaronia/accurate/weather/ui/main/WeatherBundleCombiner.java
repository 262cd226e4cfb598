/*
 * Implements RxJava's Function5 so it can be passed to an operator that combines five sources.
 * apply takes one value from each source and packs them, in the same order, into a
 * RemoteUpdateWork.WeatherBundle. It holds no state, so one instance can serve any number of
 * calls.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

import io.reactivex.functions.Function5;

/**
 * Zips a location and its current, hourly, daily and minute-cast results into one bundle for the widgets and the
 * notification.
 */
public class WeatherBundleCombiner implements Function5<LocationModel, Resource<CurrentConditionModel>,
        Resource<List<HourlyForecastModel>>, Resource<DailyForecastModel>, Resource<MinuteCastPrem>,
        RemoteUpdateWork.WeatherBundle> {

    /**
     * The Resource statuses are not checked here; each wrapper is passed to the bundle constructor
     * as received, so a failed part does not stop the bundle from being built, and status handling
     * is left to the bundle's users.
     */
    @Override
    public RemoteUpdateWork.WeatherBundle apply(LocationModel location, Resource<CurrentConditionModel> current,
                                                Resource<List<HourlyForecastModel>> hourly,
                                                Resource<DailyForecastModel> daily,
                                                Resource<MinuteCastPrem> minuteCast) {
        return new RemoteUpdateWork.WeatherBundle(location, current, hourly, daily, minuteCast);
    }
}
