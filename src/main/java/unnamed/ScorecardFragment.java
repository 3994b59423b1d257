/*
 * Loads one innings' scorecard from the server and fills the batting and bowling lists and the
 * summary texts. onActivityCreated binds the views and starts the first load. Pull-to-refresh and
 * each visible-to-user hint load again, and loadScorecard's callbacks write into the shared view
 * and list fields. The response's first innings drives the headers and totals, while batters and
 * bowlers are sorted by their order fields before reaching their adapters. A failure or an empty
 * batter list hides the card and reports that the innings hasn't started.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ScorecardActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows one innings' batting and bowling cards: the second, or the one its arguments name ("Inning",
 * the third of a four-innings match).
 */
public class ScorecardFragment extends Fragment {

    /**
     * These view fields stay null until onActivityCreated binds them, so loadScorecard must not
     * run before that.
     */
    public RecyclerView batterList, bowlerList;
    public TextView totalRunsText, penaltyRunsText, oversText, extrasText, battingTitle, bowlingTitle;
    public RelativeLayout scorecardLayout;
    /**
     * Filled from the latest OK response and replaced on each reload; batters and bowlers are
     * sorted in place.
     */
    public List<InningSummary> innings;
    public List<BatterStats> batters;
    public List<BowlerStats> bowlers;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cw_fragment_scorecard2, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are bound and loading starts only when getView() is non-null. With getView() null,
        // every field stays null.
        if (getView() != null) {
            batterList = getView().findViewById(R.id.recyclerBatter);
            bowlerList = getView().findViewById(R.id.recyclerBowler);
            totalRunsText = getView().findViewById(R.id.edTotalRuns2);
            penaltyRunsText = getView().findViewById(R.id.edPenaltyRuns2);
            oversText = getView().findViewById(R.id.edTotalOverNumber2);
            extrasText = getView().findViewById(R.id.edExtraRun2);
            battingTitle = getView().findViewById(R.id.txtBatting2);
            bowlingTitle = getView().findViewById(R.id.txtBowling2);
            scorecardLayout = getView().findViewById(R.id.rlScorecard2);
            progressBar = getView().findViewById(R.id.progressScorecard2);
            swipeRefresh = getView().findViewById(R.id.swipeRefreshScoreboard2);

            // Nested scrolling is off on both lists, so they move with the enclosing layout
            // instead of scrolling on their own.
            batterList.setLayoutManager(new LinearLayoutManager(getContext()));
            batterList.setNestedScrollingEnabled(false);

            bowlerList.setLayoutManager(new LinearLayoutManager(getContext()));
            bowlerList.setNestedScrollingEnabled(false);

            loadScorecard();

            swipeRefresh.setColorSchemeResources(R.color.colorPrimary_cw);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is cleared at once, and progressBar shows the reload
                    // instead.
                    swipeRefresh.setRefreshing(false);
                    loadScorecard();
                }
            });
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads every time the fragment becomes visible to the user while attached with its views bound, so a
        // shown scorecard is refetched on each visit.
        if (isVisibleToUser && getActivity() != null && progressBar != null) {
            loadScorecard();
        }
    }

    public final void loadScorecard() {
        // Made visible here and hidden again at the end of both callbacks, even after a non-OK
        // reply.
        progressBar.setVisibility(View.VISIBLE);

        String accessToken = PrefsManager.getInstance().getString("someStringH", "");
        String baseUrl = PrefsManager.getInstance().getString("someStringUC", "");
        // Inning is 2 when the fragment has no arguments; with arguments but no Inning key,
        // Bundle.getInt yields 0. The token and base URL come from PrefsManager with empty-string
        // defaults, and the user id defaults to "0".
        ApiClient3.create(accessToken, baseUrl)
                .getScoreCardInningWise(ScorecardActivity.matchId, getArguments() == null ? 2 : getArguments().getInt("Inning"), PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ApiCallback<MatchResponse2>() {
            @Override
            public void onResponse(ApiCall<MatchResponse2> call, ApiResponse9<MatchResponse2> response) {
                // A null body or a non-OK status changes only the progress bar, so the previous
                // scorecard stays on screen.
                if (response.body != null && "OK".equals(response.body.getStatus())) {
                    MatchResponse2 batterResponse = response.body;
                    innings = batterResponse.getResult().getInnings();
                    batters = batterResponse.getResult().getBatters();
                    bowlers = batterResponse.getResult().getBowlers();

                    // Whether the innings exists is judged by batters alone, and the code below
                    // reads innings.get(0) without checking the innings list.
                    if (batters.size() > 0) {
                        scorecardLayout.setVisibility(View.VISIBLE);

                        // If innings 0 belongs to scoreIndex, userId goes under Batting and userName
                        // under Bowling, as in the first innings. Otherwise the names swap.
                        if (ScorecardActivity.scoreIndex.equals(innings.get(0).getTeamId())) {
                            battingTitle.setText("Batting (".concat(ScorecardActivity.userId).concat(")"));
                            bowlingTitle.setText("Bowling (".concat(ScorecardActivity.userName).concat(")"));
                        }
                        else {
                            battingTitle.setText("Batting (".concat(ScorecardActivity.userName).concat(")"));
                            bowlingTitle.setText("Bowling (".concat(ScorecardActivity.userId).concat(")"));
                        }

                        // Formats as "name  runs-wickets (overs)", so runs 145 and wickets 6 make
                        // the middle read 145-6.
                        oversText.setText(innings.get(0).getTeamName()
                                .concat("  ").concat(String.valueOf(innings.get(0).getRuns()))
                                .concat("-").concat(String.valueOf(innings.get(0).getWickets()))
                                .concat(" (").concat(String.valueOf(innings.get(0).getOvers())).concat(")"));

                        // Shows the same figures as "runs (wickets wkts, overs Ov)", e.g. 145 (6
                        // wkts, ... Ov).
                        totalRunsText.setText(String.valueOf(innings.get(0).getRuns()).concat(" (")
                                .concat(String.valueOf(innings.get(0).getWickets())).concat(" wkts, ")
                                .concat(String.valueOf(innings.get(0).getOvers())).concat(" Ov)"));

                        extrasText.setText(String.valueOf(innings.get(0).getExtras()));
                        penaltyRunsText.setText(String.valueOf(innings.get(0).getPenaltyRuns()));

                        // Sorts ascending by getBattingOrder, so orders 3, 1, 2 are listed as 1,
                        // 2, 3; Integer.compare avoids the overflow a subtraction could hit.
                        Collections.sort(batters, new Comparator() {
                            @Override
                            public int compare(Object batter1, Object batter2) {
                                int b1 = ((BatterStats) batter1).getBattingOrder();
                                int b2 = ((BatterStats) batter2).getBattingOrder();
                                return Integer.compare(b1, b2);
                            }
                        });

                        // The anonymous click listener overrides nothing, leaving only the
                        // interface's own methods.
                        batterList.setAdapter(new BatterAdapter(getContext(), batters, new BatterAdapter.BatterClickListener() {}));

                        // Bowlers are ordered the same way, by getBowlingOrder.
                        Collections.sort(bowlers, new Comparator() {
                            @Override
                            public int compare(Object bowler1, Object bowler2) {
                                int b1 = ((BowlerStats) bowler1).getBowlingOrder();
                                int b2 = ((BowlerStats) bowler2).getBowlingOrder();
                                return Integer.compare(b1, b2);
                            }
                        });

                        bowlerList.setAdapter(new BowlerStatsAdapter(getContext(), bowlers, new BowlerStatsAdapter.BowlerClickListener() {}));
                    }
                    else {
                        scorecardLayout.setVisibility(View.GONE);
                        oversText.setText("Inning hasn't started.");
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<MatchResponse2> call, Throwable t) {
                // The call is cancelled and the same not-started state is shown, so a network
                // error looks like an innings that has not begun.
                call.cancel();
                scorecardLayout.setVisibility(View.GONE);
                oversText.setText("Inning hasn't started.");
                progressBar.setVisibility(View.GONE);
            }
        });
    }

}
