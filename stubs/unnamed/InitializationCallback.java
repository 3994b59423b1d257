package unnamed;

import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of InitializationCallbackProxy; the members its implementers provide.
 */
public interface InitializationCallback {
    void onInitializationStatus(List<AdapterStatusParcel> list);
}
