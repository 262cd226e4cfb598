/*
 * Replays deferred fence operations for LocationClientImpl. Each method reruns one operation
 * through the client's helpers and reports the result to the given ResultCallback. Every method
 * checks only the connection, which may start a bind, and skips the authorized flag. When unbound
 * it fails with an IllegalStateException carrying the unavailable message. A RemoteException from
 * a helper goes to onFailure.
 */
package com.oplus.ocs.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.oplus.ocs.location.enhance.CellFencingRequest;
import com.oplus.ocs.location.enhance.WifiFencingRequest;

import java.util.ArrayList;
import java.util.List;

import v4.ResultCallback;
import x4.GeofenceCallback;
import x4.GeofenceResultCallback;
import y4.CellFenceCallback;
import y4.CellFenceResultCallback;
import y4.WifiFenceCallback;
import y4.WifiFenceResultCallback;

/**
 * Implements the operation interface that LocationCommandHandler is built with. It holds no state
 * besides the client, so replays see whatever service and package name the client has when they
 * run.
 */
public final class LocationClientProxy implements LocationCommandHandler.LocationOps {
    /**
     * Back-reference through which every call reaches the client's service field and package name;
     * the constructor sets it once.
     */
    public final LocationClientImpl client;

    public LocationClientProxy(LocationClientImpl locationClientImpl) {
        client = locationClientImpl;
    }

    /**
     * The query methods tolerate a null listener in every branch, so a query with no callback
     * still runs and discards its result. The mutating methods below call the listener
     * unconditionally.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void getGeofenceCount(ResultCallback<Integer> listener) {
        if (client.isServiceConnected()) {
            try {
                int i = client.queryGeofenceCount();
                if (listener != null) {
                    listener.onSuccess(i);
                }
            } catch (RemoteException e) {
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        } else if (listener != null) {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Passes on the copied list from fetchGeofenceIds, so the listener receives a mutable list of
     * its own.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void getGeofenceIds(ResultCallback<List<String>> listener) {
        if (client.isServiceConnected()) {
            try {
                ArrayList<String> geofenceIds = client.fetchGeofenceIds();
                if (listener != null) {
                    listener.onSuccess(geofenceIds);
                }
            } catch (RemoteException e) {
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        } else if (listener != null) {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Same null-tolerant query shape as getGeofenceIds, reading cell fence ids.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void getCellFenceIds(ResultCallback<List<String>> listener) {
        if (client.isServiceConnected()) {
            try {
                ArrayList<String> cellFenceIds = client.fetchCellFenceIds();
                if (listener != null) {
                    listener.onSuccess(cellFenceIds);
                }
            } catch (RemoteException e) {
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        } else if (listener != null) {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Cell counterpart of getGeofenceCount; a null listener simply discards the count or the
     * failure.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void getCellFenceCount(ResultCallback<Integer> listener) {
        if (client.isServiceConnected()) {
            try {
                int i = client.queryCellFenceCount();
                if (listener != null) {
                    listener.onSuccess(i);
                }
            } catch (RemoteException e) {
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        } else if (listener != null) {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Same null-tolerant query shape, reading Wi-Fi fence ids through fetchWifiFenceIds.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void getWifiFenceIds(ResultCallback<List<String>> listener) {
        if (client.isServiceConnected()) {
            try {
                ArrayList<String> wifiFenceIds = client.fetchWifiFenceIds();
                if (listener != null) {
                    listener.onSuccess(wifiFenceIds);
                }
            } catch (RemoteException e) {
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        } else if (listener != null) {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Replays the fence-state setting with both ints unchanged. The listener must be non-null,
     * since every branch calls it.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void updateFenceState(int event, int requestType, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.applyFenceState(event, requestType);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Each replay builds a new status wrapper inside addGeofencesInternal. The listener learns
     * only whether the send went through; fence statuses go to the GeofenceCallback.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void addGeofences(GeofencingRequest request, PendingIntent intent, GeofenceCallback callback, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.addGeofencesInternal(request, intent, callback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Intent-based removal: the helper sends the intent with a null id list.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void removeGeofences(PendingIntent intent, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.removeGeofencesInternal(intent);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Id-based removal: the helper sends the id list with a null intent.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void removeGeofencesByIds(List<String> ids, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.removeGeofencesByIdsInternal(ids);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Registers a new forwarding listener with the service each time it runs, passing geofence
     * results on unchanged.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void setGeofenceResultCallback(GeofenceResultCallback geofenceResultCallback, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.setGeofenceResultCallbackInternal(geofenceResultCallback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Cell counterpart of setGeofenceResultCallback, again registering a fresh forwarding listener
     * per run.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void setCellFenceResultCallback(CellFenceResultCallback cellFenceResultCallback, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.setCellFenceResultCallbackInternal(cellFenceResultCallback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Registers the Wi-Fi fence result listener through the client's helper, which forwards
     * fences, status and message id unchanged.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void setWifiFenceCallback(WifiFenceResultCallback wifiFenceResultCallback, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.setWifiFenceResultCallbackInternal(wifiFenceResultCallback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Replays the mode setting with both ints unchanged through applyFenceMode; the listener must
     * be non-null.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void applyFenceMode(int event, int requestType, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.applyFenceMode(event, requestType);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Cell counterpart of addGeofences, with a fresh status wrapper per replay.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void addCellFences(CellFencingRequest cellFencingRequest, PendingIntent intent, CellFenceCallback cellFenceCallback, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.addCellFencesInternal(cellFencingRequest, intent, cellFenceCallback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Cell removal by ids, with a null intent sent alongside.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void removeCellFencesByIds(List<String> ids, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.removeCellFencesByIdsInternal(ids);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Cell removal by intent, with a null id list sent alongside.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void removeCellFences(PendingIntent intent, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.removeCellFencesInternal(intent);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Wi-Fi removal by ids, with a null intent sent alongside.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void removeWifiFencesByIds(List<String> ids, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.removeWifiFencesByIdsInternal(ids);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Wi-Fi counterpart of addGeofences; the listener hears only whether the send succeeded.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void addWifiFences(WifiFencingRequest wifiFencingRequest, PendingIntent intent, WifiFenceCallback wifiFenceCallback, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.addWifiFencesInternal(wifiFencingRequest, intent, wifiFenceCallback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }

    /**
     * Wi-Fi removal by intent, with a null id list sent alongside.
     */
    @Override // com.oplus.ocs.location.LocationCommandHandler.LocationOps
    public final void removeWifiFences(PendingIntent intent, ResultCallback<Void> listener) {
        if (client.isServiceConnected()) {
            try {
                client.removeWifiFencesInternal(intent);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
        } else {
            listener.onFailure(new IllegalStateException("ocs service is unavailable"));
        }
    }
}
