package unnamed;

/** Stand-in for the ads SDK's mediation adapter holder (mediation is not rebuilt): an adapter, its listener and its name. */
public final class InitializerHolder<AdapterT, ListenerT> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String adapterName;

    public InitializerHolder(AdapterT adapter, ListenerT listener, String adapterName) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterName = adapterName;
    }
}
