package unnamed;

/** Stand-in for Google Play services' fused location client (no location service here). */
public class FusedLocationProviderClient extends BaseClient {
}
