package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal session owner (ads are not rebuilt). (s1 owns the name; s4's smallest copy.) */
public class ConnectionOwner {
    public Session session;
}
