package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends ob {
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles must be added in the same order and number as fragments. The count comes from
     * fragments, so a missing title throws on lookup.
     */
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(hb fm) {
        super(fm, 1);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public Fragment l(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence e(int position){
        return titles.get(position);
    }
}
