/*
 * Lets the user pick one of their weekly teams and join a private weekly contest identified by a
 * code. onCreate restores gameWeekId, contestId, wcmId and contestCode, and onResume uses them to
 * request the user's teams through JoinContestCallback16 while the progress bar shows. Taps by
 * position go through onItemClick, which keeps selectedTeams and each PlayerData selected flag in
 * step. The join button then takes an unjoined selected team and sends the code through
 * joinContest. A static ContestDeadlineTimer writes the time left into timerText; when it
 * finishes, as when a button finds time is up, the code field on WeeklyContestCodeActivity is
 * cleared and this screen closes.
 */
package com.solrerix.bigshot.activity_cw.weekly;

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

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.ContestInfo2;
import unnamed.JoinContestCallback16;
import unnamed.ContestRecordsCallback;
import unnamed.WeeklyContestCodeCallback;
import unnamed.PlayerData;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.SwitchTeamAdapter;
import unnamed.UiHelpers;
import unnamed.ToastUtils;

public class JoinWeeklyContestWithCodeActivity extends BaseActivity4 implements ViewClickListener, SwitchTeamAdapter.OnTeamSelectListener {

    /**
     * gameWeekId, contestId and wcmId parameterise the team list request in onResume and the
     * player request in onTeamSelected; contestCode is the only contest value joinContest sends.
     */
    public String gameWeekId = "";
    public String contestCode = "";
    public int contestId = 0;
    public int wcmId = 0;
    public TextView headerText;
    public ImageView teamImage;
    public TextView teamName;
    public TextView timerText;
    public RecyclerView teamRecycler;
    public Button createTeamButton;
    public Button switchTeamsButton;
    public ProgressBar progressBar;
    /**
     * Indexed by position in onItemClick, so it must be filled before the first tap there; the
     * create button in onViewClick treats null as nothing to do.
     */
    public List<PlayerData> teams;
    public List<ContestInfo2> teamList;
    public SwitchTeamAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Static, so it outlives a single activity instance; onDestroy cancels it and clears the
     * reference, and onFinish cancels it as well.
     */
    public static ContestDeadlineTimer timer;
    /**
     * Together with maxSelectableTeams this decides the join button's path: both 0 sends the user
     * to WeeklyCreateTeamActivity instead of joining.
     */
    public int joinedTeamCount = 0;
    public int maxSelectableTeams = 0;

    /**
     * Teams the user has picked, matched by contains and remove on PlayerData equality; each added
     * entry gets selected flag 1, and removal sets it back to 0.
     */
    public ArrayList<PlayerData> selectedTeams = new ArrayList<>();


    /**
     * Joined teams (getJoined() > 0) are never toggled. Because the gate is size <=
     * maxSelectableTeams, one team more than the limit can be added. With maxSelectableTeams 0, a
     * first tap on team A adds it (size 0 <= 0). A tap on unselected team B then finds size 1 > 0
     * and getSelected 0, so only the toast shows, while A can still be tapped off.
     */
    @Override
    public void onItemClick(int position) {
        if (teams.get(position).getJoined() <= 0) {
            // While below the limit any team toggles; at the limit only an already selected team can be toggled
            if (selectedTeams.size() <= maxSelectableTeams) {
                // The adapter toggle and the list and flag update happen together in each allowed
                // branch; doing one without the other would leave the adapter and selectedTeams
                // out of step.
                adapter.toggleSelection(position);
                if (!selectedTeams.contains(teams.get(position))) {
                    selectedTeams.add(teams.get(position));
                    teams.get(position).setSelected(1);
                } else {
                    selectedTeams.remove(teams.get(position));
                    teams.get(position).setSelected(0);
                }
            } else {
                // At or past the limit the selected flag decides: only a team already flagged may
                // be toggled, which removes it.
                if (teams.get(position).getSelected() > 0) {
                    adapter.toggleSelection(position);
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
            }
        } else {
            ToastUtils.show("Team already joined", getResources().getColor(R.color.orange_1));
        }
    }

    /**
     * Counts down to the contest deadline, rewriting timerText on each tick and showing a deadline
     * dialog when time runs out; as an inner class it holds the activity that created it.
     */
    public class ContestDeadlineTimer extends CountDownTimer {

        public ContestDeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Splits the remaining time into days, hours, minutes and seconds and picks one of four
         * labels. For 93,784,000 ms: seconds 93784 % 60 = 4, minutes 1563 % 60 = 3, hours 26 % 24
         * = 2, days 1, so the label is "1 days left". With 0 days, 3,723,000 ms gives "01h 02m
         * left", 62,000 ms gives "01m 02s left" and 5,000 ms gives "05 sec left".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                String hours, minutes, seconds, days;
                int totalSeconds = (int) (millisUntilFinished / 1000) % 60;
                int totalMinutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int totalHours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                int totalDays = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));

                // Folds whole days back into the hours, but the hour label is only reached with
                // totalDays 0, so there it equals the hour part.
                totalHours = totalDays * 24 + totalHours;

                // DecimalFormat("00") pads to two digits, so 3 becomes "03"; the day count stays
                // unpadded.
                minutes = new DecimalFormat("00").format(totalMinutes);
                hours = new DecimalFormat("00").format(totalHours);
                seconds = new DecimalFormat("00").format(totalSeconds);
                days = String.valueOf(totalDays);

                if (totalDays > 0)
                    timerText.setText(UiHelpers.newStringBuilderWith(days).append(" days left").toString());
                else if (totalHours == 0 && totalMinutes == 0)
                    timerText.setText(UiHelpers.newStringBuilderWith(seconds).append(" sec left").toString());
                else if (totalHours == 0 && totalMinutes > 0)
                    timerText.setText(UiHelpers.newStringBuilderTriple(minutes, "m ", seconds).append("s left").toString());
                else
                    timerText.setText(UiHelpers.concatFourStrings(hours,"h ",minutes,"m left"));
            } else
                timerText.setText(getString(R.string.zero_sec_left));
        }
        /**
         * Stops the shared timer, then shows a full-screen deadline dialog whose button dismisses
         * it, empties the code typed on WeeklyContestCodeActivity and closes this screen.
         */
        @Override
        public void onFinish() {
            timerText.setText(getString(R.string.zero_sec_left));
            if (timer != null) {
                timer.cancel();
            }
            android.view.LayoutInflater factory = LayoutInflater.from(JoinWeeklyContestWithCodeActivity.this);
            View alertView = factory.inflate(R.layout.cw_dialog_deadline_pass, null);
            Dialog alert = new Dialog(JoinWeeklyContestWithCodeActivity.this, 2);
            Button ok = (Button) UiHelpers.inflateDialogContent(alert, alertView, false, R.id.btnJoinContestConfirm);
            TextView txtMsg = (TextView) alertView.findViewById(R.id.txt_deadline_message);
            txtMsg.setText(getString(R.string.deadline_error_message));
            ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    // Relies on WeeklyContestCodeActivity having assigned its static field in its
                    // onCreate.
                    WeeklyContestCodeActivity.contestCodeInput.setText("");
                    finish();
                }
            });
            Objects.requireNonNull(alert.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // show() throws BadTokenException when the activity's window is no longer valid, for
            // example once the screen has been left; catching it keeps the timer callback from
            // crashing the app.
            try {
                alert.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }

    /**
     * Binds the views and sets up a vertical list for teamRecycler, then loads the contest ids and
     * code.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_join_weekly_contest_code);

        headerText = (TextView) findViewById(R.id.txtContestHeader);
        teamImage = (ImageView) findViewById(R.id.imgJoinContestTeam1);
        teamName = (TextView) findViewById(R.id.txtJoinContestTeam1);
        timerText = (TextView) findViewById(R.id.txtContestTimer);
        teamRecycler = (RecyclerView) findViewById(R.id.recyclerSwitchTeam);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.llSwitcheTeamBottom);
        createTeamButton = (Button) findViewById(R.id.btnSwitchCreateTeam);
        switchTeamsButton = (Button) findViewById(R.id.btnSwitchTeams);
        progressBar = (ProgressBar) findViewById(R.id.progressSwitchTeam);
        progressDialog = new ProgressDialog(JoinWeeklyContestWithCodeActivity.this);

        teamRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Saved state is read first and intent extras second, so extras win whenever present. The
        // two sources use different keys for the contest id and code ("CONTESTID" or "contest_id",
        // "CONTEST_CODE" or "contestCode"). An extras bundle that lacks a key overwrites the
        // restored value with null or 0.
        Bundle b = savedInstanceState;
        if (b != null) {
            gameWeekId = savedInstanceState.getString("GWID");
            contestId = savedInstanceState.getInt("CONTESTID");
            wcmId = savedInstanceState.getInt("wCMID");
            contestCode = savedInstanceState.getString("CONTEST_CODE");
        }

        b = getIntent().getExtras();
        if (b != null) {
            gameWeekId = b.getString("GWID");
            contestId = b.getInt("contest_id");
            wcmId = b.getInt("wCMID");
            contestCode = b.getString("contestCode");
        }
    }

    /**
     * Runs on every resume, so returning from WeeklyCreateTeamActivity requests the team list
     * again. The header and button labels are set right after the asynchronous request is queued
     * and do not wait for JoinContestCallback16.
     */
    @Override
    public void onResume() {
        super.onResume();
        progressBar.setVisibility(View.VISIBLE);

        ApiClient3.create
                (PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklySwitchMyTeam(PrefsManager.getInstance().getString("user_id", ""), gameWeekId, contestId, wcmId, 1)
                .enqueue(new JoinContestCallback16(this));
        headerText.setText(getString(R.string.join));
        switchTeamsButton.setText(getString(R.string.join_contest));

    }

    /**
     * Loads the chosen team's players for this game week and passes team id, number and captain on
     * to ContestRecordsCallback; the user id defaults to "0" here, while the other requests
     * default to an empty string.
     */
    @Override
    public void onTeamSelected(PlayerData team) {

        int wcTeamId = team.getWcTeamId();
        String teamNo = team.getTeamNo();
        String teamCapt = team.getCaptain();

        // Touches outside the dialog can't dismiss it while the request is in flight.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.create
                (PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""))
                .getWeeklyMatchPlayers(gameWeekId, 0, String.valueOf(wcTeamId),
                        PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ContestRecordsCallback(this, wcTeamId, teamNo, teamCapt));
    }

    /**
     * The request carries only the user id and contest code; wcTeamId is not sent but is handed,
     * with this activity, to WeeklyContestCodeCallback.
     */
    public final void joinContest(int wcTeamId) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.create
                (PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""))
                .confirmWeeklyPrivateContestJoin("0", PrefsManager.getInstance().getString("user_id", ""),
                        0, 0, 0, contestCode, 1)
                .enqueue(new WeeklyContestCodeCallback(this, wcTeamId));
    }

    /**
     * Written under the keys onCreate reads from savedInstanceState, which differ from the intent
     * extra keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("GWID", gameWeekId);
        outState.putInt("CONTESTID", contestId);
        outState.putInt("wCMID", wcmId);
        outState.putString("CONTEST_CODE", contestCode);
    }

    /**
     * Cancels the static timer so no later tick writes into this screen's views, and the next
     * instance starts with no timer.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewClick(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.imgJoinContestBack:
                finish();
                break;
            case R.id.btnSwitchCreateTeam:
                // The deadline test compares the displayed label with the literal text, ignoring
                // case; any other label counts as time remaining.
                if (UiHelpers.isTextEqualIgnoreCase(timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time");
                    WeeklyContestCodeActivity.contestCodeInput.setText("");
                    finish();
                } else {
                    if (teams == null) {
                        break;
                    }
                    // Six or more existing teams blocks creating another; otherwise
                    // WeeklyCreateTeamActivity opens in insert mode with an empty team number and
                    // contest id 0.
                    if (teams.size() >= 6) {
                        ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                    } else {
                        i = new Intent(JoinWeeklyContestWithCodeActivity.this, WeeklyCreateTeamActivity.class)
                                .putExtra("GWID", gameWeekId)
                                .putExtra("wctid", "0")
                                .putExtra("insertTEAM", true)
                                .putExtra("editTeam", false)
                                .putExtra("cloneTeam", false)
                                .putExtra("teamNo", "")
                                .putExtra("apply_join", "no")
                                .putExtra("contest_id", 0);
                        startActivity(i);
                    }
                }
                break;
            case R.id.btnSwitchTeams:
                if (UiHelpers.isTextEqualIgnoreCase(timerText, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time");
                    WeeklyContestCodeActivity.contestCodeInput.setText("");
                    finish();
                } else {
                    // Keeps the id of the last selected team with getJoined() == 0. Selecting
                    // unjoined teams 11 then 12 gives 12. A selection with only joined teams, or
                    // none at all, leaves 0 and shows the toast.
                    int teamId = 0;
                    for (int x = 0; x < selectedTeams.size(); x++) {
                        if (selectedTeams.get(x).getJoined() == 0) {
                            teamId = selectedTeams.get(x).getWcTeamId();
                        }
                    }
                    if (teamId <= 0) {
                        ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                    } else {
                        // With no joined teams and a limit of 0, the join button leads to team
                        // creation instead of joinContest.
                        if (joinedTeamCount == 0 && maxSelectableTeams == 0) {
                            i = new Intent(JoinWeeklyContestWithCodeActivity.this, WeeklyCreateTeamActivity.class)
                                    .putExtra("GWID", gameWeekId)
                                    .putExtra("wctid", "0")
                                    .putExtra("insertTEAM", true)
                                    .putExtra("editTeam", false)
                                    .putExtra("cloneTeam", false)
                                    .putExtra("teamNo", "")
                                    .putExtra("apply_join", "no")
                                    .putExtra("contest_id", 0);
                            startActivity(i);
                        } else {
                            joinContest(teamId);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Static and takes the activity only to resolve the colour. SocketTimeoutException is itself
     * an IOException, so it is excluded first and shown as the generic error; other IOExceptions
     * get the connection message.
     */
    public static void showError(final JoinWeeklyContestWithCodeActivity activity, final Throwable e) {
        int color;
        String text;
        if ((e instanceof IOException) && !(e instanceof SocketTimeoutException)) {
            text = "Please check your internet connection..";
            color = activity.getResources().getColor(R.color.red);
        } else {
            text = "Oops something went wrong";
            color = activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(text, color);
    }
}
