package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the runtime scope of an upload task. */
public interface ComponentScope {
}
