package unnamed;

/** Stand-in for an ads SDK internal (not rebuilt): the unused third argument of a clearcut event builder. */
public class ClearcutEventSink {
}
