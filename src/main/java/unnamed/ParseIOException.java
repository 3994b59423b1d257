/*
 * Checked IOException that carries only a description message, with serialVersionUID fixed at 1.
 */
package unnamed;

import java.io.IOException;

public final class ParseIOException extends IOException {
  private static final long serialVersionUID = 1L;
  
  public ParseIOException(String description) {
    super(description);
  }

}
