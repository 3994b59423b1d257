/*
 * When run, closes the host connection with the stored timestamp and true. It then puts a new
 * AtomicReference holding null into the host's session reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionClearTask implements Runnable {
    public final ServiceHost connection;
    public final long timestamp;

    @Override
    public final void run() {
        this.connection.close(this.timestamp, true);
        this.connection.getSessionRef().set(new AtomicReference<>());
    }

    public SessionClearTask(ServiceHost connection, long timestamp) {
        this.connection = connection;
        this.timestamp = timestamp;
    }
}
