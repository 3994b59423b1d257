/*
 * Wraps a stream and adds the number of bytes each read call delivers to a public running total,
 * leaving the end-of-stream result of -1 uncounted.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
  public final long limit;
  public long bytesRead = 0;

  public CountingInputStream(InputStream inputStream, long inputLimit) {
    super(inputStream);
    this.limit = inputLimit;
  }

  @Override public final int read() throws IOException {
    int result = super.read();
    if (result != -1) {
      bytesRead++;
    }

    return result;
  }

  @Override public final int read(byte[] bytes, int offset, int length) throws IOException {
    int result = super.read(bytes, offset, length);
    // A bulk read may return fewer bytes than requested, so the count actually returned is what
    // gets added.
    if (result != -1) {
      bytesRead += result;
    }
    return result;
  }
}
