package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for Material's floating action button implementation (package-private there): its
 * button, animation state and running animator.
 */
public class AnimatedHost {
    public VisibilityController visibilityController;
    public int state;
    public Animator animator;

    /** Told when a show or hide animation has ended. */
    public interface AnimationCallback {
    }

    /** Sets the button's visibility (from the user or from code). */
    public static class VisibilityController {
        public final View view;

        public VisibilityController(View view) {
            this.view = view;
        }

        public void setVisibility(int visibility, boolean fromUser) {
            view.setVisibility(visibility);
        }
    }
}
