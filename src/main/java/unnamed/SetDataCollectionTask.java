/*
 * When run, sets the runtime's default data collection flag, logs how the change relates to the
 * earlier state, and then calls owner.onDataCollectionChanged. Both states are read before the
 * write so they can be compared afterwards.
 */
package unnamed;

public final class SetDataCollectionTask implements Runnable {
    public final AnalyticsCore owner;
    public final boolean enabled;

    @Override
    public final void run() {
        boolean wasCollecting = this.owner.runtime.isCollectionEnabled();
        boolean defaultState = this.owner.runtime.isDefaultCollectionEnabled();
        this.owner.runtime.defaultCollectionEnabled = this.enabled;

        // This compares against the default as it was before the write, so setting true when it
        // was already true logs the verbose note.
        if (defaultState == this.enabled) {
            this.owner.runtime.getLogger().verboseLog.log("Default data collection state already set to", Boolean.valueOf(this.enabled));
        }

        // The warning fires if the effective state did not change or now differs from the default.
        // For example, collection that was on and is still on triggers it.
        if (this.owner.runtime.isCollectionEnabled() == wasCollecting || this.owner.runtime.isCollectionEnabled() != this.owner.runtime.isDefaultCollectionEnabled()) {
            this.owner.runtime.getLogger().warningLog.log("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(wasCollecting));
        }

        this.owner.onDataCollectionChanged();
    }

    public SetDataCollectionTask(AnalyticsCore owner, boolean enabled) {
        super();
        this.owner = owner;
        this.enabled = enabled;
    }
}
