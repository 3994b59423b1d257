package com.google.android.gms.common.api;

import android.os.Bundle;

/**
 * Stand-in for Play Services' GoogleApiClient (the service is not rebuilt): the handle that API
 * calls are queued on, with its connection callback interfaces. It never connects.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(Object result);
    }

    public boolean isConnected() {
        return false;
    }
}
