/*
 * Checked exception created from an integer code.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class ErrorCodeException extends Exception {
  public ErrorCodeException(@RecentlyNonNull int code) {}
}
