package unnamed;

// Stand-in for a library internal that the first commit's library copies FileCloseObserver and VNodeFileProcessor name.
/**
 * Marks what is told of files written into a watched folder (VNodeFileProcessor).
 */
public interface FileEventListener {
}
