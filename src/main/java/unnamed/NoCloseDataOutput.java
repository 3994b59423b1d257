/*
 * DataOutputStream whose close does nothing, so writing through it leaves the caller's stream open
 * while flush still reaches it.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class NoCloseDataOutput extends DataOutputStream {

  public NoCloseDataOutput(final StringHolder.StringSerializer stringSerializer, OutputStream output) {
    super(output);
  }

  // Leaves the wrapped stream open.
  @Override
  public final void close() {
  }
}
