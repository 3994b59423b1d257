/*
 * Builds a weekly team on a screen that hosts fragments. onCreate restores or reads the team,
 * contest and gameweek settings into mostly static fields, shows a loading dialog and requests the
 * week's players, handing the reply to WeeklyTeamCallback together with this activity. Fragments
 * are swapped through showFragment, which also makes the shown fragment the first receiver of
 * clicks. onBackPressed walks back through fragmentStack until WeeklyTeamSelectionFragment is
 * current, and from there back closes the screen. DeadlineTimer rewrites headerText with the time
 * left and, at zero, shows a dialog whose button ends the activity.
 */
package com.solrerix.bigshot.activity_cw.weekly;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.PlayerItem;
import unnamed.PrefsManager;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;
import unnamed.WeeklyTeamCallback;
import unnamed.WeeklyTeamSelectionFragment;

public class WeeklyCreateTeamActivity extends BaseActivity4 implements ViewClickListener {

    /**
     * Cancelled in onDestroy so that a running countdown stops writing to headerText once the
     * screen is gone; it may be null, and both uses check for that.
     */
    public WeeklyCreateTeamActivity.DeadlineTimer countDownTimer;
    public TextView headerText;
    /**
     * Follows the fragments shown through showFragment; onBackPressed pops it together with the
     * fragment manager and makes the new top the current fragment and click receiver.
     */
    public Stack<FragmentEntry> fragmentStack = new Stack<>();

    // Common Flag
    public static String gameweekId = "";
    /**
     * These are static, so their values outlive this instance and any code can read them through
     * the class. A bundle or intent read for a missing String key replaces these defaults with
     * null.
     */
    public static String weeklyTeamId = "0";
    public static String seriesId = "0";
    public static String weekLogo = "";
    public static String headerTitle = "";

    // Flag To Check Team Type
    public static boolean insertTeam = false;
    /**
     * Restored from the saved bundle under TEAMINSERT, TEAMEDIT and TEAMCLONE, but read from the
     * intent under insertTEAM, editTeam and cloneTeam; each key set must match what was written
     * under it.
     */
    public static boolean editTeam = false;
    public static boolean cloneTeam = false;

    public static String teamNo = "";

    // Common Flag to for Joining Contest
    public static String applyToJoin = "";
    /**
     * Bundle.getInt gives 0 for an absent key, so an intent without contest details leaves these
     * at 0.
     */
    public static int contestId = 0;
    public static int weeklyMatchId = 0;
    public static int privateContest = 0;
    public static int privateContestCode = 0;


    // Match Date and Time
    public String matchTime = "";
    /**
     * Only the saved bundle carries these four values, and the intent does not, so on a fresh
     * start they remain empty strings.
     */
    public String matchDate = "";
    public String serverTime = "";
    public String serverDate = "";

    /**
     * Null until showFragment runs; after that it is the current fragment cast to
     * ViewClickListener, and onBackPressed updates it when it steps back.
     */
    public ViewClickListener viewClickListener;
    public Fragment currentFragment;
    public ProgressDialog loadingDialog;

    // Check For Series And Matches

    public static int seriesCount = 0;
    /** Most players the team may take from one side (set from the week's sides by WeeklyTeamCallback). */
    public static int maxPlayersPerTeam = 7;
    /**
     * Saved and restored with the bundle, unlike seriesCount and maxPlayersPerTeam, which keep
     * whatever value the static field last held.
     */
    public static int totalMatches = 0;

    // List of Player Selection Common
    public static List<PlayerItem> matchPlayers, selectableItems = new ArrayList<>(), teamList;


    /**
     * The fragment must implement ViewClickListener, or the cast throws ClassCastException before
     * anything is shown.
     */
    public void showFragment(Fragment fragment) {
        viewClickListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManager3 fragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper fragmentTransaction = UiHelpers.createWithAnimations(fragmentManager, fragmentManager, 0, R.anim.exit, R.anim.pop_enter, 0);
        // The class name is used as the tag, so two fragments of the same class get the same tag.
        fragmentTransaction.replace(R.id.createTeamContainer, fragment, fragment.getClass().getName());
        fragmentTransaction.commit();
        // Handing the fragment and fragmentStack to UiHelpers.pushFragmentToStack after the commit
        // keeps the stack in step with currentFragment, and onBackPressed later pops and peeks
        // that stack.
        UiHelpers.pushFragmentToStack(fragment, fragmentStack);

    }

    @Override
    public void onBackPressed() {
        // When back-stack entries exist, back steps one fragment back, unless the selection
        // fragment is current; in that case the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (!(currentFragment instanceof WeeklyTeamSelectionFragment)) {
                if (!fragmentStack.isEmpty()) {
                    getSupportFragmentManager().popBackStack();
                    // The local stack is popped together with the fragment manager. Its new top is
                    // read straight away, because popBackStack runs asynchronously and the manager
                    // cannot yet report which fragment will show.
                    fragmentStack.pop();
                    if (!fragmentStack.isEmpty()) {
                        Fragment currentFragment = fragmentStack.peek().fragment;
                        viewClickListener = (ViewClickListener) currentFragment;
                        this.currentFragment = currentFragment;
                    }
                }
            } else {
                finish();
            }
        } else {
            // This branch runs only when the count is 0, so the check 0 <= 0 lets the body run
            // exactly once.
            for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }
            // With no back-stack entries, any fragment other than the selection one is replaced by
            // a new selection fragment, but only once matchPlayers is non-null; while it is null,
            // back does nothing here.
            if (!(currentFragment instanceof WeeklyTeamSelectionFragment)) {

                if (matchPlayers != null) {
                    showFragment(new WeeklyTeamSelectionFragment());
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_create_team);

        // Saved state is read first and the intent extras second, so on recreation any value the
        // intent carries overrides the restored one.
        if (savedInstanceState != null) {
            gameweekId = savedInstanceState.getString("GWID");
            weeklyTeamId = savedInstanceState.getString("wctid");
            // To check if team is insert or edit
            insertTeam = savedInstanceState.getBoolean("TEAMINSERT");
            editTeam = savedInstanceState.getBoolean("TEAMEDIT");
            cloneTeam = savedInstanceState.getBoolean("TEAMCLONE");
            teamNo = savedInstanceState.getString("TEAMNO");
            // check user has applied to join to contest
            applyToJoin = savedInstanceState.getString("APPPLYTOJOIN");
            contestId = savedInstanceState.getInt("CONTESTID");
            weeklyMatchId = savedInstanceState.getInt("wCMID");
            privateContest = savedInstanceState.getInt("PRIVATECONTEST");
            privateContestCode = savedInstanceState.getInt("PRIVATECONTESTCODE");
            // Date And Time
            matchTime = savedInstanceState.getString("MATCHTIME");
            matchDate = savedInstanceState.getString("MATCHDATE");
            serverDate = savedInstanceState.getString("SERVERDATE");
            serverTime = savedInstanceState.getString("SERVERTIME");
            // Count Of Matches
            totalMatches = savedInstanceState.getInt("TotalMatches");
            // Set Header
            weekLogo = savedInstanceState.getString("weeklogo");
            seriesId = savedInstanceState.getString("WSeriesID");

            // Common match Players
            matchPlayers = (List<PlayerItem>) savedInstanceState.getSerializable("matchPlayersList");
            selectableItems = (List<PlayerItem>) savedInstanceState.getSerializable("selectableItemP");
            teamList = (List<PlayerItem>) savedInstanceState.getSerializable("teamList");
        }

        Bundle data = getIntent().getExtras();
        if (data != null) {
            gameweekId = data.getString("GWID");
            weeklyTeamId = data.getString("wctid");
            //to check if team is insert or edit
            insertTeam = data.getBoolean("insertTEAM");
            editTeam = data.getBoolean("editTeam");
            cloneTeam = data.getBoolean("cloneTeam");
            teamNo = data.getString("teamNo");
            // check user has applied to join to contest
            applyToJoin = data.getString("apply_join");
            contestId = data.getInt("contest_id");
            weeklyMatchId = data.getInt("wCMID");
            privateContest = data.getInt("privatecontest");
            privateContestCode = data.getInt("privatecontestcode");
        }

        loadingDialog = new ProgressDialog(this);
        headerText = findViewById(R.id.txtCreateTeamHeader);


        // The dialog is shown only while the activity is not finishing, so no dialog is attached
        // to a window that is going away.
        if (!isFinishing() && loadingDialog != null) {
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }

        // The request uses gameweekId and weeklyTeamId as just set, a 0, the stored user id (or
        // "0" if there is none) and 1; WeeklyTeamCallback receives this activity so it can act on
        // the reply.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyMatchPlayers(gameweekId, 0, weeklyTeamId, PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new WeeklyTeamCallback( this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Set Match Related Data
        outState.putString("GWID", gameweekId);
        outState.putString("wctid", weeklyTeamId);
        outState.putBoolean("TEAMINSERT", insertTeam);
        outState.putBoolean("TEAMEDIT", editTeam);
        outState.putBoolean("TEAMCLONE", cloneTeam);
        outState.putString("TEAMNO", teamNo);
        outState.putString("APPPLYTOJOIN", applyToJoin);
        outState.putInt("CONTESTID", contestId);
        outState.putInt("wCMID", weeklyMatchId);
        outState.putInt("PRIVATECONTEST", privateContest);
        outState.putInt("PRIVATECONTESTCODE", privateContestCode);
        // Match Date And Time
        outState.putString("MATCHTIME", matchTime);
        outState.putString("MATCHDATE", matchDate);
        outState.putString("SERVERDATE", serverDate);
        outState.putString("SERVERTIME", serverTime);
        // Count Of Matches
        outState.putInt("TotalMatches", totalMatches);
        outState.putString("weeklogo", weekLogo);
        outState.putString("WSeriesID", seriesId);

        // Common Match Player
        outState.putSerializable("matchPlayersList", (Serializable) matchPlayers);
        outState.putSerializable("selectableItemP", (Serializable) selectableItems);
        outState.putSerializable("teamList", (Serializable) teamList);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * The current fragment sees every click first, then the activity handles the back and info
     * icons. viewClickListener is null until showFragment has run; until then only the activity
     * handles the click.
     */
    @Override
    public void onViewClick(View view) {
        if (viewClickListener != null) {
            viewClickListener.onViewClick(view);
        }
        switch (view.getId()) {
            // The back icon goes through onBackPressed, so it follows the same fragment rules as
            // the system back button.
            case R.id.imgCreateTeamBack: {
                onBackPressed();
                break;
            }
            case R.id.imgCreateTeamInfo: {
                // Opens the how-to-play page in InfoWebViewDetails, passing its address and a
                // title from string resources as extras.
                startActivity(new Intent(this, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://www.site.example/how-to-play-mobile/")
                        .putExtra("webview_title", getString(R.string.how_to_play)));
                break;
            }

        }
    }


    /**
     * An inner, non-static class, so it can write to headerText, read countDownTimer and finish
     * the enclosing activity.
     */
    public class DeadlineTimer extends CountDownTimer {

        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long milli) {

            String days, leftSec, leftMin, totalMin, totalHour;
            if (milli > 0) {

                // For example, milli = 3,725,000 gives d=0, s=5, m=2, tMin=62, h=1 and tHour=1, so
                // the 60–720 minute branch shows totalHour 1 and leftMin 2. tHour adds whole days
                // back as hours, because h wraps at 24.
                int d = (int) (milli / (1000 * 60 * 60 * 24));
                int s = (int) ((milli / 1000) % 60);
                int m = (int) ((milli / (1000 * 60)) % 60);
                int tMin = (int) ((milli / (1000 * 60)));
                int h = (int) ((milli / (1000 * 60 * 60)) % 24);
                int tHour = (h + (24 * d));

                days = String.valueOf(d);
                leftSec = String.valueOf(s);
                leftMin = String.valueOf(m);
                totalMin = String.valueOf(tMin);
                totalHour = String.valueOf(tHour);


                // The text is chosen by total minutes: under 1 minute shows seconds, under 60
                // shows minutes and seconds, under 12 hours shows hours and minutes, and under 48
                // hours shows whole hours. Beyond that it shows days, so 30 h shows totalHour 30
                // and 50 h shows 2 days.
                if (tMin == 0) {
                    headerText.setText(UiHelpers.newStringBuilderWith(leftSec).append(" sec left").toString());
                } else if (tMin >= 1 && tMin < 60) {
                    headerText.setText(UiHelpers.newStringBuilderTriple(leftMin, "m ", leftSec).append("s left").toString());
                } else if (tMin >= 60 && tMin < 720) {
                    headerText.setText(UiHelpers.newStringBuilderTriple(totalHour, "h ", leftMin).append("m left").toString());
                } else if (tMin >= 720 && tMin < 2880) {
                    headerText.setText(UiHelpers.newStringBuilderWith(totalHour).append(" hrs left").toString());
                } else {
                    headerText.setText(UiHelpers.concatTwoStrings(days, " days left"));
                }

            } else {
                // Reached only when onTick receives 0 or less.
                headerText.setText(getString(R.string.zero_sec_left));

            }
        }

        public void onFinish() {
            headerText.setText(getString(R.string.zero_sec_left));
            if (countDownTimer != null) countDownTimer.cancel();

            View layout = LayoutInflater.from(WeeklyCreateTeamActivity.this).inflate(R.layout.cw_dialog_deadline_pass, null);
            final Dialog dialog = new Dialog(WeeklyCreateTeamActivity.this, 2);
            // The view returned for R.id.btnJoinContestConfirm is the button handled here;
            // clicking it dismisses the dialog and ends the activity, because the deadline has
            // passed.
            Button btnCancel = (Button) UiHelpers.inflateDialogContent(dialog, layout, false, R.id.btnJoinContestConfirm);
            TextView txtMsg = layout.findViewById(R.id.txt_deadline_message);
            txtMsg.setText(getString(R.string.deadline_error_message));
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });

            Window window = dialog.getWindow();
            // requireNonNull throws if the dialog has no window; otherwise the dialog is stretched
            // to fill the screen.
            Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            // A BadTokenException, raised when the activity's window is already gone, is ignored,
            // so a timer that finishes late does not crash the app.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }
}
