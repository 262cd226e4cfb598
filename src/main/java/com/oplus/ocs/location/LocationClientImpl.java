/*
 * Binds to a location service and forwards the app's location, geofence, cell-fence, Wi-Fi-fence,
 * mock, permission and parking requests to it, tagged with the app's package name, reporting each
 * outcome through a ResultCallback. initialize must run first: it records the context, decides
 * from the OS version whether binding is attempted at all, and builds the proxy and handler used
 * by the deferred paths. Most fence calls that find the service unbound or unauthorized are posted
 * to the handler for later replay through LocationClientProxy. Location, mock and settings calls
 * fail at once instead. The connection callbacks set and clear service, updateAuthState sets
 * authorized, and every path reads both.
 */
package com.oplus.ocs.location;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.oplus.ocs.base.common.AuthResult;
import com.oplus.ocs.location.enhance.CellFence;
import com.oplus.ocs.location.enhance.CellFencingRequest;
import com.oplus.ocs.location.enhance.WifiFence;
import com.oplus.ocs.location.enhance.WifiFencingRequest;
import com.oplus.os.OplusBuild;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import v4.ResultCallback;
import x4.GeofenceCallback;
import x4.GeofenceResultCallback;
import x4.LocationCallback;
import x4.LocationSettingsResponse;
import y4.CellFenceCallback;
import y4.CellFenceListenerHost;
import y4.CellFenceManager;
import y4.CellFenceResultCallback;
import y4.CurrentLocationCallback;
import y4.CurrentLocationListenerHost;
import y4.WifiFenceCallback;
import y4.WifiFenceListenerHost;
import y4.WifiFenceManager;
import y4.WifiFenceResultCallback;

public final class LocationClientImpl extends LocationUnit {
    /**
     * Given to LocationCommandHandler at initialize so deferred calls can reach the service later.
     * Its methods re-check the connection but not the authorized flag.
     */
    public LocationCommandHandler.LocationOps callbackAdapter;
    public Context context;
    /**
     * Starts true, so gated calls pass before any auth result arrives; each updateAuthState call
     * overwrites it. The location callback wrappers also read it and drop events while it is
     * false.
     */
    public boolean authorized;
    /**
     * Stays false unless initialize reads an OS version above 25. While false, bindOcsService
     * returns without binding, so service stays null and every connection check fails.
     */
    public boolean osSupported;
    /**
     * The app's own package, filled by initialize and passed as an argument to most service calls.
     */
    public String packageName;
    /**
     * The single binder registered with the service for parking status, shared by all parking
     * listeners. It is null while none is registered, created on the first successful add and
     * cleared when the last listener is removed.
     */
    public ParkingStateDispatcher parkingDispatcher;
    /**
     * Synchronized HashSet, so each listener is held once. Iteration must lock on the set.
     */
    public Set<ParkingLotClient.ParkingLotListener> parkingListeners;
    /**
     * Maps each app LocationCallback to the one binder wrapper sent to the service, so a later
     * removal passes the very object that was registered. Reads and writes happen while holding
     * this map's monitor.
     */
    public final Map<LocationCallback, LocationCallbackWrapper> locationListeners;
    /**
     * One connection object reused for every bind attempt; its callbacks are the only writers of
     * service besides the constructor.
     */
    public final ServiceConnection serviceConnection;
    /**
     * Remote interface, non-null only between onServiceConnected and onServiceDisconnected. A null
     * here is what every connection check tests.
     */
    public LocationService service;
    // Queues calls that arrive before the service is bound and retries them after a delay.
    public LocationCommandHandler handler;

    /**
     * Leaves the client unusable until initialize runs: context, package name, proxy and handler
     * are null, and osSupported false blocks any bind.
     */
    public LocationClientImpl() {
        locationListeners = new HashMap<>();
        serviceConnection = new LocationServiceConnection();
        context = null;
        packageName = null;
        service = null;
        callbackAdapter = null;
        handler = null;
        authorized = true;
        osSupported = false;
        parkingListeners = Collections.synchronizedSet(new HashSet<>());
        parkingDispatcher = null;
    }

    /**
     * Uses an explicit action plus setPackage, so the intent resolves only within that package.
     * BIND_AUTO_CREATE asks the system to create the service if it is not running. The connection
     * result arrives later on serviceConnection, so service is still null when this returns.
     */
    private void bindOcsService() {
        if (!isOsSupported()) {
            return;
        }
        Intent intent = new Intent("com.oplus.location.OcsLocationService");
        intent.setPackage("com.oplus.location");
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private boolean isOsSupported() {
        return osSupported;
    }

    /**
     * Gate for calls that are never deferred. It checks the connection before authorization, so an
     * unbound and unauthorized client reports the unavailable message. On either failure the
     * callback receives an IllegalStateException and the caller must return false-handed. The
     * connection check may itself start a bind.
     */
    private boolean checkServiceReady(ResultCallback<?> callback) {
        IllegalStateException exception;
        if (!isServiceConnected()) {
            exception = new IllegalStateException("ocs service is unavailable");
        } else if (isAuthorized()) {
            return true;
        } else {
            exception = new IllegalStateException("sdk auth failure");
        }
        callback.onFailure(exception);
        return false;
    }

    /**
     * Exactly one of wrapper and intent carries the target. Listener variants pass a wrapper and a
     * null intent, and intent variants pass a null wrapper. A RemoteException propagates to the
     * caller, which reports it to its callback.
     */
    private void sendSingleUpdateRequest(LocationCallbackWrapper callback, LocationRequest request, PendingIntent intent) throws RemoteException {
        Objects.toString(callback);
        Objects.toString(request);
        Objects.toString(intent);
        service.requestSingleUpdate(callback, request, intent, packageName);
    }

    /**
     * Same argument convention as sendSingleUpdateRequest, but asks the service for continuing
     * updates instead of one.
     */
    private void sendLocationUpdatesRequest(LocationCallbackWrapper callback, LocationRequest request, PendingIntent intent) throws RemoteException {
        Objects.toString(callback);
        Objects.toString(request);
        Objects.toString(intent);
        service.requestLocationUpdates(callback, request, intent, packageName);
    }

    // Starts binding when the service is not connected yet.
    public final boolean isServiceConnected() {
        // A non-null service counts as connected without any liveness check. A dead binder shows
        // up as a RemoteException from the next call or through onServiceDisconnected.
        if (service != null) {
            return true;
        }
        // Returns false even though a bind was just requested, because the connection is delivered
        // asynchronously. Callers either fail now or defer so that a later attempt can find
        // service set.
        bindOcsService();
        return false;
    }

    public final boolean isAuthorized() {
        return authorized;
    }

    /**
     * Keeps service in step with the binding. A disconnect clears it so the next connection check
     * requests a new bind.
     */
    public final class LocationServiceConnection implements ServiceConnection {

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            LocationClientImpl.this.service = null;
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface turns the raw binder into the typed interface. The SDK version call then
            // runs at once and its string is discarded; it passes the current authorized flag and
            // the package name to the service.
            LocationClientImpl.this.service = LocationService.LocationServiceStub.asInterface(iBinder);
            LocationClientImpl.this.getSdkVersionInfo();
        }
    }

    /**
     * Binder the service calls back with location data. Lists, single Locations and ready
     * LocationResults are all normalised into one onLocationResult call on the app listener.
     * Events are dropped, not queued, while authorized is false or the wrapped listener is null.
     */
    public final class LocationCallbackWrapper extends OcsLocationCallback.Stub {
        public final LocationCallback listener;

        public LocationCallbackWrapper(LocationCallback locationCallback) {
            listener = locationCallback;
        }

        @Override
        public final void onLocationsAvailable(List<Location> locations) {
            if (LocationClientImpl.this.isAuthorized()) {
                LocationCallback callback = listener;
                if (callback != null) {
                    callback.onLocationResult(new LocationResult(locations));
                }
            }
        }

        @Override
        public final void onLocationResult(LocationResult locationResult) {
            if (LocationClientImpl.this.isAuthorized()) {
                locationResult.toString();
                LocationCallback callback = listener;
                if (callback != null) {
                    callback.onLocationResult(locationResult);
                }
            }
        }

        @Override
        public final void onLocation(Location location) {
            if (LocationClientImpl.this.isAuthorized()) {
                LocationCallback callback = listener;
                if (callback != null) {
                    callback.onLocationResult(new LocationResult(location));
                }
            }
        }

        @Override
        public final void onLocationAvailability(LocationAvailability availability) {
            if (LocationClientImpl.this.isAuthorized()) {
                availability.toString();
                LocationCallback callback = listener;
                if (callback != null) {
                    callback.onLocationAvailability(availability);
                }
            }
        }
    }

    /**
     * Forwards the service's status string unchanged to the app's GeofenceCallback. Unlike the
     * location wrapper it does not consult authorized, so statuses arrive regardless; a null
     * listener makes it a no-op.
     */
    public final class GeofenceCallbackWrapper extends GeofenceStatusCallback.Stub {
        public final GeofenceCallback listener;

        public GeofenceCallbackWrapper(GeofenceCallback geofenceCallback) {
            listener = geofenceCallback;
        }

        @Override
        public final void onGeofenceStatus(String status) {
            GeofenceCallback callback = listener;
            if (callback != null) {
                callback.onGeofenceStatus(status);
            }
        }
    }

    /**
     * Same pass-through for cell fences: the status string is forwarded as received, and a null
     * listener swallows it.
     */
    public final class CellFenceCallbackWrapper extends CellFenceListenerHost.CellFenceListener {
        public final CellFenceCallback listener;

        public CellFenceCallbackWrapper(CellFenceCallback cellFenceCallback) {
            listener = cellFenceCallback;
        }

        @Override
        public final void onCellFenceStatus(String status) {
            CellFenceCallback callback = listener;
            if (callback != null) {
                callback.onCellFenceStatus(status);
            }
        }
    }

    /**
     * Same pass-through for Wi-Fi fence statuses, with no authorization check and a no-op on a
     * null listener.
     */
    public final class WifiFenceCallbackWrapper extends WifiFenceListenerHost.WifiFenceListener {
        public final WifiFenceCallback listener;

        public WifiFenceCallbackWrapper(WifiFenceCallback wifiFenceCallback) {
            listener = wifiFenceCallback;
        }

        @Override
        public final void onWifiFenceStatus(String status) {
            WifiFenceCallback callback = listener;
            if (callback != null) {
                callback.onWifiFenceStatus(status);
            }
        }
    }

    /**
     * Wraps the one-shot callback given to requestCurrentLocation; whatever Location the service
     * delivers is handed to it unchanged.
     */
    public final class CurrentLocationCallbackWrapper extends CurrentLocationListenerHost.CurrentLocationListener {
        public final CurrentLocationCallback listener;

        public CurrentLocationCallbackWrapper(CurrentLocationCallback currentLocationCallback) {
            listener = currentLocationCallback;
        }

        @Override
        public final void onCurrentLocation(Location location) {
            CurrentLocationCallback callback = listener;
            if (callback != null) {
                callback.onCurrentLocation(location);
            }
        }
    }

    /**
     * Fans one status out to every listener in parkingListeners, in HashSet order, which is
     * unspecified. Delivery runs over a copy taken under the set's lock, so adding or removing a
     * parking listener meanwhile does not affect the current delivery.
     */
    public final class ParkingStateDispatcher extends IodStatusCallback.Stub {

        @Override
        public final void onIodStatus(int status) {
            LocationClientImpl.this.parkingListeners.size();
            List<ParkingLotClient.ParkingLotListener> snapshot;
            // The copy is taken under the set's monitor because copying iterates the set.
            // Listeners are then invoked after the lock is released, so a slow listener does not
            // hold it while other threads add or remove listeners.
            synchronized (LocationClientImpl.this.parkingListeners) {
                snapshot = new ArrayList<>(LocationClientImpl.this.parkingListeners);
            }
            for (ParkingLotClient.ParkingLotListener listener : snapshot) {
                listener.onIodStatus(status);
            }
        }
    }

    /**
     * Like the add and remove helpers below, this skips every readiness check and dereferences
     * service directly. It assumes the caller has just confirmed the connection, as the public
     * methods here and LocationClientProxy do.
     */
    public final void applyFenceState(int event, int requestType) throws RemoteException {
        service.applyFenceState(event, requestType, packageName);
    }

    /**
     * The service's remove takes both an intent and an id list and receives exactly one of them,
     * the other null. The by-ids variant below does the reverse, and cell and Wi-Fi removal follow
     * the same convention.
     */
    public final void removeGeofencesInternal(PendingIntent intent) throws RemoteException {
        " -> removeGeofences: ".concat(String.valueOf(intent));
        service.removeGeofences(intent, null, packageName);
    }

    public final void removeGeofencesByIdsInternal(List<String> ids) throws RemoteException {
        " -> removeGeofences: ".concat(String.valueOf(ids));
        service.removeGeofences(null, ids, packageName);
    }

    public final void removeWifiFencesInternal(PendingIntent intent) throws RemoteException {
        " -> removeWifiFences: ".concat(String.valueOf(intent));
        service.removeWifiFences(intent, null, packageName);
    }

    public final void removeWifiFencesByIdsInternal(List<String> ids) throws RemoteException {
        " -> removeWifiFences: ".concat(String.valueOf(ids));
        service.removeWifiFences(null, ids, packageName);
    }

    public final void removeCellFencesInternal(PendingIntent intent) throws RemoteException {
        " -> removeCellFences: ".concat(String.valueOf(intent));
        service.removeCellFences(intent, null, packageName);
    }

    public final void removeCellFencesByIdsInternal(List<String> ids) throws RemoteException {
        " -> removeCellFences: ".concat(String.valueOf(ids));
        service.removeCellFences(null, ids, packageName);
    }

    public final void applyFenceMode(int event, int requestType) throws RemoteException {
        service.applyFenceMode(event, requestType, packageName);
    }

    /**
     * A new wrapper is built on each add, so every request gets its own status binder even when
     * the app reuses one GeofenceCallback. The cell and Wi-Fi adds below do the same.
     */
    public final void addGeofencesInternal(GeofencingRequest geofencingRequest, PendingIntent intent, GeofenceCallback callback) throws RemoteException {
        GeofenceCallbackWrapper wrapper = new GeofenceCallbackWrapper(callback);
        Objects.toString(geofencingRequest);
        String pkg = packageName;
        service.addGeofences(geofencingRequest, intent, pkg, wrapper);
    }

    public final void addCellFencesInternal(CellFencingRequest cellFencingRequest, PendingIntent intent, CellFenceCallback callback) throws RemoteException {
        CellFenceCallbackWrapper wrapper = new CellFenceCallbackWrapper(callback);
        Objects.toString(cellFencingRequest);
        String pkg = packageName;
        service.addCellFences(cellFencingRequest, intent, pkg, wrapper);
    }

    public final void addWifiFencesInternal(WifiFencingRequest wifiFencingRequest, PendingIntent intent, WifiFenceCallback callback) throws RemoteException {
        WifiFenceCallbackWrapper wrapper = new WifiFenceCallbackWrapper(callback);
        Objects.toString(wifiFencingRequest);
        String pkg = packageName;
        service.addWifiFences(wifiFencingRequest, intent, pkg, wrapper);
    }

    /**
     * Copies the service's list into a new ArrayList, so callers get a mutable list of their own.
     * The cell and Wi-Fi versions below work the same way.
     */
    public final ArrayList<String> fetchGeofenceIds() throws RemoteException {
        ArrayList<String> processed = new ArrayList<>();
        processed.addAll(service.getGeofenceIds(packageName));
        return processed;
    }

    public final ArrayList<String> fetchCellFenceIds() throws RemoteException {
        ArrayList<String> processed = new ArrayList<>();
        processed.addAll(service.getCellFenceIds(packageName));
        return processed;
    }

    public final ArrayList<String> fetchWifiFenceIds() throws RemoteException {
        ArrayList<String> processed = new ArrayList<>();
        processed.addAll(service.getWifiFenceIds(packageName));
        return processed;
    }

    public final int queryCellFenceCount() throws RemoteException {
        return service.getCellFenceCount(packageName);
    }

    public final int queryGeofenceCount() throws RemoteException {
        return service.getGeofenceCount(packageName);
    }

    /**
     * Each call registers a fresh anonymous listener that forwards fences, status and message id
     * unchanged to the app callback. The geofence and Wi-Fi versions below follow the same
     * pattern.
     */
    public final void setCellFenceResultCallbackInternal(CellFenceResultCallback callback) throws RemoteException {
        " -> setCellFenceResultCallback: ".concat(String.valueOf(callback));
        service.setCellFenceResultCallback(new CellFenceManager.CellFenceResultListener() {
            @Override
            public final void onCellFenceResult(List<CellFence> fences, int status, String msgId) {
                fences.toString();
                callback.onCellFenceResult(fences, status, msgId);
            }
        }, packageName);
    }

    public final void setGeofenceResultCallbackInternal(GeofenceResultCallback callback) throws RemoteException {
        " -> setGeofenceResultCallback: ".concat(String.valueOf(callback));
        service.setGeofenceResultCallback(new GeofenceResultListener.Stub() {
            @Override
            public final void onGeofenceResult(List<Geofence> geofences, int status, String msgId) {
                geofences.toString();
                callback.onGeofenceResult(geofences, status, msgId);
            }
        }, packageName);
    }

    public final void setWifiFenceResultCallbackInternal(WifiFenceResultCallback callback) throws RemoteException {
        " -> setWifiFenceResultCallback: ".concat(String.valueOf(callback));
        service.setWifiFenceResultCallback(new WifiFenceManager.WifiFenceResultListener() {
            @Override
            public final void onWifiFenceResult(List<WifiFence> fences, int status, String msgId) {
                fences.toString();
                callback.onWifiFenceResult(fences, status, msgId);
            }
        }, packageName);
    }

    /**
     * Must run before any other call, because the deferred paths dereference handler and
     * bindOcsService needs context. Inside, osSupported is decided before the bind request because
     * bindOcsService does nothing while it is false.
     */
    @Override
    public final void initialize(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.osSupported = false;
        try {
            int oplusOSVERSION = OplusBuild.getOplusOSVERSION();
            // Only versions strictly above 25 enable binding: 25 leaves osSupported false and 26
            // sets it. An exception from the version query also leaves it false, so such a device
            // never binds.
            if (oplusOSVERSION > 25) {
                this.osSupported = true;
            }
            "checkOSVersionAvailable, Version= ".concat(String.valueOf(oplusOSVERSION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindOcsService();
        this.callbackAdapter = new LocationClientProxy(this);
        // The handler is built around the proxy, so replayed commands re-check the connection but
        // not authorization.
        this.handler = new LocationCommandHandler(this.callbackAdapter);
    }

    /**
     * Fails at once instead of deferring when unbound or unauthorized. On success the service's
     * Location is passed to onSuccess as returned.
     */
    @Override
    public final void getLastKnownLocation(int priority, ResultCallback<Location> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            callback.onSuccess(service.getLastKnownLocation(priority, packageName));
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Intent variant with no wrapper kept in locationListeners. Updates are stopped through
     * removeLocationUpdates with the intent.
     */
    @Override
    public final void requestLocationUpdates(LocationRequest request, PendingIntent intent, ResultCallback<Void> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            sendLocationUpdatesRequest(null, request, intent);
            callback.onSuccess(null);
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Runs immediately when bound and authorized. Otherwise it is posted under code 13 with the
     * intent as payload. On the immediate path a RemoteException goes to onFailure without being
     * printed.
     */
    @Override
    public final void removeGeofences(PendingIntent intent, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                removeGeofencesInternal(intent);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return;
        }
        // Deferred path shared by the fence methods below. A pooled Message carries a what code
        // for the operation and a CallbackRequest holding the arguments and the result callback,
        // sent after DEFAULT_TIMEOUT_MS. The callback hears nothing until the handler acts on it.
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 13;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(intent, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * The map's monitor is held across the remote call, so registering and removing the same
     * callback cannot interleave. An existing wrapper is reused, so repeated requests with one
     * callback address the same binder on the service side.
     */
    @Override
    public final void requestLocationUpdatesWithListener(LocationRequest request, LocationCallback callback, ResultCallback<Void> listener) {
        if (!checkServiceReady(listener)) {
            return;
        }
        synchronized (locationListeners) {
            LocationCallbackWrapper existing = locationListeners.get(callback);
            if (existing == null) {
                existing = new LocationCallbackWrapper(callback);
                locationListeners.put(callback, existing);
            }
            // registered flips only after the send returns. If the send throws, finally drops the
            // callback's entry. onSuccess runs after the flag is set, so an exception thrown by
            // the app's own callback does not undo the registration.
            boolean registered = false;
            try {
                sendLocationUpdatesRequest(existing, request, null);
                registered = true;
                listener.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                listener.onFailure(e);
            } finally {
                if (!registered) {
                    locationListeners.remove(callback);
                }
            }
        }
    }

    /**
     * Looks up the wrapper created at request time, so the service receives the same binder object
     * it registered. The entry is removed only after the remote call succeeds, so a failed removal
     * can be retried. An unknown callback fails with IllegalArgumentException.
     */
    @Override
    public final void removeLocationUpdatesWithListener(LocationCallback callback, ResultCallback<Void> listener) {
        if (!checkServiceReady(listener)) {
            return;
        }
        synchronized (locationListeners) {
            LocationCallbackWrapper wrapper = locationListeners.get(callback);
            if (wrapper != null) {
                if (service != null) {
                    try {
                        " -> removeLocationUpdates: ".concat(String.valueOf(wrapper));
                        service.removeLocationUpdates(wrapper, null, packageName);
                        locationListeners.remove(callback);
                        listener.onSuccess(null);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        listener.onFailure(e);
                    }
                }
                return;
            }
            listener.onFailure(new IllegalArgumentException("callback is mismatch"));
        }
    }

    /**
     * Passes a null wrapper with the intent, mirroring the intent-based request methods;
     * locationListeners is not touched.
     */
    @Override
    public final void removeLocationUpdates(PendingIntent intent, ResultCallback<Void> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            " -> removeLocationUpdates: ".concat(String.valueOf(intent));
            service.removeLocationUpdates(null, intent, packageName);
            callback.onSuccess(null);
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Synchronous remote query whose Location result goes straight to onSuccess; it fails
     * immediately when not ready.
     */
    @Override
    public final void getCurrentLocation(ResultCallback<Location> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            callback.onSuccess(service.getCurrentLocation(packageName));
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Pushes a Location from the app to the service under this package name; fails immediately
     * when not ready.
     */
    @Override
    public final void reportLocation(Location location, ResultCallback<Void> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            service.reportLocation(location, packageName);
            callback.onSuccess(null);
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Wraps the service's settings states twice, first in a LocationSettingsResult and then in a
     * LocationSettingsResponse, before handing them to the callback.
     */
    @Override
    public final void checkLocationSettings(ResultCallback<LocationSettingsResponse> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            LocationSettingsStates locationSettingsStates = service.getLocationSettingsStates(packageName);
            LocationSettingsResult locationSettingsResult = new LocationSettingsResult(locationSettingsStates);
            callback.onSuccess(new LocationSettingsResponse(locationSettingsResult));
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Checks only the connection, not authorized, and catches every Exception rather than just
     * RemoteException. onSuccess(null) means the request was accepted; the location itself arrives
     * later through the wrapper's onCurrentLocation.
     */
    @Override
    public final void requestCurrentLocation(int priority, CurrentLocationCallback currentLocationCallback, ResultCallback<List<String>> resultCallback) {
        if (isServiceConnected()) {
            try {
                CurrentLocationCallbackWrapper wrapper = new CurrentLocationCallbackWrapper(currentLocationCallback);
                service.requestCurrentLocation(priority, packageName, wrapper);
                resultCallback.onSuccess(null);
            } catch (Exception e) {
                resultCallback.onFailure(e);
            }
        } else {
            resultCallback.onFailure(new RuntimeException("service is not available, please try later."));
        }
    }

    /**
     * Intent variant of a one-shot request; no wrapper is created or stored.
     */
    @Override
    public final void requestSingleUpdate(LocationRequest request, PendingIntent intent, ResultCallback<Void> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            sendSingleUpdateRequest(null, request, intent);
            callback.onSuccess(null);
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Uses the same wrapper map and rollback as requestLocationUpdatesWithListener, so one
     * callback maps to one wrapper across single and continuous requests.
     */
    @Override
    public final void requestSingleUpdateWithListener(LocationRequest request, LocationCallback callback, ResultCallback<Void> listener) {
        if (!checkServiceReady(listener)) {
            return;
        }
        synchronized (locationListeners) {
            LocationCallbackWrapper existing = locationListeners.get(callback);
            if (existing == null) {
                existing = new LocationCallbackWrapper(callback);
                locationListeners.put(callback, existing);
            }
            boolean registered = false;
            try {
                sendSingleUpdateRequest(existing, request, null);
                registered = true;
                listener.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                listener.onFailure(e);
            } finally {
                if (!registered) {
                    locationListeners.remove(callback);
                }
            }
        }
    }

    /**
     * Returns the ids synchronously and also through the callback, and, unlike the other getters,
     * accepts a null callback. After a RemoteException, or when deferred, it returns an empty
     * list. The code 16 request is posted only when a callback exists to receive the answer.
     */
    @Override
    public final List<String> getGeofenceIds(ResultCallback<List<String>> callback) {
        ArrayList<String> ids = new ArrayList<>();
        if (isServiceConnected() && isAuthorized()) {
            try {
                ids = fetchGeofenceIds();
                if (callback != null) {
                    callback.onSuccess(ids);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
            return ids;
        }
        if (callback != null) {
            LocationCommandHandler locationCommandHandler = handler;
            Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
            Message obtain = Message.obtain();
            obtain.what = 16;
            obtain.obj = locationCommandHandler.new CallbackRequest<>(null, callback);
            locationCommandHandler.handler.sendMessageDelayed(obtain, l);
        }
        return ids;
    }

    /**
     * The deferred form packs request, intent and status callback into GeofenceArgs under code 12.
     * The listener learns only whether the add was sent; fence statuses go to the
     * GeofenceCallback.
     */
    @Override
    public final void addGeofences(GeofencingRequest geofencingRequest, PendingIntent intent, GeofenceCallback callback, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                addGeofencesInternal(geofencingRequest, intent, callback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 12;
        LocationCommandHandler.GeofenceArgs geofenceArgs = locationCommandHandler.new GeofenceArgs(geofencingRequest, intent, callback);
        obtain.obj = locationCommandHandler.new CallbackRequest<>(geofenceArgs, listener);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Id-based twin of removeGeofences, deferred under code 14 with the id list as payload.
     */
    @Override
    public final void removeGeofencesByIds(List<String> ids, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                removeGeofencesByIdsInternal(ids);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 14;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(ids, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Deferred under code 15 with the result callback as payload; each immediate or replayed run
     * registers a new forwarding listener.
     */
    @Override
    public final void setGeofenceResultCallback(GeofenceResultCallback callback, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                setGeofenceResultCallbackInternal(callback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 15;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(callback, listener);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Cell-fence counterpart of addGeofences: its CellFenceArgs are deferred under code 24, and a
     * RemoteException is printed before being reported.
     */
    @Override
    public final void addCellFences(CellFencingRequest cellFencingRequest, PendingIntent intent, CellFenceCallback callback, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                addCellFencesInternal(cellFencingRequest, intent, callback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                listener.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 24;
        LocationCommandHandler.CellFenceArgs cellFenceArgs = locationCommandHandler.new CellFenceArgs(cellFencingRequest, intent, callback);
        obtain.obj = locationCommandHandler.new CallbackRequest<>(cellFenceArgs, listener);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Unlike getGeofenceIds, this calls the callback without a null check, so a callback is
     * required. Only the immediate path fills the returned list; deferred calls return an empty
     * list and deliver the ids later under code 28.
     */
    @Override
    public final List<String> getCellFenceIds(ResultCallback<List<String>> callback) {
        ArrayList<String> ids = new ArrayList<>();
        if (isServiceConnected() && isAuthorized()) {
            try {
                ids = fetchCellFenceIds();
                callback.onSuccess(ids);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return ids;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 28;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(null, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
        return ids;
    }

    /**
     * Cell-fence removal by ids, deferred under code 26 with the id list as payload.
     */
    @Override
    public final void removeCellFencesByIds(List<String> ids, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                removeCellFencesByIdsInternal(ids);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 26;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(ids, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Cell-fence removal by intent, deferred under code 25 with the intent as payload.
     */
    @Override
    public final void removeCellFences(PendingIntent intent, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                removeCellFencesInternal(intent);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                callback.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 25;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(intent, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Wi-Fi fence removal by intent, deferred under code 19 with the intent as payload.
     */
    @Override
    public final void removeWifiFences(PendingIntent intent, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                removeWifiFencesInternal(intent);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 19;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(intent, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Has no deferred path: when not bound and authorized it fails at once with a RuntimeException
     * asking to try later.
     */
    @Override
    public final void clearWifiFences(ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                service.clearWifiFences(packageName);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return;
        }
        callback.onFailure(new RuntimeException("service is not available, please try later."));
    }

    /**
     * Wi-Fi fence removal by ids, deferred under code 20 with the id list as payload.
     */
    @Override
    public final void removeWifiFencesByIds(List<String> ids, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                removeWifiFencesByIdsInternal(ids);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                callback.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 20;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(ids, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Deferred under code 27 with the cell result callback as payload.
     */
    @Override
    public final void setCellFenceResultCallback(CellFenceResultCallback callback, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                setCellFenceResultCallbackInternal(callback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 27;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(callback, listener);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Deferred under code 21 with the Wi-Fi result callback as payload; a RemoteException is
     * printed before being reported.
     */
    @Override
    public final void setWifiFenceResultCallback(WifiFenceResultCallback callback, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                setWifiFenceResultCallbackInternal(callback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                listener.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 21;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(callback, listener);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Both ints go unchanged to applyFenceState, and when deferred they travel as an ActionPair
     * under code 17.
     */
    @Override
    public final void setScanParams(int param1, int param2, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                applyFenceState(param1, param2);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 17;
        LocationCommandHandler.ActionPair actionPair = locationCommandHandler.new ActionPair(param1, param2);
        obtain.obj = locationCommandHandler.new CallbackRequest<>(actionPair, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Routes both ints to applyFenceMode, deferred as a ResponsePair under code 23.
     */
    @Override
    public final void setWifiScanParams(int param1, int param2, ResultCallback<Void> callback) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                applyFenceMode(param1, param2);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                e.printStackTrace();
                callback.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 23;
        LocationCommandHandler.ResponsePair responsePair = locationCommandHandler.new ResponsePair(param1, param2);
        obtain.obj = locationCommandHandler.new CallbackRequest<>(responsePair, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Checks only the connection and never defers. The return value separates outcomes: the count
     * on success, 0 after a RemoteException and -1 when unbound. For example, an unbound client
     * returns -1 and also gets onFailure.
     */
    @Override
    public final int getWifiFenceCount(ResultCallback<Integer> callback) {
        int count;
        if (isServiceConnected()) {
            try {
                count = service.getWifiFenceCount(packageName);
                callback.onSuccess(count);
            } catch (RemoteException e) {
                callback.onFailure(e);
                count = 0;
            }
        } else {
            callback.onFailure(new RuntimeException("service is not available, please try later."));
            count = -1;
        }
        return count;
    }

    /**
     * Checks only the connection, not authorized, and has no deferred path.
     */
    @Override
    public final void clearCellFences(ResultCallback<Void> callback) {
        if (isServiceConnected()) {
            try {
                service.clearCellFences(packageName);
                callback.onSuccess(null);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return;
        }
        callback.onFailure(new RuntimeException("service is not available, please try later."));
    }

    /**
     * Returns 0 both when deferred and after a RemoteException, so the return value cannot
     * distinguish an empty set from a pending answer. The callback receives the real count, later
     * under code 29 when deferred.
     */
    @Override
    public final int getCellFenceCount(ResultCallback<Integer> callback) {
        boolean connected = isServiceConnected();
        int count = 0;
        if (connected && isAuthorized()) {
            try {
                count = queryCellFenceCount();
                callback.onSuccess(count);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return count;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 29;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(null, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
        return 0;
    }

    /**
     * Wi-Fi counterpart of addGeofences, deferred as WifiFenceArgs under code 18.
     */
    @Override
    public final void addWifiFences(WifiFencingRequest wifiFencingRequest, PendingIntent intent, WifiFenceCallback callback, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                addWifiFencesInternal(wifiFencingRequest, intent, callback);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
            return;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 18;
        LocationCommandHandler.WifiFenceArgs wifiFenceArgs = locationCommandHandler.new WifiFenceArgs(wifiFencingRequest, intent, callback);
        obtain.obj = locationCommandHandler.new CallbackRequest<>(wifiFenceArgs, listener);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
    }

    /**
     * Same shape as getCellFenceIds: the callback is required, and deferral under code 22 returns
     * an empty list now.
     */
    @Override
    public final List<String> getWifiFenceIds(ResultCallback<List<String>> callback) {
        ArrayList<String> ids = new ArrayList<>();
        if (isServiceConnected() && isAuthorized()) {
            try {
                ids = fetchWifiFenceIds();
                callback.onSuccess(ids);
            } catch (RemoteException e) {
                callback.onFailure(e);
            }
            return ids;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 22;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(null, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
        return ids;
    }

    /**
     * Returns 0 when deferred under code 11 or after a RemoteException; only the callback carries
     * the real count in those cases.
     */
    @Override
    public final int getGeofenceCount(ResultCallback<Integer> callback) {
        boolean connected = isServiceConnected();
        int count = 0;
        if (connected && isAuthorized()) {
            try {
                count = queryGeofenceCount();
                callback.onSuccess(count);
            } catch (RemoteException e) {
                e.printStackTrace();
                callback.onFailure(e);
            }
            return count;
        }
        LocationCommandHandler locationCommandHandler = handler;
        Long l = LocationCommandHandler.DEFAULT_TIMEOUT_MS;
        Message obtain = Message.obtain();
        obtain.what = 11;
        obtain.obj = locationCommandHandler.new CallbackRequest<>(null, callback);
        locationCommandHandler.handler.sendMessageDelayed(obtain, l);
        return 0;
    }

    /**
     * Returns false on any failure, the same value as a real false from the service, so only the
     * callback distinguishes them. Never deferred.
     */
    @Override
    public final boolean isMockEnabled(ResultCallback<Boolean> callback) {
        boolean connected = isServiceConnected();
        boolean z = false;
        Exception exception;
        if (connected && isAuthorized()) {
            try {
                boolean mockEnabled = service.isMockEnabled();
                callback.onSuccess(mockEnabled);
                return mockEnabled;
            } catch (RemoteException e) {
                exception = e;
            }
        } else {
            exception = new RuntimeException("service is not available, please try later.");
        }
        callback.onFailure(exception);
        return z;
    }

    /**
     * Fails fast through checkServiceReady; otherwise passes the flag and the package name to the
     * service.
     */
    @Override
    public final void setMockEnabled(boolean canMock, ResultCallback<Void> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            " -> setMockMode: ".concat(String.valueOf(canMock));
            service.setMockEnabled(canMock, packageName);
            callback.onSuccess(null);
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Clears every fence kind for this package in one remote call, and fails fast when not ready.
     */
    @Override
    public final void clearAllFences(ResultCallback<Void> callback) {
        if (!checkServiceReady(callback)) {
            return;
        }
        try {
            service.clearAllFences(packageName);
            callback.onSuccess(null);
        } catch (RemoteException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * The dispatcher is registered with the service only for the first listener; later listeners
     * join parkingListeners and share it. onSuccess reports whether the listener was newly added,
     * false for null or a duplicate. If the service refuses registration, it also reports false
     * and discards the dispatcher so the next add tries again.
     */
    @Override
    public final void addParkingLotListener(ParkingLotClient.ParkingLotListener listener, ResultCallback<Boolean> listenerResult) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                if (listener == null) {
                    listenerResult.onSuccess(false);
                    return;
                }
                if (parkingDispatcher == null) {
                    ParkingStateDispatcher dispatcher = parkingDispatcher = new ParkingStateDispatcher();
                    if (service.registerIodCallback(dispatcher, packageName)) {
                        listenerResult.onSuccess(parkingListeners.add(listener));
                        return;
                    }
                    parkingDispatcher = null;
                    listenerResult.onSuccess(false);
                    return;
                }
                listenerResult.onSuccess(parkingListeners.add(listener));
            } catch (RemoteException e) {
                listenerResult.onFailure(e);
            }
            return;
        }
        listenerResult.onFailure(new RuntimeException("service is not available, please try later."));
    }

    /**
     * Unregisters the dispatcher only when the removed listener was the last one. With A and B
     * registered, removing A reports true and keeps the dispatcher. Removing B empties the set, so
     * the service's unregister result is reported and the dispatcher is cleared whatever that
     * result was. An unknown listener reports false.
     */
    @Override
    public final void removeParkingLotListener(ParkingLotClient.ParkingLotListener parkingLotListener, ResultCallback<Boolean> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                if (!parkingListeners.remove(parkingLotListener)) {
                    listener.onSuccess(false);
                } else if (!parkingListeners.isEmpty() || parkingDispatcher == null) {
                    listener.onSuccess(true);
                } else {
                    listener.onSuccess(service.unregisterIodCallback(parkingDispatcher, packageName));
                    parkingDispatcher = null;
                }
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
            return;
        }
        listener.onFailure(new RuntimeException("service is not available, please try later."));
    }

    /**
     * Passes the Bundle to the service without the package name and returns the reply, or null on
     * any failure.
     */
    @Override
    public final Bundle sendExtras(Bundle bundle, ResultCallback<Bundle> callback) {
        boolean connected = isServiceConnected();
        Bundle empty = null;
        Exception exception;
        if (connected && isAuthorized()) {
            try {
                Bundle result = service.sendExtras(bundle);
                callback.onSuccess(result);
                return result;
            } catch (RemoteException e) {
                exception = e;
            }
        } else {
            exception = new RuntimeException("service is not available, please try later.");
        }
        callback.onFailure(exception);
        return empty;
    }

    /**
     * Prefixes the service's reply with a fixed SDK version and a colon. Returns an empty string
     * when not connected, which also starts a bind, and null when the remote call throws.
     */
    public final String getSdkVersionInfo() {
        if (!isServiceConnected()) {
            return "";
        }
        try {
            return "1.0.6:" + service.getSdkVersion(isAuthorized(), packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * authorized becomes true only when the error code equals 1001. Any other code blocks the
     * gated calls and makes the location wrappers drop events until a later result sets it again.
     */
    @Override
    public final void updateAuthState(AuthResult authState) {
        authorized = authState.getErrrorCode() == 1001;
        if (!authorized) {
            authState.getErrrorCode();
        }
    }

    /**
     * Forwards permission name and level without the package name, and fails at once when not
     * bound and authorized.
     */
    @Override
    public final void grantPermission(String permission, int permissionLevel, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                service.grantPermission(permission, permissionLevel);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
            return;
        }
        listener.onFailure(new RuntimeException("service is not available, please try later."));
    }

    /**
     * Returns -1 on every failure, whether unbound or a RemoteException; otherwise returns the
     * service's offset for the given interval, also passed to onSuccess.
     */
    @Override
    public final long getTimeOffset(long intervalInMillis, ResultCallback<Long> listener) {
        boolean connected = isServiceConnected();
        long offset = -1L;
        Exception exception;
        if (connected && isAuthorized()) {
            try {
                offset = service.getTimeOffset(intervalInMillis, packageName);
                listener.onSuccess(offset);
                return offset;
            } catch (RemoteException e) {
                exception = e;
            }
        } else {
            exception = new RuntimeException("service is not available, please try later.");
        }
        listener.onFailure(exception);
        return offset;
    }

    /**
     * Sends the interval with the package name, with no deferred path.
     */
    @Override
    public final void setLocationInterval(long intervalInMillis, ResultCallback<Void> listener) {
        if (isServiceConnected() && isAuthorized()) {
            try {
                service.setLocationInterval(intervalInMillis, packageName);
                listener.onSuccess(null);
            } catch (RemoteException e) {
                listener.onFailure(e);
            }
            return;
        }
        listener.onFailure(new RuntimeException("service is not available, please try later."));
    }

    /**
     * Returns -1 on failure; otherwise returns the service's checkPermission value, which is also
     * given to onSuccess.
     */
    @Override
    public final int getPermissionState(String permission, ResultCallback<Integer> listener) {
        boolean connected = isServiceConnected();
        int failed = -1;
        Exception exception;
        if (connected && isAuthorized()) {
            try {
                int checkPermission = service.checkPermission(permission);
                listener.onSuccess(checkPermission);
                return checkPermission;
            } catch (RemoteException e) {
                exception = e;
            }
        } else {
            exception = new RuntimeException("service is not available, please try later.");
        }
        listener.onFailure(exception);
        return failed;
    }
}
