package unnamed;

// Stand-in for an internal of the ads SDK: an update to the request logger's context that records
// a session error.
public class ConfigUpdate {
    public final ConfigPair error;

    public ConfigUpdate(ConfigPair error) {
        this.error = error;
    }
}
