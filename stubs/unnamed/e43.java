package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): the options its file
// handler is made with.
public class e43 {
    public final String clientVersion;
    public final Boolean getAdvertisingId;
    public final boolean playServicesAvailable;

    public e43(String clientVersion, Boolean getAdvertisingId, boolean playServicesAvailable, Object extra) {
        this.clientVersion = clientVersion;
        this.getAdvertisingId = getAdvertisingId;
        this.playServicesAvailable = playServicesAvailable;
    }
}
