/*
 * Shows one leaderboard's winners as a list, or a centred message in its place when there is
 * nothing to show. onCreateView builds both views in code and reads the id back from the
 * arguments. onActivityCreated then sends the request, so both views exist before any reply
 * arrives. Each reply path toggles the two views together, so exactly one of them is visible at a
 * time.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The "Series" tab of LeaderboardActivity: the leaderboard given by its id (LBID), one row a
 * user, the signed-in user's row highlighted by LeaderboardAdapter.
 */
public class LeaderboardSeriesFragment extends Fragment implements LeaderboardAdapter.LeaderboardListener {
    public int leaderboardId;
    public RecyclerView recyclerView;
    public TextView emptyText;

    public LeaderboardSeriesFragment() {
    }

    /**
     * Stores the id in the arguments as well as in the field. When the system re-creates the
     * fragment it uses the empty constructor and restores only the arguments bundle, which
     * onCreateView reads back into leaderboardId.
     */
    public LeaderboardSeriesFragment(int leaderboardId) {
        this.leaderboardId = leaderboardId;
        Bundle args = new Bundle();
        args.putInt("LBID", leaderboardId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            leaderboardId = getArguments().getInt("LBID");
        }
        FrameLayout root = new FrameLayout(requireContext());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyText = new TextView(requireContext());
        emptyText.setGravity(Gravity.CENTER);
        // Hidden until a reply calls showEmpty. Until then the list is visible, and empty until
        // its adapter is set.
        emptyText.setVisibility(View.GONE);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getLeaderBoardWinners(leaderboardId, 1)
                .enqueue(new ApiCallback<LeaderBoardWinnersResponse>() {
                    @Override
                    public void onResponse(ApiCall<LeaderBoardWinnersResponse> call, ApiResponse9<LeaderBoardWinnersResponse> response) {
                        LeaderBoardWinnersResponse body = response.body;
                        // Rows count only when the status is exactly "OK", case-sensitive. Any
                        // other status, or a null body, is treated like an empty list.
                        List<LeaderboardEntry> rows = body != null && "OK".equals(body.getStatus()) ? body.getResult() : null;
                        if (rows == null || rows.isEmpty()) {
                            // Example: status "FAIL" with message "Closed" shows "Closed". Status
                            // "OK" with no rows, a null body, or a non-OK reply without a message
                            // shows "No entries yet".
                            showEmpty(body != null && body.getMessage() != null && !"OK".equals(body.getStatus())
                                    ? body.getMessage() : "No entries yet");
                            return;
                        }
                        // This fragment is passed in as the adapter's LeaderboardListener.
                        recyclerView.setAdapter(new LeaderboardAdapter(requireActivity(), rows, LeaderboardSeriesFragment.this));
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(ApiCall<LeaderBoardWinnersResponse> call, Throwable t) {
                        // Every transport failure gets the same connection message, whatever the
                        // Throwable.
                        showEmpty("Please check your internet connection..");
                    }
                });
    }

    /**
     * Used by both reply paths. It hides the list instead of clearing its adapter, so rows set
     * earlier stay in the hidden list.
     */
    public final void showEmpty(String text) {
        emptyText.setText(text);
        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
