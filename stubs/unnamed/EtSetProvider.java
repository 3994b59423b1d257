package unnamed;

import java.util.Collections;

/** Stand-in for the Google Mobile Ads SDK's internal set of load listeners (ads are not rebuilt): none are registered. */
public class EtSetProvider extends ListenerRegistry<LoadListener> {
    public EtSetProvider() {
        super(Collections.emptySet());
    }

    public void forEachItem(ListenerRegistrar<LoadListener> action) {
        dispatch(action);
    }
}
