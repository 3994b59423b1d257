package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement service host the tasks run against. */
public class ServiceHost {
}
