/*
 * Hosts the weekly contest fragments in contestMainContainer and handles the header buttons.
 * onCreate picks the first fragment from matchLiveFromContest: "ContestResume" starts
 * WeeklyJoinedContestFragment, and anything else starts WeeklyContestFragment. Fragments enter
 * through showFragment or replaceFragment, which set currentFragment and currentListener and push
 * onto fragmentStack. onBackPressed pops that stack along with the system back stack to restore
 * the previous fragment. The header views and pending ids are static, so they can be reached
 * without an instance.
 */
package com.solrerix.bigshot.activity_cw.weekly;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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

import unnamed.BaseActivity4;
import unnamed.ContestCashFragment2;
import unnamed.DisplayUtils;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;
import unnamed.WeeklyContestFragment;
import unnamed.WeeklyJoinedContestFragment;

public class WeeklyContestActivity extends BaseActivity4 implements ViewClickListener {

    public Fragment currentFragment;
    public ViewClickListener currentListener;
    /**
     * Static, so it is shared by all instances and the last value set wins.
     */
    public static String gameWeekId = "";
    public LinearLayout mainLayout;
    /**
     * Static view references point at the views of the most recently created instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView walletIcon;
    @SuppressLint("StaticFieldLeak")
    public static ImageView infoIcon;
    @SuppressLint("StaticFieldLeak")
    public static TextView headerText;
    @SuppressLint("StaticFieldLeak")
    public static TextView timerText;
    public static int pendingWcmId;
    public static int pendingContestId;
    public static int pendingTeamId;
    public String matchLiveFromContest = "";
    public static boolean isContestResume = false;
    /**
     * Mirrors the fragments shown, pushed by both showFragment and replaceFragment; onBackPressed
     * pops and peeks it to decide which fragment becomes current.
     */
    public Stack<FragmentEntry> fragmentStack = new Stack<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_weekly_contest);

        walletIcon = (ImageView) findViewById(R.id.imgContestWallet);
        infoIcon = (ImageView) findViewById(R.id.imgContestInfo);
        headerText = (TextView) findViewById(R.id.txtContestHeader);
        timerText = (TextView) findViewById(R.id.txtContestTimer);
        mainLayout = (LinearLayout) findViewById(R.id.lnCtMainActivity);
        ProgressDialog mDialog = new ProgressDialog(WeeklyContestActivity.this);
        DisplayUtils.hideKeyboard(WeeklyContestActivity.this, mainLayout);

        // Intent extras override the saved values. An extras bundle without "matchLiveFromContest"
        // sets it to null, and the null checks below then take the normal, non-resume path.
        Bundle b = savedInstanceState;
        if (b != null) {
            gameWeekId = savedInstanceState.getString("GWID");
            matchLiveFromContest = savedInstanceState.getString("MATCH_LIVE_FROM_CONTEST");
        }

        b = getIntent().getExtras();
        if (b != null) {
            gameWeekId = b.getString("GWID");
            matchLiveFromContest = b.getString("matchLiveFromContest");
        }
        if (matchLiveFromContest != null && matchLiveFromContest.equalsIgnoreCase("ContestResume")) {
            replaceFragment(new WeeklyJoinedContestFragment());
        } else {
            replaceFragment(new WeeklyContestFragment());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("GWID", gameWeekId);
        outState.putString("MATCH_LIVE_FROM_CONTEST", matchLiveFromContest);
    }

    /**
     * Replaces the container with animations for all four transitions and records a back stack
     * entry under the fragment's class name, so a system back pops it. The cast requires the
     * fragment to implement ViewClickListener; otherwise a ClassCastException is thrown.
     */
    public void showFragment(Fragment fragment) {
        currentListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManager3 chatFragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper ft = UiHelpers.createWithAnimations(
                chatFragmentManager,
                chatFragmentManager,
                R.anim.enter, //enter
                R.anim.exit, //exit
                R.anim.pop_enter,  //pop_enter
                R.anim.pop_exit); //pop_exit

        ft.replace(R.id.contestMainContainer, fragment, null);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
        UiHelpers.pushFragmentToStack(fragment, fragmentStack);
    }

    /**
     * Like showFragment but without a back stack entry, with no enter or pop-exit animation, and
     * tagged with the class name. It still pushes onto fragmentStack, so the two stacks can differ
     * in depth: a root fragment set here sits on fragmentStack while the back stack count stays 0.
     */
    public void replaceFragment(Fragment fragment) {
        currentListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManager3 manager = getFragmentManagerCompat();

        FragmentManagerWrapper ft = UiHelpers.createWithAnimations(
                manager,
                manager,
                0,//enter
                R.anim.exit, //exit
                R.anim.pop_enter,  //pop_enter
                0);//pop_exit

        ft.replace(R.id.contestMainContainer, fragment, fragment.getClass().getName());
        ft.commit();
        UiHelpers.pushFragmentToStack(fragment, fragmentStack);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the permission result only while the current fragment is a
        // ContestCashFragment2, to the first fragment that is visible.
        if (currentFragment instanceof ContestCashFragment2) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Fragment fragment = null;
            for (Fragment frag : fragments) {
                if (frag != null && frag.isVisible()) {
                    fragment = frag;
                    break;
                }
            }
            ((ContestCashFragment2) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The current fragment receives every click first, including the header's back, info and
     * wallet buttons, before this activity acts on those three.
     */
    @Override
    public void onViewClick(View view) {
        currentListener.onViewClick(view);
        Intent i;
        switch (view.getId()) {
            case R.id.imgContestBack:
                onBackPressed();
                break;
            case R.id.imgContestInfo:
                i = new Intent(WeeklyContestActivity.this, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.contestapp.example/howtoplayweekly-web/")
                        .putExtra("webview_title", getString(R.string.weekly_rules));
                startActivity(i);
                break;
            case R.id.imgContestWallet:
                i = new Intent(WeeklyContestActivity.this, ShopActivity.class);
                startActivity(i);
                break;
        }
    }


    /**
     * Takes one of two paths depending on whether the system back stack has entries. Example: W
     * (WeeklyContestFragment) set by replaceFragment, then X by showFragment, gives fragmentStack
     * [W, X] and a back stack count of 1. Back pops both, leaving [W] with W current. The next
     * back finds count 0 once the asynchronous pop has run; W is current, so its static
     * countDownTimer is cancelled and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            if (matchLiveFromContest != null && matchLiveFromContest.equalsIgnoreCase("ContestResume")) {
                if (currentFragment instanceof WeeklyJoinedContestFragment) {
                    finish();
                } else {
                    // Guards pop and peek, which throw EmptyStackException on an empty Stack.
                    if (fragmentStack.isEmpty()) {
                        return;
                    }
                    getSupportFragmentManager().popBackStack();
                    fragmentStack.pop();

                    if (fragmentStack.isEmpty()) {
                        return;
                    }
                    // The fragment now on top becomes current again, so clicks are routed to it.
                    Fragment fragment = fragmentStack.peek().fragment;
                    currentListener = (ViewClickListener) fragment;
                    currentFragment = fragment;
                }
            } else {
                if (currentFragment instanceof WeeklyContestFragment) {
                    // Cancels the root fragment's static countdown before finishing so it does not
                    // keep ticking after the activity closes.
                    if (WeeklyContestFragment.countDownTimer != null) {
                        WeeklyContestFragment.countDownTimer.cancel();
                    }
                    finish();
                } else {
                    if (fragmentStack.isEmpty()) {
                        return;
                    }
                    getSupportFragmentManager().popBackStack();
                    fragmentStack.pop();

                    if (fragmentStack.isEmpty()) {
                        return;
                    }
                    Fragment fragment = fragmentStack.peek().fragment;
                    currentListener = (ViewClickListener) fragment;
                    currentFragment = fragment;
                }
            }
        } else {

            // Runs count + 1 times; with count 0 it still issues one pop, which finds nothing to
            // remove.
            for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }
            if (matchLiveFromContest != null && matchLiveFromContest.equalsIgnoreCase("ContestResume")) {
                if (currentFragment instanceof WeeklyJoinedContestFragment) {
                    finish();
                } else {
                    // With no back stack entries, a non-root fragment is replaced by a fresh root
                    // fragment instead of being popped; fragmentStack is not popped here, so the
                    // new root is pushed on top of the old entries.
                    replaceFragment(new WeeklyJoinedContestFragment());
                }
            } else {
                if (currentFragment instanceof WeeklyContestFragment) {
                    if (WeeklyContestFragment.countDownTimer != null) {
                        WeeklyContestFragment.countDownTimer.cancel();
                    }
                    finish();
                } else {
                    replaceFragment(new WeeklyContestFragment());
                }
            }
        }
    }


}
