package unnamed;

import android.view.View;

import java.util.ArrayList;

// Assigns the stored transition names to two lists of views, pair by pair.
public class TransitionNameSetter implements Runnable {

    // number of view/name pairs to apply
    public final int count;

    // views named first on each iteration
    public final ArrayList<View> sharedViews;

    // transition names for sharedViews
    public final ArrayList<String> sharedNames;

    // views named second on each iteration
    public final ArrayList<View> targetViews;

    // transition names for targetViews
    public final ArrayList<String> targetNames;

    @Override
    public void run() {
        // iterate views and names in lock-step; set shared view's name first, then target view's
        for (int i = 0; i < count; i++) {
            sharedViews.get(i).setTransitionName(sharedNames.get(i));
            targetViews.get(i).setTransitionName(targetNames.get(i));
        }
    }

    public TransitionNameSetter(TransitionHelper helper, int count, ArrayList<View> sharedViews,
            ArrayList<String> sharedNames, ArrayList<View> targetViews, ArrayList<String> targetNames) {
        this.count = count;
        this.sharedViews = sharedViews;
        this.sharedNames = sharedNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }
}
