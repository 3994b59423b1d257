package unnamed;

/**
 * The channel type that ContentSource extends; no caller uses a member of it.
 */
public interface DataChannel {
}
