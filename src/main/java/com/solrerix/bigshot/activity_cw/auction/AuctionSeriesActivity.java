/*
 * Hosts the auction screens in one container, choosing the first fragment from the "auctiontype"
 * extra. It mirrors the support fragment manager's back stack with its own backStack of
 * FragmentEntry records. Both show methods replace the container, record the fragment in
 * backStack, and make it both the current fragment and the target for forwarded clicks.
 * onBackPressed pops the two stacks together and re-reads the current fragment from the top of
 * backStack. When nothing is left to pop, it either rebuilds the root fragment for the auction
 * type or finishes the activity.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;

import java.util.Stack;

import unnamed.BaseActivity4;
import unnamed.ContestFragment2;
import unnamed.AuctionSeriesFragment;
import unnamed.AuctionSeriesFragment2;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.MyJoinedAuctionFragment;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class AuctionSeriesActivity extends BaseActivity4 implements ViewClickListener {
    /**
     * Restored from saved state or extras and saved again, but not otherwise read here.
     */
    public int rmId;
    /**
     * Kept in step with the fragment manager's back stack: each show method pushes onto it, and
     * each pop in onBackPressed removes one entry.
     */
    public Stack<FragmentEntry> backStack;
    /**
     * Static, so the last activity that ran onCreate owns this view until another instance
     * replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView headerView;
    public String auctionType;
    public int seriesId;
    /**
     * Every fragment passed to a show method is cast to ViewClickListener, so it must implement
     * that interface or the cast throws ClassCastException.
     */
    public ViewClickListener currentCallback;
    public Fragment currentFragment;


    public AuctionSeriesActivity()
    {
        // Allocated at construction so the stack exists before onCreate calls showFragment.
        backStack = new Stack<>();
    }

    //Replace Fragment
    public void showFragmentWithAnimation(Fragment fragment) {
        // The current fields are set before the commit, so onViewClick forwards to the new
        // fragment immediately, even before the transaction has run.
        this.currentCallback = (ViewClickListener) fragment;
        this.currentFragment = fragment;
        FragmentManager3 manager = getFragmentManagerCompat();
        FragmentManagerWrapper operation = UiHelpers.createWithAnimations(manager, manager, R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        operation.replace(R.id.auctionMainContainer, fragment, null);
        // The class name is recorded as the back-stack entry name; the fragment itself gets a null
        // tag.
        operation.addToBackStack(fragment.getClass().getName());
        operation.commit();
        UiHelpers.pushFragmentToStack(fragment, this.backStack);
    }

    //Replace Fragment without adding it to the back stack
    public void showFragment(Fragment fragment) {
        // Used for root screens: no fragment-manager back-stack entry is added, so a back press
        // from here sees a count of zero.
        this.currentCallback = (ViewClickListener) fragment;
        this.currentFragment = fragment;
        FragmentManager3 manager = getFragmentManagerCompat();
        // Enter and pop-exit animations are zero, so the root appears without an entry animation.
        FragmentManagerWrapper operation = UiHelpers.createWithAnimations(manager, manager, 0, R.anim.exit, R.anim.pop_enter, 0);
        operation.replace(R.id.auctionMainContainer, fragment, fragment.getClass().getName());
        operation.commit();
        UiHelpers.pushFragmentToStack(fragment, this.backStack);
    }

    //On Back Navigation
    @Override
    public void onBackPressed() {
        // A positive count means at least one screen was shown with showFragmentWithAnimation.
        // Example: PlayerSCH opens AuctionSeriesFragment2 with showFragment (count 0), then a
        // detail fragment with animation (count 1); back pops the detail and restores
        // AuctionSeriesFragment2 as current.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Each auction type has its own root fragment class. When the current fragment is that
            // root, control skips the pop and reaches finish().
            if (this.auctionType.equalsIgnoreCase("TeamSCH")) {
                if (!(this.currentFragment instanceof ContestFragment2)) {
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    // The manager pop and the backStack pop happen together so the two stacks keep
                    // the same depth.
                    getSupportFragmentManager().popBackStack();
                    this.backStack.pop();
                    // If the stack is now empty, the current fields keep pointing at the popped
                    // fragment.
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    // The new top entry becomes the current fragment, so later clicks go to the
                    // screen that is now visible.
                    Fragment fragment = (this.backStack.peek()).fragment;
                    this.currentCallback = (ViewClickListener) fragment;
                    this.currentFragment = fragment;
                    return;
                }
            }else if (this.auctionType.equalsIgnoreCase("PlayerSCH")) {
                if (!(this.currentFragment instanceof AuctionSeriesFragment2)) {
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    getSupportFragmentManager().popBackStack();
                    this.backStack.pop();
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    Fragment fragment = (this.backStack.peek()).fragment;
                    this.currentCallback = (ViewClickListener) fragment;
                    this.currentFragment = fragment;
                    return;
                }
            }else if (this.auctionType.equalsIgnoreCase("TeamJoin")) {
                if (!(this.currentFragment instanceof MyJoinedAuctionFragment)) {
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    getSupportFragmentManager().popBackStack();
                    this.backStack.pop();
                    if (this.backStack.isEmpty()) {
                        return;
                    }
                    Fragment fragment = (this.backStack.peek()).fragment;
                    this.currentCallback = (ViewClickListener) fragment;
                    this.currentFragment = fragment;
                    return;
                }
            } else if (!(this.currentFragment instanceof AuctionSeriesFragment)) {
                if (this.backStack.isEmpty()) {
                    return;
                }
                getSupportFragmentManager().popBackStack();
                this.backStack.pop();
                if (this.backStack.isEmpty()) {
                    return;
                }
                Fragment fragment = (this.backStack.peek()).fragment;
                this.currentCallback = (ViewClickListener) fragment;
                this.currentFragment = fragment;
                return;
            }
        } else{

            if (this.auctionType.equalsIgnoreCase("TeamSCH")) {
                // With a count of zero, the loop condition i <= count still runs one pass, so
                // popBackStack is called once.
                for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                // When a non-root screen was reached without a back-stack entry, back rebuilds the
                // type's root fragment instead of closing. The new root is built without
                // arguments, so it does not receive seriesId.
                if (!(this.currentFragment instanceof ContestFragment2)) {

                    Fragment llcA_sch = new ContestFragment2();
                    showFragment(llcA_sch);

                    return;
                }
            }else if (this.auctionType.equalsIgnoreCase("PlayerSCH")) {

                for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                if (!(this.currentFragment instanceof AuctionSeriesFragment2)) {

                    Fragment llcA_sch = new AuctionSeriesFragment2();
                    showFragment(llcA_sch);

                    return;
                }
            }else if (this.auctionType.equalsIgnoreCase("TeamJoin")) {

                for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                if (!(this.currentFragment instanceof MyJoinedAuctionFragment)) {

                    Fragment llcA_sch = new MyJoinedAuctionFragment();
                    showFragment(llcA_sch);

                    return;
                }
            } else {

                for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                if (!(this.currentFragment instanceof AuctionSeriesFragment)) {

                    Fragment llcA_sch = new AuctionSeriesFragment();
                    showFragment(llcA_sch);

                    return;

                }

            }

        }
        // Reached when the current fragment is already the root for its type.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_auction_series);

        // Saved values are read first, and extras are read after them, so when both exist the
        // intent extras win.
        if (savedInstanceState != null) {
            this.seriesId = savedInstanceState.getInt("seriesID");
            this.rmId=savedInstanceState.getInt("rmid");
            this.auctionType=savedInstanceState.getString("auctiontype");

        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.seriesId = extras.getInt("seriesID");
            this.rmId = extras.getInt("rmid");
            this.auctionType = extras.getString("auctiontype");

        }

        headerView = findViewById(R.id.MatchHeader);
        headerView.setText(getString(R.string.team_auction));

        // These checks are case-sensitive equals, while onBackPressed uses equalsIgnoreCase. A
        // type that differs only in case will therefore finish here instead of opening a screen.
        if (auctionType.equals("TeamJoin")) {
            showFragment(new MyJoinedAuctionFragment(seriesId));
            headerView.setText(getString(R.string.my_team_auction));

        } else if (auctionType.equals("PlayerJoin")) {
            showFragment(new AuctionSeriesFragment(seriesId));
            headerView.setText(getString(R.string.my_player_auction));

        } else if (auctionType.equals("PlayerSCH")) {
            showFragment(new AuctionSeriesFragment2("",0,seriesId));
            headerView.setText("Player Auction Schedule");

        } else if (auctionType.equals("TeamSCH")) {
            showFragment(new ContestFragment2("",0,0, seriesId));
            headerView.setText("Team Auction Schedule");

        }

        else {
            // Any unrecognised auction type closes the activity without showing a fragment.
            finish();
        }
        }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the keys read back in onCreate
        outState.putInt("seriesID", seriesId);
        outState.putInt("rmid", rmId);
       outState.putString("auctiontype",auctionType);
    }


    @Override
    public void onViewClick(View view) {
        // The click goes to the current fragment first. The activity then handles the header back
        // button itself, so the fragment sees that click as well.
        this.currentCallback.onViewClick(view);
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                onBackPressed();
                break;
        }
    }
}
