/*
 * Releasable that logs an info message and then releases the held engine; every call to release
 * repeats both steps.
 */
package unnamed;

public final class ReleaseRefTask implements Releasable {
    public final Engine engine;

    public ReleaseRefTask(Engine engine) {
        this.engine = engine;
    }

    public final void release() {
        ParcelUtils2.logInfo("Rejecting reference for JS Engine.");
        this.engine.release();
    }
}
