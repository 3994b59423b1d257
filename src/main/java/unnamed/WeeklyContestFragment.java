/*
 * Lists the contests of the current game week and drives joining them. onResume first finishes any
 * join that was waiting for a newly made team, then always calls loadContests, whose reply goes to
 * ContestCallback. showContestsForTab filters allContests by contest type for the chosen tab into
 * one list with section titles. The tab index survives recreation under the saved key
 * SelectedContestTab. While the progress bar is visible, swipe refresh, the joined-contests button
 * and create-team are ignored. ContestCountdownTimer writes the time left into the activity's
 * timer text, and at zero shows a deadline dialog that closes the activity.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contest list of the game week WeeklyContestActivity.gameWeekId (FE/GetWeeklyMatchContest, read by
 * ContestCallback): three tabs over one contest list, the team summary, the week's countdown, and
 * the clicks of its rows (ContestListAdapter5) and buttons.
 */
public class WeeklyContestFragment extends Fragment implements ViewClickListener, ContestListAdapter5.ContestActionListener {

    /** One shared countdown (the activity and ContestDetailCallback2 cancel it). */
    public static ContestCountdownTimer countDownTimer;
    /**
     * selectedTab is a tab index from 0 to 2. joinedContestCount must be above 0 before the
     * joined-contests button opens its fragment.
     */
    public int selectedTab = 0, createdTeamCount = 0, joinedContestCount = 0;
    public WeeklyContestActivity activity;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public RecyclerView contestRecycler;
    public LinearLayout noContestLayout, createTeamLayout, createdTeamLayout;
    public TextView myTeamsCountView, joinContestCountView;
    public SwipeRefreshLayout swipeRefresh;
    public TabLayout tabLayout;
    /** Week name, start date, start time, current date, current time, series logo (ContestCallback), spare. */
    public String extraText1 = "", extraText2 = "", extraText3 = "", extraText4 = "", extraText5 = "", extraText6 = "", extraText7 = "";
    /**
     * allContests is the full list that every tab filters; while it is null or empty, a tab change
     * only records the index.
     */
    public List<Contest2> allContests, joinedContests;
    public List<Contest2> filterCategories, filterPrizes, filterEntries, filterSizes;
    /**
     * The first entry supplies the team id that joinContest sends.
     */
    public List<ContestInfo2> teamList;
    public List<ContestListItem> teamInfoList;
    public FragmentManager3 fragmentManager;
    public FragmentManager fragmentHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment works only inside WeeklyContestActivity; requireActivity
        // throws if the fragment is not attached.
        activity = (WeeklyContestActivity) requireActivity();
        fragmentManager = activity.getFragmentManagerCompat();
        fragmentHost = getParentFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_contest_list, container, false);
        tabLayout = view.findViewById(R.id.tabContestlist);
        contestRecycler = view.findViewById(R.id.recyclerContestlist);
        createdTeamLayout = view.findViewById(R.id.llCreatedTeamView);
        createTeamLayout = view.findViewById(R.id.llCreateTeam1);
        myTeamsCountView = view.findViewById(R.id.txtMyTeamsCount);
        joinContestCountView = view.findViewById(R.id.txtJoinContestCount);
        noContestLayout = view.findViewById(R.id.llNOContestList);
        swipeRefresh = view.findViewById(R.id.swipeRefreshContestList);
        progressBar = view.findViewById(R.id.progressFanContest);
        // These are the activity's static views, shown again each time this list's view is built.
        WeeklyContestActivity.walletIcon.setVisibility(View.VISIBLE);
        WeeklyContestActivity.infoIcon.setVisibility(View.VISIBLE);
        // A recreated fragment restores its last tab; a new one starts at tab 0.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getInt("SelectedContestTab");
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                // Before any contests load, only the index is stored; the next loadContests call
                // passes it on.
                if (allContests != null && allContests.size() > 0) {
                    showContestsForTab(WeeklyContestFragment.this, selectedTab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is registered first, so restoring a tab other than the current one goes
        // through onTabSelected. getTabAt returns null for an index past the tab count, which
        // leaves the default tab selected.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if (tab != null) {
            tab.select();
        }
        contestRecycler.setLayoutManager(new LinearLayoutManager(activity));
        contestRecycler.setNestedScrollingEnabled(false);
        progressDialog = new ProgressDialog(activity);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once and the progress bar shows the load instead. A
                // swipe while the bar is visible starts no second request.
                swipeRefresh.setRefreshing(false);
                if (progressBar.getVisibility() == View.GONE) {
                    loadContests(WeeklyContestFragment.this, selectedTab);
                }
            }
        });
        WeeklyContestActivity.headerText.setText("");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A team made for a join (TeamCreateCallback) resumes that join: contest id, team id and
        // WCMID wait in the activity's pendingContestId, pendingTeamId and pendingWcmId.
        if (WeeklyContestActivity.isContestResume) {
            // The pending ids are read and the flag is cleared before the call, so a later resume
            // does not repeat this join.
            int contestId = WeeklyContestActivity.pendingContestId;
            int wcmId = WeeklyContestActivity.pendingWcmId;
            WeeklyContestActivity.isContestResume = false;
            if (!activity.isFinishing() && progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.show();
            }
            // Confirms the join with the user id and two trailing 1 arguments; the reply goes to
            // JoinContestCallback with the same contest id and WCMID.
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                    PrefsManager.getInstance().getString("someStringUC", ""))
                    .confirmWeeklyContestJoin(WeeklyContestActivity.gameWeekId, contestId,
                            PrefsManager.getInstance().getString("user_id", ""), wcmId, 1, 1)
                    .enqueue(new JoinContestCallback(this, contestId, wcmId));
        }
        // Runs on every resume, so coming back from any screen refreshes the list, even while the
        // join above is still waiting for its reply.
        loadContests(this, selectedTab);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SelectedContestTab", selectedTab);
    }

    /**
     * Makes the progress bar visible; this method never hides it, so the bar keeps blocking
     * refresh and the guarded clicks until something else hides it.
     */
    public static void loadContests(WeeklyContestFragment fragment, int selectedTab) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyMatchContest(WeeklyContestActivity.gameWeekId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ContestCallback(fragment, selectedTab));
    }

    /** Joins the contest with the user's first team of the join check (teamList). */
    public void joinContest(int contestId, int wcmId) {
        // Touching outside cannot close the dialog, so the user stays on the loading message while
        // the request runs.
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        JSONObject body = new JSONObject();
        JSONArray teams = new JSONArray();
        // Only the first team is sent, as a one-element array holding its id as a string; id 57
        // gives ["57"]. With no team or a null id, the array stays empty.
        if (teamList != null && !teamList.isEmpty() && teamList.get(0).getWctid() != null) {
            teams.put(String.valueOf(teamList.get(0).getWctid()));
        }
        // put declares JSONException; if one is thrown, it is logged and the body is sent as built
        // so far.
        try {
            body.put("ContestID", contestId);
            body.put("WCTID", teams);
            body.put("UserID", PrefsManager.getInstance().getString("user_id", ""));
            body.put("WCMID", wcmId);
            body.put("GWID", WeeklyContestActivity.gameWeekId);
            body.put("AppType", 1);
            body.put("TeamCnt", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSONObject text is converted into the client's JsonResponse type through JsonBuilder
        // to form the request body.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .joinWeeklyContests((JsonResponse) new JsonBuilder().parse(body.toString()))
                .enqueue(new JoinContestCallback29(this));
    }

    public static void showLoadError(WeeklyContestFragment fragment, Throwable e) {
        // Any IOException except a timeout is reported as a connection problem; a timeout and
        // every other error get the general message.
        String message = (e instanceof IOException) && !(e instanceof SocketTimeoutException)
                ? "Please check your internet connection.." : "Oops something went wrong";
        ToastUtils.show(message, fragment.activity.getResources().getColor(R.color.red));
    }

    /** Tab 0: types 4, 3, 2 (mega, multi winner, single winner); tab 1: type 1 (1 on 1); tab 2: type 5. */
    public static void showContestsForTab(WeeklyContestFragment fragment, int position) {
        // Row t of types pairs with row t of titles, and the order inside a row sets the section
        // order. Tab 0 lists all type 4 contests, then type 3, then type 2.
        int[][] types = {{4, 3, 2}, {1}, {5}};
        String[][] titles = {{"Mega", "Multi Player Multi Winner", "Multi Player Single Winner"}, {"1 ON 1"}, {"Practice"}};
        ArrayList<Contest2> shown = new ArrayList<>();
        // An out-of-range position or a null list gives an empty result, which shows the
        // no-contest view.
        if (position >= 0 && position < types.length && fragment.allContests != null) {
            for (int t = 0; t < types[position].length; t++) {
                boolean first = true;
                for (Contest2 contest : fragment.allContests) {
                    // A contest with a null type id matches no type, so it appears in no tab.
                    if (contest.getContestTypeId() != null && contest.getContestTypeId() == types[position][t]) {
                        // Only the first contest of each type gets a section title; three mega
                        // contests give one Mega header, on the first of them. setSectionTitle
                        // changes the Contest2 objects in allContests, so the title stays on them.
                        if (first) {
                            contest.setSectionTitle(titles[position][t]);
                            first = false;
                        }
                        shown.add(contest);
                    }
                }
            }
        }
        if (shown.isEmpty()) {
            fragment.contestRecycler.setVisibility(View.GONE);
            fragment.noContestLayout.setVisibility(View.VISIBLE);
        } else {
            // Each call builds a new adapter with fixed 0, 0 arguments and this fragment as its
            // action listener.
            fragment.contestRecycler.setAdapter(new ContestListAdapter5(fragment.activity, shown, 0, 0, fragment));
            fragment.contestRecycler.setVisibility(View.VISIBLE);
            fragment.noContestLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives clicks passed on from the activity. An unlisted id does nothing, and only the code
     * and create-team cases set an intent to start.
     */
    @Override
    public void onViewClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.llJoinContest:
                // Ignored while loading; with no joined contests, a toast shows instead of a new
                // screen.
                if (progressBar.getVisibility() == View.GONE) {
                    if (joinedContestCount > 0) {
                        activity.showFragment(new WeeklyJoinedContestFragment());
                    } else {
                        ToastUtils.show("You haven't joined any contest", activity.getResources().getColor(R.color.orange_1));
                    }
                }
                break;
            case R.id.llMyTeam:
                activity.showFragment(new MyTeamFragment2());
                break;
            case R.id.btnContestCreateTeam1:
                if (progressBar.getVisibility() == View.GONE) {
                    // Opens team creation for the week with no contest: wCMID 0, wctid "0", insert
                    // on, edit and clone off, apply_join "no" and contest_id 0.
                    intent = new Intent(activity, WeeklyCreateTeamActivity.class)
                            .putExtra("GWID", WeeklyContestActivity.gameWeekId).putExtra("wCMID", 0)
                            .putExtra("wctid", "0").putExtra("insertTEAM", true).putExtra("editTeam", false)
                            .putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no")
                            .putExtra("contest_id", 0);
                }
                break;
            case R.id.txtContestCode:
                intent = new Intent(activity, WeeklyContestCodeActivity.class);
                break;
            case R.id.txtContestCreate:
                activity.showFragment(new CreateContestFragment2());
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** The week's deadline countdown in WeeklyContestActivity.timerText. */
    public class ContestCountdownTimer extends CountDownTimer {

        public ContestCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole minutes left pick the format: seconds under 1 minute, minutes and seconds
            // under 60, hours and minutes under 12 hours, whole hours under 48, days beyond that.
            // For example, 3,725,000 ms is 62 minutes, giving "1h 2m left", and 90,061,000 ms is
            // 1501 minutes, giving "25 hrs left".
            long mins = millisUntilFinished / 60000;
            String text;
            if (mins == 0) {
                text = (millisUntilFinished / 1000 % 60) + " sec left";
            } else if (mins < 60) {
                text = mins + "m " + (millisUntilFinished / 1000 % 60) + "s left";
            } else if (mins < 12 * 60) {
                text = (mins / 60) + "h " + (mins % 60) + "m left";
            } else if (mins < 48 * 60) {
                text = (mins / 60) + " hrs left";
            } else {
                text = (mins / (24 * 60)) + " days left";
            }
            WeeklyContestActivity.timerText.setText(text);
        }

        @Override
        public void onFinish() {
            // At zero, the timer text is set and a dialog explains that the deadline has passed;
            // its button closes the activity.
            WeeklyContestActivity.timerText.setText(activity.getString(R.string.zero_sec_left));
            View view = LayoutInflater.from(activity).inflate(R.layout.cw_dialog_deadline_pass, null);
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(view);
            ((TextView) view.findViewById(R.id.txt_deadline_message)).setText(activity.getString(R.string.deadline_error_message));
            Button ok = view.findViewById(R.id.btnJoinContestConfirm);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Finishing the hosting activity leaves the whole weekly contest screen, not
                    // just this dialog.
                    activity.finish();
                }
            });
            // The dialog is shown only if the activity is not finishing, since the countdown may
            // end while the activity is closing.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
    }
}
