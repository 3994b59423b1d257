package unnamed;

// Stand-in for an internal of the ads SDK: its CSI latency reporter; it reports nothing.
public class CsiReporter {
    public CsiReporterConfig config;

    public void install(Object settings, CsiReporterConfig config) {
        this.config = config;
    }
}
