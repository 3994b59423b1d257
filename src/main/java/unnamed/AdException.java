/*
 * Checked exception that carries an integer error code along with either a message or a wrapped
 * cause; the code is public and cannot change.
 */
package unnamed;

public final class AdException extends Exception {
  public final int errorCode;

  public AdException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public AdException(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }
}
