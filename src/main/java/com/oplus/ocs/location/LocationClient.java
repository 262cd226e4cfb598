/*
 * Provides the process-wide location client. It registers the location API with the base client
 * machinery and forwards requests to a LocationUnit implementation. getInstance builds one
 * instance on first use, initializing the unit inside the constructor, and then connects it. When
 * the connection reports capability info, onConnected passes the auth result to the unit. If the
 * unit is null, calls fail in one of two ways: checkNotDestroyed throws, while checkAvailable
 * fails the caller's ResultCallback.
 */
package com.oplus.ocs.location;

import android.content.Context;
import android.os.Build;

import com.oplus.ocs.base.common.CapabilityInfo;
import com.oplus.ocs.base.common.Feature;

import java.util.ArrayList;
import java.util.List;

import api.Api;
import api.BaseClient;
import fence.CurrentLocationCallback;
import internal.LocationClientBuilder;
import internal.LocationServiceClient;
import settings.ClientSettings;
import task.ResultCallback;

/**
 * 功能描述： 定位sdk，协议定义层客户端
 */
public final class LocationClient extends BaseClient<Api.ApiOptions.NoOptions, LocationClient> {

    public static final Api.ClientKey<LocationServiceClient> clientKey = new Api.ClientKey<LocationServiceClient>();

    public static final Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions> clientFactory =
            new LocationClientBuilder();

    /**
     * Binds the client key and the client builder under one API descriptor, which the constructor
     * hands to BaseClient.
     */
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<Api.ApiOptions.NoOptions>("LocationClient.API", clientFactory, clientKey);

    /**
     * Feature list handed to ClientSettings in the constructor; nothing in this file adds entries
     * to it.
     */
    public static final List<Feature> features = new ArrayList<Feature>();

    public LocationUnit unit;

    /**
     * volatile so the unsynchronized first check in getInstance sees a fully assigned reference
     * written by another thread.
     */
    public static volatile LocationClient instance = null;


    public static LocationClient getInstance(Context context) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a second thread that waited on the lock from building another client.
        if (instance == null) {
            // 同步执行
            synchronized (LocationClient.class) {
                if (instance == null) {
                    LocationUnit unit = new LocationClientImpl();
                    // The application context keeps the singleton from holding on to a
                    // shorter-lived caller context such as an Activity.
                    instance = new LocationClient(context.getApplicationContext(), unit);
                    // connect runs only in the thread that created the instance; later callers get
                    // the same object back without reconnecting.
                    instance.connect();
                }
            }
        }
        return instance;
    }

    /**
     * 获取版本号
     */
    @Override
    public final int getVersion() {
        // Same constant the constructor passes to ClientSettings as the client version.
        return 100007;
    }

    /**
     * 检查是否兼容
     */
    @Override
    public final boolean isSupported(String PackageName) {
        // The result depends only on the device brand, compared case-insensitively against four
        // fixed names.
        return "OPPO".equalsIgnoreCase(Build.BRAND) || "realme".equalsIgnoreCase(Build.BRAND) ||
                "oneplus".equalsIgnoreCase(Build.BRAND) || "oplus".equalsIgnoreCase(Build.BRAND);
    }


    /**
     * 连接建立后，将授权结果传给Unit
     *
     * @param info 能力信息
     */
    @Override
    public final void onConnected(CapabilityInfo info) {
        info.toString();
        // Raises the explicit destroyed-unit RuntimeException before unit is dereferenced.
        checkNotDestroyed();
        unit.updateAuthResult(info.getAuthResult());
    }

    /**
     * 服务已断开
     */
    @Override
    public final void onDisconnected() {
    }

    public LocationClient(Context context, LocationUnit unit) {
        // The settings carry this app's package name, the version constant and the shared feature
        // list.
        super(context, API, null, new ClientSettings(context.getPackageName(),
                100007, features), false);
        this.unit = unit;
        // initialize runs inside the constructor, so the unit is already initialized when
        // getInstance calls connect.
        unit.initialize(context);
    }

    public final void checkNotDestroyed() {
        if (unit == null) {
            throw new RuntimeException("LocationUnitInterface has already "
                    + "destroyed, call it before destroy()");
        }
    }

    public void queryFences(int type, CurrentLocationCallback callback,
                            final ResultCallback<List<String>> resultCallback) {
        if (checkAvailable(resultCallback)) {
            unit.queryFencesByRequest(type, callback, resultCallback);
        }
    }

    /**
     * Non-throwing counterpart of checkNotDestroyed. On a null unit, the exception is stored in
     * resultCallback and false tells the caller to skip the unit call. resultCallback must be
     * non-null for that branch.
     */
    public boolean checkAvailable(final ResultCallback<?> resultCallback) {
        if (unit == null) {
            RuntimeException exception = new RuntimeException("LocationUnitInterface has already "
                    + "destroyed, call it before destroy()");
            resultCallback.setException(exception);
            return false;
        } else {
            return true;
        }
    }



}
