package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a target of events bound to an executor. */
public class EventTarget {
}
