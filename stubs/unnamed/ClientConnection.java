package unnamed;

/** Stand-in for a Play services internal (not rebuilt): the API client state a client task belongs to. */
public interface ClientConnection {
}
