/*
 * Lists the position-"2" players of the current match so the user can add them to or remove them
 * from a seven-player team, keeping the team rules in step with the other selection tabs. State is
 * shared through static fields: matchPlayers and selectablePlayers on CreateTeamActivity hold the
 * match roster and the picked team, while TeamSelectionFragment holds the counters, sort flags and
 * header views. A tap reported by the adapter runs onPositionClick, which passes through
 * checkRaiderLimit, checkCredits and tryAddPlayer before togglePlayer edits both lists, and then
 * refreshes the header and recomputes each row's disable flag. The three sort methods reorder the
 * local list, recompute the disable flags and build a fresh adapter, and applySortMode replays the
 * remembered sort whenever the view is created or shown again.
 */
package unnamed;

import androidx.recyclerview.widget.DividerItemDecoration;
import static com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity.leagueId;
import static com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity.matchPlayers;
import static com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity.selectablePlayers;
import static unnamed.TeamSelectionFragment.countRole1Players;
import static unnamed.TeamSelectionFragment.countRole2Players;
import static unnamed.TeamSelectionFragment.countRole3Players;
import static unnamed.TeamSelectionFragment.countTeam1Players;
import static unnamed.TeamSelectionFragment.countTeam2Players;
import static unnamed.TeamSelectionFragment.createTeamActivity;
import static unnamed.TeamSelectionFragment.creditsLeft;
import static unnamed.TeamSelectionFragment.txtCreditsLeft;
import static unnamed.TeamSelectionFragment.getSelectedPlayerCount;
import static unnamed.TeamSelectionFragment.recyclerPlayerCount;
import static unnamed.TeamSelectionFragment.btnMyTeamSave;
import static unnamed.TeamSelectionFragment.sumSelectedCredits;
import static unnamed.TeamSelectionFragment.txtTeam1Players;
import static unnamed.TeamSelectionFragment.txtTeam2Players;
import static unnamed.TeamSelectionFragment.txtTotalSelectedPlayers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayerStatisticsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives onPositionClick and onPlayerSelected callbacks from PlayerListAdapter3, with row
 * indexes that point into the players list.
 */
public class TeamRaiderFragment extends Fragment implements PlayerListAdapter3.PlayerActionListener {

    public RecyclerView recyclerView;
    public ImageView sortPlayersIcon, sortPointsIcon, sortCreditsIcon;
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;
    /**
     * Holds new PlayerMatchInfo copies of the matching roster entries, not the roster objects, so
     * togglePlayer has to update both this list and matchPlayers; adapter row indexes match this
     * list because every adapter is built over it.
     */
    public List<PlayerMatchInfo> players;
    /**
     * Assigned only by the three sort methods, so one of them must have run (applySortMode does
     * this in onCreateView) before togglePlayer uses it.
     */
    public PlayerListAdapter3 adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.kb_fragment_team_raider, container, false);

        sortPlayersIcon = (ImageView) v.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = (ImageView) v.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = (ImageView) v.findViewById(R.id.imgSortCredits);

        sortPlayersLayout = (LinearLayout) v.findViewById(R.id.llSortbyPlayersALL);
        sortPointsLayout = (LinearLayout) v.findViewById(R.id.llSortbyPointsALL);
        sortCreditsLayout = (LinearLayout) v.findViewById(R.id.llSortbyCreditsALL);

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerALL);
        // Tells RecyclerView that adapter changes won't alter its own size, so it can skip a full
        // layout pass on each refresh.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(divider);

        //Fill the list with the match players of position "2"
        players = new ArrayList<>();

        for (int i = 0; i < matchPlayers.size(); i++) {

            // A new object is made on every pass, but it is only kept when the position test below
            // passes.
            PlayerMatchInfo playerMatchInfo = new PlayerMatchInfo();

            // equalsIgnoreCase is called on getPosition(), so a roster entry with a null position
            // throws a NullPointerException here.
            if (matchPlayers.get(i).getPosition().equalsIgnoreCase("2")) {
                // Field-by-field copy: a field added to the player model has to be copied here as
                // well or it will be missing from this list.
                playerMatchInfo.setPlayerId(matchPlayers.get(i).getPlayerId());
                playerMatchInfo.setPlayerName(matchPlayers.get(i).getPlayerName());
                playerMatchInfo.setProfilePic(matchPlayers.get(i).getProfilePic());
                playerMatchInfo.setPosition(matchPlayers.get(i).getPosition());
                playerMatchInfo.setRating(matchPlayers.get(i).getRating());
                playerMatchInfo.setPoints(matchPlayers.get(i).getPoints());
                playerMatchInfo.setInjured(matchPlayers.get(i).getInjured());
                playerMatchInfo.setTeamId(matchPlayers.get(i).getTeamId());
                playerMatchInfo.setTeamName(matchPlayers.get(i).getTeamName());
                playerMatchInfo.setShortName(matchPlayers.get(i).getShortName());
                playerMatchInfo.setTeamLogo(matchPlayers.get(i).getTeamLogo());
                playerMatchInfo.setMyPlayerRole(matchPlayers.get(i).getMyPlayerRole());
                playerMatchInfo.setMTeamPlayer(matchPlayers.get(i).getMTeamPlayer());
                playerMatchInfo.setIsPlaying(matchPlayers.get(i).getIsPlaying());
                playerMatchInfo.setSeriesPoints(matchPlayers.get(i).getSeriesPoints());
                playerMatchInfo.setSelectedBy(matchPlayers.get(i).getSelectedBy());
                playerMatchInfo.setApiPlayerId(matchPlayers.get(i).getApiPlayerId());
                //Applying player disable condition
                if (!(matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment.countTeam1Players(selectablePlayers) >= 5) &&
                        !(matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment.countTeam2Players(selectablePlayers) >= 5) && TeamSelectionFragment.getSelectedPlayerCount() < 7 &&
                        (TeamSelectionFragment.creditsLeft(selectablePlayers)) - matchPlayers.get(i).getRating() >= 0) {

                    // Reaching here means the player's team is below its 5-player cap, fewer than
                    // 7 are picked and the remaining credits cover this player's rating; the role
                    // counts below then decide whether an open slot is still free for this player.
                    int r3 = TeamSelectionFragment.countRole3Players(selectablePlayers);
                    int r1 = TeamSelectionFragment.countRole1Players(selectablePlayers);
                    int r2 = TeamSelectionFragment.countRole2Players(selectablePlayers);

                    // DefMin is the number of slots still open to role-2 players after reserving
                    // room for 3 role-3 and 1 role-1 player: every listed pair gives 7 - r3 - r1,
                    // e.g. r3 = 4 and r1 = 1 give 2.
                    int DefMin = 3;

                    // Raising the counts to their minimums reserves the slots still owed to those
                    // roles; with 1 role-3 and 0 role-1 picked, the pair becomes (3, 1) and DefMin
                    // stays 3.
                    if (r3 < 3)
                        r3 = 3;

                    //Correction for All Rounders
                    if (r1 < 1)
                        r1 = 1;

                    // Any pair not listed, such as r3 = 5 with r1 = 2, leaves DefMin at its
                    // starting value of 3.
                    if (r3 == 3 && r1 == 1) {
                        DefMin = 3;
                    } else if (r3 == 4 && r1 == 1) {
                        DefMin = 2;
                    } else if (r3 == 5 && r1 == 1) {
                        DefMin = 1;
                    } else if (r3 == 3 && r1 == 2) {
                        DefMin = 2;
                    } else if (r3 == 4 && r1 == 2) {
                        DefMin = 1;
                    }

                    // Flag 0 while the role-2 picks are below DefMin, otherwise 1; e.g. DefMin 2
                    // with 2 role-2 already picked gives 1.
                    if (r2 < DefMin)
                        playerMatchInfo.setPlayerDisable(0);
                    else
                        playerMatchInfo.setPlayerDisable(1);

                } else
                    playerMatchInfo.setPlayerDisable(1);

                // Every kept player already carries its flag before any adapter exists, so the
                // first sort can show it straight away.
                players.add(playerMatchInfo);
            }
        }

        //Set preferred sort mode
        applySortMode();

        // Each header click flips its own direction flag, clears the other two flags and icons,
        // and stores the column in sortMode so applySortMode can replay it; the first click, with
        // the flag false, sets it true, shows the upward arrow and sorts smallest first.
        sortPlayersLayout.setOnClickListener(view -> {
            TeamSelectionFragment.sortMode = 1;
            TeamSelectionFragment.sortPointsDescending = false;
            TeamSelectionFragment.sortCreditsDescending = false;
            sortPointsIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);
            if (TeamSelectionFragment.sortPlayersDescending) {
                TeamSelectionFragment.sortPlayersDescending = false;
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                // sortByPlayers(false) orders by selected-by with the largest value first, which
                // goes with the downward arrow.
                sortByPlayers(false); // Arrow Down
            } else {
                TeamSelectionFragment.sortPlayersDescending = true;
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByPlayers(true); // Arrow Up
            }
        });

        // Same toggle for series points; the argument is inverted because sortByPoints takes a
        // descending flag, so a true flag still means smallest first here.
        sortPointsLayout.setOnClickListener(view -> {
            TeamSelectionFragment.sortMode = 2;
            TeamSelectionFragment.sortPlayersDescending = false;
            TeamSelectionFragment.sortCreditsDescending = false;
            sortPlayersIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);
            if (TeamSelectionFragment.sortPointsDescending) {
                TeamSelectionFragment.sortPointsDescending = false;
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                // descending = true puts the highest series points first under the downward arrow.
                sortByPoints(true); // Arrow Down
            } else {
                TeamSelectionFragment.sortPointsDescending = true;
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByPoints(false); // Arrow Up
            }
        });

        // The credits column sorts by rating, the same value checkCredits subtracts from the
        // remaining credits; the argument is inverted the same way as for points.
        sortCreditsLayout.setOnClickListener(view -> {
            TeamSelectionFragment.sortMode = 3;
            TeamSelectionFragment.sortPlayersDescending = false;
            TeamSelectionFragment.sortPointsDescending = false;
            sortPlayersIcon.setImageResource(0);
            sortPointsIcon.setImageResource(0);
            if (TeamSelectionFragment.sortCreditsDescending) {
                TeamSelectionFragment.sortCreditsDescending = false;
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByCredits(true); // Arrow Down
            } else {
                TeamSelectionFragment.sortCreditsDescending = true;
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByCredits(false); // Arrow Up
            }

        });
        return v;

    }

    // Send information to the player stats activity
    @Override
    public void onPlayerSelected(PlayerMatchInfo player) {
        // Runs only while the fragment is attached; the intent itself is built from the static
        // createTeamActivity rather than this fragment's context.
        if (getContext() != null) {
            // Numeric values are prefixed with an empty string, so each one is stored as a String
            // extra and not as a number.
            startActivity(new Intent(createTeamActivity, PlayerStatisticsActivity.class).
                    putExtra("LEAGUEID", "" + leagueId).
                    putExtra("player_id", "" + player.getPlayerId()).
                    putExtra("PLAYERNAME", player.getPlayerName()).
                    putExtra("PLAYERPIC", player.getProfilePic()).
                    putExtra("PLAYERRATING", "" + player.getRating()).
                    putExtra("PLAYERSERIESPOINTS", "" + player.getSeriesPoints()).
                    putExtra("APIPlayerID", "" + player.getApiPlayerId())
            );

        }
    }

    // Called whenever the fragment's visibility to the user changes;
    // refresh the list with the current values
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Picks made on other tabs change the shared counts, so replaying the stored sort rebuilds
        // the adapter with current disable flags and checks.
        if (isVisibleToUser) {
            // Only refresh while the fragment is attached to a context and its view exists
            if (getContext() != null && getView() != null) {
                applySortMode();
            }
        }
    }

    // Checks the minimum defenders and all rounders before selecting or unselecting the player
    public final void tryAddPlayer(int i) {

        // An mTeamPlayer above 0 marks a picked player; removals skip every role check and go
        // straight to togglePlayer.
        if (players.get(i).getMTeamPlayer() <= 0) {
            // DefMin is derived as in onCreateView: the slots left for role-2 after reserving the
            // role-3 and role-1 minimums.
            int role3 = countRole3Players(selectablePlayers);
            int role1 = countRole1Players(selectablePlayers);
            int role2 = countRole2Players(selectablePlayers);

            int DefMin = 3;

            if (role3 < 3) role3 = 3;
            if (role1 < 1) role1 = 1;

            if (role3 == 3 && role1 == 1) {
                DefMin = 3;
            } else if (role3 == 4 && role1 == 1) {
                DefMin = 2;
            } else if (role3 == 5 && role1 == 1) {
                DefMin = 1;
            } else if (role3 == 3 && role1 == 2) {
                DefMin = 2;
            } else if (role3 == 4 && role1 == 2) {
                DefMin = 1;
            }

            // role2 >= DefMin means one more pick would take a slot still owed to role-3 or
            // role-1; e.g. 1 role-3, 1 role-1 and 3 role-2 picked give DefMin 3, and the defender
            // message is shown.
            if (role2 >= DefMin) {

                // Alert the user about the missing defenders or all rounders and return
                if (countRole3Players(selectablePlayers) < 3) {
                    String message = "Pick min 3 Defenders";
                    ToastUtils.show(message, createTeamActivity.getResources().getColor(R.color.orange_1));
                    return;
                } else if (countRole1Players(selectablePlayers) < 1) {
                    String message = "Pick min 1 All Rounders";
                    ToastUtils.show(message, createTeamActivity.getResources().getColor(R.color.orange_1));
                    return;
                }
            }
        }

        // Reached for every removal and for each addition that passed the checks above.
        togglePlayer(i);
    }

    /**
     * Flips the adapter's check for row i first, then finds each roster entry with the same
     * playerId and mirrors the change on it and on the local copy. Whether this adds or removes is
     * decided by selectablePlayers.contains on the roster entry, not by the local mTeamPlayer
     * value.
     */
    public final void togglePlayer(int i) {

        adapter.toggleSelection(i);

        for (int j = 0; j < matchPlayers.size(); j++) {
            // If the clicked player is found in the overall list of players, then take actions on finding the player
            if (players.get(i).getPlayerId().equals(matchPlayers.get(j).getPlayerId())) {

                // If the player is already selected then unselect the player
                if (selectablePlayers.contains(matchPlayers.get(j))) {

                    // Removal clears the picked marker and the selected, vice-captain and
                    // highlighted flags on both objects, so none of them remain set on either
                    // copy.
                    matchPlayers.get(j).setMTeamPlayer(0);
                    players.get(i).setMTeamPlayer(0);
                    players.get(i).isSelected = false;
                    players.get(i).isViceCaptain = false;
                    players.get(i).isHighlighted = false;
                    matchPlayers.get(j).isSelected = false;
                    matchPlayers.get(j).isViceCaptain = false;
                    matchPlayers.get(j).isHighlighted = false;
                    selectablePlayers.remove(matchPlayers.get(j));
                }
                // If not purchased then, add into selectable players
                else {
                    // Player is purchased
                    matchPlayers.get(j).setMTeamPlayer(1);
                    players.get(i).setMTeamPlayer(1);

                    // Additions only set mTeamPlayer; the three flags cleared on removal are left
                    // as they are.
                    selectablePlayers.add(matchPlayers.get(j));
                }
            }
        }
    }

    // Show preferred sort mode
    public final void applySortMode() {

        // Replays the stored column and direction without flipping them, unlike the click
        // handlers; e.g. sortMode 2 with sortPointsDescending false shows the downward arrow and
        // puts the highest points first.
        switch (TeamSelectionFragment.sortMode) {
            case 1:
                TeamSelectionFragment.sortPointsDescending = false;
                TeamSelectionFragment.sortCreditsDescending = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if (TeamSelectionFragment.sortPlayersDescending) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayers(true); // Arrow UP
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayers(false); // Arrow Down
                }
                break;
            case 2:
                TeamSelectionFragment.sortPlayersDescending = false;
                TeamSelectionFragment.sortCreditsDescending = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if (TeamSelectionFragment.sortPointsDescending) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false); // Arrow Up
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true); // Arrow Down
                }
                break;
            case 3:
                TeamSelectionFragment.sortPointsDescending = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                if (TeamSelectionFragment.sortCreditsDescending) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false); // Arrow Up
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true); // Arrow Down
                }
                break;
        }
    }

    // Sort by the selected-by percentage
    public final void sortByPlayers(boolean ascending) {
        // ascending = true puts the lowest selected-by value first; values are compared as
        // numbers, so "12.5" comes before "40". A selectedBy string that can't be parsed throws
        // NumberFormatException out of Collections.sort, and because that sort is stable, equal
        // values keep their earlier order.
        if (ascending) {
            Collections.sort(players, (first, second) -> Double.compare(Double.parseDouble(first.getSelectedBy()), Double.parseDouble(second.getSelectedBy())));

        } else {
            Collections.sort(players, (first, second) -> Double.compare(Double.parseDouble(second.getSelectedBy()), Double.parseDouble(first.getSelectedBy())));

        }

        // Applying player disable condition
        for (int i = 0; i < players.size(); i++) {

            // Same disable rule as onCreateView, applied per row after the reorder; the counts
            // read from selectablePlayers are the same for every row, so only the team id and
            // rating vary between rows.
            if (!(players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(selectablePlayers) >= 5) &&
                    !(players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(selectablePlayers) >= 5) && getSelectedPlayerCount() < 7 &&
                    (TeamSelectionFragment.creditsLeft(selectablePlayers)) - players.get(i).getRating() >= 0) {

                int r3 = TeamSelectionFragment.countRole3Players(selectablePlayers);
                int r1 = TeamSelectionFragment.countRole1Players(selectablePlayers);
                int r2 = TeamSelectionFragment.countRole2Players(selectablePlayers);

                int DefMin = 3;

                if (r3 < 3)
                    r3 = 3;

                // Correction for All Rounders
                if (r1 < 1)
                    r1 = 1;

                if (r3 == 3 && r1 == 1) {
                    DefMin = 3;
                } else if (r3 == 4 && r1 == 1) {
                    DefMin = 2;
                } else if (r3 == 5 && r1 == 1) {
                    DefMin = 1;
                } else if (r3 == 3 && r1 == 2) {
                    DefMin = 2;
                } else if (r3 == 4 && r1 == 2) {
                    DefMin = 1;
                }

                if (r2 < DefMin)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);

            } else
                players.get(i).setPlayerDisable(1);

        }

        // A new adapter is built over the reordered list, so the positions it reports match
        // indexes into players.
        adapter = new PlayerListAdapter3(getContext(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // This for loop is to alter the checks/save the state of the purchased/selected players
        for (int i = 0; i < players.size(); i++) {
            // Loop through the selectable players to mark the selected players with a check
            for (int j = 0; j < selectablePlayers.size(); j++) {
                // Earlier toggleSelection calls went to the old adapter, so each id match repeats
                // the call on this one; an id listed twice in selectablePlayers gets two calls.
                if (players.get(i).getPlayerId().equals(selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    // Sort by series points
    public final void sortByPoints(boolean descending) {
        // When descending is true, then largest points must be on top or on first.
        if (descending) {
            // Series points are compared with Double.compare, and the stable sort keeps players
            // with equal points in their previous order.
            Collections.sort(players, (first, second) -> Double.compare(second.getSeriesPoints(), first.getSeriesPoints()));

        } else {
            Collections.sort(players, (first, second) -> Double.compare(first.getSeriesPoints(), second.getSeriesPoints()));

        }

        // Applying player disable condition
        for (int i = 0; i < players.size(); i++) {

            // Recomputed after sorting because the flag depends on the current team, not on the
            // row order.
            if (!(players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(selectablePlayers) >= 5) &&
                    !(players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(selectablePlayers) >= 5) && getSelectedPlayerCount() < 7 &&
                    (creditsLeft(selectablePlayers)) - players.get(i).getRating() >= 0) {

                int r3 = TeamSelectionFragment.countRole3Players(selectablePlayers);
                int r1 = TeamSelectionFragment.countRole1Players(selectablePlayers);
                int r2 = TeamSelectionFragment.countRole2Players(selectablePlayers);

                int DefMin = 3;

                if (r3 < 3)
                    r3 = 3;

                // Correction for All Rounders
                if (r1 < 1)
                    r1 = 1;

                if (r3 == 3 && r1 == 1) {
                    DefMin = 3;
                } else if (r3 == 4 && r1 == 1) {
                    DefMin = 2;
                } else if (r3 == 5 && r1 == 1) {
                    DefMin = 1;
                } else if (r3 == 3 && r1 == 2) {
                    DefMin = 2;
                } else if (r3 == 4 && r1 == 2) {
                    DefMin = 1;
                }

                if (r2 < DefMin)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);

            } else
                players.get(i).setPlayerDisable(1);

        }

        // Replaces the adapter rather than notifying the old one, so the selection loop below has
        // to run after this line.
        adapter = new PlayerListAdapter3(getContext(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // This for loop is to alter the checks/save the state of the purchased/selected players
        for (int i = 0; i < players.size(); i++) {
            // Loop through the selectable players to mark the selected players with a check
            for (int j = 0; j < selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }

    }

    // Credits left calculation
    public final void checkCredits(int i) {

        // Calculation criteria for CreditsLeft
        if ((creditsLeft(selectablePlayers) - players.get(i).getRating() >= 0 || players.get(i).getMTeamPlayer() > 0)) {

            // Allowed when the remaining credits cover this player's rating, or when the player is
            // already picked and the tap is a removal; e.g. 60 left and a rating of 85 give -25,
            // so only a picked player gets through.
            tryAddPlayer(i);

        } else {
            // The figure shown is 1000 minus the summed credits of the team, e.g. 940 spent reads
            // "Only 60 Credits left"; nothing is toggled.
            String message = "Only ".concat(String.valueOf(1000 - sumSelectedCredits(selectablePlayers))).concat(" Credits left");
            UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity,
                            R.color.orange_1, message);

        }

    }

    // Players count check for Raiders
    public final void checkRaiderLimit(int i) {

        // When reached from onPositionClick, which requires fewer than 7 picks, this branch means
        // exactly 6 are picked and one slot is left.
        if (CreateTeamActivity.selectablePlayers.size() >= 6) {
            // Below 3 role-2 picks, a new pick is still refused when it would take the one
            // remaining slot from an unmet minimum.
            if (countRole2Players(selectablePlayers) < 3) {
                // If the remaining slots are needed for defenders or all rounders, then alert the user and return

                if (players.get(i).getMTeamPlayer() <= 0) {
                    if (countRole3Players(selectablePlayers) < 3) {
                        // 7 - size is the number of slots left; with 6 picked and 2 role-3, 1 == 3
                        // - 2, so the pick is refused.
                        if ((7 - CreateTeamActivity.selectablePlayers.size() == 3 - countRole3Players(selectablePlayers))) {
                            String message = "Pick min 3 Defenders";
                            ToastUtils.show(message, createTeamActivity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    } else if (countRole1Players(selectablePlayers) < 1) {
                        // Same test for role-1: with 6 picked and none of them role-1, 1 == 1 - 0
                        // and the pick is refused.
                        if ((7 - CreateTeamActivity.selectablePlayers.size() == 1 - countRole1Players(selectablePlayers))) {
                            String message = "Pick min 1 All Rounders";
                            ToastUtils.show(message, createTeamActivity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    }
                }
            } else {
                // Check whether the player is already purchased or not, if not purchased
                if (players.get(i).getMTeamPlayer() <= 0) {

                    // If the player is not allowed to be added, then alert the user for Raider limit and return
                    String message = "You can pick max 3 Raiders";
                    // With 6 picked and 3 or more role-2 already in, only removals get past this
                    // point.
                    UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity,
                            R.color.orange_1, message);
                    return;
                }
            }
        } else {

            // If 3 or more raiders are selected, then give an error message for too many raiders
            if (countRole2Players(selectablePlayers) >= 3) {
                // Check whether the player is already purchased or not, if not purchased
                if (players.get(i).getMTeamPlayer() <= 0) {

                    // If the player is not allowed to be added, then alert the user for Raider limit and return
                    String message = "You can pick max 3 Raiders";
                    // Below 6 picks only the 3-player role-2 cap is checked here; the role
                    // minimums are left to tryAddPlayer.
                    UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity,
                            R.color.orange_1, message);
                    return;
                }
            }
        }


        // Call checkCredits if the above conditions are satisfied
        checkCredits(i);
    }

    //Called from the player list adapter when a player is clicked
    @Override
    public void onPositionClick(int i) {
        // Entry point for a row tap. While fewer than 7 are picked, a team at its 5-player cap
        // only lets already-picked players through, to checkCredits without checkRaiderLimit; at 7
        // picked only removals proceed. Whatever the outcome, the header, slots and disable flags
        // are refreshed afterwards, and the badge on tab 2 is counted over matchPlayers rather
        // than selectablePlayers.
        if (CreateTeamActivity.selectablePlayers.size() < 7) {
            if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId1)) {
                if (TeamSelectionFragment.countTeam1Players(selectablePlayers) < 5) {
                    checkRaiderLimit(i);
                } else {
                    if (players.get(i).getMTeamPlayer() > 0) {
                        checkCredits(i);
                    } else {
                        UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity,
                                R.color.orange_1, "You can pick max 5 players from 1 team");
                    }
                }
            } else if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2)) {
                if (TeamSelectionFragment.countTeam2Players(selectablePlayers) < 5) {
                    checkRaiderLimit(i);
                } else {
                    if (players.get(i).getMTeamPlayer() > 0) {
                        checkCredits(i);
                    } else {
                        UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity,
                                R.color.orange_1, "You can pick max 5 players from 1 team");
                    }
                }
            } else {
                // A team id matching neither match team skips the 5-per-team check and goes to the
                // role-2 cap.
                checkRaiderLimit(i);
            }
        }
        else if(players.get(i).getMTeamPlayer() > 0)
            checkCredits(i);

        else {
             // If the player is not allowed to be added, then alert the user and return
             String message = "7 players selected, 'SAVE TEAM' to proceed";
            UiHelpers.setFantasyCreateTeamTextColor(TeamSelectionFragment.createTeamActivity,
                    R.color.orange_1, message);
        }


        //Update Raider Tab Count
        TeamSelectionFragment.tabLayout.setBadgeText(2, String.valueOf(countRole2Players(matchPlayers)));

        //Update Player Count, Team1 Count, Team2 Count, Total Credits Left Text
        txtTotalSelectedPlayers.setText(String.valueOf(getSelectedPlayerCount()));
        // The counters are read after any toggle, so they show the new team; the save button turns
        // black only at 7 or more picks.
        txtTeam1Players.setText(String.valueOf(countTeam1Players(selectablePlayers)));
        txtTeam2Players.setText(String.valueOf(countTeam2Players(selectablePlayers)));
        txtCreditsLeft.setText(String.valueOf(creditsLeft(selectablePlayers)));

        //Update the Team Save Button background
        btnMyTeamSave.setBackgroundResource(getSelectedPlayerCount() >= 7 ? R.drawable.rounded_black : R.drawable.rounded_gray);

        //Update Player selection in top view
        //Initialize Player Count Adapter
        ArrayList<SlotItem> positionList = new ArrayList<>();

        // A new slot adapter, given the picked count and a total of 7, replaces the shared one on
        // every tap.
        TeamSelectionFragment.playerSlotAdapter = new SlotAdapter(positionList, getContext(), getSelectedPlayerCount(), 7);
        recyclerPlayerCount.setAdapter(TeamSelectionFragment.playerSlotAdapter);

        // positionList is filled with the labels "1" to "7" after it has been handed to
        // SlotAdapter, which is why notifyDataSetChanged follows the loop.
        for (int j = 1; j <= 7; j++) {
            positionList.add(new SlotItem(UiHelpers.concatIntString(j, "")));
        }

        //Refresh the player count top view
        TeamSelectionFragment.playerSlotAdapter.notifyDataSetChanged();

        //Applying Disable Condition
        for (int j = 0; j < players.size(); j++) {
            // Flags are recomputed for every row with the updated counts; unlike the sort methods,
            // this keeps the current adapter and row order and only notifies it.
            if (!(players.get(j).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(selectablePlayers) >= 5) &&
                    !(players.get(j).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(selectablePlayers) >= 5) && getSelectedPlayerCount() < 7 &&
                    (creditsLeft(selectablePlayers) ) - players.get(j).getRating() >= 0) {

                int r3 = countRole3Players(selectablePlayers);
                int r1 = countRole1Players(selectablePlayers);
                int r2 = countRole2Players(selectablePlayers);

                int DefMin = 3;

                if (r3 < 3)
                    r3 = 3;

                //Correction for All Rounders
                if (r1 < 1)
                    r1 = 1;

                if (r3 == 3 && r1 == 1) {
                    DefMin = 3;
                } else if (r3 == 4 && r1 == 1) {
                    DefMin = 2;
                } else if (r3 == 5 && r1 == 1) {
                    DefMin = 1;
                } else if (r3 == 3 && r1 == 2) {
                    DefMin = 2;
                } else if (r3 == 4 && r1 == 2) {
                    DefMin = 1;
                }

                if (r2 < DefMin)
                    players.get(j).setPlayerDisable(0);
                else
                    players.get(j).setPlayerDisable(1);

            } else
                players.get(j).setPlayerDisable(1);

        }

        // The null check skips the refresh when no sort method has built an adapter yet.
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }

    // Sort by credits
    public final void sortByCredits(boolean descending) {
        // When descending is true, then largest credits must be on top or on first.
        if (descending) {
            // Orders by rating as an int, the cost that checkCredits deducts; Integer.compare
            // avoids the overflow that subtracting two ratings could hit.
            Collections.sort(players, (first, second) -> Integer.compare(second.getRating(), first.getRating()));

        } else {
            Collections.sort(players, (first, second) -> Integer.compare(first.getRating(), second.getRating()));

        }

        // Applying player disable condition
        for (int i = 0; i < players.size(); i++) {

            // Same per-row rule as the other sorts; a player who costs more than the remaining
            // credits is flagged 1 whatever the role counts are.
            if (!(players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(selectablePlayers) >= 5) &&
                    !(players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(selectablePlayers) >= 5) && getSelectedPlayerCount() < 7 &&
                    (TeamSelectionFragment.creditsLeft(selectablePlayers)) - players.get(i).getRating() >= 0) {

                int r3 = TeamSelectionFragment.countRole3Players(selectablePlayers);
                int r1 = TeamSelectionFragment.countRole1Players(selectablePlayers);
                int r2 = TeamSelectionFragment.countRole2Players(selectablePlayers);

                int DefMin = 3;

                if (r3 < 3)
                    r3 = 3;

                // Correction for All Rounders
                if (r1 < 1)
                    r1 = 1;

                if (r3 == 3 && r1 == 1) {
                    DefMin = 3;
                } else if (r3 == 4 && r1 == 1) {
                    DefMin = 2;
                } else if (r3 == 5 && r1 == 1) {
                    DefMin = 1;
                } else if (r3 == 3 && r1 == 2) {
                    DefMin = 2;
                } else if (r3 == 4 && r1 == 2) {
                    DefMin = 1;
                }

                if (r2 < DefMin)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);

            } else
                players.get(i).setPlayerDisable(1);

        }

        adapter = new PlayerListAdapter3(getContext(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // This for loop is to alter the checks/save the state of the purchased/selected players
        for (int i = 0; i < players.size(); i++) {
            // Loop through the selectable players to mark the selected players with a check
            for (int j = 0; j < selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(selectablePlayers.get(j).getPlayerId())) {

                    // Rows whose id is in the current team get their check restored on the new
                    // adapter.
                    adapter.toggleSelection(i);
                }
            }
        }
    }

}
