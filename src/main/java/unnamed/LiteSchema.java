package unnamed;

/** NewInstanceSchema of the lite runtime: the message makes the instance itself. */
public final class LiteSchema implements NewInstanceSchema {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessageLite<?, ?>) defaultInstance).newMutableInstance();
    }
}
