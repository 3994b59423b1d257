package unnamed;

import android.os.Bundle;

/** Stand-in for the Google Mobile Ads SDK's factory of an ad format's request-scoped component. (Smallest version; s4 owns the name.) */
public abstract class ScopedFactory<T> {
    public ListenableTask<T> create(AdRequestDelegate handle, Bundle state) {
        return null;
    }
}
