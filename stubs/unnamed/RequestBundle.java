package unnamed;

import android.os.Bundle;

// Stand-in for an internal of the ads SDK: the module that hands a request's handle and state to
// the components built for it.
public class RequestBundle {
    public final AdRequestDelegate adHolder;
    public final Bundle state;

    public RequestBundle(AdRequestDelegate adHolder, Bundle state) {
        this.adHolder = adHolder;
        this.state = state;
    }

    public static class ComponentBuilderFactory {
        public AdRequestDelegate handle;
        public Bundle state;

        public RequestBundle build() {
            return new RequestBundle(handle, state);
        }
    }
}
