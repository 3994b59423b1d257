/*
 * A one-method function type that maps one object to another through invoke.
 */
package unnamed;

public interface ValueTransformer {
    Object invoke(Object obj);
}
