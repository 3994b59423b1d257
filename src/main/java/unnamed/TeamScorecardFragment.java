/*
 * Shows a two-team scorecard for the current fixture: team names and raid, all-out, tackle and
 * extra points as text, plus one read-only seek bar per category whose fill shows team 1's share.
 * loadTeamScorecard runs when the view is created, on swipe-to-refresh and each time the page
 * becomes visible. It calls the scorecard API, and its callbacks fill the views or switch to the
 * 'no highlights' text. The view fields are set in onCreateView, so loadTeamScorecard must not run
 * before it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

public class TeamScorecardFragment extends Fragment {

    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView noHighlightsText;
    public ProgressBar progressBar;

    /**
     * Text views for the two team names and each team's four category totals.
     */
    public TextView teamName1, teamName2, team1Raid, team2Raid, team1Allout, team2Allout,
            team1Extra, team2Extra, team1Tackle, team2Tackle;

    /**
     * One bar per category; the max is the two teams' total and the progress is team 1's part.
     */
    public SeekBar raidSeekBar, alloutSeekBar, tackleSeekBar, extraSeekBar;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.kb_fragment_team_scorecard, container, false);
        // Hides the host activity's wallet and info icons and sets its header title. These are
        // static views on ContestMainActivity, so they must exist before this view is created.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(Objects.requireNonNull(getActivity()).getString(R.string.joined_contest));

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressHighlights);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshhighlights);
        noHighlightsText = (TextView) rootView.findViewById(R.id.txtNoHighlights);
        teamName1 = (TextView) rootView.findViewById(R.id.txtTSTeamName1);
        teamName2 = (TextView) rootView.findViewById(R.id.txtTSTeamName2);
        team1Raid = (TextView) rootView.findViewById(R.id.txtTSTeamName1Raid);
        team2Raid = (TextView) rootView.findViewById(R.id.txtTSTeamName2Raid);
        team1Allout = (TextView) rootView.findViewById(R.id.txtTSTeamName1Allout);
        team2Allout = (TextView) rootView.findViewById(R.id.txtTSTeamName2Allout);
        team1Extra = (TextView) rootView.findViewById(R.id.txtTSTeamName1Extra);
        team2Extra = (TextView) rootView.findViewById(R.id.txtTSTeamName2Extra);
        team1Tackle = (TextView) rootView.findViewById(R.id.txtTSTeamName1Tackle);
        team2Tackle = (TextView) rootView.findViewById(R.id.txtTSTeamName2Tackle);
        raidSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarRaid);
        tackleSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarTackle);
        alloutSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarAllout);
        extraSeekBar = (SeekBar) rootView.findViewById(R.id.seekBarExtra);

        // The bars are disabled so they only show the split and cannot be dragged.
        raidSeekBar.setEnabled(false);
        tackleSeekBar.setEnabled(false);
        alloutSeekBar.setEnabled(false);
        extraSeekBar.setEnabled(false);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark_bs);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; progressBar shows the loading instead.
                swipeRefreshLayout.setRefreshing(false);
                loadTeamScorecard();
            }
        });

        // The first load starts as soon as the views are bound, before the view is returned.
        loadTeamScorecard();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible. The activity and view checks skip the load
        // while the fragment is not attached or has no view yet.
        if (isVisibleToUser) {
            if (getActivity() != null && getView() != null) {
                loadTeamScorecard();
            }
        }
    }

    public final void loadTeamScorecard() {

        // The progress bar stays visible until a response or failure callback hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Two stored strings, empty if never saved, go to getTeamScorecard ahead of the request
        // parameters.
        final String cat = PrefsManager.getInstance().getString(
                "someStringH", "");
        final String cookie = PrefsManager.getInstance().getString(
                "someStringUB", "");

        // The request parameters are the activity's static fixture id, the stored user id (empty
        // if missing) and the constant 1.
        ApiCall<ScorecardResponse> call = ApiClient4.getTeamScorecard(cat, cookie).withParams(ContestMainActivity.fixtureId,
                PrefsManager.getInstance().getString("user_id", ""), 1);

        // The call runs asynchronously; its callbacks update this fragment instance's views.
        call.enqueue(new ApiCallback<ScorecardResponse>() {
            @Override
            public void onResponse(ApiCall<ScorecardResponse> call, ApiResponse9<ScorecardResponse> response) {
                ScorecardResponse scorecardResponse = response.body;
                // Only a non-null body with status "OK" is shown; any other reply falls through to
                // the 'no highlights' text.
                if (scorecardResponse != null && "OK".equals(scorecardResponse.getStatus())) {

                    // Exactly two teams are required, with index 0 as team 1 and index 1 as team
                    // 2; zero, one or three teams show the empty text.
                    if (scorecardResponse.getTeams().size() == 2) {

                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        noHighlightsText.setVisibility(View.GONE);

                        String team1Name = scorecardResponse.getTeams().get(0).getTeamName();
                        String team2Name = scorecardResponse.getTeams().get(1).getTeamName();
                        double team1RaidPoints = scorecardResponse.getTeams().get(0).getRaidPoints();
                        double team2RaidPoints = scorecardResponse.getTeams().get(1).getRaidPoints();
                        double team1AlloutPoints = scorecardResponse.getTeams().get(0).getAlloutPoints();
                        double team2AlloutPoints = scorecardResponse.getTeams().get(1).getAlloutPoints();
                        double team1TacklePoints = scorecardResponse.getTeams().get(0).getTacklePoints();
                        double team2TacklePoints = scorecardResponse.getTeams().get(1).getTacklePoints();
                        double team1ExtraPoints = scorecardResponse.getTeams().get(0).getExtraPoints();
                        double team2ExtraPoints = scorecardResponse.getTeams().get(1).getExtraPoints();

                        teamName1.setText(team1Name);
                        teamName2.setText(team2Name);
                        team1Raid.setText(DisplayUtils.formatWholeOrDecimal(team1RaidPoints));
                        team2Raid.setText(DisplayUtils.formatWholeOrDecimal(team2RaidPoints));
                        team1Allout.setText(DisplayUtils.formatWholeOrDecimal(team1AlloutPoints));
                        team2Allout.setText(DisplayUtils.formatWholeOrDecimal(team2AlloutPoints));
                        team1Extra.setText(DisplayUtils.formatWholeOrDecimal(team1ExtraPoints));
                        team2Extra.setText(DisplayUtils.formatWholeOrDecimal(team2ExtraPoints));
                        team1Tackle.setText(DisplayUtils.formatWholeOrDecimal(team1TacklePoints));
                        team2Tackle.setText(DisplayUtils.formatWholeOrDecimal(team2TacklePoints));

                        // The bar maximum is the two totals summed and truncated to int, and the
                        // progress is team 1's total truncated. Raid totals of 7.5 and 4 give max
                        // 11 and progress 7; if both totals are 0 the max is 0.
                        raidSeekBar.setMax((int) (team1RaidPoints + team2RaidPoints));
                        tackleSeekBar.setMax((int) (team1TacklePoints + team2TacklePoints));
                        alloutSeekBar.setMax((int) (team1AlloutPoints + team2AlloutPoints));
                        extraSeekBar.setMax((int) (team1ExtraPoints + team2ExtraPoints));

                        raidSeekBar.setProgress((int) team1RaidPoints);
                        tackleSeekBar.setProgress((int) team1TacklePoints);
                        alloutSeekBar.setProgress((int) team1AlloutPoints);
                        extraSeekBar.setProgress((int) team1ExtraPoints);

                    } else {

                        swipeRefreshLayout.setVisibility(View.GONE);
                        noHighlightsText.setVisibility(View.VISIBLE);
                    }
                } else {

                    swipeRefreshLayout.setVisibility(View.GONE);
                    noHighlightsText.setVisibility(View.VISIBLE);
                }
                // Hidden after each response branch, whether data or the empty text was shown.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<ScorecardResponse> call, Throwable t) {
                // The views switch to the empty state before the activity check, so they update
                // even when no toast can be shown.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
                noHighlightsText.setVisibility(View.VISIBLE);

                // No toast is shown if the fragment has no activity when the callback arrives.
                if (getActivity() == null) {
                    return;
                }

                // A plain IOException other than a timeout gets the connection message; timeouts
                // and all other errors get the generic one.
                if (t instanceof IOException && !(t instanceof SocketTimeoutException))  {
                    ToastUtils.show("Please check your internet connection..",
                            Objects.requireNonNull(getActivity()).getResources().getColor(R.color.red));
                } else {
                    ToastUtils.show("Oops something went wrong",
                            Objects.requireNonNull(getActivity()).getResources().getColor(R.color.red));
                }
            }
        });
    }
}
