package unnamed;

/** Stand-in for a protobuf-lite internal: the message-info registry of generated messages; these copies carry no field encoding, so it knows no class. */
public final class DefaultInfoProvider implements TypeRegistry {
    public static final TypeRegistry INSTANCE = new DefaultInfoProvider();

    @Override
    public boolean isSupported(Class<?> messageClass) {
        return false;
    }

    @Override
    public Collection2 createMessageInfo(Class<?> messageClass) {
        return null;
    }
}
