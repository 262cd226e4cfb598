/*
 * Creates a LocationClient through LocationServices.from when constructed, chaining a
 * connection-suspended listener and a connected listener onto it. It stores the resulting client,
 * together with the given context, in final fields.
 */
package com.oplus.ocs.location;

import android.content.Context;

import api.ConnectedListener;
import api.ConnectionSuspendedListener;
import connection.ConnectionHelper;
import internal.LocationServices;

/**
 * 功能描述：LocationClient
 */
public final class LocationClientInitializer {

    public final Context context;

    public final LocationClient client;

    public LocationClientInitializer(Context context) {
        this.context = context;
        client = addService(context);
    }


    /**
     * addOnConnectedListener returns the LocationClient, so the whole chain evaluates to the
     * client that is stored.
     */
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

}
