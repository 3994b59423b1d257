/*
 * Shows three tabs over a ViewPager for one auction: My Team, All Team and Fair Play Logs. The
 * series, ASMID, ASMDID and MatchType values are static fields, shared by every instance and kept
 * after the activity closes. The three fragments are built without arguments. Tab taps move the
 * pager through onTabSelected, and page swipes move the tab strip through
 * TabLayoutOnPageChangeListener.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;

import unnamed.AllTeamsAuctionFragment;
import unnamed.AuctionMyTeamFragment;
import unnamed.BaseActivity4;
import unnamed.FragmentTabAdapter;
import unnamed.PlayLogFragment;
import unnamed.ViewClickListener;

public class LiveAuctionWatchlistActivity extends BaseActivity4 implements ViewClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Static, so a second instance overwrites the values the first one set.
     */
    public static int seriesId, asmId, asmdId, matchType;
    public TextView headerView;
    /**
     * Unlike the ids, the status is an instance field and is kept only through the saved bundle.
     */
    public String auctionStatus;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_auction_main);

        if (savedInstanceState != null) {
            seriesId = savedInstanceState.getInt("seriesID");
            asmId = savedInstanceState.getInt("ASMID");
            asmdId = savedInstanceState.getInt("ASMDID");
            auctionStatus = savedInstanceState.getString("auctionstatus");
            matchType = savedInstanceState.getInt("MatchType");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            seriesId = extras.getInt("seriesID");
            asmId = extras.getInt("ASMID");
            asmdId = extras.getInt("ASMDID");
            auctionStatus = extras.getString("auctionstatus");
            matchType = extras.getInt("MatchType");
        }

        headerView = findViewById(R.id.MatchHeader);
        headerView.setText(getString(R.string.all_teams));

        viewPager = findViewById(R.id.pagerMyMatches);
        tabLayout = findViewById(R.id.tabMyMatches);
        // Register this activity as a tab selection listener only once
        tabLayout.addOnTabSelectedListener(this);
        // With three pages, a limit of 3 keeps every created page alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);

        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Fragments and titles are added in matching order, since the adapter pairs them by index.
        pagerAdapter.fragments.add(new AuctionMyTeamFragment());
        pagerAdapter.titles.add("My Team");
        pagerAdapter.fragments.add(new AllTeamsAuctionFragment());
        pagerAdapter.titles.add("All Team");
        pagerAdapter.fragments.add(new PlayLogFragment());
        pagerAdapter.titles.add("Fair Play Logs");
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter titles, so the titles must be added
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("seriesID", seriesId);
        outState.putInt("ASMID", asmId);
        outState.putInt("ASMDID", asmdId);
        outState.putString("auctionstatus",auctionStatus);
        outState.putInt("MatchType",matchType);
    }


}
