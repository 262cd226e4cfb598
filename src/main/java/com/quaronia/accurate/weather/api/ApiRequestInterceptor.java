/*
 * OkHttp interceptor that appends a query parameter holding RemoteConfigManager.getPrimaryUrl to
 * every request, then logs the response or exception through ErrorLogger. The log tag is the first
 * URL path segment, or the third when the first matches a fixed decoded value. Any failure while
 * reading segments falls back to a fixed decoded tag instead.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.util.ErrorLogger;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@javax.inject.Singleton
public class ApiRequestInterceptor implements Interceptor {
    private RemoteConfigManager repository;

    @javax.inject.Inject
    public ApiRequestInterceptor(RemoteConfigManager repository) {
        this.repository = repository;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oldReq = chain.request();
        // 取路径段作为日志标签
        String path;
        try {
            List<String> pathSegments = oldReq.url().pathSegments();
            // With too few path segments, get throws IndexOutOfBoundsException; the catch below
            // turns that into a default tag, so tagging never stops the request.
            path = pathSegments.get(0);
            if (StringLookup.decode("", "").equalsIgnoreCase(path)) {
                path = pathSegments.get(2);
            }
        } catch (Exception e) {
            path = StringLookup.decode("", "");
        }
        try {
            Request newReq = oldReq.newBuilder()
                    .url(
                            oldReq.url()
                                    .newBuilder()
                                    .addQueryParameter(StringLookup.decode("", ""), repository.getPrimaryUrl())
                                    .build()
                    )
                    .build();
            Response response = chain.proceed(newReq);
            ErrorLogger.logResponse(path, response);
            return response;
        } catch (Exception exception) {
            // Logged with the tag and rethrown unchanged, so the caller still sees the original
            // failure.
            ErrorLogger.logException(path, exception);
            throw exception;
        }
    }

}
