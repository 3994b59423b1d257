package unnamed;

/**
 * Self-typed, so each implementation compares only against its own type.
 */
public interface Measurable<T extends Measurable<T>>
        extends Comparable<T> {

    int priority();

    boolean isActive();

    ValueBuilder combine(ValueBuilder value, KeyProto key);

    Snapshot createSnapshot();

    FieldType getBounds();

    CloneableMessage mergeWith(CloneableMessage a, CloneableMessage b);

    boolean isReady();
}
