package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the registry of remote key-management clients; there is no remote service, so it hands out no cipher. */
public final class PrimitiveRegistry {
    private static final PrimitiveRegistry NONE = new PrimitiveRegistry();

    public static PrimitiveRegistry getManager(String keyUri) {
        return NONE;
    }

    public AssociatedDataCipher getPrimitive(String keyUri) {
        return null;
    }
}
