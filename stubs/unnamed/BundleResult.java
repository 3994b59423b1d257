package unnamed;

import android.os.Bundle;

// Stand-in for an internal of the ads SDK: a signal that would add its bundle to an ad request.
public class BundleResult implements BundleConsumer<Object> {
    public final Bundle bundle;
    public final Object extra;

    public BundleResult(Object bundle) {
        this((Bundle) bundle, null);
    }

    public BundleResult(Bundle bundle, Object extra) {
        this.bundle = bundle;
        this.extra = extra;
    }

    @Override
    public void apply(Object target) {
    }
}
