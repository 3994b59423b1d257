package unnamed;

/** What a protobuf message and its builder both answer. */
public interface MessageLiteOrBuilder {
    boolean isInitialized();
}
