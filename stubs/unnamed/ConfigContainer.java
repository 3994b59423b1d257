package unnamed;

// Stand-in for an internal of the ads SDK.
public class ConfigContainer {
    /** Its builder, which field appliers write into (pa3: only what FieldApplier names). */
    public static class ConfigContainerBuilder {
    }
}
