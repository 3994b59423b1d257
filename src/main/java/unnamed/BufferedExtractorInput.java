/*
 * Reads a stream from DataSource2 through a growable peek buffer. length counts the bytes held in
 * peekBuffer from index 0, and position is how far peeking has moved into them. Peeks fill the
 * buffer, while reads and skips drain it from the front first and then use the data source
 * directly. streamPosition advances only on reads and skips.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
  // Scratch buffer that skipped bytes are read into.
  public static final byte[] ZEROS = new byte[4096];
  public final DataSource2 dataSource;
  public byte[] peekBuffer;
  public int length;
  public int position;
  public long streamPosition;
  public final long streamLength;

  public BufferedExtractorInput(DataSource2 dataSource2, long streamPosition, long streamLength) {
    this.dataSource = dataSource2;
    this.streamPosition = streamPosition;
    this.streamLength = streamLength;
    this.peekBuffer = new byte[65536];
  }

  /**
   * Makes count bytes available from position and moves position past them. For example, capacity
   * 65536, position 60000 and count 10000 give required 70000 and a new size of max(135536,
   * min(131072, 594288)) = 135536.
   */
  public final boolean ensureBuffered(int count) throws IOException, InterruptedException {
    int min;
    int required = this.position + count;
    if (required > this.peekBuffer.length) {
      int max = Math.max(65536 + required, Math.min(this.peekBuffer.length << 1, required + 524288));
      this.peekBuffer = Arrays.copyOf(this.peekBuffer, max);
    }
    int available = this.length - this.position;
    if (available >= count) {
      min = count;
    } else {
      min = available;
    }
    // Each pass fills on from where buffered bytes end; with allowEndOfInput false, a short stream
    // raises EOFException.
    while (min < count) {
      min = readFromDataSource(this.peekBuffer, this.position, count, min, false);
      if (min == -1) {
        return false;
      }
    }
    this.position += count;
    this.length = Math.max(this.length, this.position);
    return true;
  }

  public final int readFromDataSource(byte[] target, int offset, int count, int bytesAlreadyRead, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }

    // Fills only the unread tail and returns the running total, so callers loop until it reaches
    // count.
    int read = this.dataSource.read(target, offset + bytesAlreadyRead, count - bytesAlreadyRead);
    if (read != -1) {
      return read + bytesAlreadyRead;
    }
    // End of input is an error once some bytes were read or when it is not allowed; -1 means a
    // clean end before any byte.
    if (bytesAlreadyRead != 0 || !allowEndOfInput) {
      throw new EOFException();
    }
    return -1;
  }

  public final void trimBuffer(int bytesConsumed) {
    this.length -= bytesConsumed;
    this.position = 0;
    int length = this.peekBuffer.length;
    byte[] newBuffer = this.peekBuffer;
    // The array is replaced only when more than 524288 bytes would sit unused; for example,
    // capacity 655360 with 10000 bytes left gives a new array of 75536.
    if (this.length < length - 524288) {
      newBuffer = new byte[(this.length + 65536)];
    }
    System.arraycopy(this.peekBuffer, bytesConsumed, newBuffer, 0, this.length);
    this.peekBuffer = newBuffer;
  }

  public final void advancePosition(int bytesRead) {
    if (bytesRead != -1) {
      this.streamPosition += (long) bytesRead;
    }
  }

  public final void peekFully(byte[] target, int offset, int count) throws IOException, InterruptedException {
    if (ensureBuffered(count)) {
      // Copies the count bytes just before the advanced position, so repeated peeks walk forward.
      System.arraycopy(this.peekBuffer, this.position - count, target, offset, count);
    }
  }

  public final boolean readFully(byte[] target, int offset, int count, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    int fromBuffer;
    int bytesRead;
    if (this.length == 0) {
      bytesRead = 0;
    } else {
      if (this.length < count) {
        fromBuffer = this.length;
      } else {
        fromBuffer = count;
      }
      // Buffered bytes are served from index 0, and trimBuffer resets position, so earlier peeks
      // are consumed by this read.
      System.arraycopy(this.peekBuffer, 0, target, offset, fromBuffer);
      trimBuffer(fromBuffer);
      bytesRead = fromBuffer;
    }
    while (bytesRead < count && bytesRead != -1) {
      bytesRead = readFromDataSource(target, offset, count, bytesRead, allowEndOfInput);
    }
    advancePosition(bytesRead);
    return bytesRead != -1;
  }

  public final void skipFully(int count) throws IOException, InterruptedException {
    int skipped = Math.min(this.length, count);
    trimBuffer(skipped);
    while (skipped < count && skipped != -1) {
      // Offset -skipped plus skipped puts each read at index 0 of ZEROS, at most 4096 bytes at a
      // time; a count of 10000 reads 4096, 4096, then 1808.
      skipped = readFromDataSource(ZEROS, -skipped, Math.min(count, ZEROS.length + skipped), skipped, false);
    }
    advancePosition(skipped);
  }
}
