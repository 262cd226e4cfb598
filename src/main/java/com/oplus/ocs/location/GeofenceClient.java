/*
 * Builds a connected LocationClient from the given context through the LocationServices builder
 * and uses it to register geofences. addGeofences checks location permission and non-null inputs
 * before doing anything else. A failed check completes the returned ResultCallback with an
 * exception. Otherwise the request is handed to the client's unit once isAvailable accepts the
 * same ResultCallback, so the caller always gets that one task back.
 */
package com.oplus.ocs.location;

import android.app.PendingIntent;
import android.content.Context;

import common.GeofenceCallback;
import common.LocationServices;
import common.PermissionUtils;
import connection.ConnectionHelper;
import listener.ConnectedListener;
import listener.ConnectionSuspendedListener;
import tasks.ResultCallback;
import tasks.Task2;

public final class GeofenceClient {
   public final Context context;
   public final LocationClient client;

   /**
    * The suspended listener does nothing and the connected listener only reads the helper's code
    * and message, so connection events change no state here.
    */
   public GeofenceClient(Context context) {
      this.context = context;
      this.client = LocationServices.builder(context).setSuspendedListener(new ConnectionSuspendedListener() {
         @Override
         public final void onConnectionSuspended() {}
      }).build(new ConnectedListener() {
         @Override
         public final void onConnected(ConnectionHelper helper) {
            helper.getCode();
            helper.getMessage();
         }
      });
   }

   /**
    * Fails with SecurityException when permission is missing, and otherwise with
    * IllegalArgumentException when request or intent is null; callback is passed on unchecked.
    * When isAvailable returns false the task is returned without forwarding, so its outcome is
    * whatever isAvailable set on it.
    */
   public final Task2<Void> addGeofences(GeofencingRequest request, PendingIntent intent, GeofenceCallback callback) {
      ResultCallback<Void> result = new ResultCallback<>();
      this.context.getPackageName();
      RuntimeException error;
      if(!PermissionUtils.hasLocationPermission(this.context)) {
         error = new SecurityException("The lack of location permission");
      } else {
         if(request != null && intent != null) {
            LocationClient locationClient = this.client;
            if(locationClient.isAvailable(result)) {
               locationClient.unit.addGeofences(request, intent, callback, result);
            }
            return result;
         }
         error = new IllegalArgumentException("Input is null");
      }

      result.setException(error);
      return result;
   }
}
