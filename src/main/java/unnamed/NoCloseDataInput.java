/*
 * DataInputStream whose close does nothing, so StringHolder.StringSerializer can read from a
 * caller's stream without closing it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class NoCloseDataInput extends DataInputStream {

  public NoCloseDataInput(final StringHolder.StringSerializer stringSerializer, InputStream input) {
    super(input);
  }

  // Leaves the wrapped stream open.
  @Override
  public final void close() {
  }
}
