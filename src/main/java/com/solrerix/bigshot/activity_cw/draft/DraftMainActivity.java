/*
 * Hosts the draft screens inside one container. It picks JoinedDraftFragment when matchLiveFrom
 * equals "ContestResume" (ignoring case), otherwise DraftScheduleFragment. Fragments shown here
 * are also recorded in fragmentStack, and the top one becomes currentFragment and currentListener,
 * which receives every click first. Back either pops both stacks together or, when the manager's
 * back stack is empty, exits or brings back the default fragment. The match id and header views
 * are static and shared across instances.
 */
package com.solrerix.bigshot.activity_cw.draft;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;

import java.util.Stack;

import unnamed.ApiClient3;
import unnamed.BaseActivity4;
import unnamed.DraftRecordsCallback;
import unnamed.DraftScheduleFragment;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.JoinedDraftFragment;
import unnamed.PrefsManager;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class DraftMainActivity extends BaseActivity4 implements ViewClickListener {

    /**
     * Static view references are reachable from other classes without the activity; each onCreate
     * rebinds them.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView walletIcon, infoIcon, team1Logo, team2Logo;

    @SuppressLint("StaticFieldLeak")
    public static TextView team1NameText, timerText, team2NameText, contestHeaderText;

    public static String matchId = "";
    public String matchLiveFrom = "";
    public ProgressDialog progressDialog;
    /**
     * Assigned by casting, so every fragment shown here must implement ViewClickListener or a
     * ClassCastException is thrown.
     */
    public ViewClickListener currentListener;
    public Fragment currentFragment;
    public Stack<FragmentEntry> fragmentStack = new Stack<>();

    /**
     * Adds the fragment with enter, exit and pop animations and records it on the back stack under
     * its class name. A later back press therefore pops it, together with its fragmentStack entry.
     */
    public void pushFragment(Fragment fragment) {
        currentListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManager3 fragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(fragmentManager,
                fragmentManager, R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.contestMainContainer,fragment,null);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(fragment,fragmentStack);
    }

    /**
     * No enter or pop-exit animation, and the fragment is tagged with its class name. It is not
     * added to the back stack, so only fragmentStack grows.
     */
    public void showFragment(Fragment fragment) {
        currentListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManager3 fragmentManager = getFragmentManagerCompat();
        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(fragmentManager,
                fragmentManager, 0, R.anim.exit, R.anim.pop_enter, 0);
        transaction.add(R.id.contestMainContainer,fragment,fragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(fragment, fragmentStack);
    }

    @Override
    public void onBackPressed() {

        // Pops one manager entry and one fragmentStack entry, then makes the new top of
        // fragmentStack current. If fragmentStack becomes empty, the current fields keep their old
        // values.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if(!this.fragmentStack.isEmpty()) {
                this.getSupportFragmentManager().popBackStack();
                this.fragmentStack.pop();
                if(!this.fragmentStack.isEmpty()) {
                    Fragment fragment = this.fragmentStack.peek().fragment;
                    currentListener = (ViewClickListener) fragment;
                    currentFragment = fragment;

                }
            }
        } else {
            // This branch runs only when the back stack count is 0, so with i <= 0 the loop runs
            // exactly once.
            for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }
                // In resume mode, back from JoinedDraftFragment cancels its static timer and
                // leaves the activity. From any other fragment, back adds a fresh
                // JoinedDraftFragment on top instead.
                if (matchLiveFrom != null && matchLiveFrom.equalsIgnoreCase("ContestResume")) {

                    if(currentFragment instanceof JoinedDraftFragment) {
                        if (JoinedDraftFragment.activeTimer != null) {
                            JoinedDraftFragment.activeTimer.cancel();
                        }
                        super.onBackPressed();
                    } else{
                        Fragment fragment = new JoinedDraftFragment();
                        showFragment(fragment);
                    }

                } else {

                    // Same rule for schedule mode: leaving from DraftScheduleFragment cancels its
                    // deadline timer first, and otherwise a new DraftScheduleFragment is shown.
                    if(currentFragment instanceof DraftScheduleFragment) {
                        if (DraftScheduleFragment.deadlineTimer != null) {
                            DraftScheduleFragment.deadlineTimer.cancel();
                        }
                        super.onBackPressed();
                    } else {
                        Fragment fragment = new DraftScheduleFragment();
                        showFragment(fragment);
                    }

                }
        }
    }

    @Override
    public void onViewClick(View view) {
        // The current fragment handles every click before the activity checks its own ids.
        // onCreate always sets a current fragment, so this is non-null once clicks can arrive.
        currentListener.onViewClick(view);
        int i = view.getId();
        if (i == R.id.imgContestBack) {
            onBackPressed();
        } else if (i == R.id.imgContestWallet) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
            // Requests the stored user's balance; DraftRecordsCallback receives this activity.
            ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                    .getUserAmountBalance(PrefsManager.getInstance().getString("user_id", ""), 1)
                    .enqueue(new DraftRecordsCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_contest_main);

        walletIcon = (ImageView) findViewById(R.id.imgContestWallet);
        infoIcon = (ImageView) findViewById(R.id.imgContestInfo);
        contestHeaderText = (TextView) findViewById(R.id.txtContestHeader);
        team1NameText = (TextView) findViewById(R.id.txtContestTeam1);
        team2NameText = (TextView) findViewById(R.id.txtContestTeam2);
        timerText = (TextView) findViewById(R.id.txtContestTimer);
        team1Logo = (ImageView) findViewById(R.id.imgContestTeam1);
        team2Logo = (ImageView) findViewById(R.id.imgContestTeam2);
        progressDialog = new ProgressDialog(this);

        // Restore form data
        if (savedInstanceState != null) {
            // Saved-state keys differ from the extras keys ("msid", "matchLiveFromContest").
            // Extras are read last and override.
            matchId = savedInstanceState.getString("MSID");
            matchLiveFrom = savedInstanceState.getString("MATCH_LIVE_FROM_DRAFT");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            matchId = extras.getString("msid");
            matchLiveFrom = extras.getString("matchLiveFromContest");
        }


        if (savedInstanceState != null) {
            // After recreation, fragments already in the container are rebuilt into fragmentStack
            // in list order, and the last one becomes current. Returning early stops a duplicate
            // default fragment from being added on top.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.contestMainContainer) {
                    currentListener = (ViewClickListener) restored;
                    currentFragment = restored;
                    UiHelpers.pushFragmentToStack(restored, fragmentStack);
                }
            }
            if (currentFragment != null) {
                return;
            }
        }

        Fragment fragment;
        if (matchLiveFrom != null && matchLiveFrom.equalsIgnoreCase("ContestResume"))
        {
            fragment = new JoinedDraftFragment();
        } else {
            fragment = new DraftScheduleFragment();
        }
        showFragment(fragment);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the saved-state reads in onCreate.
        outState.putString("MSID", matchId);
        outState.putString("MATCH_LIVE_FROM_DRAFT", matchLiveFrom);
    }

}
