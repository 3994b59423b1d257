package unnamed;

// Stand-in for an internal of the ads SDK: the app version and build its CSI latency reporter tags.
public class CsiReporterConfig {
    public final String appVersion;
    public final String buildId;

    public CsiReporterConfig(String appVersion, String buildId) {
        this.appVersion = appVersion;
        this.buildId = buildId;
    }
}
