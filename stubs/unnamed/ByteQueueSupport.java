package unnamed;

// Stand-in for a library internal that the first commit's library copy ByteQueueUtil names.
/**
 * Created once when ByteQueueUtil is loaded; holds nothing.
 */
public final class ByteQueueSupport {
}
