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
import com.solrerix.bigshot.activity_cw.auction.LivePlayerAuctionWatchlistActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Lists all teams of an auction series on the live player auction watchlist screen.
 */
public class AllTeamsFragment extends Fragment implements ViewClickListener, ItemListAdapter.ListItemListener {

    public RecyclerView recyclerView;
    public LivePlayerAuctionWatchlistActivity activity;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;

    /**
     * Used to get All Team Buyer list in the Auction Series from the APIs
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // get the reference of RecyclerView and ProgressBar
        progressDialog = new ProgressDialog(activity);
        // Views are looked up on the activity, so onCreate must have set it and the activity layout
        // must contain these ids.
        progressBar = activity.findViewById(R.id.progressAucAllTeams);

        // set a LinearLayoutManager with default vertical orientation
        recyclerView = activity.findViewById(R.id.recyclerAuctionAllTeam);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list's size does not depend on adapter contents, so item changes need no relayout.
        recyclerView.setHasFixedSize(true);

        progressBar.setVisibility(View.VISIBLE);

        // Missing preferences fall back to empty strings rather than failing here.
        Api35 tvApiService = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
        // On first load the user's own id fills the last argument; refreshWatchlist puts the
        // selected team id there instead.
        ApiCall auctionTeamsCall = tvApiService.getPlayerAuctionContestAllTeams(LivePlayerAuctionWatchlistActivity.seriesId, LivePlayerAuctionWatchlistActivity.asmId,
                LivePlayerAuctionWatchlistActivity.asmdId, PrefsManager.getInstance().getString("user_id", ""), 1, PrefsManager.getInstance().getString("user_id", ""));
        auctionTeamsCall.enqueue(new TeamsCallback(this));

    }

    /**
     * Reloads the auction teams for the selected team while a loading dialog is shown.
     */
    @Override
    public void onItemClick(TeamBuyer bidder) {
        // A null team id is sent as the text "null".
        Integer buyerMgrId = bidder.getTeamId();
        // The dialog exists only after onActivityCreated has run; earlier calls skip it.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            // Touches outside the dialog must not dismiss it while the reload runs.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        Api35 tvApiService = ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""));
        ApiCall auctionTeamsCall = tvApiService.getPlayerAuctionContestAllTeams(LivePlayerAuctionWatchlistActivity.seriesId, LivePlayerAuctionWatchlistActivity.asmId,
                LivePlayerAuctionWatchlistActivity.asmdId, PrefsManager.getInstance().getString("user_id", ""), 1, String.valueOf(buyerMgrId));
        // The team id goes to the callback so it knows which team was requested.
        auctionTeamsCall.enqueue(new BidsLoadCallback(this, buyerMgrId));
    }

    /**
     * Keeps a reference to the hosting watchlist activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a LivePlayerAuctionWatchlistActivity.
        activity = (LivePlayerAuctionWatchlistActivity) requireActivity();
    }

    /**
     * attachToRoot is false because the fragment host adds the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.cw_fragment_all_teams, container, false);
    }

    @Override
    public void onViewClick(View v) {

    }

    /**
     * Showing and handling the API Errors
     */
    public static void showError(AllTeamsFragment activity, Throwable t) {
        String errorMsg = "Oops something went wrong";
        int color = R.color.red;

        // Timeouts are IOExceptions too but keep the generic message; other IO errors point to the
        // connection.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            errorMsg = "Please check your internet connection..";
            color = R.color.red;
        }

        // activity.activity must be set, so this works only while the fragment is attached.
        ToastUtils.show(errorMsg, activity.activity.getResources().getColor(color));
    }
}
