package unnamed;

/** Stand-in for the ad SDK's (AdColony's) holder of the web view's user agent, once read. */
public class UserAgentHolder {
    public String userAgent;
}
