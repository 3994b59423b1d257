package unnamed;

import java.util.Set;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the loader of an ad page and the listeners told of it. */
public class PageLoader extends ListenerRegistry<StringPairCallback> {
    public PageLoader(Set<ExecutorHolder<StringPairCallback>> listeners) {
        super(listeners);
    }
}
