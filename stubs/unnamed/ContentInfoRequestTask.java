package unnamed;

import android.os.Bundle;

/** Stand-in for an ads SDK internal (not rebuilt): the request signal that would add the content info to the ad request; it adds nothing. */
public class ContentInfoRequestTask implements BundleConsumer<Bundle> {
    public final ContentInfoSupplier supplier;

    public ContentInfoRequestTask(ContentInfoSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void apply(Bundle bundle) {
    }
}
