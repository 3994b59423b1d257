package unnamed;

/**
 * Created once when ByteQueueUtil is loaded; holds nothing.
 */
public final class ByteQueueSupport {
}
