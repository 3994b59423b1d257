package unnamed;

/**
 * Checked exception with an optional message or cause.
 */
public class ValidationException extends Exception {
  public ValidationException() {
    super();
  }

  public ValidationException(String message) {
    super(message);
  }

  public ValidationException(Throwable cause) {
    super(cause);
  }

  /**
   * The snapshot argument is ignored; there is no message or cause.
   */
  public ValidationException(ReaderSource snapshot) {
    super();
  }
}
