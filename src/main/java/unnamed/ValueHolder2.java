/*
 * Mutable box for one value of type T; the field starts null and any code may set it.
 */
package unnamed;

public final class ValueHolder2<T> {
    public T value;
}
