/*
 * Wraps a stream with a one-byte pushback buffer; closing it first quietly closes the owner's
 * stream, then the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class ClosingPushbackInputStream extends PushbackInputStream {
  public final StreamOwner owner;

  public ClosingPushbackInputStream(StreamOwner owner, InputStream in) {
    super(in, 1);
    this.owner = owner;
  }

  @Override
  public final synchronized void close() throws IOException {
    Closer.closeQuietly(owner.stream);
    super.close();
  }
}
