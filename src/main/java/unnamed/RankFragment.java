/*
 * Shows the XP leaderboard inside GlobalRankActivity. The mode (0 for all users, 1 for the user's
 * country) is stored in the fragment arguments, so it survives re-creation by the system.
 * onCreateView sets the activity's shared header from the mode and sends the leaderboard request
 * with the stored user id. The reply either fills the list through a LeaderboardAdapter2 or shows
 * the empty text. Both the reply and the failure return early once the fragment is detached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.GlobalRankActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The XP rank page of GlobalRankActivity: all users (countryMode 0) or the user's country
 * (countryMode 1), ranked by the server; the signed-in user's row is highlighted by the adapter.
 */
public class RankFragment extends Fragment implements LeaderboardAdapter2.TeamClickListener {
    private static final String COUNTRY_MODE = "IsCountry";
    public RecyclerView rankList;
    public TextView emptyText;

    /**
     * The framework re-creates the fragment through this constructor; the mode then comes from the
     * restored arguments, or 0 if there are none.
     */
    public RankFragment() {
    }

    public RankFragment(int countryMode) {
        Bundle args = new Bundle();
        args.putInt(COUNTRY_MODE, countryMode);
        setArguments(args);
    }

    public int getCountryMode() {
        // With no arguments the mode falls back to 0, all users.
        return getArguments() != null ? getArguments().getInt(COUNTRY_MODE) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_rank, container, false);
        rankList = view.findViewById(R.id.recyclerRank);
        emptyText = view.findViewById(R.id.txtNoRank);
        rankList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The header is a static view held by the activity and may be null, so it is checked
        // before its text is set.
        if (GlobalRankActivity.headerTextView != null) {
            GlobalRankActivity.headerTextView.setText(getCountryMode() == 1 ? "Country Rank" : "Global Rank");
        }
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getUserXpRankLeaderboard(getCountryMode(), PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<UserXpRankResponse>() {
                    @Override
                    public void onResponse(ApiCall<UserXpRankResponse> call, ApiResponse9<UserXpRankResponse> response) {
                        // A reply can arrive after the fragment has been removed; without this
                        // check getContext and getResources would be called on a detached
                        // fragment.
                        if (!isAdded()) {
                            return;
                        }
                        UserXpRankResponse body = response.body;
                        if (body != null && "OK".equals(body.getStatus()) && body.getResult() != null && body.getResult().size() > 0) {
                            emptyText.setVisibility(View.GONE);
                            rankList.setAdapter(new LeaderboardAdapter2(getContext(), body.getResult(), RankFragment.this));
                        } else {
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<UserXpRankResponse> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        emptyText.setVisibility(View.VISIBLE);
                        // A plain IOException gets the connection message; a
                        // SocketTimeoutException is also an IOException, but it gets the generic
                        // message instead.
                        ToastUtils.show(t instanceof IOException && !(t instanceof SocketTimeoutException)
                                ? "Please check your internet connection.." : "Oops something went wrong", getResources().getColor(R.color.red));
                    }
                });
        return view;
    }
}
