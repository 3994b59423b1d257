package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's internal JS engine loader (ads are not rebuilt): there is no engine to load. */
public class EngineLoader implements CatchFunction<Object, Object> {
    public EngineLoader(Context context, EngineStore store, AppSettings settings, ClientConfig logger, String scriptUrl) {
    }

    @Override
    public ListenableTask<Object> apply(Object input) {
        return Tasks.immediateFailedFuture(new JsEngineException("no JS engine"));
    }
}
