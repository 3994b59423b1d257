/*
 * A checked IOException that carries a message and, optionally, a cause.
 */
package unnamed;

import java.io.IOException;

public class DataException2 extends IOException {
  public DataException2(String message, Throwable cause) {
    super(message, cause);
  }

  public DataException2(String message) {
    super(message);
  }
}
