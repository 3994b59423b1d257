package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;

/**
 * The "Followers" page of FriendsActivity. The app keeps no follow relation (the profile screen's
 * Follow button only changes its own look, and no endpoint serves one), so the page shows its
 * empty state.
 */
public class FollowersFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_friends_list, container, false);
        TextView emptyText = view.findViewById(R.id.txtNoFriends);
        emptyText.setText("No followers yet");
        return view;
    }
}
