/*
 * Consumes whatever is left in the buffer, without reading it, by moving the position to the
 * limit.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipRemainingField extends BufferField {
  public SkipRemainingField(String metaData) {
    super(metaData);
  }

  @Override
  public final void readContent(ByteBuffer buffer) {
    // Position plus remaining equals limit: position 10 with 6 remaining moves to 16.
    final int startPosition = buffer.position();
    ((Buffer) buffer).position(buffer.remaining() + startPosition);
  }
}
