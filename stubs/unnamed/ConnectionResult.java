package unnamed;

/** Stand-in for Play services' connection result (s2 owns the name): smallest form, a failed connection's outcome. */
public class ConnectionResult {
}
