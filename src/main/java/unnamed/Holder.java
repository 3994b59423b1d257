/*
 * Mutable box whose single value can be read and replaced through the public field.
 */
package unnamed;

public final class Holder<V> {

    public V value;

    public Holder(V v) {
        value = v;
    }
}
