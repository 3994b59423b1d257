/*
 * Wraps one fixed instance and returns it from get. The of factory rejects null, while ofNullable
 * maps null to the shared NULL_INSTANCE so that no new wrapper is made for it.
 */
package unnamed;

import java.util.Objects;

public final class InstanceFactory<T> implements AssetSupplier<T>, Provider3<T> {
    public static final InstanceFactory<Object> NULL_INSTANCE = new InstanceFactory<>(null);
    public final T instance;

    public static <T> Provider3<T> of(T t) {
        // A null argument throws NullPointerException with this message.
        Objects.requireNonNull(t, "instance cannot be null");
        return new InstanceFactory<>(t);
    }

    public InstanceFactory(T t) {
        this.instance = t;
    }

    /** A factory with nothing to hand out yet. */
    public InstanceFactory() {
        this(null);
    }

    /**
     * Returns null for any T and creates nothing.
     */
    public static <T> T newInstance() {
        return null;
    }

    public static <T> Provider3<T> ofNullable(T t) {
        if (t == null) {
            // The unchecked cast holds for any T because NULL_INSTANCE's get returns null.
            return (Provider3<T>) NULL_INSTANCE;
        }
        return new InstanceFactory<>(t);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
