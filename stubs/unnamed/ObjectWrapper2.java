package unnamed;

import android.os.IBinder;

// Stand-in for a Google Play services internal (its dynamic object wrapper, as the ads SDK uses it).
/** Wraps one object so it can be passed as an ObjectWrapper binder; unwrap gives it back in the same process. */
public final class ObjectWrapper2<T> extends ObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper2(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> ObjectWrapper wrap(T object) {
        return new ObjectWrapper2<>(object);
    }

    /** The object inside a wrapper made in this process; fails for one from another process. */
    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper2) {
            return ((ObjectWrapper2<?>) wrapper).wrapped;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapper2) {
            return ((ObjectWrapper2<?>) binder).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap: the object was not wrapped in this process");
    }
}
