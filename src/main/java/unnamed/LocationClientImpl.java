/*
 * Sends location and geofence requests to a connected service, keyed by listener so each listener
 * keeps one ResultCallbackHolder across calls. requestUpdates checks the connection, then finds or
 * creates the holder under the lock on its map and sends it in a request parcel.
 * removeAllListeners sends a removal for every stored entry of all three maps and then empties
 * them, and disableMode turns mock mode off only while modeEnabled is set.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

public final class LocationClientImpl {

    public final ServiceInterfaceProvider<LocationServiceInterface> service;

    public boolean modeEnabled = false;

    public final Map<GmsListenerHolder.ListenerKey<LocationUpdateCallback>, ResultCallbackHolder> callbackHolders = new HashMap<>();

    public final Map<GmsListenerHolder.ListenerKey<Object>, DefaultComponent> defaultComponents = new HashMap<>();

    public final Map<GmsListenerHolder.ListenerKey<Object>, EmptyRuntimeSubclass> runtimeSubclasses = new HashMap<>();

    public final void requestUpdates(LocationRequest locationRequest, GmsListenerHolder<LocationUpdateCallback> listenerHolder, FusedCallback callback) throws RemoteException {
        this.service.checkConnected();
        GmsListenerHolder.ListenerKey<LocationUpdateCallback> key = listenerHolder.listenerKey;
        ResultCallbackHolder holder;
        // A listener holder without a key gets no callback holder, and then no request is sent at
        // all.
        if (key == null) {
            holder = null;
        } else {
            // The lookup and insert happen under the map's lock, so concurrent calls with one key
            // share a single holder rather than creating two.
            synchronized (this.callbackHolders) {
                holder = this.callbackHolders.get(key);
                if (holder == null) {
                    holder = new ResultCallbackHolder(listenerHolder);
                }
                this.callbackHolders.put(key, holder);
            }
        }
        if (holder != null) {
            // Wraps the LocationRequest with the library's default list, passes the holder as the
            // callback, and adds the FusedCallback's binder only when a callback was given.
            this.service.getService().setGeofenceRequest(new GeofenceRequestParcel(1, new LocationSettingsRequest(locationRequest, LocationSettingsRequest.DEFAULT_LIST, null, false, false, false, null, false, false, null, Long.MAX_VALUE), holder, null, null, callback == null ? null : callback.asBinder()));
        }
    }

    public LocationClientImpl(Context context, ServiceInterfaceProvider<LocationServiceInterface> service) {
        this.service = service;
    }

    /**
     * Each map is emptied under its own lock after its removal requests are sent; if a service
     * call throws RemoteException, the rest of that map and the maps after it are left as they
     * were.
     */
    public final void removeAllListeners() throws RemoteException {
        synchronized (this.callbackHolders) {
            for (ResultCallbackHolder holder : this.callbackHolders.values()) {
                if (holder != null) {
                    this.service.getService().setGeofenceRequest(GeofenceRequestParcel.forRemoval(holder, null));
                }
            }
            this.callbackHolders.clear();
        }
        synchronized (this.runtimeSubclasses) {
            for (EmptyRuntimeSubclass subclass : this.runtimeSubclasses.values()) {
                if (subclass != null) {
                    this.service.getService().setGeofenceRequest(new GeofenceRequestParcel(2, null, null, null, subclass, null));
                }
            }
            this.runtimeSubclasses.clear();
        }
        synchronized (this.defaultComponents) {
            for (DefaultComponent component : this.defaultComponents.values()) {
                if (component != null) {
                    this.service.getService().setLocationRequest(new LocationRequestParcel(2, null, component, null));
                }
            }
            this.defaultComponents.clear();
        }
    }

    public final void disableMode() throws RemoteException {
        // The flag is cleared only after setMockMode(false) returns, so a failing call leaves it
        // set.
        if (this.modeEnabled) {
            this.service.checkConnected();
            this.service.getService().setMockMode(false);
            this.modeEnabled = false;
        }
    }
}
