/*
 * Runs the team-building flow for one fixture. onCreate loads launch parameters into mostly static
 * fields, shows a progress dialog and asks for the team players, whose response goes to a
 * CreateTeamCallback that holds this activity. Screens are swapped into one container by
 * showFragment, which records each on fragmentStack and makes it the receiver of forwarded clicks
 * through fragmentListener. Back handling pops that stack in step with the framework back stack.
 * DeadlineTimer writes the time left into the header and, when it finishes, shows a dialog whose
 * button closes the activity.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import unnamed.CreateTeamCallback;
import unnamed.FragmentEntry;
import unnamed.ApiClient4;
import unnamed.TeamSelectionFragment;
import unnamed.FragmentManager3;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.UiHelpers;
import unnamed.BaseActivity4;
import unnamed.FragmentManagerWrapper;
import unnamed.PlayerMatchInfo;

public class CreateTeamActivity extends BaseActivity4 implements ViewClickListener {
    /**
     * Both lists go into the saved-state bundle through a cast to Serializable, so whatever list
     * object is stored here at save time must be serializable or onSaveInstanceState throws
     * ClassCastException.
     */
    public static List<PlayerMatchInfo> selectablePlayers = new ArrayList<PlayerMatchInfo>();
    public static List<PlayerMatchInfo> matchPlayers;
    /**
     * These defaults last only until onCreate reads a bundle, because Bundle.getString returns
     * null for a missing key and so replaces them rather than keeping them.
     */
    public static String fixtureId = "", teamId = "0", leagueId = "0", teamNo = "";
    public static boolean insertTeam = false, editTeam = false, cloneTeam = false;
    public static String applyToJoin = "";
    public static int contestId = 0, mcmId = 0, privateContest = 0, privateContestCode = 0, teamId1, teamId2;
    public static String team1Name, team2Name, team1Logo, team2Logo;
    /**
     * Unlike the static fields, these are filled only from saved state; the launch extras never
     * set them.
     */
    public String matchTime, matchDate, serverTime, serverDate;
    public ProgressDialog progressDialog;
    public TextView headerView;
    public DeadlineTimer deadlineTimer;
    public Fragment currentFragment;
    /**
     * Mirrors the fragments pushed by showFragment; the top entry is the fragment that should
     * receive forwarded clicks.
     */
    public Stack<FragmentEntry> fragmentStack = new Stack<>();
    public ViewClickListener fragmentListener;

    /**
     * The fragment becomes the click target before the transaction commits, so it must implement
     * ViewClickListener or the cast throws ClassCastException; the replace is tagged with the
     * fragment's class name.
     */
    public void showFragment(Fragment fragment) {
        fragmentListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManager3 fragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction;
        transaction = UiHelpers.createWithAnimations(fragmentManager, fragmentManager, 0, R.anim.exit, R.anim.pop_enter, 0);
        transaction.replace(R.id.createTeamContainer, fragment, fragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(fragment, fragmentStack);
    }

    @Override
    public void onBackPressed() {
        // One framework pop is paired with one pop of fragmentStack, and the listener and current
        // fragment then move to the new top entry so clicks reach the screen now shown.
        if (getFragmentManagerCompat().getBackStackEntryCount() > 0) {
            // Guards the pop below, which throws EmptyStackException on an empty stack.
            if (fragmentStack.isEmpty())
                return;
            getFragmentManagerCompat().popBackStack();
            fragmentStack.pop();
            if (!fragmentStack.isEmpty()) {
                Fragment fragment = fragmentStack.peek().fragment;
                fragmentListener = (ViewClickListener) fragment;
                currentFragment = fragment;
            }
        } else {
            for(int i=0;i<=getFragmentManagerCompat().getBackStackEntryCount();i++){
                getFragmentManagerCompat().popBackStack();
            }
            // With no framework back entries, back from team selection stops the timer and ends
            // the activity; back from any other screen returns to a new TeamSelectionFragment, but
            // only once matchPlayers has been loaded.
            if (currentFragment instanceof TeamSelectionFragment) {
                if (deadlineTimer != null)
                    deadlineTimer.cancel();
                finish();
                super.onBackPressed();
            } else if (matchPlayers != null) {
                showFragment(new TeamSelectionFragment());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_create_team);
        // Saved state is read first and launch extras second, so wherever both supply a value the
        // intent wins; the two sources use different key names for the same fields.
        if (savedInstanceState != null) {
            fixtureId = savedInstanceState.getString("FixureID");
            teamId = savedInstanceState.getString("TEAMID");
            insertTeam = savedInstanceState.getBoolean("TEAMINSERT");
            editTeam = savedInstanceState.getBoolean("TEAMEDIT");
            cloneTeam = savedInstanceState.getBoolean("TEAMCLONE");
            teamNo = savedInstanceState.getString("TEAMNO");
            applyToJoin = savedInstanceState.getString("APPPLYTOJOIN");
            contestId = savedInstanceState.getInt("CONTESTID");
            mcmId = savedInstanceState.getInt("MCMID");
            privateContest = savedInstanceState.getInt("PRIVATECONTEST");
            privateContestCode = savedInstanceState.getInt("PRIVATECONTESTCODE");
            matchTime = savedInstanceState.getString("MATCHTIME");
            matchDate = savedInstanceState.getString("MATCHDATE");
            serverDate = savedInstanceState.getString("SERVERDATE");
            serverTime = savedInstanceState.getString("SERVERTIME");
            teamId1 = savedInstanceState.getInt("TEAMID1");
            teamId2 = savedInstanceState.getInt("TEAMID2");
            team1Name = savedInstanceState.getString("TEAMID1NAME");
            team2Name = savedInstanceState.getString("TEAMID2NAME");
            team1Logo = savedInstanceState.getString("TEAMID1LOGO");
            team2Logo = savedInstanceState.getString("TEAMID2LOGO");
            leagueId = savedInstanceState.getString("LEAGUEID");
            // These unchecked casts rely on onSaveInstanceState having stored List objects under
            // these keys.
            matchPlayers = (List<PlayerMatchInfo>) savedInstanceState.getSerializable("matchPlayersList");
            selectablePlayers = (List<PlayerMatchInfo>) savedInstanceState.getSerializable("selectableItemP");

        }
        Bundle infoData = getIntent().getExtras();
        if (infoData != null) {
            fixtureId = infoData.getString("FixureID");
            teamId = infoData.getString("team_id");
            insertTeam = infoData.getBoolean("insertTEAM");
            editTeam = infoData.getBoolean("editTeam");
            cloneTeam = infoData.getBoolean("cloneTeam");
            teamNo = infoData.getString("teamNo");
            applyToJoin = infoData.getString("apply_join");
            contestId = infoData.getInt("contest_id");
            mcmId = infoData.getInt("BMCMID");
            privateContest = infoData.getInt("privatecontest");
            privateContestCode = infoData.getInt("privatecontestcode");
        }

        progressDialog = new ProgressDialog(this);

        headerView = (TextView) findViewById(R.id.txtCreateTeamHeader);

        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // The request is asynchronous, so onCreate returns with just the progress dialog showing;
        // the reply is handled by CreateTeamCallback, which is given this activity.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getTeamPlayers(fixtureId, teamId, PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new CreateTeamCallback(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key here must match the one read in onCreate's restore branch; renaming only one
        // side silently loses that value on recreation.
        super.onSaveInstanceState(outState);
        outState.putString("FixureID", fixtureId);
        outState.putString("TEAMID", teamId);
        outState.putBoolean("TEAMINSERT", insertTeam);
        outState.putBoolean("TEAMEDIT", editTeam);
        outState.putBoolean("TEAMCLONE", cloneTeam);
        outState.putString("TEAMNO", teamNo);
        outState.putString("APPPLYTOJOIN", applyToJoin);
        outState.putInt("CONTESTID", contestId);
        outState.putInt("MCMID", mcmId);
        outState.putInt("PRIVATECONTEST", privateContest);
        outState.putInt("PRIVATECONTESTCODE", privateContestCode);
        outState.putString("MATCHTIME", matchTime);
        outState.putString("MATCHDATE", matchDate);
        outState.putString("SERVERDATE", serverDate);
        outState.putString("SERVERTIME", serverTime);
        outState.putInt("TEAMID1", teamId1);
        outState.putInt("TEAMID2", teamId2);
        outState.putString("TEAMID1NAME", team1Name);
        outState.putString("TEAMID2NAME", team2Name);
        outState.putString("TEAMID1LOGO", team1Logo);
        outState.putString("TEAMID2LOGO", team2Logo);
        outState.putString("LEAGUEID", leagueId);
        outState.putSerializable("matchPlayersList", (Serializable) matchPlayers);
        outState.putSerializable("selectableItemP", (Serializable) selectablePlayers);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the header or opening a dialog
        // after the activity is destroyed.
        if (deadlineTimer != null)
            deadlineTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onViewClick(View v) {
        // Every click goes to the current fragment before the header buttons are checked.
        // fragmentListener is only set by showFragment or back navigation, so a click before
        // either reaches only the header buttons.
        if (fragmentListener != null)
            fragmentListener.onViewClick(v);
        // Header buttons are checked after forwarding, so the back image takes the same path as
        // the system back button.
        switch (v.getId()) {
            case R.id.imgCreateTeamBack:
                onBackPressed();
                break;

            case R.id.imgCreateTeamInfo:
                startActivity(new Intent(this, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.sportsapp.example/kb-howtoplay-mobile/")
                        .putExtra("webview_title", getString(R.string.how_to_play)));
                break;
        }
    }

    /**
     * A non-static inner class, so ticks can write headerView and onFinish can finish this
     * activity.
     */
    public class DeadlineTimer extends CountDownTimer {
        public DeadlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished > 0) {
                // For 90,061,000 ms this gives days 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1
                // and seconds 90,061 % 60 = 1, so the header reads "1 days left".
                int days = (int) (millisUntilFinished / (1000l * 60 * 60 * 24));
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000*60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                DecimalFormat formatter = new DecimalFormat("00");
                String daysString = String.valueOf(days);
                String sec  = formatter.format(seconds);
                String min  = formatter.format(minutes);
                String hour = formatter.format(hours);
                headerView.setText(hour+" h "+min+" m "+sec+" s");
                // Show only the largest units that are still non-zero
                if (days > 0) {
                    headerView.setText(UiHelpers.newStringBuilderWith(daysString).append(" days left").toString());
                } else if (hours == 0 && minutes == 0) {
                    headerView.setText(UiHelpers.newStringBuilderWith(sec).append(" sec left").toString());
                } else if (hours == 0 && minutes > 0) {
                    // For 125,000 ms there are no days or hours, minutes 2 and seconds 5, which
                    // the "00" formatter pads to "02m 05s left".
                    headerView.setText(UiHelpers.newStringBuilderTriple(min,"m ",sec).append("s left").toString());
                }else {
                    headerView.setText(UiHelpers.concatFourStrings(hour,"h ",min,"m left"));
                }
            } else {
                // Reached only when a tick reports no time left.
                headerView.setText(getString(R.string.zero_sec_left));
            }
        }

        @Override
        public void onFinish() {
            // The deadline-passed dialog is the final step; its confirm button dismisses it and
            // then finishes the activity.
            headerView.setText(getString(R.string.zero_sec_left));
            if (deadlineTimer != null)
                deadlineTimer.cancel();
            LayoutInflater layoutInflater = LayoutInflater.from(CreateTeamActivity.this);
            View dialogBody = layoutInflater.inflate(R.layout.bs_dialog_deadline_pass, null);
            final Dialog myDialog = new Dialog(CreateTeamActivity.this, 2);
            Button init = (Button) UiHelpers.inflateDialogContent(myDialog, dialogBody, false, R.id.btnJoinContestConfirm);

            TextView txtmssg = (TextView) dialogBody.findViewById(R.id.txt_deadline_message);
            txtmssg.setText(getString(R.string.deadline_error_message));

            init.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog.dismiss();
                    finish();
                }
            });

            // requireNonNull throws NullPointerException if the dialog has no window, before any
            // layout is applied.
            Objects.requireNonNull(myDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            try {
                myDialog.show();
            } catch (WindowManager.BadTokenException e) {
                // The activity window is already gone; nothing to show the dialog on.
            }
        }
    }
}
