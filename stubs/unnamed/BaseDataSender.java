package unnamed;

/** Stand-in for a Flurry SDK internal (not rebuilt): sends a stream of report data to its endpoint; nothing is sent here. */
public abstract class BaseDataSender {
    public final String module;
    public final String name;

    public BaseDataSender(String module, String name) {
        this.module = module;
        this.name = name;
    }

    public abstract void sendReport(int errorCode, String errorMessage, String logMessage);

    public abstract String getEndpointUrl();
}
