/*
 * Shows the joined contests for the current game week inside WeeklyContestActivity and reloads
 * them on every resume and on pull-to-refresh. loadJoinedContests sends a request whose callback
 * sets the activity's header texts, stores match-detail fields, toggles the live-score row and
 * installs a ContestJoinedAdapter that receives this fragment as its listener.
 * ViewActionClickListener later reads those stored fields for the invite-code dialog, so they hold
 * empty strings until the first successful load. showPlayersSheet fetches a contest's item list
 * behind a progress dialog and presents it in a WinningsBottomSheet.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyMatchesActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyPlayingPlayerPointsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class WeeklyJoinedContestFragment extends Fragment implements ViewClickListener, ContestJoinedAdapter.OnContestClickListener {

    public RecyclerView recyclerView;
    public LinearLayout liveScoreLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    /**
     * Set in onCreate, so onCreateView and every callback can rely on it.
     */
    public WeeklyContestActivity weeklyActivity;
    public View rootView;
    /**
     * Replaced wholesale by each successful load and handed to the adapter.
     */
    public List<Contest> contests;

    /**
     * Rebuilt as a fresh list for each successful showPlayersSheet response.
     */
    public List<ContestListItem> players;
    public ProgressDialog progressDialog;
    /**
     * These fields and the ones below come from the first matchDetails entry and stay empty
     * strings until a load succeeds.
     */
    public String contestTitle = "", contestSubtitle = "";
    public String team1Logo = "";
    public String team2Name = "";
    public String team2Logo = "";
    public String contestCode = "";

    // Shows a network-specific message for I/O failures other than timeouts, a generic one otherwise
    public static void showRequestError(WeeklyJoinedContestFragment fragment, Throwable error) {
        int color;
        String message;
        // SocketTimeoutException is itself an IOException, so it is excluded explicitly and gets
        // the generic message; both branches use the same red color.
        if (error instanceof IOException && !(error instanceof SocketTimeoutException)) {
            color = fragment.weeklyActivity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.weeklyActivity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here fetches the list when the fragment is first shown and again each time it
        // returns to the foreground.
        loadJoinedContests();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast assumes the host is
        // a WeeklyContestActivity.
        weeklyActivity = (WeeklyContestActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_weekly_joined_contest, container, false);
        // These icons live in static fields of the activity, so the activity must set them before
        // this view is created.
        WeeklyContestActivity.walletIcon.setVisibility(View.GONE);
        WeeklyContestActivity.infoIcon.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(weeklyActivity);
        recyclerView = rootView.findViewById(R.id.recyclerJoinedContest);
        liveScoreLayout = rootView.findViewById(R.id.llJoinedLiveScore);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshMYJoined);
        progressBar = rootView.findViewById(R.id.progressMyJoined);
        recyclerView.setLayoutManager(new LinearLayoutManager(weeklyActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; progressBar shows the loading progress instead.
                swipeRefreshLayout.setRefreshing(false);
                loadJoinedContests();
            }
        });

        return rootView;
    }


    @Override
    public void onViewClick(View v) {
        // Any view ID not listed here is ignored.
        switch (v.getId()) {
            case R.id.imgMenuItem:
                weeklyActivity.onBackPressed();
                break;
            case R.id.llJoinedLiveScore:
                // Both activities receive the current gameWeekId as the GWID extra; the stats
                // screen also gets contest_id and wCMID as 0.
                startActivity(new Intent(weeklyActivity, WeeklyMatchesActivity.class).putExtra("GWID", WeeklyContestActivity.gameWeekId));
                break;
            case R.id.txtViewPlayerStatsJoined:
                startActivity(new Intent(weeklyActivity, WeeklyPlayingPlayerPointsActivity.class).putExtra("GWID", WeeklyContestActivity.gameWeekId)
                        .putExtra("contest_id", 0).putExtra("wCMID", 0));
                break;
        }
    }

    /**
     * Holds only an explicit fragment reference and writes results straight into that fragment's
     * views and fields.
     */
    private static class LoadJoinedContestsCallback implements ApiCallback<JoinedContestResponse> {
        private final WeeklyJoinedContestFragment fragment;

        public LoadJoinedContestsCallback(WeeklyJoinedContestFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(ApiCall<JoinedContestResponse> call, ApiResponse9<JoinedContestResponse> response) {

            final JoinedContestResponse body = response.body;
            if (body != null) {
                // A non-OK status shows the server message instead of updating the list, and the
                // previous adapter stays in place.
                if (!"OK".equals(body.getStatus())) {
                    String message = body.getMessage();
                    UiHelpers.setWeeklyContestTextColor(fragment.weeklyActivity, R.color.red, message);
                } else {
                    // Assumes at least one matchDetails entry, since get(0) is read throughout
                    // this branch.
                    WeeklyContestActivity.headerText.setText(body.getResult().getMatchDetails().get(0).getTitle());
                    String matchStatus = body.getResult().getMatchDetails().get(0).getStatus();
                    // Status L or R, in any letter case, shows the timer text without its
                    // drawables and further down reveals the live-score row; any other status
                    // hides that row.
                    if (matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                        WeeklyContestActivity.timerText.setText(body.getResult().getMatchDetails().get(0).getTimerText());
                        WeeklyContestActivity.timerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    fragment.contestTitle = body.getResult().getMatchDetails().get(0).getTitle();
                    fragment.contestSubtitle = body.getResult().getMatchDetails().get(0).getSubtitle();
                    fragment.team1Logo = body.getResult().getMatchDetails().get(0).getTeam1Logo();
                    fragment.team2Name = body.getResult().getMatchDetails().get(0).getTeam2Name();
                    fragment.team2Logo = body.getResult().getMatchDetails().get(0).getTeam2Logo();
                    fragment.contestCode = body.getResult().getMatchDetails().get(0).getContestCode();
                    if (matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                        fragment.liveScoreLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.liveScoreLayout.setVisibility(View.GONE);
                    }

                    fragment.contests = body.getResult().getContests();

                    // A new adapter is built on every successful load, with matchStatus and this
                    // fragment as the click listener.
                    fragment.recyclerView.setAdapter(new ContestJoinedAdapter(fragment.weeklyActivity, fragment.contests, matchStatus, fragment));
                }
            } else {
                UiHelpers.setWeeklyContestTextColor(fragment.weeklyActivity, R.color.red, "No records.");
            }
            // The progress bar is hidden on every response path, as onFailure also does.
            fragment.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onFailure(ApiCall<JoinedContestResponse> call, Throwable error) {
            fragment.progressBar.setVisibility(View.GONE);
            showRequestError(fragment, error);
        }
    }

    public final void loadJoinedContests() {
        // Shown here and hidden by the callback on either response or failure.
        progressBar.setVisibility(View.VISIBLE);
        // The client is created from two stored preference strings, each defaulting to an empty
        // string.
        Api35 apiInterface = ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")
        );
        // Requests contests for the activity's static gameWeekId and the stored user_id, with the
        // fixed last argument 1.
        final ApiCall<JoinedContestResponse> call = apiInterface.getMyWeeklyMatchContests(
                WeeklyContestActivity.gameWeekId,
                PrefsManager.getInstance().getString("user_id", ""),
                1
        );

        // Results are handled only through the callback, not by this method.
        call.enqueue(new LoadJoinedContestsCallback(this));

    }


    public void showPlayersSheet(Contest contest) {
        // The progress dialog is created in onCreateView, so before that it is null and no loading
        // indicator appears.
        ProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        Api35 apiInterface = ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")
        );

        // contestKey must be a numeric string, or Integer.parseInt throws NumberFormatException
        // before any request is sent; unlike loadJoinedContests, user_id defaults to "0" here.
        ApiCall<ContestListItem> call = apiInterface.getWeeklyContestWinners(String.valueOf(contest.getContestId()), Integer.parseInt(contest.getContestKey()),
                PrefsManager.getInstance().getString("user_id", "0"),
                1);

        call.enqueue(new ApiCallback<ContestListItem>() {
            @Override
            public void onResponse(ApiCall<ContestListItem> call, ApiResponse9<ContestListItem> response) {

                final ContestListItem body = response.body;
                ProgressDialog dialog = progressDialog;
                if (dialog != null)
                    dialog.dismiss();
                if (body != null) {
                    if (!"OK".equals(body.getStatus())) {
                        String message = body.getMessage();
                        UiHelpers.setWeeklyContestTextColor(weeklyActivity, R.color.red, message);

                    } else {
                        // Copying into a new list keeps the sheet's list separate from the
                        // response's items list.
                        players = new ArrayList<>();
                        players.addAll(body.getItems());
                        DialogFragment bottomSheet = new WinningsBottomSheet(weeklyActivity,
                                contest.getWiningPrice(), players);
                        // The sheet is shown only while the fragment is attached; otherwise the
                        // result is dropped.
                        FragmentManager fm = isAdded() ? getParentFragmentManager() : null;
                        if (fm != null)
                            bottomSheet.show(fm, "Bottom Sheet Dialog Fragment");
                    }

                } else {
                    UiHelpers.setWeeklyContestTextColor(weeklyActivity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestListItem> call, Throwable t) {
                ProgressDialog dialog = progressDialog;
                if (dialog != null)
                    dialog.dismiss();
                // Uses the same error-message rule as loading the contest list.
                showRequestError(WeeklyJoinedContestFragment.this, t);
            }
        });
    }


}
