package unnamed;

import android.os.IBinder;

// Stand-in for a Play services SMS retriever internal: its service in another process; calls are not sent (no Play services here).
public final class SmsRetrieverServiceProxy extends RemoteProxy2 implements LocationCallbacks {
    public SmsRetrieverServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    @Override
    public void registerListener(String s, StatusCallbackBase callback) {
    }

    @Override
    public void removeListener(StatusCallbackBase callback) {
    }
}
