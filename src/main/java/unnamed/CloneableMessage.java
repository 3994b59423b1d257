/*
 * Message type that is Cloneable and returns a copy through copy().
 */
package unnamed;

public interface CloneableMessage extends KeyProto, Cloneable {
    CloneableMessage copy();
}
