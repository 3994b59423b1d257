/*
 * Fails the connection with code 1 if it is still in state 1 when this task runs, checking the
 * state while holding the connection's lock.
 */
package unnamed;

public final class BindingTimeoutTask implements Runnable {
    public final BinderConnection connection;

    public BindingTimeoutTask(BinderConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        BinderConnection connection = this.connection;
        synchronized(connection) {
            if(connection.state == 1)
                connection.fail(1, "Timed out while binding");
        }
    }
}
