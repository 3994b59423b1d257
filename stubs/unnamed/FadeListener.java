package unnamed;

import android.view.View;

/** Stand-in for AndroidX core's view property animator listener: told when a view's animation starts and ends. */
public interface FadeListener {
    void onStart(View view);

    void onEnd(View view);
}
