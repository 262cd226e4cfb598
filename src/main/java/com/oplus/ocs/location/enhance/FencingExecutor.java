/*
 * Holds a LocationClient obtained from LocationServices and runs the add-fence requests for cell
 * and Wi-Fi fences against its unit. Each add method creates a ResultCallback that doubles as the
 * returned Task2. It checks location permission first, then that the request and PendingIntent are
 * non-null, and stores the first failing check as the task's exception. When both checks pass, the
 * request reaches the unit only if checkAvailable succeeds, and the unit completes the task. The
 * fence callback is forwarded without a null check.
 */
package com.oplus.ocs.location.enhance;

import android.app.PendingIntent;
import android.content.Context;

import com.oplus.ocs.location.LocationClient;

import connection.ConnectionHelper;

import api.ConnectedListener;
import api.ConnectionSuspendedListener;

import task.Task2;
import task.ResultCallback;

import internal.LocationServices;

import fence.PermissionUtils;
import fence.CellFenceCallback;
import fence.WifiFenceCallback;

/**
 * FencingExecutor
 *
 */
public final class FencingExecutor {


    /**
     * Context used for the location permission check; NetFencingClient passes an application
     * context here.
     */
    public final Context context;

    public final LocationClient client;

    public FencingExecutor(Context context) {
        this.context = context;
        client = addService(context);
    }

    private LocationClient addService(Context ctx) {
        return LocationServices.from(ctx).addOnConnectionSuspendedListener(new ConnectionSuspendedListener() {
            @Override
            public void onConnectionSuspended() {

            }
        }).addOnConnectedListener(new ConnectedListener() {
            @Override
            public void onConnected(ConnectionHelper connectionHelper) {
                connectionHelper.getCode();
                connectionHelper.getMessage();
            }
        });
    }
    public final Task2<Void> addCellFences(final CellFencingRequest cellFencingRequest, final
    PendingIntent pendingIntent, final CellFenceCallback callback) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        // Set by exactly one failing branch and applied once at the end. For example, missing
        // permission together with a null request yields SecurityException, because the permission
        // test comes first.
        final RuntimeException exception;
        String packageName = context.getPackageName();
        if (!PermissionUtils.hasLocationPermission(context)) {
            exception = new SecurityException("The lack of location permission");
        } else if (cellFencingRequest == null || pendingIntent == null) {
            exception = new IllegalArgumentException("Input is null");
        } else {
            // 地图鉴权
            if (client.checkAvailable(resultCallback)) {
                    client.unit.addCellFences(cellFencingRequest, pendingIntent, callback, resultCallback);
            }

            // Returned without setting anything here: either the unit completes it later, or
            // checkAvailable has already stored its exception.
            return resultCallback;
        }
        resultCallback.setException(exception);
        return resultCallback;
    }

    public final Task2<Void> addWifiFences(final WifiFencingRequest wifiFencingRequest,
                                    final PendingIntent pendingIntent,
                                    final WifiFenceCallback callback) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        final RuntimeException exception;
        String packageName = context.getPackageName();
        if (!PermissionUtils.hasLocationPermission(context)) {
            exception = new SecurityException("The lack of location permission");
        } else if (wifiFencingRequest == null || pendingIntent == null) {
            exception = new IllegalArgumentException("Input is null");
        } else {
            // 地图鉴权
            if (client.checkAvailable(resultCallback)) {
                    client.unit.addWifiFences(wifiFencingRequest, pendingIntent, callback, resultCallback);
            }

            // Same early return as the cell path; only the failing branches fall through to
            // setException.
            return resultCallback;
        }
        resultCallback.setException(exception);
        return resultCallback;
    }

 }
