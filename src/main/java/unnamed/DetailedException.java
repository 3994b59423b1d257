package unnamed;

import androidx.annotation.RecentlyNonNull;

public class DetailedException extends Exception {
  /**
   * This constructor leaves the message null and skips the empty check.
   */
  @Deprecated
  public DetailedException() {}

  public DetailedException(@RecentlyNonNull String detailMessage) {
    // The check sits in a static helper because only argument expressions may run before super().
    super(checkNotEmpty(detailMessage));
  }

  // Rejects an empty detail message before it reaches the superclass.
  private static String checkNotEmpty(String detailMessage) {
    ParcelUtils2.checkNotEmpty(detailMessage, "Detail message must not be empty");
    return detailMessage;
  }
}
