package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Stand-in for Material's floating action button callback wrapper (package-private there): the app's listener and its button. */
public class VisibilityCallbackAdapter implements AnimatedHost.AnimationCallback {
    public final FloatingActionButton.OnVisibilityChangedListener listener;
    public final FloatingActionButton target;

    public VisibilityCallbackAdapter(FloatingActionButton.OnVisibilityChangedListener listener, FloatingActionButton target) {
        this.listener = listener;
        this.target = target;
    }
}
