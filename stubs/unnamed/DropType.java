package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * What a drop rule decided for a frame.
 */
public enum DropType {
    DO_NOT_DROP,
    DROP_FRAME
}
