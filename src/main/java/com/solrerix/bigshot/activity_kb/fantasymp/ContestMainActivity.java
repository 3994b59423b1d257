/*
 * Hosts a match's contest screens in one container and routes navigation between them. onCreate
 * reads the fixture id and the entry mode from saved state and then from intent extras, so extras
 * override. It opens JoinedContestFragment6 for "ContestResume" and ContestListFragment6
 * otherwise, and that fragment serves as the root for back navigation. pushFragment and
 * replaceFragment both make the new fragment currentFragment and currentClickHandler and push it
 * on fragmentStack; onBackPressed pops that stack together with the fragment back stack. Each
 * click goes to the current fragment first, then the activity handles the header buttons. Static
 * views and ids are shared with the fragments.
 */
package com.solrerix.bigshot.activity_kb.fantasymp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.List;
import java.util.Stack;

import unnamed.DisplayUtils;
import unnamed.BaseActivity4;
import unnamed.ContestJoinTarget;
import unnamed.ContestListFragment6;
import unnamed.ContestCashFragment3;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.JoinedContestFragment6;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class ContestMainActivity extends BaseActivity4 implements ViewClickListener {

    /**
     * Kept in step with what is shown: both show methods push and onBackPressed pops, so after a
     * pop, peek() gives the fragment now on screen.
     */
    public Stack<FragmentEntry> fragmentStack = new Stack<>();
    /**
     * Every fragment shown here must implement ViewClickListener, or the casts in the show and
     * back methods throw ClassCastException.
     */
    public ViewClickListener currentClickHandler;
    public Fragment currentFragment;
    @SuppressLint("StaticFieldLeak")
    public static ImageView walletIcon, infoIcon;
    public static String fixtureId = "";
    @SuppressLint("StaticFieldLeak")
    public static TextView headerText, timerText;
    public String matchLiveFromContest = "";

    public static boolean isFirstLoad;
    /** The match's series, for the league table tab (set from the contest list). */
    public static int leagueId;
    public static int timerDays, pendingMcmId, pendingContestId, pendingTeamId;
    public LinearLayout mainLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_activity_contest_main);

        walletIcon = findViewById(R.id.imgContestWallet);
        infoIcon = findViewById(R.id.imgContestInfo);
        headerText = findViewById(R.id.txtContestHeader);
        timerText = findViewById(R.id.txtContestTimer);
        mainLayout = findViewById(R.id.lnCtMainActivity);
        ProgressDialog progressDialog = new ProgressDialog(ContestMainActivity.this);
        DisplayUtils.hideKeyboard(ContestMainActivity.this, mainLayout);

        // Saved values are read first and intent extras after, so the intent wins when it has
        // extras; a missing key gives null, which the later mode checks allow for.
        if (savedInstanceState != null) {
            fixtureId = savedInstanceState.getString("FixureID");
            matchLiveFromContest = savedInstanceState.getString("MATCH_LIVE_FROM_CONTEST");
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fixtureId = extras.getString("FixureID");
            matchLiveFromContest = extras.getString("matchLiveFromContest");
        }

        // Only an exact, case-insensitive "ContestResume" selects JoinedContestFragment6; any
        // other value or null gets the contest list.
        if (matchLiveFromContest != null && matchLiveFromContest.equalsIgnoreCase("ContestResume")) {
            Fragment fragment = new JoinedContestFragment6();
            replaceFragment(fragment);

        } else {
            Fragment fragment = new ContestListFragment6();
            replaceFragment(fragment);
        }

    }

    /**
     * Uses full enter, exit and pop animations and adds a back-stack entry named after the
     * fragment class, so Back returns to the previous screen.
     */
    public void pushFragment(Fragment newFragment) {
        currentClickHandler = (ViewClickListener) newFragment;
        currentFragment = newFragment;
        FragmentManager3 fragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(fragmentManager, fragmentManager, R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.contestMainContainer, newFragment, null);
        transaction.addToBackStack(newFragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(newFragment, fragmentStack);
    }

    /**
     * Adds no back-stack entry and uses only exit and pop-enter animations; the fragment is tagged
     * with its class name and still pushed on fragmentStack.
     */
    public void replaceFragment(Fragment newFragment) {
        currentClickHandler = (ViewClickListener) newFragment;
        currentFragment = newFragment;
        FragmentManager3 fragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(fragmentManager, fragmentManager, 0, R.anim.exit, R.anim.pop_enter, 0);
        transaction.replace(R.id.contestMainContainer, newFragment, newFragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(newFragment, fragmentStack);

    }

    @Override
    public void onBackPressed() {
        // If a non-root fragment is showing, one entry is popped from both stacks and the click
        // handler moves to the new top. If the root is showing, control falls through to finish,
        // and in list mode the list's static timer is cancelled first.
        if (getFragmentManagerCompat().getBackStackEntryCount() > 0) {
            if (matchLiveFromContest != null && matchLiveFromContest.equalsIgnoreCase("ContestResume")) {
                if (!(currentFragment instanceof JoinedContestFragment6)) {
                    if (fragmentStack.isEmpty()) return;
                    getFragmentManagerCompat().popBackStack();
                    fragmentStack.pop();
                    if (fragmentStack.isEmpty()) return;
                    FragmentEntry entry = fragmentStack.peek();
                    currentClickHandler = (ViewClickListener) entry.fragment;
                    currentFragment = entry.fragment;
                    return;
                }
            } else {
                if (!(currentFragment instanceof ContestListFragment6)) {
                    if (fragmentStack.isEmpty()) return;
                    getFragmentManagerCompat().popBackStack();
                    fragmentStack.pop();
                    if (fragmentStack.isEmpty()) return;
                    FragmentEntry entry = fragmentStack.peek();
                    currentClickHandler = (ViewClickListener) entry.fragment;
                    currentFragment = entry.fragment;
                    return;
                } else {
                    CountDownTimer countDownTimer = ContestListFragment6.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }

        } else {
            // With an empty back stack the loop still calls popBackStack at least once, because
            // the bound is inclusive. A non-root screen is then replaced by a fresh root instead
            // of closing the activity.
            for (int i = 0; i <= getFragmentManagerCompat().getBackStackEntryCount(); i++) {
                getFragmentManagerCompat().popBackStack();
            }
            if (matchLiveFromContest != null && matchLiveFromContest.equalsIgnoreCase("ContestResume")) {
                if (!(currentFragment instanceof JoinedContestFragment6)) {
                    Fragment fragment = new JoinedContestFragment6();
                    replaceFragment(fragment);
                    return;
                }
            } else {
                if (!(currentFragment instanceof ContestListFragment6)) {
                    Fragment fragment = new ContestListFragment6();
                    replaceFragment(fragment);
                    return;
                } else {
                    // The list's static countdown is cancelled before finish so it does not keep
                    // running after the screen closes.
                    CountDownTimer countDownTimer = ContestListFragment6.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }

        }
        finish();
    }

    @Override
    public void onViewClick(View v) {

        // The current fragment sees every click first, including the header buttons handled below.
        currentClickHandler.onViewClick(v);

        switch (v.getId()) {
            case R.id.imgContestBack:
                // The header back image runs the same logic as the system Back button.
                onBackPressed();
                break;

            case R.id.imgContestWallet:
                Intent shop = new Intent(this, ShopActivity.class);
                startActivity(shop);
                break;

            case R.id.imgContestInfo:
                // Opens the how-to-play page in InfoWebViewDetails, with the page title taken from
                // resources.
                Intent howtoplay = new Intent(this, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.fantasy.example/kb-howtoplay-mobile/")
                        .putExtra("webview_title", getString(R.string.how_to_play));
                startActivity(howtoplay);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same keys that onCreate reads, so a recreated activity keeps the same fixture
        // and mode.
        outState.putString("FixureID", fixtureId);
        outState.putString("MATCH_LIVE_FROM_CONTEST", matchLiveFromContest);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward the result to the first visible fragment
        if (currentFragment instanceof ContestCashFragment3) {
            Fragment f = null;
            List<Fragment> fragments = getFragmentManagerCompat().getFragments();
            for (Fragment inactiveFragment : fragments) {
                if (inactiveFragment != null && inactiveFragment.isAdded()) {
                    f = inactiveFragment;
                    break;
                }
            }
            ((ContestCashFragment3) f).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Opens the contest a join is for: its details, leaderboard and join button. */
    public void openJoin(ContestJoinTarget target) {
        // Pushed rather than replaced, so Back returns to the screen that started the join; the
        // target's contestId and bmcmId go to the fragment.
        pushFragment(new ContestCashFragment3(target.contestId, target.bmcmId));
    }
}
