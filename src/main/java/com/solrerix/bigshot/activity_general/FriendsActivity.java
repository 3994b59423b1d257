/*
 * Shows the user's followers and following lists as two tab pages. Listeners keep the tab strip
 * and the pager in step both ways: selecting a tab moves the pager, and swiping a page updates the
 * selected tab.
 */
package com.solrerix.bigshot.activity_general;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;

import unnamed.BaseActivity4;
import unnamed.FollowersFragment;
import unnamed.FollowingFragment;
import unnamed.FragmentTabAdapter;
import unnamed.ViewClickListener;

public class FriendsActivity extends BaseActivity4 implements ViewClickListener, TabLayout.OnTabSelectedListener {
    public TabLayout tabMyFriends;
    public ViewPager viewPager;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Of the three tab callbacks, only this one acts. It sets the pager page from tab.getPosition().
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_friends);
        this.tabMyFriends = (TabLayout) findViewById(R.id.tabMyFriends);
        this.viewPager = (ViewPager) findViewById(R.id.pagerMyFriends);
        // setupWithViewPager is called before the adapter exists. The TabLayout builds its tabs
        // from the adapter once setAdapter runs at the end.
        this.tabMyFriends.setupWithViewPager(this.viewPager);
        // register this activity as a tab selection listener only once
        this.tabMyFriends.addOnTabSelectedListener(this);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabMyFriends));
        FragmentTabAdapter friendsPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        FollowersFragment followersFragment = new FollowersFragment();
        // Fragments and titles are added in pairs, so the title at each index labels the fragment
        // at the same index. Followers is page 0 and Following is page 1.
        friendsPagerAdapter.fragments.add(followersFragment);
        friendsPagerAdapter.titles.add("Followers");
        FollowingFragment followingFragment = new FollowingFragment();
        friendsPagerAdapter.fragments.add(followingFragment);
        friendsPagerAdapter.titles.add("Following");
        this.viewPager.setAdapter(friendsPagerAdapter);
    }

    @Override // unnamed.ViewClickListener
    public void onViewClick(View view) {
        // Only the ivLeft view closes the screen, and other ids are ignored.
        if (view.getId() != R.id.ivLeft) {
            return;
        }
        onBackPressed();
        finish();
    }
}
