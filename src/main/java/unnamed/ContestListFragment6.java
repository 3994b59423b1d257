/*
 * Shows the contests of the fixture whose id is kept in ContestMainActivity's static fields,
 * across three tabs. Tab 0 groups Mega, multi-winner, single-winner and practice contests, tab 1
 * shows one-on-one contests, and tab 2 replaces the list with a league standings table. Requests
 * go through ApiClient4 with two stored strings and the user id read from PrefsManager, and each
 * reply goes to a callback object that is given this fragment. The static helpers work on the
 * fragment's public fields, and onCreate must set activity before onCreateView or the helpers use
 * it. Each resume schedules a contest reload 200 ms later, and a countdown timer writes the time
 * left to the activity's timer text.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestListFragment6 extends Fragment implements ViewClickListener, ContestListAdapter8.ContestListener {
    /**
     * Static, so one timer is shared by every instance; the onFinish of any ContestCountdownTimer
     * cancels whatever timer is stored here, if there is one.
     */
    public static ContestCountdownTimer countDownTimer;
    public ContestMainActivity activity;
    public TabLayout tabLayout;
    public RecyclerView contestRecycler, leagueTableRecycler;
    public ProgressDialog progressDialog;
    /**
     * allContests is read by populateContests and by tab switches, which skip it when it is null
     * or empty; the four option lists are only handed to the filter sheet.
     */
    public List<ContestItem> allContests, prizeOptions, entryFeeOptions, teamCountOptions, categoryOptions;
    /**
     * selectedTab, teamId1 and teamId2 survive recreation through the saved-state bundle;
     * joinedCount decides whether tapping the joined-contests row opens that list or shows a
     * message.
     */
    public int selectedTab = 0, contestCount = 0, joinedCount = 0, teamCount = 0,
            teamId1, teamId2;
    public String prizeFilterText = "", entryFeeFilterText = "", teamCountFilterText = "", categoryFilterText = "", sortText = "", filterSummaryText = "";
    public String statusText = "";
    public View rootView;
    public TextView myTeamsCountText, joinedContestsCountText;
    public LinearLayout createdTeamView, createTeamView, noContestsLayout, leagueInfoLayout, broadcastLayout;
    public List<PrizeRankResponse> leagueTeams;
    public List<MatchContestResponse> leagueStandings;
    public ProgressBar loadingBar;
    public NestedScrollView contestScrollView;
    public TextView broadcastMessageText;
    public SwipeRefreshLayout swipeRefresh;

    // Groups the loaded contests by type for the selected tab, titling the first contest of each group.
    public static void populateContests(ContestListFragment6 fragment, int tab) {
        // Only tabs 0 and 1 hold contests; any other value leaves every view as it is.
        if (tab != 0 && tab != 1) {
            return;
        }
        ArrayList<ContestItem> contests = new ArrayList<>();
        if (fragment.allContests != null && fragment.allContests.size() > 0) {
            // Groups are appended in call order, not source order: with types [2,4,1,5] on tab 0
            // the list becomes the 4, 2 and 5 items, and the type 1 item is left out.
            if (tab == 1) {
                addContestsOfType(fragment.allContests, contests, 1, "1 ON 1");
            } else {
                addContestsOfType(fragment.allContests, contests, 4, "Mega");
                addContestsOfType(fragment.allContests, contests, 3, "Multi Player Multi Winner");
                addContestsOfType(fragment.allContests, contests, 2, "Multi Player Single Winner");
                addContestsOfType(fragment.allContests, contests, 5, "Practice");
            }
            // A non-empty source with no contest of this tab's types falls through and shows the
            // empty layout, just as a null list does.
            if (contests.size() > 0) {
                // Each call builds a fresh adapter over the new list rather than updating the old
                // one.
                fragment.contestRecycler.setAdapter(new ContestListAdapter8(fragment.activity, contests, 0, 0, fragment));
                fragment.contestRecycler.setVisibility(View.VISIBLE);
                fragment.noContestsLayout.setVisibility(View.GONE);
                return;
            }
        }
        fragment.contestRecycler.setVisibility(View.GONE);
        fragment.noContestsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies every item of the given type in source order and sets the title only on the first
     * match. For example, types [2,4,2] with type 2 copy items 0 and 2 and title item 0 alone. The
     * title is written onto the item object itself, so it also stays on that item in allContests
     * after later calls.
     */
    private static void addContestsOfType(List<ContestItem> source, List<ContestItem> target, int type, String title) {
        boolean titleSet = false;
        for (int index = 0; index < source.size(); index++) {
            if (source.get(index).getContestTypeID().equals(type)) {
                if (!titleSet) {
                    source.get(index).setGroupHeader(title);
                    titleSet = true;
                }
                target.add(source.get(index));
            }
        }
    }

    /**
     * A non-timeout IOException asks the user to check the connection. A SocketTimeoutException,
     * which is itself an IOException, and any other throwable get the generic message. Both
     * branches use the same red color.
     */
    public static void showLoadError(ContestListFragment6 fragment, Throwable throwable) {
        int color;
        String message;
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    public static void joinWithTeams(ContestListFragment6 fragment, int contestId, String teamIds, int kmcmId) {
        // The dialog is shown only while the activity is alive and after onCreateView has created
        // it; nothing here dismisses it.
        if (!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }
        JSONObject params = new JSONObject();
        // teamIds is a comma-separated list sent as a JSON array of strings: "5,9" becomes
        // ["5","9"], and an empty string becomes [""].
        String[] ids = teamIds.split(",");
        JSONArray teamArray = new JSONArray();
        for (String id : ids) {
            teamArray.put(id);
        }
        System.out.println(teamArray.toString());
        // A JSONException is only printed, so the request still goes out with whatever fields were
        // put before it; TeamCnt is sent as 1 whatever the number of ids.
        try {
            params.put("ContestID", contestId);
            params.put("CTID", teamArray);
            params.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            params.put("KMCMID", kmcmId);
            params.put("KMSID", ContestMainActivity.fixtureId);
            params.put("AppType", 1);
            params.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is parsed again into the JsonResponse body type, and the reply goes to
        // TeamsJoinedCallback along with this fragment.
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .joinContestWithTeams((JsonResponse) new JsonBuilder().parse(params.toString()))
                .enqueue(new TeamsJoinedCallback(fragment));
    }

    public static void loadContests(ContestListFragment6 fragment, int tab) {
        // The loading bar is shown before the request, and the filter buttons in onViewClick
        // ignore taps while it is visible. Here user_id falls back to "0", while the join requests
        // fall back to "".
        fragment.loadingBar.setVisibility(View.VISIBLE);
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getContests(ContestMainActivity.fixtureId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new KabaddiContestsCallback(fragment, tab));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs activity, which onCreate sets. The static walletIcon, infoIcon and headerText of
        // ContestMainActivity are used here without null checks.
        rootView = inflater.inflate(R.layout.kb_fragment_contest_list, container, false);

        tabLayout = rootView.findViewById(R.id.tabContestlist);
        contestRecycler = rootView.findViewById(R.id.recyclerContestlist);
        createdTeamView = rootView.findViewById(R.id.llCreatedTeamView);
        createTeamView = rootView.findViewById(R.id.llCreateTeam1);
        myTeamsCountText = rootView.findViewById(R.id.txtMyTeamsCount);
        joinedContestsCountText = rootView.findViewById(R.id.txtJoinContestCount);
        noContestsLayout = rootView.findViewById(R.id.llNOContestList);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshContestList);
        loadingBar = rootView.findViewById(R.id.progressFanContest);
        contestScrollView = rootView.findViewById(R.id.nestedScrollContestList);
        leagueTableRecycler = rootView.findViewById(R.id.recyclerLeagueTable);
        leagueInfoLayout = rootView.findViewById(R.id.llLeagueInfo);
        broadcastLayout = rootView.findViewById(R.id.llBroadcast);
        broadcastMessageText = rootView.findViewById(R.id.txtBroadcastMessage);

        ContestMainActivity.walletIcon.setVisibility(View.VISIBLE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);

        // Restores the values written in onSaveInstanceState; with no bundle they keep their
        // defaults of tab 0 and team ids 0.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("SelectedContestTab");
            teamId1 = savedInstanceState.getInt("TEAMID1");
            teamId2 = savedInstanceState.getInt("TEAMID2");
        }
        leagueTableRecycler.setLayoutManager(new LinearLayoutManager(activity));
        leagueTableRecycler.setHasFixedSize(true);
        leagueTableRecycler.setNestedScrollingEnabled(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(leagueTableRecycler.getContext(), DividerItemDecoration.VERTICAL);
        leagueTableRecycler.addItemDecoration(itemDecoration);
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Values 0 and 1 of tab.getPosition() rebuild the contest list for that tab, 2 loads the league
                // table and hides the contest list, and any other value returns with all
                // visibility unchanged.
                if (tab.getPosition() == 0) {
                    selectedTab = 0;
                    // Without loaded contests the list is not rebuilt, but the visibility reset
                    // below still runs, so the list keeps whatever it showed before.
                    if (allContests != null && allContests.size() > 0) {
                        populateContests(ContestListFragment6.this, selectedTab);
                    }
                } else if (tab.getPosition() == 1) {
                    selectedTab = 1;
                    if (allContests != null && allContests.size() > 0) {
                        populateContests(ContestListFragment6.this, selectedTab);
                    }
                } else if (tab.getPosition() == 2) {
                    selectedTab = 2;
                    contestScrollView.setVisibility(View.GONE);
                    leagueInfoLayout.setVisibility(View.VISIBLE);
                    leagueTableRecycler.setVisibility(View.VISIBLE);
                    swipeRefresh.setEnabled(false);
                    loadingBar.setVisibility(View.VISIBLE);
                    ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                            .getStandingsBySeasonId(ContestMainActivity.leagueId)
                            .enqueue(new RecordListCallback(ContestListFragment6.this));
                    // Returning here skips the reset below, so pull-to-refresh stays disabled
                    // while the standings are shown.
                    return;
                } else {
                    return;
                }
                // Reached only for tabs 0 and 1: it brings back the contest scroll view, hides the
                // league views and turns pull-to-refresh back on after tab 2 turned it off.
                contestScrollView.setVisibility(View.VISIBLE);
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
        tabLayout.addOnTabSelectedListener(tabListener);
        // The TabLayout's first child is the strip that holds the tab views. Giving it a 1x1 gray
        // drawable with middle dividers draws a thin line between tabs, padded 10 px at its ends.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        drawable.setSize(1, 1);
        linearLayout.setDividerPadding(10);
        linearLayout.setDividerDrawable(drawable);
        // Selects the saved tab. When that differs from the current tab the listener above runs,
        // so a restored tab 2 requests the standings right away.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);

        if (tab != null) {
            tab.select();
        }
        contestRecycler.setLayoutManager(new LinearLayoutManager(activity));
        contestRecycler.setHasFixedSize(true);
        contestRecycler.setNestedScrollingEnabled(false);
        progressDialog = new ProgressDialog(activity);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        // The swipe spinner stops at once; the reload shows loadingBar instead and keeps the
        // current tab.
        swipeRefresh.setOnRefreshListener(() -> {
            swipeRefresh.setRefreshing(false);
            loadContests(this, selectedTab);
        });
        ContestMainActivity.headerText.setText("");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // One-time request on the first resume. The pending values are copied into locals before the
        // shared fields are zeroed after enqueueing, so the callback gets the original values.
        if (ContestMainActivity.isFirstLoad) {
            int pendingContestId = ContestMainActivity.pendingContestId;
            int pendingTeamId = ContestMainActivity.pendingTeamId;
            int pendingMcmId = ContestMainActivity.pendingMcmId;
            if (!activity.isFinishing() && progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
            ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                    .confirmJoinContest(ContestMainActivity.fixtureId, pendingContestId, PrefsManager.getInstance().getString("user_id", ""), pendingMcmId, 1, 1)
                    .enqueue(new ContestJoinCallback12(this, pendingContestId, pendingMcmId));
            // Clearing the flag and the pending ids makes later resumes skip this block.
            ContestMainActivity.isFirstLoad = false;
            ContestMainActivity.pendingTeamId = 0;
            ContestMainActivity.pendingContestId = 0;
            ContestMainActivity.pendingMcmId = 0;
        }
        // Runs on every resume, including the first. A first resume therefore sends the join
        // confirmation and then, 200 ms later, a contest reload for the tab that is current at
        // this moment.
        new Thread(new DelayedRefreshTask(selectedTab)).start();
    }

    /*DELAY THREAD*/
    public class DelayedRefreshTask implements Runnable {

        public int tabIndex;

        public DelayedRefreshTask(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void run() {
            try {
                Thread.sleep(200L);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadContests(ContestListFragment6.this, tabIndex);
                    }
                });
            } catch (InterruptedException e) {
                // An interrupted sleep skips the reload entirely.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        // Every branch ends in return. The filter branches do nothing while loadingBar is visible.
        switch (view.getId()) {
            case R.id.btnCWAllFilters:
                if (loadingBar.getVisibility() == View.GONE) {
                    // The sheet starts with empty selections and the current option lists. On
                    // apply it dismisses itself and opens ContestListFragment2 with each selection
                    // passed through DisplayUtils.dropLastChar and with the same fifth argument,
                    // 1, as the prize-pool button.
                    FilterBottomSheetFragment modalSheet = new FilterBottomSheetFragment(activity, "", "", "", "", prizeOptions, entryFeeOptions, teamCountOptions, categoryOptions, (prizes, entryFees, noOfTeams, category, isDraft, dialog) -> {
                        dialog.dismiss();
                        ContestListFragment2 fragment = new ContestListFragment2(DisplayUtils.dropLastChar(prizes), DisplayUtils.dropLastChar(entryFees), DisplayUtils.dropLastChar(noOfTeams), DisplayUtils.dropLastChar(category), 1,0);
                        activity.pushFragment(fragment);
                    });
                    FragmentManager fragmentManager = getFragmentManager();
                    // getFragmentManager returns null when the fragment is not attached, and then
                    // the sheet is not shown.
                    if (fragmentManager != null)
                        modalSheet.show(fragmentManager, "Bottom Sheet Dialog Fragment");
                }
                return;
            case R.id.btnContestCreateTeam1:
                // Opens team creation for the current fixture with insertTEAM true, editTeam and
                // cloneTeam false, apply_join "no", an empty teamNo and zero ids.
                startActivity(new Intent(activity, CreateTeamActivity.class)
                        .putExtra("FixureID",ContestMainActivity.fixtureId)
                        .putExtra("BMCMID",0)
                        .putExtra("team_id","0")
                        .putExtra("insertTEAM", true)
                        .putExtra("editTeam",false)
                        .putExtra("cloneTeam",false)
                        .putExtra("teamNo","")
                        .putExtra("apply_join","no")
                        .putExtra("contest_id",0));
                return;
            // The three quick filters open ContestListFragment2 with blank selections and a fifth
            // argument of 2 for entry fee, 3 for team count and 1 for prize pool.
            case R.id.btnEntryFeeFilters:
                if (loadingBar.getVisibility() == View.GONE)
                    activity.pushFragment(new ContestListFragment2("", "", "", "", 2, 0));
                return;
            case R.id.btnNoOfTeamFilters:
                if (loadingBar.getVisibility() == View.GONE)
                    activity.pushFragment(new ContestListFragment2("", "", "", "", 3, 0));
                return;
            case R.id.btnPrizePoolFilters:
                if (loadingBar.getVisibility() == View.GONE)
                    activity.pushFragment(new ContestListFragment2("", "", "", "", 1, 0));
                return;
            case R.id.imgMenuItem:
                activity.onBackPressed();
                return;
            case R.id.llJoinContest:
                // With joinedCount at 0 the tap shows an orange message instead of opening the
                // joined list.
                if (joinedCount > 0)
                    activity.pushFragment(new JoinedContestFragment6());
                else
                    UiHelpers.setFantasyContestTextColor(activity, R.color.orange_1, "You haven't joined any contest");
                return;
            case R.id.llMyTeam:
                activity.pushFragment(new MyTeamsFragment());
                return;
            case R.id.txtContestCode:
                startActivity(new Intent(activity, ContestCodeActivity.class));
                return;
            case R.id.txtContestCreate:
                activity.pushFragment(new CreateContestFragment3());
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a ContestMainActivity; every later
        // use of activity depends on this running first.
        activity =  (ContestMainActivity) getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match the ones read back in onCreateView.
        outState.putInt("SelectedContestTab", selectedTab);
        outState.putInt("TEAMID1", teamId1);
        outState.putInt("TEAMID2", teamId2);
    }

    /**
     * Writes the time left into ContestMainActivity.timerText on each tick and, when time runs
     * out, covers the screen with a deadline dialog.
     */
    public class ContestCountdownTimer extends CountDownTimer {

        public ContestCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String timerString;
            if (millisUntilFinished > 0) {
                // For 90,061,000 ms days is 1, so the days branch runs; hours adds days*24, but
                // the value is only used when days is 0. For 3,725,000 ms, days 0, hours 1,
                // minutes 2 and seconds 5 take the hours-and-minutes branch. For 125,000 ms, hours
                // 0 and minutes 2 take the minutes-and-seconds branch. Below 60,000 ms only
                // seconds are shown, zero-padded to two digits by the "00" format.
                int days = (int) (millisUntilFinished / 86400000L);
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / ((long) 60000)) % 60);
                int hours = ((int) ((millisUntilFinished / ((long) 3600000)) % 24)) + (days * 24);
                DecimalFormat format = new DecimalFormat("00");
                String daysString = String.valueOf(days);
                String secondsString = format.format((long) seconds);
                String minutesString = format.format((long) minutes);
                String hoursString = format.format((long) hours);
                if (days > 0) {
                    ContestMainActivity.timerText.setText(UiHelpers.newStringBuilderWith(daysString).
                            append(" days left").
                            toString());
                    return;
                } else if (hours != 0 || minutes != 0) {
                    if (hours == 0 && minutes > 0) {
                        ContestMainActivity.timerText.setText(UiHelpers.newStringBuilderTriple(minutesString, "m ", secondsString).
                                append("s left").
                                toString());
                        return;
                    }
                    timerString = UiHelpers.concatFourStrings(hoursString, "h ", minutesString, "m left");
                    ContestMainActivity.timerText.setText(timerString);
                    return;
                } else {
                    ContestMainActivity.timerText.setText(UiHelpers.newStringBuilderWith(secondsString).
                            append(" sec left").
                            toString());
                    return;
                }
            }
            // Reached only when millisUntilFinished is 0 or less.
            ContestMainActivity.timerText.setText(activity.getString(R.string.zero_sec_left));
        }

        @Override
        public void onFinish() {
            ContestMainActivity.timerText.setText(activity.getString(R.string.zero_sec_left));
            // Cancels the shared static timer, which may be a different instance from this one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.bs_dialog_deadline_pass, null);
            Dialog alertDialog = new Dialog(activity, 2);
            Button btnUnderstood = (Button) UiHelpers.inflateDialogContent(alertDialog, dialogView, false, R.id.btnJoinContestConfirm);
            ((TextView) dialogView.findViewById(R.id.txt_deadline_message)).setText(activity.getString(R.string.deadline_error_message));
            // Dismissing the dialog also finishes the activity, so the user leaves this screen
            // once the deadline has passed.
            btnUnderstood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    activity.finish();
                }
            });
            // The dialog fills the screen.
            Objects.requireNonNull(alertDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // show throws BadTokenException when the activity's window is already gone; the
            // exception is swallowed so the end of the timer does not crash.
            try {
                alertDialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }
    /** The user's teams to pick from for joining the contest (its entry KMCMID). */
    public void showTeamPicker(Integer contestId, Integer kmcmId) {
        // contestId goes in as the first argument and kmcmId as the second. refreshContest sends
        // its first argument in the request slot that onResume fills with the contest id, and its
        // second in the slot onResume fills with the MCM id.
        refreshContest(contestId, kmcmId);
    }

    /**
     * Sends the join confirmation without touching the contest list; JoinContestCallback25 gets
     * the two ids in reverse order, second argument first.
     */
    public final void refreshContest(Integer teamID, Integer contestID) {
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient4.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .confirmJoinContest(ContestMainActivity.fixtureId, teamID,
                        PrefsManager.getInstance().getString("user_id", ""), contestID, 1, 1)
                .enqueue(new JoinContestCallback25(this, contestID, teamID));
    }

}
