/*
 * Lets a user pick one of their teams and join, or rejoin, a contest identified by a code, while a
 * countdown runs to the contest deadline. onCreate takes the fixture id, contest id, bmcmId and
 * code from saved state and then from the launching intent. Each onResume enqueues a switchMyTeam
 * request whose response goes to ContestStatusCallback. Taps on the join button pick a selected,
 * not yet joined team and pass it to joinContestWithTeam, which looks the contest up by code
 * through JoinContestCallback4. The static countDownTimer is shared with ContestDeadlineTimer;
 * when it finishes it shows a deadline dialog and closes the screen.
 */
package com.solrerix.bigshot.activity_bs.fantasymp;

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

import unnamed.ApiClient;
import unnamed.BaseActivity4;
import unnamed.ContestResponse5;
import unnamed.ContestStatusCallback;
import unnamed.JoinContestCallback11;
import unnamed.JoinContestCallback4;
import unnamed.PrefsManager;
import unnamed.ResultData;
import unnamed.TeamAdapter;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class JoinContestWithCodeActivity extends BaseActivity4 implements ViewClickListener, TeamAdapter.Listener {
    /**
     * Static, so it is not tied to one activity instance; onDestroy cancels it, and onFinish
     * cancels it as well before showing the deadline dialog.
     */
    public static ContestDeadlineTimer countDownTimer;
    public TextView txtTimer, txtHeader;
    public ImageView imgTeam1, imgTeam2;
    public TextView txtTeam1, txtTeam2;
    public RecyclerView recyclerTeams;
    public Button btnSwitchTeams;
    public ProgressBar progressBar;
    public List<ResultData> teams;
    public ProgressDialog progressDialog;
    public List<ContestResponse5> items;
    public String fixtureId = "", contestCode = "";
    public TeamAdapter adapter;
    /**
     * All four start at 0. rejoinCount picks the labels in onResume and caps how many teams
     * onTeamSelected lets the user tick; pendingCount and rejoinCount together decide whether the
     * join button joins or opens team creation.
     */
    public int contestId = 0, bmcmId = 0, pendingCount = 0, rejoinCount = 0;
    /**
     * Teams the user has ticked, kept in step with each team's selected flag by onTeamSelected;
     * the join button uses the last entry here whose joined value is 0.
     */
    public ArrayList<ResultData> selectedTeams = new ArrayList<>();

    // Shows a toast for a failed request, telling connection problems apart from other errors.
    public static void handleFailure(JoinContestWithCodeActivity activity, Throwable throwable) {
        int color;
        String message;
        // SocketTimeoutException is a subclass of IOException, so it is excluded here to make
        // timeouts fall through to the generic message rather than the connection one.
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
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
        setContentView(R.layout.bs_activity_join_contest_with_code);
        txtHeader = findViewById(R.id.txtContestHeader);
        imgTeam1 = findViewById(R.id.imgJoinContestTeam1);
        imgTeam2 = findViewById(R.id.imgJoinContestTeam2);
        txtTeam1 = findViewById(R.id.txtJoinContestTeam1);
        txtTeam2 = findViewById(R.id.txtJoinContestTeam2);
        txtTimer = findViewById(R.id.txtContestTimer);
        recyclerTeams = findViewById(R.id.recyclerSwitchTeam);
        LinearLayout llSwitcheTeamBottom = findViewById(R.id.llSwitcheTeamBottom);
        Button btnSwitchCreateTeam = findViewById(R.id.btnSwitchCreateTeam);
        btnSwitchTeams = findViewById(R.id.btnSwitchTeams);
        progressBar = findViewById(R.id.progressSwitchTeam);
        progressDialog = new ProgressDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerTeams.setLayoutManager(linearLayoutManager);

        // Saved state is read first and intent extras second, so extras win whenever the intent
        // still carries them; the two sources use different keys for the contest id ("CONTESTID"
        // and "contest_id").
        if (savedInstanceState != null) {
            fixtureId = savedInstanceState.getString("FixureID");
            contestId = savedInstanceState.getInt("CONTESTID");
            bmcmId = savedInstanceState.getInt("BMCMID");
            contestCode = savedInstanceState.getString("CONTEST_CODE");
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fixtureId = extras.getString("FixureID");
            contestId = extras.getInt("contest_id");
            bmcmId = extras.getInt("BMCMID");
            contestCode = extras.getString("contestCode");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the team creation screen sends the team
        // request again and shows the progress bar while it is pending.
        progressBar.setVisibility(View.VISIBLE);
        PrefsManager userPrefs = PrefsManager.getInstance();
        PrefsManager headerPrefs = PrefsManager.getInstance();
        PrefsManager basicPrefs = PrefsManager.getInstance();
        ApiClient.create(headerPrefs.getString("someStringH", ""), basicPrefs.getString("someStringUB", "")).switchMyTeam(userPrefs.getString("user_id", ""), fixtureId, contestId, bmcmId, 1).enqueue(new ContestStatusCallback(this));

        // rejoinCount is read here before the enqueued response above can arrive, so the labels
        // reflect the value held at resume time.
        if (rejoinCount > 0) {
            txtHeader.setText(getString(R.string.rejoin));
            btnSwitchTeams.setText(getString(R.string.rejoin));
        } else {
            txtHeader.setText(getString(R.string.join));
            btnSwitchTeams.setText(getString(R.string.join_contest));
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks and onFinish, so the timer does not write to views or
        // open a dialog for a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void joinContest(ResultData resultData) {
        int teamId = resultData.getTeamId();
        String teamName = resultData.getTeamName();
        String pic = resultData.getTeamPic();
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        PrefsManager headerPrefs = PrefsManager.getInstance();
        PrefsManager basicPrefs = PrefsManager.getInstance();
        PrefsManager userPrefs = PrefsManager.getInstance();
        ApiClient.create(headerPrefs.getString("someStringH", ""), basicPrefs.getString("someStringUB", "")).getMatchPlayers(fixtureId, String.valueOf(teamId), userPrefs.getString("user_id", ""), 1).enqueue(new JoinContestCallback11(this, teamId, teamName, pic));
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSwitchCreateTeam:
                // Compares the timer text, ignoring case, with exactly "0 sec left"; the seconds
                // branch of onTick writes two digits, e.g. "05 sec left", so only that exact text
                // counts as out of time.
                if (UiHelpers.isTextEqualIgnoreCase(this.txtTimer, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time");
                    // Clears the code field of ContestCodeActivity so the code entry screen is
                    // empty when this one finishes.
                    ContestCodeActivity.contestCodeInput.setText("");
                    finish();
                    return;
                } else if (teams != null && teams.size() >= 6) {
                    ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                    return;
                } else {
                    // Opens team creation in insert mode with team_id "0" and contest_id 0, so the
                    // new team is not tied to this contest.
                    startActivity(new Intent(this, CreateTeamActivity.class).putExtra("FixureID", fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                    return;
                }
            case R.id.btnSwitchTeams:
                if (UiHelpers.isTextEqualIgnoreCase(this.txtTimer, "0 sec left")) {
                    ToastUtils.show("Sorry, you're out of time");
                    ContestCodeActivity.contestCodeInput.setText("");
                    finish();
                    return;
                }
                int teamId = 0;
                // Keeps the last unjoined entry; e.g. selected teams 3 (joined 0), 7 (joined 1)
                // and 9 (joined 0) give 9. An empty list leaves 0.
                for (int i = 0; i < selectedTeams.size(); i++) {
                    if (selectedTeams.get(i).getJoined() == 0) {
                        teamId = selectedTeams.get(i).getTeamId();
                    }
                }
                // A team id of 0 or less means no usable team was ticked, so the join is refused.
                if (teamId <= 0) {
                    ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                    return;
                } else if (pendingCount == 0 && rejoinCount == 0) {
                    startActivity(new Intent(this, CreateTeamActivity.class).putExtra("FixureID", fixtureId).putExtra("team_id", "0").putExtra("insertTEAM", true).putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "").putExtra("apply_join", "no").putExtra("contest_id", 0));
                    return;
                } else {
                    joinContestWithTeam(teamId);
                    return;
                }
            case R.id.imgJoinContestBack:
                finish();
                return;
            default:
                return;
        }
    }

    /**
     * Shows the loading dialog and fetches contest details by contestCode, passing "0" and zeros
     * for the other ids; JoinContestCallback4 carries teamId on to the join step.
     */
    public final void joinContestWithTeam(int teamId) {
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        PrefsManager headerPrefs = PrefsManager.getInstance();
        PrefsManager basicPrefs = PrefsManager.getInstance();
        PrefsManager userPrefs = PrefsManager.getInstance();
        ApiClient.create(headerPrefs.getString("someStringH", ""), basicPrefs.getString("someStringUB", "")).getContestDetails("0", userPrefs.getString("user_id", ""), 0, 0, 0, contestCode, 1).enqueue(new JoinContestCallback4(this, teamId));
    }

    @Override
    public void onTeamSelected(int position) {
        // Teams with a joined value above 0 cannot be ticked or unticked.
        if (teams.get(position).getJoined() <= 0) {
            // Caps selection at rejoinCount + 1 teams: once the list is larger than rejoinCount,
            // only a team whose selected flag is set can be tapped, which unticks it. E.g. with
            // rejoinCount 0 and one team ticked, tapping another team shows the toast, while
            // tapping the ticked one removes it.
            if (selectedTeams.size() > rejoinCount) {
                if (teams.get(position).getSelected() > 0) {
                    // The adapter highlight, the selectedTeams list and the team's selected flag
                    // are updated together; the flag is what the check above reads.
                    adapter.toggleSelection(position);
                    if (!selectedTeams.contains(teams.get(position))) {
                        selectedTeams.add(teams.get(position));
                        teams.get(position).setSelected(1);
                        return;
                    }
                    selectedTeams.remove(teams.get(position));
                    teams.get(position).setSelected(0);
                    return;
                }
                ToastUtils.show("You can select only 1 Team", getResources().getColor(R.color.orange_1));
                return;
            }
            // Below the cap any unjoined team toggles: it is added and flagged 1 if absent,
            // otherwise removed and flagged 0.
            adapter.toggleSelection(position);
            if (!selectedTeams.contains(teams.get(position))) {
                selectedTeams.add(teams.get(position));
                teams.get(position).setSelected(1);
                return;
            }
            selectedTeams.remove(teams.get(position));
            teams.get(position).setSelected(0);
            return;
        }
        ToastUtils.show("Team already joined", getResources().getColor(R.color.orange_1));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys are the ones onCreate reads back from savedInstanceState.
        bundle.putString("FixureID", fixtureId);
        bundle.putInt("CONTESTID", contestId);
        bundle.putInt("BMCMID", bmcmId);
        bundle.putString("CONTEST_CODE", contestCode);
    }

    /**
     * Inner class, so it can update txtTimer and finish the enclosing activity.
     */
    public class ContestDeadlineTimer extends CountDownTimer {
        public ContestDeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // Shows days left, or hours and minutes, or minutes and seconds left until the deadline.
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // E.g. 3,725,000 ms gives days 0, hours 1, minutes 2, seconds 5, shown as "01h 02m
                // left"; 125,000 ms gives "02m 05s left"; 9,000 ms gives "09 sec left". Hours
                // include days times 24, but that total is only shown when days is 0.
                int days = (int) (millisUntilFinished / 86400000);
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / 60000) % 60);
                int hours = (int) ((millisUntilFinished / 3600000) % 24);
                hours += days * 24;
                DecimalFormat formatter = new DecimalFormat("00");
                String timeformat = formatter.format(minutes);
                String secondsformat = formatter.format(seconds);
                String hoursformat = formatter.format(hours);
                String daysformat = String.valueOf(days);

                String timerStr;
                // Any full day left shows only the day count, e.g. 90,061,000 ms gives "1 days
                // left".
                if (days > 0) {
                    timerStr = UiHelpers.newStringBuilderWith(daysformat).append(" days left").toString();
                    txtTimer.setText(timerStr);
                } else if (hours == 0 && minutes == 0) {
                    timerStr = UiHelpers.newStringBuilderWith(secondsformat).append(" sec left").toString();
                    txtTimer.setText(timerStr);
                } else if (hours == 0 && minutes > 0) {
                    timerStr = UiHelpers.newStringBuilderTriple(timeformat, "m ", secondsformat).append("s left").toString();
                    txtTimer.setText(timerStr);
                } else {
                    timerStr = UiHelpers.concatFourStrings(hoursformat, "h ", timeformat, "m left");
                    txtTimer.setText(timerStr);
                }
            } else {
                // A zero or negative remainder shows the zero text from resources.
                txtTimer.setText(getString(R.string.zero_sec_left));
            }
        }

        @Override
        public void onFinish() {
            // The zero text is written first because the click handlers read the timer text to
            // decide whether the deadline has passed.
            txtTimer.setText(getString(R.string.zero_sec_left));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            View view = LayoutInflater.from(JoinContestWithCodeActivity.this).inflate(R.layout.bs_dialog_deadline_pass, null);
            Dialog dialog = new Dialog(JoinContestWithCodeActivity.this, 2);
            Button btnJoinContestConfirm = (Button) UiHelpers.inflateDialogContent(dialog, view, false, R.id.btnJoinContestConfirm);
            ((TextView) view.findViewById(R.id.txt_deadline_message)).setText(getString(R.string.deadline_error_message));
            btnJoinContestConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Confirming the dialog clears the contest code input and closes this screen.
                    ContestCodeActivity.contestCodeInput.setText("");
                    finish();
                }
            });
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Dialog.show throws BadTokenException when the activity's window is gone; it is
            // ignored so a timer ending after the user left does not crash.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }
}
