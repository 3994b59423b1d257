package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client: the options its file
// handler is made with.
public class AdShieldClientOptions {
    public final String clientVersion;
    public final Boolean getAdvertisingId;
    public final boolean playServicesAvailable;

    public AdShieldClientOptions(String clientVersion, Boolean getAdvertisingId, boolean playServicesAvailable, Object extra) {
        this.clientVersion = clientVersion;
        this.getAdvertisingId = getAdvertisingId;
        this.playServicesAvailable = playServicesAvailable;
    }
}
