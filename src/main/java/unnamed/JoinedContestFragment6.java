/*
 * Shows the joined-contest screen inside ContestMainActivity. It renames the host's shared header,
 * hides the wallet and info icons, and builds three tabs: contest, team scorecard and player
 * scorecard. The live score TextViews are exposed through static fields. The host activity is
 * cached in onCreate, before onCreateView and the click handler use it. Clicks either go back or
 * open the player points screen for the current fixture.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayingPlayerPointsActivity;

public class JoinedContestFragment6 extends Fragment implements ViewClickListener {
	public View rootView;
	public ContestMainActivity contestActivity;

	public ViewPager viewPager;
	public TabLayout tabLayout;
	/**
	 * These static references point at the views of the most recently inflated layout and are
	 * replaced on each onCreateView.
	 */
	@SuppressLint("StaticFieldLeak")
	public static TextView liveTeamName1,liveScoreTeam1,liveTeamName2,liveScoreTeam2,matchTimeStatus;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.kb_fragment_joined_contest_tab, container, false);
		// contestActivity is already set here because the fragment lifecycle runs onCreate before
		// onCreateView.
		ContestMainActivity.headerText.setText(contestActivity.getString(R.string.joined_contest));

		ContestMainActivity.walletIcon.setVisibility(View.GONE);
		ContestMainActivity.infoIcon.setVisibility(View.GONE);
		liveTeamName1=rootView.findViewById(R.id.txtLiveTeamName1);
		liveScoreTeam1=rootView.findViewById(R.id.txtLiveScoreTeam1);
		liveTeamName2=rootView.findViewById(R.id.txtLiveTeamName2);
		liveScoreTeam2=rootView.findViewById(R.id.txtLiveScoreTeam2);
		matchTimeStatus=rootView.findViewById(R.id.txtMatchTimeStatus);

		tabLayout = rootView.findViewById(R.id.tabJoinedContest);
		viewPager=rootView.findViewById(R.id.pagerJoinedContest);

		// Uses the child fragment manager because the tab pages are nested inside this fragment.
		FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager());
		// Fragments and titles are added in step, so title index i labels fragment i.
		tabAdapter.fragments.add(new JoinedContestFragment5());
		tabAdapter.titles.add("Contest");
		tabAdapter.fragments.add(new TeamScorecardFragment());
		tabAdapter.titles.add("Team Scorecard");
		tabAdapter.fragments.add(new PlayerScorecardFragment());
		tabAdapter.titles.add("Player Scorecard");
		viewPager.setAdapter(tabAdapter);
		tabLayout.setupWithViewPager(viewPager);
		// Keeps the tab indicator in sync while the user swipes between pages.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		return rootView;
	}

	@Override
	public void onResume(){
		super.onResume();
		// Restores the header text each time this fragment comes back to the front.
		ContestMainActivity.headerText.setText(contestActivity.getString(R.string.joined_contest));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast requires a ContestMainActivity host, and any other host throws
		// ClassCastException.
		contestActivity = (ContestMainActivity) getActivity();
	}

	@Override
	public void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.imgMenuItem:
				contestActivity.onBackPressed();
				break;
			case R.id.txtViewPlayerStatsJoined:
				// Opens player points for the shared fixture id, with contest_id and BMCMID both
				// passed as 0.
				startActivity(new Intent(contestActivity,PlayingPlayerPointsActivity.class)
						.putExtra("FixureID",ContestMainActivity.fixtureId)
						.putExtra("contest_id",0)
						.putExtra("BMCMID",0));
				break;
		}
	}
}
