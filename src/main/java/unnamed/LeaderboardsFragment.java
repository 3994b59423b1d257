package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The series leaderboards; a row opens its board in LeaderboardActivity (LeaderboardClickListener).
 */
public class LeaderboardsFragment extends Fragment implements LeaderboardListAdapter.ItemClickListener {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
