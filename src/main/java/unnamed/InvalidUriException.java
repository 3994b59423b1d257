/*
 * Data exception for URI problems, constructed from a message and a URI.
 */
package unnamed;

import android.net.Uri;

public final class InvalidUriException extends DataException2 {

  public InvalidUriException(String message, Uri uri) {
    super(message);
  }
}
