/*
 * Hosts four auction tabs, "My Team", "All Team", "All Players" and "Fair Play Logs", in a
 * ViewPager linked to a TabLayout. onCreate restores the ids, round name, match type and auction
 * status from saved state and then overwrites them from intent extras; onSaveInstanceState writes
 * them back. Five of these fields are static, so they are shared by all instances and can be read
 * without an activity reference, and each new instance overwrites them.
 */
package com.solrerix.bigshot.activity_cw.auction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;

import unnamed.AllPlayersAuctionFragment;
import unnamed.AllTeamsFragment;
import unnamed.BaseActivity4;
import unnamed.FragmentTabAdapter;
import unnamed.MyTeamsAuctionFragment;
import unnamed.PlayLogFragment2;
import unnamed.ViewClickListener;

@SuppressWarnings({"FieldCanBeLocal", "NullableProblems"})
public class LivePlayerAuctionWatchlistActivity extends BaseActivity4 implements ViewClickListener, TabLayout.OnTabSelectedListener {

	public TabLayout tabLayout;
	public ViewPager viewPager;
	public TextView matchHeaderText;
	// Static, so any newly created instance replaces these values for every reader.
	public static int seriesId;
	public static int asmId;
	public static int asmdId;
	public static int matchType;
	public static String roundName;
	public String auctionStatus;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_auction_main);

		// Extras are applied after restored state; a key missing from a present bundle yields 0
		// for ints and null for strings.
		if (savedInstanceState != null){
			//Restore the activity's state here
			seriesId = savedInstanceState.getInt("seriesID");
			asmId = savedInstanceState.getInt("ASMID");
			asmdId = savedInstanceState.getInt("ASMDID");
			auctionStatus = savedInstanceState.getString("auctionstatus");
			roundName = savedInstanceState.getString("roundname");
			matchType = savedInstanceState.getInt("MatchType");
		}
		Bundle bundle = getIntent().getExtras();
		if(bundle != null)
		{
			seriesId = bundle.getInt("seriesID");
			asmId = bundle.getInt("ASMID");
			asmdId = bundle.getInt("ASMDID");
			auctionStatus = bundle.getString("auctionstatus");
			roundName = bundle.getString("roundname");
			matchType = bundle.getInt("MatchType");
		}

		matchHeaderText = (TextView) findViewById(R.id.MatchHeader);
		matchHeaderText.setText(getString(R.string.all_teams));

		viewPager = (ViewPager) findViewById(R.id.pagerMyMatches);
		tabLayout = (TabLayout) findViewById(R.id.tabMyMatches);
		tabLayout.addOnTabSelectedListener(this);

		// A limit of 3 with four pages keeps every page created whichever tab is current.
		int limit = 3;
		viewPager.setOffscreenPageLimit(limit);
		// The order of the adds sets the tab order, and fragments and titles are paired by index,
		// so both lists must grow together.
		FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
		MyTeamsAuctionFragment myTeamsAuctionFragment = new MyTeamsAuctionFragment();
		pagerAdapter.fragments.add(myTeamsAuctionFragment);
		pagerAdapter.titles.add("My Team");
		AllTeamsFragment allTeamsFragment = new AllTeamsFragment();
		pagerAdapter.fragments.add(allTeamsFragment);
		pagerAdapter.titles.add("All Team");
		AllPlayersAuctionFragment allPlayersFragment = new AllPlayersAuctionFragment();
		pagerAdapter.fragments.add(allPlayersFragment);
		pagerAdapter.titles.add("All Players");
		PlayLogFragment2 playLogFragment = new PlayLogFragment2();
		pagerAdapter.fragments.add(playLogFragment);
		pagerAdapter.titles.add("Fair Play Logs");

		viewPager.setAdapter(pagerAdapter);
		// Tabs are built from the adapter titles; the page listener and this activity's tab
		// listener keep the pager and tabs in step in both directions.
		tabLayout.setupWithViewPager(viewPager);
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
	}
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		viewPager.setCurrentItem(tab.getPosition());
	}
	@Override
	public void onTabUnselected(TabLayout.Tab tab) {}
	@Override
	public void onTabReselected(TabLayout.Tab tab) {}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("seriesID",seriesId);
		outState.putInt("ASMID",asmId);
		outState.putInt("ASMDID",asmdId);
		outState.putString("auctionstatus",auctionStatus);
		outState.putString("roundname",roundName);
		outState.putInt("MatchType",matchType);
	}
	@Override
	public void onViewClick(View v) {
		// Only the header back id finishes the activity; any other id is ignored.
		switch (v.getId()) {
			case R.id.imgHeaderBack:
				finish();
				break;
		}
	}
}
