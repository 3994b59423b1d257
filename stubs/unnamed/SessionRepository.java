package unnamed;

// Stand-in for an internal of the ads SDK: an ad session's store over its message bridge and clock.
public class SessionRepository {
    public final MessageBridge bridge;
    public final SettingsStore clock;

    public SessionRepository(MessageBridge bridge, SettingsStore clock) {
        this.bridge = bridge;
        this.clock = clock;
    }
}
