/*
 * Shows one innings of a match scorecard, fetched from the API. onCreateView only inflates the
 * layout; onActivityCreated binds every view, sets up both lists, runs the first load and wires
 * swipe-to-refresh to load again. setUserVisibleHint reloads whenever the fragment becomes
 * visible, once progressBar is bound. loadScorecard shows the progress bar, builds a client from
 * two stored preference strings and requests the innings for the activity's static match id and
 * the stored user id. An OK reply fills the header texts from the first innings summary and the
 * two lists sorted by order; an empty batting list or a failed call hides the scorecard and shows
 * a not-started message.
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

public class ScorecardFragment3 extends Fragment {

    /**
     * All views are null until onActivityCreated binds them; setUserVisibleHint checks progressBar
     * to tell whether binding has happened.
     */
    public RecyclerView rvBatting, rvBowling;
    public TextView txtTotalRun, txtPenaltyRuns, txtTotalOverNumber, txtExtraRuns, txtBatting, txtBowling;
    /**
     * Replaced by each OK response and sorted in place before being handed to the adapters.
     */
    public List<BatterStats> battingList;
    public List<BowlerStats> bowlingList;
    public RelativeLayout rlScorecard;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    /**
     * Only element 0 is read; it supplies the header texts and decides which label goes on
     * batting.
     */
    public List<InningSummary> inningSummaryList;

    public ScorecardFragment3() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.cw_fragment_forth_team, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When getView() is null nothing below runs, and loadScorecard needs the views assigned
        // here, starting with progressBar.
        if (getView() != null) {
            rvBatting = (RecyclerView) getView().findViewById(R.id.recyclerBatter4);
            rvBowling = (RecyclerView) getView().findViewById(R.id.recyclerBowler4);
            txtTotalRun = (TextView) getView().findViewById(R.id.edTotalRuns4);
            txtPenaltyRuns = (TextView) getView().findViewById(R.id.edPenaltyRuns4);
            txtTotalOverNumber = (TextView) getView().findViewById(R.id.edTotalOverNumber4);
            txtExtraRuns = (TextView) getView().findViewById(R.id.edExtraRun4);
            txtBatting = (TextView) getView().findViewById(R.id.txtBatting4);
            txtBowling = (TextView) getView().findViewById(R.id.txtBowling4);
            rlScorecard = (RelativeLayout) getView().findViewById(R.id.rlScorecard4);
            swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeRefreshScoreboard4);
            progressBar = (ProgressBar) getView().findViewById(R.id.progressScorecard4);

            // Layout managers are set here, before loadScorecard attaches adapters; nested
            // scrolling is turned off for both lists.
            rvBatting.setLayoutManager(new LinearLayoutManager(getContext()));
            rvBatting.setNestedScrollingEnabled(false);
            rvBowling.setLayoutManager(new LinearLayoutManager(getContext()));
            rvBowling.setNestedScrollingEnabled(false);

            // First load runs before the refresh listener is attached, once per view creation.
            loadScorecard();

            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary_cw);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner stops at once; progress during the reload shows through
                    // progressBar instead.
                    swipeRefreshLayout.setRefreshing(false);
                    loadScorecard();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the fragment becomes visible while attached with its views bound.
        if (isVisibleToUser && getActivity() != null && progressBar != null) {
            loadScorecard();
        }
    }

    public final void loadScorecard() {
        // Made visible here and hidden again by both callbacks, including when the reply is not
        // OK.
        progressBar.setVisibility(View.VISIBLE);
        // Both preference strings are read again on every load, so changes to them take effect at
        // the next refresh.
        Api35 api = ApiClient3.create(
                PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", "")
        );

        // The stored user id falls back to "0" when absent; the other arguments are fixed
        // constants.
        api.getScoreCardInningWise(ScorecardActivity.matchId, 4,
                PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new ApiCallback<MatchResponse2>() {
            @Override
            public void onResponse(ApiCall<MatchResponse2> call, ApiResponse9<MatchResponse2> response) {

                // A null body or a non-OK status leaves every view unchanged apart from hiding the
                // progress bar.
                if (response.body != null && "OK".equals(response.body.getStatus())) {
                    MatchResponse2 data = response.body;

                    inningSummaryList = data.getResult().getInnings();
                    battingList = data.getResult().getBatting();
                    bowlingList = data.getResult().getBowling();

                    // Any batter in the list counts as the innings having started; otherwise the
                    // scorecard is hidden.
                    if (battingList.size() > 0) {
                        rlScorecard.setVisibility(View.VISIBLE);

                        // When the first innings' team id equals the activity's scoreIndex, userId
                        // labels batting and userName bowling; otherwise the two swap.
                        if (ScorecardActivity.scoreIndex.equals(inningSummaryList.get(0).getTeamId())) {
                            txtBatting.setText("Batting (".concat(ScorecardActivity.userId).concat(")"));
                            txtBowling.setText("Bowling (".concat(ScorecardActivity.userName).concat(")"));

                        } else {
                            txtBatting.setText("Batting (".concat(ScorecardActivity.userName).concat(")"));
                            txtBowling.setText("Bowling (".concat(ScorecardActivity.userId).concat(")"));

                        }
                        // Example: team "X", 120 runs, 3 wickets, 15.2 overs gives "X  120-3
                        // (15.2)" here and "120 (3 wkts, 15.2 Ov)" on the next line.
                        txtTotalOverNumber.setText(inningSummaryList.get(0).getTeamName().concat("  ").concat(String.valueOf(inningSummaryList.get(0).getRuns())).concat("-").concat(String.valueOf(inningSummaryList.get(0).getWickets())).concat(" (").concat(String.valueOf(inningSummaryList.get(0).getOvers())).concat(")"));
                        txtTotalRun.setText(String.valueOf(inningSummaryList.get(0).getRuns()).concat(" (").concat(String.valueOf(inningSummaryList.get(0).getWickets())).concat(" wkts, ").concat(String.valueOf(inningSummaryList.get(0).getOvers())).concat(" Ov)"));
                        txtExtraRuns.setText(String.valueOf(inningSummaryList.get(0).getExtras()));
                        txtPenaltyRuns.setText(String.valueOf(inningSummaryList.get(0).getPenaltyRuns()));

                        // Sorted ascending by batting order, in place; Integer.compare avoids the
                        // overflow a subtraction could hit.
                        Collections.sort(battingList, new Comparator<BatterStats>() {
                            @Override
                            public int compare(BatterStats o1, BatterStats o2) {
                                return Integer.compare(o1.getBattingOrder(), o2.getBattingOrder());
                            }
                        });

                        // The click listener is an anonymous implementation with no overrides of
                        // its own.
                        rvBatting.setAdapter(new BatterAdapter(getContext(), battingList, new BatterAdapter.BatterClickListener() {}));

                        // Bowlers are sorted ascending by bowling order, in the same way as the
                        // batters.
                        Collections.sort(bowlingList, new Comparator<BowlerStats>() {
                            @Override
                            public int compare(BowlerStats o1, BowlerStats o2) {
                                return Integer.compare(o1.getBowlingOrder(), o2.getBowlingOrder());
                            }
                        });

                        rvBowling.setAdapter(new BowlerStatsAdapter(getContext(), bowlingList, new BowlerStatsAdapter.BowlerClickListener() {}));

                    } else {
                        rlScorecard.setVisibility(View.GONE);
                        txtTotalOverNumber.setText("Inning hasn't started.");
                    }
                }
                // Runs for every response, whether the status was OK or not.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<MatchResponse2> call, Throwable t) {
                // After cancelling the call, the same not-started state as an empty batting list
                // is shown.
                call.cancel();
                rlScorecard.setVisibility(View.GONE);
                txtTotalOverNumber.setText("Inning hasn't started.");
                progressBar.setVisibility(View.GONE);
            }
        });
    }

}
