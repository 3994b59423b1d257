/*
 * Shows one of two teams' lineups for a match in a list. onCreateView binds the views, hides
 * header icons on the hosting ContestMainActivity and starts loadLineup. It also wires the radio
 * group so that switching teams re-renders from the cached players list without a new request.
 * loadLineup fetches lineups for ContestMainActivity.fixtureId and the stored user id, records
 * both team ids and short names, and sorts the players by position before rendering.
 * populateLineup filters that shared list to the selected team, playing players first and then
 * bench players, and marks the first of each group with a section header.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LineupFragment extends Fragment implements PlayerLineupAdapter.OnPlayerClickListener {

    public ProgressBar progressBar;
    public View rootView;
    public RadioGroup teamGroup;
    public RadioButton team1Button, team2Button;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Null until a successful response brings a non-empty lineup; afterwards it holds the sorted
     * list that team switches re-render from.
     */
    public List<MatchData5> players;
    /**
     * 1 or 2, choosing which team populateLineup shows; starts at team 1.
     */
    public int selectedTeam = 1;
    /**
     * Both stay 0 until the first successful response fills them from the fixture.
     */
    public int team1Id = 0, team2Id = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs_fragment_linesup, container, false);
        // Hides the wallet and info icons and sets the title through static views held by
        // ContestMainActivity.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(requireActivity().getString(R.string.joined_contest));
        progressBar = rootView.findViewById(R.id.progressLinesup);
        recyclerView = rootView.findViewById(R.id.recyclerLinesup);
        emptyView = rootView.findViewById(R.id.txtNoLinesup);
        teamGroup = rootView.findViewById(R.id.rgLinesupTeam);
        team1Button = rootView.findViewById(R.id.rbLinesupTeam1);
        team2Button = rootView.findViewById(R.id.rbLinesupTeam2);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The first request starts before the listener below is attached; its response renders
        // whatever team selectedTeam holds at that moment.
        loadLineup();
        teamGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches neither button leaves selectedTeam and the list
                // untouched.
                if (checkedId == R.id.rbLinesupTeam1) {
                    selectedTeam = 1;
                    // Before the first successful load, players is null, so a switch only records
                    // selectedTeam and the later response renders that team.
                    if (players != null) {
                        if (players.size() > 0) {
                            populateLineup(LineupFragment.this, players, team1Id, team2Id, selectedTeam);
                        }
                    }
                    return;
                }
                if (checkedId == R.id.rbLinesupTeam2) {
                    selectedTeam = 2;
                    if (players != null) {
                        if (players.size() > 0) {
                            populateLineup(LineupFragment.this, players, team1Id, team2Id, selectedTeam);
                        }
                    }
                    return;
                }
            }
        });
        return rootView;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the fragment becomes visible, but skipped while getActivity() or getView() returns null.
        if (isVisibleToUser){
            if (getActivity() != null && getView() != null){
                // loadLineup touches progressBar at once, and that field is only assigned in
                // onCreateView.
                loadLineup();
            }

        }
    }
    public final void loadLineup() {
        progressBar.setVisibility(View.VISIBLE);
        // The token and base URL come from preferences with empty defaults; the final argument 1
        // is passed to the request as given.
        String accessToken = PrefsManager.getInstance().getString("someStringH", "");
        String baseUrl = PrefsManager.getInstance().getString("someStringUB", "");
        ApiCall<StatusResult> call = ApiClient.getClient(accessToken, baseUrl).getLineUpsByFixtureId(ContestMainActivity.fixtureId, PrefsManager.getInstance().getString("user_id", ""), 1);
        call.enqueue(new ApiCallback<StatusResult>() {
            @Override
            public void onResponse(ApiCall<StatusResult> call, ApiResponse9<StatusResult> response) {
                // A response can arrive after the fragment is detached, when requireActivity would
                // throw IllegalStateException and the views are no longer shown.
                if (!isAdded()) {
                    return;
                }
                // Only a non-null body with status "OK" counts as success; anything else falls to
                // the empty view.
                if (response.body != null && "OK".equals(response.body.getStatus())) {
                    // The fixture list is expected to have at least one entry, and the first entry
                    // supplies both team ids and both short names.
                    team1Id = response.body.getResult().getFixtureList().get(0).getTeam1Id();
                    team2Id = response.body.getResult().getFixtureList().get(0).getTeam2Id();
                    String team1ShortName = response.body.getResult().getFixtureList().get(0).getTeam1ShortName();
                    String team2ShortName = response.body.getResult().getFixtureList().get(0).getTeam2ShortName();
                    team1Button.setText(team1ShortName);
                    team2Button.setText(team2ShortName);
                    // A null or empty lineup list leaves players as it was and shows the empty
                    // view.
                    if (response.body.getResult().getLineupList() != null && response.body.getResult().getLineupList().size() > 0) {
                        players = response.body.getResult().getLineupList();
                        // The sort reorders the list in place, so players holds it already ordered
                        // by ascending positionId.
                        Collections.sort(players, new Comparator<MatchData5>() {
                            @Override
                            public int compare(MatchData5 player1, MatchData5 player2) {
                                return Integer.compare(player1.getPositionId(), player2.getPositionId());
                            }
                        });
                        // Reads selectedTeam at response time, so a team switch made while loading
                        // is honoured.
                        populateLineup(LineupFragment.this, players, team1Id, team2Id, selectedTeam);
                    }
                    else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } 
                else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Reached on every success path while attached, so the spinner never stays up after a response.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(ApiCall<StatusResult> call, Throwable throwable) {
                if (!isAdded()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                // SocketTimeoutException is itself an IOException, so it is excluded here:
                // timeouts and non-IO throwables get the generic message, while other IO errors
                // are read as connectivity problems.
                if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
                    ToastUtils.show("Please check your internet connection..",requireActivity().getResources().getColor(R.color.red));
                } else {
                    ToastUtils.show("Oops something went wrong",requireActivity().getResources().getColor(R.color.red));
                }
            }
        });
    }

    /**
     * Static and given the fragment explicitly; it sorts the passed list in place and writes
     * headers onto its elements, so the caller's list changes.
     */
    public static void populateLineup(LineupFragment lineupFragment, List<MatchData5> players,
                                      int team1Id, int team2Id, int selectedTeam) {
        // Sort players by position
        Collections.sort(players, new Comparator<MatchData5>() {
            @Override
            public int compare(MatchData5 player1, MatchData5 player2) {
                return Integer.compare(player1.getPositionId(), player2.getPositionId());
            }
        });

        // Determine the team ID to filter by
        int teamId = selectedTeam == 1 ? team1Id : team2Id;
        ArrayList<MatchData5> filteredPlayers = new ArrayList();
        // Filter and process playing players
        boolean isPlayingHeaderAdded = false;
        // Example: if the team's players in sorted order have isPlaying11 values 1, 2, 1, this
        // pass adds the first and third, and the next pass adds the second; other values are never
        // shown.
        for (int i = 0; i < players.size(); i++) {
            MatchData5 player = players.get(i);
            if (player.getApiTeamId() == teamId && player.getIsPlaying11() == 1) {
                if (!isPlayingHeaderAdded) {
                    // The header is written onto the shared MatchData5 object, so it stays on that
                    // player in the players list.
                    players.get(i).setLineupHeader("Playing");
                    isPlayingHeaderAdded = true;
                }
                filteredPlayers.add(player);
            }
        }
        // Filter and process bench players
        boolean isBenchHeaderAdded = false;
        for (int i = 0; i < players.size(); i++) {
            MatchData5 player = players.get(i);
            if (player.getApiTeamId() == teamId && player.getIsPlaying11() == 2) {
                if (!isBenchHeaderAdded) {
                    players.get(i).setLineupHeader("On Bench");
                    isBenchHeaderAdded = true;
                }
                filteredPlayers.add(player);
            }
        }

        // When the team has no playing or bench entries, the empty view is shown instead.
        if (filteredPlayers.size() > 0) {
            // A new adapter is built on each call, with this fragment as the click listener for
            // rows.
            lineupFragment.recyclerView
                    .setAdapter(new PlayerLineupAdapter(lineupFragment.requireActivity(), filteredPlayers, lineupFragment));
            lineupFragment.recyclerView.setVisibility(View.VISIBLE);
            lineupFragment.emptyView.setVisibility(View.GONE);
        }
        else {
            lineupFragment.recyclerView.setVisibility(View.GONE);
            lineupFragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // Nothing reloads here; reloads on becoming visible go through setUserVisibleHint.
        super.onResume();
    }
}
