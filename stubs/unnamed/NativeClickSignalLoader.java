package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK's internal native click-signal loader (ads are not rebuilt): there are no click signals. */
public class NativeClickSignalLoader {
    public Executor executor;

    public ListenableTask requestSignals(String function) {
        return Tasks.immediateFailedFuture(new JsEngineException("no click signals"));
    }
}
