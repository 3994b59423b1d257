package unnamed;

/** Stand-in for an ad SDK's context shared by its provider handlers: the log they write to. */
public class ProviderContext {
    public final LogDelegate log;

    public ProviderContext(LogDelegate log) {
        this.log = log;
    }
}
