package unnamed;

/** Stand-in for the ads SDK's server transaction that its shrunk code names fz2. */
public class fz2 {
}
