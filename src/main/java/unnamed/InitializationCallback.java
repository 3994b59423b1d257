package unnamed;

import java.util.List;

/**
 * Interface of InitializationCallbackProxy; the members its implementers provide.
 */
public interface InitializationCallback {
    void onInitializationStatus(List<AdapterStatusParcel> list);
}
