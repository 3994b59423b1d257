/*
 * Hosts the contest screens for one fixture in a single container. The root fragment is a
 * joined-contests screen when the launch mode is "ContestResume", and the contest list otherwise.
 * Every fragment shown must implement ViewClickListener. Header clicks go first to the current
 * fragment and then to the activity's own wallet, info and back handling. The header views and ids
 * are static, so fragments can update them without a reference. A private backStack mirrors each
 * fragment pushed, and back navigation uses it to restore the previous fragment until the root is
 * reached, where the activity finishes.
 */
package com.solrerix.bigshot.activity_bs.fantasymp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.BaseApplication;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.Stack;

import unnamed.BaseActivity4;
import unnamed.ContestCashFragment;
import unnamed.ContestListFragment3;
import unnamed.DisplayUtils;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.JoinedContestFragment3;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class ContestMainActivity extends BaseActivity4 implements ViewClickListener {

    public Fragment currentFragment;
    public LinearLayout rootLayout;
    public ViewClickListener fragmentClickHandler;
    /**
     * Both addFragment and replaceFragment push onto this stack, but only addFragment adds to the
     * framework back stack. This stack can therefore hold more entries than the FragmentManager
     * does.
     */
    public Stack<FragmentEntry> backStack = new Stack<>();

    public static boolean isContestLive;
    /**
     * Static, so the fixture id survives this instance and stays readable by fragments. Each
     * onCreate overwrites it from saved state or extras.
     */
    public static String fixtureId = "";
    public String matchLiveFrom = "";

    @SuppressLint("StaticFieldLeak")
    public static ImageView walletIcon, infoIcon;
    @SuppressLint("StaticFieldLeak")
    public static TextView headerText;
    @SuppressLint("StaticFieldLeak")
    public static TextView timerText;

    public static int pendingBmcmId = 0, pendingContestId = 0, pendingTeamId = 0, fourthState = 0;
    // Season of the fixture's league (the contest list's league table tab asks for it).
    public static int leagueId;
    @SuppressLint("StaticFieldLeak")
    public static View listHeaderView, detailHeaderView;
    @SuppressLint("StaticFieldLeak")
    public static TextView subtitleText;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_contest_main);
        walletIcon = (ImageView) findViewById(R.id.imgContestWallet);
        infoIcon = (ImageView) findViewById(R.id.imgContestInfo);
        headerText = (TextView) findViewById(R.id.txtContestHeader);
        timerText = (TextView) findViewById(R.id.txtContestTimer);
        listHeaderView = findViewById(R.id.llContestListHeader);
        detailHeaderView = findViewById(R.id.llContestDetailHeader);
        subtitleText = (TextView) findViewById(R.id.txtContestSubtitle);
        rootLayout = (LinearLayout) findViewById(R.id.lnCtMainActivity);
        ProgressDialog progressDialog = new ProgressDialog(ContestMainActivity.this);

        // Hide Keyboard
        DisplayUtils.hideKeyboard(ContestMainActivity.this, rootLayout);

        // Saved values are read first. Intent extras then overwrite them whenever present, and a
        // recreated activity keeps its launch intent. getString returns null for a missing key,
        // which is why matchLiveFrom is null-checked below.
        if (savedInstanceState != null) {
            fixtureId = savedInstanceState.getString("FixureID");
            matchLiveFrom = savedInstanceState.getString("MATCH_LIVE_FROM_CONTEST");
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fixtureId = extras.getString("FixureID");
            matchLiveFrom = extras.getString("matchLiveFromContest");
        }

        // "ContestResume" is matched ignoring case. Any other value, or null, starts on the
        // contest list.
        if (matchLiveFrom != null && matchLiveFrom.equalsIgnoreCase("ContestResume")) {
            replaceFragment(new JoinedContestFragment3());
        } else {
            replaceFragment(new ContestListFragment3());
        }
    }

    @Override
    public void onBackPressed() {
        // A non-zero count means addFragment transactions are pending on the framework back stack.
        // One is popped and the fragment now on top of backStack becomes current again. When the
        // current fragment is already the root type, the activity finishes instead.
        if (getFragmentManagerCompat().getBackStackEntryCount() > 0) {
            if (matchLiveFrom != null && matchLiveFrom.equalsIgnoreCase("ContestResume")) {
                if (!(currentFragment instanceof JoinedContestFragment3)) {
                    if (backStack.isEmpty())
                        return;

                    getFragmentManagerCompat().popBackStack();
                    backStack.pop();
                    // If the pop empties backStack, currentFragment and fragmentClickHandler keep
                    // pointing at the fragment just popped.
                    if (backStack.isEmpty())
                        return;

                    FragmentEntry top = backStack.peek();
                    fragmentClickHandler = (ViewClickListener) top.fragment;
                    currentFragment = top.fragment;
                } else {
                    finish();
                }
            } else {
                if (!(currentFragment instanceof ContestListFragment3)) {
                    if (backStack.isEmpty())
                        return;

                    getFragmentManagerCompat().popBackStack();
                    backStack.pop();
                    if (backStack.isEmpty())
                        return;

                    FragmentEntry top = backStack.peek();
                    fragmentClickHandler = (ViewClickListener) top.fragment;
                    currentFragment = top.fragment;
                } else {
                    // The list fragment's timer is static and would outlive this activity, so it
                    // is cancelled before finishing.
                    if (ContestListFragment3.countDownTimer != null) {
                        ContestListFragment3.countDownTimer.cancel();
                    }
                    finish();
                }
            }
        } else {
            // With nothing back-stacked, a non-root screen is replaced by a fresh root. Because
            // replaceFragment adds no back-stack entry, a second back press from the root then
            // finishes.
            for (int i = 0; i <= getFragmentManagerCompat().getBackStackEntryCount(); i++) {
                getFragmentManagerCompat().popBackStack();
            }
            if (matchLiveFrom != null && matchLiveFrom.equalsIgnoreCase("ContestResume")) {
                if (!(currentFragment instanceof JoinedContestFragment3)) {
                    replaceFragment(new JoinedContestFragment3());
                } else {
                    finish();
                }
            } else {
                if (!(currentFragment instanceof ContestListFragment3)) {
                    replaceFragment(new ContestListFragment3());
                } else {
                    if (ContestListFragment3.countDownTimer != null) {
                        ContestListFragment3.countDownTimer.cancel();
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Animated replace that is added to the framework back stack under the fragment's class name,
     * so system back can pop it. The cast throws ClassCastException for a fragment that does not
     * implement ViewClickListener.
     */
    public void addFragment(Fragment fragment) {
        fragmentClickHandler = (ViewClickListener) fragment;
        currentFragment = fragment;

        BaseApplication app = BaseApplication.instance;
        FragmentManager3 fm = getFragmentManagerCompat();

        FragmentManagerWrapper ft = UiHelpers.createWithAnimations(fm, fm,
                R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        ft.replace(R.id.contestMainContainer, fragment, null);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();

        UiHelpers.pushFragmentToStack(fragment, backStack);
    }


    /**
     * Replaces the container without a back-stack entry and tags the fragment with its class name.
     * Passing 0 as the enter and pop-exit animations means no animation for those transitions.
     */
    public void replaceFragment(Fragment fragment) {
        fragmentClickHandler = (ViewClickListener) fragment;
        currentFragment = fragment;

        BaseApplication app = BaseApplication.instance;
        FragmentManager3 fm = getFragmentManagerCompat();

        FragmentManagerWrapper ft = UiHelpers.createWithAnimations(fm, fm,
                0, R.anim.exit, R.anim.pop_enter, 0);
        ft.replace(R.id.contestMainContainer, fragment, fragment.getClass().getName());
        ft.commit();

        UiHelpers.pushFragmentToStack(fragment, backStack);
    }

    /**
     * Keys must match those read in onCreate, including the "FixureID" spelling.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("FixureID", fixtureId);
        outState.putString("MATCH_LIVE_FROM_CONTEST", matchLiveFrom);
    }

    @Override
    public void onViewClick(View v) {
        // Every click reaches the current fragment first, including wallet, info and back. The
        // activity then handles its own ids as well.
        fragmentClickHandler.onViewClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.imgContestWallet:
                startActivity(new Intent(ContestMainActivity.this, ShopActivity.class));
                break;
            case R.id.imgContestInfo:
                intent = new Intent(ContestMainActivity.this, InfoWebViewDetails.class);
                // Opens the how-to-play page in InfoWebViewDetails with a fixed address and a
                // localized title.
                intent.putExtra("webview_url", "http://lite.fantasy.example/fb-howtoplay-mobile/");
                intent.putExtra("webview_title", getString(R.string.how_to_play));
                startActivity(intent);
                break;
            case R.id.imgContestBack:
                // The header back icon takes the same path as the system back button.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarded only while a ContestCashFragment is current, to the first fragment whose isVisible()
        // returns true.
        if (currentFragment instanceof ContestCashFragment) {
            Fragment fragment = null;

            // When more than one fragment is visible, the order of getFragments decides which one
            // receives the result.
            for (Fragment f : getFragmentManagerCompat().getFragments()) {
                if (f != null && f.isVisible()) {
                    fragment = f;
                    break;
                }
            }

            ((ContestCashFragment) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
