/*
 * Holds one ad request's configuration, its ConfigPair timer, its AdConfig2 spec and its
 * InitializerHolder response together in final fields. The constructor only assigns them.
 */
package unnamed;

public final class ServiceHolder2 {
    public final ConfigPair timer;
    public final RequestConfiguration configuration;
    public final AdConfig2 requestSpec;
    public final InitializerHolder adResponse;

    public ServiceHolder2(RequestConfiguration requestConfiguration, ConfigPair adRequestTimer, AdConfig2 adRequestSpec, InitializerHolder adResponse) {
        this.configuration = requestConfiguration;
        this.timer = adRequestTimer;
        this.requestSpec = adRequestSpec;
        this.adResponse = adResponse;
    }
}
