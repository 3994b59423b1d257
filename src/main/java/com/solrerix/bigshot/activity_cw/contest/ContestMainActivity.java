/*
 * Hosts the contest screens of one match in contestMainContainer. It starts with the contest list,
 * or with the joined-contest list when the launch source is "ContestResume". addFragment and
 * replaceFragment each record the fragment as currentFragment and currentListener and push it onto
 * backStack, a stack kept beside the fragment manager's own back stack. onBackPressed pops both
 * stacks together and restores the current fragment from the top of backStack, falls back to the
 * start fragment, or finishes. Clicks are forwarded to the current fragment before the header
 * buttons are handled.
 */
package com.solrerix.bigshot.activity_cw.contest;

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

import java.util.Iterator;
import java.util.Stack;

import unnamed.BaseActivity4;
import unnamed.ContestCashFragment2;
import unnamed.ContestListFragment4;
import unnamed.DisplayUtils;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.JoinedContestFragment4;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class ContestMainActivity extends BaseActivity4 implements ViewClickListener {
    public static boolean contestFlag;
    public static int pendingTeamId;
    public static int pendingContestId;
    public static int pendingMcmId;
    @SuppressLint("StaticFieldLeak")
    public static ImageView walletIcon;
    @SuppressLint("StaticFieldLeak")
    public static ImageView infoIcon;
    @SuppressLint("StaticFieldLeak")
    public static TextView headerText;
    @SuppressLint("StaticFieldLeak")
    public static TextView timerText;
    /**
     * Static and shared by all instances. It is restored from saved state, then overwritten by the
     * launch intent's "msid" whenever extras exist.
     */
    public static String matchId = "";
    public Fragment currentFragment;
    public ViewClickListener currentListener;
    /**
     * Only the value "ContestResume", in any letter case, changes behaviour, choosing
     * joined-contest screens over the contest list; null counts as the normal case.
     */
    public String matchLiveFrom = "";
    public LinearLayout container;
    /**
     * Mirrors the shown fragments so onBackPressed can find the fragment that becomes current
     * after a pop.
     */
    public Stack<FragmentEntry> backStack = new Stack<>();

    /**
     * Animated replace that is also added to the manager's back stack, so Back returns to the
     * previous fragment. The fragment must implement ViewClickListener or the cast throws.
     */
    public void addFragment(Fragment fragment) {
        this.currentListener = (ViewClickListener) fragment;
        this.currentFragment = fragment;
        FragmentManager3 manager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(manager, manager, R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.replace(R.id.contestMainContainer, fragment, null);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(fragment, this.backStack);
    }

    /**
     * Replaces without adding to the manager's back stack, which suits root screens; the fragment
     * is still pushed onto backStack.
     */
    public void replaceFragment(Fragment fragment) {
        this.currentListener = (ViewClickListener) fragment;
        this.currentFragment = fragment;
        FragmentManager3 manager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(manager, manager, 0, R.anim.exit, R.anim.pop_enter, 0);
        transaction.replace(R.id.contestMainContainer, fragment, fragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(fragment, this.backStack);
    }

    @Override
    public void onBackPressed() {
        // With manager entries present, a non-root fragment is popped from both stacks and the new
        // top of backStack becomes current. The root fragment for the launch source finishes the
        // activity instead.
        if (getFragmentManagerCompat().getBackStackEntryCount() > 0) {
            String str = this.matchLiveFrom;
            if (str == null || !str.equalsIgnoreCase("ContestResume")) {
                if (!(this.currentFragment instanceof ContestListFragment4)) {
                    // Nothing is left on the mirror stack, so Back does nothing.
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    getFragmentManagerCompat().popBackStack();
                    this.backStack.pop();
                    // If this pop emptied backStack, currentFragment and currentListener keep
                    // their old values.
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    FragmentEntry fent = this.backStack.peek();
                    this.currentListener = (ViewClickListener) fent.fragment;
                    this.currentFragment = fent.fragment;
                    return;
                } else if (ContestListFragment4.countDownTimer != null) {
                    ContestListFragment4.countDownTimer.cancel();
                }
            } else if (!(this.currentFragment instanceof JoinedContestFragment4)) {
                if (this.backStack.isEmpty()) {
                    return;
                }
                getFragmentManagerCompat().popBackStack();
                this.backStack.pop();
                if (this.backStack.isEmpty()) {
                    return;
                }
                FragmentEntry fent = this.backStack.peek();
                this.currentListener = (ViewClickListener) fent.fragment;
                this.currentFragment = fent.fragment;
                return;
            }
            finish();
            return;
        }
        // With no manager entries, any remaining entries are popped. A non-root fragment is then
        // swapped for the root chosen by matchLiveFrom, while the root itself finishes the
        // activity.
        for (int i = 0; i <= getFragmentManagerCompat().getBackStackEntryCount(); i++) {
            getFragmentManagerCompat().popBackStack();
        }
        String liveFrom = this.matchLiveFrom;
        if (liveFrom == null || !liveFrom.equalsIgnoreCase("ContestResume")) {
            if (!(this.currentFragment instanceof ContestListFragment4)) {
                replaceFragment(new ContestListFragment4());
                return;
            } else if (ContestListFragment4.countDownTimer != null) {
                ContestListFragment4.countDownTimer.cancel();
            }
        } else if (!(this.currentFragment instanceof JoinedContestFragment4)) {
            replaceFragment(new JoinedContestFragment4());
            return;
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to the first listed fragment that is visible, cast to
        // ContestCashFragment2.
        if (this.currentFragment instanceof ContestCashFragment2) {
            ContestCashFragment2 fragment = null;
            Iterator<Fragment> iterator = getFragmentManagerCompat().getFragments().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Fragment homeFragment = iterator.next();
                    if (homeFragment != null && homeFragment.isVisible()) {
                        fragment = (ContestCashFragment2) homeFragment;
                        break;
                    }
                } else {
                    break;
                }
            }
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_contest_main);
        walletIcon = (ImageView) findViewById(R.id.imgContestWallet);
        infoIcon = (ImageView) findViewById(R.id.imgContestInfo);
        headerText = (TextView) findViewById(R.id.txtContestHeader);
        timerText = (TextView) findViewById(R.id.txtContestTimer);
        this.container = (LinearLayout) findViewById(R.id.lnCtMainActivity);
        new ProgressDialog(this);
        DisplayUtils.hideKeyboard(this, this.container);
        // Saved state is read first and intent extras second, so the extras win when both exist.
        // The two sources use different keys.
        if (bundle != null) {
            matchId = bundle.getString("MSID");
            this.matchLiveFrom = bundle.getString("MATCH_LIVE_FROM_CONTEST");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            matchId = extras.getString("msid");
            this.matchLiveFrom = extras.getString("matchLiveFromContest");
        }
        String str = this.matchLiveFrom;
        Fragment mainFragment = (str == null || !str.equalsIgnoreCase("ContestResume")) ? new ContestListFragment4() : new JoinedContestFragment4();
        // The start screen is not added to the manager's back stack, so Back from it takes the
        // zero-count branch and finishes.
        replaceFragment(mainFragment);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones onCreate reads from saved state.
        bundle.putString("MSID", matchId);
        bundle.putString("MATCH_LIVE_FROM_CONTEST", this.matchLiveFrom);
    }

    @Override
    public void onViewClick(View view) {
        // The current fragment sees every click first, including header buttons. onCreate sets
        // currentListener through replaceFragment, so it is not null here.
        this.currentListener.onViewClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.imgContestBack:
                onBackPressed();
                return;
            case R.id.imgContestInfo:
                intent = new Intent(this, InfoWebViewDetails.class);
                intent.putExtra("webview_url", "http://guide.example/how-to-play-mobile/");
                intent.putExtra("webview_title", getString(R.string.how_to_play));
                // Breaks rather than returns so the shared startActivity call below runs.
                break;
            case R.id.imgContestWallet:
                intent = new Intent(this, ShopActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
