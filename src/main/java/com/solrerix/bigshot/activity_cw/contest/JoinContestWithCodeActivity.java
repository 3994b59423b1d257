/*
 * Lets a user join a private contest by its code with one of their teams, or create a team first
 * when needed. Contest identifiers come from saved state and the launching intent in onCreate, and
 * each onResume requests team data through switchMyTeam, whose response JoinContestCallback23
 * handles. Taps on the list go through onTeamToggled, which keeps selectedTeams in step with each
 * team's selected flag. The join button then picks a team from selectedTeams and either opens
 * CreateTeamActivity or calls joinContestByCode. The inner CountdownTimer writes the remaining
 * time into timerText, and the click handlers read that text back to refuse any action once the
 * deadline is shown as reached.
 */
package com.solrerix.bigshot.activity_cw.contest;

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

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.ContestInfo2;
import unnamed.JoinContestCallback23;
import unnamed.JoinContestWithCodeCallback;
import unnamed.JoinWithCodeCallback;
import unnamed.PrefsManager;
import unnamed.ResultData;
import unnamed.TeamSelectionAdapter;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class JoinContestWithCodeActivity extends BaseActivity4 implements ViewClickListener, TeamSelectionAdapter.TeamSelectionListener {
    public TextView headerText;
    /**
     * msid, contestId, mcmId and contestCode identify the match and contest; they go into the
     * requests made here and are carried across recreation by onSaveInstanceState and onCreate.
     */
    public String msid = "";
    public ImageView team1Logo, team2Logo;
    public TextView team1Name, team2Name;
    public TextView timerText;
    public Button createTeamButton, switchTeamsButton;
    public RecyclerView teamsRecycler;
    public ProgressBar progressBar;
    public TeamSelectionAdapter teamAdapter;

    public String contestCode = "";
    public List<ContestInfo2> contestTeams;

    public ProgressDialog progressDialog;

    public int contestId = 0, mcmId = 0;
    /**
     * Static, so one timer is shared by every instance of this activity; onDestroy cancels and
     * clears it, and onFinish cancels whatever this field holds, not the running instance itself.
     */
    public static  CountdownTimer countdownTimer;

    /**
     * rejoinCount picks the header and button labels in onResume and caps how many teams
     * onTeamToggled lets the user hold selected; both counts being zero sends the join button to
     * team creation.
     */
    public int teamsJoinedCount = 0, rejoinCount = 0;
    /**
     * Teams the user has ticked; onTeamToggled keeps this list and each entry's selected flag in
     * step.
     */
    public  ArrayList<ResultData> selectedTeams=new ArrayList<>();
    /**
     * The team list behind teamAdapter; it can be null before a response fills it, which the
     * create-team branch checks.
     */
    public List<ResultData> teams;

    // Network errors other than timeouts are reported as a connectivity problem.
    public static void showError(JoinContestWithCodeActivity activity, Throwable e) {
        // Both branches use the same red colour; timeouts and any non-IO failure get the generic
        // message.
        int color;
        String message;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_join_contest_with_code);
        headerText = findViewById(R.id.txtContestHeader);
        team1Logo = findViewById(R.id.imgJoinContestTeam1);
        team2Logo = findViewById(R.id.imgJoinContestTeam2);
        team1Name = findViewById(R.id.txtJoinContestTeam1);
        team2Name = findViewById(R.id.txtJoinContestTeam2);
        timerText = findViewById(R.id.txtContestTimer);
        teamsRecycler = findViewById(R.id.recyclerSwitchTeam);
        LinearLayout bottomLayout = findViewById(R.id.llSwitcheTeamBottom);
        createTeamButton = findViewById(R.id.btnSwitchCreateTeam);
        switchTeamsButton = findViewById(R.id.btnSwitchTeams);
        progressBar = findViewById(R.id.progressSwitchTeam);


        progressDialog = new ProgressDialog(this);

       teamsRecycler.setLayoutManager(new LinearLayoutManager(JoinContestWithCodeActivity.this, RecyclerView.VERTICAL, false));

        // Saved values are read first and intent extras afterwards, so when the original intent is
        // still present its extras win.
        if (savedInstanceState != null) {
            msid = savedInstanceState.getString("MSID");
            contestId = savedInstanceState.getInt("CONTESTID");
            mcmId = savedInstanceState.getInt("MCMID");
            contestCode = savedInstanceState.getString("CONTEST_CODE");
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msid = bundle.getString("msid");
            contestId = bundle.getInt("contest_id");
            mcmId = bundle.getInt("mcmid");
            contestCode = bundle.getString("contestCode");
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, not only the first, so team data is requested again after
        // returning from another screen such as CreateTeamActivity.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).switchMyTeam(
                PrefsManager.getInstance().getString("user_id", ""),
                msid,
                contestId,
                mcmId,
                1
        ).enqueue(new JoinContestCallback23(this));

        // The request above is only queued, so these labels use the rejoinCount held before its
        // response arrives.
        if(rejoinCount > 0){
            headerText.setText(getString(R.string.rejoin));
            switchTeamsButton.setText(getString(R.string.rejoin));
        }else {
            headerText.setText(getString(R.string.join));
            switchTeamsButton.setText(getString(R.string.join_contest));
        }



    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("MSID", msid);
        savedInstanceState.putInt("CONTESTID", contestId);
        savedInstanceState.putInt("MCMID", mcmId);
        savedInstanceState.putString("CONTEST_CODE", contestCode);

    }

    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSwitchCreateTeam:
                // The timer text doubles as the deadline flag: once it reads "0 sec left" in any
                // case, the code field on ContestCodeActivity is cleared and this screen closes.
                if (UiHelpers.isTextEqualIgnoreCase(timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time");

                    ContestCodeActivity.codeInput.setText("");
                    finish();
                } else {
                    // With six or more teams already in teams, no new team may be created and the
                    // user is warned instead.
                    if (teams != null && teams.size() >= 6) {
                        ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));

                    } else {
                        // Asks for a brand-new team: team_id "0" and insertTEAM true with edit and
                        // clone off; the join button's create branch sends the same extras.
                        startActivity(new Intent(this, CreateTeamActivity.class).putExtra("msid", msid).putExtra("team_id", "0")
                                .putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "")
                                .putExtra("apply_join", "no").putExtra("contest_id", 0));
                    }
                }
                break;
            case R.id.btnSwitchTeams:
                if (UiHelpers.isTextEqualIgnoreCase(timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time");

                    ContestCodeActivity.codeInput.setText("");
                    finish();
                } else {
                    int teamId = 0;

                    // The loop does not stop at the first match, so teamId ends as the last
                    // selected team not yet joined; e.g. selections A (id 7, joined 0) then B (id
                    // 9, joined 0) give 9. If none qualify, teamId stays 0 and the warning below
                    // is shown.
                    for (int i = 0; i < selectedTeams.size(); i++) {
                        if (selectedTeams.get(i).getJoined()==0) {
                            teamId = selectedTeams.get(i).getTeamId();
                        }
                    }

                    if (teamId > 0) {
                        // With nothing joined or rejoined yet, the user is sent to create a team
                        // instead of joining.
                        if (teamsJoinedCount == 0 && rejoinCount == 0) {
                            startActivity(new Intent(this, CreateTeamActivity.class).putExtra("msid", msid).putExtra("team_id", "0")
                                    .putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "")
                                    .putExtra("apply_join", "no").putExtra("contest_id", 0));
                        } else {
                            joinContestByCode(teamId);
                        }

                    } else {
                        ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                    }

                }
                break;
            case R.id.imgJoinContestBack:
                finish();
                break;
            default:
                break;

        }

    }

    /**
     * Shows the blocking dialog and posts the join for contestCode; besides the code, only the
     * user id and the constant 1 are sent with fixed zeros, and teamId reaches
     * JoinWithCodeCallback rather than the request.
     */
    public final void joinContestByCode(int teamId) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).confirmPrivateContestJoin(
                "0",
                PrefsManager.getInstance().getString("user_id", ""),
                0,
                0,
                0,
                contestCode,
                1
        ).enqueue(new JoinWithCodeCallback(this, teamId));
    }

    /**
     * Drives timerText: onTick renders the remaining time and onFinish shows a full-screen
     * deadline dialog whose button clears the code field and closes this screen.
     */
    public class CountdownTimer extends CountDownTimer {

        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            timerText.setText(getString(R.string.zero_sec_left));
            if (countdownTimer != null) countdownTimer.cancel();

            View view = LayoutInflater.from(JoinContestWithCodeActivity.this).inflate(R.layout.cw_dialog_deadline_pass, null);
            final Dialog dialog = new Dialog(JoinContestWithCodeActivity.this, 2);
            Button btnConfirm = (Button) UiHelpers.inflateDialogContent(dialog, view, false, R.id.btnJoinContestConfirm);

            TextView txt_deadline_message = view.findViewById(R.id.txt_deadline_message);
            txt_deadline_message.setText(getString(R.string.deadline_error_message));
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    ContestCodeActivity.codeInput.setText("");
                    finish();
                }
            });
            Window window = dialog.getWindow();
            // The window must exist before it is resized; requireNonNull throws
            // NullPointerException rather than continuing with null.
            Objects.requireNonNull(window);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // If the activity's window is gone when the timer ends, show throws BadTokenException;
            // catching it keeps onFinish from crashing.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                // the activity window is no longer valid
            }


        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // Example: 3,725,000 ms gives 3725 s, 62 min, 1 h and 0 days, so hours 1, minutes
                // 2, seconds 5.
                long totalSeconds = millisUntilFinished / 1000;
                long totalMinutes = totalSeconds / 60;
                long totalHours = totalMinutes / 60;
                long totalDays = totalHours / 24;

                int days = (int) (totalDays);
                // hours adds back days * 24, but that total is only shown when days is 0, because
                // the days branch is checked first.
                int hours = (int) (totalHours % 24) + days * 24;
                int minutes = (int) (totalMinutes % 60);
                int seconds = (int) (totalSeconds % 60);

                DecimalFormat formatter = new DecimalFormat("00");
                String daysValue = String.valueOf(days);
                String secondsText = formatter.format(seconds);
                String minutesText = formatter.format(minutes);
                String hoursText = formatter.format(hours);

                // The largest nonzero unit decides the format: 90,061,000 ms shows "1 days left",
                // 3,725,000 shows "01h 02m left", 125,000 shows "02m 05s left" and 9,000 shows "09
                // sec left".
                if (days > 0) {
                    timerText.setText(UiHelpers.newStringBuilderWith(daysValue).append(" days left").toString());
                } else if (hours == 0 && minutes == 0) {
                    timerText.setText(UiHelpers.newStringBuilderWith(secondsText).append(" sec left").toString());
                } else if (hours == 0 && minutes > 0) {
                    timerText.setText(UiHelpers.newStringBuilderTriple(minutesText, "m ", secondsText).append("s left").toString());
                } else {
                    timerText.setText(UiHelpers.concatFourStrings(hoursText, "h ", minutesText, "m left"));
                }
            } else {
                timerText.setText(getString(R.string.zero_sec_left));

            }
        }
    }

    /**
     * Uses the tapped team's own contest and invite codes (this local contestCode hides the field)
     * and requests players for that team; JoinContestWithCodeCallback gets the id and both codes
     * alongside the response.
     */
    @Override
    public void onTeamJoinRequested(ResultData teamData) {
        int selectedId = teamData.getTeamId();
        String contestCode = teamData.getContestCode();
        String inviteCode = teamData.getInviteCode();

        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")).getMatchPlayers(
                msid,
                String.valueOf(selectedId),
                PrefsManager.getInstance().getString("user_id", "0"),
                1
        ).enqueue(new JoinContestWithCodeCallback(this, selectedId, contestCode, inviteCode));
    }

    @Override
    public void onTeamToggled(int position) {
        // Joined teams (joined above 0) cannot be toggled at all.
        if (teams.get(position).getJoined() <= 0) {
                // Once selectedTeams holds more than rejoinCount entries, only teams already
                // flagged selected may be toggled, which can only remove them; so at most
                // rejoinCount + 1 teams stay selected. Example with rejoinCount 0: the first tap
                // adds a team, and a tap on another team then finds size 1 > 0 and its flag 0, so
                // it is refused.
                if (selectedTeams.size() > rejoinCount) {
                    if (teams.get(position).getSelected()> 0) {
                        teamAdapter.toggleSelection(position);
                        // Membership and the selected flag are changed together so the flag test
                        // above keeps matching the list.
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
                    teamAdapter.toggleSelection(position);
                    if (!selectedTeams.contains(teams.get(position))) {
                        selectedTeams.add(teams.get(position));
                        teams.get(position).setSelected(1);
                    } else {
                        selectedTeams.remove(teams.get(position));
                        teams.get(position).setSelected(0);
                    }
                }
        } else {
            ToastUtils.show("Team already joined", getResources().getColor(R.color.orange_1));
        }
    }
}
