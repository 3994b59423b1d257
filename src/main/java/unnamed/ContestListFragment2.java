/*
 * Shows the contest list for the fixture held in ContestMainActivity, with filters, column sorting
 * and contest joining. loadContests sends a request built from the four filter strings and hands
 * the reply to ContestResponseHandler. applySortAndShow builds a new adapter over contests and
 * reapplies the sort chosen by sortType and the four ascending flags; onViewClick changes the same
 * flags when a sort header is tapped. Sorting, filtering and swipe refresh wait while progressBar
 * is visible. Joins show the shared ProgressDialog and post an API call, and onResume first
 * confirms a join whose ids sit in ContestMainActivity's static fields, then schedules a reload.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestListFragment2 extends Fragment implements ViewClickListener, ContestListAdapter2.ContestListener {
    public ContestMainActivity activity;
    public ContestListAdapter2 adapter;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    /**
     * The list to display; applySortAndShow wraps it in a new adapter, and the sort methods then
     * reorder adapter.contests.
     */
    public List<ContestItem> contests;
    public View rootView;
    /**
     * Handed as they stand to the filter sheet opened in onViewClick.
     */
    public List<ContestItem> filterEntries, filterPrizes, filterTeams, filterWinners;
    public int pageIndex = 0;
    /**
     * The four filter strings starting here are sent with each loadContests request, replaced by
     * the filter sheet's apply callback and saved in onSaveInstanceState.
     */
    public String entryFee = "";
    public String matchType = "";
    public String prizePool = "";
    public String contestType = "";
    public TextView availableText;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * After any sort, at most one of these flags is true: the one for the column in sortType, and
     * only while that column shows the up arrow.
     */
    public boolean prizePoolAscending = false, entryAscending = false, teamsAscending = false, winnersAscending = false;
    /**
     * Selected sort column: 1 prize pool (the default), 2 entry, 3 teams, 4 winners, matching the
     * header cases in onViewClick; any other value leaves the list unsorted in applySortAndShow.
     */
    public int sortType = 1;
    /**
     * Sent as the last argument of the contest list request; only the six-argument constructor
     * sets it.
     */
    public int kmsId = 0;
    public String searchQuery = "";
    public String sortKey = "";
    public String filterKey = "";
    public String dateFilter = "";
    public String statusFilter = "";
    public String categoryFilter = "";
    public String regionFilter = "";
    public List<MatchContestResponse> winnerList;
    public List<PrizeRankResponse> teamList;
    /**
     * Code here treats its visibility as a busy flag: sort clicks, the filter button and swipe
     * refresh act only when it is GONE.
     */
    public ProgressBar progressBar;
    /**
     * One arrow icon per sort column; each sort shows an arrow on its own column and clears the
     * other three.
     */
    public ImageView prizePoolSortIcon;
    public ImageView entrySortIcon;
    public ImageView teamsSortIcon;
    public ImageView winnersSortIcon;

    /**
     * Shows the progress bar, which also blocks sorting, filtering and refresh, then enqueues the
     * list request for the current fixture with the stored user id ("0" if none) and the current
     * filters. ContestResponseHandler receives this fragment along with the reply.
     */
    public static void loadContests(ContestListFragment2 fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getContests(ContestMainActivity.fixtureId, PrefsManager.getInstance().getString("user_id", "0"), 1, fragment.entryFee,
                        fragment.matchType, fragment.prizePool, fragment.contestType, fragment.kmsId)
                .enqueue(new ContestResponseHandler(fragment));
    }

    /**
     * Chooses the toast text by error type: a plain IOException asks the user to check the
     * connection, while any other error gets the general message, both in red.
     */
    public static void showLoadError(ContestListFragment2 fragment, Throwable error) {
        int color;
        String message;
        // A timeout is an IOException too, but is reported as a general failure
        if (error instanceof IOException && !(error instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    /**
     * Joins a contest with several teams. It shows the progress dialog while the activity is
     * alive, builds a JSON body, posts it, and lets TeamJoinCallback handle the reply.
     */
    public static void joinContestWithTeams(ContestListFragment2 fragment, int contestId, String teamIds, int entryValue) {
        if (!fragment.activity.isFinishing()) {
            ProgressDialog progressDialog = fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
        }
        JSONObject body = new JSONObject();
        // Each comma-separated id becomes one string element, so "12,15" gives ["12","15"]. An
        // empty teamIds still gives one empty element, because String.split returns the whole
        // string when there is no comma.
        String[] ids = teamIds.split(",");
        JSONArray idArray = new JSONArray();
        for (String id : ids) {
            idArray.put(id);
        }
        System.out.println(idArray.toString());
        // A JSONException stops filling the body at the failing put, and the request below is
        // still sent with the fields added so far.
        try {
            body.put("ContestID", contestId);
            body.put("CTID", idArray);
            body.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            body.put("", entryValue);
            body.put("KMSID", ContestMainActivity.fixtureId);
            body.put("AppType", 1);
            body.put("TeamCnt", 1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The body's JSON text is parsed again through JsonBuilder and cast to JsonResponse; any
        // other result type throws ClassCastException here.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(body.toString()))
                .enqueue(new TeamJoinCallback(fragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be ContestMainActivity, or this cast throws ClassCastException; later
        // methods use this reference for resources, dialogs and the UI thread.
        activity = (ContestMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        rootView = inflater.inflate(R.layout.kb_fragment_contest_list_filter,
                container, false);
        recyclerView = rootView.findViewById(R.id.recyclerContestlist);
        emptyLayout = rootView.findViewById(R.id.llNOContestList);
        TextView txtNoContestMsg = rootView.findViewById(R.id.txtNoContestMsg);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshContestList);
        progressBar = rootView.findViewById(R.id.progressFanContest);
        availableText = rootView.findViewById(R.id.txtContestAvialable);
        prizePoolSortIcon = rootView.findViewById(R.id.imgSortPrizePool);
        entrySortIcon = rootView.findViewById(R.id.imgSortEntry);
        teamsSortIcon = rootView.findViewById(R.id.imgSortTeams);
        winnersSortIcon = rootView.findViewById(R.id.imgSortWinners);
        // These are static views on ContestMainActivity; this list shows the wallet icon and hides
        // the info icon.
        ContestMainActivity.walletIcon.setVisibility(View.VISIBLE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        // On recreation the no-argument constructor leaves the filters empty, so they are read
        // back from the keys onSaveInstanceState wrote. Bundle.getString returns null for a
        // missing key.
        if (savedInstanceState != null) {
            entryFee = savedInstanceState.getString("entryFee");
            matchType = savedInstanceState.getString("");
            prizePool = savedInstanceState.getString("prizePool");
            contestType = savedInstanceState.getString("contestType");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // One dialog per view, shared by joinContestWithTeams, joinContest and onResume, each of
        // which shows it only while the activity is not finishing.
        progressDialog = new ProgressDialog(activity);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a running load is ignored. Otherwise the swipe spinner stops at
                // once and the progress bar shows progress instead.
                if (progressBar.getVisibility() == View.GONE) {
                    swipeRefresh.setRefreshing(false);
                    loadContests(ContestListFragment2.this);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // matchType is saved under the same key onCreateView reads it from, so changing one side
        // alone would lose the value on recreation.
        outState.putString("entryFee", entryFee);
        outState.putString("", matchType);
        outState.putString("prizePool", prizePool);
        outState.putString("contestType", contestType);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Each sort header clears the other three columns' flags and icons, then flips its own
            // flag. From false, it becomes true, shows the up arrow and sorts with false; from
            // true, it becomes false, shows the down arrow and sorts with true. So the first tap
            // on a column gives the up arrow and the second gives the down arrow.
            case R.id.llSortbyEntry:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 2;
                    prizePoolAscending = false;
                    teamsAscending = false;
                    winnersAscending = false;
                    // Resource id 0 removes the image from the view.
                    prizePoolSortIcon.setImageResource(0);
                    teamsSortIcon.setImageResource(0);
                    winnersSortIcon.setImageResource(0);
                    if (entryAscending) {
                        entryAscending = false;
                        entrySortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        sortByEntry(true);
                    } else {
                        entryAscending = true;
                        entrySortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        sortByEntry(false);
                    }
                }
                break;
            case R.id.llSortbyPrizePool:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 1;
                    entryAscending = false;
                    teamsAscending = false;
                    winnersAscending = false;
                    entrySortIcon.setImageResource(0);
                    teamsSortIcon.setImageResource(0);
                    winnersSortIcon.setImageResource(0);
                    if (prizePoolAscending) {
                        prizePoolAscending = false;
                        prizePoolSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        sortByPrizePool(true);
                    } else {
                        prizePoolAscending = true;
                        prizePoolSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        sortByPrizePool(false);
                    }
                }
                break;
            case R.id.llSortbyTeams:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 3;
                    prizePoolAscending = false;
                    entryAscending = false;
                    winnersAscending = false;
                    prizePoolSortIcon.setImageResource(0);
                    entrySortIcon.setImageResource(0);
                    winnersSortIcon.setImageResource(0);
                    if (teamsAscending) {
                        teamsAscending = false;
                        teamsSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        sortByTeams(true);
                    } else {
                        teamsAscending = true;
                        teamsSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        sortByTeams(false);
                    }
                }
                break;
            case R.id.llSortbyWinners:
                if (progressBar.getVisibility() == View.GONE) {
                    sortType = 4;
                    prizePoolAscending = false;
                    entryAscending = false;
                    teamsAscending = false;
                    prizePoolSortIcon.setImageResource(0);
                    entrySortIcon.setImageResource(0);
                    teamsSortIcon.setImageResource(0);
                    if (winnersAscending) {
                        winnersAscending = false;
                        winnersSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        sortByWinners(true);
                    } else {
                        winnersAscending = true;
                        winnersSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        sortByWinners(false);
                    }
                }
                break;
            case R.id.btnCWAllFilters:
                if (progressBar.getVisibility() == View.GONE) {
                    // Opens the filter sheet with the current filter values and lists. Applying
                    // replaces all four filters, closes the dialog and reloads from the server
                    // rather than filtering the loaded list.
                    DialogFragment filterDialogFrag = new FilterBottomSheetFragment(activity, entryFee, matchType, prizePool, contestType, filterEntries,
                            filterPrizes, filterTeams, filterWinners, new FilterBottomSheetFragment.FilterApplyListener() {
                                @Override
                                public void onApply(String entry_Fee, String match_Type, String prize_Pool, String contest_Type, boolean isMultipleTeams, Dialog dialog) {
                                    entryFee = entry_Fee;
                                    matchType = match_Type;
                                    prizePool = prize_Pool;
                                    contestType = contest_Type;
                                    dialog.dismiss();
                                    loadContests(ContestListFragment2.this);
                                }
                            });
                    // getFragmentManager returns null when the fragment is not attached, and then
                    // the sheet is not shown.
                    FragmentManager fragManager = getFragmentManager();
                    if (fragManager != null) {
                        filterDialogFrag.show(fragManager, "Bottom Sheet Dialog Fragment");
                    }
                }
                break;
            // The menu icon acts as back navigation.
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When ContestMainActivity.isFirstLoad is set, the three pending ids held in its static
        // fields are confirmed as a join here.
        if (ContestMainActivity.isFirstLoad) {
            // The ids are copied to locals because the static fields are reset to 0 below, before
            // the reply arrives; the callback gets these copies.
            int pendingContestId = ContestMainActivity.pendingContestId;
            int pendingTeamId = ContestMainActivity.pendingTeamId;
            int pendingMcmId = ContestMainActivity.pendingMcmId;
            if (!activity.isFinishing()) {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
            // Same request as joinContest, with pendingMcmId in the slot where joinContest passes
            // the entry position.
            ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                    .confirmJoinContest(ContestMainActivity.fixtureId, pendingContestId, PrefsManager.getInstance().getString("user_id", ""), pendingMcmId, 1, 1)
                    .enqueue(new JoinContestCallback8(this, pendingContestId, pendingTeamId, pendingMcmId));
            // Clearing the flag and ids makes this confirmation run once, not on every later
            // resume.
            ContestMainActivity.isFirstLoad = false;
            ContestMainActivity.pendingTeamId = 0;
            ContestMainActivity.pendingContestId = 0;
            ContestMainActivity.pendingMcmId = 0;
        }
        // Every resume, including the first, also starts a reload 200 ms later through
        // DelayedRefreshTask.
        Thread thread = new Thread(new DelayedRefreshTask());
        thread.start();
    }

    /**
     * Sorts the adapter's list in place and redraws. The adapter must already exist, so this needs
     * applySortAndShow to have shown a non-empty list. downward true goes with the down-arrow
     * icon.
     */
    public final void sortByPrizePool(boolean downward) {
        if (downward) {
            Collections.sort(adapter.contests, new ContestItemComparator(ContestItemComparator.PRIZE_POOL, true));
        } else {
            Collections.sort(adapter.contests, new ContestItemComparator(ContestItemComparator.PRIZE_POOL, false));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike prize pool and winners, entry uses a separate comparator for each direction, each
     * built over the adapter.
     */
    public final void sortByEntry(boolean downward) {
        if (downward) {
            Collections.sort(adapter.contests, new DescendingPriorityComparator(adapter));
        } else {
            Collections.sort(adapter.contests, new IntKeyComparator(adapter));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Teams uses the shared comparator for the down direction but IntegerKeyComparator2 for the up
     * direction.
     */
    public final void sortByTeams(boolean downward) {
        if (downward) {
            Collections.sort(adapter.contests, new ContestItemComparator(ContestItemComparator.TEAMS, true));
        } else {
            Collections.sort(adapter.contests, new IntegerKeyComparator2(adapter));
        }
        adapter.notifyDataSetChanged();
    }

    public final void sortByWinners(boolean downward) {
        if (downward) {
            Collections.sort(adapter.contests, new ContestItemComparator(ContestItemComparator.WINNERS, true));
        } else {
            Collections.sort(adapter.contests, new ContestItemComparator(ContestItemComparator.WINNERS, false));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins one contest. It shows the progress dialog while the activity is alive, then posts the
     * join confirmation for the current fixture and user; JoinContestCallback3 gets the entry
     * position and contest id to handle the reply.
     */
    public final void joinContest(Integer contestId, Integer entryThePos) {
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .confirmJoinContest(ContestMainActivity.fixtureId, contestId, PrefsManager.getInstance().getString("user_id", ""),
                        entryThePos, 1, 1)
                .enqueue(new JoinContestCallback3(this, entryThePos, contestId));
    }

    // Reloads the contest list on the UI thread after a short delay.
    public class DelayedRefreshTask implements Runnable {

        @Override
        public void run() {
            try {
                // Sleeps off the UI thread, then posts loadContests back to the UI thread because
                // that method changes views.
                Thread.sleep(200L);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadContests(ContestListFragment2.this);
                    }
                });
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    public ContestListFragment2() {
        // Used by the framework when it recreates the fragment; fields keep their defaults.
    }

    /**
     * Lets the caller preset the filters and sort. After recreation only the four filters come
     * back from the bundle, so sortType returns to 1 and kmsId to 0.
     */
    public ContestListFragment2(String entryFee, String matchType, String prizePool, String contestType, int sortType, int kmsId) {
        this.entryFee = entryFee;
        this.matchType = matchType;
        this.prizePool = prizePool;
        this.contestType = contestType;
        this.sortType = sortType;
        this.kmsId = kmsId;
    }

    /**
     * Needs contests to be set. An empty list hides the recycler, shows the empty layout and
     * leaves the old adapter attached. Otherwise a new adapter is built every time, so the chosen
     * sort is reapplied from sortType and the flags. For example, sortType 3 with teamsAscending
     * false sorts teams with true, shows only the teams down arrow and leaves every flag false.
     */
    public final void applySortAndShow() {
        if (contests.size() > 0) {
            // The adapter must be created before the switch, since every sort method works on
            // adapter.contests.
            adapter = new ContestListAdapter2(activity, contests,
                    this);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            switch (sortType) {
                case 1:
                    if (prizePoolAscending) {
                        sortByPrizePool(false);
                        prizePoolSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        entrySortIcon.setImageResource(0);
                        teamsSortIcon.setImageResource(0);
                        winnersSortIcon.setImageResource(0);
                        prizePoolAscending = true;
                        entryAscending = false;
                        teamsAscending = false;
                        winnersAscending = false;
                    } else {
                        sortByPrizePool(true);
                        prizePoolSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        entrySortIcon.setImageResource(0);
                        teamsSortIcon.setImageResource(0);
                        winnersSortIcon.setImageResource(0);
                        prizePoolAscending = false;
                        entryAscending = false;
                        teamsAscending = false;
                        winnersAscending = false;
                    }
                    break;
                case 2:
                    if (entryAscending) {
                        sortByEntry(false);
                        prizePoolSortIcon.setImageResource(0);
                        entrySortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        teamsSortIcon.setImageResource(0);
                        winnersSortIcon.setImageResource(0);
                        prizePoolAscending = false;
                        entryAscending = true;
                        teamsAscending = false;
                        winnersAscending = false;
                    } else {
                        sortByEntry(true);
                        prizePoolSortIcon.setImageResource(0);
                        entrySortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        teamsSortIcon.setImageResource(0);
                        winnersSortIcon.setImageResource(0);
                        prizePoolAscending = false;
                        entryAscending = false;
                        teamsAscending = false;
                        winnersAscending = false;
                    }
                    break;
                case 3:
                    if (teamsAscending) {
                        sortByTeams(false);
                        prizePoolSortIcon.setImageResource(0);
                        entrySortIcon.setImageResource(0);
                        teamsSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        winnersSortIcon.setImageResource(0);
                        prizePoolAscending = false;
                        entryAscending = false;
                        teamsAscending = true;
                        winnersAscending = false;
                    } else {
                        sortByTeams(true);
                        prizePoolSortIcon.setImageResource(0);
                        entrySortIcon.setImageResource(0);
                        teamsSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        winnersSortIcon.setImageResource(0);
                        prizePoolAscending = false;
                        entryAscending = false;
                        teamsAscending = false;
                        winnersAscending = false;
                    }
                    break;
                case 4:
                    if (winnersAscending) {
                        sortByWinners(false);
                        prizePoolSortIcon.setImageResource(0);
                        entrySortIcon.setImageResource(0);
                        teamsSortIcon.setImageResource(0);
                        winnersSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        prizePoolAscending = false;
                        entryAscending = false;
                        teamsAscending = false;
                        winnersAscending = true;
                    } else {
                        sortByWinners(true);
                        prizePoolSortIcon.setImageResource(0);
                        entrySortIcon.setImageResource(0);
                        teamsSortIcon.setImageResource(0);
                        winnersSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        prizePoolAscending = false;
                        entryAscending = false;
                        teamsAscending = false;
                        winnersAscending = false;
                    }
                    break;
                // Any other sortType keeps the list in the order it was loaded and clears all
                // arrows and flags.
                default:
                    prizePoolAscending = false;
                    entryAscending = false;
                    teamsAscending = false;
                    winnersAscending = false;
                    prizePoolSortIcon.setImageResource(0);
                    entrySortIcon.setImageResource(0);
                    teamsSortIcon.setImageResource(0);
                    winnersSortIcon.setImageResource(0);
                    break;
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
