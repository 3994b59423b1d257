/*
 * Comparator over items whose bounds a RectProvider writes into two Rect fields that are reused on
 * every call. Comparing therefore allocates nothing, but one instance must serve one sort at a
 * time.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

/** Orders items by their bounds: top first, then left, bottom and right; the horizontal order flips when reversed. */
public class RectComparator<T> implements Comparator<T> {

  public final RectProvider<T> rectProvider;
  public final boolean reversed;

  public final Rect firstRect = new Rect();
  public final Rect secondRect = new Rect();

  public RectComparator(boolean reversed, RectProvider<T> rectProvider) {
    this.reversed = reversed;
    this.rectProvider = rectProvider;
  }

  @Override
  public int compare(T first, T second) {
    Rect firstRect = this.firstRect;
    Rect secondRect = this.secondRect;
    rectProvider.fillRect(first, firstRect);
    rectProvider.fillRect(second, secondRect);
    // Example: tops both 10 and lefts 5 and 20 give -1, or 1 when reversed; equal tops and lefts
    // go on to bottom, then to right.
    if (firstRect.top < secondRect.top) {
      return -1;
    } else if (firstRect.top > secondRect.top) {
      return 1;
    } else {
      if (firstRect.left < secondRect.left) {
        return reversed ? 1 : -1;
      } else if (firstRect.left > secondRect.left) {
        return reversed ? -1 : 1;
      } else {
        if (firstRect.bottom < secondRect.bottom) {
          return -1;
        } else if (firstRect.bottom > secondRect.bottom) {
          return 1;
        } else {
          if (firstRect.right < secondRect.right) {
            return reversed ? 1 : -1;
          } else if (firstRect.right > secondRect.right) {
            return reversed ? -1 : 1;
          } else {
            // All four edges equal returns 0, so a stable sort such as List.sort keeps those items
            // in input order.
            return 0;
          }
        }
      }
    }
  }
}
