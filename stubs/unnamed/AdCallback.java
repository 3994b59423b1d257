package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the callback an ads component reports a converted result to. */
public class AdCallback {
    public AdCallback(Executor executor, Object clock) {
    }

    public void onResult(Object result) {
    }
}
