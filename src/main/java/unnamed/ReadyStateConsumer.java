/*
 * On a result that reports ready, sets the owning SettingsStore2's state to 1; any other result
 * leaves the state unchanged.
 */
package unnamed;

public final class ReadyStateConsumer implements ResultCallback3 {
    public final SettingsStore2 owner;

    public ReadyStateConsumer(SettingsStore2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        SettingsStore2 settingsStore = this.owner;
        // The result must be an EventLogger, or the cast throws ClassCastException.
        EventLogger signInResult = (EventLogger) obj;
        if (signInResult.isReady()) {
            settingsStore.state = 1;
        }
    }
}
