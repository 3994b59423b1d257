/*
 * Declares a fluent builder whose setValue returns a builder for chaining.
 */
package unnamed;

public abstract class Builder<E> {
   public abstract Builder<E> setValue(E value);
}
