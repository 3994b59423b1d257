/*
 * Hosts the team-building screen for one fixture. onCreate gathers the fixture, team and contest
 * parameters from saved state and launch extras into mostly static fields, shows a loading dialog,
 * and requests the match's players, handing the response to CreateTeamCallback2. Each fragment
 * passed to showFragment is added to one container and recorded on backStack, and the newest
 * becomes fragmentListener, so clicks reach it before this activity's own back and info handling.
 * onBackPressed unwinds backStack in step with the fragment manager. DeadlineTimer, once assigned
 * to timer, counts down into headerText and covers the screen with a dialog when time runs out.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.BaseApplication;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import unnamed.ApiClient;
import unnamed.BaseActivity4;
import unnamed.CreateTeamCallback2;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.SportsItem;
import unnamed.PrefsManager;
import unnamed.TeamSelectionFragment2;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class CreateTeamActivity extends BaseActivity4 implements ViewClickListener {
    public String matchDate;
    public String matchTime;
    public ProgressDialog progressDialog;
    /**
     * Records the fragments added by showFragment, newest on top, so back navigation can tell
     * which fragment should receive clicks next.
     */
    public Stack<FragmentEntry> backStack = new Stack();
    public Fragment currentFragment;
    /**
     * Set together with currentFragment whenever the visible fragment changes. Every fragment
     * passed to showFragment or left on top of backStack must implement ViewClickListener, or the
     * cast throws ClassCastException.
     */
    public ViewClickListener fragmentListener;
    public TextView headerText;
    /**
     * These fields are static, so every instance of the activity shares them and other classes can
     * read them without a reference. onSaveInstanceState writes them out and onCreate reads them
     * back.
     */
    public static int teamId1;
    public static int teamId2;
    public static List<SportsItem> matchPlayers;
    /**
     * The defaults of "0", "", 0 and false hold only until onCreate reads a bundle or extras. A
     * key missing from either source yields null, false or 0 and replaces the default.
     */
    public static String teamId = "0";
    public static String leagueId = "0";
    public static String team1Name;
    public static String team1Logo;
    public static String team2Logo;
    public static String team2Name;
    public static List<SportsItem> selectablePlayers = new ArrayList<SportsItem>();
    public static boolean insertTeam = false;
    public static boolean editTeam = false;
    public static boolean cloneTeam = false;
    public static String teamNo = "";
    public static String fixtureId = "";
    public static String applyToJoin = "";
    public static int contestId = 0;
    public static int mcmId = 0;
    public static int privateContest = 0;
    public static int privateContestCode = 0;
    public String serverTime;
    public String serverDate;
    /**
     * Cancelled in onDestroy, so tick and finish callbacks stop touching headerText once the
     * activity is gone.
     */
    public DeadlineTimer timer;

    /**
     * The fragment is added rather than replacing the current one, so earlier fragments stay in
     * the container beneath it. It is tagged with its class name and then pushed on backStack,
     * keeping that stack in step with the transaction.
     */
    public void showFragment(Fragment fragment) {
        // The cast runs before the transaction, so a fragment that does not implement
        // ViewClickListener throws before anything is added.
        this.fragmentListener = (ViewClickListener) fragment;
        this.currentFragment = fragment;
        BaseApplication application = BaseApplication.instance;
        FragmentManager3 fragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper beginTransaction = UiHelpers.createWithAnimations(fragmentManager, fragmentManager, 0, R.anim.exit, R.anim.pop_enter, 0);
        beginTransaction.add(R.id.createTeamContainer, fragment, fragment.getClass().getName());
        beginTransaction.commit();
        UiHelpers.pushFragmentToStack(fragment, this.backStack);
    }

    @Override
    public void onBackPressed() {
        // Both stacks must be non-empty before anything is popped, so the fragment manager and
        // backStack each lose one entry together.
        if (getFragmentManagerCompat().getBackStackEntryCount() > 0) {
            if (!this.backStack.isEmpty()) {
                getFragmentManagerCompat().popBackStack();
                this.backStack.pop();
                // If the pop emptied backStack, fragmentListener and currentFragment keep the
                // popped fragment.
                if (!this.backStack.isEmpty()) {
                    Fragment fragment = this.backStack.peek().fragment;
                    this.fragmentListener = (ViewClickListener) fragment;
                    this.currentFragment = fragment;
                }
            }
        } else {
            // This branch is reached only when the fragment manager reports zero entries, so with
            // i <= 0 the loop issues one pop request.
            for (int i = 0; i <= getFragmentManagerCompat().getBackStackEntryCount(); i++) {
                getFragmentManagerCompat().popBackStack();
            }
            // If the team selection fragment is current, back leaves the screen. Otherwise, once
            // matchPlayers is set, a fresh TeamSelectionFragment2 is shown on top. If matchPlayers
            // is still null and another fragment is current, back does nothing.
            if (this.currentFragment instanceof TeamSelectionFragment2) {
                finish();
                super.onBackPressed();
            } else if (matchPlayers != null) {
                showFragment(new TeamSelectionFragment2());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bs_activity_create_team);
        // Saved state is read first and launch extras second. For the keys both sources carry
        // (fixture, team, the three flags, team number, apply-to-join and contest fields) the
        // extras win. Match time, dates, team details, league and both player lists come only from
        // saved state.
        if (bundle != null) {
            fixtureId = bundle.getString("FixureID");
            teamId = bundle.getString("TEAMID");
            insertTeam = bundle.getBoolean("TEAMINSERT");
            editTeam = bundle.getBoolean("TEAMEDIT");
            cloneTeam = bundle.getBoolean("TEAMCLONE");
            teamNo = bundle.getString("TEAMNO");
            applyToJoin = bundle.getString("APPPLYTOJOIN");
            contestId = bundle.getInt("CONTESTID");
            mcmId = bundle.getInt("MCMID");
            privateContest = bundle.getInt("PRIVATECONTEST");
            privateContestCode = bundle.getInt("PRIVATECONTESTCODE");
            this.matchTime = bundle.getString("MATCHTIME");
            this.matchDate = bundle.getString("MATCHDATE");
            this.serverDate = bundle.getString("SERVERDATE");
            this.serverTime = bundle.getString("SERVERTIME");
            teamId1 = bundle.getInt("TEAMID1");
            teamId2 = bundle.getInt("TEAMID2");
            team1Name = bundle.getString("TEAMID1NAME");
            team2Name = bundle.getString("TEAMID2NAME");
            team1Logo = bundle.getString("TEAMID1LOGO");
            team2Logo = bundle.getString("TEAMID2LOGO");
            leagueId = bundle.getString("LEAGUEID");
            // The unchecked casts accept whatever list was serialized in onSaveInstanceState; a
            // missing key gives null.
            matchPlayers = (List) bundle.getSerializable("matchPlayersList");
            selectablePlayers = (List) bundle.getSerializable("selectableItemP");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fixtureId = extras.getString("FixureID");
            // These extra keys differ from the saved-state keys, for example "team_id" versus
            // "TEAMID", so each source has to be written with its own set.
            teamId = extras.getString("team_id");
            insertTeam = extras.getBoolean("insertTEAM");
            editTeam = extras.getBoolean("editTeam");
            cloneTeam = extras.getBoolean("cloneTeam");
            teamNo = extras.getString("teamNo");
            applyToJoin = extras.getString("apply_join");
            contestId = extras.getInt("contest_id");
            mcmId = extras.getInt("BMCMID");
            privateContest = extras.getInt("privatecontest");
            privateContestCode = extras.getInt("privatecontestcode");
        }
        this.progressDialog = new ProgressDialog(this);
        this.headerText = (TextView) findViewById(R.id.txtCreateTeamHeader);
        if (!isFinishing() && this.progressDialog != null) {
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        }
        // The two stored preference strings go to ApiClient.getService, and the stored user id
        // goes into the request along with fixtureId and teamId. The call is asynchronous, and
        // CreateTeamCallback2 is given this activity to act on the result.
        ApiClient.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getMatchPlayers(fixtureId, teamId, PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new CreateTeamCallback2(this));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("FixureID", fixtureId);
        bundle.putString("TEAMID", teamId);
        bundle.putBoolean("TEAMINSERT", insertTeam);
        bundle.putBoolean("TEAMEDIT", editTeam);
        bundle.putBoolean("TEAMCLONE", cloneTeam);
        bundle.putString("TEAMNO", teamNo);
        bundle.putString("APPPLYTOJOIN", applyToJoin);
        bundle.putInt("CONTESTID", contestId);
        bundle.putInt("MCMID", mcmId);
        bundle.putInt("PRIVATECONTEST", privateContest);
        bundle.putInt("PRIVATECONTESTCODE", privateContestCode);
        bundle.putString("MATCHTIME", this.matchTime);
        bundle.putString("MATCHDATE", this.matchDate);
        bundle.putString("SERVERDATE", this.serverDate);
        bundle.putString("SERVERTIME", this.serverTime);
        bundle.putInt("TEAMID1", teamId1);
        bundle.putInt("TEAMID2", teamId2);
        bundle.putString("TEAMID1NAME", team1Name);
        bundle.putString("TEAMID2NAME", team2Name);
        bundle.putString("TEAMID1LOGO", team1Logo);
        bundle.putString("TEAMID2LOGO", team2Logo);
        bundle.putString("LEAGUEID", leagueId);
        bundle.putSerializable("matchPlayersList", (Serializable) matchPlayers);
        bundle.putSerializable("selectableItemP", (Serializable) selectablePlayers);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further callbacks that would update views and
        // open a dialog on a destroyed activity.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onViewClick(View view) {
        // The current fragment sees every click before back or info is handled here.
        // fragmentListener is set by showFragment; until then, clicks are handled only here.
        if (this.fragmentListener != null) {
            this.fragmentListener.onViewClick(view);
        }
        switch (view.getId()) {
            case R.id.imgCreateTeamBack:
                onBackPressed();
                return;
            case R.id.imgCreateTeamInfo:
                // Opens the how-to-play page in InfoWebViewDetails, passing its address under
                // "webview_url" and the localized title under "webview_title".
                startActivity(new Intent(this, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.fantasy.example/fb-howtoplay-mobile/").putExtra("webview_title", getString(R.string.how_to_play)));
                return;
            default:
                return;
        }
    }

    public class DeadlineTimer extends CountDownTimer {
        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            CreateTeamActivity.this.headerText.setText(CreateTeamActivity.this.getString(R.string.zero_sec_left));
            if (CreateTeamActivity.this.timer != null) {
                CreateTeamActivity.this.timer.cancel();
            }
            View dialogView = LayoutInflater.from(CreateTeamActivity.this).inflate(R.layout.bs_dialog_deadline_pass, null);
            Dialog dialog = new Dialog(CreateTeamActivity.this, 2);
            // The view returned by the helper is cast to Button and receives the click listener
            // below.
            Button button = (Button) UiHelpers.inflateDialogContent(dialog, dialogView, false, R.id.btnJoinContestConfirm);
            ((TextView) dialogView.findViewById(R.id.txt_deadline_message)).setText(CreateTeamActivity.this.getString(R.string.deadline_error_message));
            button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    dialog.dismiss();
                    CreateTeamActivity.this.finish();
                }
            });
            // The dialog fills the window. requireNonNull throws if the
            // dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // show() throws BadTokenException when the activity's window token is no longer valid.
            // The exception is swallowed so the timer callback does not crash.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String text;
            // A remainder of zero or less falls through to the zero-seconds label.
            if (millisUntilFinished > 0) {
                int days = (int) (millisUntilFinished / 86400000);
                int seconds = ((int) (millisUntilFinished / 1000)) % 60;
                int minutes = (int) ((millisUntilFinished / 60000) % 60);
                int hours = (int) ((millisUntilFinished / 3600000) % 24);
                // The "00" pattern pads to two digits, so 5 becomes "05"; the days count is not
                // padded.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                String daysText = String.valueOf(days);
                String secondsText = decimalFormat.format(seconds);
                String minutesText = decimalFormat.format(minutes);
                String hoursText = decimalFormat.format(hours);
                CreateTeamActivity.this.headerText.setText(hoursText.concat(" h ").concat(minutesText).concat(" m ").concat(secondsText).concat(" s"));
                if (days > 0) {
                    CreateTeamActivity.this.headerText.setText(UiHelpers.newStringBuilderWith(daysText).append(" days left").toString());
                } else if (hours == 0 && minutes == 0) {
                    CreateTeamActivity.this.headerText.setText(UiHelpers.newStringBuilderWith(secondsText).append(" sec left").toString());
                } else if (hours == 0 && minutes > 0) {
                    CreateTeamActivity.this.headerText.setText(UiHelpers.newStringBuilderTriple(minutesText, "m ", secondsText).append("s left").toString());
                } else {
                    CreateTeamActivity.this.headerText.setText(UiHelpers.concatFourStrings(hoursText, "h ", minutesText, "m left"));
                }
            } else {
                TextView headerView = CreateTeamActivity.this.headerText;
                text = CreateTeamActivity.this.getString(R.string.zero_sec_left);
                headerView.setText(text);
            }
        }
    }

}
