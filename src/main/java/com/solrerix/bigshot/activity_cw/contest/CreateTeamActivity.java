/*
 * Hosts the team-building screens of one match in createTeamContainer. onCreate restores saved
 * state, lets launch extras override the match, team and contest fields, shows a progress dialog
 * and requests the match's players, handing the reply to CreateTeamCallback3. Match, team and
 * player data are kept in static fields. showFragment tracks currentFragment, currentListener and
 * a mirror backStack that onBackPressed pops in step with the fragment manager. DeadlineTimer
 * writes the time left into timerText and, when it runs out, opens a full-screen dialog whose
 * button closes the activity; onDestroy cancels it.
 */
package com.solrerix.bigshot.activity_cw.contest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.CreateTeamCallback3;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.MyTeamFragment;
import unnamed.PrefsManager;
import unnamed.SportsItem;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class CreateTeamActivity extends BaseActivity4 implements ViewClickListener {
    /**
     * Player lists are static and survive recreation through onSaveInstanceState.
     * selectablePlayers starts empty, while matchPlayers stays null until loaded.
     */
    public static List<SportsItem> selectablePlayers = new ArrayList<>();
    public static List<SportsItem> matchPlayers;

    public static String matchId = "";
    /**
     * Defaults apply until saved state or extras overwrite them. Bundle.getString returns null for
     * a missing key, so either source can set these to null.
     */
    public static String teamId = "0";
    public static String seriesId = "0";

    public static boolean teamInsert = false;
    public static boolean teamEdit = false;
    public static boolean teamClone = false;
    public static String teamNo = "";
    public static String applyToJoin = "";
    public static int contestId = 0;
    public static int mcmId = 0;
    public static int privateContest = 0;
    public static int privateContestCode = 0;

    /**
     * In onCreate only saved state sets the team ids, names and logos; the launch extras carry
     * none of them.
     */
    public static int team1Id;
    public static int team2Id;
    public static String team1Name;
    public static String team2Name;
    public static String team1Logo;
    public static String team2Logo;

    public String matchTime;
    public String matchDate;
    public String serverTime;
    public String serverDate;
    public TextView timerText;
    public ProgressDialog progressDialog;
    public ViewClickListener currentListener;
    /**
     * Null until assigned; it is cancelled in onDestroy and in onFinish.
     */
    public DeadlineTimer deadlineTimer;
    public Fragment currentFragment;
    public Stack<FragmentEntry> backStack = new Stack<>();

    /**
     * The fragment is not added to the manager's back stack but is pushed onto backStack, and it
     * must implement ViewClickListener for the cast.
     */
    public void showFragment(Fragment fragment) {
        this.currentListener = (ViewClickListener) fragment;
        this.currentFragment = fragment;
        FragmentManager3 manager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction =
                UiHelpers.createWithAnimations(manager, manager, 0, R.anim.exit, R.anim.pop_enter, 0);
        transaction.replace(R.id.createTeamContainer, fragment, fragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(fragment, this.backStack);
    }

    @Override
    public void onBackPressed() {
        // With manager entries present, MyTeamFragment finishes the activity. Any other fragment
        // is popped from both stacks and the new top of backStack becomes current.
        if (getFragmentManagerCompat().getBackStackEntryCount() > 0) {
            if (!(this.currentFragment instanceof MyTeamFragment)) {
                if (this.backStack.isEmpty()) {
                    return;
                }
                getFragmentManagerCompat().popBackStack();
                this.backStack.pop();
                if (this.backStack.isEmpty()) {
                    return;
                }
            } else {
                finish();
                return;
            }
            FragmentEntry fragmentEntry = this.backStack.peek();
            this.currentListener = (ViewClickListener) fragmentEntry.fragment;
            this.currentFragment = fragmentEntry.fragment;
            return;
        }
        // With no manager entries, MyTeamFragment finishes the activity. Any other fragment is
        // replaced by MyTeamFragment only once matchPlayers is loaded; while it is null, Back does
        // nothing.
        for (int i = 0; i <= getFragmentManagerCompat().getBackStackEntryCount(); i++) {
            getFragmentManagerCompat().popBackStack();
        }
        if (this.currentFragment instanceof MyTeamFragment) {
            finish();
        } else if (matchPlayers != null) {
            showFragment(new MyTeamFragment());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_create_team);
        // Saved state restores every field, including the serialized player lists, using the same
        // keys onSaveInstanceState writes.
        if (bundle != null) {
            matchId = bundle.getString("MSID");
            teamId = bundle.getString("TEAMID");
            teamInsert = bundle.getBoolean("TEAMINSERT");
            teamEdit = bundle.getBoolean("TEAMEDIT");
            teamClone = bundle.getBoolean("TEAMCLONE");
            teamNo = bundle.getString("TEAMNO");
            applyToJoin = bundle.getString("APPPLYTOJOIN");
            contestId = bundle.getInt("CONTESTID");
            mcmId = bundle.getInt("MCMID");
            privateContest = bundle.getInt("PRIVATECONTEST");
            privateContestCode = bundle.getInt("PRIVATECONTESTCODE");

            // The match and server time strings come only from saved state here.
            matchTime = bundle.getString("MATCHTIME");
            matchDate = bundle.getString("MATCHDATE");
            serverDate = bundle.getString("SERVERDATE");
            serverTime = bundle.getString("SERVERTIME");

            team1Id = bundle.getInt("TEAMID1");
            team2Id = bundle.getInt("TEAMID2");
            team1Name = bundle.getString("TEAMID1NAME");
            team2Name = bundle.getString("TEAMID2NAME");
            team1Logo = bundle.getString("TEAMID1LOGO");
            team2Logo = bundle.getString("TEAMID2LOGO");

            seriesId = bundle.getString("SERIESID");

            matchPlayers = (List) bundle.getSerializable("matchPlayersList");
            selectablePlayers = (List) bundle.getSerializable("selectableItemP");
        }
        // Extras override saved values for the match, team and contest fields only. A key missing
        // from the extras resets its field to null, false or 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            matchId = extras.getString("msid");
            teamId = extras.getString("team_id");
            teamInsert = extras.getBoolean("insertTEAM");
            teamEdit = extras.getBoolean("editTeam");
            teamClone = extras.getBoolean("cloneTeam");
            teamNo = extras.getString("teamNo");
            applyToJoin = extras.getString("apply_join");
            contestId = extras.getInt("contest_id");
            mcmId = extras.getInt("mcmid");
            privateContest = extras.getInt("privatecontest");
            privateContestCode = extras.getInt("privatecontestcode");
        }

        this.progressDialog = new ProgressDialog(this);
        this.timerText = (TextView) findViewById(R.id.txtCreateTeamHeader);

        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            }
        }

        // The two stored header values are read with empty defaults and the user id defaults to
        // "0". The player request's reply goes to CreateTeamCallback3 together with this activity.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).
                getMatchPlayers(matchId, teamId, PrefsManager.getInstance().getString("user_id", "0"), 1).
                enqueue(new CreateTeamCallback3(this));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        bundle.putString("MSID", matchId);
        bundle.putString("TEAMID", teamId);
        bundle.putBoolean("TEAMINSERT", teamInsert);
        bundle.putBoolean("TEAMEDIT", teamEdit);
        bundle.putBoolean("TEAMCLONE", teamClone);
        bundle.putString("TEAMNO", teamNo);
        bundle.putString("APPPLYTOJOIN", applyToJoin);
        bundle.putInt("CONTESTID", contestId);
        bundle.putInt("MCMID", mcmId);
        bundle.putInt("PRIVATECONTEST", privateContest);
        bundle.putInt("PRIVATECONTESTCODE", privateContestCode);

        bundle.putString("MATCHTIME", matchTime);
        bundle.putString("MATCHDATE", matchDate);
        bundle.putString("SERVERDATE", serverDate);
        bundle.putString("SERVERTIME", serverTime);

        bundle.putInt("TEAMID1", team1Id);
        bundle.putInt("TEAMID2", team2Id);
        bundle.putString("TEAMID1NAME", team1Name);
        bundle.putString("TEAMID2NAME", team2Name);
        bundle.putString("TEAMID1LOGO", team1Logo);
        bundle.putString("TEAMID2LOGO", team2Logo);

        bundle.putString("SERIESID", seriesId);

        // Both lists are stored through a Serializable cast, and onCreate reads them back with the
        // same keys.
        bundle.putSerializable("matchPlayersList", (Serializable) matchPlayers);
        bundle.putSerializable("selectableItemP", (Serializable) selectablePlayers);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further tick and finish callbacks once the activity is gone.
        if (deadlineTimer != null) deadlineTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onViewClick(View view) {
        // When a fragment is current it gets the click first; the header buttons are handled
        // afterwards either way.
        if (this.currentListener != null) {
            this.currentListener.onViewClick(view);
        }
        switch (view.getId()) {
            case R.id.imgCreateTeamBack:
                onBackPressed();
                return;
            case R.id.imgCreateTeamInfo:
                Intent intent = new Intent(this, InfoWebViewDetails.class);
                intent.putExtra("webview_url", "http://guide.example/how-to-play-mobile/");
                intent.putExtra("webview_title", getString(R.string.how_to_play));
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    /**
     * Counts down to a deadline, rewriting timerText on each tick in a unit chosen by the number
     * of whole minutes left.
     */
    public class DeadlineTimer extends CountDownTimer {
        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // Worked case: 3,725,000 ms gives dayCount 0, seconds 5, minutes 62 % 60 = 2,
                // totalMinutes 62 and totalHours 1, which lands in the hours-and-minutes branch as
                // "1h 2m left".
                int dayCount = (int) (millisUntilFinished / 86400000);
                long totalSeconds = millisUntilFinished / 1000;
                String dayText = String.valueOf(dayCount);
                int seconds = (int) totalSeconds % 60;
                String secondText = String.valueOf(seconds);
                int minutes = (int) ((millisUntilFinished / 60000) % 60);
                String minuteText = String.valueOf(minutes);
                int totalMinutes = (int) (totalSeconds / 60);
                String.valueOf(totalMinutes);
                // Hours include whole days, so 90,061,000 ms (1 day, 1 h, 1 m, 1 s) gives 24 + 1 =
                // 25.
                int totalHours = (dayCount * 24) + ((int) ((millisUntilFinished / 3600000) % 24));
                String hourText = String.valueOf(totalHours);
                // Under one minute only seconds show, so 45,000 ms gives "45 sec left".
                if (totalMinutes == 0) {
                    CreateTeamActivity.this.timerText.setText(UiHelpers.newStringBuilderWith(secondText).append(" sec left").toString());
                    return;
                }
                // 1 to 59 minutes show minutes and seconds, 60 to 719 show hours and minutes, 720
                // to 2879 show total hours, and 2880 or more show days. For example, 1501 minutes
                // gives "25 hrs left" and 4320 gives "3 days left".
                if (totalMinutes < 60 && totalMinutes >= 1) {
                    CreateTeamActivity.this.timerText.setText(UiHelpers.newStringBuilderTriple(minuteText, "m ", secondText).append("s left").toString());
                } else if (totalMinutes >= 720 || totalMinutes < 60) {
                    if (totalMinutes >= 2880 || totalMinutes < 720) {
                        CreateTeamActivity.this.timerText.setText(UiHelpers.concatTwoStrings(dayText, " days left"));
                    } else {
                        CreateTeamActivity.this.timerText.setText(UiHelpers.newStringBuilderWith(hourText).append(" hrs left").toString());
                    }
                } else {
                    CreateTeamActivity.this.timerText.setText(UiHelpers.newStringBuilderTriple(hourText, "h ", minuteText).append("m left").toString());
                }
            } else {
                // A remainder of zero or less shows the zero-seconds text.
                CreateTeamActivity.this.timerText.setText(CreateTeamActivity.this.getString(R.string.zero_sec_left));
            }
        }

        @Override
        public void onFinish() {
            // Time is up: timerText shows zero, the stored timer is cancelled and the deadline
            // dialog opens.
            CreateTeamActivity.this.timerText.setText(CreateTeamActivity.this.getString(R.string.zero_sec_left));
            CountDownTimer countDownTimer = CreateTeamActivity.this.deadlineTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            View dialogLayout = LayoutInflater.from(CreateTeamActivity.this).inflate(R.layout.cw_dialog_deadline_pass, null);
            Dialog dialog = new Dialog(CreateTeamActivity.this, 2);
            Button windowLayout = (Button) UiHelpers.inflateDialogContent(dialog, dialogLayout, false, R.id.btnJoinContestConfirm);
            ((TextView) dialogLayout.findViewById(R.id.txt_deadline_message)).setText(CreateTeamActivity.this.getString(R.string.deadline_error_message));
            windowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The dialog is dismissed before the activity finishes, so both close
                    // together.
                    CreateTeamActivity.this.finish();
                }
            });
            // requireNonNull throws if the dialog has no window, before the layout call.
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // The dialog fills the window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Dialog.show throws BadTokenException when the activity's window is no longer valid,
            // for example after the screen has closed. That case is ignored and no dialog appears.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }
}
