package unnamed;

import android.os.Bundle;

// Stand-in for an internal of the ads SDK: the signal that would add each mediation adapter's
// versions to an ad request.
public class AdapterVersionsResult implements BundleConsumer<Object> {
    public final Bundle versions;
    public final Object extra;

    public AdapterVersionsResult(Bundle versions, Object extra) {
        this.versions = versions;
        this.extra = extra;
    }

    @Override
    public void apply(Object target) {
    }
}
