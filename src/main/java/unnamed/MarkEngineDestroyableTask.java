/*
 * On release, holding the engine's lock, sets its status to 1, logs the load failure and calls
 * load on the loader, all in one critical section.
 */
package unnamed;

public final class MarkEngineDestroyableTask implements Releasable {
    public final SettingsStore2 engine;
    public final ClockSource2 loader;

    public MarkEngineDestroyableTask(SettingsStore2 settingsStore2, ClockSource2 clockSource2) {
        this.engine = settingsStore2;
        this.loader = clockSource2;
    }

    @Override
    public final void release() {
        synchronized (this.engine.lock) {
            this.engine.status = 1;
            ParcelUtils2.logMessage("Failed loading new engine. Marking new engine destroyable.");
            this.loader.load();
        }
    }
}
