package unnamed;

import android.os.Bundle;

/** Stand-in for the Google Mobile Ads SDK's internal scoped component factory (ads are not rebuilt): a subclass builds the scope's task. */
public abstract class ScopedFactory<T> {
    public ListenableTask<T> create(AdRequestDelegate handle, Bundle state) {
        return null;
    }

    public ListenableFuture<T> createPresenter(AdRequestDelegate handle, Bundle state) {
        return null;
    }
}
