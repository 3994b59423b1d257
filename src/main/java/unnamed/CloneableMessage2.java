/*
 * Marker interface that joins MessageLiteOrBuilder with Cloneable and adds no methods.
 */
package unnamed;

public interface CloneableMessage2
        extends MessageLiteOrBuilder, Cloneable {

}
