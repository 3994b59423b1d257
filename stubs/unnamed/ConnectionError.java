package unnamed;

/** Stand-in for Google Play services' connection result, as the GASS connection client hears of a failure. */
public class ConnectionError {
}
