package unnamed;

import android.graphics.Rect;

/**
 * Gives the bounds of an item (RectComparator orders items by them).
 */
public interface RectProvider<T> {
    void fillRect(T item, Rect outRect);
}
