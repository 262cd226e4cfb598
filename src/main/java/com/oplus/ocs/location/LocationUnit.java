package com.oplus.ocs.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.oplus.ocs.base.common.AuthResult;
import com.oplus.ocs.location.enhance.CellFencingRequest;
import com.oplus.ocs.location.enhance.WifiFencingRequest;

import java.util.List;

import fence.CellFenceCallback;
import fence.CellFenceResultCallback;
import fence.CurrentLocationCallback;
import fence.WifiFenceCallback;
import fence.WifiFenceResultCallback;
import internal.GeofenceCallback;
import internal.GeofenceResultCallback;
import internal.LocationCallback;
import internal.LocationSettingsResponse;
import task.ResultCallback;

/**
 * 地图接口抽象类，定义所有api，由子类实现
 */
public abstract class LocationUnit {

    /**
     * 初始化模块，加载数据
     *
     * @param context 上下文信息
     */
    public abstract void initialize(Context context);


    /**
     * 通过intent添加地理围栏
     *
     * @param request        围栏配置信息
     * @param intent         组件信息
     * @param callback       地理围栏状态监听回调
     * @param resultCallback 处理结果回调
     */
    public abstract void addGeofences(final GeofencingRequest request,
                                      final PendingIntent intent,
                                      final GeofenceCallback callback,
                                      final ResultCallback<Void> resultCallback);

    /**
     * 移除围栏
     *
     * @param intent         组件信息
     * @param resultCallback 处理结果回调
     */
    public abstract void removeGeofenceIntent(final PendingIntent intent,
                                              final ResultCallback<Void> resultCallback);

    /**
     * 移除围栏
     *
     * @param ids            围栏请求编号
     * @param resultCallback 处理结果回调
     */
    public abstract void removeFencesByIds(final List<String> ids,
                                           final ResultCallback<Void> resultCallback);

    /**
     * 清除围栏
     *
     * @param resultCallback 处理结果回调
     */
    public abstract void clearAllFences(final ResultCallback<Void> resultCallback);

    /**
     * 获取围栏Id
     *
     * @param resultCallback 处理结果回调
     */
    public abstract List<String> getFenceIds(final ResultCallback<List<String>> resultCallback);

    /**
     * 获取围栏数量
     *
     * @param resultCallback 处理结果回调
     */
    public abstract int getFenceCount(ResultCallback<Integer> resultCallback);

    /**
     * 查询是否可用
     *
     * @param resultCallback 处理结果回调
     */
    public abstract boolean isEnabled(ResultCallback<Boolean> resultCallback);

    /**
     * 添加周边停车场监听
     *
     * @param listener       停车场位置查询结果回调
     * @param resultCallback 处理结果回调
     */
    public abstract void checkParkingLot(final ParkingLotClient.ParkingLotListener listener,
                                         final ResultCallback<Boolean> resultCallback);

    /**
     * 停车状态查询
     *
     * @param listener       停车状态查询结果回调
     * @param resultCallback 处理结果回调
     */
    public abstract void checkParkingLotState(final ParkingLotClient.ParkingLotListener listener,
                                              final ResultCallback<Boolean> resultCallback);

    /**
     * 申请单次定位，location在回调中返回
     *
     * @param request        定位请求配置
     * @param pendingIntent  Activity中的回调参数
     * @param resultCallback 处理结果回调
     */
    public abstract void requestSingleUpdate(final LocationRequest request,
                                             final PendingIntent pendingIntent,
                                             final ResultCallback<Void> resultCallback);

    /**
     * 定位监听接口，用以请求连续定位
     *
     * @param request        定位请求配置
     * @param pendingIntent  Activity中的回调参数
     * @param resultCallback 处理结果回调
     */
    public abstract void requestLocationUpdates(final LocationRequest request,
                                                final PendingIntent pendingIntent,
                                                final ResultCallback<Void> resultCallback);

    /**
     * 带callback的单次定位
     *
     * @param request        定位请求配置
     * @param callback       地理定位回调
     * @param resultCallback 处理结果回调
     */
    public abstract void requestSingleUpdateWithListener(final LocationRequest request,
                                                         final LocationCallback callback,
                                                         final ResultCallback<Void> resultCallback);

    /**
     * 支持连续定位的带callback的定位请求
     *
     * @param request        定位请求配置
     * @param callback       地理定位回调
     * @param resultCallback 处理结果回调
     */
    public abstract void requestLocationUpdatesWithListener(final LocationRequest request,
                                                            final LocationCallback callback,
                                                            final ResultCallback<Void>
                                                                    resultCallback);

    /**
     * 取消定位request
     *
     * @param pendingIntent  定位通知
     * @param resultCallback 处理结果回调
     */
    public abstract void removeLocationUpdates(PendingIntent pendingIntent,
                                               ResultCallback<Void> resultCallback);

    /**
     * 设置鉴权结果
     *
     * @param result 鉴权结果
     */
    public abstract void updateAuthResult(AuthResult result);

    /**
     * 获取设备信息
     *
     * @param resultCallback 处理结果回调
     */
    public abstract void getDeviceInfo(final ResultCallback<LocationSettingsResponse>
                                               resultCallback);

    /**
     * 获取权限状态
     *
     * @param key            位置提供者类型
     * @param resultCallback 处理结果回调
     */
    public abstract int getPermissionState(final String key,
                                           final ResultCallback<Integer> resultCallback);

    /**
     * 授予权限
     *
     * @param packageName    授权方包名
     * @param uid            授权方uid
     * @param resultCallback 处理结果回调
     */
    public abstract void grantPermission(final String packageName,
                                         final int uid,
                                         final ResultCallback<Void> resultCallback);

    /**
     * 获取当前位置
     *
     * @param resultCallback 处理结果回调
     */
    public abstract void getCurrentLocation(
            final ResultCallback<Location> resultCallback);

    /**
     * 定位sdk设置频率
     *
     * @param frequency      频率
     * @param resultCallback 处理结果回调
     */
    public abstract void setLocationInterval(final long frequency,
                                             final ResultCallback<Void> resultCallback);

    /**
     * 获取最近一次已知位置
     *
     * @param locationProvider 定位Provider
     * @param resultCallback   处理结果回调
     */
    public abstract void getLastKnownLocation(final int locationProvider,
                                              final ResultCallback<Location> resultCallback);

    /**
     * 获取定位时间偏差值
     *
     * @param currentTime    当前定位时间
     * @param resultCallback 处理结果回调
     */
    public abstract long getTimeOffset(long currentTime, ResultCallback<Long> resultCallback);

    /**
     * 发送调试参数
     *
     * @param extras         调试参数
     * @param resultCallback 处理结果回调
     */
    public abstract Bundle sendExtras(final Bundle extras, ResultCallback<Bundle> resultCallback);

    /**
     * 扫描参数设置接口，包含扫描周期和扫描时长
     *
     * @param interval       周期
     * @param duration       时长
     * @param resultCallback 处理结果回调
     */
    public abstract void setScanParams(final int interval, final int duration,
                                       final ResultCallback<Void> resultCallback);

    /**
     * 支持定位mock
     *
     * @param location       待mock的定位数据
     * @param resultCallback 处理结果回调
     */
    public abstract void reportLocation(final Location location,
                                        final ResultCallback<Void> resultCallback);

    /**
     * 支持定位mock开关
     *
     * @param enable         定位mock开关
     * @param resultCallback 处理结果回调
     */
    public abstract void setMockEnabled(boolean enable, final ResultCallback<Void> resultCallback);

    /**
     * 按类型查询围栏
     *
     * @param con            围栏类型
     * @param streamingLink  查询结果回调
     * @param resultCallback 处理结果回调
     */
    public abstract void queryFencesByRequest(final int con,
                                              final CurrentLocationCallback streamingLink,
                                              final ResultCallback<List<String>> resultCallback);

    /**
     * 设置蜂窝网络围栏监听回调
     *
     * @param callback       蜂窝网络围栏结果回调
     * @param resultCallback 处理结果回调
     */
    public abstract void setCellFenceListener(final CellFenceResultCallback callback,
                                              final ResultCallback<Void> resultCallback);

    /**
     * 添加蜂窝网络围栏
     *
     * @param request          请求配置
     * @param intent           Activity中的回调参数
     * @param callback         蜂窝网络围栏监听回调
     * @param resultIntentCall 处理结果回调
     */
    public abstract void addCellFences(final CellFencingRequest request,
                                       final PendingIntent intent,
                                       final CellFenceCallback callback,
                                       final ResultCallback<Void> resultIntentCall);

    /**
     * 清除蜂窝网络围栏
     *
     * @param resultIntentCall 处理结果回调
     */
    public abstract void clearCellFences(final ResultCallback<Void> resultIntentCall);

    /**
     * 根据蜂窝网络围栏Id移除围栏
     *
     * @param ids              蜂窝网络围栏ID
     * @param resultIntentCall 处理结果回调
     */
    public abstract void removeCellFencesByIds(final List<String> ids,
                                               final ResultCallback<Void> resultIntentCall);

    /**
     * 通过intent移除蜂窝网络围栏
     *
     * @param intent           Activity中的回调参数
     * @param resultIntentCall 处理结果回调
     */
    public abstract void removeCellFences(final PendingIntent intent,
                                          final ResultCallback<Void> resultIntentCall);

    /**
     * 获取蜂窝网络围栏Id列表
     *
     * @param resultIntentCall 处理结果回调
     */
    public abstract List<String> getCellFenceIds(final ResultCallback<List<String>>
                                                         resultIntentCall);

    /**
     * 获取蜂窝网络围栏数量
     *
     * @param resultIntentCall 处理结果回调
     */
    public abstract int getCellFenceCount(final ResultCallback<Integer> resultIntentCall);

    /**
     * 设置WIFI围栏监听回调
     *
     * @param callback         WIFI围栏结果回调
     * @param resultIntentCall 处理结果回调
     */
    public abstract void setWifiFenceListener(final WifiFenceResultCallback callback,
                                              final ResultCallback<Void> resultIntentCall);

    /**
     * 添加WIFI围栏
     *
     * @param request        请求配置
     * @param intent         Activity中的回调参数
     * @param callback       WIFI围栏监听回调
     * @param resultCallback 处理结果回调
     */
    public abstract void addWifiFences(final WifiFencingRequest request,
                                       final PendingIntent intent,
                                       final WifiFenceCallback callback,
                                       final ResultCallback<Void> resultCallback);

    /**
     * 清除WIFI围栏
     *
     * @param resultCallback 处理结果回调
     */
    public abstract void clearWifiFences(final ResultCallback<Void> resultCallback);

    /**
     * 根据WIFI围栏Id移除围栏
     *
     * @param ids            WIFI围栏ID
     * @param resultCallback 处理结果回调
     */
    public abstract void removeWifiFencesByIds(final List<String> ids,
                                               final ResultCallback<Void> resultCallback);

    /**
     * 通过intent移除WIFI围栏
     *
     * @param intent         Activity中的回调参数
     * @param resultCallback 处理结果回调
     */
    public abstract void removeWifiFences(final PendingIntent intent,
                                          final ResultCallback<Void> resultCallback);

    /**
     * 获取WIFI围栏Id列表
     *
     * @param resultCallback 处理结果回调
     */
    public abstract List<String> getWifiFenceIds(final ResultCallback<List<String>>
                                                         resultCallback);

    /**
     * 获取WIFI围栏数量
     *
     * @param resultCallback 处理结果回调
     */
    public abstract int getWifiFenceCount(final ResultCallback<Integer> resultCallback);

    /**
     * 移除WIFI监听回调
     *
     * @param callback       WIFI监听回调
     * @param resultCallback 处理结果回调
     * @return void
     */
    public abstract void unregisterWifiListener(final LocationCallback callback,
                                                final ResultCallback<Void> resultCallback);

    /**
     * 移除蜂窝网络监听回调
     *
     * @param callback       蜂窝网络监听回调
     * @param resultCallback 处理结果回调
     * @return void
     */
    public abstract void unregisterCellListener(final GeofenceResultCallback callback,
                                                final ResultCallback<Void> resultCallback);

    /**
     * 设置WIFI扫描相关参数
     *
     * @param interval       扫描间隔
     * @param duration       扫描时长
     * @param resultCallback 处理结果回调
     * @return void
     */
    public abstract void setWifiScanParams(int interval, int duration,
                                           final ResultCallback<Void> resultCallback);

}
