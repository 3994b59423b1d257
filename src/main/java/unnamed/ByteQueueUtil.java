package unnamed;

import java.util.Queue;

/**
 * A static utility for managing byte queues.
 */
public final class ByteQueueUtil {

	public static final int NONE = 0;

	static {
		new ByteQueueSupport();
	}


	/**
	 * Reads the first {@code length} bytes from the queue, removing every chunk that bytes are
	 * taken from.
	 *
	 * @param queue The queue to drain.
	 * @param length The number of bytes to drain.
	 *
	 * @return The bytes read from {@code queue}.
	 */
	public static byte[] drainQueue(final Queue<byte[]> queue, final int length) {
		final byte[] bytes = new byte[length];
		// The queue must hold at least length bytes, or remove() throws. For chunks of 3 and 4
		// bytes and a length of 5, it copies 3 then 2, removes both chunks and drops the last 2
		// bytes.
		for (int idx = length; idx > 0; ) {
			final byte[] readAt = queue.remove();
			final int readLen = Math.min(idx, readAt.length);
			System.arraycopy(readAt, 0, bytes, length - idx, readLen);
			idx -= readLen;
		}

		return bytes;
	}

}
