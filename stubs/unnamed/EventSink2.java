package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the sink of an ad page's events. (Smallest version for s1's files; s3 owns the name.) */
public class EventSink2 {
}
