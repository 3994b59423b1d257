/*
 * Shows a weekly contest's leaderboard in a paged RecyclerView with pull-to-refresh and a reload
 * on every resume, and turns taps into join or switch-team flows, stats screens, team downloads,
 * invite and winner lists, and a ground view of a team's players. Each request gets its
 * credentials from PrefsManager and is enqueued with a callback object that receives the fragment
 * itself. Those callbacks therefore share this fragment's public fields: progress widgets, paging
 * flags, team counts and contest details. The static loaders touch views directly, so they work
 * only after onCreate has set activity and onCreateView has bound the views. contestId and
 * weeklyMatchId come from the constructor and are kept across recreation through the saved-state
 * bundle.
 */
package unnamed;

import pub.devrel.easypermissions.AppSettingsDialog;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyMatchesActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyPlayingPlayerPointsActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements three listener roles: view clicks routed to onViewClick, team taps and long presses
 * from ContestTeamAdapter, and permission results forwarded by EasyPermissions.
 */
public class WeeklyContestCashFragment extends Fragment implements ViewClickListener, ContestTeamAdapter.TeamClickListener, EasyPermissions.PermissionCallbacks {
    public LinearLayout lnSwitch, llNoContestCash;
    public LinearLayout llJoinLayout, llJoinSwitch;
    public String phone = "";
    public Button btnInviteFriend;
    public String contestCode;
    public String emptyText;
    public TextView txtPricePoolContest, txtEntryContest, txtWinnerContest,
            txtContestJoined, txtContestJoiningTotal, txtTotalTeamsContest, txtContestConfirmed, txtContestSMEntries, txtTotalTeamsJoined, txtDownloadTeamStatus, txtNormalRank, txtNormalPoints;
    public LinearLayoutManager layoutManager;
    public SeekBar seekBarContest;
    /**
     * The scroll listener requests a page only while canLoadMore is true and isLoading is false.
     * It clears canLoadMore before enqueuing, so a burst of scroll events at the list's end
     * enqueues one request, not several.
     */
    public boolean canLoadMore = true, isLoading = false;
    public RecyclerView recyclerTeams;
    public ProgressDialog progressDialog;
    /**
     * contestId stays 0 until the two-argument constructor or a restored bundle sets it.
     * currentPage is pre-incremented before each scroll load, so from its default of 0 the first
     * such request asks for page 1.
     */
    public int contestId = 0, currentPage;
    public String contestName = "";

    /**
     * joinedTeamCount and maxTeamCount both start at 0 and together choose the join path in
     * onViewClick. With both at 0 they compare equal, so a join tap opens team creation instead of
     * joining.
     */
    public int joinedTeamCount = 0;
    public int maxTeamCount = 0;
    public ContestTeamAdapter teamAdapter;
    public List<TeamEntry> teamList;
    public List<ContestListItem> contestListItems;
    public List<ContestInfo2> playerList;
    public List<ContestListItem> playerTeams;
    public List<ContestListItem> availableTeams;
    public LinearLayout llContestWinnerLayout;
    public TextView txtViewPlayerStats;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public ImageView imgTeamDownload;
    public int refreshCount = 0;
    public int pageSize = 0;
    public int totalPages = 0;
    /**
     * Compared ignoring case against "U", "L" and "R". While it is still empty, onTeamSelected
     * takes its non-"U" branch, and a download tap shows "Match not started".
     */
    public String matchStatus = "";
    public int weeklyMatchId = 0;
    public RelativeLayout rlContestCash, rlSwitchLayout;
    /**
     * Assigned in onCreate by casting the host. The cast throws ClassCastException if the fragment
     * is attached to any other activity type.
     */
    public WeeklyContestActivity activity;
    public int selectedPosition = 0;
    /**
     * These values feed InviteCodeDialogFragment. The invite button opens that dialog only when
     * contestCodeValue is non-null and non-empty.
     */
    public String contestCodeValue = "", entryFee = "", winnerPrize = "", teamLogo = "", teamName = "", contestType = "";

    public View rootView;

    // Loads the next page once the list is scrolled to its end
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls (dy > 0) are checked, so upward scrolling and layout passes
            // with dy of 0 never trigger a page load.
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastItemVisible = layoutManager.findFirstVisibleItemPosition();
                // True once the last item is on screen. For example, 10 visible children starting
                // at position 40 in a 50-item list gives 50 >= 50.
                if (visibleItemCount + pastItemVisible >= totalItemCount) {
                    if (canLoadMore && !isLoading) {
                        canLoadMore = false;
                        // The pre-increment stores the new page number before the request, so the
                        // next load continues from it.
                        loadPage(WeeklyContestCashFragment.this, ++currentPage);
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    };

    /**
     * Android re-creates fragments through this public no-argument constructor. It leaves both ids
     * at 0, and onCreateView then restores them from the bundle.
     */
    public WeeklyContestCashFragment() {

    }

    /**
     * The ids are kept in fields, not in a fragment arguments bundle. After recreation they
     * survive only through onSaveInstanceState, hence the lint suppression for a fragment with a
     * non-default constructor.
     */
    @SuppressLint("ValidFragment")
    public WeeklyContestCashFragment(int contestId, int weeklyMatchId) {
        this.contestId = contestId;
        this.weeklyMatchId = weeklyMatchId;
    }

    /**
     * Shows the progress bar, then enqueues the leaderboard request with the stored user id. The
     * reply goes to ContestDetailCallback2 along with the fragment. The method is static and
     * dereferences progressBar, so it must run after onCreateView.
     */
    public static void loadContestData(WeeklyContestCashFragment fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyContestLeaderBoard(PrefsManager.getInstance().getString("user_id", ""), fragment.contestId, fragment.weeklyMatchId, 1)
                .enqueue(new ContestDetailCallback2(fragment));
    }

    /**
     * SocketTimeoutException is itself an IOException, so the second test routes timeouts to the
     * generic message. Only other I/O failures get the connection hint. Both cases use red.
     */
    public static void showLoadError(WeeklyContestCashFragment fragment, Throwable t) {
        String errorMessage;
        int colorId;
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            colorId = fragment.activity.getResources().getColor(R.color.red);
            errorMessage = "Please check your internet connection..";
        } else {
            colorId = fragment.activity.getResources().getColor(R.color.red);
            errorMessage = "Oops something went wrong";
        }
        ToastUtils.show(errorMessage, colorId);
    }

    /**
     * Splits wktid on commas and sends each piece as a string element of WCTID; for example,
     * "12,15" becomes ["12","15"]. An empty wktid still yields one empty element, because
     * "".split(",") returns [""]. The loading dialog appears only while the activity is not
     * finishing.
     */
    public static void submitTeams(WeeklyContestCashFragment fragment, int contestId, String wktid, int wcmid) {
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        String[] parts = wktid.split(",");
        JSONArray jsonArray = new JSONArray();
        for (String wktId : parts) {
            jsonArray.put(wktId);
        }
        System.out.println(jsonArray.toString());
        // A JSONException is printed and swallowed, and the request is still sent with whatever
        // keys were added before the failure.
        try {
            jsonObject.put("ContestID", contestId);
            jsonObject.put("WCTID", jsonArray);
            jsonObject.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            jsonObject.put("WCMID", wcmid);
            jsonObject.put("GWID", WeeklyContestActivity.gameWeekId);
            jsonObject.put("AppType", 1);
            jsonObject.put("TeamCnt", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is wrapped by JsonBuilder and cast to JsonResponse before being passed to
        // joinWeeklyContests. SubmitTeamsCallback receives the fragment to handle the reply.
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .joinWeeklyContests((JsonResponse) new JsonBuilder().build(jsonObject.toString()))
                .enqueue(new SubmitTeamsCallback(fragment));
    }

    /**
     * Same pattern as loadContestData, but for one numbered page, with the reply handled by
     * ContestPageCallback.
     */
    public static void loadPage(WeeklyContestCashFragment fragment, int page) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyLeaderBoard(PrefsManager.getInstance().getString("user_id", ""), fragment.contestId, page, fragment.weeklyMatchId, 1)
                .enqueue(new ContestPageCallback(fragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before onCreateView, because onCreateView builds progressDialog and the
        // divider from this activity.
        activity = (WeeklyContestActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.cw_fragment_weekly_contest_cash, container, false);
        // walletIcon, infoIcon and headerText are static views on WeeklyContestActivity, so these
        // calls change the shared host toolbar, not this fragment's layout.
        WeeklyContestActivity.walletIcon.setVisibility(View.GONE);
        WeeklyContestActivity.infoIcon.setVisibility(View.GONE);
        rlSwitchLayout = rootView.findViewById(R.id.rlSwitchLayout);
        lnSwitch = rootView.findViewById(R.id.lnSwitch);
        llJoinLayout = rootView.findViewById(R.id.llJoinLayout);
        recyclerTeams = rootView.findViewById(R.id.recyclerContestjoinTeam);
        txtPricePoolContest = rootView.findViewById(R.id.txtPricePoolContest);
        txtEntryContest = rootView.findViewById(R.id.txtEntryContest);
        txtWinnerContest = rootView.findViewById(R.id.txtWinnerContest);
        txtContestJoined = rootView.findViewById(R.id.txtcontestjoined);
        txtContestJoiningTotal = rootView.findViewById(R.id.txtcontestjoiningTotal);
        seekBarContest = rootView.findViewById(R.id.seekBarContest);
        txtTotalTeamsContest = rootView.findViewById(R.id.txtTotalTeamsContest);
        txtTotalTeamsJoined = rootView.findViewById(R.id.txtTotalTeamsJoined);
        imgTeamDownload = rootView.findViewById(R.id.imgTeamDownload);
        txtDownloadTeamStatus = rootView.findViewById(R.id.txtDownloadTeamStatus);
        // Every later show or dismiss guards on a non-finishing activity and a non-null
        // progressDialog.
        progressDialog = new ProgressDialog(activity);
        llJoinSwitch = rootView.findViewById(R.id.llJoinSwitch);
        llContestWinnerLayout = rootView.findViewById(R.id.llLiveScore);
        txtViewPlayerStats = rootView.findViewById(R.id.txtViewPlayerStats);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshCashContest);
        txtNormalRank = rootView.findViewById(R.id.txtNormalRank);
        txtNormalPoints = rootView.findViewById(R.id.txtNormalPoints);
        btnInviteFriend = rootView.findViewById(R.id.btnInviteFriend);
        llNoContestCash = rootView.findViewById(R.id.llNOContestCash);
        // Looked up into a local only, so the message text cannot be reached after this method.
        TextView txtNoContestCashMsg = rootView.findViewById(R.id.txtNoContestCashMsg);
        txtContestConfirmed = rootView.findViewById(R.id.txtContestConfirmed2);
        txtContestSMEntries = rootView.findViewById(R.id.txtContestSMEntries2);
        rlContestCash = rootView.findViewById(R.id.rlContestCash);
        progressBar = rootView.findViewById(R.id.progressContestCash);
        // Keys match those written in onSaveInstanceState. When the bundle is present, its values
        // replace whatever the constructor set.
        if (savedInstanceState != null) {
            contestId = savedInstanceState.getInt("contestID");
            weeklyMatchId = savedInstanceState.getInt("wCMID");

        }

        recyclerTeams.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerTeams.setLayoutManager(layoutManager);
        recyclerTeams.addOnScrollListener(scrollListener);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerTeams.getContext(), DividerItemDecoration.VERTICAL);
        // requireNonNull throws NullPointerException if the divider drawable cannot be loaded,
        // instead of passing null to setDrawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(activity.getDrawable(R.drawable.horizontal_divider)));
        recyclerTeams.addItemDecoration(dividerItemDecoration);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and progressBar, shown by loadContestData,
                // signals the reload instead.
                swipeRefresh.setRefreshing(false);
                loadContestData(WeeklyContestCashFragment.this);
            }
        });
        WeeklyContestActivity.headerText.setText("");

        return rootView;
    }

    /**
     * Swaps visibility so exactly one of the list and the no-contest panel is shown.
     */
    public final void toggleEmptyView(boolean isEmpty) {
        if (isEmpty) {
            recyclerTeams.setVisibility(View.GONE);
            llNoContestCash.setVisibility(View.VISIBLE);
        } else {
            recyclerTeams.setVisibility(View.VISIBLE);
            llNoContestCash.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the clicked view's id. Branches that start a request show the loading dialog
     * first and leave its dismissal to the callback.
     */
    @Override
    public void onViewClick(View view) {
        String message;
        Intent intent;
        int colorId;
        switch (view.getId()) {
            case R.id.btnContestSwitchTeam:
                // Time is up when the host's shared timer text reads "0 sec left", ignoring case.
                // The user then gets a red message and the activity closes.
                if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                    UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                    activity.finish();
                    return;
                }
                activity.showFragment(new SwitchTeamFragment2("switch", contestId, weeklyMatchId));
                break;
            case R.id.btnJoinContest:
            case R.id.btnRejoinContest:
                // Entered when time is up or the team counts are equal. For example, with 2 joined
                // of 2 and time left, the inner test opens team creation with insert mode and
                // apply_join set; when time is up it closes instead.
                if (UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left") || joinedTeamCount == maxTeamCount) {
                    if (!UiHelpers.isTextEqualIgnoreCase(WeeklyContestActivity.timerText, "0 sec left")) {
                        intent = new Intent(activity, WeeklyCreateTeamActivity.class)
                                .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                                .putExtra("wCMID", weeklyMatchId)
                                .putExtra("wctid", "0")
                                .putExtra("insertTEAM", true)
                                .putExtra("editTeam", false)
                                .putExtra("cloneTeam", false)
                                .putExtra("teamNo", "")
                                .putExtra("apply_join", "yes")
                                .putExtra("contest_id", contestId);
                        startActivity(intent);
                    } else {
                        UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "Sorry, you're out of time");
                        activity.finish();
                    }
                    return;
                }
                // Reached only with unequal counts. Joined 3 with max 0 opens the switch screen in
                // join mode. Joined 1 with max 0 joins directly. Any other mix, such as joined 1
                // with max 3, also opens the join screen.
                if (joinedTeamCount > 1 && maxTeamCount == 0) {
                    SwitchTeamFragment2 switchTeamFragment = new SwitchTeamFragment2("join", contestId, weeklyMatchId);
                    activity.showFragment(switchTeamFragment);
                } else {
                    if (joinedTeamCount == 1 && maxTeamCount == 0) {
                        // Copies the fields into locals so the request and JoinContestCallback19
                        // get the same ids even if the fields change before the reply.
                        int contestId = this.contestId;
                        int weeklyMatchId = this.weeklyMatchId;
                        if (!activity.isFinishing() && progressDialog != null) {
                            progressDialog.setMessage("Loading...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }
                        // This path builds its client with UiHelpers.createPairEntry instead of
                        // ApiClient3.getClient. The final two arguments are fixed at 1.
                        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                                .confirmWeeklyContestJoin(WeeklyContestActivity.gameWeekId, contestId, PrefsManager.getInstance().getString("user_id", ""), weeklyMatchId, 1, 1)
                                .enqueue(new JoinContestCallback19(this, weeklyMatchId, contestId));
                    } else {
                        SwitchTeamFragment2 switchTeamFragment = new SwitchTeamFragment2("join", contestId, weeklyMatchId);
                        activity.showFragment(switchTeamFragment);
                    }
                }
                break;
            case R.id.txtViewPlayerStats:
                intent = new Intent(activity, WeeklyPlayingPlayerPointsActivity.class)
                        .putExtra("GWID", WeeklyContestActivity.gameWeekId)
                        .putExtra("contest_id", contestId)
                        .putExtra("wCMID", weeklyMatchId);
                startActivity(intent);
                break;
            case R.id.imgTeamDownload:
                // Downloads are requested only for status "L" or "R", ignoring case. That branch
                // returns early so the toast below shows only the "Match not started" message.
                if (matchStatus.equalsIgnoreCase("L") || matchStatus.equalsIgnoreCase("R")) {
                    UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                            .downloadWeeklyTeams(weeklyMatchId, PrefsManager.getInstance().getString("user_id", ""), WeeklyContestActivity.gameWeekId, 1).enqueue(new DownloadTeamCallback(this));
                    return;
                } else {
                    colorId = activity.getResources().getColor(R.color.red);
                    message = "Match not started";
                }
                ToastUtils.show(message, colorId);
                break;
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.llLiveScore:
                intent = new Intent(activity, WeeklyMatchesActivity.class)
                        .putExtra("GWID", WeeklyContestActivity.gameWeekId);
                startActivity(intent);
                break;
            case R.id.btnInviteFriend:
                if (contestCodeValue != null && !contestCodeValue.isEmpty()) {
                    DialogFragment dialogFragment = new InviteCodeDialogFragment(contestCodeValue, contestName, entryFee, winnerPrize, contestType, "Team2Logo", teamLogo, teamName);
                    // getFragmentManager returns null when the fragment is not attached, and then
                    // no dialog is shown.
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        dialogFragment.show(fragmentManager.beginTransaction(), "FullScreenDialog");
                    }
                } else {
                    colorId = activity.getResources().getColor(R.color.red);
                    message = "No contest code available for this contest";
                    ToastUtils.show(message, colorId);
                }
                break;
            case R.id.llCashContestWinner:
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
                // The winners request takes the contest id as a string, and its user id defaults
                // to "0", whereas most other requests here default to an empty string.
                String conID = String.valueOf(contestId);
                UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                        .getWeeklyContestWinners(conID, weeklyMatchId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                        .enqueue(new MatchListCallback4(this));
                break;
        }
    }

    /**
     * Every resume schedules a delayed reload. When the host has flagged a pending join, the
     * resume also confirms it first.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The static pendingContestId value goes where the contest id goes in joinContest and
        // pendingWcmId where the match id goes, matching the argument order of the direct join in
        // onViewClick.
        if (WeeklyContestActivity.isContestResume) {
            // The pending ids are read into locals before the statics are reset below, so the
            // request and ContestJoinCallback10 keep the original values.
            int pendingContestId = WeeklyContestActivity.pendingContestId;
            int pendingTeamId = WeeklyContestActivity.pendingTeamId;
            int pendingWcmId = WeeklyContestActivity.pendingWcmId;
            if (!activity.isFinishing() && progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
            ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .confirmWeeklyContestJoin(WeeklyContestActivity.gameWeekId, pendingContestId, PrefsManager.getInstance().getString("user_id", ""), pendingWcmId, 1, 1)
                    .enqueue(new ContestJoinCallback10(this, pendingContestId, pendingTeamId, pendingWcmId));

            // Cleared right after enqueuing so the next resume does not confirm the same join
            // again.
            WeeklyContestActivity.isContestResume = false;
            WeeklyContestActivity.pendingTeamId = 0;
            WeeklyContestActivity.pendingContestId = 0;
            WeeklyContestActivity.pendingWcmId = 0;
        }
        // Runs DelayedRefreshTask on a plain background thread, so the sleep does not block the UI
        // thread.
        new Thread(new DelayedRefreshTask()).start();
    }

    /**
     * For an upcoming match ("U"), only the signed-in user's own team opens; another user's team
     * shows "Match not started". In every other status, any team with a positive id opens. A null
     * or non-positive id falls through to "Team not created"; for example, id 0 on the user's own
     * team reaches that message.
     */
    @Override
    public void onTeamSelected(TeamEntry team) {
        if (matchStatus.equalsIgnoreCase("U")) {
            String currentUserId = PrefsManager.getInstance().getString("user_id", "");
            String targetUserId = String.valueOf(team.getUserId());
            if (!currentUserId.equals(targetUserId)) {
                UiHelpers.setWeeklyContestTextColor(activity, R.color.orange_1, "Match not started");
                return;
            }
            Integer teamId = team.getTeamId();
            if (teamId != null && teamId > 0) {
                loadTeams(teamId, team.getTeamName(), team.getTeamLogo());
                return;
            }
        } else {
            Integer teamId = team.getTeamId();
            if (teamId != null && teamId > 0) {
                loadTeams(teamId, team.getTeamName(), team.getTeamLogo());
                return;
            }
        }
        UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "Team not created");
    }

    /**
     * Saves only the two ids, under the keys onCreateView reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("contestID", contestId);
        outState.putInt("wCMID", weeklyMatchId);

    }

    /**
     * Opens MyStatsActivity with the team owner's id. UserProfile is added only when the owner is
     * someone other than the signed-in user.
     */
    @Override
    public void onTeamLongPressed(TeamEntry team) {
        Intent intent = new Intent(activity, MyStatsActivity.class);
        if (String.valueOf(team.getUserId()).equals(PrefsManager.getInstance().getString("user_id", ""))) {
            intent.putExtra("UserId", String.valueOf(team.getUserId()));
        } else {
            intent.putExtra("UserId", String.valueOf(team.getUserId()));
            intent.putExtra("UserProfile", String.valueOf(team.getUserProfile()));
        }
        startActivity(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions parses the result and calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Not implemented
    }

    /**
     * TextUtils.isEmpty(null) returns true, so each of the four ternaries picks its resource
     * string. The settings dialog is then shown with request code 16061.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        Context context = getContext();
        String rationale = TextUtils.isEmpty(null) ? context.getString(R.string.rationale_ask_again) : null;
        String title = TextUtils.isEmpty(null) ? context.getString(R.string.title_settings_dialog) : null;
        String positiveButton = TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null;
        String negativeButton = TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null;

        new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton)
                .setNegativeButton(negativeButton).setRequestCode(16061).build().show();
    }

    /**
     * Fetches a team's players and shows them in GroundViewDialogFragment. The loading dialog is
     * shown before the request, and both the response and failure paths dismiss it.
     */
    public final void loadTeams(int teamId, String teamName, String teamLogo) {
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiCall<ContestsResponse> playersCall = ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyMatchPlayers(WeeklyContestActivity.gameWeekId, 0, String.valueOf(teamId), PrefsManager.getInstance().getString("user_id", "0"), 1);

        playersCall.enqueue(new ApiCallback<ContestsResponse>() {
            @Override
            public void onResponse(ApiCall<ContestsResponse> call, ApiResponse9<ContestsResponse> response) {
                ContestsResponse body = response.body;
                // Dismissed before the status check, so the dialog also closes when the body is
                // missing or not "OK".
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Putting the constant first means a null status simply fails the check instead of
                // throwing.
                if (body != null && "OK".equals(body.getStatus())) {
                    ContestData contestList = body.getData();
                    List<PlayerItem> playerItems = contestList.getPlayers();
                    List<PlayerItem> allContestItems = new ArrayList<>();
                    List<PlayerItem> allPlayerItems = new ArrayList<>();
                    // Builds a fresh PlayerItem for each entry, copying every listed field, then
                    // sets the captain, vice-captain and flexible flags from the role code.
                    for (int i = 0; i < playerItems.size(); i++) {
                        PlayerItem playerItem = new PlayerItem();
                        playerItem.setPlayerId(playerItems.get(i).getPlayerId());
                        playerItem.setPlayerName(playerItems.get(i).getPlayerName());
                        playerItem.setShortName(playerItems.get(i).getShortName());
                        playerItem.setPosition(playerItems.get(i).getPosition());
                        playerItem.setCredit(playerItems.get(i).getCredit());
                        playerItem.setTeamId(playerItems.get(i).getTeamId());
                        playerItem.setTeamLogo(playerItems.get(i).getTeamLogo());
                        playerItem.setSelectedBy(playerItems.get(i).getSelectedBy());
                        playerItem.setTeamName(playerItems.get(i).getTeamName());
                        playerItem.setTeamCode(playerItems.get(i).getTeamCode());
                        playerItem.setMatchStatus(playerItems.get(i).getMatchStatus());
                        playerItem.setImage(playerItems.get(i).getImage());
                        playerItem.setPoints(playerItems.get(i).getPoints());
                        playerItem.setPointsCount(playerItems.get(i).getPointsCount());
                        playerItem.setRoleCode(playerItems.get(i).getRoleCode());
                        playerItem.setDefaultCaptain(playerItems.get(i).getDefaultCaptain());
                        // Role codes map as follows, ignoring case: C gives captain, V gives
                        // vice-captain, P gives flexible, PC gives captain plus flexible, and PV
                        // gives vice-captain plus flexible. Any other code clears all three flags.
                        if (playerItems.get(i).getRoleCode().equalsIgnoreCase("C")) {
                            playerItem.isCaptain = true;
                            playerItem.isViceCaptain = false;
                            playerItem.isFlexible = false;

                        } else if (playerItems.get(i).getRoleCode().equalsIgnoreCase("P")) {
                            playerItem.isCaptain = false;
                            playerItem.isViceCaptain = false;
                            playerItem.isFlexible = true;


                        } else if (playerItems.get(i).getRoleCode().equalsIgnoreCase("V")) {
                            playerItem.isCaptain = false;
                            playerItem.isViceCaptain = true;
                            playerItem.isFlexible = false;

                        } else if (playerItems.get(i).getRoleCode().equalsIgnoreCase("PC")) {
                            playerItem.isCaptain = true;
                            playerItem.isViceCaptain = false;
                            playerItem.isFlexible = true;

                        } else if (playerItems.get(i).getRoleCode().equalsIgnoreCase("PV")) {
                            playerItem.isCaptain = false;
                            playerItem.isViceCaptain = true;
                            playerItem.isFlexible = true;

                        } else {
                            playerItem.isCaptain = false;
                            playerItem.isViceCaptain = false;
                            playerItem.isFlexible = false;

                        }
                        allContestItems.add(playerItem);
                    }
                    // Group the players by position: WK, BT, AL, BL
                    for (int i = 0; i < allContestItems.size(); i++) {
                        if (allContestItems.get(i).getPosition().equalsIgnoreCase("WK") && allContestItems.get(i).getPointsCount() > 0) {
                            allPlayerItems.add(allContestItems.get(i));
                        }
                    }
                    for (int i = 0; i < allContestItems.size(); i++) {
                        if (allContestItems.get(i).getPosition().equalsIgnoreCase("BT") && allContestItems.get(i).getPointsCount() > 0) {
                            allPlayerItems.add(allContestItems.get(i));
                        }
                    }
                    for (int i = 0; i < allContestItems.size(); i++) {
                        if (allContestItems.get(i).getPosition().equalsIgnoreCase("AL") && allContestItems.get(i).getPointsCount() > 0) {
                            allPlayerItems.add(allContestItems.get(i));
                        }
                    }
                    for (int i = 0; i < allContestItems.size(); i++) {
                        if (allContestItems.get(i).getPosition().equalsIgnoreCase("BL") && allContestItems.get(i).getPointsCount() > 0) {
                            allPlayerItems.add(allContestItems.get(i));
                        }
                    }
                    // True for status "R" or "L". It is passed to the dialog and also gates the
                    // point-breakup request on player clicks, which do nothing in any other
                    // status.
                    boolean aBoolean = matchStatus.equalsIgnoreCase("R") || matchStatus.equalsIgnoreCase("L");
                    DialogFragment dialogFragment = new GroundViewDialogFragment(activity, WeeklyContestActivity.gameWeekId, String.valueOf(teamId), teamName, allPlayerItems, aBoolean, teamLogo, new GroundViewDialogFragment.GroundActionListener() {
                        @Override
                        public void onPlayerClicked(int teamId, Dialog dialog) {
                            if (aBoolean) {
                                String weeklyId = WeeklyContestActivity.gameWeekId;
                                if (!activity.isFinishing() && progressDialog != null) {
                                    progressDialog.setMessage("Loading...");
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.show();
                                }
                                ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                                        .getWeeklyPlayerPointBreakup(teamId, weeklyId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                                        .enqueue(new WeeklyPointBreakupCallback(WeeklyContestCashFragment.this));

                            }
                        }
                    });
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        dialogFragment.show(fragmentManager, "Bottom Sheet Dialog Fragment");
                    }
                } else {
                    UiHelpers.setWeeklyContestTextColor(activity, R.color.red, "No records.");
                }
            }

            @Override
            public void onFailure(ApiCall<ContestsResponse> call, Throwable t) {
                if (!activity.isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
                showLoadError(WeeklyContestCashFragment.this, t);

            }
        });
    }


    // Reloads the contest data shortly after the screen resumes
    public class DelayedRefreshTask implements Runnable {
        @Override
        public void run() {
            try {
                Thread.sleep(400L);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadContestData(WeeklyContestCashFragment.this);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
