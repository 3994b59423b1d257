package unnamed;

import androidx.fragment.app.FragmentTransitionImpl;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * The fragment transition implementation the transition tasks work through (AndroidX's, under this name).
 */
public abstract class TransitionHelper extends FragmentTransitionImpl {
}
