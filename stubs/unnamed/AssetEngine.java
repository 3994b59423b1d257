package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

/** Stand-in for a Google Mobile Ads SDK internal (the HTTP assets cache service client; ad services are not rebuilt): it never connects. */
public class AssetEngine {
    public AssetEngine(Context context, Looper looper, BaseServiceClient.ConnectionCallbacks callbacks, BaseGmsClient.BaseOnConnectionFailedListener failureListener) {
    }

    public void connect() {
    }

    public void release() {
    }

    public Object getService() throws DeadObjectException {
        return null;
    }
}
