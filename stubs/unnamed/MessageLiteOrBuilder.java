package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** What a protobuf message and its builder both answer. */
public interface MessageLiteOrBuilder {
    boolean isInitialized();
}
