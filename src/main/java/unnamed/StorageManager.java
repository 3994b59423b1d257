/*
 * Keeps one shared StorageManager around SignInStorage, loading its saved state and options when
 * first created. clear2 wipes the stored preferences while holding the storage lock.
 */
package unnamed;

import android.content.Context;

public final class StorageManager {

    public static StorageManager instance = null;
    public SignInStorage storage;

    public StorageManager(Context context) {
        this.storage = SignInStorage.getInstance(context);
        // Saved state is read before saved options, right after the storage is obtained.
        this.storage.readSavedState();
        this.storage.readSavedOptions();
    }

    public static StorageManager getInstance(Context context) {
        synchronized (StorageManager.class) {
            // The application context is used, so the shared instance does not hold on to the
            // caller's context.
            context = context.getApplicationContext();
            synchronized (StorageManager.class) {
                // Only the first call creates the instance; later calls ignore the context they
                // pass.
                if (instance == null) {
                    instance = new StorageManager(context);
                }
                return instance;
            }
        }
    }


    public final synchronized void clear2() {
        SignInStorage storage = this.storage;
        storage.lock.lock();

        try {
            // apply writes to disk asynchronously, so the lock covers only scheduling the clear,
            // not its completion.
            storage.preferences.edit().clear().apply();
        } finally {
            storage.lock.unlock();
        }

    }
}
