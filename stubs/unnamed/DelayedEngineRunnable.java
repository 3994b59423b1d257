package unnamed;

/** Stand-in for the Google Mobile Ads SDK's delayed task on a JavaScript engine's slot, loader and engine (no engine runs here). */
public final class DelayedEngineRunnable implements Runnable {
    public final SettingsStore2 slot;
    public final ClockSource2 loader;
    public final EventLogger engine;

    public DelayedEngineRunnable(SettingsStore2 slot, ClockSource2 loader, EventLogger engine) {
        this.slot = slot;
        this.loader = loader;
        this.engine = engine;
    }

    @Override
    public void run() {
    }
}
