package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of an instream video ad's web view. */
public class InstreamAdHolder {
    public InstreamAdHolder(AdRequestDelegate delegate, Executor executor, Object config) {
    }
}
