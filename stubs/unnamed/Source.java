package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a source of events bound to an executor. */
public class Source {
}
