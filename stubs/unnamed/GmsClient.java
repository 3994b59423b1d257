package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Stand-in for Google Play services' client of a bound Play service (no Play services here: it never connects). */
public abstract class GmsClient<T extends IInterface> {
    public final Context context;
    public final Looper looper;

    public GmsClient(Context context, Looper looper, int serviceId, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener, String realClientName) {
        this.context = context;
        this.looper = looper;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public int getMinApkVersion() {
        return 0;
    }

    public T getServiceInterface() throws DeadObjectException {
        return null;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    /** What hears that the client connected or was suspended. */
    public interface ConnectionCallbacks {
    }

    /** What hears that the connection failed. */
    public interface ConnectionFailedListener {
    }
}
