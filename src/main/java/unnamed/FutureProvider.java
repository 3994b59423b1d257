/*
 * Interface for any type that hands out a listenable task of type V.
 */
package unnamed;

public interface FutureProvider<V> {
    ListenableTask<V> getFuture();
}
