/*
 * Shows one match's contests, fetched from the server by the four filter strings and the page
 * index, and sorts them on the device by prize pool, entry, teams or winners. onCreateView binds
 * the views and restores saved filters. Each onResume first sends any request left pending in
 * ContestMainActivity's static fields, then starts a thread that calls loadContests on the UI
 * thread after 200 ms. Replies go to callback classes that hold this fragment. refreshContestList
 * rebuilds the adapter from allContests and reapplies the column in sortType with the direction in
 * its sortFlip flag, while column taps flip that flag and the filter sheet stores new filters and
 * reloads.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contest list with server-side filters and client-side sorting via {@link ContestAdapter3}.
 */
public class ContestListFragment extends Fragment implements ViewClickListener, ContestAdapter3.AdapterListener {

    // ─── Views ───────────────────────────────────────────────────────────────
    public ProgressBar progressBar;
    public LinearLayout emptyStateLayout;
    public TextView emptyText;
    public RecyclerView contestList;
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;
    /**
     * Sort arrows for the four columns. Image resource 0 clears an arrow, and every sort step in
     * refreshContestList and onViewClick clears three and sets one, so at most one column shows an
     * arrow.
     */
    public ImageView prizePoolArrow, entryArrow, teamsArrow, winnersArrow;

    // ─── Data ────────────────────────────────────────────────────────────────
    public List<ContestItem2> allContests;
    /**
     * The four option lists are handed, with the current filters, to ContestFilterSheet when the
     * all-filters button is tapped.
     */
    public List<ContestItem2> contestTypeOptions;
    public List<ContestItem2> noOfTeamsOptions;
    public List<ContestItem2> prizePoolOptions;
    public List<ContestItem2> entryFeeOptions;
    public List<ContestInfo2> prizeItems;
    public List<ContestListItem> teamSummaries;

    /**
     * Set in onCreate and used for dialogs, resources, the adapter and posting to the UI thread,
     * so methods that use it need onCreate to have run.
     */
    public ContestMainActivity activity;
    /**
     * Created in onCreateView. Every place that shows it first checks that it is non-null and that
     * the activity is not finishing, so a call before onCreateView just skips the dialog.
     */
    public ProgressDialog loadingDialog;
    /**
     * Replaced by refreshContestList whenever allContests is non-empty. The four sort methods
     * reorder its items list in place, so they need one refresh with contests to have run first,
     * or they throw NullPointerException.
     */
    public ContestAdapter3 contestAdapter;

    // ─── Filter / sort state ─────────────────────────────────────────────────
    public int retryCount = 0;
    /**
     * Server-side filters, passed as they are to getMatchContestsFilter. The constructor sets
     * them, saved state restores them and the filter sheet replaces them.
     */
    public String entryFee = "", noOfTeams = "", prizePool = "", contestType = "";
    /**
     * Direction flags for prize pool, entry, teams and winners. A true flag means that column last
     * got its upward-arrow sort. Sorting any column sets the other three to false. All start false,
     * so the first refresh takes the downward-arrow sort of the sortType column.
     */
    public boolean sortFlipB = false, sortFlipC = false, sortFlipD = false, sortFlipE = false;
    /**
     * Column reapplied by refreshContestList: 1 prize pool, 2 entry, 3 teams, 4 winners. Any other
     * value leaves the list unsorted and clears all arrows, and each column tap sets its own
     * number here.
     */
    public int sortType = 1;
    public int pageIndex = 0;

    public String filterEntryFee1 = "", filterNoOfTeams1 = "";
    public String filterPrizePool1 = "", filterContestType1 = "";

    public String sortOrderKey1 = "", sortOrderKey2 = "";
    public String sortOrderVal1 = "";

    // ─── Constructor ─────────────────────────────────────────────────────────
    public ContestListFragment() {
        // Used by the framework when it recreates the fragment; fields keep their defaults.
    }

    /**
     * Only the four filters are saved in onSaveInstanceState. After the framework recreates the
     * fragment with the empty constructor, sortType returns to 1 and pageIndex to 0.
     */
    public ContestListFragment(String entryFee, String noOfTeams, String prizePool,
                               String contestType, int sortType, int pageIndex) {
        this.entryFee = entryFee;
        this.noOfTeams = noOfTeams;
        this.prizePool = prizePool;
        this.contestType = contestType;
        this.sortType = sortType;
        this.pageIndex = pageIndex;
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Contest loading
    // ═════════════════════════════════════════════════════════════════════════

    public static void loadContests(ContestListFragment fragment) {
        // Swipe refresh, the column taps and the filter button all do nothing while this bar is
        // visible, so they wait until it is set back to GONE.
        fragment.progressBar.setVisibility(View.VISIBLE);

        // Each request builds its client from two strings kept in PrefsManager, with empty strings
        // when they are absent.
        Api35 api35 = ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""));

        String matchId = ContestMainActivity.matchId;
        String userId = PrefsManager.getInstance().getString("user_id", "0");

        // Asynchronous: enqueue returns at once and LoadContestsCallback, holding the fragment,
        // receives the reply, so nothing after this line can use the new contests.
        api35.getMatchContestsFilter(matchId, userId, 1, fragment.entryFee, fragment.noOfTeams, fragment.prizePool,
                        fragment.contestType, fragment.pageIndex)
                .enqueue(new LoadContestsCallback(fragment));
    }

    /**
     * Picks the toast text by error type, and both branches use red. SocketTimeoutException is
     * itself an IOException, so it is excluded by name: an UnknownHostException gets the
     * connection message, while a timeout or a non-IO error such as a JSONException gets the
     * generic one.
     */
    public static void showLoadError(ContestListFragment fragment, Throwable error) {
        int color;
        String msg;
        if ((error instanceof IOException) && !(error instanceof SocketTimeoutException)) {
            msg = "Please check your internet connection..";
            color = fragment.activity.getResources().getColor(R.color.red);
        } else {
            msg = "Oops something went wrong";
            color = fragment.activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(msg, color);
    }

    /**
     * Joins contestId with every team in teamIds. The dialog is shown first under the same guard
     * as elsewhere, and the reply goes to JoinContestCallback35.
     */
    public static void submitTeams(ContestListFragment fragment, int contestId, String teamIds, int mcmId) {
        if (!fragment.activity.isFinishing() && fragment.loadingDialog != null) {
            fragment.loadingDialog.setMessage("Loading...");
            fragment.loadingDialog.setCanceledOnTouchOutside(false);
            fragment.loadingDialog.show();
        }

        JSONObject body = new JSONObject();
        // teamIds is comma-separated and each piece is sent as a JSON string, not a number:
        // "12,15" becomes ["12","15"]. split drops trailing empty pieces, so "12,15," gives the
        // same two, while an empty teamIds gives [""].
        String[] parts = teamIds.split(",");
        JSONArray teamArray = new JSONArray();
        for (String part : parts) teamArray.put(part);
        System.out.println(teamArray.toString());

        // If any put throws, the stack trace is printed and the body is still sent with only the
        // keys put before it.
        try {
            body.put("ContestID", contestId);
            body.put("CTID", teamArray);
            body.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            body.put("MCMID", mcmId);
            body.put("MSID", ContestMainActivity.matchId);
            body.put("AppType", 1);
            body.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Api35 api35 = ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""));

        // The body travels as its string form, rebuilt into a JsonResponse by JsonBuilder.
        api35.joinContests((JsonResponse) new JsonBuilder().build(body.toString()))
                .enqueue(new JoinContestCallback35(fragment));
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Contest detail / team loading helpers
    // ═════════════════════════════════════════════════════════════════════════

    public final void loadContestTeams(Integer contestId, Integer mcmId) {
        // Same guard as submitTeams: the dialog shows only after onCreateView created it and while
        // the activity is not finishing.
        if (!activity.isFinishing() && loadingDialog != null) {
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }

        Api35 api35 = ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""));

        // Sends the match, contest, user and mcmId with two fixed 1 values. ContestJoinCallback2
        // gets the fragment with mcmId and contestId to handle the reply.
        api35.confirmContestJoin(
                        ContestMainActivity.matchId, contestId,
                        PrefsManager.getInstance().getString("user_id", ""),
                        mcmId, 1, 1)
                .enqueue(new ContestJoinCallback2(this, mcmId, contestId));
    }

    // ═════════════════════════════════════════════════════════════════════════
    // UI refresh / sort
    // ═════════════════════════════════════════════════════════════════════════

    public final void refreshContestList() {
        // allContests must be non-null here. With no contests, the list is hidden and the empty
        // state shown, and contestAdapter keeps pointing at the old adapter, if any.
        if (allContests.size() > 0) {
            contestAdapter = new ContestAdapter3(activity, allContests, this);
            contestList.setAdapter(contestAdapter);
            contestList.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);

            // Each case keeps the direction that column's flag holds, so a reload does not turn it:
            // true the upward-arrow sort, false the downward-arrow one. The other three flags are
            // cleared either way.
            switch (sortType) {
                case 1: // prize pool
                    // Example: on the first load sortFlipB is false, so this takes the else
                    // branch, sorts with DescendingScoreComparator and shows the downward arrow.
                    // After one prize pool tap sets sortFlipB true, a reload comes here and keeps
                    // the RankComparator order with the upward arrow.
                    if (sortFlipB) {
                        sortByPrizePool(false);
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_upward);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);
                        sortFlipB = true; sortFlipC = false; sortFlipD = false; sortFlipE = false;
                    } else {
                        sortByPrizePool(true);
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_downward);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);
                        sortFlipB = false; sortFlipC = false; sortFlipD = false; sortFlipE = false;
                    }
                    break;

                case 2: // entry fee
                    // True when the upward arrow was last chosen for entry: the OrderComparator2
                    // order is kept. Otherwise EntryAscComparator is used with the downward arrow.
                    if (sortFlipC) {
                        sortByEntry(false);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(R.drawable.ic_arrow_upward);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);
                        sortFlipC = true; sortFlipB = false; sortFlipD = false; sortFlipE = false;
                    } else {
                        sortByEntry(true);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(R.drawable.ic_arrow_downward);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);
                        sortFlipC = false; sortFlipB = false; sortFlipD = false; sortFlipE = false;
                    }
                    break;

                case 3: // teams
                    // Same pattern: true keeps TeamsDescComparator and the upward arrow, false
                    // uses TeamsAscComparator and the downward arrow.
                    if (sortFlipD) {
                        sortByTeams(false);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(R.drawable.ic_arrow_upward);
                        winnersArrow.setImageResource(0);
                        sortFlipD = true; sortFlipB = false; sortFlipC = false; sortFlipE = false;
                    } else {
                        sortByTeams(true);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(R.drawable.ic_arrow_downward);
                        winnersArrow.setImageResource(0);
                        sortFlipB = false; sortFlipC = false; sortFlipD = false; sortFlipE = false;
                    }
                    break;

                case 4: // winners
                    // True keeps OrderComparator and the upward arrow, false uses
                    // WinnersAscComparator and the downward arrow.
                    if (sortFlipE) {
                        sortByWinners(false);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortFlipE = true; sortFlipB = false; sortFlipC = false; sortFlipD = false;
                    } else {
                        sortByWinners(true);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortFlipB = false; sortFlipC = false; sortFlipD = false; sortFlipE = false;
                    }
                    break;

                default:
                    // Reached for any sortType outside 1 to 4. No sort is applied and the adapter
                    // is only notified, and all arrows and flags are cleared, so the next column
                    // tap finds its flag false and starts with the upward sort.
                    contestAdapter.notifyDataSetChanged();
                    sortFlipB = false; sortFlipC = false; sortFlipD = false; sortFlipE = false;
                    prizePoolArrow.setImageResource(0);
                    entryArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);
                    break;
            }
        } else {
            contestList.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collections.sort is stable, so contests the comparator ties keep their previous order. The
     * list is sorted in place, then the adapter is told the whole data set changed. Both callers
     * pair asc true, with TeamsAscComparator, with the downward arrow.
     */
    public final void sortByTeams(boolean asc) {
        if (asc) {
            Collections.sort(contestAdapter.items, new TeamsAscComparator(contestAdapter));
        } else {
            Collections.sort(contestAdapter.items, new TeamsDescComparator(contestAdapter));
        }
        contestAdapter.notifyDataSetChanged();
    }

    public final void sortByEntry(boolean asc) {
        if (asc) {
            Collections.sort(contestAdapter.items, new EntryAscComparator(contestAdapter));
        } else {
            Collections.sort(contestAdapter.items, new OrderComparator2(contestAdapter));
        }
        contestAdapter.notifyDataSetChanged();
    }

    public final void sortByWinners(boolean asc) {
        if (asc) {
            Collections.sort(contestAdapter.items, new WinnersAscComparator(contestAdapter));
        } else {
            Collections.sort(contestAdapter.items, new OrderComparator(contestAdapter));
        }
        contestAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the other three, the parameter is named desc, but callers pass true in the same case,
     * with the downward arrow, choosing DescendingScoreComparator; false chooses RankComparator.
     */
    public final void sortByPrizePool(boolean desc) {
        if (desc) {
            Collections.sort(contestAdapter.items, new DescendingScoreComparator(contestAdapter));
        } else {
            Collections.sort(contestAdapter.items, new RankComparator(contestAdapter));
        }
        contestAdapter.notifyDataSetChanged();
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Lifecycle
    // ═════════════════════════════════════════════════════════════════════════

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless requireActivity() returns a ContestMainActivity.
        // Dialogs, toasts and the adapter all use this reference.
        activity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        rootView = inflater.inflate(R.layout.cw_fragment_contest_list_filter, container, false);

        contestList = rootView.findViewById(R.id.recyclerContestlist);
        emptyStateLayout = rootView.findViewById(R.id.llNOContestList);
        TextView txtNoContests = rootView.findViewById(R.id.txtNoContestMsg);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshContestList);
        progressBar = rootView.findViewById(R.id.progressFanContest);
        emptyText = rootView.findViewById(R.id.txtContestAvialable);
        prizePoolArrow = rootView.findViewById(R.id.imgSortPrizePool);
        entryArrow = rootView.findViewById(R.id.imgSortEntry);
        teamsArrow = rootView.findViewById(R.id.imgSortTeams);
        winnersArrow = rootView.findViewById(R.id.imgSortWinners);

        // These are static views on ContestMainActivity. They must already be set when this view
        // is created, or this throws NullPointerException.
        ContestMainActivity.walletIcon.setVisibility(View.VISIBLE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);

        // Saved filters override the constructor values. The keys match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            entryFee = savedInstanceState.getString("entryFee");
            noOfTeams = savedInstanceState.getString("noOfTeams");
            prizePool = savedInstanceState.getString("prizePool");
            contestType = savedInstanceState.getString("contestType");
        }

        contestList.setLayoutManager(new LinearLayoutManager(activity));
        // Fixed size tells RecyclerView that adapter changes do not change the list's own size.
        // With nested scrolling off, the list does not pass its scrolls to a scrolling parent.
        contestList.setHasFixedSize(true);
        contestList.setNestedScrollingEnabled(false);
        // From here on the dialog guards in submitTeams, loadContestTeams and onResume can show
        // it.
        loadingDialog = new ProgressDialog(activity);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe during a load, while the progress bar is visible, is ignored. Otherwise
                // the swipe spinner is stopped at once and loadContests shows the progress bar in
                // its place.
                if (progressBar.getVisibility() == View.GONE) {
                    swipeRefresh.setRefreshing(false);
                    loadContests(ContestListFragment.this);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only the four filters under the keys onCreateView reads back, so sort state and
        // page are not kept.
        outState.putString("entryFee", entryFee);
        outState.putString("noOfTeams", noOfTeams);
        outState.putString("prizePool", prizePool);
        outState.putString("contestType", contestType);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-fetch specific contest teams if flagged
        if (ContestMainActivity.contestFlag) {
            // Copies the pending ids before the statics are reset below, because the callback
            // needs them after that reset.
            int pendingContestId = ContestMainActivity.pendingContestId;
            int pendingMcmId = ContestMainActivity.pendingMcmId;
            int pendingTeamId = ContestMainActivity.pendingTeamId;

            if (!activity.isFinishing() && loadingDialog != null) {
                loadingDialog.setMessage("Loading...");
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            }

            Api35 api35 = ApiClient3.create(
                    PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUC", ""));

            api35.confirmContestJoin(
                            ContestMainActivity.matchId, pendingContestId,
                            PrefsManager.getInstance().getString("user_id", ""),
                            pendingTeamId, 1, 1)
                    .enqueue(new JoinContestCallback6(this, pendingContestId, pendingMcmId, pendingTeamId));

            // Cleared right after enqueueing, which returns before any reply, so a second onResume
            // does not send the same request again. The callback works only from its own copies.
            ContestMainActivity.contestFlag = false;
            ContestMainActivity.pendingMcmId = 0;
            ContestMainActivity.pendingContestId = 0;
            ContestMainActivity.pendingTeamId = 0;
        }

        // Runs on every resume, after any pending request is enqueued, so the list reloads each
        // time the fragment comes back.
        new Thread(new RefreshDelayTask()).start();
    }

    @Override
    public void onViewClick(View view) {
        // Each sort case runs only while the progress bar is GONE, stores its column in sortType
        // and clears the other three flags and arrows, so the next refreshContestList keeps the
        // same column and direction.
        switch (view.getId()) {

            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;

            case R.id.llSortbyPrizePool:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 1;
                    sortFlipC = false; sortFlipD = false; sortFlipE = false;
                    entryArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);

                    // Taps alternate direction. The first tap finds sortFlipB false, sets it,
                    // shows the upward arrow and uses RankComparator. The second clears it and
                    // goes back to DescendingScoreComparator with the downward arrow.
                    if (sortFlipB) {
                        sortFlipB = false;
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByPrizePool(true);
                    } else {
                        sortFlipB = true;
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByPrizePool(false);
                    }
                }
                break;

            case R.id.llSortbyEntry:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 2;
                    sortFlipB = false; sortFlipD = false; sortFlipE = false;
                    prizePoolArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);

                    // Same toggle as prize pool: a true flag means the upward arrow is showing, so
                    // the tap switches to the downward EntryAscComparator order.
                    if (sortFlipC) {
                        sortFlipC = false;
                        entryArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByEntry(true);
                    } else {
                        sortFlipC = true;
                        entryArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByEntry(false);
                    }
                }
                break;

            case R.id.llSortbyTeams:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 3;
                    sortFlipB = false; sortFlipC = false; sortFlipE = false;
                    prizePoolArrow.setImageResource(0);
                    entryArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);

                    if (sortFlipD) {
                        sortFlipD = false;
                        teamsArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByTeams(true);
                    } else {
                        sortFlipD = true;
                        teamsArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByTeams(false);
                    }
                }
                break;

            case R.id.llSortbyWinners:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 4;
                    sortFlipB = false; sortFlipC = false; sortFlipD = false;
                    prizePoolArrow.setImageResource(0);
                    entryArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);

                    if (sortFlipE) {
                        sortFlipE = false;
                        winnersArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByWinners(true);
                    } else {
                        sortFlipE = true;
                        winnersArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByWinners(false);
                    }
                }
                break;

            case R.id.btnCWAllFilters:
                if (progressBar.getVisibility() == View.GONE) {
                    // The sheet gets the current filters as its starting choices along with the
                    // option lists. On selection the listener stores the four new filters,
                    // dismisses the dialog and reloads with them.
                    DialogFragment filterSheet = new ContestFilterSheet(
                            activity,
                            entryFee, noOfTeams, prizePool, contestType,
                            entryFeeOptions, noOfTeamsOptions, prizePoolOptions, contestTypeOptions,
                            new ContestFilterSheet.FilterSelectedListener() {
                                @Override
                                public void onFilterSelected(String newEntryFee, String newTeams,
                                                            String newPrize, String newType,
                                                            boolean refer, Dialog dialog) {
                                    entryFee = newEntryFee;
                                    noOfTeams = newTeams;
                                    prizePool = newPrize;
                                    contestType = newType;
                                    dialog.dismiss();
                                    loadContests(ContestListFragment.this);
                                }
                            });
                    // getParentFragmentManager throws IllegalStateException when the fragment is
                    // not attached, so the sheet is shown only while isAdded is true.
                    if (isAdded()) {
                        filterSheet.show(ContestListFragment.this.getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    }
                }
                break;
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Background delay task
    // ═════════════════════════════════════════════════════════════════════════

    public class RefreshDelayTask implements Runnable {
        @Override
        public void run() {
            try {
                // Waits 200 ms off the main thread, then posts loadContests to the UI thread
                // because it changes views. An interrupt skips the load and prints the stack
                // trace.
                Thread.sleep(200);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadContests(ContestListFragment.this);
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
