/*
 * Self-typed comparable contract offering priority, activity and readiness checks plus operations
 * that combine and merge messages.
 */
package unnamed;

public interface Measurable<T extends Measurable<T>>
        extends Comparable<T> {

    int priority();

    boolean isActive();

    CloneableMessage2 combine(CloneableMessage2 value, KeyProto key);

    FieldType createSnapshot();

    WireFieldType getBounds();

    CloneableMessage mergeWith(CloneableMessage a, CloneableMessage b);

    boolean isReady();
}
