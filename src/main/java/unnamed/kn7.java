package unnamed;

/**
 * ApiCall under its shrunk name; G(mn7) is enqueue. Every call the client makes is a kn7.
 */
public interface kn7<T> extends ApiCall<T> {
    void G(mn7<T> callback);

    @Override
    default void enqueue(ApiCallback<T> callback) {
        G(mn7.of(callback));
    }

    @Override
    kn7<T> clone();
}
