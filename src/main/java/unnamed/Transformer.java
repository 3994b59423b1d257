/*
 * Single-method interface that turns a DependencyProvider2 into a value of type T.
 */
package unnamed;

public interface Transformer<T> {
    T transform(DependencyProvider2 object);
}
