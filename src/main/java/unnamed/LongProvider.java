/*
 * A TypedSupplier specialised to Long values.
 */
package unnamed;

public interface LongProvider extends TypedSupplier<Long> {
}
