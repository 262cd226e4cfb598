/*
 * Declares the weather service's REST endpoints for Retrofit, which generates the implementation:
 * each method becomes one GET whose path is its @GET template with @Path values filled in and
 * whose query string comes from its @Query values. Every call returns an RxJava Observable, and
 * with Retrofit's RxJava adapter each subscription sends its own request. Calls cover location
 * lookup, current conditions, minute precipitation, daily, quarter and hourly forecasts, indices,
 * air quality, alerts and tropical storms, many of them keyed by a location key in the path. The
 * int and String constants hold values that fit the count, range and group path segments.
 */
package com.wm.weather.accuapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.DailyQuarterModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCast;
import com.wm.weather.accuapi.forecast.MinuteCastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.forecast.PrecipitationSummaryModel;
import com.wm.weather.accuapi.indices.IndicesGroup;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The declared return type picks how a reply is read: JsonArray and JsonObject versions of the
 * current conditions, daily forecast, daily air quality and storm forecast URLs hand back the raw
 * Gson tree, and getHourlyForecasts and getHourlyPrecipitation read one hourly URL into two
 * models. getMinuteCastResponse alone wraps its body in Response and sends Cache-Control:
 * no-cache, so an HTTP error reply reaches the subscriber as a value with status and headers,
 * where the other calls signal it as an error. The INTERVAL strings fit getMinuteCastPremium:
 * INTERVAL_5_MINUTE gives forecasts/v1/minute/5minute.
 */
public interface WeatherApi {
    String BASE_URL = "https://api.accuweather.com/";

    /**
     * Source retention drops this tag at compile time, so Retrofit never reads it and it restricts
     * nothing. It marks the int that fills a {num} segment, where 5 becomes 5day in the daily and
     * quarter paths or 5hour in the hourly ones, for forecasts and air quality alike.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ForecastKind {}

    @Retention(RetentionPolicy.SOURCE)
    @interface UnitKind {}

    @Retention(RetentionPolicy.SOURCE)
    @interface LanguageKind {}

    @Retention(RetentionPolicy.SOURCE)
    @interface GroupKind {}

    /**
     * Tags the boolean sent as the pollutants query in getAirQualityHourly and
     * getAirQualityCurrent, where the Java parameter is named details.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PollutantKind {}

    /**
     * Tags the details flags and also the toplevel flag of getLocationByGeoposition; the storm
     * calls send details untagged. These are primitive booleans, so each call sends true or false
     * and none can be left out.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DetailsKind {}

    /**
     * Tags the metric query flag, present only on the daily, quarter and hourly forecast calls;
     * the air quality and current condition calls take no unit flag.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MetricKind {}

    // 表示1分钟分钟级数据
    String INTERVAL_1_MINUTE = "1minute";
    // 表示5分钟分钟级数据
    String INTERVAL_5_MINUTE = "5minute";
    // 表示15分钟分钟级数据
    String INTERVAL_15_MINUTE = "15minute";

    /**
     * Fields in an interface are implicitly public static final, so these values are copied into
     * the code that uses them and changing one needs those callers recompiled. A count of 1 in
     * {num}day gives 1day.
     */
    int ONE_DAY_COUNT = 1;
    /**
     * Hour totals like this fit the {num}hour segment: 12 gives
     * forecasts/v1/hourly/12hour/{locationKey}.json.
     */
    int HALF_DAY_HOURS = 12;
    /**
     * Equals HOURS_24, just as THREE_DAY_HOURS equals HOURS_72, so the two sets give identical
     * segments.
     */
    int DAY_HOURS = 24;
    int THREE_DAY_HOURS = 72;
    /**
     * 120 is 5 × 24 hours and 240 below is 10 × 24, giving 120hour and 240hour.
     */
    int FIVE_DAY_HOURS = 120;
    int TEN_DAY_HOURS = 240;
    // hour
    int HOURS_24 = 24;
    /**
     * In the hourly air quality path 48 gives airquality/v2/forecasts/hourly/48hour/{locationKey}.
     */
    int HOURS_48 = 48;
    int HOURS_72 = 72;
    /**
     * 96 is 4 × 24, giving 96hour.
     */
    int HOURS_96 = 96;

    /**
     * Equals ONE_DAY_COUNT.
     */
    int MIN_COUNT_ONE = 1;
    /**
     * Formatted into {num}day, 5 gives the same 5day text as RANGE_5_DAY, but the forecast and air
     * quality paths take it as an int while the indices paths take the String; COUNT_FIVE also
     * equals PAGE_SIZE_FIVE.
     */
    int COUNT_FIVE = 5;
    /**
     * 10 likewise matches RANGE_10_DAY and PAGE_SIZE_TEN.
     */
    int COUNT_TEN = 10;
    /**
     * 15 matches RANGE_15_DAY.
     */
    int COUNT_FIFTEEN = 15;
    /**
     * No method here checks a count before it goes into the path, so 25 simply becomes 25day or
     * 25hour.
     */
    int COUNT_TWENTY_FIVE = 25;
    int COUNT_FORTY_FIVE = 45;
    int COUNT_FIFTY = 50;

    int PAGE_SIZE_FIVE = 5;
    int PAGE_SIZE_TEN = 10;

    // day
    String RANGE_1_DAY = "1day";
    /**
     * Text for the String {days} segment of getIndicesGroup and getIndices, where RANGE_5_DAY
     * gives indices/v1/daily/5day/{locationKey}/...; in getIndices the parameter named indices is
     * the one that fills {days}.
     */
    String RANGE_5_DAY = "5day";
    String RANGE_10_DAY = "10day";
    String RANGE_15_DAY = "15day";

    /**
     * Ints that fit the {group} segment of getTopCities and the {groupID} segment of
     * getIndicesGroup, written into the path in decimal.
     */
    int GROUP_1 = 1;
    int GROUP_2 = 2;
    int GROUP_3 = 3;
    int GROUP_4 = 4;

    int MODE_1 = 1;
    int MONTH_12 = 12;


    //#################################################################
    //Locations
    //#################################################################

    /**
     * 使用IP地址获取城市定位信息
     *
     * @return a object which contains location detail information
     */
    @GET("locations/v1/cities/ipaddress")
    Observable<LocationModel> getLocationByIpAddress(@Query("q") String address,
                                                @LanguageKind @Query("language") String language,
                                                @DetailsKind @Query("details") boolean details);

    /**
     * 使用当前经纬度坐标获取城市定位信息
     *
     * @param location 当前经纬度信息.如 "28.123,115.123"
     * @return a object which contains location detail information
     */
    @GET("locations/v1/cities/geoposition/search.json")
    Observable<LocationModel> getLocationByGeoposition(@Query("q") String location,
                                                  @LanguageKind @Query("language") String language,
                                                  @DetailsKind @Query("details") boolean details,
                                                  @DetailsKind @Query("toplevel") boolean toplevel);

    /**
     * 获取国家/地区下的一级行政区列表
     *  @param countryCode 国家代码,如CN
     *  @param offset 分页偏移
     *  @param language 语言信息
     */
    @GET("locations/v1/adminareas/{countryCode}")
    Observable<List<AdministrativeAreaBean>> getAdminAreas(@Path("countryCode") String countryCode,
                                           @Query("offset") int offset,
                                           @LanguageKind @Query("language") String language);

    /**
     * 在指定国家/行政区内搜索城市
     * @param countryCode  国家代码 例如 CN
     * @param adminCode 行政区代码
     * @param query 搜索关键词
     * @param language  语言信息
     * @param details  是否返回详细信息
     * @param offset  分页偏移
     */
    @GET("locations/v1/cities/{countryCode}/{adminCode}/search.json")
    Observable<List<LocationModel>> searchCities(@Path("countryCode") String countryCode,
                                                    @Path("adminCode") String adminCode,
                                                    @Query("q") String query,
                                                    @LanguageKind @Query("language") String language,
                                                    @DetailsKind @Query("details") boolean details,
                                                    @Query("offset") int offset);

    /**
     * 根据城市位置信息获取邻近城市集合
     * @param locationKey  城市id
     * @param language  语言信息
     * @param details  是否返回详细信息
     */
    @GET("locations/v1/cities/neighbors/{locationKey}.json")
    Observable<List<LocationModel>> getNeighborCities(@Path("locationKey") String locationKey,
                                                        @LanguageKind @Query("language") String language,
                                                        @DetailsKind @Query("details") boolean details );

    /**
     * 根据搜索关键词,自动补全城市
     * @param query  搜索的关键词
     * @param language  语言信息
     */
    @GET("locations/v1/cities/autocomplete")
    Observable<List<CityModel>> searchCitiesAutocomplete(@Query("q") String query,
                                                            @LanguageKind @Query("language") String language);

    /**
     * 获取TopCities城市位置信息
     */
    @GET("/locations/v1/topcities/{group}.json")
    Observable<List<LocationModel>> getTopCities(@Path("group") int group,
                                            @LanguageKind @Query("language") String language,
                                            @DetailsKind @Query("details") boolean details);

    /**
     * 根据关键字进行搜索,匹配到的国家列表
     */
    @GET("locations/v1/countries/search")
    Observable<List<CountryBean>> searchCountries(@Query("q") String query,
                                                       @LanguageKind @Query("language") String language);

    /**
     * 根据国家代码,搜索其下面的一级行政区域
     */
    @GET("locations/v1/adminareas/{countryCode}/search")
    Observable<List<AdministrativeAreaBean>> searchAdminAreas(@Path("countryCode") String countryCode,
                                                                   @Query("q") String query,
                                                                   @LanguageKind @Query("language") String language);

    /**
     * 获取某一个位置的位置数据
     *
     * @param locationKey 位置信息
     * @param language    语言信息,如 en-US
     * @param details     是否返回详细信息
     */
    @GET("locations/v1/{locationKey}.json")
    Observable<LocationModel> getLocationByKey(@Path("locationKey") String locationKey,
                                                  @LanguageKind @Query("language") String language,
                                                  @DetailsKind @Query("details") boolean details);


    /**
     * 获取历史实况数据
     * @param locationKey  位置信息
     * @param language  语言信息
     */
    @GET("currentconditions/v1/{locationKey}/historical.json")
    Observable<List<CurrentConditionModel>> getCurrentConditionsHistorical(@Path("locationKey") String locationKey,
                                                                      @LanguageKind  @Query("language") String language,
                                                                      @DetailsKind @Query("details") boolean details);

    /**
     * 获取过去24小时的实况数据
     * @param locationKey  位置信息
     * @param language  语言信息
     */
    @GET("currentconditions/v1/{locationKey}/historical/24.json")
    Observable<List<CurrentConditionModel>> getCurrentConditionsHistorical24(@Path("locationKey") String locationKey,
                                                                        @LanguageKind  @Query("language") String language,
                                                                        @DetailsKind @Query("details") boolean details);

    /**
     * 获取带图片的实况数据
     * @param locationKey  位置信息
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<CurrentConditionModel>> getCurrentConditionsWithPhotos(@Path("locationKey") String locationKey,
                                                                      @Query("getPhotos") boolean getPhotos);


    /**
     * 获取当前实况数据
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<CurrentConditionModel>> getCurrentConditions(@Path("locationKey") String locationKey,
                                                            @LanguageKind @Query("language") String language,
                                                            @DetailsKind @Query("details") boolean details);

    /**
     * 以JsonArray形式获取当前实况数据
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<JsonArray> getCurrentConditionsJson(@Path("locationKey") String locationKey,
                                              @LanguageKind @Query("language") String language,
                                              @DetailsKind @Query("details") boolean details);


    /**
     * 获取1分钟间隔的分钟级降水预报,返回完整响应,不使用缓存
     * @param position  坐标
     * @param language  语言信息
     */
    @Headers("Cache-Control: no-cache")
    @GET("forecasts/v1/minute/1minute")
    Observable<Response<MinuteCastModel>> getMinuteCastResponse(@Query("q") String position,
                                                    @LanguageKind @Query("language") String language,
                                                    @DetailsKind @Query("details") boolean details);

    /**
     * 获取分钟降水资料数据
     * @param position  坐标：北纬，东经
     * @param language  语言信息  eq zh-cn
     */
    @GET("forecasts/v1/minute/1minute")
    Observable<MinuteCastModel> getMinuteCastSingle(@Query("q") String position,
                                                         @LanguageKind @Query("language") String language,
                                                         @DetailsKind @Query("details") boolean details);

    /**
     * 获取固定范围分钟降水资料
     * @param period  时间范围
     * @param position  坐标北纬东经
     * @param language  语言
     */
    @GET("forecasts/v1/minute/{minutes}")
    Observable<MinuteCastPrem>  getMinuteCastPremium(@Path("minutes") String period,
                                                        @Query("q") String position,
                                                        @LanguageKind @Query("language") String language,
                                                        @DetailsKind @Query("details") boolean details);

    /**
     * 获取分钟降水资料
     * @param location  经纬度位置坐标 28.1230,115.0212
     * @param language  语言信息 zh-cn
     */
    @GET("forecasts/v1/minute.json")
    Observable<MinuteCast> getMinuteCast(@Query("q") String location,
                                 @LanguageKind @Query("language") String language);


    /**
     * 获取分钟数据颜色表
     */
    @GET("forecasts/v1/minute/colors")
    Observable<List<MinuteCastPrem.MinuteColor>> getMinuteCastColors();


    /**
     * 获取分钟数据简版颜色表
     */
    @GET("forecasts/v1/minute/colors/simple")
    Observable<List<MinuteCastPrem.MinuteColorSimple>> getMinuteCastColorsSimple();



    /**
     * 获取每日预报
     * @param count 天数
     * @param locationKey  位置信息
     * @param language   语言 比如 zh-CN
     * @param details   是否获得详细信息
     * @param metric    是否使用公制单位
     */
    @GET("forecasts/v1/daily/{num}day/{locationKey}.json")
    Observable<DailyForecastModel> getDailyForecast(@ForecastKind @Path("num") int count,
                                                     @Path("locationKey") String locationKey,
                                                     @LanguageKind @Query("language") String language,
                                                     @DetailsKind @Query("details") boolean details,
                                                     @MetricKind @Query("metric") boolean metric);

    // 以JsonObject形式获取每日预报
    @GET("forecasts/v1/daily/{num}day/{locationKey}.json")
    Observable<JsonObject> getDailyForecastJson(@ForecastKind @Path("num") int count,
                                           @Path("locationKey") String locationKey,
                                           @LanguageKind @Query("language") String language,
                                           @DetailsKind @Query("details") boolean details,
                                           @MetricKind @Query("metric") boolean metric);



    /**
     * 获取每日分时段预报
     * @param count 天数
     * @param locationKey 位置信息
     */
    @GET("forecasts/v1/daily/{num}day/quarters/{locationKey}")
    Observable<List<DailyQuarterModel>> getDailyQuarters(@ForecastKind @Path("num") int count,
                                                    @Path("locationKey") String locationKey,
                                                    @LanguageKind @Query("language") String language,
                                                    @DetailsKind @Query("details") boolean details,
                                                    @MetricKind @Query("metric") boolean metric);




    /**
     * 按小时返回天气预报
     * @param hours  小时数
     * @param locationKey 位置信息
     * @param language  语言信息
     * @param details  是否展示详细信息
     * @param metric  是否使用公制单位
     */
    @GET("forecasts/v1/hourly/{num}hour/{locationKey}.json")
    Observable<List<HourlyForecastModel>> getHourlyForecasts(@ForecastKind @Path("num") int hours,
                                                                @Path("locationKey") String locationKey,
                                                                @LanguageKind @Query("language") String language,
                                                                @DetailsKind @Query("details") boolean details,
                                                                @MetricKind @Query("metric") boolean metric);


    /**
     *针对单一位置,返回每小时降水类型和降水概率
     */
    @GET("forecasts/v1/hourly/{num}hour/{locationKey}.json")
    Observable<List<PrecipitationSummaryModel>> getHourlyPrecipitation(@ForecastKind @Path("num") int hours,
                                                                 @Path("locationKey") String locationKey,
                                                                 @LanguageKind @Query("language") String language,
                                                                 @DetailsKind @Query("details") boolean details,
                                                                 @MetricKind @Query("metric") boolean metric);


    /**
     * 按组获取每日天气指数
     * @param days  天 单位天             1day,5day,10day,15day
     * @param locationKey  位置信息
     * @param groups   所处的组
     * @param language  语言信息
     * @param details   是否返回详细信息
     */
    @GET("indices/v1/daily/{days}/{locationKey}/groups/{groupID}")
    Observable<List<IndicesModel>> getIndicesGroup(@Path("days") String days,
                                                      @Path("locationKey") String locationKey,
                                                      @IndicesGroup @Path("groupID") int  groups,
                                                      @LanguageKind @Query("language") String language,
                                                      @DetailsKind @Query("details") boolean details);

    /**
     * 获取指定的每日天气指数
     * @param indices 天 单位天             1day,5day,10day,15day
     * @param locationKey  位置信息
     * @param indicesIds   指数ID
     * @param language  语言信息
     * @param details   是否返回详细信息
     */
    @GET("indices/v1/daily/{days}/{locationKey}/{indexID}")
    Observable<List<IndicesModel>> getIndices(@Path("days") String indices,
                                         @Path("locationKey") String locationKey,
                                         @Path("indexID") int indicesIds,
                                         @LanguageKind @Query("language") String language,
                                         @DetailsKind @Query("details") boolean details);

    /**
     * 获取一个地区的空气质量观测值
     * @param locationKey 位置信息
     * @param details 是否返回详细信息
     */
    @GET("airquality/v1/observations/{locationKey}")
    Observable<AqiModel> getAirQualityObservations(@Path("locationKey") String locationKey,
                                              @DetailsKind @Query("details") boolean details);


    /**
     * 获取每日空气质量预报
     * @param days 天数
     * @param locationKey 位置信息
     * @param language 语言信息
     */
    @GET("airquality/v2/forecasts/daily/{num}day/{locationKey}")
    Observable<ForecastAqiV2Model> getAirQualityDaily(@ForecastKind @Path("num") int days,
                                                 @Path("locationKey") String locationKey,
                                                 @LanguageKind @Query("language") String language);


    /**
     * 获取逐小时空气质量预报
     * @param days 小时数
     * @param locationKey 位置信息
     * @param details  是否返回污染物信息
     * @param language 语言信息
     */
    @GET("airquality/v2/forecasts/hourly/{num}hour/{locationKey}")
    Observable<ForecastAqiV2Model> getAirQualityHourly(@ForecastKind @Path("num") int days,
                                                   @Path("locationKey") String locationKey,
                                                   @PollutantKind @Query("pollutants") boolean details,
                                                   @LanguageKind @Query("language") String language);

    /**
     * 以JsonObject形式获取每日空气质量预报
     * @param days 天数
     * @param locationKey 位置信息
     * @param language 语言信息
     */
    @GET("airquality/v2/forecasts/daily/{num}day/{locationKey}")
    Observable<JsonObject> getAirQualityDailyJson(@ForecastKind @Path("num") int days,
                                                 @Path("locationKey") String locationKey,
                                                 @LanguageKind @Query("language") String language);

    /**
     * 获取当前空气质量
     * @param locationKey 位置信息
     * @param language 语言信息
     */
    @GET("airquality/v2/currentconditions/{locationKey}")
    Observable<AqiV2Model> getAirQualityCurrent(@Path("locationKey") String locationKey,
                                                   @PollutantKind @Query("pollutants") boolean details,
                                                   @LanguageKind @Query("language") String language);

    /**
     * 根据地区位置信息获取预警信息
     * @param locationKey 位置信息
     * @param language 语言信息
     * @param details 是否返回详细信息
     */
    @GET("alerts/v1/{locationKey}.json")
    Observable<List<AlertModel>> getAlerts(@Path("locationKey") String locationKey,
                                                   @LanguageKind @Query("language") String language,
                                                   @DetailsKind @Query("details") boolean details);

    /**
     * 获取当前活跃的热带风暴
     */
    @GET("tropical/v1/gov/storms/active")
    Observable<List<BasicStormModel>> getActiveStorms();

    /**
     * 获取热带风暴的位置
     */
    @GET("tropical/v1/gov/storms/{year}/{basinID}/{govId}/positions")
    Observable<List<StormDetailModel>> getStormPositions(@Path("year") String year,
                                                               @Path("basinID") String basin,
                                                               @Path("govId") String govId,
                                                               @Query("language") String language,
                                                               @Query("details") boolean details,
                                                               @Query("radiigeometry") boolean radiigeometry);

    /**
     * 获取热带风暴预报
     */
    @GET("tropical/v1/gov/storms/{year}/{basinID}/{govId}/forecasts")
    Observable<List<StormDetailModel>> getStormForecasts(@Path("year") String year,
                                                               @Path("basinID") String basin,
                                                               @Path("govId") String govId,
                                                               @Query("language") String language,
                                                               @Query("details") boolean details,
                                                               @Query("radiigeometry") boolean radiigeometry);

    /**
     * 以JsonArray形式获取热带风暴预报
     */
    @GET("tropical/v1/gov/storms/{year}/{basinID}/{govId}/forecasts")
    Observable<JsonArray> getTropicalForecasts(@Path("year") String year,
                                                      @Path("basinID") String basin,
                                                      @Path("govId") String govId,
                                                      @Query("language") String language,
                                                      @Query("details") boolean details);
}
