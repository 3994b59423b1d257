/*
 * Runs on another thread while a caller waits on the same AtomicReference. It loads the current
 * session, reads the value for the config key from the config store into the reference, then wakes
 * the waiter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads a config value into the shared reference and notifies the waiting thread.
 */
public final class ConfigLoadRunnable implements Runnable {
    public final AnalyticsCore core;
    public final AtomicReference result;

    public ConfigLoadRunnable(AnalyticsCore core, AtomicReference atomicReference) {
        this.core = core;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // The reference doubles as the monitor, so the waiting caller must synchronize on it and
        // call wait(). The set happens before notify while the lock is held.
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                ConfigStore configStore = this.core.services.configStore;
                SessionSnapshot currentSession = this.core.currentSession();
                currentSession.load();
                atomicReference.set(configStore.get(currentSession.key, ConfigConstants.CONFIG_KEY));
            } finally {
                // Placed in finally so the waiter wakes even if loading throws, in which case the
                // reference is left unset.
                this.result.notify();
            }
        }
    }
}
