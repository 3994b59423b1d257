package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the handler of requests made with the app context. */
public class ContextRequestHandler {
    public ContextRequestHandler(Context context, RequestFactory requestFactory, Clock clock, CallbackExecutor executor, ResultCallback10 callback) {
    }
}
