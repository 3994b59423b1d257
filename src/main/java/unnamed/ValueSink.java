/*
 * Callback interface that takes one value of type T.
 */
package unnamed;

public interface ValueSink<T> {
    void accept(T value);
}
