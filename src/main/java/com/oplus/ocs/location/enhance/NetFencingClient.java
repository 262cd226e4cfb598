/*
 * Exposes cell and Wi-Fi fence operations as Task2 results. Each method creates a fresh
 * ResultCallback, which is the returned task. A validation failure is stored into it with
 * setException and the task is returned at once; an accepted call is forwarded to the LocationUnit
 * of the executor's LocationClient, which completes it later. Add operations are delegated to
 * FencingExecutor, which does its own permission and null checks; the other methods check here.
 * Where a method checks location permission, that check runs before any argument check.
 */
package com.oplus.ocs.location.enhance;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.RequiresPermission;

import com.oplus.ocs.location.LocationClient;

import java.util.List;
import java.util.Objects;

import task.Task2;
import task.ResultCallback;

import fence.CellFenceResultCallback;
import fence.CurrentLocationCallback;
import fence.WifiFenceResultCallback;
import fence.CellFenceCallback;
import fence.WifiFenceCallback;
import fence.PermissionUtils;

/**
 * 网络围栏相关功能接口
 *
 */
public class NetFencingClient {

    /**
     * Cell net: base station
     */
    public static final int TYPE_CELL = 1;

    /**
     * Wifi net
     */
    public static final int TYPE_WIFI = 2;



    /**
     * Application context taken in either constructor; the permission checks below read
     * executor.context, which holds the same application context.
     */
    public final Context context;

    /**
     * Assigned in each constructor; every method reaches the LocationClient through
     * executor.client.
     */
    public FencingExecutor executor;

    /**
     * 构造方法
     *
     * @param activity Activity
     */
    public NetFencingClient(Activity activity) {
        // Uses the application context, so the executor and its client hold no reference to the
        // Activity itself.
        context = activity.getApplicationContext();
        executor = new FencingExecutor(context);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public NetFencingClient(Context context) {
        // Normalizes whatever context is passed, such as an Activity or Service, to the
        // application context, the same way as the Activity constructor.
        this.context = context.getApplicationContext();
        executor = new FencingExecutor(this.context);
    }

    /**
     * 新增基站围栏
     *
     * @param request       基站围栏配置
     * @param pendingIntent 广播触发组件
     * @return Task：SDK服务端结果回调
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task2<Void> addCellFences(final CellFencingRequest request,
                                    final PendingIntent pendingIntent) {
        // Passes a null CellFenceCallback. FencingExecutor checks only the request and the
        // PendingIntent, so this call is accepted.
        return executor.addCellFences(request, pendingIntent, null);
    }

    /**
     * 新增基站围栏
     *
     * @param request       基站围栏配置
     * @param pendingIntent 广播触发组件
     * @param callback      基站围栏状态回调
     * @return Task：SDK服务端结果回调
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task2<Void> addCellFencesWithListener(final CellFencingRequest request,
                                                final PendingIntent pendingIntent,
                                                final CellFenceCallback callback) {
        // The same permission and null checks as addCellFences apply; callback is forwarded as
        // given and may be null.
        return executor.addCellFences(request, pendingIntent, callback);
    }

    /**
     * 新增WIFI围栏
     *
     * @param request       WIFI围栏配置
     * @param pendingIntent 广播触发组件
     * @return Task：SDK服务端结果回调
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task2<Void> addWifiFences(final WifiFencingRequest request,
                                    final PendingIntent pendingIntent) {

        // Null WifiFenceCallback; only the request and the PendingIntent are null-checked inside
        // the executor.
        return executor.addWifiFences(request, pendingIntent, null);
    }

    /**
     * 新增WIFI围栏
     *
     * @param request       WIFI围栏配置
     * @param pendingIntent 广播触发组件
     * @param callback      WIFI围栏状态回调
     * @return Task：SDK服务端结果回调
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task2<Void> addWifiFencesWithListener(final WifiFencingRequest request,
                                                final PendingIntent pendingIntent,
                                                final WifiFenceCallback callback) {
        // callback goes to the unit unchanged; a null request or pendingIntent still fails the
        // task with IllegalArgumentException.
        return executor.addWifiFences(request, pendingIntent, callback);
    }

    /**
     * 获取WIFI围栏Id列表
     *
     * @return Task：SDK服务端结果回调
     */

    public Task2<List<String>> getWifiFenceIds() {
        // No permission or argument check. The only failure raised here is checkAvailable storing
        // a RuntimeException when the unit is null. The ids reach the caller through this task,
        // not through the list the unit method returns.
        final ResultCallback<List<String>> resultCallback = new ResultCallback<>();
        LocationClient client = executor.client;
        if (client.checkAvailable(resultCallback)) {
            client.unit.getWifiFenceIds(resultCallback);
        }
        return resultCallback;
    }

    /**
     * 获取蜂窝围栏Id列表
     *
     * @return Task：SDK服务端结果回调
     */

    public Task2<List<String>> getCellFenceIds() {
        final ResultCallback<List<String>> resultCallback = new ResultCallback<>();
        LocationClient client = executor.client;
        // As with the Wi-Fi ids, an unavailable unit fails the task and the unit is not called.
        if (client.checkAvailable(resultCallback)) {
            client.unit.getCellFenceIds(resultCallback);
        }
        return resultCallback;
    }

    /**
     * 获取蜂窝围栏的数量
     *
     * @return Task：SDK服务端结果回调
     */

    public Task2<Integer> getCellFenceCount() {
        // The count is delivered through the task; the int returned by getCellFenceCount is not
        // read here.
        final ResultCallback<Integer> resultCallback = new ResultCallback<>();
        LocationClient client = executor.client;
        if (client.checkAvailable(resultCallback)) {
            client.unit.getCellFenceCount(resultCallback);
        }
        return resultCallback;
    }

    /**
     * 查询基站围栏查询
     *
     * @param callback 监听回调
     * @return Task：SDK服务端结果回调
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task2<List<String>> queryFences(CurrentLocationCallback callback) {
        final ResultCallback<List<String>> resultCallback = new ResultCallback<>();
        // Missing permission fails the task with SecurityException and returns before the client
        // is touched.
        if (!PermissionUtils.hasLocationPermission(executor.context)) {
            resultCallback.setException(new SecurityException("The lack of location permission"));
            return resultCallback;
        }
        // Fence type is fixed to TYPE_CELL. LocationClient.queryFences runs its own
        // checkAvailable, so a null unit fails the task instead of throwing. callback is not
        // null-checked.
        executor.client.queryFences(TYPE_CELL, callback, resultCallback);
        return resultCallback;
    }

    /**
     * 移除蜂窝网络围栏，并移除指定PendingIntent
     *
     * @param pendingIntent PendingIntent，蜂窝网络围栏回调触发组件
     * @return Task：SDK服务端结果回调
     */
    public Task2<Void> removeCellFences(PendingIntent pendingIntent) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        "removeCellFences: PendingIntent=".concat(String.valueOf(pendingIntent));
        // Holds whichever check fails first; it is set once at the end. The success branch returns
        // earlier, so an accepted call is never failed here.
        final RuntimeException exception;
        if (!PermissionUtils.hasLocationPermission(executor.context)) {
            exception = new SecurityException("The lack of location permission");
        } else if (pendingIntent == null) {
            exception = new IllegalArgumentException("Input is null");
        } else {
            LocationClient client = executor.client;
            if (client.checkAvailable(resultCallback)) {
                // The unit removes the cell fences tied to this PendingIntent and completes the
                // task.
                client.unit.removeCellFences(pendingIntent, resultCallback);
            }
            return resultCallback;
        }
        resultCallback.setException(exception);
        return resultCallback;
    }

    /**
     * 根据指定id列表移除WIFI围栏
     *
     * @param ids WIFI围栏Id列表
     * @return Task：SDK服务端结果回调
     */
    public Task2<Void> removeWifiFenceIds(List<String> ids) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        Objects.toString(ids);
        executor.context.getPackageName();
        final RuntimeException exception;
        if (!PermissionUtils.hasLocationPermission(executor.context)) {
            exception = new SecurityException("The lack of location permission");
        } else if (ids == null) {
            exception = new IllegalArgumentException("Input is null");
        } else {
            LocationClient client = executor.client;
            if (client.checkAvailable(resultCallback)) {
                // Runs only when permission is granted, the list is non-null and the unit exists.
                client.unit.removeWifiFencesByIds(ids, resultCallback);
            }
            return resultCallback;
        }
        resultCallback.setException(exception);
        return resultCallback;
    }

    /**
     * 移除WIFI围栏，并移除指定PendingIntent
     *
     * @param pendingIntent PendingIntent，WIFI围栏回调触发组件
     * @return Task：SDK服务端结果回调
     */
    public Task2<Void> removeWifiFences(PendingIntent pendingIntent) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        "removeWifiFences: PendingIntent=".concat(String.valueOf(pendingIntent));
        final RuntimeException exception;
        if (!PermissionUtils.hasLocationPermission(executor.context)) {
            exception = new SecurityException("The lack of location permission");
        } else if (pendingIntent == null) {
            exception = new IllegalArgumentException("Input is null");
        } else {
            LocationClient client = executor.client;
            if (client.checkAvailable(resultCallback)) {
                // The Wi-Fi counterpart of removeCellFences; any failure from the unit reaches the
                // caller through the same task.
                client.unit.removeWifiFences(pendingIntent, resultCallback);
            }
            return resultCallback;
        }
        resultCallback.setException(exception);
        return resultCallback;
    }

    /**
     * 根据指定id列表移除基站围栏
     *
     * @param ids 蜂窝网络围栏Id列表
     * @return Task：SDK服务端结果回调
     */
    public Task2<Void>removeCellFenceIds(List<String> ids) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        Objects.toString(ids);
        executor.context.getPackageName();
        final RuntimeException exception;
        if (!PermissionUtils.hasLocationPermission(executor.context)) {
            exception = new SecurityException("The lack of location permission");
        } else if (ids == null) {
            exception = new IllegalArgumentException("Input is null");
        } else {
            LocationClient client = executor.client;
            if (client.checkAvailable(resultCallback)) {
                // Reached only after both checks pass and checkAvailable confirms the unit exists.
                client.unit.removeCellFencesByIds(ids, resultCallback);
            }
            return resultCallback;
        }
        resultCallback.setException(exception);
        return resultCallback;
    }

    /**
     * 根据指定类型查询基站围栏查询
     *
     * @param type     围栏类型
     * @param callback 监听回调
     * @return Task：SDK服务端结果回调
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task2<List<String>> queryFencesByType(int type, CurrentLocationCallback callback) {
        final ResultCallback<List<String>> resultCallback = new ResultCallback<>();
        if (!PermissionUtils.hasLocationPermission(executor.context)) {
            resultCallback.setException(new SecurityException("The lack of location permission"));
            return resultCallback;
        }
        // type is not checked against TYPE_CELL or TYPE_WIFI; any int, for example 5, goes to the
        // unit unchanged.
        executor.client.queryFences(type, callback, resultCallback);
        return resultCallback;
    }

    /**
     * 设置蜂窝网络围栏监听器
     *
     * @param callback 围栏结果回调
     * @return Task：SDK服务端结果回调
     */
    public Task2<Void> setCellFenceListener(CellFenceResultCallback callback) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        "setCellFenceListener: resultCallback=".concat(String.valueOf(callback));
        // No permission check here. A null listener fails the task with IllegalArgumentException
        // before the client is touched.
        if (callback == null) {
            resultCallback.setException(new IllegalArgumentException("resultCallback is null"));
        } else {
            LocationClient client = executor.client;
            if (client.checkAvailable(resultCallback)) {
                // The unit keeps the listener for cell fence results; the task reports only
                // whether setting it succeeded.
                client.unit.setCellFenceListener(callback, resultCallback);
            }
        }
        return resultCallback;
    }

    /**
     * 设置WIFI围栏监听器
     *
     * @param callback 围栏结果回调
     * @return Task：SDK服务端结果回调
     */
    public Task2<Void> setWifiFenceListener(WifiFenceResultCallback callback) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        "setWifiFenceListener: resultCallback=".concat(String.valueOf(callback));
        // Same rule as setCellFenceListener: only a null listener is rejected.
        if (callback == null) {
            resultCallback.setException(new IllegalArgumentException("resultCallback is null"));
        } else {
            LocationClient client = executor.client;
            if (client.checkAvailable(resultCallback)) {
                client.unit.setWifiFenceListener(callback, resultCallback);
            }
        }
        return resultCallback;
    }


    /**
     * WIFI设置对应的扫描参数
     *
     * @param interval 时间间隔，不能小于0
     * @param duration 扫描持续时间，不能小于0
     * @return Task：SDK服务端结果回调
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task2<Void> setWifiScanParams(int interval, int duration) {
        final ResultCallback<Void> resultCallback = new ResultCallback<>();
        // Zero is allowed for both values. For example, interval 0 with duration 10 is forwarded,
        // while interval -1 fails the task with IllegalArgumentException and the unit is never
        // called. No runtime permission check is made in this method.
        if (interval >= 0 && duration >= 0) {
            LocationClient client = executor.client;
            if (client.checkAvailable(resultCallback)) {
                // Reached only for non-negative values and an available unit; the unit completes
                // the task.
                client.unit.setWifiScanParams(interval, duration, resultCallback);
            }
        } else {
            resultCallback.setException(new IllegalArgumentException(
                    "wifi scan interval or duration are not allowed to be less than 0"));
        }
        return resultCallback;
    }
}
