/*
 * A value sink that discards every value it is given, including null.
 */
package unnamed;

public final class NoOpConsumer<T> implements ValueSink<T> {

    @Override
    public final void accept(T t) {}
}
