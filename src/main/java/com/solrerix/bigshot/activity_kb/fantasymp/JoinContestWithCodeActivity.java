/*
 * Lets the user join a contest reached by a contest code, using one of their saved teams or by
 * creating a new one. onCreate reads the fixture, contest and code ids, and each onResume asks the
 * server for the user's teams for that contest through JoinContestCallback2. Taps on team rows go
 * through onPositionSelected, which keeps selectedTeams and each team's selected flag in step,
 * while onPlayerSelected fetches one team's players. The join button hands the chosen team to
 * joinWithTeam, which looks the contest up by its code. A shared ContestCountdownTimer writes the
 * time left into timerText, and the click handlers treat the text "0 sec left" as an expired
 * deadline.
 */
package com.solrerix.bigshot.activity_kb.fantasymp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ApiClient4;
import unnamed.BaseActivity4;
import unnamed.TeamDetailsCallback;
import unnamed.JoinContestCallback2;
import unnamed.JoinWithTeamCallback;
import unnamed.MatchContestResponse;
import unnamed.MatchItem;
import unnamed.PrefsManager;
import unnamed.SwitchTeamAdapter2;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class JoinContestWithCodeActivity extends BaseActivity4 implements ViewClickListener , SwitchTeamAdapter2.PlayerActionListener {
   /**
    * Static, so one timer is shared by every instance of this screen; onDestroy cancels it, and
    * onFinish cancels it again before showing the deadline dialog.
    */
   public static ContestCountdownTimer countdownTimer;
    public TextView headerText;
    public ImageView imgTeam1;
    public ImageView imgTeam2;
    public TextView team1Name;
    public TextView team2Name;
    public TextView timerText;
    public RecyclerView teamRecycler;
    public Button switchButton;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    /**
     * Team rows shown by teamAdapter; positions passed to onPositionSelected index into this list.
     */
    public List<MatchItem> teams;
    public SwitchTeamAdapter2 teamAdapter;
    public List<MatchContestResponse> matchTeams;
    public String fixtureId = "";
    public String contestCode = "";
    public int contestId = 0;
    public int bmcmId = 0;
    public int applyJoin = 0;
    public int maxTeams = 0;
    /**
     * Teams the user has ticked, holding the same objects as in teams, so contains and remove work
     * on those entries.
     */
    public ArrayList<MatchItem> selectedTeams = new ArrayList<>();

    // Shows a connection message for network failures, a generic one otherwise.
    public static void showRequestError(JoinContestWithCodeActivity activity, Throwable e) {
        // Throws NullPointerException straight away if no activity is given, before any resource
        // is read.
        Objects.requireNonNull(activity);
        int color;
        String message;
        // A SocketTimeoutException is an IOException but is excluded here, so timeouts get the
        // generic message; both branches use the same red colour.
        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }

    @Override
    public void onPlayerSelected(MatchItem team) {
        // The team id, name and number are passed to TeamDetailsCallback so it can tell which team
        // the players belong to.
        int teamId = team.getTeamId();
        String team1 = team.getTeam1();
        String team2 = team.getTeam2();
        // The dialog is shown before the request goes out; nothing in this method dismisses it.
        if (progressDialog!=null){
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
                      ApiClient4.getService( PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUB", "")).getTeamPlayers(fixtureId,String.valueOf(teamId), PrefsManager.getInstance().getString("user_id",""),1).enqueue(new TeamDetailsCallback(JoinContestWithCodeActivity.this ,teamId,team.getTeamName(),team.getTeamNo()));
               }

    @Override
    public void onPositionSelected(int position) {
        // Teams with a joined status above zero cannot be ticked or unticked.
        if (teams.get(position).getJoinedStatus() <= 0) {
            // While selectedTeams has no more than maxTeams entries, a tap toggles the row; the
            // same toggle also runs the adapter's highlight so the list and selectedTeams stay
            // matched.
            if (selectedTeams.size() <= maxTeams) {
                teamAdapter.toggleSelection(position);
                if (!selectedTeams.contains(teams.get(position))) {
                    selectedTeams.add(teams.get(position));
                    teams.get(position).setSelected(1);
                } else {
                    selectedTeams.remove(teams.get(position));
                    teams.get(position).setSelected(0);
                }
            } else if (teams.get(position).getSelected() > 0) {
                teamAdapter.toggleSelection(position);
                if (!selectedTeams.contains(teams.get(position))) {
                    selectedTeams.add(teams.get(position));
                    teams.get(position).setSelected(1);
                } else {
                    selectedTeams.remove(teams.get(position));
                    teams.get(position).setSelected(0);
                }
            } else {
                ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
            }
        } else {
            ToastUtils.show("Team already joined", getResources().getColor(R.color.orange_1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_join_contest_with_code);
        this.headerText = findViewById(R.id.txtContestHeader);
        this.imgTeam1 = findViewById(R.id.imgJoinContestTeam1);
        this.imgTeam2 = findViewById(R.id.imgJoinContestTeam2);
        this.team1Name = findViewById(R.id.txtJoinContestTeam1);
        this.team2Name = findViewById(R.id.txtJoinContestTeam2);
        this.timerText = findViewById(R.id.txtContestTimer);
        this.teamRecycler = findViewById(R.id.recyclerSwitchTeam);
        LinearLayout linearLayout = findViewById(R.id.llSwitcheTeamBottom);
        Button createTeamButton = findViewById(R.id.btnSwitchCreateTeam);
        this.switchButton = findViewById(R.id.btnSwitchTeams);
        this.progressBar = findViewById(R.id.progressSwitchTeam);
        // Created once here so onPlayerSelected and joinWithTeam can reuse it; both still check it
        // for null.
        progressDialog = new ProgressDialog(this);

        // The list is not reversed.
        this.teamRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Saved state is read first, but any intent extras below overwrite it, so the extras win
        // when both exist.
        if (savedInstanceState != null) {
            this.fixtureId = savedInstanceState.getString("FixureID");
            this.contestId = savedInstanceState.getInt("CONTESTID");
            this.bmcmId = savedInstanceState.getInt("BMCMID");
            this.contestCode = savedInstanceState.getString("CONTEST_CODE");
        }
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The extras use other keys than the saved state ("contest_id" and "contestCode"
            // against "CONTESTID" and "CONTEST_CODE"). A missing string key gives null and a
            // missing int key gives 0.
            this.fixtureId = extras.getString("FixureID");
            this.contestId = extras.getInt("contest_id");
            this.bmcmId = extras.getInt("BMCMID");
            this.contestCode = extras.getString("contestCode");

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is shown while the team list loads again on every resume, so new teams made in
        // CreateTeamActivity show up on return.
        this.progressBar.setVisibility(View.VISIBLE);
        ApiClient4.getService( PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUB", "")).switchMyTeam(PrefsManager.getInstance().getString("user_id",""),this.fixtureId,this.contestId,this.bmcmId,1).enqueue(new JoinContestCallback2(JoinContestWithCodeActivity.this));
        // The labels depend on maxTeams as it is when onResume runs: above zero shows the rejoin
        // text, otherwise the join text.
        if (this.maxTeams > 0) {
            this.headerText.setText(getString(R.string.rejoin));
            this.switchButton.setText(getString(R.string.rejoin));
        } else {
            this.headerText.setText(getString(R.string.join));
            this.switchButton.setText(getString(R.string.join_contest));
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick calls that would write into this destroyed screen's
        // timerText.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override 
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSwitchCreateTeam) {
            // The deadline is judged only from the text in timerText, compared without regard to
            // case.
            if(UiHelpers.isTextEqualIgnoreCase(this.timerText, "0 sec left")){
                ToastUtils.show("Sorry, you're out of time");
                // The static code field on ContestCodeActivity is cleared so the expired code is
                // not shown again after this screen closes.
                ContestCodeActivity.contestCodeInput.setText("");
                finish();
            }else{
                // With six or more teams already listed, making another is refused.
                if (teams != null && teams.size() >= 6) {
                    ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                    return;
                }
                // Opens the team builder for a new team: team_id "0", insertTEAM true, edit and
                // clone off, and contest_id 0.
                startActivity(new Intent(JoinContestWithCodeActivity.this, CreateTeamActivity.class).putExtra("FixureID", this.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
            }
        } else if (id == R.id.btnSwitchTeams) {
            if(UiHelpers.isTextEqualIgnoreCase(this.timerText, "0 sec left")){
                ToastUtils.show("Sorry, you're out of time");
                ContestCodeActivity.contestCodeInput.setText("");
                finish();
            }else {
                int team_id = 0;
                // If several selected teams have a joined status of exactly 0, the last one in
                // selectedTeams is used.
                for (int i = 0; i < selectedTeams.size(); i++) {
                    if (selectedTeams.get(i).getJoinedStatus() == 0) {
                        team_id = selectedTeams.get(i).getTeamId();
                    }
                }
                if (team_id <= 0) {
                    ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                    return;
                }
                // Joins right away when applyJoin or maxTeams is non-zero; when both are 0 the
                // user is sent to create a team, with the same extras as the create button.
                if (applyJoin != 0 || maxTeams != 0) {
                    joinWithTeam(team_id);
                } else {
                    startActivity(new Intent(JoinContestWithCodeActivity.this, CreateTeamActivity.class).putExtra("FixureID", this.fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                }
            }
        } else if (id == R.id.imgJoinContestBack) {
            finish();
        }
    }

    /**
     * Inner class, so its callbacks write straight into the enclosing activity's timerText.
     */
    public class ContestCountdownTimer extends CountDownTimer {
        public ContestCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            JoinContestWithCodeActivity.this.timerText.setText(JoinContestWithCodeActivity.this.getString(R.string.zero_sec_left));
            // Reads the shared static timer rather than this instance; the two are the same object
            // when this timer was stored in countdownTimer.
            CountDownTimer countDownTimer = JoinContestWithCodeActivity.countdownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            View dialogView = LayoutInflater.from(JoinContestWithCodeActivity.this)
                    .inflate(R.layout.bs_dialog_deadline_pass, null);
            // The deadline dialog has only a confirm button, which clears the stored code and
            // closes the screen.
            Dialog dialog = new Dialog(JoinContestWithCodeActivity.this, 2);

            Button confirmButton = (Button) UiHelpers.inflateDialogContent(
                    dialog, dialogView, false, R.id.btnJoinContestConfirm);

            TextView messageTextView = dialogView.findViewById(R.id.txt_deadline_message);
            messageTextView.setText(JoinContestWithCodeActivity.this.getString(R.string.deadline_error_message));

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ContestCodeActivity.contestCodeInput.setText("");
                    JoinContestWithCodeActivity.this.finish();
                }
            });

            // The dialog fills the window in both directions.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // If the activity's window is already gone, show throws BadTokenException, which is
            // caught here so the timer callback doesn't crash the app.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0L) {
                // Example: 93,784,000 ms (1d 2h 3m 4s) gives days 1, hours 26, minutes 3, seconds
                // 4, and shows "1 days left". Hours include days*24 but are shown only when days
                // is 0, so they stay below 24 there.
                int days = (int) (millisUntilFinished / 86400000L);
                // Example for the lower branches: 125,000 ms gives minutes 2 and seconds 5, shown
                // as "02m 05s left"; 3,725,000 ms gives hours 1 and minutes 2, shown as "01h 02m
                // left".
                int seconds = (int) (millisUntilFinished / 1000L) % 60;
                int minutes = (int) ((millisUntilFinished / 60000L) % 60L);
                int hours = (days * 24) + ((int) ((millisUntilFinished / 3600000L) % 24L));
                DecimalFormat formatter = new DecimalFormat("00");

                String daysText = String.valueOf(days);
                String secondsText = formatter.format(seconds);
                String minutesText = formatter.format(minutes);
                String hoursText = formatter.format(hours);

                // An exact hour with zero minutes, such as 3,600,000 ms, fails both middle tests
                // and shows as "01h 00m left".
                if (days > 0) {
                    timerText.setText(UiHelpers.newStringBuilderWith(daysText)
                            .append(" days left").toString());
                } else if (hours == 0 && minutes == 0) {
                    timerText.setText(UiHelpers.newStringBuilderWith(secondsText)
                            .append(" sec left").toString());
                } else if (hours == 0 && minutes > 0) {
                    timerText.setText(UiHelpers.newStringBuilderTriple(minutesText, "m ", secondsText)
                            .append("s left").toString());
                } else {
                    timerText.setText(UiHelpers.concatFourStrings(hoursText, "h ", minutesText, "m left"));
                }
            } else {
                // A tick with no time left shows the same zero-seconds text that onFinish writes.
                timerText.setText(getString(R.string.zero_sec_left));
            }
        }
    }

    /**
     * Looks up the contest by contestCode rather than by contestId; JoinWithTeamCallback gets the
     * chosen team id to finish the join.
     */
    public final void joinWithTeam(int userTeamID) {
        if (progressDialog!=null){
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
                     ApiClient4.getService( PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUB", "")).getContests("0",PrefsManager.getInstance().getString("user_id",""),0,0,0,this.contestCode,1).enqueue(new JoinWithTeamCallback(JoinContestWithCodeActivity.this , userTeamID));
          }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those read in onCreate's saved-state branch, so the ids come back after
        // the activity is recreated.
        outState.putString("FixureID", this.fixtureId);
        outState.putInt("CONTESTID", this.contestId);
        outState.putInt("BMCMID", this.bmcmId);
        outState.putString("CONTEST_CODE", this.contestCode);
    }


    
}
