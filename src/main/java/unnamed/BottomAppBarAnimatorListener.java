/*
 * Reacts to a BottomAppBar animation. On start it increments the bar's T field. On end it calls
 * BottomAppBar.w on the bar and sets its O field to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bottomAppBar);
        bottomAppBar.O = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.T++;
    }
}
