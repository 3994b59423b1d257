/*
 * A callback pair that is told when a view of type T is hidden or shown.
 */
package unnamed;

import android.view.View;

public interface ViewVisibilityListener<T extends View> {
    void onHide(T t);

    void onShow(T t);
}
