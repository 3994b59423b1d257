package unnamed;

/** Stand-in for Google Play services' unwrapping of an object wrapper read back from a binder. */
public final class RemoteObjects {
    public static Object unwrap(RemoteObject wrapper) {
        return wrapper == null ? null : ObjectWrapper2.unwrap(ObjectWrapper.Stub.asInterface(wrapper.asBinder()));
    }
}
