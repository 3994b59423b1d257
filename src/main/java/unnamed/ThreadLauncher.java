/*
 * Starts a new WorkerThread for each received string, with no pooling or limit.
 */
package unnamed;

public final class ThreadLauncher implements StringListener {
    @Override
    public final void onString(String string) {
        new WorkerThread(string).start();
    }
}
