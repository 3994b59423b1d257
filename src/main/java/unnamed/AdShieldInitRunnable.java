/*
 * Decides once, lazily, whether AdShield instrumentation is on for the manager, using
 * double-checked locking on AdShieldManager.initLock. When the flag is set, a ClearcutLoader is
 * created for the host context, and any failure there turns the feature off. The result is stored
 * in manager.enabled before initLock.open() is called.
 */
package unnamed;

public final class AdShieldInitRunnable implements Runnable {
    public final AdShieldManager manager;

    public AdShieldInitRunnable(AdShieldManager manager) { this.manager = manager; }

    @Override public final void run() {
        // Fast path without the lock; the check is repeated inside it so only one thread performs
        // the setup.
        if (this.manager.enabled != null) return;
        synchronized (AdShieldManager.initLock) {
            if (this.manager.enabled != null) return;
            boolean enabled = false;
            // An IllegalStateException while reading the flag is treated as disabled.
            try { enabled = AdFlags.adShieldInstrumentationFlag.get().booleanValue(); } catch (IllegalStateException unused) {}
            if (enabled) {
                try { AdShieldManager.clearcutLoader = new ClearcutLoader(this.manager.host.context, "ADSHIELD"); }
                catch (Throwable unused) { enabled = false; }
            }
            this.manager.enabled = enabled;
            AdShieldManager.initLock.open();
        }
    }
}
