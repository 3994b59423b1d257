package unnamed;

import android.view.View;

/**
 * A screen or fragment that handles the clicks of its views; an activity hands each click on to
 * the fragment it shows.
 */
public interface ViewClickListener {
    void onViewClick(View view);
}
