/*
 * Factory whose get pulls a RequestContext and then a ListenerDelegate from the two injected
 * providers. It builds a fresh AdRequestEventListener from them on every call.
 */
package unnamed;

/**
 * Provides an AdRequestEventListener built from its two dependencies.
 */
public final class ServiceFactory20 implements Provider3 {

    public final Provider6<RequestContext> primaryProvider;
    public final Provider6<ListenerDelegate> secondaryProvider;

    public ServiceFactory20(Provider6<RequestContext> primaryProvider, Provider6<ListenerDelegate> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
    @Override
    public final Object get() {
        RequestContext primary = primaryProvider.get();
        ListenerDelegate secondary = secondaryProvider.get();
        return new AdRequestEventListener(primary,secondary);
    }
}
