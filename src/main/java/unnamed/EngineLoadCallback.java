package unnamed;

/**
 * Installs a newly loaded engine as the settings' current engine and resets loadState to 0, all
 * under the settings lock.
 */
public final class EngineLoadCallback implements ResultCallback3 {
    public final SettingsStore2 settings;
    public final ClockSource2 engine;

    public EngineLoadCallback(final SettingsStore2 settings, final ClockSource2 engine) {
        this.settings = settings;
        this.engine = engine;
    }

    @Override
    public final void onResult(final Object logger) {
        synchronized (settings.lock) {
            settings.loadState = 0;
            final ClockSource2 oldEngine =
                    settings.currentEngine;
            // A different previous engine is marked destroyable before the field is overwritten,
            // because afterwards this code holds no reference to it. Reloading the same engine
            // marks nothing.
            if (oldEngine != null && engine != oldEngine) {
                ParcelUtils2.logInfo("New JS engine is loaded, marking previous one as destroyable.");
                settings.currentEngine.markDestroyable();
            }
            settings.currentEngine = engine;
        }
    }
}
