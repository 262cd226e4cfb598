/*
 * Offers location-settings operations as Task2 results backed by a LocationClientInitializer,
 * whose context and client fields each method reads. Each call creates a fresh ResultCallback and
 * forwards it, with its arguments, to the client's unit only when isAvailable accepts that
 * callback, then returns the callback as the task. Only checkLocationSettings checks location
 * permission and a null argument, and it fails the task with an exception when a check fails. The
 * other methods forward their arguments without checking them.
 */
package com.oplus.ocs.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import common.LocationSettingsResponse;
import common.PermissionUtils;
import tasks.ResultCallback;
import tasks.Task2;

public class SettingsClient {
   public final Context context;
   public LocationClientInitializer impl;

   /**
    * getApplicationContext keeps the stored context independent of the activity's lifecycle, and
    * both constructors build the initializer from that same context.
    */
   public SettingsClient(Activity activity) {
      this.context = activity.getApplicationContext();
      this.impl = new LocationClientInitializer(this.context);
   }

   public SettingsClient(Context context) {
      this.context = context.getApplicationContext();
      this.impl = new LocationClientInitializer(this.context);
   }

   /**
    * A missing permission fails the task with SecurityException, and a null request with
    * IllegalArgumentException. Permission is checked against the initializer's context, not
    * this.context.
    */
   public Task2<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
      this.context.getPackageName();
      LocationClientInitializer initializer = this.impl;
      ResultCallback<LocationSettingsResponse> callback = new ResultCallback<>();
      RuntimeException error;
      if(!PermissionUtils.hasLocationPermission(initializer.context)) {
         error = new SecurityException("The lack of location permission");
      } else {
         if(request != null) {
            LocationClient client = initializer.client;
            // When isAvailable returns false the unit is not called and the task is returned as
            // isAvailable left it.
            if(client.isAvailable(callback)) {
               client.unit.checkLocationSettings(callback);
            }
            return callback;
         }
         error = new IllegalArgumentException("Input is null");
      }

      callback.setException(error);
      return callback;
   }

   /**
    * No permission check is made here; availability of the client is the only gate before the
    * query is forwarded.
    */
   public Task2<Boolean> isLocationEnabled() {
      LocationClientInitializer initializer = this.impl;
      ResultCallback<Boolean> callback = new ResultCallback<>();
      LocationClient client = initializer.client;
      if(client.isAvailable(callback)) {
         client.unit.isLocationEnabled(callback);
      }

      return callback;
   }

   /**
    * errorMessage and errorCode are forwarded unchanged, and the Void task completes through the
    * unit.
    */
   public Task2<Void> reportError(String errorMessage, int errorCode) {
      StringBuilder logLine = new StringBuilder("recordError errorCode=");
      logLine.append(errorCode);
      LocationClientInitializer initializer = this.impl;
      ResultCallback<Void> callback = new ResultCallback<>();
      LocationClient client = initializer.client;
      if(client.isAvailable(callback)) {
         client.unit.reportError(errorMessage, errorCode, callback);
      }

      return callback;
   }

   /**
    * The bundle, which may be null, goes to the unit unchanged, and the reply arrives as a Bundle
    * on the returned task.
    */
   public Task2<Bundle> sendBundle(Bundle bundle) {
      LocationClientInitializer initializer = this.impl;
      ResultCallback<Bundle> callback = new ResultCallback<>();
      LocationClient client = initializer.client;
      if(client.isAvailable(callback)) {
         client.unit.sendBundle(bundle, callback);
      }

      return callback;
   }

   /**
    * packageName is forwarded as given, and the Integer result arrives on the returned task.
    */
   public Task2<Integer> startWifiScan(String packageName) {
      StringBuilder logLine = new StringBuilder("startWifiScan pkgname=");
      logLine.append(packageName);
      LocationClientInitializer initializer = this.impl;
      ResultCallback<Integer> callback = new ResultCallback<>();
      LocationClient client = initializer.client;
      if(client.isAvailable(callback)) {
         client.unit.startWifiScan(packageName, callback);
      }

      return callback;
   }
}
