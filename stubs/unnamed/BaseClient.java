package unnamed;

/** Stand-in for Google Play services' client of a bound service: the service interface once connected. */
public class BaseClient {
    public Object getService() {
        return null;
    }
}
