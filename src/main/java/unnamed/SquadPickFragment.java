/*
 * Lists the role "1" players from CreateTeamActivity.matchPlayers as SportsItem copies, lets the
 * user sort them by selectedBy, series points or credits, and adds or removes a tapped player in
 * the shared CreateTeamActivity.selectablePlayers list. A tap runs onPositionClicked, then
 * validatePick, checkCredits and checkRoleLimits in turn. Each step either shows an orange message
 * and stops, or passes on, until togglePlayer updates both the row copy and the match player. Sort
 * column and direction live in static fields of TeamSelectionFragment2, so they are shared with
 * other fragments and reapplied by refreshSortOrder. Every sort rebuilds the adapter and
 * recomputes each row's disable flag, so recyclerView must exist before any sort runs.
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
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayerStatisticsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The adapter reports row actions through two methods: onPlayerSelected opens statistics for a
 * SportsItem, and onPositionClicked runs the pick checks for a list position.
 */
public class SquadPickFragment extends Fragment implements PlayerListAdapter2.OnPlayerActionListener  {
    /**
     * Each sort method replaces this with a new instance, and it stays null until the first sort
     * runs, which is why onPositionClicked checks it before notifying.
     */
    public PlayerListAdapter2 adapter;
    public RecyclerView recyclerView;
    /**
     * These are the fragment's own copies of the match players, rebuilt on each onCreateView;
     * positions passed to the click methods index this list in its current sorted order.
     */
    public List<SportsItem> players;
    /**
     * These are the arrow icons for the three sort columns; setImageResource(0) clears an icon, so
     * only the active column shows an arrow.
     */
    public ImageView playersSortIcon,pointsSortIcon,creditsSortIcon;
    /**
     * These are the tap targets for the sort columns; each click handler switches
     * TeamSelectionFragment2.defaultTabCount to its own column and flips that column's direction
     * flag.
     */
    public LinearLayout playersSortLayout,pointsSortLayout,creditsSortLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View fragmentView = inflater.inflate(R.layout.bs_fragment_my_team_wk, container, false);
            playersSortIcon = (ImageView) fragmentView.findViewById(R.id.imgSortPlayers);
            pointsSortIcon = (ImageView) fragmentView.findViewById(R.id.imgSortPoints);
            creditsSortIcon = (ImageView) fragmentView.findViewById(R.id.imgSortCredits);
            playersSortLayout = (LinearLayout) fragmentView.findViewById(R.id.llSortbyPlayersWK);
            pointsSortLayout = (LinearLayout) fragmentView.findViewById(R.id.llSortbyPointsWK);
            creditsSortLayout = (LinearLayout) fragmentView.findViewById(R.id.llSortbyCreditsWK);

            // set up the RecyclerView
            recyclerView = (RecyclerView) fragmentView.findViewById(R.id.recyclerWK);
            recyclerView.setHasFixedSize(true);
            // The list is a vertical linear list with a divider drawn between rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(itemDecoration);
            // A new list is made on each view creation, so rows always start from the current
            // state of the match players.
            players = new ArrayList<>();
            // only goalkeepers (role "1") are listed here
            for(int i=0; i<CreateTeamActivity.matchPlayers.size();i++)
            {
                // A SportsItem is created for every match player, but only role "1" players are
                // added. Fields are copied, so later selection changes must be written to both
                // lists.
                SportsItem p = new SportsItem();
                // Only players whose role equals "1", ignoring case, become rows; the SportsItem
                // made for any other player is discarded.
                if(CreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("1"))
                {
                    p.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
                    p.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
                    p.setProfilePic(CreateTeamActivity.matchPlayers.get(i).getProfilePic());
                    p.setRole(CreateTeamActivity.matchPlayers.get(i).getRole());
                    p.setCredits(CreateTeamActivity.matchPlayers.get(i).getCredits());
                    p.setPlayingStatus(CreateTeamActivity.matchPlayers.get(i).getPlayingStatus());
                    p.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
                    p.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
                    p.setMatchId(CreateTeamActivity.matchPlayers.get(i).getMatchId());
                    p.setClub(CreateTeamActivity.matchPlayers.get(i).getClub());
                    p.setTeamLogo(CreateTeamActivity.matchPlayers.get(i).getTeamLogo());
                    p.setPoints(CreateTeamActivity.matchPlayers.get(i).getPoints());
                    // Copying the selected flag lets a player who is already in the squad show as
                    // picked when the view is rebuilt.
                    p.setSelected(CreateTeamActivity.matchPlayers.get(i).getSelected());
                    p.setTeamShortName(CreateTeamActivity.matchPlayers.get(i).getTeamShortName());
                    p.setSeriesPoints(CreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
                    p.setSelectedBy(CreateTeamActivity.matchPlayers.get(i).getSelectedBy());
                    // A row stays pickable only if every part holds: a teamId1 player needs that
                    // team under 7 picks, likewise for teamId2, fewer than 11 must be selected,
                    // and the credits left must cover the player's credits. For example, with 20
                    // credits left, a 25-credit player fails the last test and is disabled, as is
                    // any teamId1 player once team 1 has 7 picks.
                    if ((!CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId1) || TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) && (!CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId2) || TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) && TeamSelectionFragment2.selectedPlayerCount() < 11 && TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getCredits() >= 0) {
                        int totalGKPlayers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                        int defencePickCheck = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                        int midfieldPickCheck = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                        int forwardPickCheck = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                        if (defencePickCheck < 3) {
                            defencePickCheck = 3;
                        }
                        if (midfieldPickCheck < 3) {
                            midfieldPickCheck = 3;
                        }
                        if (forwardPickCheck < 1) {
                            forwardPickCheck = 1;
                        }
                        // Even when the limits above pass, the row gets 0 (enabled) only while
                        // countGoalkeepers reports none in selectablePlayers; once it reports one,
                        // every row here gets 1.
                        if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                            p.setPlayerDisable(0);
                        } else {
                            p.setPlayerDisable(1);
                        }
                    } else {
                        // Failing any of the squad, team or credit limits sets the disable flag to
                        // 1.
                        p.setPlayerDisable(1);
                    }
                    players.add(p);
                }
            }
            // The shared sort is applied before the handlers are set, and this is also where the
            // first adapter is attached, since only the sort methods create one. A defaultTabCount
            // outside 1 to 3 matches no case, which leaves the list without an adapter.
            refreshSortOrder();
            playersSortLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing this column clears the other two direction flags, so returning to
                    // one of them later starts again from its first-tap direction.
                    TeamSelectionFragment2.defaultTabCount = 1;
                    TeamSelectionFragment2.isLoading = false;
                    TeamSelectionFragment2.isPreviewShown = false;
                    pointsSortIcon.setImageResource(0);
                    creditsSortIcon.setImageResource(0);
                    // isSaved holds this column's direction: true means the up arrow and lowest
                    // selectedBy first. A first tap after another column was active finds it false
                    // and so sorts ascending.
                    if (TeamSelectionFragment2.isSaved) {
                        TeamSelectionFragment2.isSaved = false;
                        playersSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        sortByPlayerScore(false);
                    } else {
                        TeamSelectionFragment2.isSaved = true;
                        playersSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        sortByPlayerScore(true);
                    }
                }
            });

            pointsSortLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamSelectionFragment2.defaultTabCount = 2;
                    TeamSelectionFragment2.isSaved = false;
                    TeamSelectionFragment2.isPreviewShown = false;
                    playersSortIcon.setImageResource(0);
                    creditsSortIcon.setImageResource(0);
                    // isLoading holds the points direction; the first tap sets it true, shows the
                    // up arrow and sorts lowest series points first, because
                    // sortBySeriesPoints(false) sorts ascending.
                    if (TeamSelectionFragment2.isLoading) {
                        TeamSelectionFragment2.isLoading = false;
                        pointsSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        sortBySeriesPoints(true);
                    } else {
                        TeamSelectionFragment2.isLoading = true;
                        pointsSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        sortBySeriesPoints(false);
                    }
                }
            });

            creditsSortLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamSelectionFragment2.defaultTabCount = 3;
                    TeamSelectionFragment2.isSaved = false;
                    TeamSelectionFragment2.isLoading = false;
                    playersSortIcon.setImageResource(0);
                    pointsSortIcon.setImageResource(0);
                    // isPreviewShown holds the credits direction in the same way: true gives the
                    // up arrow with the cheapest players first.
                    if (TeamSelectionFragment2.isPreviewShown) {
                        TeamSelectionFragment2.isPreviewShown = false;
                        creditsSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                        sortByCredits(true);
                    } else {
                        TeamSelectionFragment2.isPreviewShown = true;
                        creditsSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                        sortByCredits(false);
                    }
                }
            });

            return fragmentView;
        }


    /**
     * The Intent takes TeamSelectionFragment2.activity as its context, while the guard checks this
     * fragment's own activity.
     */
    @Override
    public void onPlayerSelected(SportsItem p) {
        if(getActivity() != null) {
            // Numbers are sent as strings through concatenation, so a null player id arrives as
            // "null". Nothing is started while getActivity() returns null.
            startActivity(new Intent( TeamSelectionFragment2.activity, PlayerStatisticsActivity.class)
                    .putExtra("LEAGUEID",""+ CreateTeamActivity.leagueId)
                    .putExtra("player_id",""+p.getPlayerId())
                    .putExtra("PLAYERNAME",p.getPlayerName())
                    .putExtra("PLAYERPIC",p.getProfilePic())
                    .putExtra("PLAYERRATING",""+p.getCredits())
                    .putExtra("PLAYERSERIESPOINTS",""+p.getSeriesPoints()));
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The shared sort state is reapplied only when isVisibleToUser is true and getActivity() and
        // getView() are non-null, so another fragment's sort choice shows here too.
        if(isVisibleToUser && getActivity() != null && getView() != null) {
            refreshSortOrder();
        }
    }

    /**
     * Re-sorts players from the shared fields without flipping anything. It reads defaultTabCount
     * for the column and that column's flag for the direction, clears the other two flags and
     * icons, and calls the matching sort, which rebuilds the adapter. For example, defaultTabCount
     * 2 with isLoading false shows the down arrow and highest series points first.
     */
    public final void refreshSortOrder() {
        // Mode 1: Players | Mode 2: Points | Mode 3: Credits
        switch (TeamSelectionFragment2.defaultTabCount) {
            // Case 1 keeps isSaved and resets the other two flags, leaving the same state a click
            // on the players column would.
            case 1:
                TeamSelectionFragment2.isLoading = false;
                TeamSelectionFragment2.isPreviewShown = false;
                pointsSortIcon.setImageResource(0);
                creditsSortIcon.setImageResource(0);
                if(TeamSelectionFragment2.isSaved) {
                    playersSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayerScore(true);
                } else {
                    playersSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayerScore(false);
                }
                break;
            case 2:
                TeamSelectionFragment2.isSaved = false;
                TeamSelectionFragment2.isPreviewShown = false;
                playersSortIcon.setImageResource(0);
                creditsSortIcon.setImageResource(0);
                if(TeamSelectionFragment2.isLoading) {
                    pointsSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySeriesPoints(false);
                } else {
                    pointsSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySeriesPoints(true);
                }
                break;
            case 3:
                TeamSelectionFragment2.isSaved = false;
                TeamSelectionFragment2.isLoading = false;
                playersSortIcon.setImageResource(0);
                pointsSortIcon.setImageResource(0);
                if(TeamSelectionFragment2.isPreviewShown) {
                    creditsSortIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    creditsSortIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
        }
    }
    /**
     * Runs for a tapped row at position. It picks which check chain to enter from squad size and
     * team caps. Whatever the outcome, it then refreshes the counters, save button, slot strip and
     * every row's disable flag.
     */
    @Override
    public void onPositionClicked(int position) {
        // The squad-size test here uses selectablePlayers.size(), while the counters and save
        // button below use selectedPlayerCount().
        if (CreateTeamActivity.selectablePlayers.size() < 11) {
            // A player from a team that already has 7 picks can still go on if already selected:
            // it goes straight to checkCredits and can be removed. Otherwise the team cap message
            // is shown.
            if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId1)) {
                if (TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) {
                    validatePick(position);
                } else {
                    if (players.get(position).getSelected() > 0) {
                        checkCredits(position);
                    } else {
                        UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                    }
                }
            } else {
                if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId2)) {
                    if (TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) {
                        validatePick(position);
                    } else {
                        if (players.get(position).getSelected() > 0) {
                            checkCredits(position);
                        } else {
                            UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                        }
                    }
                } else {
                    // A player matching neither team id has no team cap and goes to validatePick.
                    validatePick(position);
                }
            }
        } else {
            // With 11 or more selected, only rows already selected go on, which lets the user drop
            // a player; new picks get the save prompt instead.
            if (players.get(position).getSelected() > 0) {
                checkCredits(position);
            } else {
                UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
            }
        }
        // The tab 0 badge is computed from matchPlayers, not from selectablePlayers as the
        // counters below are.
        TeamSelectionFragment2.tabLayout.setBadgeText(0, "" + String.valueOf(TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.matchPlayers)));
        TeamSelectionFragment2.selectedPlayersText.setText(String.valueOf(TeamSelectionFragment2.selectedPlayerCount()));
        TeamSelectionFragment2.team1PlayersText.setText(String.valueOf(TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment2.team2PlayersText.setText(String.valueOf(TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment2.creditsLeftText.setText(String.valueOf(TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers)));
        // The save button turns black at 11 or more selected and gray below that.
        if (TeamSelectionFragment2.selectedPlayerCount() >= 11) {
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_black);
        } else {
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

        // A new slot adapter is built on every tap, with the current selected count against 11.
        // Its items are added after it is attached, so the notifyDataSetChanged call below is
        // needed for them to show.
        ArrayList<SlotItem> Data2 = new ArrayList<>();
        TeamSelectionFragment2.playerCountAdapter = new SlotAdapter(Data2, requireActivity(), TeamSelectionFragment2.selectedPlayerCount(), 11);
        TeamSelectionFragment2.playerCountRecycler.setAdapter(TeamSelectionFragment2.playerCountAdapter);
        // One slot is added for each number from 1 to 11, labelled through
        // UiHelpers.concatIntString.
        for (int i = 1; i <= 11; i++) {
            Data2.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        TeamSelectionFragment2.playerCountAdapter.notifyDataSetChanged();

        // The enable rule from onCreateView is applied again to every row, since the tap may have
        // changed team counts, squad size or credits left.
        for (int i = 0; i < players.size(); i++) {
            if ((!players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) || TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) && (!players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) || TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) && TeamSelectionFragment2.selectedPlayerCount() < 11 && TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() >= 0) {
                TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                    players.get(i).setPlayerDisable(0);
                } else {
                    players.get(i).setPlayerDisable(1);
                }
            } else {
                players.get(i).setPlayerDisable(1);
            }
        }
        // adapter is null here only if no sort has run yet.
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Moves one row into or out of the squad. The row's highlight is toggled first, then every
     * match player with the same player id is updated to agree with it.
     */
    public final void togglePlayer(int position) {
        adapter.toggleSelection(position);
        for (int j=0; j < CreateTeamActivity.matchPlayers.size(); j++) {
            // The rows here are separate SportsItem copies, so the matching match player is found by
            // player id.
            if (players.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(j).getPlayerId())) {
                // Membership is tested on the match player, not on the row copy, because
                // selectablePlayers holds matchPlayers entries.
                if(CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(j))) {
                    // Removing clears selected and the captain, vice captain and power player
                    // flags on both copies, so a dropped player carries none of those roles if
                    // picked again.
                    CreateTeamActivity.matchPlayers.get(j).setSelected(0);
                    players.get(position).setSelected(0);
                    players.get(position).captain = false;
                    players.get(position).viceCaptain = false;
                    players.get(position).powerPlayer = false;
                    CreateTeamActivity.matchPlayers.get(j).captain = false;
                    CreateTeamActivity.matchPlayers.get(j).viceCaptain = false;
                    CreateTeamActivity.matchPlayers.get(j).powerPlayer = false;
                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(j));
                } else {
                    // Adding marks both copies selected and puts the match player object, not the
                    // row, into selectablePlayers.
                    CreateTeamActivity.matchPlayers.get(j).setSelected(1);
                    players.get(position).setSelected(1);
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                }
            }
        }
    }

    /**
     * This is the first check for a new pick: it limits picks while countGoalkeepers reports one,
     * and from 8 picks on it keeps enough slots for the role minimums. Rows already selected
     * always reach checkCredits, so deselection is never blocked here.
     */
    public final void validatePick(int position) {
        // From 8 picks on, the remaining slots (11 minus size) are compared with what each minimum
        // still needs.
        if (CreateTeamActivity.selectablePlayers.size() >= 8) {
            // A new pick is refused while countGoalkeepers already reports one in the selection.
            if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) >= 1) {
                if (players.get(position).getSelected() <= 0) {
                    UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick only 1 Goalkeeper");
                    return;
                }
            } else {
                if (players.get(position).getSelected() <= 0) {
                    if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < 1) {
                        // The pick is refused when the remaining slots equal exactly the forwards
                        // still needed. For example, 10 picked with no forward gives 11 - 10 = 1
                        // and 1 - 0 = 1, so the last slot is kept for a forward.
                        if (11 - CreateTeamActivity.selectablePlayers.size() == 1 - TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers)) {
                            ToastUtils.show("Pick min 1 Forwards", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    } else {
                        // The defender test runs only once a forward is selected. For example, 9
                        // picked with 1 defender gives 2 on both sides, so the pick is refused.
                        if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < 3) {
                            if (11 - CreateTeamActivity.selectablePlayers.size() == 3 - TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers)) {
                                ToastUtils.show("Pick min 3 Defenders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                                return;
                            }
                        } else {
                            // Midfielders are tested only once there are at least 3 defenders; 10
                            // picked with 2 midfielders gives 1 = 1, so the pick is refused.
                            if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < 3) {
                                if (11 - CreateTeamActivity.selectablePlayers.size() == 3 - TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers)) {
                                    ToastUtils.show("Pick min 3 Midfielders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Below 8 picks, only the single-goalkeeper rule applies.
            if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) >= 1) {
                if (players.get(position).getSelected() <= 0) {
                    UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick only 1 Goalkeeper");
                    return;
                }
            }
        }
        // Every path that did not return ends up here.
        checkCredits(position);
    }

    /**
     * This is the second check: a new pick must fit within the credits left, while a selected row
     * always passes so that it can be removed.
     */
    public final void checkCredits(int position) {
        // For example, 30 credits left and a 40-credit unselected player gives -10, which is below
        // 0, so the message is shown and nothing changes.
        if (TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(position).getCredits() < 0 && players.get(position).getSelected() <= 0) {
            // The figure shown is 1000 minus totalCredits of the selection, computed apart from
            // creditsLeft; with totalCredits 950 the text reads "Only 50 Credits left".
            String message = "Only " + String.valueOf(1000 - TeamSelectionFragment2.totalCredits(CreateTeamActivity.selectablePlayers)) + " Credits left";
            UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
        } else {
            checkRoleLimits(position);
        }
    }

    /**
     * This is the last check before togglePlayer. For a new pick while countGoalkeepers reports
     * one selected, it requires 3 defenders, then 3 midfielders, then a forward, in that order,
     * and shows a toast for the first one missing. Selected rows skip every test, so a removal
     * always reaches togglePlayer.
     */
    public final void checkRoleLimits(int position) {
        if (players.get(position).getSelected() <= 0) {
            TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
            TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
            TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
            TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
            if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) >= 1) {
                if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < 3) {
                    ToastUtils.show("Pick min 3 Defenders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                    return;
                } else {
                    if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < 3) {
                        ToastUtils.show("Pick min 3 Midfielders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                        return;
                    } else {
                        if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) == 0) {
                            ToastUtils.show("Pick min 1 Forwards", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    }
                }
            }
        }
        togglePlayer(position);
    }

    /**
     * With ascending true, the lowest selectedBy comes first. selectedBy is a string parsed with
     * Double.parseDouble on each comparison, so a value that is not a number makes the sort throw
     * NumberFormatException.
     */
    public final void sortByPlayerScore(boolean ascending) {
        if (ascending) {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    double selectedBy1 = Double.parseDouble(((SportsItem) o1).getSelectedBy());
                    double selectedBy2 = Double.parseDouble(((SportsItem) o2).getSelectedBy());
                    return Double.compare(selectedBy1, selectedBy2);
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    double selectedBy1 = Double.parseDouble(((SportsItem) o1).getSelectedBy());
                    double selectedBy2 = Double.parseDouble(((SportsItem) o2).getSelectedBy());
                    return Double.compare(selectedBy2, selectedBy1);
                }
            });
        }
        // The enable rule from onCreateView is recomputed here so the flags match the current
        // selection after sorting.
        for (int i = 0; i < players.size(); i++) {
            if ((!players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) || TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) && (!players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) || TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) && TeamSelectionFragment2.selectedPlayerCount() < 11 && TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() >= 0) {
                int totalGKPlayers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int defencePickCheck = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int midfieldPickCheck = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int forwardPickCheck = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                if (defencePickCheck < 3) {
                    defencePickCheck = 3;
                }
                if (midfieldPickCheck < 3) {
                    midfieldPickCheck = 3;
                }
                if (forwardPickCheck < 1) {
                    forwardPickCheck = 1;
                }
                if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                    players.get(i).setPlayerDisable(0);
                } else {
                    players.get(i).setPlayerDisable(1);
                }
            } else {
                players.get(i).setPlayerDisable(1);
            }
        }
        // A new adapter is attached over the re-sorted list, so row positions from before the sort
        // no longer apply.
        adapter = new PlayerListAdapter2(requireActivity(), players,CreateTeamActivity.teamId1,this);
        recyclerView.setAdapter(adapter);
        // The current squad is marked on the new adapter by comparing player ids, with one
        // toggleSelection call for each matching entry in selectablePlayers.
        for (int i = 0; i < players.size(); i++) {
            for (int j=0;j<CreateTeamActivity.selectablePlayers.size();j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Here descending true puts the highest series points first, because it compares points2 to
     * points1. Callers pass the negation of pointsSortAscending, so the up arrow shows lowest
     * first.
     */
    public final void sortBySeriesPoints(boolean descending) {
        // Series points are compared as doubles with Double.compare, and equal values keep their
        // current order because Collections.sort is stable.
        if (descending) {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    double points1 = ((SportsItem) o1).getSeriesPoints();
                    double points2 = ((SportsItem) o2).getSeriesPoints();
                    return Double.compare(points2, points1);
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    double points1 = ((SportsItem) o1).getSeriesPoints();
                    double points2 = ((SportsItem) o2).getSeriesPoints();
                    return Double.compare(points1, points2);
                }
            });
        }
        // The enable flags are recomputed with the same rule as in sortByPlayerScore.
        for (int i = 0; i < players.size(); i++) {
            if ((!players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) || TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) && (!players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) || TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) && TeamSelectionFragment2.selectedPlayerCount() < 11 && TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() >= 0) {
                int totalGKPlayers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int defencePickCheck = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int midfieldPickCheck = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int forwardPickCheck = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                if (defencePickCheck < 3) {
                    defencePickCheck = 3;
                }
                if (midfieldPickCheck < 3) {
                    midfieldPickCheck = 3;
                }
                if (forwardPickCheck < 1) {
                    forwardPickCheck = 1;
                }
                if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                    players.get(i).setPlayerDisable(0);
                } else {
                    players.get(i).setPlayerDisable(1);
                }
            } else {
                players.get(i).setPlayerDisable(1);
            }
        }
        // As in sortByPlayerScore, every points sort ends with a new adapter and id-based marking
        // of the selected rows.
        adapter = new PlayerListAdapter2(requireActivity(), players,CreateTeamActivity.teamId1,this);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < players.size(); i++) {
            for (int j=0;j<CreateTeamActivity.selectablePlayers.size();j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * As with series points, descending true puts the highest credits first. Callers pass the
     * negation of creditsSortAscending.
     */
    public final void sortByCredits(boolean descending) {
        // Credits are compared as ints with Integer.compare, so with descending true a 9-credit
        // player is listed before an 8-credit one.
        if (descending) {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    int credits1 = ((SportsItem) o1).getCredits();
                    int credits2 = ((SportsItem) o2).getCredits();
                    return Integer.compare(credits2, credits1);
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    int credits1 = ((SportsItem) o1).getCredits();
                    int credits2 = ((SportsItem) o2).getCredits();
                    return  Integer.compare(credits1,credits2);
                }
            });
        }
        // The same enable rule applies as in the other sorts: any player whose credits exceed the
        // credits left stays disabled in either direction.
        for (int i = 0; i < players.size(); i++) {
            if ((!players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) || TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) && (!players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) || TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) && TeamSelectionFragment2.selectedPlayerCount() < 11 && TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() >= 0) {
                int totalGKPlayers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int defencePickCheck = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int midfieldPickCheck = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int forwardPickCheck = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                if (defencePickCheck < 3) {
                    defencePickCheck = 3;
                }
                if (midfieldPickCheck < 3) {
                    midfieldPickCheck = 3;
                }
                if (forwardPickCheck < 1) {
                    forwardPickCheck = 1;
                }
                if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                    players.get(i).setPlayerDisable(0);
                } else {
                    players.get(i).setPlayerDisable(1);
                }
            } else {
                players.get(i).setPlayerDisable(1);
            }
        }
        // The credits sort also ends with a new adapter and id-based marking of the selected rows.
        adapter = new PlayerListAdapter2(requireActivity(), players,CreateTeamActivity.teamId1,this);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < players.size(); i++) {
            for (int j=0;j<CreateTeamActivity.selectablePlayers.size();j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }
}
