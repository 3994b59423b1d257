package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-time helper over a pair of radio buttons: RadioHelperUpdater and RadioLabelsUpdater mark it
 * shown (R.id.radioHelper) and fill the buttons' labels (option1, option2).
 */
public class HelperFragment extends Fragment {
    public final SparseArray<Boolean> state = new SparseArray<>();
    public final SparseArray<Boolean> helper = state;
    public final Map<String, String> labels = new HashMap<>();
    public View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_helper, container, false);
        return root;
    }
}
