package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** A screen's fragment manager, as its activities and fragments use it. */
public class FragmentManager3 {
    public final FragmentManager manager;

    public FragmentManager3(FragmentManager manager) {
        this.manager = manager;
    }

    /** The manager the fragment is attached to, or null while it is not attached. */
    public static FragmentManager3 of(Fragment fragment) {
        return fragment.isAdded() ? new FragmentManager3(fragment.getParentFragmentManager()) : null;
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    /** Pops the top back-stack entry once pending work has run. */
    public void popBackStack() {
        manager.popBackStack();
    }

    public List<Fragment> getFragments() {
        return manager.getFragments();
    }
}
