/*
 * OkHttp interceptor that adds a query parameter holding RemoteConfigManager.getSecondaryUrl to
 * each request and logs the response or exception through ErrorLogger. Its tag comes from the
 * third path segment, or from the fourth when the third matches a fixed decoded value. The tag is
 * then prefixed with another decoded constant.
 */
package com.quaronia.accurate.weather.api;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.util.ErrorLogger;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@javax.inject.Singleton
public class LocationRequestInterceptor implements Interceptor {
    private RemoteConfigManager repository;

    @javax.inject.Inject
    public LocationRequestInterceptor(RemoteConfigManager repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oldReq = chain.request();
        // 取路径段作为日志标签
        String tag;
        try {

            List<String> pathSegments = oldReq.url().pathSegments();
            // For a path /a/b/c, the segments are [a, b, c] and the tag starts as c. With fewer
            // than three segments, get throws, and the catch supplies a default tag.
            tag = pathSegments.get(2);
            if (StringLookup.decode("", "").equalsIgnoreCase(tag)) {
                tag = pathSegments.get(3);
            }
        } catch (Exception e) {
            tag = StringLookup.decode("", "");

        }
        // The prefix is added after the try, so even the fallback tag carries it.
        tag = StringLookup.decode("", "") + tag;
        try {
            Request newReq = oldReq.newBuilder()
                    .url(
                            oldReq.url()
                                    .newBuilder()
                                    .addQueryParameter(StringLookup.decode("", ""), repository.getSecondaryUrl())
                                    .build()
                    )
                    .build();
            Response response = chain.proceed(newReq);
            ErrorLogger.logResponse(tag, response);
            return response;
        } catch (Exception exception) {
            // Rethrown after logging, so the failure still reaches the caller.
            ErrorLogger.logException(tag, exception);
            throw exception;
        }
    }
}
