package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * View-list helpers for fragment transitions.
 */
public final class ListUtils2 {

    private ListUtils2() {
    }

    /** Sets the visibility of every view in the list. */
    public static void setViewVisibility(ArrayList views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }

    /**
     * Collects the views of the fragment that the transition moves (shared elements left out) and
     * targets the transition at them, plus the placeholder view when any were found.
     */
    public static ArrayList<View> collectViews(TransitionHelper helper, Object transition, Fragment fragment,
            ArrayList<View> sharedElements, View placeholder) {
        ArrayList<View> views = new ArrayList<>();
        View root = fragment.getView();
        if (root != null) {
            captureTransitioningViews(views, root);
        }
        if (sharedElements != null) {
            views.removeAll(sharedElements);
        }
        if (!views.isEmpty()) {
            views.add(placeholder);
            helper.addTargets(transition, views);
        }
        return views;
    }

    private static void captureTransitioningViews(ArrayList<View> views, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (ViewGroupCompat.isTransitionGroup(group)) {
                views.add(group);
            } else {
                for (int i = 0; i < group.getChildCount(); i++) {
                    captureTransitioningViews(views, group.getChildAt(i));
                }
            }
        } else {
            views.add(view);
        }
    }
}
