/*
 * Holds a context and a LocationClient built through the LocationServices builder with a no-op
 * suspended listener and a connected listener. It declares no methods, so callers reach the
 * connection through the client field directly.
 */
package com.oplus.ocs.location;

import android.content.Context;

import common.LocationServices;
import connection.ConnectionHelper;
import listener.ConnectedListener;
import listener.ConnectionSuspendedListener;

public final class LocationClientHolder {
   public final Context context;
   public final LocationClient client;

   public LocationClientHolder(Context context) {
      this.context = context;
      // Neither listener stores anything; the code and message read from the helper on connection
      // are not kept.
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
}
