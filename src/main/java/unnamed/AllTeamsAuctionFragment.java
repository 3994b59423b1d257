/*
 * Lists all teams of an auction contest and loads one team's bids when a team is tapped. onCreate
 * keeps the host activity, and onActivityCreated finds its views and requests all teams, handing
 * the response to a TeamCallback that receives this fragment. onItemClick shows a progress dialog
 * and repeats the same request with the tapped team's id, handled by a BidsLoadCallback.
 * showRequestError gives callers one place to turn a request failure into a toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.LiveAuctionWatchlistActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class AllTeamsAuctionFragment extends Fragment implements ViewClickListener, ItemListAdapter.ListItemListener {
    /**
     * Set in onCreate from getActivity(); the cast means only LiveAuctionWatchlistActivity can
     * host this fragment.
     */
    public LiveAuctionWatchlistActivity liveAuctionActivity;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Created in onActivityCreated and null before then, which onItemClick checks.
     */
    public ProgressDialog progressDialog;

    // Shows a toast for a failed request, telling connection problems apart from other errors.
    public static void showRequestError(AllTeamsAuctionFragment fragment, Throwable error) {
        int color;
        String message;
        // A SocketTimeoutException is also an IOException, so timeouts fall through to the generic
        // message.
        if (error instanceof IOException && !(error instanceof SocketTimeoutException)) {
            color = fragment.liveAuctionActivity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.liveAuctionActivity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveAuctionActivity = (LiveAuctionWatchlistActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_all_teams, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        progressDialog = new ProgressDialog(liveAuctionActivity);
        progressBar = liveAuctionActivity.findViewById(R.id.progressAucAllTeams);
        recyclerView = liveAuctionActivity.findViewById(R.id.recyclerAuctionAllTeam);

        recyclerView.setLayoutManager(new LinearLayoutManager(liveAuctionActivity));
        recyclerView.setHasFixedSize(true);
        // Shown before the request; hiding it is left to the callback.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface3 apiInterface = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""));

        // The last argument is the user's own id here, while onItemClick passes the tapped team's
        // id in the same position; the other values come from the host activity's static fields.
        apiInterface.getAuctionContestAllTeams(LiveAuctionWatchlistActivity.seriesId, LiveAuctionWatchlistActivity.asmId, LiveAuctionWatchlistActivity.asmdId,
                PrefsManager.getInstance().getString("user_id", ""), 1, PrefsManager.getInstance().getString("user_id", ""))
                .enqueue(new TeamCallback(this));

    }

    /**
     * Called by the team list adapter when a row is tapped.
     */
    @Override
    public void onItemClick(TeamBuyer team) {
        Integer teamId = team.getTeamId();
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiInterface3 apiInterface = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""));

        // Concatenation with "" turns the id into text, so a null id is sent as "null"; the
        // callback also receives the id.
        apiInterface.getAuctionContestAllTeams(LiveAuctionWatchlistActivity.seriesId, LiveAuctionWatchlistActivity.asmId, LiveAuctionWatchlistActivity.asmdId,
                PrefsManager.getInstance().getString("user_id", ""), 1, teamId + "")
                .enqueue(new BidsLoadCallback(this, teamId));

    }


}
