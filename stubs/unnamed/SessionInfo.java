package unnamed;

/** Stand-in for an ads SDK internal (its version info): smallest form the initializer reads (pa3 owns the name). */
public class SessionInfo {
    public int version;
}
