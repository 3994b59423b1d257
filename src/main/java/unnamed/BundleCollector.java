/*
 * Merges every event's bundle into one accumulated Bundle and then tells each registered listener
 * through onBundleChanged. Because onEvent is synchronized, merges and dispatches from different
 * threads run one at a time.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleCollector extends ListenerRegistry<DeprecatedPlaceholder> implements BundleEventListener {
    public Bundle extras;

    public BundleCollector(Set<ExecutorHolder<DeprecatedPlaceholder>> set) {
        super(set);
        this.extras = new Bundle();
    }

    @Override
    public final synchronized void onEvent(String str, Bundle bundle) {
        this.extras.putAll(bundle);
        dispatch(DeprecatedPlaceholder::onBundleChanged);
    }
}
