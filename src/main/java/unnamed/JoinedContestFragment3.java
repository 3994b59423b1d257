/*
 * Tabbed screen for a joined contest inside ContestMainActivity. It hides the activity's wallet
 * and info icons, sets the header, and fills a ViewPager with four child fragments linked to a
 * TabLayout. Six live-score TextViews are published through static fields so other code can write
 * to them while this view exists. onCreate must run first, because view creation and resume both
 * use the activity it caches. The menu item goes back, and the stats link opens the player points
 * screen.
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
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;

public class JoinedContestFragment3 extends Fragment implements ViewClickListener {
    public ContestMainActivity activity;
    /**
     * These views are static so other screens can update the live score in the current view. They
     * hold views, which is why lint is suppressed, and onDestroyView nulls them.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static TextView liveScoreTeam1;
    @SuppressLint({"StaticFieldLeak"})
    public static TextView liveScoreTeam2;
    @SuppressLint({"StaticFieldLeak"})
    public static TextView liveTeamName1;
    @SuppressLint({"StaticFieldLeak"})
    public static TextView liveTeamName2;
    @SuppressLint({"StaticFieldLeak"})
    public static TextView matchLiveTime;
    @SuppressLint({"StaticFieldLeak"})
    public static TextView matchTimeStatus;
    /**
     * Kept so onDestroyView can tell whether the static views still point into this fragment's
     * layout.
     */
    public View rootView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.bs_fragment_joined_contest_tab, container, false);
        this.rootView = inflate;
        // These static activity views must already exist when this view is built, or these calls
        // throw.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        // Relies on activity having been assigned in onCreate before the view is created.
        ContestMainActivity.headerText.setText(this.activity.getString(R.string.joined_contest));
        liveTeamName1 = (TextView) this.rootView.findViewById(R.id.txtLiveTeamName1);
        liveScoreTeam1 = (TextView) this.rootView.findViewById(R.id.txtLiveScoreTeam1);
        liveTeamName2 = (TextView) this.rootView.findViewById(R.id.txtLiveTeamName2);
        liveScoreTeam2 = (TextView) this.rootView.findViewById(R.id.txtLiveScoreTeam2);
        matchLiveTime = (TextView) this.rootView.findViewById(R.id.txtMatchLiveTime);
        matchTimeStatus = (TextView) this.rootView.findViewById(R.id.txtMatchTimeStatus);
        this.tabLayout = (TabLayout) this.rootView.findViewById(R.id.tabJoinedContest);
        ViewPager viewPager = (ViewPager) this.rootView.findViewById(R.id.pagerJoinedContest);
        this.viewPager = viewPager;
        // The child fragment manager makes this fragment, not the activity, the owner of the tab
        // fragments.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        JoinedContestFragment2 fragment2 = new JoinedContestFragment2();
        // Fragments and titles are added in pairs, so index n of each list describes the same tab,
        // in the order contest, live ticker, highlights, line-ups.
        adapter.fragments.add(fragment2);
        adapter.titles.add("Contest");
        LiveTickerFragment liveTickerFragment = new LiveTickerFragment();
        adapter.fragments.add(liveTickerFragment);
        adapter.titles.add("Live Ticker");
        HighlightsFragment highlightFragment = new HighlightsFragment();
        adapter.fragments.add(highlightFragment);
        adapter.titles.add("Highlights");
        LineupFragment lineupFragment = new LineupFragment();
        adapter.fragments.add(lineupFragment);
        adapter.titles.add("Line-ups");
        viewPager.setAdapter(adapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Sends page swipes to the tab strip so the selected tab follows the pager.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Another instance may have replaced the statics. Comparing the first view with this
        // layout's own view means only this fragment's views are cleared, and the other five are
        // cleared with it because onCreateView sets all six together.
        if (this.rootView != null && liveTeamName1 == this.rootView.findViewById(R.id.txtLiveTeamName1)) {
            liveTeamName1 = null;
            liveScoreTeam1 = null;
            liveTeamName2 = null;
            liveScoreTeam2 = null;
            matchLiveTime = null;
            matchTimeStatus = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the header again on every resume, not only when the view is first built.
        ContestMainActivity.headerText.setText(this.activity.getString(R.string.joined_contest));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and the cast throws unless the
        // host is ContestMainActivity.
        this.activity = (ContestMainActivity) requireActivity();
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        // Ids other than the menu item and the stats link are ignored.
        if (id != R.id.imgMenuItem) {
            if (id == R.id.txtViewPlayerStatsJoined) {
                // The fixture goes under the key FixureID exactly as written, with contest_id and
                // BMCMID both set to 0.
                startActivity(new Intent(this.activity, PlayingPlayerPointsActivity.class).putExtra("FixureID", ContestMainActivity.fixtureId).putExtra("contest_id", 0).putExtra("BMCMID", 0));
                return;
            }
            return;
        }
        // The menu item acts as a back button.
        this.activity.onBackPressed();
    }
}
