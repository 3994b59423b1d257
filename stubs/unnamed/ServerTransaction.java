package unnamed;

/** Stand-in for the ads SDK's server transaction. */
public class ServerTransaction {
}
