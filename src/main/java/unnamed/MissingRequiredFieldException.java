/*
 * Unchecked exception with a fixed message, for a message missing required fields when the missing
 * fields cannot be named.
 */
package unnamed;

public final class MissingRequiredFieldException extends RuntimeException {
  public MissingRequiredFieldException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields "
        + "were missing).");
  }
}
