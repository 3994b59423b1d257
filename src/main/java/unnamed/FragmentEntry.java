package unnamed;

import androidx.fragment.app.Fragment;

/** One entry of a screen's own fragment stack: the fragment shown at that level. */
public class FragmentEntry {
    public final Fragment fragment;

    public FragmentEntry(Fragment fragment) {
        this.fragment = fragment;
    }
}
