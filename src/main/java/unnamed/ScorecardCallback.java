/*
 * Fills ScorecardActivity from a scorecard response. It dismisses the progress dialog unless the
 * activity is finishing. On a body whose error string is empty, it reads the first data entry.
 * From it, it stores the score index, user id and user name in static activity fields and sets the
 * header and winning status. It then adds one tab per innings and attaches a pager adapter sized
 * to the tab count. Any other outcome shows the no-scoreboard text and hides the scoreboard
 * layout. Call failures are passed to ScorecardActivity.showError.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.activity_cw.contest.ScorecardActivity;

public class ScorecardCallback implements ApiCallback<MatchScorecard> {

    public final ScorecardActivity activity;

    public ScorecardCallback(ScorecardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<MatchScorecard> call, ApiResponse9<MatchScorecard> response) {

        MatchScorecard jsonResponse = response.body;
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        if (jsonResponse != null) {
            // Only an empty error string counts as success; a null error makes equals false and
            // falls through to the no-scoreboard path.
            if ("".equals(jsonResponse.getError())) {

                // Every read below uses the first entry, so the data list must hold at least one
                // element.
                int sportId = jsonResponse.getData().get(0).getSportId();
                int inningStatus = jsonResponse.getData().get(0).getInningStatus();
                String loadInning1, loadInning2, loadInning3, loadInning4;

                // These values are published as static fields of ScorecardActivity, not on the
                // activity instance.
                ScorecardActivity.scoreIndex = jsonResponse.getData().get(0).getScoreIndex();
                jsonResponse.getData().get(0).getSeriesImage();
                String matchid = ScorecardActivity.matchId;
                String matchtime = "";
                ScorecardActivity.userId = jsonResponse.getData().get(0).getUserId();
                ScorecardActivity.userName = jsonResponse.getData().get(0).getUserName();

                if (sportId == 1) {
                    loadInning1 = jsonResponse.getData().get(0).getInning1().concat(matchtime);
                    loadInning2 = jsonResponse.getData().get(0).getInning2().concat(matchtime);
                    loadInning3 = jsonResponse.getData().get(0).getInning3().concat(matchtime);
                    loadInning4 = jsonResponse.getData().get(0).getInning4().concat(matchtime);
                } else {
                    loadInning1 = jsonResponse.getData().get(0).getInning1();
                    loadInning2 = jsonResponse.getData().get(0).getInning2();
                    loadInning3 = jsonResponse.getData().get(0).getInning3();
                    loadInning4 = jsonResponse.getData().get(0).getInning4();
                }

                // The header joins the first team name and the second, with matchtime between
                // them.
                activity.teamHeaderText.setText(
                        jsonResponse.getData().get(0).getTeam1().concat(matchtime).concat(jsonResponse.getData().get(0).getTeam2()));
                // A null or empty winning status hides the label. When present, the status also
                // becomes the no-scoreboard message, which is shown if no innings tabs are built.
                if (jsonResponse.getData().get(0).getWinningStatus() != null && !jsonResponse.getData().get(0).getWinningStatus().isEmpty()) {
                    activity.winningStatusText.setText(jsonResponse.getData().get(0).getWinningStatus());
                    activity.winningStatusText.setVisibility(View.VISIBLE);
                    activity.noScoreboardText.setText(jsonResponse.getData().get(0).getWinningStatus());
                } else {
                    activity.winningStatusText.setVisibility(View.GONE);
                }

                // One tab per innings
                if (inningStatus == 1) {
                    activity.noScoreboardText.setVisibility(View.GONE);
                    activity.scoreboardLayout.setVisibility(View.VISIBLE);
                    // The offscreen limit equals the innings count so every innings page is kept
                    // alive. For example, inningStatus 3 gives tabs for innings 1 to 3 and a limit
                    // of 3.
                    activity.detailsPager.setOffscreenPageLimit(1);
                    TabLayout.Tab tabOne = activity.tabLayout.newTab();
                    tabOne.setText(loadInning1);
                    activity.tabLayout.addTab(tabOne);
                } else if (inningStatus == 2) {
                    activity.noScoreboardText.setVisibility(View.GONE);
                    activity.scoreboardLayout.setVisibility(View.VISIBLE);
                    activity.detailsPager.setOffscreenPageLimit(2);
                    TabLayout.Tab tabOne = activity.tabLayout.newTab();
                    tabOne.setText(loadInning1);
                    activity.tabLayout.addTab(tabOne);
                    TabLayout.Tab tabTwo = activity.tabLayout.newTab();
                    tabTwo.setText(loadInning2);
                    activity.tabLayout.addTab(tabTwo);
                } else if (inningStatus == 3) {
                    activity.noScoreboardText.setVisibility(View.GONE);
                    activity.scoreboardLayout.setVisibility(View.VISIBLE);
                    activity.detailsPager.setOffscreenPageLimit(3);
                    TabLayout.Tab tabOne = activity.tabLayout.newTab();
                    tabOne.setText(loadInning1);
                    activity.tabLayout.addTab(tabOne);
                    TabLayout.Tab tabTwo = activity.tabLayout.newTab();
                    tabTwo.setText(loadInning2);
                    activity.tabLayout.addTab(tabTwo);
                    TabLayout.Tab tabThree = activity.tabLayout.newTab();
                    tabThree.setText(loadInning3);
                    activity.tabLayout.addTab(tabThree);
                } else if (inningStatus == 4) {
                    activity.noScoreboardText.setVisibility(View.GONE);
                    activity.scoreboardLayout.setVisibility(View.VISIBLE);
                    activity.detailsPager.setOffscreenPageLimit(4);
                    TabLayout.Tab tabOne = activity.tabLayout.newTab();
                    tabOne.setText(loadInning1);
                    activity.tabLayout.addTab(tabOne);
                    TabLayout.Tab tabTwo = activity.tabLayout.newTab();
                    tabTwo.setText(loadInning2);
                    activity.tabLayout.addTab(tabTwo);
                    TabLayout.Tab tabThree = activity.tabLayout.newTab();
                    tabThree.setText(loadInning3);
                    activity.tabLayout.addTab(tabThree);
                    TabLayout.Tab tabFour = activity.tabLayout.newTab();
                    tabFour.setText(loadInning4);
                    activity.tabLayout.addTab(tabFour);
                } else {
                    // A status outside 1 to 4 adds no tabs, so the adapter created below gets a
                    // count of 0.
                    activity.noScoreboardText.setVisibility(View.VISIBLE);
                    activity.scoreboardLayout.setVisibility(View.GONE);
                }

                // The two listeners keep both directions in sync. Tab selections go to the
                // activity, and pager swipes move the selected tab.
                activity.tabLayout.addOnTabSelectedListener(activity);
                activity.detailsPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tabLayout));
                // The adapter is built after the tabs so its page count matches the tabs just
                // added.
                ScorecardPagerAdapter adapter = new ScorecardPagerAdapter(activity.getSupportFragmentManager(), activity.tabLayout.getTabCount());
                activity.detailsPager.setAdapter(adapter);
            } else {
                activity.noScoreboardText.setVisibility(View.VISIBLE);
                activity.scoreboardLayout.setVisibility(View.GONE);
            }
        } else {
            activity.noScoreboardText.setVisibility(View.VISIBLE);
            activity.scoreboardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<MatchScorecard> call, Throwable t) {
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
        ScorecardActivity.showError(activity, t);
    }


}
