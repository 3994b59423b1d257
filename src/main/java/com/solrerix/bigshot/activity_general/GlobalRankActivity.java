/*
 * Shows a single Rank tab whose RankFragment is built with countryMode, a value taken from the
 * launching intent or from saved state. The header view is kept in a static field, set in onCreate
 * and cleared in onDestroy.
 */
package com.solrerix.bigshot.activity_general;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.R;

import unnamed.BaseActivity4;
import unnamed.FragmentTabAdapter;
import unnamed.RankFragment;
import unnamed.ViewClickListener;

public class GlobalRankActivity extends BaseActivity4 implements ViewClickListener {
    public ViewPager viewPager;

    public TabLayout tabLayout;
    /**
     * Static, so it is shared by every instance of this activity and can be reached without one.
     */
    public static TextView headerTextView;

    public int countryMode = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_leaderboard);

        headerTextView = (TextView) findViewById(R.id.MatchHeader);
        this.tabLayout = (TabLayout) findViewById(R.id.tabsLeaderboard);
        this.viewPager = (ViewPager) findViewById(R.id.viewPagerLeaderboard);

        if (bundle != null) {
            // Extras are read after the saved state, so an intent carrying IsCountry overrides the
            // restored value. With no saved state and no extras, countryMode stays 0.
            this.countryMode = bundle.getInt("IsCountry");
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.countryMode = extras.getInt("IsCountry");
        }
        headerTextView.setText("");

        ViewPager viewPager = this.viewPager;
        FragmentTabAdapter leaderboardPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        RankFragment rankFragment = new RankFragment(this.countryMode);
        leaderboardPagerAdapter.fragments.add(rankFragment);
        leaderboardPagerAdapter.titles.add("Rank");
        viewPager.setAdapter(leaderboardPagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
    }

    @Override
    public void onDestroy() {
        // Clears the static only while it still points at this activity's header, so a header set
        // by a newer instance is left in place.
        if (headerTextView != null && headerTextView == findViewById(R.id.MatchHeader)) {
            headerTextView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under the same key that onCreate reads back.
        bundle.putInt("IsCountry", this.countryMode);
    }

    @Override // unnamed.ViewClickListener
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClick(View view) {
        if (view.getId() != R.id.imgHeaderBack) {
            return;
        }
        finish();
    }
}
