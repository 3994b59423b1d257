/*
 * Provider that builds a new NetworkClient on every get call.
 */
package unnamed;

public final class NetworkClientFactory implements Provider3 {
    @Override
    public final Object get() {
        return new NetworkClient();
    }
}
