package unnamed;

import android.graphics.Rect;

// Stand-in for a library internal that the first commit's library copy RectComparator names.
/**
 * Gives the bounds of an item (RectComparator orders items by them).
 */
public interface RectProvider<T> {
    void fillRect(T item, Rect outRect);
}
