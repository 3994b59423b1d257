/*
 * Adds the stored memory-info bundle under android_mem_info inside the device bundle nested in the
 * given Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class MemInfoBundleWriter implements BundleConsumer {
    public final Bundle memInfo;

    public MemInfoBundleWriter(Bundle bundle) {
        this.memInfo = bundle;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle orCreateBundle = ParcelUtils2.getOrCreateBundle(bundle, "device");
        orCreateBundle.putBundle("android_mem_info", this.memInfo);
        // Writing device back attaches it when getOrCreateBundle had to create it; an existing one
        // is replaced by itself.
        bundle.putBundle("device", orCreateBundle);
    }
}
