package com.wm.weather.covid;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads COVID-19 counts for the home card: {@link #refresh} loads the whole data set into
 * {@link CovidData}; {@link #createRequest}/{@link #executeRequest} ask which region (county) a
 * location belongs to and answer its id as text.
 *
 * <p>The service's address is not in the project's sources: {@link #SERVICE_URL} is empty, so
 * building a request throws IllegalArgumentException until it is set.
 */
public final class CovidRepository {
    static final String SERVICE_URL = "";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private CovidRepository() {
    }

    /**
     * The region lookup for a county in a state (English names): {SERVICE_URL}/region?county=..
     * &state=..
     */
    public static Request createRequest(Context context, String county, String stateEnglish) {
        HttpUrl.Builder url = HttpUrl.get(SERVICE_URL).newBuilder().addPathSegment("region");
        if (county != null) {
            url.addQueryParameter("county", county);
        }
        if (stateEnglish != null) {
            url.addQueryParameter("state", stateEnglish);
        }
        return new Request.Builder().url(url.build()).build();
    }

    /**
     * Runs a request on the io scheduler and emits the answer's body text; an unsuccessful answer
     * ends with an error.
     */
    public static ObservableSource<String> executeRequest(Context context, Request request) {
        return Observable.fromCallable(() -> bodyOf(request)).subscribeOn(Schedulers.io());
    }

    /**
     * Reloads the data set ({SERVICE_URL}/data) in the background; a failure keeps the old counts.
     */
    public static void refresh(Context context) {
        Observable.fromCallable(() -> {
                    Request request = new Request.Builder()
                            .url(HttpUrl.get(SERVICE_URL).newBuilder().addPathSegment("data").build())
                            .build();
                    return new Gson().fromJson(bodyOf(request), CovidData.DataSet.class);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(dataSet -> CovidData.getInstance().update(dataSet),
                        Throwable::printStackTrace);
    }

    private static String bodyOf(Request request) throws java.io.IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            return body.string();
        }
    }
}
