/*
 * Lists one series' team auction contests and routes taps to creating one, joining by code or
 * viewing the joined ones. The four request identifiers come from the constructor or, after
 * re-creation, from the saved bundle, with the host activity's seriesId as fallback. onCreate
 * caches the activity that onViewCreated's views, dialog and later requests all use. loadContests
 * is static and takes the fragment, so the refresh gesture, the first view and onJoinFinished all
 * reload through it, each time replacing seriesList and the adapter. Network failures end in
 * showError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;
import com.solrerix.bigshot.activity_cw.auction.TeamAuctionContestCodeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * The team auction contests of a series (the "TeamSCH" root of AuctionSeriesActivity), the team
 * sibling of AuctionSeriesFragment2: lists them, creates one (CreateAuctionContestFragment), joins
 * by code (TeamAuctionContestCodeActivity), opens the joined ones (MyJoinedAuctionFragment), and
 * joins a listed one: confirm (JoinContestCallback10), dialog (DialogClickListener), join
 * (JoinContestCallback13); a row's entries show its joined teams (JoinContestClickListener5), its
 * prize the winners (RecordResponseCallback).
 */
public class ContestFragment2 extends Fragment implements ViewClickListener, AuctionAdapter.AdapterListener {
    /**
     * Set in onCreate by casting the host, so any host other than AuctionSeriesActivity makes the
     * cast throw ClassCastException.
     */
    public AuctionSeriesActivity activity;
    public RecyclerView seriesRecycler;
    public ProgressBar progressBar;
    /**
     * noMatchesLayout is shown when a load fails or returns no rows; joinedCountLayout is a badge
     * shown only when the server reports at least one joined contest.
     */
    public LinearLayout noMatchesLayout, joinedCountLayout;
    public TextView joinedCountText;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Built once per view in onViewCreated; confirmJoin shows it while the confirm request is
     * pending.
     */
    public ProgressDialog progressDialog;
    public List<ContestInfo2> contests;
    /**
     * Rebuilt from Table1 of each successful reply and handed to a new AuctionAdapter, so the rows
     * reflect the last successful load.
     */
    public List<AuctionDetails> seriesList;
    public String scheduleDate;
    /**
     * Boxed so that null can mean not given; onCreate fills only a null seriesId from the
     * activity.
     */
    public Integer tournamentId, rmId, seriesId;

    /**
     * Used when Android re-creates the fragment; the identifiers then come from the bundle written
     * by onSaveInstanceState.
     */
    public ContestFragment2() {
    }

    public ContestFragment2(String scheduleDate, Integer tournamentId, Integer rmId, Integer seriesId) {
        this.scheduleDate = scheduleDate;
        this.tournamentId = tournamentId;
        this.rmId = rmId;
        this.seriesId = seriesId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AuctionSeriesActivity) requireActivity();
        // These keys must match the ones written in onSaveInstanceState; getInt returns a
        // primitive, so each restored field is non-null.
        if (savedInstanceState != null) {
            scheduleDate = savedInstanceState.getString("SECHEDULEDATE");
            tournamentId = savedInstanceState.getInt("TSID");
            rmId = savedInstanceState.getInt("RMID");
            seriesId = savedInstanceState.getInt("SERIESID");
        }
        // Reached on a first creation that was given no series; the activity's seriesId then
        // drives every request.
        if (seriesId == null) {
            seriesId = activity.seriesId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_auction_contest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seriesRecycler = view.findViewById(R.id.recyclerAuctionSeries);
        progressBar = view.findViewById(R.id.progressDash);
        noMatchesLayout = view.findViewById(R.id.llNOMatchesList);
        joinedCountLayout = view.findViewById(R.id.llJoinedAuctionCount);
        joinedCountText = view.findViewById(R.id.txtJoinedAuctionCount);
        swipeRefresh = view.findViewById(R.id.swipeRefreshAucContest);
        progressDialog = new ProgressDialog(activity);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; loadContests shows progressBar for the actual
                // wait.
                swipeRefresh.setRefreshing(false);
                loadContests(ContestFragment2.this);
            }
        });
        // First load for a fresh view; a re-created view, as after rotation, loads again.
        loadContests(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("SECHEDULEDATE", scheduleDate);
        // putInt cannot hold null, so a missing identifier is saved as 0.
        outState.putInt("TSID", tournamentId == null ? 0 : tournamentId);
        outState.putInt("RMID", rmId == null ? 0 : rmId);
        outState.putInt("SERIESID", seriesId == null ? 0 : seriesId);
    }

    @Override
    public void onViewClick(View view) {
        // Each case opens a screen scoped to seriesId; the code screen is a separate activity, and
        // the other two are fragments pushed with the activity's animation.
        switch (view.getId()) {
            case R.id.txtAucContestCreate:
                activity.showFragmentWithAnimation(new CreateAuctionContestFragment(seriesId));
                break;
            case R.id.txtAucContestCode:
                startActivity(new Intent(activity, TeamAuctionContestCodeActivity.class));
                break;
            case R.id.llJoinedAuctionCount:
                activity.showFragmentWithAnimation(new MyJoinedAuctionFragment(seriesId));
                break;
        }
    }

    /** Asks the server for the series' team auction contests and shows them. */
    public static void loadContests(final ContestFragment2 fragment) {
        // Shown here and hidden first thing in both callbacks, whatever the outcome.
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAuctionContestBySeries(fragment.tournamentId, fragment.seriesId, fragment.rmId, fragment.scheduleDate,
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new ApiCallback<AuctionContestBySeriesResponse>() {
                    @Override
                    public void onResponse(ApiCall<AuctionContestBySeriesResponse> call, ApiResponse9<AuctionContestBySeriesResponse> response) {
                        fragment.progressBar.setVisibility(View.GONE);
                        AuctionContestBySeriesResponse result = response.body;
                        // Any of four conditions leads to the empty state: no body, a status other
                        // than "OK", no data, or a fragment whose view no longer exists.
                        if (result == null || !"OK".equals(result.getStatus()) || result.getData() == null || fragment.getView() == null) {
                            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                            fragment.seriesRecycler.setVisibility(View.GONE);
                            return;
                        }
                        fragment.seriesList = new ArrayList<>(result.getData().getTable1());
                        List<AuctionDetails> joined = result.getData().getTable3();
                        // Only Table3's first row is read for the joined count: a value of 3 shows
                        // the badge with "3", while an empty table, null or 0 hides it.
                        if (joined != null && !joined.isEmpty() && joined.get(0).getJoinedContests() > 0) {
                            fragment.joinedCountLayout.setVisibility(View.VISIBLE);
                            fragment.joinedCountText.setText(String.valueOf(joined.get(0).getJoinedContests()));
                        } else {
                            fragment.joinedCountLayout.setVisibility(View.GONE);
                        }
                        // The adapter is set even for an empty list, so an old adapter never
                        // outlives a successful reload; only the visibility of the list and the
                        // empty layout differs.
                        boolean any = !fragment.seriesList.isEmpty();
                        fragment.seriesRecycler.setAdapter(new AuctionAdapter(fragment.activity, fragment.seriesList, fragment));
                        fragment.seriesRecycler.setVisibility(any ? View.VISIBLE : View.GONE);
                        fragment.noMatchesLayout.setVisibility(any ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(ApiCall<AuctionContestBySeriesResponse> call, Throwable t) {
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.noMatchesLayout.setVisibility(View.VISIBLE);
                        showError(fragment, t);
                    }
                });
    }

    /** Join button of a listed contest: the server checks deadline, room and wallet first. */
    public void confirmJoin(AuctionDetails contest) {
        // A null or zero join flag counts as not joined; a positive one stops here with a toast
        // and sends no request.
        if (contest.getIsContestJoined() != null && contest.getIsContestJoined() > 0) {
            ToastUtils.show("You're already joined in this contest", getResources().getColor(R.color.orange_1));
            return;
        }
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The reply goes to JoinContestCallback10, which is given this fragment.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .confirmAuctionJoinContest(contest.getSeriesId(), contest.getAsmId(), contest.getAsmdId(),
                        PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new JoinContestCallback10(this));
    }

    /** After a join (JoinContestCallback13): the list shows the new entry count. */
    public static void onJoinFinished(ContestFragment2 fragment) {
        // A reply that arrives after the fragment has left its activity skips the reload, since
        // loadContests touches views and the activity.
        if (fragment.isAdded()) {
            loadContests(fragment);
        }
    }

    /** A row of a contest's joined teams (JoinBuyCallback): team name and avatar, the user's own row framed. */
    public final void addBuyRow(LinearLayout column, int index, List<ApiResponse17> teams) {
        // Inflated without a parent because the row is added to column by hand below.
        View row = LayoutInflater.from(activity).inflate(R.layout.cw_row_auction_leaderboard, null);
        ((TextView) row.findViewById(R.id.txtTeamName)).setText(teams.get(index).getTeamName());
        // A missing picture falls back to default.png; the URL is a stored base joined with
        // "Avatar/" and the name, e.g. base + "Avatar/p1.png".
        String picture = teams.get(index).getProfilePic() != null ? teams.get(index).getProfilePic() : "default.png";
        DisplayUtils.loadImageWithLogoFallback((ImageView) row.findViewById(R.id.imageMyTeamAuction),
                PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat(picture));
        // The stored user id is compared as text, ignoring case, with the team's numeric userId; a
        // match frames the row, and resource 0 clears the background of any other row.
        boolean own = PrefsManager.getInstance().getString("user_id", "").equalsIgnoreCase(String.valueOf(teams.get(index).getUserId()));
        row.findViewById(R.id.llLiveAucJoinedIn).setBackgroundResource(own ? R.drawable.rounded_border_black : 0);
        column.addView(row);
    }

    public static void handleFailure(ContestFragment2 fragment, Throwable t) {
        showError(fragment, t);
    }

    public static void showError(ContestFragment2 fragment, Throwable t) {
        // SocketTimeoutException is itself an IOException, so it is excluded here: a lost
        // connection gets the connection message, while a timeout or any other error gets the
        // generic one.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
        }
    }
}
