/*
 * Lists the position "3" players of CreateTeamActivity.matchPlayers as one tab of a team builder,
 * marks which of them can still be picked, and adds or removes picks in the shared
 * CreateTeamActivity.selectablePlayers list. onCreateView copies the matching players into
 * players, sets their disabled flags and calls refreshSortIcons, which for sortMode 1 to 3 sorts
 * the list and attaches the first adapter. Sort mode and direction are static fields of
 * TeamSelectionFragment, so they are shared state that this tab re-applies whenever it becomes
 * visible. A row tap goes through onPositionClick, checkRoleLimitAndSelect, checkCreditsAndSelect
 * and validateAndSelect before togglePlayerSelection changes the shared list. Afterwards
 * onPositionClick updates TeamSelectionFragment's header views and recomputes every row's disabled
 * flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayerStatisticsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The adapter is always built with this fragment as its listener, so adapter callbacks arrive as
 * onPositionClick (pick or unpick a row) and onPlayerSelected (open statistics).
 */
public class DefenderSelectionFragment  extends Fragment implements PlayerListAdapter3.PlayerActionListener {

    public RecyclerView playerList;
    /**
     * Replaced by a new instance on every sort. It stays null until the first sort runs, and that
     * is why the final notify in onPositionClick is guarded.
     */
    public PlayerListAdapter3 playerAdapter;
    /**
     * Holds copies, not the matchPlayers objects. It is rebuilt in onCreateView and reordered in
     * place by the three sort methods.
     */
    public List<PlayerMatchInfo> players;
    public LinearLayout sortPlayersLayout;
    public LinearLayout sortPointsLayout;
    public LinearLayout sortCreditsLayout;
    /**
     * Arrow icons for the three sort headers. setImageResource(0) clears an icon, so only the
     * active sort column shows an arrow.
     */
    public ImageView sortPlayersIcon;
    public ImageView sortPointsIcon;
    public ImageView sortCreditsIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.kb_fragment_team_defender, container, false);

        sortPlayersIcon = (ImageView) view.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = (ImageView) view.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = (ImageView) view.findViewById(R.id.imgSortCredits);

        sortPlayersLayout = (LinearLayout) view.findViewById(R.id.llSortbyPlayersBAT);
        sortPointsLayout = (LinearLayout) view.findViewById(R.id.llSortbyPointsBAT);
        sortCreditsLayout = (LinearLayout) view.findViewById(R.id.llSortbyCreditsBAT);

        playerList = (RecyclerView) view.findViewById(R.id.recyclerBAT);

        playerList.setHasFixedSize(true);
        playerList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The value 1 is the vertical orientation constant, which draws a divider between stacked
        // rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(playerList.getContext(),
                1);
        playerList.addItemDecoration(dividerItemDecoration);

        // Rebuilt on every onCreateView. Entries are new PlayerMatchInfo objects copied from
        // matchPlayers, so the selection flag has to be set on both the copy and the matchPlayers
        // entry (see togglePlayerSelection).
        players = new ArrayList<>();

        // Only players with position "3" are listed in this tab
        for(int index = 0; index< CreateTeamActivity.matchPlayers.size(); index++){
            // A PlayerMatchInfo object is created for every matchPlayers entry, but it is only
            // added to players when the position matches.
            PlayerMatchInfo playerInfo = new PlayerMatchInfo();
            if(CreateTeamActivity.matchPlayers.get(index).getPosition().equalsIgnoreCase("3")) {
                // Field-by-field copy. Any field added to PlayerMatchInfo must also be copied
                // here, or it stays unset on the rows of this tab.
                playerInfo.setPlayerId(CreateTeamActivity.matchPlayers.get(index).getPlayerId());
                playerInfo.setPlayerName(CreateTeamActivity.matchPlayers.get(index).getPlayerName());
                playerInfo.setProfilePic(CreateTeamActivity.matchPlayers.get(index).getProfilePic());
                playerInfo.setPosition(CreateTeamActivity.matchPlayers.get(index).getPosition());
                playerInfo.setRating(CreateTeamActivity.matchPlayers.get(index).getRating());
                playerInfo.setPoints(CreateTeamActivity.matchPlayers.get(index).getPoints());
                playerInfo.setInjured(CreateTeamActivity.matchPlayers.get(index).getInjured());
                playerInfo.setTeamId(CreateTeamActivity.matchPlayers.get(index).getTeamId());
                playerInfo.setTeamName(CreateTeamActivity.matchPlayers.get(index).getTeamName());
                playerInfo.setShortName(CreateTeamActivity.matchPlayers.get(index).getShortName());
                playerInfo.setTeamLogo(CreateTeamActivity.matchPlayers.get(index).getTeamLogo());
                playerInfo.setMyPlayerRole(CreateTeamActivity.matchPlayers.get(index).getMyPlayerRole());
                playerInfo.setMTeamPlayer(CreateTeamActivity.matchPlayers.get(index).getMTeamPlayer());
                playerInfo.setIsPlaying(CreateTeamActivity.matchPlayers.get(index).getIsPlaying());
                playerInfo.setSeriesPoints(CreateTeamActivity.matchPlayers.get(index).getSeriesPoints());
                playerInfo.setSelectedBy(CreateTeamActivity.matchPlayers.get(index).getSelectedBy());
                playerInfo.setApiPlayerId(CreateTeamActivity.matchPlayers.get(index).getApiPlayerId());

                // A row is disabled when its team already has 5 picks, when 7 players are picked,
                // or when its rating would overdraw the credits. For example, with 80 credits left
                // and a rating of 90, 80 - 90 = -10 < 0, so the row is disabled whatever the role
                // counts are.
                if ((CreateTeamActivity.matchPlayers.get(index).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                        (CreateTeamActivity.matchPlayers.get(index).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                        TeamSelectionFragment.getSelectedPlayerCount() >= 7 || TeamSelectionFragment.creditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(index).getRating() < 0) {
                    // The disable branches store 1 and the enabled branch stores 0, here and in
                    // every later pass over players.
                    playerInfo.setPlayerDisable(1);
                } else {

                    int countRole3Players = TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers);
                    int countRole1Players = TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers);
                    int countRole2Players = TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers);

                    // The defender limit shrinks as the other roles fill up
                    int MAX_ROLE3_PLAYERS = 5;

                    // A role with no picks is counted as 1, which keeps one slot reserved for it
                    // in the defender limit below.
                    if (countRole1Players < 1) {
                        countRole1Players = 1;
                    }
                    if (countRole2Players < 1) {
                        countRole2Players = 1;
                    }

                    // In each listed case the limit equals 7 - role1 - role2, so the reserved
                    // slots for the other two roles always fit in 7. For example, (1,3) gives 3
                    // and (2,1) gives 4. Pairs outside the table, such as (3,1) or (1,4), keep the
                    // default of 5.
                    if ((countRole1Players == 1) && (countRole2Players == 3)) {
                        MAX_ROLE3_PLAYERS = 3;
                    } else if ((countRole1Players == 1) && (countRole2Players == 2)) {
                        MAX_ROLE3_PLAYERS = 4;
                    } else if ((countRole1Players == 1) && (countRole2Players == 1)) {
                        MAX_ROLE3_PLAYERS = 5;
                    } else if ((countRole1Players == 2) && (countRole2Players == 2)) {
                        MAX_ROLE3_PLAYERS = 3;
                    } else if ((countRole1Players == 2) && (countRole2Players == 1)) {
                        MAX_ROLE3_PLAYERS = 4;
                    }


                    // The count is fetched again rather than read from countRole3Players; both
                    // hold the same value. For example, with 0 role-1 picks, 2 role-2 picks and 4
                    // defenders: the counts clamp to (1,2), the limit is 4, and 4 < 4 is false, so
                    // the row is disabled.
                    if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers) < MAX_ROLE3_PLAYERS) {
                        playerInfo.setPlayerDisable(0);
                    } else {
                        playerInfo.setPlayerDisable(1);
                    }
                }
                players.add(playerInfo);
            }
        }

        // Must run after players is filled and the views are bound. It sorts the list and builds
        // the adapter that row taps rely on.
        refreshSortIcons();

        sortPlayersLayout.setOnClickListener(new  View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // sortMode 1 is the selectedBy order, 2 is series points and 3 is credits. Each
                // handler clears the other two direction flags and icons, so the first click on a
                // new column always sorts ascending.
                TeamSelectionFragment.sortMode = 1;
                TeamSelectionFragment.sortPointsAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // A true flag means the last sort on this column was upward, so this click
                // switches to the down arrow and to descending order.
                if (TeamSelectionFragment.sortPlayersAscending) {
                    TeamSelectionFragment.sortPlayersAscending = false;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByRating(false);
                } else {
                    TeamSelectionFragment.sortPlayersAscending = true;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByRating(true);
                }
            }
        });

        sortPointsLayout.setOnClickListener(new  View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TeamSelectionFragment.sortMode = 2;
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // If the flag is true, this click turns the column downward. sortByPoints receives
                // true here because its parameter means descending.
                if (TeamSelectionFragment.sortPointsAscending) {
                    TeamSelectionFragment.sortPointsAscending = false;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                } else {
                    TeamSelectionFragment.sortPointsAscending = true;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }

            }
        });

        sortCreditsLayout.setOnClickListener(new  View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TeamSelectionFragment.sortMode = 3;
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortPointsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                // Same toggle as the points header. sortByCredits also takes a descending
                // argument, so it receives the opposite of the new ascending flag.
                if (TeamSelectionFragment.sortCreditsAscending) {
                    TeamSelectionFragment.sortCreditsAscending = false;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                } else {
                    TeamSelectionFragment.sortCreditsAscending = true;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }

            }
        });

        return view;
    }

    /**
     * Orders by getSelectedBy parsed as a double, not by rating. It then recomputes the disabled
     * flags, attaches a new adapter and re-marks the picked rows. A selectedBy value that is null
     * or not numeric makes Double.parseDouble throw, and the list keeps its old order.
     */
    public final void sortByRating(boolean ascending) {
        if (ascending) {
            // Collections.sort is stable, so players with equal selectedBy values keep their
            // previous relative order.
            Collections.sort(players, new Comparator<PlayerMatchInfo>() {
                @Override
                public int compare(final PlayerMatchInfo object1, final PlayerMatchInfo object2) {
                    return Double.compare(Double.parseDouble(object1.getSelectedBy()), Double.parseDouble(object2.getSelectedBy()));

                }
            });
        } else {
            Collections.sort(players, new Comparator<PlayerMatchInfo>() {
                @Override
                public int compare(final PlayerMatchInfo object1, final PlayerMatchInfo object2) {
                    return Double.compare(Double.parseDouble(object2.getSelectedBy()),Double.parseDouble(object1.getSelectedBy()));
                }
            });
        }

        // Disable players that can no longer be added to the team
        for(int index = 0; index< players.size(); index++){
            // The same disable rule as in onCreateView, evaluated against the current
            // selectablePlayers, so the flags reflect every pick made since the list was built.
            if ((players.get(index).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    (players.get(index).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    TeamSelectionFragment.getSelectedPlayerCount() >= 7 || TeamSelectionFragment.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(index).getRating() < 0) {
                players.get(index).setPlayerDisable(1);
            } else {

                int countRole3Players = TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers);
                int countRole1Players = TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers);
                int countRole2Players =  TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers);

                int MAX_ROLE3_PLAYERS = 5;
                if(countRole1Players < 1){
                    countRole1Players = 1;
                }
                if(countRole2Players < 1){
                    countRole2Players = 1;
                }

                if ((countRole1Players == 1) && (countRole2Players == 3)) {
                    MAX_ROLE3_PLAYERS = 3;
                } else if ((countRole1Players == 1) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 4;
                }
                else if ((countRole1Players == 1) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 5;
                }
                else if ((countRole1Players == 2) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 3;
                }
                else if ((countRole1Players == 2) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 4;
                }


                if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers) < MAX_ROLE3_PLAYERS) {
                    players.get(index).setPlayerDisable(0);
                } else {
                    players.get(index).setPlayerDisable(1);
                }
            }
        }


        // A new adapter is needed because the list was reordered; the selection marks are
        // re-applied to the new positions right after.
        playerAdapter = new PlayerListAdapter3(requireActivity(), players, CreateTeamActivity.teamId1, DefenderSelectionFragment.this);
        playerList.setAdapter(playerAdapter);
        // Each row whose id appears in selectablePlayers is toggled once per matching entry. For
        // example, after sorting, a picked player who moved from index 4 to index 0 gets
        // toggleSelection(0).
        for(int i=0; i<players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Orders by series points, descending when descending is true. For example, points 40, 12 and
     * 25 become 40, 25, 12. It then rebuilds the disabled flags, the adapter and the selection
     * marks exactly as sortByRating does.
     */
    public final void sortByPoints(boolean descending) {

        if (descending) {
            Collections.sort(players, new Comparator<PlayerMatchInfo>() {
                @Override
                public int compare(final PlayerMatchInfo object1, final PlayerMatchInfo object2) {
                    return Double.compare(object2.getSeriesPoints(), object1.getSeriesPoints());

                }
            });
        } else {
            Collections.sort(players, new Comparator<PlayerMatchInfo>() {
                @Override
                public int compare(final PlayerMatchInfo object1, final PlayerMatchInfo object2) {
                    return Double.compare(object1.getSeriesPoints(), object2.getSeriesPoints());
                }
            });
        }

        // Disable players that can no longer be added to the team
        for(int index = 0; index< players.size(); index++){
            // The disable rule is re-run after the reorder. It reads only the selection state, so
            // the order does not change which rows are disabled.
            if ((players.get(index).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    (players.get(index).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    TeamSelectionFragment.getSelectedPlayerCount() >= 7 || TeamSelectionFragment.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(index).getRating() < 0) {
                players.get(index).setPlayerDisable(1);
            } else {

                int countRole3Players = TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers);
                int countRole1Players = TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers);
                int countRole2Players =  TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers);

                int MAX_ROLE3_PLAYERS = 5;
                if(countRole1Players < 1){
                    countRole1Players = 1;
                }
                if(countRole2Players < 1){
                    countRole2Players = 1;
                }

                if ((countRole1Players == 1) && (countRole2Players == 3)) {
                    MAX_ROLE3_PLAYERS = 3;
                } else if ((countRole1Players == 1) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 4;
                }
                else if ((countRole1Players == 1) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 5;
                }
                else if ((countRole1Players == 2) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 3;
                }
                else if ((countRole1Players == 2) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 4;
                }


                if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers) < MAX_ROLE3_PLAYERS) {
                    players.get(index).setPlayerDisable(0);
                } else {
                    players.get(index).setPlayerDisable(1);
                }
            }
        }
        // The adapter is rebuilt over the reordered list, and the picked rows are then toggled by
        // player id.
        playerAdapter = new PlayerListAdapter3(requireActivity(), players, CreateTeamActivity.teamId1, DefenderSelectionFragment.this);
        playerList.setAdapter(playerAdapter);
        for(int i=0; i<players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Orders by the integer rating, which the credit checks treat as the player's cost. For
     * example, ratings 90, 75 and 100 descending become 100, 90, 75. Flags, adapter and selection
     * marks are then rebuilt as in the other sorts.
     */
    public final void sortByCredits(boolean descending) {

        if (descending) {
            Collections.sort(players, new Comparator<PlayerMatchInfo>() {
                @Override
                public int compare(final PlayerMatchInfo object1, final PlayerMatchInfo object2) {
                    return Integer.compare(object2.getRating(), object1.getRating());
                }
            });
        } else {
            Collections.sort(players, new Comparator<PlayerMatchInfo>() {
                @Override
                public int compare(final PlayerMatchInfo object1, final PlayerMatchInfo object2) {
                    return Integer.compare(object1.getRating(), object2.getRating());
                }
            });
        }

        // Disable players that can no longer be added to the team
        for(int index = 0; index< players.size(); index++){
            // Uses the same per-team cap of 5, total cap of 7, credit check and defender-limit
            // table as the other passes.
            if ((players.get(index).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    (players.get(index).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    TeamSelectionFragment.getSelectedPlayerCount() >= 7 || TeamSelectionFragment.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(index).getRating() < 0) {
                players.get(index).setPlayerDisable(1);
            } else {

                int countRole3Players = TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers);
                int countRole1Players = TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers);
                int countRole2Players =  TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers);

                int MAX_ROLE3_PLAYERS = 5;
                if(countRole1Players < 1){
                    countRole1Players = 1;
                }
                if(countRole2Players < 1){
                    countRole2Players = 1;
                }

                if ((countRole1Players == 1) && (countRole2Players == 3)) {
                    MAX_ROLE3_PLAYERS = 3;
                } else if ((countRole1Players == 1) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 4;
                }
                else if ((countRole1Players == 1) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 5;
                }
                else if ((countRole1Players == 2) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 3;
                }
                else if ((countRole1Players == 2) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 4;
                }


                if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers) < MAX_ROLE3_PLAYERS) {
                    players.get(index).setPlayerDisable(0);
                } else {
                    players.get(index).setPlayerDisable(1);
                }
            }
        }
        // The adapter is rebuilt, and the picked rows are then re-marked by matching ids against
        // selectablePlayers.
        playerAdapter = new PlayerListAdapter3(requireActivity(), players, CreateTeamActivity.teamId1, DefenderSelectionFragment.this);
        playerList.setAdapter(playerAdapter);
        for(int i=0; i<players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Decides whether a tap may pick or unpick the row at position. It then refreshes the shared
     * header views, the 7 slot indicators and every row's disabled flag, so this tab reflects the
     * new selection without a re-sort.
     */
    @Override
    public void onPositionClick(final int position) {

        // Below 7 picks the per-team cap of 5 applies. At 7 picks only taps on already picked rows
        // get through, and those remove the player.
        if (CreateTeamActivity.selectablePlayers.size() < 7) {
            if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId1)) {
                if (TeamSelectionFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) < 5) {
                    checkRoleLimitAndSelect(position);
                } else {
                    // An already picked player (MTeamPlayer > 0) on a full team skips the role
                    // checks and goes straight to the credit step. For an unpick, that step lets
                    // the player through.
                    if (players.get(position).getMTeamPlayer() > 0) {
                        checkCreditsAndSelect(position);
                    } else {
                        UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity, R.color.orange_1, "You can pick max 5 players from 1 team");
                    }
                }
            } else if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId2)) {
                if (TeamSelectionFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) < 5) {
                    checkRoleLimitAndSelect(position);
                } else {
                    if (players.get(position).getMTeamPlayer() > 0) {
                        checkCreditsAndSelect(position);
                    } else {
                        UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity, R.color.orange_1, "You can pick max 5 players from 1 team");
                    }
                }
            } else {
                // A team id matching neither teamId1 nor teamId2 has no per-team cap here.
                checkRoleLimitAndSelect(position);
            }
        } else {
            if (players.get(position).getMTeamPlayer() > 0) {
                checkCreditsAndSelect(position);
            } else {
                UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity, R.color.orange_1, "7 players selected, 'SAVE TEAM' to proceed");
            }
        }


        // Badge 0 counts role 3 over matchPlayers, while every other header value below is counted
        // over selectablePlayers.
        TeamSelectionFragment.tabLayout.setBadgeText(0, String.valueOf(TeamSelectionFragment.countRole3Players(CreateTeamActivity.matchPlayers)));
        TeamSelectionFragment.txtTotalSelectedPlayers.setText(String.valueOf(TeamSelectionFragment.getSelectedPlayerCount()));
        TeamSelectionFragment.txtTeam1Players.setText(String.valueOf(TeamSelectionFragment.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment.txtTeam2Players.setText(String.valueOf(TeamSelectionFragment.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment.txtCreditsLeft.setText(String.valueOf(TeamSelectionFragment.creditsLeft(CreateTeamActivity.selectablePlayers)));

        // The save button turns black from 7 picks and gray below that.
        if (TeamSelectionFragment.getSelectedPlayerCount() >= 7) {
            TeamSelectionFragment.btnMyTeamSave.setBackgroundResource(R.drawable.rounded_black);
        } else {
            TeamSelectionFragment.btnMyTeamSave.setBackgroundResource(R.drawable.rounded_gray);
        }

        ArrayList<SlotItem> arrListPlayerCount = new ArrayList<>();

        // The adapter is attached while the list is still empty. The 7 labels are added to the
        // same list afterwards, so the notify below is what makes them appear.
        TeamSelectionFragment.playerSlotAdapter = new SlotAdapter(arrListPlayerCount, requireActivity(), TeamSelectionFragment.getSelectedPlayerCount(), 7);
        TeamSelectionFragment.recyclerPlayerCount.setAdapter(TeamSelectionFragment.playerSlotAdapter);

        for (int i = 1; i <= 7; i++) {
            // The labels are built from i with UiHelpers.concatIntString, giving one slot for each
            // of the 7 places.
            arrListPlayerCount.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        TeamSelectionFragment.playerSlotAdapter.notifyDataSetChanged();

        // Disable players that can no longer be added to the team
        for(int index = 0; index< players.size(); index++){
            if ((players.get(index).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    (players.get(index).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    TeamSelectionFragment.getSelectedPlayerCount() >= 7 || TeamSelectionFragment.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(index).getRating() < 0) {
                players.get(index).setPlayerDisable(1);
            } else {

                int countRole3Players = TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers);
                int countRole1Players = TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers);
                int countRole2Players = TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers);

                int MAX_ROLE3_PLAYERS = 5;

                if(countRole1Players < 1){
                    countRole1Players = 1;
                }
                if(countRole2Players < 1){
                    countRole2Players = 1;
                }
                if ((countRole1Players == 1) && (countRole2Players == 3)) {
                    MAX_ROLE3_PLAYERS = 3;
                } else if ((countRole1Players == 1) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 4;
                } else if ((countRole1Players == 1) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 5;
                } else if ((countRole1Players == 2) && (countRole2Players == 2)) {
                    MAX_ROLE3_PLAYERS = 3;
                } else if ((countRole1Players == 2) && (countRole2Players == 1)) {
                    MAX_ROLE3_PLAYERS = 4;
                }


                if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers) < MAX_ROLE3_PLAYERS) {
                    players.get(index).setPlayerDisable(0);
                } else {
                    players.get(index).setPlayerDisable(1);
                }
            }
        }

        // This is null only when no sort has attached an adapter yet, which happens when sortMode
        // is not 1, 2 or 3.
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The last check before toggling. For an unpicked player (MTeamPlayer <= 0) it stops the pick
     * when the defender limit is already reached and a role is still empty. Unpicks always reach
     * togglePlayerSelection.
     */
    public final void  validateAndSelect(int position) {
        if (players.get(position).getMTeamPlayer() <= 0) {


            int countRole3Players = TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers);
            int countRole1Players = TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers);
            int countRole2Players = TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers);

            int MAX_ROLE3_PLAYERS = 5;


            // The same clamping and table as in the disable passes, so this limit matches the one
            // that set the row's flag.
            if(countRole1Players < 1){
                countRole1Players = 1;
            }
            if(countRole2Players < 1){
                countRole2Players = 1;
            }

            if ((countRole1Players == 1) && (countRole2Players == 3)) {
                MAX_ROLE3_PLAYERS = 3;
            } else if ((countRole1Players == 1) && (countRole2Players == 2)) {
                MAX_ROLE3_PLAYERS = 4;
            }
            else if ((countRole1Players == 1) && (countRole2Players == 1)) {
                MAX_ROLE3_PLAYERS = 5;
            }
            else if ((countRole1Players == 2) && (countRole2Players == 2)) {
                MAX_ROLE3_PLAYERS = 3;
            }
            else if ((countRole1Players == 2) && (countRole2Players == 1)) {
                MAX_ROLE3_PLAYERS = 4;
            }


            // The role counts are re-read unclamped here. For example, with 0 role-1 picks, 1
            // role-2 pick and 5 defenders, the counts clamp to (1,1), the limit is 5, and 5 >= 5
            // holds. The actual role-1 count is 0, so the All Rounders toast stops the pick. When
            // both roles are present, nothing here blocks the toggle.
            if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers) >= MAX_ROLE3_PLAYERS) {
                if (TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers) < 1) {
                    int color = TeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 1 All Rounders", color);
                    return;
                }
                if (TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers) < 1) {
                    int color = TeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 1 Raiders", color);
                    return;
                }
            }
        }
        togglePlayerSelection(position);
    }

    /**
     * Rejects an unpicked player whose rating exceeds the credits left and passes everything else
     * on. Unpicks are never blocked by credits, since removing a player only frees budget.
     */
    public final void checkCreditsAndSelect(int position) {
        if (TeamSelectionFragment.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(position).getRating() < 0 && players.get(position).getMTeamPlayer() <= 0) {
            // The shown amount is 1000 minus the sum of the picked credits. For example, with 930
            // spent the message reads "Only 70 Credits left".
            String message = "Only " + (1000 - TeamSelectionFragment.sumSelectedCredits(CreateTeamActivity.selectablePlayers)) + " Credits left";
            UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity, R.color.orange_1, message);
        } else {
            validateAndSelect(position);
        }
    }

    /**
     * Enforces the cap of 5 defenders and, when one slot is left, keeps it for a role that is
     * still empty. It then hands on to checkCreditsAndSelect. Unpicks pass through every branch.
     */
    public final void checkRoleLimitAndSelect(int position) {
        // When called from onPositionClick this branch is reached only below 7 picks, so here the
        // size is exactly 6 with one slot left.
        if (CreateTeamActivity.selectablePlayers.size() >= 6) {
            if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers)<5 ) {
                if (players.get(position).getMTeamPlayer() <= 0) {

                    if (TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers) < 1) {
                        // The slots left must equal the number of missing role-2 players for the
                        // pick to be blocked. For example, with 6 picks and 0 role-2 players, 7 -
                        // 6 = 1 and 1 - 0 = 1, so the last slot is kept for a Raider.
                        if ((7 - CreateTeamActivity.selectablePlayers.size()) == (1 - TeamSelectionFragment.countRole2Players(CreateTeamActivity.selectablePlayers))) {
                            int color = TeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show("Pick min 1 Raiders", color);
                            return;
                        }
                    } else if (TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers) < 1) {
                        if ((7 - CreateTeamActivity.selectablePlayers.size()) == (1 - TeamSelectionFragment.countRole1Players(CreateTeamActivity.selectablePlayers))) {
                            int color = TeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show("Pick min 1 All Rounders", color);
                            return;
                        }
                    }
                }

            }  else if (players.get(position).getMTeamPlayer() <= 0) {
                UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity, R.color.orange_1, "You can pick max 5 Defenders");
                return;
            }
        } else if (TeamSelectionFragment.countRole3Players(CreateTeamActivity.selectablePlayers) >= 5 && players.get(position).getMTeamPlayer() <= 0) {
                UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity, R.color.orange_1, "You can pick max 5 Defenders");
            return;
        }
        checkCreditsAndSelect(position);
    }

    /**
     * Flips the adapter mark first, then updates the shared state. selectablePlayers holds the
     * matchPlayers objects, not the copies in players, so the matchPlayers entry with the same id
     * is found and either removed with its flags cleared or added with MTeamPlayer set to 1.
     */
    public final void togglePlayerSelection(int position) {
        playerAdapter.toggleSelection(position);
        for(int index = 0; index< CreateTeamActivity.matchPlayers.size(); index++) {
            if (players.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(index).getPlayerId())) {
                // Membership is checked on the matchPlayers object, because the copy in players is
                // never added to selectablePlayers.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(index))) {
                    CreateTeamActivity.matchPlayers.get(index).setMTeamPlayer(0);
                    // The copy is updated alongside the matchPlayers entry, because the later
                    // checks read getMTeamPlayer from players.
                    players.get(position).setMTeamPlayer(0);

                    // An unpick also clears the selected, vice-captain and highlight flags on both
                    // objects, so no stale role survives if the player is picked again later.
                    players.get(position).isSelected = false;
                    players.get(position).isViceCaptain = false;
                    players.get(position).isHighlighted = false;

                    CreateTeamActivity.matchPlayers.get(index).isSelected = false;
                    CreateTeamActivity.matchPlayers.get(index).isViceCaptain = false;
                    CreateTeamActivity.matchPlayers.get(index).isHighlighted = false;

                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(index));
                } else {
                    CreateTeamActivity.matchPlayers.get(index).setMTeamPlayer(1);
                    players.get(position).setMTeamPlayer(1);
                    // A pick adds the matchPlayers entry itself, so later contains and remove
                    // calls match by that same object.
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(index));
                }
            }
        }
    }

    /**
     * Opens the statistics screen for a row. Skipped when getActivity() returns null. Values are joined
     * with "" and so sent as strings; a null value becomes "null".
     */
    @Override
    public void onPlayerSelected(PlayerMatchInfo player) {

        if (getActivity() != null) {
            // The intent is built with the activity held in
            // TeamSelectionFragment.createTeamActivity, while getActivity() only serves as the
            // guard above.
            Intent i = new Intent(TeamSelectionFragment.createTeamActivity, PlayerStatisticsActivity.class);
            i.putExtra("LEAGUEID", "" + CreateTeamActivity.leagueId);
            i.putExtra("player_id", "" + player.getPlayerId());
            i.putExtra("PLAYERNAME", player.getPlayerName());
            i.putExtra("PLAYERPIC", player.getProfilePic());
            i.putExtra("PLAYERRATING", "" + player.getRating());
            i.putExtra("PLAYERSERIESPOINTS", "" + player.getSeriesPoints());
            i.putExtra("APIPlayerID", "" + player.getApiPlayerId());

            startActivity(i);
        }
    }

    /**
     * When the tab becomes visible, the shared sort is re-applied. This also rebuilds the disabled
     * flags and the adapter from the current selectablePlayers, which may have changed while the
     * tab was hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView has run. refreshSortIcons needs the bound icons
        // and playerList, so it is skipped until the view exists.
        if ((isVisibleToUser) && (getActivity() != null) && (getView() != null)) {
            refreshSortIcons();
        }
    }

    /**
     * Applies TeamSelectionFragment.sortMode without flipping its direction, unlike the click handlers.
     * Each case re-runs a full sort, so flags and adapter are rebuilt too. The points and credits
     * cases pass the inverse of their ascending flag because those methods take "descending".
     */
    public final void refreshSortIcons() {
        // Any sortMode other than 1, 2 or 3 changes nothing: there is no sort, no icon update and
        // no adapter.
        switch(TeamSelectionFragment.sortMode){
            case 1: {
                // The other two direction flags are cleared so that a later click on those columns
                // starts ascending, matching the click handlers.
                TeamSelectionFragment.sortPointsAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if(TeamSelectionFragment.sortPlayersAscending) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByRating(true);
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByRating(false);
                }
                break;
            }
            case 2: {
                // This mirrors case 1 for the points column: only the points arrow stays, and the
                // direction comes from sortPointsAscending.
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if(TeamSelectionFragment.sortPointsAscending) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }
                break;
            }
            case 3: {

                // This mirrors case 1 for the credits column: the players and points flags and
                // icons are cleared first.
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortPointsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                if(TeamSelectionFragment.sortCreditsAscending) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
            }
        }
    }
}
