package unnamed;

// Stand-in for an internal of the ads SDK: the helpers its client code reaches.
public final class ClientSingletons {
    public static final ClientSingletons current = new ClientSingletons();
    public final AdIdHelper adIdHelper = new AdIdHelper();
}
