package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/**
 * Tells which message classes it knows and gives their Collection2 (MessageInfoFactoryChain asks
 * each of its registries in turn; NoOpTypeRegistry knows none).
 */
public interface TypeRegistry {
    boolean isSupported(Class<?> messageClass);

    Collection2 createMessageInfo(Class<?> messageClass);
}
