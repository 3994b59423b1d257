/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class ApiException extends Exception {
  public ApiException(String string) {
    super(string);
  }

  public ApiException(String string, Exception e) {
    super(string, e);
  }
}
