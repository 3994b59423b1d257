package unnamed;

/** Stand-in for an ads SDK internal handed, unused, to the forwarder's component holder (s1 owns the name). */
public final class ForwarderConfig {
}
