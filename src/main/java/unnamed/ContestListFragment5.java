/*
 * Shows the weekly contests of the current game week as a list that can be filtered, sorted by
 * four columns, refreshed by a swipe, and used to join contests. loadContests sends the four
 * filter strings and contestId to the weekly contest filter call, and ContestListCallback handles
 * the answer. refreshList turns the contests list into a ContestHost adapter and reapplies the
 * column that sortMode selects, in the direction that column's flag holds. Filters, sort column
 * and contest id survive recreation through the saved Bundle. onResume replays a pending join
 * recorded in static fields on WeeklyContestActivity, then reloads the list after a short delay.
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
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestListFragment5 extends Fragment implements ViewClickListener, ContestHost.HostCallback {
    public TextView txtContestAvialable;
    public WeeklyContestActivity activity;
    /**
     * Stays null until refreshList finds at least one contest, and the sort methods return early
     * while it is null. Once set, it is kept even if a later load finds no contests.
     */
    public ContestHost sortableAdapter;
    public RecyclerView recyclerView;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public String searchEntryFee = "", searchNoOfTeams = "", searchPrizePool = "", searchContestType = "", searchDate = "", searchTime = "", contestExtra = "";
    public TextView noContestText;
    public List<ContestListItem> pagedContests;
    public List<ContestInfo2> contestAdapterList;
    /**
     * refreshList reads this list and checks its size with no null test, so it must be assigned
     * before refreshList runs.
     */
    public List<Contest2> contests;
    /**
     * Passed unchanged to ContestFilterDialog as the choices it offers for each of the four
     * filters.
     */
    public List<Contest2> filterEntryFees, filterNoOfTeams, filterPrizePools, filterContestTypes;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public int currentPage = 0;
    /**
     * The active filters. Every loadContests call sends them, and onSaveInstanceState stores them.
     * They start as empty strings and are replaced by whatever the filter dialog applies.
     */
    public String entryFee = "", noOfTeams = "", prizePool = "", contestType = "";

    /**
     * Arrow icons for the four sortable columns. Only the active column shows an arrow, and the
     * others are cleared by setting image resource 0.
     */
    public ImageView prizePoolArrow, entryArrow, teamsArrow, winnersArrow;
    /**
     * One direction flag per column, where true means the upward arrow is shown. Each click
     * handler and each numbered refreshList case sets the other three to false.
     */
    public boolean prizePoolAscending = false, entryAscending = false, teamsAscending = false, winnersAscending = false;

    /**
     * The active sort column: 1 prize pool, 2 entry, 3 teams, 4 winners, as set by the click
     * handlers. It is saved and restored with the filters.
     */
    public int sortMode = 1;

    /**
     * Sent as the last argument of the filter call and kept across recreation. It is 0 unless the
     * six-argument constructor or a saved Bundle sets it.
     */
    public int contestId = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        // Every later use of activity relies on this type.
        this.activity = (WeeklyContestActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.cw_fragment_contest_list_filter, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerContestlist);
        emptyLayout = rootView.findViewById(R.id.llNOContestList);
        noContestText = rootView.findViewById(R.id.txtNoContestMsg);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshContestList);
        progressBar = rootView.findViewById(R.id.progressFanContest);

        txtContestAvialable = rootView.findViewById(R.id.txtContestAvialable);

        prizePoolArrow = rootView.findViewById(R.id.imgSortPrizePool);
        entryArrow = rootView.findViewById(R.id.imgSortEntry);
        teamsArrow = rootView.findViewById(R.id.imgSortTeams);
        winnersArrow = rootView.findViewById(R.id.imgSortWinners);

        // walletIcon and infoIcon are static fields on WeeklyContestActivity, so they must already
        // be assigned when this view is created, or these calls throw.
        WeeklyContestActivity.walletIcon.setVisibility(View.VISIBLE);
        WeeklyContestActivity.infoIcon.setVisibility(View.GONE);

        // These keys must match the ones written in onSaveInstanceState. A missing key reads back
        // as null, not "".
        if (savedInstanceState != null) {
            entryFee = savedInstanceState.getString("entryFee");
            noOfTeams = savedInstanceState.getString("noOfTeams");
            prizePool = savedInstanceState.getString("prizePool");
            contestType = savedInstanceState.getString("contestType");
            // getInt falls back to the field's current value, so an absent key keeps the
            // constructor's value, or the defaults 1 and 0.
            sortMode = savedInstanceState.getInt("sortMode", sortMode);
            contestId = savedInstanceState.getInt("contestId", contestId);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With a fixed size, the RecyclerView can skip relayout of itself when the adapter's
        // contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        //Progress Dialog -Loading...
        progressDialog = new ProgressDialog(activity);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        // A pull triggers a load only while progressBar is hidden. The swipe spinner is stopped at
        // once because loadContests makes progressBar visible, and that shows the load instead.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (progressBar.getVisibility() == View.GONE) {
                    swipeRefresh.setRefreshing(false);
                    loadContests(ContestListFragment5.this);
                }
            }
        });

        return rootView;
    }

    /**
     * Runs on its own thread: it sleeps 200 ms, then posts loadContests to the UI thread, because
     * loadContests touches views. An interrupt during the sleep skips the reload.
     */
    public class RefreshDelayTask implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(200);
                activity.runOnUiThread(() -> loadContests(ContestListFragment5.this));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a pending join recorded on the activity. The static pending fields go into the
        // same argument positions that loadContestTeams fills with contest id and team count.
        if (WeeklyContestActivity.isContestResume) {
            int pendingContestId = WeeklyContestActivity.pendingContestId;
            int pendingTeamId = WeeklyContestActivity.pendingTeamId;
            int pendingWcmId = WeeklyContestActivity.pendingWcmId;

            if (!activity.isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
            // Sends the game week, the pending contest id, the user id, the pending wcm id and two
            // fixed 1 values. JoinContestCallback26 receives the pending contest, team and wcm
            // ids.
            ApiClient3.create(
                    PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUC", "")).confirmWeeklyContestJoin(WeeklyContestActivity.gameWeekId,
                    pendingContestId,
                    PrefsManager.getInstance().getString("user_id", ""),
                    pendingWcmId,
                    1,
                    1)
                    .enqueue(new JoinContestCallback26(this, pendingContestId, pendingTeamId, pendingWcmId));
            // The pending state is cleared as soon as the request is queued, before any answer
            // arrives, so a later resume does not send the same join again.
            WeeklyContestActivity.isContestResume = false;
            WeeklyContestActivity.pendingTeamId = 0;
            WeeklyContestActivity.pendingContestId = 0;
            WeeklyContestActivity.pendingWcmId = 0;
        }

        // Runs on every resume, including right after a replayed join, so the list reloads whether
        // or not a join was sent.
        new Thread(new RefreshDelayTask()).start();
    }

    /**
     * Static, so that callbacks and the delayed task can call it with the fragment. Showing
     * progressBar here also blocks the sort clicks, the filter dialog and swipe refresh until
     * progressBar is hidden again. The user id falls back to "0" in this call.
     */
    public static void loadContests(ContestListFragment5 fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getWeeklyMatchContestFilter(WeeklyContestActivity.gameWeekId,
                PrefsManager.getInstance().getString("user_id", "0"), 1,
                fragment.entryFee, fragment.noOfTeams, fragment.prizePool, fragment.contestType, fragment.contestId)
                .enqueue(new ContestListCallback(fragment));
    }

    public static void showLoadError(ContestListFragment5 fragment, Throwable t) {
        int color;
        String message;
        // Only an IOException that is not a SocketTimeoutException counts as lost connectivity.
        // Timeouts and every other Throwable get the generic message, and both cases use red.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    /**
     * Builds a JSON body from the team ids and posts it to the weekly join call, and
     * SubmitTeamsCallback handles the answer. For teamIds "12,15", WCTID becomes the array
     * ["12","15"], holding strings rather than numbers.
     */
    public static void joinContestWithTeams(ContestListFragment5 fragment, int contestId, String teamIds, int matchId) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
        }
        JSONObject request = new JSONObject();
        // team ids arrive as a comma-separated list
        String[] ids = teamIds.split(",");
        // An empty teamIds still yields one element, the empty string, because split returns the
        // whole input when it contains no comma.
        JSONArray teamArray = new JSONArray();
        for (String id : ids) {
            teamArray.put(id);
        }
        System.out.println(teamArray.toString());
        // If a put throws, the exception is only printed, and the request is still sent with
        // whatever fields were added before it.
        try {
            request.put("ContestID", contestId);
            request.put("WCTID", teamArray);
            request.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            request.put("WCMID", matchId);
            request.put("GWID", WeeklyContestActivity.gameWeekId);
            request.put("AppType", 1);
            request.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is parsed again through JsonBuilder into the JsonResponse type that
        // joinWeeklyContests takes.
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .joinWeeklyContests((JsonResponse) new JsonBuilder().parse(request.toString()))
                .enqueue(new SubmitTeamsCallback(fragment));
    }

    /**
     * Joins a contest with a team count through the same joinContest call that onResume replays.
     */
    public final void loadContestTeams(Integer contestId, Integer teamCount) {
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        // teamCount fills the argument where onResume passes the pending wcm id.
        // JoinContestCallback26 gets teamCount where onResume gives the team id, and a fixed 1
        // where onResume gives the wcm id.
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).confirmWeeklyContestJoin(WeeklyContestActivity.gameWeekId,
                contestId,
                PrefsManager.getInstance().getString("user_id", ""),
                teamCount,
                1,
                1)
                .enqueue(new JoinContestCallback26(this, contestId, teamCount, 1));
    }

    @Override
    public void onViewClick(View view) {
        // Sorting and the filter dialog do nothing while progressBar is visible, so the list is
        // not re-sorted or reloaded while it is showing.
        switch (view.getId()) {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            //Sort by prize pool
            case R.id.llSortbyPrizePool: {
                // Each click toggles the column. The first click, with the flag false, sets it
                // true, shows the upward arrow and calls sortByPrizePool(false); the next click
                // reverses that. The other columns lose their arrows and flags, and the three
                // cases below follow the same pattern.
                if (progressBar.getVisibility() == View.GONE) {
                    sortMode = 1;
                    entryAscending = teamsAscending = winnersAscending = false;
                    entryArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);
                    if (prizePoolAscending) {
                        prizePoolAscending = false;
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByPrizePool(true);
                    } else {
                        prizePoolAscending = true;
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByPrizePool(false);
                    }
                }
            }

            break;
            //Sort by entry
            case R.id.llSortbyEntry: {
                if (progressBar.getVisibility() == View.GONE) {
                    sortMode = 2;
                    prizePoolAscending = teamsAscending = winnersAscending = false;
                    prizePoolArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);
                    if (entryAscending) {
                        entryAscending = false;
                        entryArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByEntry(true);
                    } else {
                        entryAscending = true;
                        entryArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByEntry(false);
                    }
                }
            }
            break;
            //Sort by teams
            case R.id.llSortbyTeams: {
                if (progressBar.getVisibility() == View.GONE) {
                    sortMode = 3;
                    prizePoolAscending = entryAscending = winnersAscending = false;
                    prizePoolArrow.setImageResource(0);
                    entryArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);
                    if (teamsAscending) {
                        teamsAscending = false;
                        teamsArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByTeams(true);
                    } else {
                        teamsAscending = true;
                        teamsArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByTeams(false);
                    }
                }
            }
            break;
            //Sort by winners
            case R.id.llSortbyWinners: {
                if (progressBar.getVisibility() == View.GONE) {
                    sortMode = 4;
                    prizePoolAscending = entryAscending = teamsAscending = false;
                    prizePoolArrow.setImageResource(0);
                    entryArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);
                    if (winnersAscending) {
                        winnersAscending = false;
                        winnersArrow.setImageResource(R.drawable.ic_arrow_downward);
                        sortByWinners(true);
                    } else {
                        winnersAscending = true;
                        winnersArrow.setImageResource(R.drawable.ic_arrow_upward);
                        sortByWinners(false);
                    }
                }
            }
            break;
            case R.id.btnCWAllFilters: {
                if (progressBar.getVisibility() == View.GONE) {
                    // The dialog receives the current filter values and the four option lists.
                    // onApply copies the chosen values into the fields, dismisses the dialog and
                    // reloads with the new filters.
                    DialogFragment filterDialog = new ContestFilterDialog(activity,
                            entryFee, noOfTeams, prizePool, contestType,
                            filterEntryFees, filterNoOfTeams, filterPrizePools, filterContestTypes,
                            new ContestFilterDialog.FilterListener() {
                                @Override
                                public void onApply(String entryFee, String noOfTeams,
                                          String prizePool, String contestType,
                                          boolean b, Dialog alertDialog) {
                                    ContestListFragment5.this.entryFee = entryFee;
                                    ContestListFragment5.this.noOfTeams = noOfTeams;
                                    ContestListFragment5.this.prizePool = prizePool;
                                    ContestListFragment5.this.contestType = contestType;
                                    alertDialog.dismiss();
                                    loadContests(ContestListFragment5.this);
                                }
                            });
                    // Shown only while the fragment is added, because getParentFragmentManager
                    // throws when the fragment has no manager.
                    if (isAdded()) {
                        filterDialog.show(ContestListFragment5.this.getParentFragmentManager(),
                                "Bottom Sheet Dialog Fragment");
                    }
                }
                break;
            }
        }
    }


    /**
     * Does nothing until refreshList sets sortableAdapter, which it does only when contests is
     * non-empty. true selects the ascending-named comparator, false the descending-named one. The
     * adapter's list is sorted in place. The same rules apply to the three methods below.
     */
    public final void sortByPrizePool(boolean descending) {
        if (sortableAdapter == null) return;
        if (descending) {
            Collections.sort(sortableAdapter.contestList, new PrizePoolAscendingComparator(sortableAdapter));
        } else {
            Collections.sort(sortableAdapter.contestList, new PrizePoolDescendingComparator(sortableAdapter));
        }
        // notifyDataSetChanged rebinds every row, since the sort may have moved any of them.
        sortableAdapter.notifyDataSetChanged();
    }

    public final void sortByEntry(boolean descending) {
        if (sortableAdapter == null) return;
        if (descending) {
            Collections.sort(sortableAdapter.contestList, new EntryAscendingComparator(sortableAdapter));
        } else {
            Collections.sort(sortableAdapter.contestList, new EntryDescendingComparator(sortableAdapter));
        }
        sortableAdapter.notifyDataSetChanged();
    }

    public final void sortByTeams(boolean descending) {
        if (sortableAdapter == null) return;
        if (descending) {
            Collections.sort(sortableAdapter.contestList, new TeamsAscendingComparator(sortableAdapter));
        } else {
            Collections.sort(sortableAdapter.contestList, new TeamsDescendingComparator(sortableAdapter));
        }
        sortableAdapter.notifyDataSetChanged();
    }

    public final void sortByWinners(boolean descending) {
        if (sortableAdapter == null) return;
        if (descending) {
            Collections.sort(sortableAdapter.contestList, new WinnersAscendingComparator(sortableAdapter));
        } else {
            Collections.sort(sortableAdapter.contestList, new WinnersDescendingComparator(sortableAdapter));
        }
        sortableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes under the keys that onCreateView reads back. The direction flags are not saved,
        // so after recreation refreshList applies the saved column in the false direction, with
        // the downward arrow.
        savedInstanceState.putString("entryFee", entryFee);
        savedInstanceState.putString("noOfTeams", noOfTeams);
        savedInstanceState.putString("prizePool", prizePool);
        savedInstanceState.putString("contestType", contestType);
        savedInstanceState.putInt("sortMode", sortMode);
        savedInstanceState.putInt("contestId", contestId);
    }

    public final void refreshList() {
        // With no contests, the list is hidden and the empty layout is shown, while
        // sortableAdapter keeps its previous value.
        if (contests.size() > 0) {
            // A new adapter is built on every call, so any earlier order is lost and the switch
            // below has to sort again.
            sortableAdapter = new ContestHost(
                    activity, contests, this);
            recyclerView.setAdapter(sortableAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Each case keeps the direction that column's flag holds, so a reload does not turn it:
            // true the upward-arrow sort, false the downward-arrow one.
            switch (sortMode) {
                // For example, sortMode 1 with prizePoolAscending true calls
                // sortByPrizePool(false) and shows the upward arrow, matching what the last click
                // displayed.
                case 1: {
                    if (prizePoolAscending) {
                        sortByPrizePool(false);
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_upward);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);

                        prizePoolAscending = true;
                        entryAscending = teamsAscending = winnersAscending = false;
                    } else {
                        sortByPrizePool(true);
                        prizePoolArrow.setImageResource(R.drawable.ic_arrow_downward);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);
                        prizePoolAscending = false;
                        entryAscending = teamsAscending = winnersAscending = false;
                    }
                }
                break;
                case 2: {
                    if (entryAscending) {
                        sortByEntry(false);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(R.drawable.ic_arrow_upward);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);

                        prizePoolAscending = false;
                        entryAscending = true;
                        teamsAscending = winnersAscending = false;
                    } else {
                        sortByEntry(true);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(R.drawable.ic_arrow_downward);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(0);
                        prizePoolAscending = false;
                        entryAscending = false;
                        teamsAscending = winnersAscending = false;
                    }
                }
                break;
                case 3: {
                    if (teamsAscending) {
                        sortByTeams(false);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(R.drawable.ic_arrow_upward);
                        winnersArrow.setImageResource(0);

                        prizePoolAscending = entryAscending = false;
                        teamsAscending = true;
                        winnersAscending = false;
                    } else {
                        sortByTeams(true);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(R.drawable.ic_arrow_downward);
                        winnersArrow.setImageResource(0);
                        prizePoolAscending = entryAscending = teamsAscending = false;
                        winnersAscending = false;
                    }
                }
                break;
                case 4: {
                    if (winnersAscending) {
                        sortByWinners(false);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(R.drawable.ic_arrow_upward);

                        prizePoolAscending = entryAscending = teamsAscending = false;
                        winnersAscending = true;
                    } else {
                        sortByWinners(true);
                        prizePoolArrow.setImageResource(0);
                        entryArrow.setImageResource(0);
                        teamsArrow.setImageResource(0);
                        winnersArrow.setImageResource(R.drawable.ic_arrow_downward);
                        prizePoolAscending = entryAscending = teamsAscending = winnersAscending = false;
                    }
                }
                break;
                default: {
                    refreshList();
                    prizePoolAscending = entryAscending = teamsAscending = winnersAscending = false;
                    prizePoolArrow.setImageResource(0);
                    entryArrow.setImageResource(0);
                    teamsArrow.setImageResource(0);
                    winnersArrow.setImageResource(0);
                }
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The system uses this no-arg constructor when it recreates the fragment. The filter and sort
     * values then come only from the saved Bundle.
     */
    public ContestListFragment5() {
    }

    /**
     * Seeds the filters, sort column and contest id directly. They outlive recreation only through
     * onSaveInstanceState, because recreation uses the no-arg constructor.
     */
    public ContestListFragment5(String entryFee, String noOfTeams, String prizePool, String contestType, int sortMode, int contestId) {
        this.entryFee = entryFee;
        this.noOfTeams = noOfTeams;
        this.prizePool = prizePool;
        this.contestType = contestType;
        this.sortMode = sortMode;
        this.contestId = contestId;
    }
}
