/*
 * Shows the player scorecard of one of two teams, split into starters and bench. Each player is an
 * expandable header over a stats panel. loadScorecard requests the data, keeps the player and
 * stats lists in fields, and rebuilds both containers for the team in selectedTeam. The radio
 * buttons change selectedTeam and rebuild from the kept lists without a new request.
 * populateStarters and populateBench only append views, so each rebuild clears the containers
 * first. View creation, swipe refresh and the visibility hint each start a load.
 */
package unnamed;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlayerScorecardFragment extends Fragment {

    public View rootView;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    public RadioGroup teamRadioGroup;
    public RadioButton team1Button;
    public RadioButton team2Button;
    /**
     * Shown in place of the refresh layout whenever a load gives no usable player list.
     */
    public TextView noLinesupText;
    /**
     * Every player of both teams from the last response that had players. It is filtered by team
     * id on each rebuild and stays null until such a response arrives.
     */
    public List<MatchPlayerStats> players;
    /**
     * Stat rows from the same response, matched to players by player id in createStatsPanel.
     */
    public List<MatchPlayerStats> playerStats;
    public LinearLayout playingContainer;
    public LinearLayout benchContainer;
    /**
     * Team ids from the first match-details entry. Both stay 0 until a response with players is
     * received.
     */
    public int team1Id = 0;
    public int team2Id = 0;
    /**
     * Set to 1 or 2 by the radio group. loadScorecard treats any value other than 1 as team 2.
     */
    public int selectedTeam = 1;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.kb_fragment_playerscorcard, container, false);
        // The host activity's static header views are changed here, so ContestMainActivity must
        // have set them before this view is created.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(getActivity().getString(R.string.joined_contest));

        progressBar = rootView.findViewById(R.id.progressLinesup);
        noLinesupText = rootView.findViewById(R.id.txtNoLinesup);
        playingContainer = rootView.findViewById(R.id.layoutContainerPlayersPlaying);
        benchContainer = rootView.findViewById(R.id.layoutContainerPlayersOnBench);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshPlayerScorecard);
        teamRadioGroup = (RadioGroup) rootView.findViewById(R.id.rgLinesupTeam);
        team1Button = rootView.findViewById(R.id.rbLinesupTeam1);
        team2Button = rootView.findViewById(R.id.rbLinesupTeam2);

        // The swipe spinner stops at once; progressBar inside loadScorecard shows the loading
        // instead.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
                loadScorecard();
            }
        });

        teamRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no players loaded yet, a toggle only records selectedTeam, and the next
                // loadScorecard response then uses it.
                if (checkedId == R.id.rbLinesupTeam1) {
                    selectedTeam = 1;

                    if (players != null && players.size() > 0) {
                        playingContainer.removeAllViews();
                        benchContainer.removeAllViews();

                        List<MatchPlayerStats> playingPlayers = new ArrayList<>();
                        List<MatchPlayerStats> bench = new ArrayList<>();

                        // Only the chosen team is kept: isPlaying above 0 goes to starters, 0 or
                        // below to bench. Example: with team1Id 7, player A (team 7, isPlaying 1)
                        // is a starter, B (team 7, isPlaying 0) is on the bench, and C (team 9) is
                        // skipped.
                        for (int i = 0; i < players.size(); i++) {
                            if (players.get(i).getTeamId() == team1Id) {
                                if (players.get(i).getIsPlaying() > 0)
                                    playingPlayers.add(players.get(i));
                                else
                                    bench.add(players.get(i));

                            }
                        }

                        populateStarters(playingPlayers, playerStats);
                        populateBench(bench,playerStats);
                    }
                } else if (checkedId == R.id.rbLinesupTeam2) {
                    selectedTeam = 2;

                    if (players != null && players.size() > 0) {
                        playingContainer.removeAllViews();
                        benchContainer.removeAllViews();

                        List<MatchPlayerStats> playingPlayers = new ArrayList<>();
                        List<MatchPlayerStats> bench = new ArrayList<>();

                        // Same split as for team 1, keyed on team2Id.
                        for (int i = 0; i < players.size(); i++) {
                            if (players.get(i).getTeamId() == team2Id) {
                                if (players.get(i).getIsPlaying() > 0)
                                    playingPlayers.add(players.get(i));
                                else
                                    bench.add(players.get(i));
                            }
                        }

                        populateStarters(playingPlayers, playerStats);
                        populateBench(bench,playerStats);
                    }
                }
            }
        });

        // The first load starts only once every view and listener exists, since the response
        // handler uses all of them.
        loadScorecard();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the tab becomes visible and the fragment has an activity and its view.
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            loadScorecard();
        }
    }

    /**
     * Shows progress, then requests the scorecard with two stored strings, the stored user id and
     * the constant 1. A reply that comes after the fragment left its activity is dropped; otherwise
     * progress is hidden on every outcome. The list is shown only when the status
     * is "OK" and there is at least one player. Every other result, including a failed call, shows
     * the no-lineup text instead.
     */
    public final void loadScorecard() {
        progressBar.setVisibility(View.VISIBLE);
        // The two stored strings go to ApiClient4.create. The fixture id is read from the host
        // activity's static field.
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getPlayerScorecard(ContestMainActivity.fixtureId, PrefsManager
                        .getInstance().getString("user_id", ""), 1).
                enqueue(new ApiCallback<PlayerScorecardResponse>() {
                    @Override
                    public void onResponse(ApiCall<PlayerScorecardResponse> call, ApiResponse9<PlayerScorecardResponse> response) {
                        if (!isAdded()) {
                            return;
                        }
                        PlayerScorecardResponse scorecardResponse = response.body;
                        // A null body falls to the final else branch and shows the no-lineup text.
                        if (scorecardResponse != null) {
                            if ("OK".equals(scorecardResponse.getStatus())) {

                                // An OK status with a null or empty player list still counts as no
                                // lineup.
                                if(scorecardResponse.getData().getPlayers() != null &&  scorecardResponse.getData().getPlayers().size() > 0) {

                                    // Team ids and button labels come only from the first
                                    // match-details entry.
                                    team1Id = scorecardResponse.getData().getMatchDetails().get(0).getTeamId1();
                                    team2Id = scorecardResponse.getData().getMatchDetails().get(0).getTeamId2();

                                    String team1Name,team2Name;
                                    team1Name = scorecardResponse.getData().getMatchDetails().get(0).getTeam1ShortName();
                                    team2Name = scorecardResponse.getData().getMatchDetails().get(0).getTeam2ShortName();

                                    team1Button.setText(team1Name);
                                    team2Button.setText(team2Name);

                                    // Old rows are removed because the populate methods append
                                    // without clearing.
                                    playingContainer.removeAllViews();
                                    benchContainer.removeAllViews();

                                    // Both lists are kept in fields so a later team toggle can
                                    // rebuild without another request.
                                    players = response.body.getData().getPlayers();
                                    playerStats = response.body.getData().getPlayerStats();

                                    // Uses the team chosen before this reply arrived, so a toggle
                                    // made during loading is respected.
                                    if (selectedTeam == 1) {
                                        List<MatchPlayerStats> playingPlayers = new ArrayList<>();
                                        List<MatchPlayerStats> bench = new ArrayList<>();

                                        for (int i = 0; i < players.size(); i++) {
                                            if (players.get(i).getTeamId() == team1Id) {
                                                if (players.get(i).getIsPlaying() > 0)
                                                    playingPlayers.add(players.get(i));
                                                else
                                                    bench.add(players.get(i));

                                            }
                                        }
                                        populateStarters(playingPlayers, playerStats);
                                        populateBench(bench,playerStats);

                                    } else {
                                        playingContainer.removeAllViews();
                                        benchContainer.removeAllViews();

                                        List<MatchPlayerStats> playingPlayers = new ArrayList<>();
                                        List<MatchPlayerStats> bench = new ArrayList<>();

                                        for (int i = 0; i < players.size(); i++) {
                                            if (players.get(i).getTeamId() == team2Id) {
                                                if (players.get(i).getIsPlaying() > 0)
                                                    playingPlayers.add(players.get(i));
                                                else
                                                    bench.add(players.get(i));

                                            }
                                        }
                                        populateStarters(playingPlayers, playerStats);
                                        populateBench(bench,playerStats);

                                    }

                                    // The list appears only after the rebuild, replacing any
                                    // no-lineup text left by an earlier empty result.
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    noLinesupText.setVisibility(View.GONE);

                                }
                                else {
                                    refreshLayout.setVisibility(View.GONE);
                                    noLinesupText.setVisibility(View.VISIBLE);
                                }

                            }
                            else {
                                refreshLayout.setVisibility(View.GONE);
                                noLinesupText.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            refreshLayout.setVisibility(View.GONE);
                            noLinesupText.setVisibility(View.VISIBLE);
                        }

                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(ApiCall<PlayerScorecardResponse> call, Throwable error) {
                        if (!isAdded()) {
                            return;
                        }

                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        noLinesupText.setVisibility(View.VISIBLE);
                        // An IOException other than a timeout shows the connection message. A
                        // SocketTimeoutException or any other error shows the generic one. Both
                        // appear in red.
                        ToastUtils.show(error instanceof IOException && !(error instanceof SocketTimeoutException) ? "Please check your internet connection.." : "Oops something went wrong",
                                getActivity().getResources().getColor(R.color.red));
                    }
                });
    }

    /**
     * Appends, for each player in list order, a header and then its stats panel to
     * playingContainer. The container ends up as header, panel, header, panel. An empty list adds
     * nothing.
     */
    public void populateStarters(List<MatchPlayerStats> players, List<MatchPlayerStats> playerStats) {

        ExpandableGroup expandableGroup = new ExpandableGroup();

        for (int i = 0; i < players.size(); i++) {
            final MatchPlayerStats player = players.get(i);
            final ExpandableHeader expandableHeader1 = createPlayerHeader(player);
            playingContainer.addView(expandableHeader1, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            final ConfirmDialog expansionLayout1;
            expansionLayout1 = createStatsPanel(playerStats, player.getPlayerId());

            playingContainer.addView(expansionLayout1, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // Each header is linked to the panel added just below it in the container.
            expandableHeader1.setExpansionLayout(expansionLayout1);
            expansionLayout1.addListener(new NoOpListener(this));

            // A new group is made on each call, so it holds only this container's panels from this
            // rebuild.
            expandableGroup.add(expansionLayout1);
        }
        // The flag is set only after every panel has joined the group.
        expandableGroup.openOnlyOne = true;
    }

    /**
     * Same layout as populateStarters, but fills benchContainer and attaches
     * NoOpStateListener.
     */
    public void populateBench(List<MatchPlayerStats> players, List<MatchPlayerStats> playerStats) {

        // This group is separate from the starters' group, so bench panels and starter panels are
        // grouped apart.
        ExpandableGroup expandableGroup = new ExpandableGroup();

        for (int i = 0; i < players.size(); i++) {
            final MatchPlayerStats player = players.get(i);
            final ExpandableHeader expandableHeader1 = createPlayerHeader(player);
            benchContainer.addView(expandableHeader1, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            final ConfirmDialog expansionLayout1;
            expansionLayout1 = createStatsPanel(playerStats, player.getPlayerId());

            benchContainer.addView(expansionLayout1, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            expandableHeader1.setExpansionLayout(expansionLayout1);
            expansionLayout1.addListener(new NoOpStateListener(this));

            expandableGroup.add(expansionLayout1);
        }
        expandableGroup.openOnlyOne = true;
    }


    /**
     * Inflates one player's header row: name, team short name, a role label taken from the
     * position, and a jersey image. Positions 1, 2 and 3 map to ALR, RAI and DEF. Any other value
     * leaves the role view with the layout's own text.
     */
    public final ExpandableHeader createPlayerHeader(MatchPlayerStats player) {
        final ExpandableHeader expandableHeader = new ExpandableHeader(getActivity());
        expandableHeader.setPadding(0, 0, 0, 0);
        final Object systemService = getActivity().getSystemService("layout_inflater");
        // A missing inflater service fails here with a NullPointerException before any inflate
        // call.
        Objects.requireNonNull(systemService);
        final View view = ((LayoutInflater) systemService).inflate(R.layout.kb_expansion_header_player_stats, null);
        final ImageView expansionIndicator = view.findViewById(R.id.headerIndicatorStats);
        final TextView header1 = view.findViewById(R.id.txtViewPlayerName);
        final TextView role = view.findViewById(R.id.txtRole);
        final TextView teamName = view.findViewById(R.id.txtTeamName);
        final ImageView playerIcon = view.findViewById(R.id.imgPlayerIcon);

        header1.setText(player.getPlayerName());
        teamName.setText(player.getShortTeamName());

        switch (player.getPosition()) {
            case 1:
                role.setText("ALR");
                break;
            case 2:
                role.setText("RAI");
                break;
            case 3:
                role.setText("DEF");
                break;
        }

        String imageUrl;

        // The image URL is a stored base string plus "Players/" plus the jersey file name, or
        // "default.png" when the jersey is null. For example, jersey "a.png" gives base +
        // "Players/a.png".
        if (player.getTeamJersey() != null)
            imageUrl = PrefsManager.getInstance().getString("someStringUBI", "") + "Players/" + player.getTeamJersey();
        else
            imageUrl = PrefsManager.getInstance().getString("someStringUBI", "") + "Players/" + "default.png";

        DisplayUtils.loadImageWithKabaddiFallback(playerIcon, imageUrl);


        expandableHeader.addView(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // The indicator image inside the inflated row is handed to the header as its expansion
        // indicator.
        expandableHeader.setExpansionHeaderIndicator(expansionIndicator);
        return expandableHeader;
    }

    /**
     * Wraps the stats layout in a ConfirmDialog and fills it from the stats entry whose player id
     * equals playerId. The match uses equals, so boxed ids compare by value.
     */
    public final ConfirmDialog createStatsPanel(List<MatchPlayerStats> players, Integer playerId) {
        final ConfirmDialog expansionLayout = new ConfirmDialog(getActivity());
        final Object systemService = getActivity().getSystemService("layout_inflater");
        Objects.requireNonNull(systemService);
        final View playerStatsView = ((LayoutInflater) systemService).inflate(R.layout.kb_expansion_layout_payer_stats, null);
        final TextView totalPts = playerStatsView.findViewById(R.id.txtTotalpts);
        final TextView raidOnTouch = playerStatsView.findViewById(R.id.txtRaidTouch);
        final TextView raidOnBonus = playerStatsView.findViewById(R.id.txtRaidBonus);
        final TextView tackleCapture = playerStatsView.findViewById(R.id.txtTackleCapture);
        final TextView tackleCaptureBonus = playerStatsView.findViewById(R.id.txtTackleBonus);
        final TextView raidTotal = playerStatsView.findViewById(R.id.txtTotalRaids);
        final TextView raidSuccessful = playerStatsView.findViewById(R.id.txtSucessRaids);
        final TextView raidUnsuccessful = playerStatsView.findViewById(R.id.txtUnRaids);
        final TextView raidEmpty = playerStatsView.findViewById(R.id.txtEmptyRaids);
        final TextView superRaid = playerStatsView.findViewById(R.id.txtSuperRaids);
        final TextView tackleTotal = playerStatsView.findViewById(R.id.txtTotalTackles);
        final TextView tackleSuccess = playerStatsView.findViewById(R.id.txtSuccessTackle);
        final TextView tackleUnsuccess = playerStatsView.findViewById(R.id.txtUnTackle);
        final TextView superTackle = playerStatsView.findViewById(R.id.txtSuperTackle);

        // The loop never stops early. With no match, every field keeps the layout's text; with
        // several matches, the last one wins.
        for(int i=0; i < players.size(); i++)
        {
            if(players.get(i).getPlayerId().equals(playerId))
            {
                totalPts.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getTotalPoint()));
                raidOnTouch.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getRaidTouchPoint()));
                raidOnBonus.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getRaidBonusPoint()));
                tackleCapture.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getTackleCapturePoint()));
                tackleCaptureBonus.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getTackleCaptureBonusPoint()));
                raidTotal.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getRaidTotalPoint()));
                raidSuccessful.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getRaidSuccessful()));
                raidUnsuccessful.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getRaidUnsuccessful()));
                raidEmpty.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getRaidEmpty()));
                superRaid.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getSuperRaid()));
                tackleTotal.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getTackleTotal()));
                tackleSuccess.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getTackleSuccessful()));
                tackleUnsuccess.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getTackleUnsuccessful()));
                superTackle.setText(DisplayUtils.formatWholeOrDecimal(players.get(i).getSuperTackles()));
            }
        }



        expansionLayout.addView(playerStatsView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        return expansionLayout;
    }

}
