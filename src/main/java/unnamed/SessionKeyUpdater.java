/*
 * Runnable that updates the runtime's session key state with a new value. With a null name it
 * calls setKey with the value and a null second argument. Otherwise, after a thread check, it
 * replaces currentKey directly under the key state's lock.
 */
package unnamed;

public final class SessionKeyUpdater implements Runnable {
    public final RefreshHost host;
    public final String name;
    public final String value;
    public final String source;
    public final long roughness;

    @Override
    public final void run() {
        // A null name takes the setKey route and skips the thread check and lock used below.
        if (name == null) {
            host.app.runtime.keyState().setKey(this.value, null);
            return;
        }
        SessionKeyState keyState = host.app.runtime.keyState();
        String value = this.value;
        keyState.checkThread();
        // Locking on the key state keeps the read of the old key and the write of the new one
        // together for other code synchronizing on the same object.
        synchronized (keyState) {
            String currentKey = keyState.currentKey;
            if (currentKey != null) {
                currentKey.equals(value);
            }
            keyState.currentKey = value;
        }
    }
    public SessionKeyUpdater(RefreshHost host, String name, String value, String source, long roughness) {
        this.host = host;
        this.name = name;
        this.value = value;
        this.source = source;
        this.roughness = roughness;
    }
}
