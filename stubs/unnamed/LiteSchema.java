package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** NewInstanceSchema of the lite runtime: the message makes the instance itself. */
public final class LiteSchema implements NewInstanceSchema {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessageLite<?, ?>) defaultInstance).newMutableInstance();
    }
}
