/*
 * Builds a LocationClient through LocationServices.from during construction and attaches a
 * connection-suspended listener and a connected listener to it. The given context and the returned
 * client are kept in final fields.
 */
package com.oplus.ocs.location;

import android.content.Context;

import api.ConnectedListener;
import api.ConnectionSuspendedListener;
import connection.ConnectionHelper;
import internal.LocationServices;

/**
 * 功能描述：LocationClient
 *
 */
public final class LocationClientHolder2 {


    public final Context context;

    public final LocationClient client;

    public LocationClientHolder2(Context context) {
        this.context = context;
        this.client = addService(context);
    }

    /**
     * The chained add calls return the LocationClient itself, and that object becomes the client
     * field.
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
