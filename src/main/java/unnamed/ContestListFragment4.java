/*
 * Shows the contests of the current match (ContestMainActivity.matchId) across three tabs and
 * routes clicks to the filter, team, join and code screens. Each onResume first sends any pending
 * join left in ContestMainActivity's static fields and clears them. It then starts
 * ContestLoadRunnable, which after 200 ms calls loadContests on the UI thread; that request goes
 * to ContestInfoCallback along with the fragment. showContestsForTab reads the contests list,
 * filters it by contest type for the selected tab and installs a fresh ContestListAdapter4.
 * selectedTab is shared by the tab listener, swipe refresh, the loader and saved state. While
 * progressBar is visible it acts as a busy flag that blocks refresh and most buttons.
 */
package unnamed;

import android.annotation.SuppressLint;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestCodeActivity;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestListFragment4 extends Fragment implements ViewClickListener, ContestListAdapter4.ContestActionListener{

    /**
     * Static, so one timer is shared by every instance; ContestCountdownTimer.onFinish cancels
     * whatever timer is stored here, not necessarily itself.
     */
    public static ContestCountdownTimer countDownTimer;
    /**
     * selectedTab holds a tab position, 0 to 2, matching the cases in showContestsForTab;
     * joinedContestCount decides whether the llJoinContest click navigates or only shows a
     * message.
     */
    public int selectedTab =0,myTeamsCount =0, joinedContestCount =0;
    public String selectedPrizePool ="",selectedEntryFee ="",selectedTeamCount ="", selectedMode ="",
            selectedCategory ="",selectedSearch ="",selectedFilter ="";
    public ContestMainActivity activity;
    public TabLayout tabLayout;
    public ProgressDialog progressDialog;
    public TextView myTeamsCountText, joinContestCountText,broadcastMessage;
    public LinearLayout createdTeamView, createTeamView,broadcastLayout,noContestLayout;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public List<ContestListItem> teamItems;
    /**
     * contests is the source list that showContestsForTab filters on each redraw; the four filter
     * lists are passed unchanged to ContestFilterSheet.
     */
    public List<ContestItem2> contests,entryFeeFilters,prizePoolFilters,teamCountFilters,contestModeFilters;
    public List<ContestInfo2>contestItems;
    public View contentView;
    public SwipeRefreshLayout swipeRefresh;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Every view lookup below depends on this layout, and the fields they fill are read later
        // by the static helpers through the fragment reference.
        contentView = inflater.inflate(R.layout.cw_fragment_contest_list, container, false);

        tabLayout = contentView.findViewById(R.id.tabContestlist);
        recyclerView = contentView.findViewById(R.id.recyclerContestlist);
        createdTeamView = contentView.findViewById(R.id.llCreatedTeamView);
        createTeamView = contentView.findViewById(R.id.llCreateTeam1);
        myTeamsCountText = contentView.findViewById(R.id.txtMyTeamsCount);
        joinContestCountText = contentView.findViewById(R.id.txtJoinContestCount);
        noContestLayout = contentView.findViewById(R.id.llNOContestList);
        TextView noContestText = contentView.findViewById(R.id.txtNoContestMsg);
        swipeRefresh =  contentView.findViewById(R.id.swipeRefreshContestList);
        progressBar =  contentView.findViewById(R.id.progressFanContest);
        broadcastLayout = contentView.findViewById(R.id.llBroadcast);
        broadcastMessage = contentView.findViewById(R.id.txtBroadcastMessage);

        // Adjusts the host activity's static toolbar icons for this screen: the wallet is shown
        // and info is hidden.
        ContestMainActivity.walletIcon.setVisibility(View.VISIBLE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);

        // Restores the tab chosen before recreation; onSaveInstanceState writes this key.
        if(savedInstanceState != null)
        {
            // Restores the tab chosen before recreation under the same key that
            // onSaveInstanceState writes, so the tab selection below and the first load use it.
            selectedTab = savedInstanceState.getInt("SelectedContestTab");
        }

        // Each case records the new position; it redraws immediately only when contests already
        // holds data, otherwise the next load picks up the updated selectedTab.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition())
                {
                    case 0:
                        selectedTab = 0;
                        if(contests != null && contests.size() > 0)
                            showContestsForTab(ContestListFragment4.this, selectedTab);//show contest for selected tab
                        break;
                    case 1:
                        selectedTab = 1;
                        if(contests != null && contests.size() > 0)
                            showContestsForTab(ContestListFragment4.this, selectedTab);
                        break;
                    case 2:
                        selectedTab = 2;
                        if(contests != null && contests.size() > 0)
                            showContestsForTab(ContestListFragment4.this, selectedTab);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);


        {
            // The first child of a TabLayout is the strip that holds the tab views; a 1x1 gray
            // GradientDrawable set as its divider draws a thin line between tabs, inset by 10
            // pixels.
            LinearLayout tabLinearLayout = (LinearLayout) tabLayout.getChildAt(0);
            tabLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.GRAY);
            drawable.setSize(1, 1);
            tabLinearLayout.setDividerPadding(10);
            tabLinearLayout.setDividerDrawable(drawable);
        }

        // Selecting the restored tab fires onTabSelected only when it differs from the current
        // selection; for tab 0 selectedTab is already 0, so nothing further is needed.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if(tab == null && tabLayout == null){}
        else if(tab != null) {
            tab.select();
        }

        // activity is assigned in onCreate, which runs before onCreateView, so it is non-null
        // here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // This single ProgressDialog is reused by onResume, joinContest and reloadContestList.
        progressDialog = new ProgressDialog(activity);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is acted on only when no load is running; the swipe spinner is stopped
                // right away and progressBar, shown by loadContests, signals the load instead.
                if(progressBar.getVisibility() == View.GONE)
                {
                    swipeRefresh.setRefreshing(false);
                    loadContests(ContestListFragment4.this, selectedTab);
                }
            }
        });

        // Clears the activity header so no text from a previous screen stays shown.
        ContestMainActivity.headerText.setText("");

        return contentView;
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // contestFlag marks a join that another screen left pending; the three ids are copied into
        // locals first because the static fields are reset to 0 right after the request is queued.
        if(ContestMainActivity.contestFlag)
        {

            int pendingContestId= ContestMainActivity.pendingContestId;
            int pendingMcmId= ContestMainActivity.pendingMcmId;
            int pendingTeamId = ContestMainActivity.pendingTeamId;

            // The dialog is shown only while the activity is not finishing, since showing a dialog
            // on a finishing activity can fail.
            if(!activity.isFinishing() && progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            // Sends match id, the pending contest id, user id and pending team id, then two
            // constant 1s; ContestJoinCallback5 receives the fragment and the same three ids.
            ApiClient3.create(
                    PrefsManager.getInstance().getString("someStringH",""),
                    PrefsManager.getInstance().getString("someStringUC","")).confirmContestJoin(ContestMainActivity.matchId,pendingContestId,PrefsManager.getInstance().getString("user_id",""), pendingTeamId, 1,  1)
                    .enqueue(new ContestJoinCallback5(this,pendingContestId,pendingMcmId,pendingTeamId));

            // Clearing the flag and ids after queuing ensures the next onResume does not send the
            // same join again.
            ContestMainActivity.contestFlag = false;
            ContestMainActivity.pendingMcmId=0;
            ContestMainActivity.pendingContestId=0;
            ContestMainActivity.pendingTeamId=0;
        }

        // Reloads the contest list on every resume, including the first, through
        // ContestLoadRunnable with the tab current at this moment.
        new Thread(new ContestLoadRunnable(selectedTab)).start();
    }


    /**
     * Shows progressBar, which then blocks refresh and most clicks, and requests the match's
     * contests; the user id falls back to "0" here, while the other requests fall back to "".
     */
    public static void loadContests(ContestListFragment4 fragment, int selectedTab)
    {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getMatchContests(ContestMainActivity.matchId,PrefsManager.getInstance().getString("user_id","0"),1)
                .enqueue(new ContestInfoCallback(fragment,selectedTab));
    }


    /**
     * teamIds is a comma-separated string; for example "12,15" becomes the JSON array ["12","15"],
     * with elements kept as strings. An empty string still yields one empty element.
     */
    public static void joinContest(ContestListFragment4 fragment, int contestId, String teamIds, int contestMatchId)
    {
        if(!fragment.activity.isFinishing() && fragment.progressDialog != null) {
            fragment.progressDialog.setMessage("Loading...");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
        }

        JSONObject requestBody = new JSONObject();
        String[] teamIdParts = teamIds.split(",");
        JSONArray teamIdArray = new JSONArray();
        for (String teamId : teamIdParts) {
            teamIdArray.put(teamId);
        }
        System.out.println(teamIdArray.toString());
        // If any put throws, the stack trace is printed and the partly filled body is still sent
        // below.
        try {
            requestBody.put("ContestID", contestId);
            requestBody.put("CTID", teamIdArray);
            requestBody.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            requestBody.put("MCMID", contestMatchId);
            requestBody.put("MSID", ContestMainActivity.matchId);
            requestBody.put("AppType", 1);
            requestBody.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is serialized, then re-parsed into the JsonResponse tree that joinContest
        // accepts.
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .joinContests((JsonResponse) new JsonBuilder().parse(requestBody.toString()))
                .enqueue(new ContestListJoinCallback(fragment));
    }


    /**
     * Plain IOExceptions, such as no connectivity, get the internet-connection message;
     * SocketTimeoutException, though an IOException, and every other error get the generic
     * message. Both messages use the red color.
     */
    public static void showLoadError(ContestListFragment4 fragment,Throwable e) {
        String message;
        int color;
        if ((e instanceof IOException)&&(!(e instanceof SocketTimeoutException))) {
            message = "Please check your internet connection..";
            color = fragment.activity.getResources().getColor(R.color.red);
        } else {
            message = "Oops something went wrong";
            color = fragment.activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(message, color);
    }

    /**
     * Tab 0 collects types 4, 3 and 2 in that order, tab 1 type 1 and tab 2 type 5; within a
     * group, server order is kept. For example, types [2,4,3,4] give tab 0 the list [4 "Mega", 4,
     * 3 "Multi Player Multi Winner", 2 "Multi Player Single Winner"]. Only the first item of each
     * group gets a section title. Titles are set on the shared ContestItem2 objects, so they stay
     * for later redraws. Other types appear on no tab. A null type throws, and positions outside 0
     * to 2 change nothing.
     */
    public static void showContestsForTab(ContestListFragment4 fragment,int position) {

        switch (position)
        {
            case 0:

                ArrayList<ContestItem2> contestItemList = new ArrayList<>();

                if(fragment.contests != null && fragment.contests.size() > 0)
                {
                    // One flag per group, so only the first contest of each type gets its section
                    // title.
                    boolean flag1 = false, flag2 = false, flag3 = false;
                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if(fragment.contests.get(i).getContestType().equals(4)) {
                            if(!flag1)
                            {
                                fragment.contests.get(i).setSectionTitle("Mega");
                                flag1 = true;
                            }

                            contestItemList.add(fragment.contests.get(i));
                        }
                    }

                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if(fragment.contests.get(i).getContestType().equals(3)) {
                            if(!flag2)
                            {
                                fragment.contests.get(i).setSectionTitle("Multi Player Multi Winner");
                                flag2 = true;
                            }
                            contestItemList.add(fragment.contests.get(i));
                        }
                    }

                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if(fragment.contests.get(i).getContestType().equals(2)) {
                            if(!flag3)
                            {
                                fragment.contests.get(i).setSectionTitle("Multi Player Single Winner");
                                flag3 = true;
                            }
                            contestItemList.add(fragment.contests.get(i));
                        }
                    }

                    // A non-empty list replaces the adapter and returns; an empty or absent
                    // contests list falls through to the no-contest layout below.
                    if(contestItemList.size() > 0) {
                        ContestListAdapter4 contestListAdapter4 = new ContestListAdapter4(
                                fragment.activity, contestItemList,0,0, fragment);
                        fragment.recyclerView.setAdapter(contestListAdapter4);
                        fragment.recyclerView.setVisibility(View.VISIBLE);
                        fragment.noContestLayout.setVisibility(View.GONE);
                        return;
                    }
                }

                fragment.recyclerView.setVisibility(View.GONE);
                fragment.noContestLayout.setVisibility(View.VISIBLE);

                break;
            case 1:

                ArrayList<ContestItem2> contestItemList1 = new ArrayList<>();

                if(fragment.contests != null && fragment.contests.size() > 0) {

                    boolean flag = false;
                    for (int i = 0; i < fragment.contests.size(); i++) {
                        if(fragment.contests.get(i).getContestType().equals(1))
                        {
                            if(!flag)
                            {
                                fragment.contests.get(i).setSectionTitle("1 ON 1");
                                flag = true;
                            }
                            contestItemList1.add(fragment.contests.get(i));
                        }

                    }

                    if(contestItemList1.size() > 0) {
                        // The fragment is passed as the adapter's ContestActionListener.
                        ContestListAdapter4 contestListAdapter4 = new ContestListAdapter4(
                                fragment.activity, contestItemList1,0,0, fragment);
                        fragment.recyclerView.setAdapter(contestListAdapter4);
                        fragment.recyclerView.setVisibility(View.VISIBLE);
                        fragment.noContestLayout.setVisibility(View.GONE);
                        return;
                    }
                }

                fragment.recyclerView.setVisibility(View.GONE);
                fragment.noContestLayout.setVisibility(View.VISIBLE);

                break;
            case 2:

                ArrayList<ContestItem2> contestItemList2 = new ArrayList<>();

                if(fragment.contests != null && fragment.contests.size() > 0)
                {

                    boolean flag = false;
                    for (int i = 0; i < fragment.contests.size(); i++) {

                        if(fragment.contests.get(i).getContestType().equals(5))
                        {
                            if(!flag)
                            {
                                fragment.contests.get(i).setSectionTitle("Practice");
                                flag= true;
                            }


                            contestItemList2.add(fragment.contests.get(i));
                        }
                    }
                    if(contestItemList2.size() > 0) {
                        ContestListAdapter4 contestListAdapter4 = new ContestListAdapter4(
                                fragment.activity, contestItemList2,0,0, fragment);
                        fragment.recyclerView.setAdapter(contestListAdapter4);
                        fragment.recyclerView.setVisibility(View.VISIBLE);
                        fragment.noContestLayout.setVisibility(View.GONE);
                        return;
                    }
                }

                fragment.recyclerView.setVisibility(View.GONE);
                fragment.noContestLayout.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onViewClick(View v) {

        Intent intent = null;
        switch (v.getId())
        {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.llJoinContest:

                // Joined contests open only when no load is running and the count from the last
                // load is above zero; otherwise an orange message is shown.
                if(progressBar.getVisibility() == View.GONE)
                {
                    if(joinedContestCount > 0)
                    {
                        activity.addFragment(new JoinedContestFragment4());
                    }
                    else UiHelpers.setContestTextColor(activity,R.color.orange_1,"You haven't joined any contest");
                }
                break;

            case R.id.llMyTeam:
                activity.addFragment(new MyTeamsFragment3());
                break;
            case R.id.btnPrizePoolFilters:
                // The three filter buttons differ only in the fifth argument, 1, 2 or 3, passed to
                // ContestListFragment.
                if(progressBar.getVisibility() == View.GONE)
                    activity.addFragment(new ContestListFragment("","","","",1, 0));
                break;
            case R.id.btnEntryFeeFilters:
                if(progressBar.getVisibility() == View.GONE)
                    activity.addFragment(new ContestListFragment("","","","",2, 0));
                break;
            case R.id.btnNoOfTeamFilters:
                if(progressBar.getVisibility() == View.GONE)
                    activity.addFragment(new ContestListFragment("","","","",3, 0));
                break;
            case R.id.btnCWAllFilters:

                if(progressBar.getVisibility() == View.GONE)
                {
                    // The sheet starts with empty selections and the filter lists from the last
                    // load; on a choice, it dismisses its dialog and opens ContestListFragment
                    // with each field passed through DisplayUtils.dropLastChar.
                    DialogFragment bottomSheetDialog = new ContestFilterSheet(activity, "", "", "", "",prizePoolFilters,
                            entryFeeFilters,teamCountFilters,contestModeFilters,new ContestFilterSheet.FilterSelectedListener() {
                        @Override
                        public void onFilterSelected(String field1, String field2, String field3, String field4,boolean entryTypeFilterApplied, final Dialog dialog) {

                            dialog.dismiss();
                            activity.addFragment(new ContestListFragment(DisplayUtils.dropLastChar(field1),
                                    DisplayUtils.dropLastChar(field2), DisplayUtils.dropLastChar(field3),
                                    DisplayUtils.dropLastChar(field4), 1, 0));
                        }
                    });
                    // getParentFragmentManager throws when the fragment is not attached, so the
                    // sheet is shown only while it is added.
                    if (isAdded()) {
                        bottomSheetDialog.show(getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    }
                }
                break;

            case R.id.btnContestCreateTeam1:
                // Opens team creation in insert mode for this match, with contest id, mcmid and
                // team id all zero and apply_join "no".
                if(progressBar.getVisibility() == View.GONE)
                    intent = new Intent(activity, CreateTeamActivity.class).
                            putExtra("msid", ContestMainActivity.matchId).putExtra("mcmid", 0).
                            putExtra("team_id", "0").putExtra("insertTEAM", true).
                            putExtra("editTeam", false).putExtra("cloneTeam", false).
                            putExtra("teamNo", "").putExtra("apply_join","no")
                            .putExtra("contest_id", 0);
                break;
            case R.id.txtContestCode:
                intent = new Intent(activity,ContestCodeActivity.class);
                break;
            case R.id.txtContestCreate:
                activity.addFragment(new ContestCreateFragment());
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is ContestMainActivity; every later use of activity relies on this.
        activity = (ContestMainActivity) requireActivity();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the key that onCreateView reads back.
        outState.putInt("SelectedContestTab",selectedTab);
    }

    /**
     * Runs on a background thread so the 200 ms wait does not block the UI, then posts the load to
     * the UI thread, where views may be touched; tabIndex is the tab captured when onResume ran.
     */
    public class ContestLoadRunnable implements Runnable
    {
        public int tabIndex;

        public ContestLoadRunnable(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void run() {
            try {
                Thread.sleep(200);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadContests(ContestListFragment4.this, tabIndex);
                    }
                });

            } catch (InterruptedException e) {
                // If the thread is interrupted during the sleep, the load is skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Same join-info request as in onResume, but with the counts passed in; JoinContestCallback21
     * receives them too.
     */
    public final void reloadContestList(final Integer contestCountC, final Integer joinedTeamsCount)
    {
        // Same guarded dialog display as in onResume.
        if(!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Positionally, contestCountC goes where onResume passes the pending contest id, and
        // joinedTeamsCount goes where it passes the pending team id.
        ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH",""),
                PrefsManager.getInstance().getString("someStringUC","")).confirmContestJoin(ContestMainActivity.matchId,contestCountC,PrefsManager.getInstance().getString("user_id",""), joinedTeamsCount, 1,  1)
                .enqueue(new JoinContestCallback21(this,joinedTeamsCount,contestCountC));
    }

    /**
     * Writes the remaining time into ContestMainActivity.timerText on each tick, and on finish
     * shows a full-screen deadline dialog whose button finishes the activity.
     */
    public class ContestCountdownTimer extends CountDownTimer {

        public ContestCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {

            String timerString ;
            if(millisUntilFinished > 0)
            {
                // Example: 5,025,000 ms is 5025 s, which gives days 0, seconds 45, minutesLeft 23
                // (83 % 60), minsLeft 83 and hrsLeft 1. hrsLeft equals total whole hours, because
                // days*24 is added back to hours mod 24.
                int daysLeft = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int secondsLeft = (int) (millisUntilFinished / 1000) % 60;
                int minutesLeft = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int minsLeft = (int) (millisUntilFinished / (60 * 1000));
                int hrsLeft = (int) (daysLeft*24 + (millisUntilFinished / (1000 * 60 * 60)) % 24);

                String leftDays = String.valueOf(daysLeft);
                String leftSeconds = String.valueOf(secondsLeft);
                String leftMinutes = String.valueOf(minutesLeft);
                String leftMins = String.valueOf(minsLeft);
                String leftHrs = String.valueOf(hrsLeft);

                // Bands by total minutes: 0 shows seconds, 1 to 59 shows "m s", 60 to 719 shows "h
                // m", 720 to 2879 shows total hours (30 hours gives "30 hrs left") and 2880 or
                // more shows days. The 5,025,000 ms example lands in the "1h 23m left" band.
                if (leftMins == null || leftMins.equals("0")) {
                    timerString = (new StringBuilder()).append(leftSeconds).append(" sec left").toString();
                    ContestMainActivity.timerText.setText(timerString);
                }
                else if(minsLeft < 60 && minsLeft >= 1)
                {
                    timerString = (new StringBuilder()).append(leftMinutes).append("m ").append(leftSeconds).append("s left").toString();
                    ContestMainActivity.timerText.setText(timerString);
                }
                else if (minsLeft < (12 * 60) && minsLeft >= 60) {
                    timerString = (new StringBuilder()).append(leftHrs).append("h ").append(leftMinutes).append("m left").toString();
                    ContestMainActivity.timerText.setText(timerString);
                }
                else if (minsLeft < (24 * 60 * 2) && minsLeft >= (12 * 60)) {
                    timerString = (new StringBuilder()).append(leftHrs).append(" hrs left").toString();
                    ContestMainActivity.timerText.setText(timerString);

                }
                else {
                    timerString = (new StringBuilder()).append(leftDays).append(" days left").toString();
                    ContestMainActivity.timerText.setText(timerString);
                }
            }
            else {
                // A tick with no time left shows the same zero text as onFinish.
                ContestMainActivity.timerText.setText(activity.getString(R.string.zero_sec_left));
            }
        }

        @Override
        public void onFinish() {

              // Cancels the shared static timer, which may be a different instance than this one,
              // before the deadline dialog appears.
              ContestMainActivity.timerText.setText(activity.getString(R.string.zero_sec_left));

            if (ContestListFragment4.countDownTimer != null) {
                ContestListFragment4.countDownTimer.cancel();
            }

            // obtain a dialog object form "inflated" layout
            View view = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_deadline_pass, null);
            // The dialog uses the dark Holo theme and is later stretched to fill the screen.
            final Dialog dialog = new Dialog(activity,
                    android.app.AlertDialog.THEME_HOLO_DARK);
            Button btnOk = (Button) UiHelpers.inflateDialogContent(dialog, view,
                    false, R.id.btnJoinContestConfirm);
            TextView txtMsg = view.findViewById(R.id.txt_deadline_message);
            txtMsg.setText(activity.getString(R.string.deadline_error_message));

            //when clicking this button, destroy dialog.
            btnOk.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Dismissing alone is not enough: the OK button also finishes the activity,
                    // because the contest deadline has passed.
                    activity.finish();
                }
            });
            // requireNonNull throws if the dialog has no window; MATCH_PARENT on both axes makes
            // it cover the whole screen.
            Objects.requireNonNull(dialog.getWindow()).setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            try {
                // show throws BadTokenException when the activity's window is no longer valid, for
                // example after it finished; the dialog is then silently skipped.
                dialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }
}
