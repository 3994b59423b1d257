/*
 * Generic source of a value, read through get.
 */
package unnamed;

public interface Supplier<V> {
    V get();

}
