/*
 * Base for tasks tied to an AppComponent3 that may be initialized at most once. Construction bumps
 * the component's initCount, and each completed initialization bumps its readyCount and sets
 * initialized. Any second attempt throws, and checkInitialized lets callers insist that one has
 * happened.
 */
package unnamed;

public abstract class InitializableTask extends AppComponentWrapper {
    public boolean initialized;

    public InitializableTask(AppComponent3 appComponent) {
        super(appComponent);
        component.initCount++;
    }

    public final boolean isInitialized() {
        return initialized == true;
    }

    public abstract boolean isReady();

    public final void tryInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (isReady()) {
            return;
        }
        component.readyCount.incrementAndGet();
        initialized = true;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // onInitialize runs before the flag is set, so if it throws, the task stays uninitialized.
        onInitialize();
        component.readyCount.incrementAndGet();
        initialized = true;
    }

    public void onInitialize() {
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
