package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's internal ad worker (ads are not rebuilt). */
public class WorkerImpl {
    public WorkerImpl(AppComponent2 component, Context context, String adUnitId, WorkerFactory factory, RemoteCallbackForwarder forwarder,
            AppSettings settings) {
    }
}
