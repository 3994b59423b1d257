package unnamed;

import android.view.View;

/** Stand-in for AndroidX core's view property animator listener adapter (shrunk aa): c on start, b on end, each empty. */
public class aa implements FadeListener {
    @Override
    public void onStart(View view) {
        c(view);
    }

    @Override
    public void onEnd(View view) {
        b(view);
    }

    public void b(View view) {
    }

    public void c(View view) {
    }
}
