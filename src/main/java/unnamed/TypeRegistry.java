package unnamed;

/**
 * Tells which message classes it knows and gives their Collection2 (MessageInfoFactoryChain asks
 * each of its registries in turn; NoOpTypeRegistry knows none).
 */
public interface TypeRegistry {
    boolean isSupported(Class<?> messageClass);

    Collection2 createMessageInfo(Class<?> messageClass);
}
