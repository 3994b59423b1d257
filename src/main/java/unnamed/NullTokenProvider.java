/*
 * Both fetch methods return an already completed future that holds null, whatever the request.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NullTokenProvider implements StringRequestApi {
    @Override
    public final ListenableTask<String> fetchPrimary(String request) {
        return Tasks.immediateFuture(null);
    }

    @Override
    public final ListenableTask<String> fetchFallback(String request) {
        return Tasks.immediateFuture(null);
    }
}
