/*
 * Shows a scorecard for the match whose id ScorecardActivity holds. Once the view exists it finds
 * its widgets, sets up two vertical lists and fetches the scorecard, and it fetches again on
 * swipe-to-refresh and each time the page becomes visible. Each fetch shows the progress bar,
 * fills the header texts from the first summary, sorts batters and bowlers by order into list
 * adapters, and then hides the bar. The fetched lists sit in static fields, so every instance of
 * the fragment shares them and the latest successful fetch overwrites them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ScorecardActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScorecardFragment2 extends Fragment {

    public RecyclerView batterRecycler,bowlerRecycler;
    public RelativeLayout scorecardLayout;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    /**
     * Static, so these lists outlive the fragment and are replaced on each successful response.
     */
    public static List<InningSummary> summaries;
    public static List<BowlerStats> bowlers;
    public static List<BatterStats> batters;
    public TextView totalRunsView,penaltyRunsView,overNumberView,extraRunsView,battingTitleView,bowlingTitleView;


    public ScorecardFragment2() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // The widgets are looked up only when the view was inflated; without a view, no fields are
        // set and nothing is loaded.
        if(getView() != null){
            batterRecycler = getView().findViewById(R.id.recyclerBatter);
            bowlerRecycler = getView().findViewById(R.id.recyclerBowler);
            totalRunsView = getView().findViewById(R.id.edTotalRuns);
            penaltyRunsView = getView().findViewById(R.id.edPenaltyRuns1);
            overNumberView = getView().findViewById(R.id.edTotalOverNumber);
            extraRunsView = getView().findViewById(R.id.edExtraRun);
            battingTitleView = getView().findViewById(R.id.txtBatting1);
            bowlingTitleView = getView().findViewById(R.id.txtBowling1);
            scorecardLayout = getView().findViewById(R.id.rlScorecard1);
            progressBar = getView().findViewById(R.id.progressScorecard1);
            refreshLayout = getView().findViewById(R.id.swipeRefreshScoreboard1 );

            batterRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is off so that both lists scroll with their parent rather than on
            // their own.
            batterRecycler.setNestedScrollingEnabled(false);

            bowlerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            bowlerRecycler.setNestedScrollingEnabled(false);

            loadScorecard();

            //refresh page on swipe of screen
            refreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is cleared at once, and the progress bar shows the reload
                    // instead.
                    refreshLayout.setRefreshing(false);
                    loadScorecard();
                }
            });

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState){
        return inflater.inflate(R.layout.cw_fragment_scorecard1, container, false);
    }

    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // progressBar is still null until onActivityCreated has run, so this check skips loads
        // requested before the widgets exist.
        if (isVisibleToUser && getActivity() != null && progressBar != null) {
            loadScorecard();
        }
    }

    public final void loadScorecard() {
        progressBar.setVisibility(View.VISIBLE);

        // Both values fall back to an empty string when the preference is unset.
        final String accessToken = PrefsManager.getInstance().getString("someStringH", "");
        final String baseUrl = PrefsManager.getInstance().getString("someStringUC", "");

        // The match id comes from a static field on ScorecardActivity, and the user id defaults to
        // "0" when no preference is stored.
        ApiCall<MatchResponse2> call = ApiClient3.getClient(accessToken, baseUrl)
                .getScoreCardInningWise(ScorecardActivity.matchId, 1,
                        PrefsManager.getInstance().getString("user_id", "0"),
                        1);
        call.enqueue(new ApiCallback<MatchResponse2>() {
            @Override
            public void onResponse(ApiCall<MatchResponse2> call, ApiResponse9<MatchResponse2> response) {
                // A null body or any status other than "OK" leaves the views unchanged, and only
                // the progress bar is hidden below.
                if (response.body != null) {
                    if ("OK".equals(response.body.getStatus())) {
                        MatchResponse2 matchResponse = response.body;
                        summaries = matchResponse.getResult().getSummaries();
                        batters = matchResponse.getResult().getBatters();
                        bowlers = matchResponse.getResult().getBowlers();

                        // An empty batter list is treated as not started: the scorecard is hidden
                        // and a notice is shown in its place.
                        if(batters.size() > 0){
                            scorecardLayout.setVisibility(View.VISIBLE);

                            // When the first summary's batting team equals scoreIndex, the two
                            // names are swapped between the batting and bowling titles.
                            if(ScorecardActivity.scoreIndex.equals(summaries.get(0).getBattingTeam())){
                                battingTitleView.setText("Batting (" + ScorecardActivity.userId + ")");
                                bowlingTitleView.setText("Bowling (" + ScorecardActivity.userName + ")");
                            }else {
                                battingTitleView.setText("Batting (" + ScorecardActivity.userName + ")");
                                bowlingTitleView.setText("Bowling (" + ScorecardActivity.userId + ")");
                            }

                            // For example, an inning name "A", 120 runs, 3 wickets and 15.2 overs
                            // give "A  120-3 (15.2)".
                            overNumberView.setText(summaries.get(0).getInningName() + "  " + summaries.get(0).getRuns() +
                                    "-" + summaries.get(0).getWickets() + " (" + summaries.get(0).getOvers() + ")");
                            // The same numbers give "120 (3 wkts, 15.2 Ov)".
                            totalRunsView.setText(summaries.get(0).getRuns() + " (" + summaries.get(0).getWickets() + " wkts, " + summaries.get(0).getOvers() + " Ov)");

                            extraRunsView.setText(String.valueOf(summaries.get(0).getExtras()));
                            penaltyRunsView.setText(String.valueOf(summaries.get(0).getPenaltyRuns()));

                            //sort batters by their order
                            Collections.sort(batters, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    // The raw Comparator casts each element; the order is
                                    // ascending, and since Collections.sort is stable, equal
                                    // orders keep the server's order.
                                    BatterStats l = (BatterStats) o1;
                                    BatterStats r = (BatterStats) o2;
                                    return Integer.compare(l.getOrder(), r.getOrder());
                                }
                            });
                            // The click listener is empty, so taps on a row do nothing here.
                            BatterAdapter fantasyPlayersAdapter = new BatterAdapter(getContext(), batters,
                                    new BatterAdapter.BatterClickListener() {
                                    });
                            batterRecycler.setAdapter(fantasyPlayersAdapter);

                            //sort bowlers by their order
                            Collections.sort(bowlers, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    // Same ascending sort as for batters, by each bowler's order
                                    // value.
                                    BowlerStats l = (BowlerStats) o1;
                                    BowlerStats r = (BowlerStats) o2;
                                    return Integer.compare(l.getOrder(), r.getOrder());
                                }
                            });

                            BowlerStatsAdapter bowlerScoresAdapter = new BowlerStatsAdapter(getContext(), bowlers,
                                    new BowlerStatsAdapter.BowlerClickListener() {
                                    });
                            bowlerRecycler.setAdapter(bowlerScoresAdapter);
                        }else {
                            scorecardLayout.setVisibility(View.GONE);
                            overNumberView.setText("Inning hasn't started.");
                        }
                    }
                }
                // This runs after every response, whether or not it held data.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<MatchResponse2> call, Throwable t) {
                // A failed request shows the same notice as an inning with no batters.
                scorecardLayout.setVisibility(View.GONE);
                overNumberView.setText("Inning hasn't started.");

                progressBar.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }
}
