package unnamed;

/** Stand-in for Google Play services' location service interface: a request with its listener. */
public interface LocationService {
    void request(Listener3 listener);
}
