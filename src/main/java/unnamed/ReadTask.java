/*
 * Callable that makes sure the host's service is open, then reads the request payload through the
 * service's reader and returns the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReadTask implements Callable {
    public final RefreshHost component;
    public final ResultHandle request;

    public ReadTask(RefreshHost host, ResultHandle handle) {
        this.component = host;
        this.request = handle;
    }

    @Override
    public final Object call() {
        // Opening must come before getReader() so the read runs against an open service.
        this.component.service.ensureOpen();
        return this.component.service.getReader().read(this.request.payload);
    }
}
