/*
 * Shows the contest list for one fixture in three tabs: tabs 0 and 1 sort a cached contest list
 * into titled sections, and tab 2 swaps the list for a league standings table fetched from the
 * server. Each resume waits 200 ms on a worker thread, then fetches the contest list on the UI
 * thread through ContestListCallback11. If ContestMainActivity's isContestLive flag is set, the
 * resume first confirms a pending join and clears that shared state. Join clicks from the adapter
 * build a JSON body of team ids and post it. The shared ProgressDialog and static activity views
 * tie the network paths to the screen. DeadlineCountDownTimer writes the remaining time into the
 * activity's timer text and, when it runs out, shows a dialog whose button finishes the activity.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the adapter's join listener and the view click handler, so rows and header buttons
 * send their events back to this fragment.
 */
public class ContestListFragment3 extends Fragment implements ContestAdapter2.OnContestClickListener, ViewClickListener {
    public ContestMainActivity activity;
    public View rootView;
    public ProgressDialog progressDialog;
    public TextView myTeamsCountView, joinedContestCountView;
    public LinearLayout noContestsLayout,leagueInfoLayout;
    public LinearLayout createdTeamLayout, createTeamLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public int teamId1, teamId2;
    /**
     * Static, so one timer is shared by every instance of this fragment; onFinish cancels whatever
     * instance is stored here.
     */
    public static DeadlineCountDownTimer countDownTimer;
    public NestedScrollView contentScrollView;
    public TabLayout contestTabs;
    public RecyclerView contestRecycler, leagueTableRecycler;
    /**
     * selectedTab is 0 or 1 for contest sections and 2 for the league table; it survives
     * recreation through onSaveInstanceState and is passed to each reload.
     */
    public int selectedTab = 0, teamCount = 0, joinedContestCount = 0;
    /**
     * contests is the cached list that tabs 0 and 1 filter; the four option lists are handed
     * unchanged to the filter dialog.
     */
    public List<Contest2> contests, prizeOptions, entryFeeOptions, teamCountOptions, playerTypeOptions;
    public String filterCodeText="",filterNameText="",filterStateText="",filterCityText="",filterCategoryText="",filterSortText="",filterTypeText="";

    public List<ContestSummary> leagueTableRows;
    public List<ContestResponse5> leagueInfoItems;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs_fragment_contest_list, container, false);
        contestTabs = (TabLayout) rootView.findViewById(R.id.tabContestlist);
        contestRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerContestlist);
        createdTeamLayout = (LinearLayout) rootView.findViewById(R.id.llCreatedTeamView);
        createTeamLayout = (LinearLayout) rootView.findViewById(R.id.llCreateTeam1);
        myTeamsCountView = (TextView) rootView.findViewById(R.id.txtMyTeamsCount);
        joinedContestCountView = (TextView) rootView.findViewById(R.id.txtJoinContestCount);
        noContestsLayout = (LinearLayout) rootView.findViewById(R.id.llNOContestList);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshContestList);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressFanContest);
        contentScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollContestList);

        leagueTableRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerLeagueTable);
        leagueInfoLayout = (LinearLayout) rootView.findViewById(R.id.llLeagueInfo);
        LinearLayout llBroadcast = (LinearLayout)rootView.findViewById(R.id.llBroadcast);
        TextView txtBroadcast = (TextView)rootView.findViewById(R.id.txtBroadcastMessage);

        // The activity keeps its headers in static views; this screen turns on the list header and
        // hides the detail one.
        ContestMainActivity.listHeaderView.setVisibility(View.VISIBLE);
        ContestMainActivity.detailHeaderView.setVisibility(View.GONE);

        // The keys here must match those written in onSaveInstanceState, or the restored tab and
        // team ids fall back to 0.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("SelectedContestTab");
            teamId1 = savedInstanceState.getInt("TEAMID1");
            teamId2 = savedInstanceState.getInt("TEAMID2");
        }

        leagueTableRecycler.setLayoutManager(new LinearLayoutManager(activity));
        leagueTableRecycler.setHasFixedSize(true);
        // Nested scrolling is off so the RecyclerView scrolls with its parent layout rather than
        // on its own.
        leagueTableRecycler.setNestedScrollingEnabled(false);

        DividerItemDecoration listDividerDecoration = new DividerItemDecoration(leagueTableRecycler.getContext(),
                LinearLayout.VERTICAL);
        leagueTableRecycler.addItemDecoration(listDividerDecoration);

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 and 1 only rebuild from the cached contests, with no network call, and
                // then fall through to the shared restore below; tab 2 returns early so the list
                // views stay hidden.
                switch (tab.getPosition()) {
                    case 0:
                        selectedTab = 0;
                        if (contests!=null && contests.size() > 0)
                            showContestsForTab(ContestListFragment3.this, selectedTab);
                        break;
                    case 1:
                        selectedTab = 1;
                        if (contests!=null && contests.size() > 0)
                            showContestsForTab(ContestListFragment3.this, selectedTab);
                        break;
                    case 2:
                        selectedTab = 2;
                        // Tab 2 hides the contest scroll area and turns off pull-to-refresh,
                        // because a swipe would reload contests, not standings.
                        contentScrollView.setVisibility(View.GONE);
                        leagueInfoLayout.setVisibility(View.VISIBLE);
                        leagueTableRecycler.setVisibility(View.VISIBLE);
                        swipeRefresh.setEnabled(false);

                        // The progress bar stays visible while standings load; LeagueTableCallback
                        // gets this fragment so it can fill the table.
                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                                PrefsManager.getInstance().getString("someStringUB", ""))
                                .getStandingsBySeasonId(ContestMainActivity.leagueId)
                                .enqueue(new LeagueTableCallback(ContestListFragment3.this));
                        return;
                    default:
                        return;
                }

                // Reached only from tabs 0 and 1; it undoes what tab 2 hid, so switching back from
                // the league table shows the list again.
                contentScrollView.setVisibility(View.VISIBLE);
                leagueInfoLayout.setVisibility(View.GONE);
                leagueTableRecycler.setVisibility(View.GONE);
                swipeRefresh.setEnabled(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        contestTabs.addOnTabSelectedListener(tabListener);

        // TabLayout's first child is its internal tab strip; drawing a 1x1 gray divider between
        // its children puts thin lines between tabs.
        LinearLayout linearLayout = (LinearLayout) contestTabs.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        drawable.setSize(1, 1);
        linearLayout.setDividerPadding(10);
        linearLayout.setDividerDrawable(drawable);

        // Selecting the restored tab runs the listener above, so tab 2 starts its standings
        // request at once. If that tab is already selected, TabLayout reports a reselection, which
        // this listener ignores.
        TabLayout.Tab tab = contestTabs.getTabAt(selectedTab);
        if (tab != null || contestTabs != null) {
            if (tab != null)
                tab.select();
        }

        contestRecycler.setLayoutManager(new LinearLayoutManager(activity));
        contestRecycler.setHasFixedSize(true);
        contestRecycler.setNestedScrollingEnabled(false);

        // One dialog is shared by onResume, loadJoinedContests and joinContest; each resets its
        // message and shows it.
        progressDialog = new ProgressDialog(activity);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because loadContests shows the fragment's
                // own progress bar instead.
                swipeRefresh.setRefreshing(false);
                loadContests(ContestListFragment3.this, selectedTab);
            }
        });

        ContestMainActivity.subtitleText.setText("");

        return rootView;
    }

    @Override
    public void onResume() {
        // The pending join runs before the list reload is scheduled, so the confirm request is
        // queued first.
        super.onResume();


        // isContestLive and the pending ids are static fields on the activity that mark a join
        // still to be confirmed on return to this screen.
        if (ContestMainActivity.isContestLive) {

            int contestId = ContestMainActivity.pendingContestId;
            int teamId = ContestMainActivity.pendingTeamId;
            int bmcmId = ContestMainActivity.pendingBmcmId;

            // A dialog shown on a finishing activity can fail for lack of a window, so the dialog
            // is shown only while the activity is alive.
            if (!activity.isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }

            // The team id goes to the callback but not to the request; the last two arguments are
            // fixed at 1.
            ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUB", ""))
                    .confirmJoinContest(ContestMainActivity.fixtureId, contestId,
                            PrefsManager.getInstance().getString("user_id", ""), bmcmId, 1, 1)
                    .enqueue(new ContestJoinCallback16(this, contestId, teamId, bmcmId));

            // The flag and ids are cleared after the request is queued, so a later resume does not
            // confirm the same join again.
            ContestMainActivity.isContestLive = false;
            ContestMainActivity.pendingTeamId = ContestMainActivity.pendingContestId = ContestMainActivity.pendingBmcmId = 0;
        }

        // Every resume reloads the list for the current tab, through a short delay off the main
        // thread.
        new Thread(new ContestLoadRunnable(selectedTab)).start();
    }

    /**
     * IOException subclasses other than SocketTimeoutException get the connection message; a
     * timeout, a parse error or any other Throwable gets the generic one.
     */
    public static void showErrorToast(ContestListFragment3 fragment, Throwable t) {
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..",
                    fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong",
                    fragment.activity.getResources().getColor(R.color.red));
        }
    }

    /**
     * Other selectedTab values fall through the switch, leaving the recycler and empty layout as
     * they were.
     */
    public static void showContestsForTab(ContestListFragment3 fragment, int selectedTab) {
        ContestAdapter2 contestAdapter;
        switch (selectedTab) {
            case 0:
                // Tab 0 is built in four passes in type order 4, 3, 2, 5, so each type forms one
                // block. For types [2,4,4,5] the result is [4,4,2,5] with titles on the first 4,
                // the 2 and the 5.
                List<Contest2> contestList0 = new ArrayList<>();
                if (fragment.contests!=null && fragment.contests.size() > 0) {
                    boolean isFirst0 = false;
                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if (fragment.contests.get(i).getContestTypeId().equals(4)) {
                            if (!isFirst0) {
                                // The section title is set on the shared Contest2 object, so it
                                // stays on that object for later calls.
                                fragment.contests.get(i).setSectionTitle("Mega");
                                isFirst0 = true;
                            }
                            contestList0.add(fragment.contests.get(i));
                        }
                    }

                    boolean isFirst1 = false;
                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if (fragment.contests.get(i).getContestTypeId().equals(3)) {
                            if (!isFirst1) {
                                fragment.contests.get(i).setSectionTitle("Multi Player Multi Winner");
                                isFirst1 = true;
                            }
                            contestList0.add(fragment.contests.get(i));
                        }
                    }

                    boolean isFirst2 = false;
                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if (fragment.contests.get(i).getContestTypeId().equals(2)) {
                            if (!isFirst2) {
                                fragment.contests.get(i).setSectionTitle("Multi Player Single Winner");
                                isFirst2 = true;
                            }
                            contestList0.add(fragment.contests.get(i));
                        }
                    }

                    boolean isFirst3 = false;
                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if (fragment.contests.get(i).getContestTypeId().equals(5)) {
                            if (!isFirst3) {
                                fragment.contests.get(i).setSectionTitle("Practice");
                                isFirst3 = true;
                            }
                            contestList0.add(fragment.contests.get(i));
                        }
                    }

                    // Contests of any other type never reach tab 0; if none of the four types
                    // exist, the empty layout shows even though contests is not empty.
                    if (contestList0.size() > 0) {
                        contestAdapter = new ContestAdapter2(fragment.activity, contestList0, 0,0,fragment);
                        fragment.contestRecycler.setAdapter(contestAdapter);
                        fragment.contestRecycler.setVisibility(View.VISIBLE);
                        fragment.noContestsLayout.setVisibility(View.GONE);
                    } else {
                        fragment.contestRecycler.setVisibility(View.GONE);
                        fragment.noContestsLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    fragment.contestRecycler.setVisibility(View.GONE);
                    fragment.noContestsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                List<Contest2> contestList = new ArrayList<>();
                boolean isFirst = false;
                if (fragment.contests!=null && fragment.contests.size() > 0) {
                    for (int i = 0; i < fragment.contests.size(); i++) {
                        // Tab 1 keeps only type 1 contests and titles the first one; the rest of
                        // the logic matches tab 0.
                        if (fragment.contests.get(i).getContestTypeId().equals(1)) {
                            if (!isFirst) {
                                fragment.contests.get(i).setSectionTitle("1 ON 1");
                                isFirst = true;
                            }
                            contestList.add(fragment.contests.get(i));
                        }
                    }

                    if (contestList.size() > 0) {
                        contestAdapter = new ContestAdapter2(fragment.activity, contestList, 0,0,fragment);
                        fragment.contestRecycler.setAdapter(contestAdapter);
                        fragment.contestRecycler.setVisibility(View.VISIBLE);
                        fragment.noContestsLayout.setVisibility(View.GONE);
                    } else {
                        fragment.contestRecycler.setVisibility(View.GONE);
                        fragment.noContestsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.contestRecycler.setVisibility(View.GONE);
                    fragment.noContestsLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * position is handed to ContestListCallback11 so the response can be shown for the tab that
     * asked. The user id falls back to "0" here, but to "" in the join requests.
     */
    public static void loadContests(ContestListFragment3 fragment, int position) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .getContestList(ContestMainActivity.fixtureId, PrefsManager.getInstance().
                        getString("user_id", "0"), 1)
                .enqueue(new ContestListCallback11(fragment, position));
    }

    @Override
    public void onJoinContestClick(int contestId,String bscttID,int bmcmID) {
        // bscttID carries team ids as a comma-separated string; joinContest splits it into a JSON
        // array.
        joinContest(this, contestId,bscttID,bmcmID);
    }

    @Override
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.llMyTeam:
                activity.addFragment(new MyTeamsFragment2());
                break;
            case R.id.llJoinContest:
                // joinedContestCount gates the joined-contests screen; at 0 a message is shown and
                // no fragment is added.
                if (joinedContestCount > 0) {
                    activity.addFragment(new JoinedContestFragment());
                } else {
                    UiHelpers.setBsContestTextColor(activity,
                            R.color.orange_1, "You haven't joined any contest");
                }
                break;
            case R.id.txtContestCode:

                startActivity(new Intent(activity, ContestCodeActivity.class));
                break;
            case R.id.txtContestCreate:

                activity.addFragment(new PrivateContestFragment4());
                break;
            case R.id.btnContestCreateTeam1:
                // Opens team creation in insert mode with zero and empty ids for contest, team and
                // BMCM, and the join flag set to "no".
                startActivity(new Intent(activity, CreateTeamActivity.class).
                        putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("BMCMID", 0).putExtra(
                        "team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam",
                        false).putExtra("cloneTeam", false).putExtra("teamNo", "").
                        putExtra("apply_join", "no").
                        putExtra("contest_id", 0));
                break;
            case R.id.btnCWAllFilters:
                // Every filter button acts only while the progress bar is hidden, so no filter
                // screen opens while a load is running.
                if (progressBar.getVisibility() == View.GONE) {
                    DialogFragment dialogFragment = new ContestFilterDialog2(activity,
                            "",
                    "","","",
                            entryFeeOptions, teamCountOptions, prizeOptions, playerTypeOptions,
                            new ContestFilterDialog2.FilterApplyListener() {
                                @Override
                                public void apply(String prizePool, String entryFee, String noOfTeam,
                                              String playerType, boolean isReset, Dialog dialog) {
                                        // The dialog closes before the next screen is added;
                                        // DisplayUtils.dropLastChar removes the last character of
                                        // each selected value before it goes to
                                        // ContestListFragment7 with mode 1.
                                        dialog.dismiss();
                                        activity.addFragment(new ContestListFragment7(DisplayUtils.dropLastChar(prizePool),
                                                DisplayUtils.dropLastChar(entryFee),
                                                DisplayUtils.dropLastChar(noOfTeam), DisplayUtils.dropLastChar(playerType), 1,0));
                                }
                            });
                    // The dialog is shown only while the fragment still has a fragment manager.
                    if (getFragmentManager() != null)
                        dialogFragment.show(getFragmentManager(),
                                "Bottom Sheet Dialog Fragment");
                }
                break;
            case R.id.btnPrizePoolFilters:
                if (progressBar.getVisibility() == View.GONE) {
                    // The three preset buttons open ContestListFragment7 with no filter values and
                    // modes 1, 2 and 3.
                    activity.addFragment(new ContestListFragment7("", "", "", "",1,0));
                }
                break;
            case R.id.btnEntryFeeFilters:
                if (progressBar.getVisibility() == View.GONE) {
                    activity.addFragment(new ContestListFragment7("", "", "", "",2,0));
                }
                break;
            case R.id.btnNoOfTeamFilters:
                if (progressBar.getVisibility() == View.GONE) {
                    activity.addFragment(new ContestListFragment7("", "", "", "",3,0));
                }
                break;
        }
    }

    /**
     * An inner class, so run reaches the enclosing fragment's activity and passes the fragment to
     * loadContests.
     */
    public class ContestLoadRunnable implements Runnable {
        public int position;

        public ContestLoadRunnable(int tag) {
            position = tag;
        }

        @Override
        public void run() {
            try {
                // The 200 ms sleep runs on the worker thread; only the load itself is posted to
                // the UI thread, where the views are touched.
                Thread.sleep(200);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadContests(ContestListFragment3.this, position);

                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is assigned only here. onCreateView, onResume, the click handlers and the timer
        // all dereference it.
        activity = (ContestMainActivity) requireActivity();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are the ones onCreateView reads back from savedInstanceState.
        outState.putInt("SelectedContestTab", selectedTab);
        outState.putInt("TEAMID1", teamId1);
        outState.putInt("TEAMID2", teamId2);
    }

    /**
     * Issues the same joined-teams request as the pending-join path in onResume, but with the
     * caller's contest and bmcm ids.
     */
    public final void loadJoinedContests(final Integer contestId,final Integer bmcmId) {

        // The same finishing check as onResume guards the shared dialog before the request.
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        // Unlike the onResume path, the callback gets no team id.
        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .confirmJoinContest(ContestMainActivity.fixtureId
                , contestId, PrefsManager.getInstance().getString("user_id", ""), bmcmId,1,1)
                .enqueue(new ContestJoinCallback15(this, contestId, bmcmId));

    }

    /**
     * The position parameter holds the contest id and is sent as ContestID; teamIds is a
     * comma-separated list of team ids.
     */
    public static void joinContest(ContestListFragment3 fragment, final int position, String teamIds,int bmcm) {
        if (!fragment.activity.isFinishing()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.setMessage("Loading...");
                fragment.progressDialog.setCanceledOnTouchOutside(false);
                fragment.progressDialog.show();
            }
        }

        JSONObject postparams = new JSONObject();
        // Each id is put as a string, so "12,15" becomes ["12","15"]; an empty string still yields
        // a single element [""].
        String[] ids = teamIds.split(",");
        JSONArray jArray = new JSONArray();
        for (String id : ids) {
            jArray.put(id);
        }
        System.out.println(jArray.toString());
        try {

            postparams.put("ContestID", position);
            postparams.put("BSCTID",jArray);
            postparams.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            postparams.put("BMCMID", bmcm);
            postparams.put("FixureID", ContestMainActivity.fixtureId);
            postparams.put("AppType", 1);
            postparams.put("TeamCnt",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is turned into text, parsed by JsonBuilder and cast before it goes to
        // joinContests; JoinContestCallback22 gets the fragment to handle the reply.
        ApiClient.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(postparams.toString()))
                .enqueue(new JoinContestCallback22(fragment));
    }

    /**
     * An inner class, so the tick and finish handlers can use the fragment's activity for strings
     * and the dialog.
     */
    public class DeadlineCountDownTimer extends CountDownTimer {

        public DeadlineCountDownTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // Each unit comes from the total milliseconds. For 3,725,000 ms, d=0, h=1, m=2 and
                // s=5, which shows "01h 02m left". Adding d*24 makes h the total hours, but the
                // hour branches are reached only when d is 0.
                int d = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int s = (int) (millisUntilFinished / 1000) % 60;
                int m = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int h = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                h = (d * 24) + h;


                java.text.DecimalFormat nf = new java.text.DecimalFormat("00");

                String day = String.valueOf(d);
                String ho = nf.format(h);
                String min = nf.format(m);
                String sec = nf.format(s);

                // Branches run coarse to fine: any full day shows days only (90,061,000 ms gives
                // "1 days left"), under a minute shows seconds (45,000 gives "45 sec left"), under
                // an hour shows minutes and seconds (125,000 gives "02m 05s left"), and anything
                // else shows hours and minutes.
                if (d > 0)
                    ContestMainActivity.timerText.setText(day + " days left");
                else if (h == 0 && m == 0)
                    ContestMainActivity.timerText.setText(sec + " sec left");
                else if (h == 0 && m > 0)
                    ContestMainActivity.timerText.setText(min + "m " + sec + "s left");
                else
                    ContestMainActivity.timerText.setText(ho + "h " + min + "m left");

            } else
                ContestMainActivity.timerText.setText(activity.
                        getString(R.string.zero_sec_left));

        }

        @Override
        public void onFinish() {

            // The text is set to zero seconds before the dialog, since no more ticks follow.
            ContestMainActivity.timerText.setText(activity.
                    getString(R.string.zero_sec_left));
            // Stops the shared static timer, which may be this one or one started by another
            // instance.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // The deadline dialog fills the screen. Its only button closes the dialog and finishes
            // the hosting activity.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.bs_dialog_deadline_pass, null);
            final Dialog dialog = new Dialog(activity, 2);
            Button btnJoinContest = (Button) UiHelpers.inflateDialogContent(dialog, dialogView, false,
                    R.id.btnJoinContestConfirm);
            TextView txt = (TextView) dialogView.findViewById(R.id.txt_deadline_message);
            txt.setText(activity.
                    getString(R.string.deadline_error_message));

            btnJoinContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    activity.finish();
                }
            });

            // requireNonNull throws if the dialog has no window, before the layout can be applied.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            try {
                // A BadTokenException, thrown when the activity's window is no longer valid, is
                // swallowed, so the dialog is simply not shown.
                dialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }

        }
    }


    public void setUpToolbar(View v) {



    }
}
