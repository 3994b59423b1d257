package unnamed;

// Stand-in for an internal of the ads SDK: the app-instance signal (measurement's instance id,
// status, scope and id origin) that would be added to an ad request.
public class AppInstanceInfo implements BundleConsumer<Object> {
    public final String appInstanceId;
    public final String status;
    public final String scope;
    public final String appIdOrigin;
    public final Long timeout;

    public AppInstanceInfo(String appInstanceId, String status, String scope, String appIdOrigin, Long timeout) {
        this.appInstanceId = appInstanceId;
        this.status = status;
        this.scope = scope;
        this.appIdOrigin = appIdOrigin;
        this.timeout = timeout;
    }

    @Override
    public void apply(Object target) {
    }
}
