package unnamed;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): the access token a filter tracker is made with; nothing reads it. */
public final class TrackerAccess {
}
