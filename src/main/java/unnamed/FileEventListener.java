package unnamed;

/**
 * Marks what is told of files written into a watched folder (VNodeFileProcessor).
 */
public interface FileEventListener {
}
