package unnamed;

/** Stand-in for an SDK internal (not rebuilt): one named entry of a binding scope. */
public class ScopedValue {
}
