/*
 * Shows a leaderboard with a single tab: a ViewPager whose only page is a
 * LeaderboardSeriesFragment built for leaderboardId, kept in sync with the TabLayout both ways.
 * The id comes from the LBID value in the saved state and then in the launching intent, so the
 * intent's value wins when both exist. It is saved again under LBID.
 */
package com.solrerix.bigshot.activity_cw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;

import unnamed.BaseActivity4;
import unnamed.FragmentTabAdapter;
import unnamed.LeaderboardSeriesFragment;
import unnamed.ViewClickListener;

public class LeaderboardActivity extends BaseActivity4 implements ViewClickListener {

    public TextView matchHeaderText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public int leaderboardId = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_leaderboard);

        this.matchHeaderText = (TextView) findViewById(R.id.MatchHeader);
        this.tabLayout = (TabLayout) findViewById(R.id.tabsLeaderboard);
        this.viewPager = (ViewPager) findViewById(R.id.viewPagerLeaderboard);
        // If the extras exist but have no LBID, getInt returns 0 and overwrites any restored
        // value.
        if (bundle != null)
            leaderboardId = bundle.getInt("LBID");
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            leaderboardId = extras.getInt("LBID");

        matchHeaderText.setText(getString(R.string.leaderboard));

        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        LeaderboardSeriesFragment leaderboardSeriesFragment = new LeaderboardSeriesFragment(leaderboardId);
        tabAdapter.fragments.add(leaderboardSeriesFragment);
        tabAdapter.titles.add("Series");
        viewPager.setAdapter(tabAdapter);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("LBID", leaderboardId);
    }

    /**
     * Only the header back image is handled; tapping it closes the screen.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
        }
    }
}
