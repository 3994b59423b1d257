package unnamed;

import androidx.fragment.app.FragmentTransitionImpl;

/**
 * The fragment transition implementation the transition tasks work through (AndroidX's, under this name).
 */
public abstract class TransitionHelper extends FragmentTransitionImpl {
}
