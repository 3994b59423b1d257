/*
 * Writes network details into a Bundle that arrives as an Object. Carrier, count, generation and
 * phone type go at the top level. Network state and the metered flag go into a nested device, then
 * network, bundle, reusing nested bundles that are already present.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkInfoBundler implements BundleConsumer {
    public final String carrier;
    public final int count;
    public final int generation;
    public final int networkState;
    public final int phoneType;
    public final boolean metered;

    /**
     * The strength argument is stored as generation and written under the key gnt.
     */
    public NetworkInfoBundler(String carrier, int count, int strength, int phoneType, boolean metered, int networkState) {
        this.carrier = carrier;
        this.count = count;
        this.generation = strength;
        this.phoneType = phoneType;
        this.metered = metered;
        this.networkState = networkState;
    }


    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        String carrier = this.carrier;
        // A null or empty carrier is left out instead of being written.
        if (!TextUtils.isEmpty(carrier)) {
            bundle.putString("carrier", carrier);
        }
        // The flag passed to putIntIf is false exactly when count equals -2.
        ParcelUtils2.putIntIf(bundle, "cnt", this.count, this.count != -2);
        bundle.putInt("gnt", this.generation);
        bundle.putInt("pt", this.phoneType);
        Bundle bundle2 = bundle.getBundle("device");
        // An existing device bundle is reused, so values already in it are kept; putBundle is
        // still called so that a newly created one gets attached.
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle.putBundle("device", bundle2);
        Bundle bundle3 = bundle2.getBundle("network");
        if (bundle3 == null) {
            bundle3 = new Bundle();
        }
        bundle2.putBundle("network", bundle3);
        // The same reuse applies to the network bundle, so only these two keys are overwritten in
        // it.
        bundle3.putInt("active_network_state", this.networkState);
        bundle3.putBoolean("active_network_metered", this.metered);
    }
}
