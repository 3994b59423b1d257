package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Makes a new, mutable instance of a message from its default instance. */
public interface NewInstanceSchema {
    Object newInstance(Object defaultInstance);
}
