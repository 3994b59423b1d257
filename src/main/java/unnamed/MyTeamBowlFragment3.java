/*
 * Builds a fantasy team from one role's players: onCreateView copies the rows whose role is "3"
 * out of CreateTeamActivity.matchPlayers, works out a disabled flag for each, and hands them to
 * reapplySort, which sorts and installs a fresh PlayerListAdapter2. A tap on a row enters
 * onPositionClicked, which passes the pick through checkPositionLimits, checkCredits and
 * checkCredits2. Each of those stages either shows an orange message or hands on to the next, and
 * only togglePlayer changes the selection. After any tap, the counters, save button and slot strip
 * owned by TeamSelectionFragment2 are refreshed and every row's disabled flag is recomputed. Sort
 * mode and direction are kept in TeamSelectionFragment2.defaultTabCount plus three booleans, so a
 * view recreated later restores the same order.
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
 * Lists the players from CreateTeamActivity.matchPlayers whose role is "3" and applies the team,
 * credit and position rules when they are picked. Selection, sort mode and counters live in static
 * fields of CreateTeamActivity and TeamSelectionFragment2, so every change here is seen by the
 * other screens that read them.
 */
public class MyTeamBowlFragment3 extends Fragment implements PlayerListAdapter2.OnPlayerActionListener {

    /**
     * This fragment's own copies of the role "3" players. Sorts reorder this list in place, and
     * the positions passed to onPositionClicked and the check methods index into it, so it must be
     * the same list the current adapter was given.
     */
    public List<SportsItem> players;
    public RecyclerView recyclerView;
    /**
     * Replaced by a new PlayerListAdapter2 on every sort and null until the first one runs;
     * onPositionClicked checks for null before notifying, while togglePlayer uses it directly.
     */
    public PlayerListAdapter2 adapter;
    /**
     * An up or down arrow marks the active sort column and its direction; setImageResource(0)
     * blanks the icons of the two inactive columns.
     */
    public ImageView sortPlayersIcon, sortPointsIcon, sortCreditsIcon;
    public LinearLayout sortPlayersButton, sortPointsButton, sortCreditsButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container itself.
        View rootView = inflater.inflate(R.layout.bs_fragment_my_team_bowl, container, false);

        sortPlayersIcon = rootView.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = rootView.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = rootView.findViewById(R.id.imgSortCredits);

        sortPlayersButton = rootView.findViewById(R.id.llSortbyPlayersBL);
        sortPointsButton = rootView.findViewById(R.id.llSortbyPointsBL);
        sortCreditsButton = rootView.findViewById(R.id.llSortbyCreditsBL);

        recyclerView = rootView.findViewById(R.id.recyclerBOWL);
        // Tells RecyclerView that item changes do not change its own size, so notifications only
        // rebind rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Draws a divider between rows in the same vertical direction as the layout manager.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(dividerDecoration);

        // Rebuilt on every onCreateView, so a recreated view copies the current selected flags and
        // stats from matchPlayers instead of keeping old copies.
        players = new ArrayList<>();
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
            SportsItem player = new SportsItem();

            // Only role "3" rows are listed. Each one becomes a new SportsItem copy, so its fields
            // are taken from allPlayers at this moment.
            if (CreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("3")) {
                // Copying the selected flag lets rows that are already in the team show as picked
                // when the list first appears.
                player.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
                player.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
                player.setProfilePic(CreateTeamActivity.matchPlayers.get(i).getProfilePic());
                player.setRole(CreateTeamActivity.matchPlayers.get(i).getRole());
                player.setCredits(CreateTeamActivity.matchPlayers.get(i).getCredits());
                player.setShortName(CreateTeamActivity.matchPlayers.get(i).getShortName());
                player.setClub(CreateTeamActivity.matchPlayers.get(i).getClub());
                player.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
                player.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
                player.setTeamLogo(CreateTeamActivity.matchPlayers.get(i).getTeamLogo());
                player.setTeamShortName(CreateTeamActivity.matchPlayers.get(i).getTeamShortName());
                player.setPlayingStatus(CreateTeamActivity.matchPlayers.get(i).getPlayingStatus());
                player.setSelected(CreateTeamActivity.matchPlayers.get(i).getSelected());
                player.setIsPlaying(CreateTeamActivity.matchPlayers.get(i).getIsPlaying());
                player.setSeriesPoints(CreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
                player.setPoints(CreateTeamActivity.matchPlayers.get(i).getPoints());
                player.setSelectedBy(CreateTeamActivity.matchPlayers.get(i).getSelectedBy());

                // 1 disables the row and 0 leaves it pickable. The first test that holds wins: the
                // player's team already has 7 picks, 11 are picked, or the credits left would go
                // below zero. Example: creditsLeft 50 and a player at 85 credits gives -35, so the
                // flag is 1.
                Integer selectedStatus = 0;
                if ((CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                        || (CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                        || TeamSelectionFragment2.selectedPlayerCount() >= 11
                        || TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getCredits() < 0) {
                    selectedStatus = 1;
                } else {
                    // check forwards, defenders, goal keep
                    int gk = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                    int df = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                    int md = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                    int fw = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                    // Counts below the minimums are raised to 1 goalkeeper, 3 defenders and 1
                    // forward before the lookup. Example: 0 goalkeepers, 2 defenders and 0
                    // forwards become 1, 3 and 1, which matches no listed combination and keeps
                    // the limit at 5.
                    if (gk < 1) gk = 1;
                    if (df < 3) df = 3;
                    if (fw < 1) fw = 1;

                    // 5 is kept for every combination the chain does not list, including 1-3-1,
                    // any count above 1 goalkeeper and any count above 5 defenders.
                    int midfielderLimit = 5;

                    // Each branch sets the most role "3" picks allowed for the defender and
                    // forward counts already chosen. Example: 1 goalkeeper, 5 defenders and 2
                    // forwards give 3, and with 3 of these already picked the flag becomes 1.
                    if (gk == 1 && df == 5 && fw == 1) {
                        midfielderLimit = 4;
                    } else if (gk == 1 && df == 5 && fw == 2) {
                        midfielderLimit = 3;
                    } else if (gk == 1 && df == 4 && fw == 1) {
                        midfielderLimit = 5;
                    } else if (gk == 1 && df == 4 && fw == 2) {
                        midfielderLimit = 4;
                    } else if (gk == 1 && df == 4 && fw == 3) {
                        midfielderLimit = 3;
                    } else if (gk == 1 && df == 3 && fw == 2) {
                        midfielderLimit = 5;
                    } else if (gk == 1 && df == 3 && fw == 3) {
                        midfielderLimit = 4;
                    }

                    // for midfielder selection
                    if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < midfielderLimit) {
                        // Only a count under the limit keeps the row enabled. Example: with limit
                        // 4 and 3 picked the flag is 0, and with 4 picked it is 1.
                        selectedStatus = 0;
                    } else {
                        selectedStatus = 1;
                    }
                }
                // The flag is set on the copy only; the matching matchPlayers entry keeps its own
                // value.
                player.setPlayerDisable(selectedStatus);
                players.add(player);
            }
        }

        // Must run after the icons and recyclerView are found, because it writes to them and is
        // the only place before any click that sets an adapter.
        reapplySort();

        // Each sort button sets defaultTabCount, clears the other two direction flags and icons,
        // then flips its own flag, so only one column shows an arrow at a time.
        sortPlayersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamSelectionFragment2.defaultTabCount = 1;
                TeamSelectionFragment2.isLoading = false;
                TeamSelectionFragment2.isSaved = false;

                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // Trace: on the first click isPreviewShown is false, so it becomes true and the
                // list is sorted ascending by selectedBy with an up arrow; the next click goes
                // back to descending with a down arrow. reapplySort reads the same flag and gives
                // the same result.
                if (TeamSelectionFragment2.isPreviewShown) {
                    TeamSelectionFragment2.isPreviewShown = false;

                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelection(false);
                } else {
                    TeamSelectionFragment2.isPreviewShown = true;

                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelection(true);
                }
            }
        });
        sortPointsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLoading serves as this column's direction flag: true means ascending by series
                // points with an up arrow.
                TeamSelectionFragment2.defaultTabCount = 2;
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isSaved = false;

                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // Trace: with isLoading false, a click sets it true and calls
                // sortBySeriesPoints(false), which is ascending; clicking again sets it false and
                // sorts descending.
                if (TeamSelectionFragment2.isLoading) {
                    TeamSelectionFragment2.isLoading = false;

                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySeriesPoints(true);
                } else {
                    TeamSelectionFragment2.isLoading = true;

                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySeriesPoints(false);
                }
            }
        });
        sortCreditsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSaved serves as this column's direction flag: true means ascending by credits
                // with an up arrow.
                TeamSelectionFragment2.defaultTabCount = 3;
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isLoading = false;

                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                // Trace: with isSaved false, a click sets it true and calls sortByCredits(false),
                // which is ascending; clicking again sorts descending with a down arrow.
                if (TeamSelectionFragment2.isSaved) {
                    TeamSelectionFragment2.isSaved = false;

                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                } else {
                    TeamSelectionFragment2.isSaved = true;

                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }
            }
        });
        return rootView;
    }

    /**
     * Opens the statistics screen for a row; selection is not changed here.
     */
    @Override
    public void onPlayerSelected(SportsItem item) {
        // The statistics screen only opens while getActivity() returns non-null.
        if (getActivity() != null) {
            // The Intent is built with TeamSelectionFragment2.activity as its context, and numeric
            // values are turned into strings by concatenating them with "" before they are put in
            // the extras.
            startActivity(new Intent(TeamSelectionFragment2.activity, PlayerStatisticsActivity.class)
                    .putExtra("LEAGUEID", "" + CreateTeamActivity.leagueId)
                    .putExtra("player_id", "" + item.getPlayerId())
                    .putExtra("PLAYERNAME", item.getPlayerName())
                    .putExtra("PLAYERPIC", item.getProfilePic())
                    .putExtra("PLAYERRATING", "" + item.getCredits())
                    .putExtra("PLAYERSERIESPOINTS", "" + item.getSeriesPoints()));
        }
    }

    /**
     * Passing true sorts ascending by selectedBy, false descending. Collections.sort is stable, so
     * equal values keep their previous order. Disabled flags are then recomputed and a new adapter
     * is set.
     */
    public final void sortBySelection(boolean ascending){
        // Double.parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null, so one bad selectedBy value stops the whole sort.
        if (ascending) {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;
                    return Double.compare(Double.parseDouble(p1.getSelectedBy()), Double.parseDouble(p2.getSelectedBy()));
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;
                    return Double.compare(Double.parseDouble(p2.getSelectedBy()), Double.parseDouble(p1.getSelectedBy()));
                }
            });
        }
        // The disabled rule depends on team, credits and the shared counts, not on row order; it
        // is rerun here so the flags match the current selection when the new adapter binds.
        for (int i = 0; i < players.size(); i++) {
            Integer selectedStatus = 0;
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || TeamSelectionFragment2.selectedPlayerCount() >= 11
                    || TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0) {
                selectedStatus = 1;
            } else {
                // check forwards, defenders, goal keep
                int gk = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int df = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int md = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int fw = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                if (gk < 1) gk = 1;
                if (df < 3) df = 3;
                if (fw < 1) fw = 1;

                int midfielderLimit = 5;

                if (gk == 1 && df == 5 && fw == 1) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 5 && fw == 2) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 4 && fw == 1) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 4 && fw == 2) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 4 && fw == 3) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 3 && fw == 2) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 3 && fw == 3) {
                    midfielderLimit = 4;
                }

                // for midfielder selection
                if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < midfielderLimit) {
                    selectedStatus = 0;
                } else {
                    selectedStatus = 1;
                }
            }
            players.get(i).setPlayerDisable(selectedStatus);
        }
        // A new adapter is built instead of notifying the old one, so every row is rebound in its
        // new order.
        adapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // After the new adapter is set, adapter.notifyItemChanged is called once for each row whose
        // id is in selectedPlayers. An id listed twice in selectedPlayers causes two calls for that
        // row.
        for (int i = 0; i < players.size(); i++) {
            // Nested scan over rows and picked players, so the cost grows with rows multiplied by
            // picks.
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Passing true sorts descending by series points, false ascending. This is the reverse of
     * sortBySelection's argument.
     */
    public final void sortBySeriesPoints(boolean descending){
        // Series points are compared with Double.compare, so each value orders as a number and no
        // parsing is needed.
        if (descending) {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;
                    return Double.compare(p2.getSeriesPoints(), p1.getSeriesPoints());
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;
                    return Double.compare(p1.getSeriesPoints(), p2.getSeriesPoints());
                }
            });
        }

        // Same disabled rule as in onCreateView, recomputed after the reorder against the latest
        // shared counts.
        for (int i = 0; i < players.size(); i++) {
            Integer selectedStatus = 0;
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || TeamSelectionFragment2.selectedPlayerCount() >= 11
                    || TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0) {
                selectedStatus = 1;
            } else {
                // check forwards, defenders, goal keep
                int gk = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int df = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int md = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int fw = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                if (gk < 1) gk = 1;
                if (df < 3) df = 3;
                if (fw < 1) fw = 1;

                int midfielderLimit = 5;

                if (gk == 1 && df == 5 && fw == 1) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 5 && fw == 2) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 4 && fw == 1) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 4 && fw == 2) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 4 && fw == 3) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 3 && fw == 2) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 3 && fw == 3) {
                    midfielderLimit = 4;
                }

                // for midfielder selection
                if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < midfielderLimit) {
                    selectedStatus = 0;
                } else {
                    selectedStatus = 1;
                }
            }

            players.get(i).setPlayerDisable(selectedStatus);
        }
        // The rebuilt adapter receives the list in its new order, and positions from later taps
        // refer to that order.
        adapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // Each row whose player id appears in selectablePlayers is notified once per matching
        // entry.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Passing true sorts descending by credits, false ascending. Equal credits keep their previous
     * order.
     */
    public final void sortByCredits(boolean descending){
        // Integer.compare is used rather than subtraction, so no int overflow can flip the order.
        if (descending) {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;
                    return Integer.compare(p2.getCredits(), p1.getCredits());
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;
                    return Integer.compare(p1.getCredits(), p2.getCredits());
                }
            });
        }

        // Same disabled rule again; the credits test uses each row's own credits against the
        // shared creditsLeft.
        for (int i = 0; i < players.size(); i++) {
            Integer selectedStatus = 0;
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || TeamSelectionFragment2.selectedPlayerCount() >= 11
                    || TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0) {
                selectedStatus = 1;
            } else {
                // check forwards, defenders, goal keep
                int gk = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int df = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int md = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int fw = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                if (gk < 1) gk = 1;
                if (df < 3) df = 3;
                if (fw < 1) fw = 1;

                int midfielderLimit = 5;

                if (gk == 1 && df == 5 && fw == 1) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 5 && fw == 2) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 4 && fw == 1) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 4 && fw == 2) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 4 && fw == 3) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 3 && fw == 2) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 3 && fw == 3) {
                    midfielderLimit = 4;
                }

                // for midfielder selection
                if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < midfielderLimit) {
                    selectedStatus = 0;
                } else {
                    selectedStatus = 1;
                }
            }
            players.get(i).setPlayerDisable(selectedStatus);
        }
        // The adapter is replaced on every sort, so any reference to the previous one no longer
        // matches the list on screen.
        adapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // Notifies each picked row after setAdapter, using the player ids in selectablePlayers to
        // find them.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Entry point for a tap on a row: it applies the 11-player and 7-per-team caps, then passes
     * the pick down the chain, and afterwards refreshes every shared counter and flag whether or
     * not anything changed.
     */
    @Override
    public void onPositionClicked(int position) {
        // Below 11 picks, the per-team cap of 7 is checked first; once 11 are picked, only rows
        // already selected may go on, which lets the user remove them.
        if(CreateTeamActivity.selectablePlayers.size() < 11) {
            if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId1)) {
                if (TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkPositionLimits(position);
                } else {
                    // A row that is already selected passes even when its team is at 7, so it can
                    // be removed; an unselected one gets the max-7 message.
                    if (players.get(position).getSelected() > 0) {
                        checkCredits(position);
                    } else {
                        UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                    }
                }

            } else if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId2)) {
                if (TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkPositionLimits(position);
                } else {
                    if (players.get(position).getSelected() > 0) {
                        checkCredits(position);
                    } else {
                        UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                    }
                }
            } else {
                // A team id matching neither teamId1 nor teamId2 skips the per-team cap entirely.
                checkPositionLimits(position);
            }
        } else{
            // With 11 picked, only an already-selected row continues, which can only remove it;
            // any other tap shows the save prompt.
            if (players.get(position).getSelected() > 0) {
                checkCredits(position);
            } else {
                UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
            }
        }
        // The badge at tab index 2 counts midfielders over all of matchPlayers, while the counters
        // below use selectablePlayers.
        TeamSelectionFragment2.tabLayout.setBadgeText(2, String.valueOf(TeamSelectionFragment2.countMidfielders(CreateTeamActivity.matchPlayers)));
        TeamSelectionFragment2.selectedPlayersText.setText(String.valueOf(TeamSelectionFragment2.selectedPlayerCount()));
        TeamSelectionFragment2.team1PlayersText.setText(String.valueOf(TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment2.team2PlayersText.setText(String.valueOf(TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment2.creditsLeftText.setText(String.valueOf(TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers)));

        // The save button background goes black at 11 or more picks and gray below that.
        if (TeamSelectionFragment2.selectedPlayerCount() >= 11){
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_black);
        } else {
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

        // A new SlotAdapter is built on every tap with the current pick count and 11 slots;
        // slotItems is filled with eleven entries after the adapter is set, then
        // notifyDataSetChanged is called.
        List<SlotItem> slotItems = new ArrayList<>();
        TeamSelectionFragment2.playerCountAdapter = new SlotAdapter(slotItems, requireActivity(), TeamSelectionFragment2.selectedPlayerCount(), 11);
        TeamSelectionFragment2.playerCountRecycler.setAdapter(TeamSelectionFragment2.playerCountAdapter);
        for (int i = 1; i <= 11; i++) {
            slotItems.add(new SlotItem(UiHelpers.concatIntString(i ,"")));
        }
        TeamSelectionFragment2.playerCountAdapter.notifyDataSetChanged();

        // Recomputes every row's disabled flag after the pick, because one change to the shared
        // counts can enable or disable rows other than the one tapped.
        for (int i = 0; i < players.size(); i++) {
            Integer selectedStatus = 0;
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || TeamSelectionFragment2.selectedPlayerCount() >= 11
                    || TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0) {
                selectedStatus = 1;
            } else {
                // check forwards, defenders, goal keep
                int gk = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int df = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int md = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int fw = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                if (gk < 1) gk = 1;
                if (df < 3) df = 3;
                if (fw < 1) fw = 1;

                int midfielderLimit = 5;

                if (gk == 1 && df == 5 && fw == 1) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 5 && fw == 2) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 4 && fw == 1) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 4 && fw == 2) {
                    midfielderLimit = 4;
                } else if (gk == 1 && df == 4 && fw == 3) {
                    midfielderLimit = 3;
                } else if (gk == 1 && df == 3 && fw == 2) {
                    midfielderLimit = 5;
                } else if (gk == 1 && df == 3 && fw == 3) {
                    midfielderLimit = 4;
                }

                // for midfielder selection
                if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < midfielderLimit) {
                    selectedStatus = 0;
                } else {
                    selectedStatus = 1;
                }
            }
            players.get(i).setPlayerDisable(selectedStatus);
        }
        // notifyDataSetChanged redraws all rows with the new flags; the null check covers the case
        // where no sort has installed an adapter yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-sorts whenever this page becomes visible, so picks made on other pages are reflected in
     * this list's flags and order.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The getView check keeps reapplySort from running before onCreateView has found the icons
        // and recyclerView, which it writes to.
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            reapplySort();
        }
    }

    // 1 = players sorting, 2 = points sorting, 3 = credits sorting
    public final void reapplySort() {
        // Replays the saved mode without flipping its direction flag; any value other than 1, 2 or
        // 3 sorts nothing and sets no adapter.
        switch (TeamSelectionFragment2.defaultTabCount) {
            case 1: // Selection sorting
                TeamSelectionFragment2.isLoading = false;
                TeamSelectionFragment2.isSaved = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // isPreviewShown true restores ascending order by selectedBy with an up arrow,
                // matching the state the click handler left.
                if (TeamSelectionFragment2.isPreviewShown) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelection(true);
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelection(false);
                }
                break;
            case 2: // Points sorting
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isSaved = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // isLoading true restores ascending order by series points, and false restores
                // descending.
                if (TeamSelectionFragment2.isLoading) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySeriesPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySeriesPoints(true);
                }
                break;
            case 3: // Credits sorting
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isLoading = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                // isSaved true restores ascending order by credits, and false restores descending.
                if (TeamSelectionFragment2.isSaved) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
        }
    }

    /**
     * Checks role limits before credits. From 8 picks upward it also makes sure the remaining
     * slots can still take the missing goalkeeper, forward or defenders; below 8 picks it checks
     * only the cap of 5 role "3" picks.
     */
    public final void checkPositionLimits(int position) {
        // At 8 or more picks, only 3 slots or fewer remain, so the minimums for the other roles
        // start to matter.
        if (CreateTeamActivity.selectablePlayers.size() >= 8) {
            if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < 5) {
                // An already-selected row goes straight to checkCredits, so removing it is never
                // blocked by role minimums.
                if (players.get(position).getSelected() > 0) {
                    checkCredits(position);
                } else {
                    // check forwards, defenders, goal keep here
                    if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                        // Blocks a pick only when the open slots exactly equal the goalkeepers
                        // still needed. Example: 10 picked with no goalkeeper gives remains 1 and
                        // needs 1, so the toast shows; with 9 picked, remains 2 differs from 1 and
                        // the pick goes on.
                        int remains = 11 - CreateTeamActivity.selectablePlayers.size();
                        int needs = 1 - TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                        if (remains == needs) {
                            int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show("Pick min 1 Goalkeeper", color);
                        } else {
                            checkCredits(position);
                        }
                    } else if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < 1) {
                        // Checked only once a goalkeeper is present, since the chain stops at the
                        // first missing role. Example: 10 picked with no forward gives remains 1
                        // and needs 1, so the pick is blocked.
                        int remains = 11 - CreateTeamActivity.selectablePlayers.size();
                        int needs = 1 - TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                        if (remains == needs) {
                            int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show("Pick min 1 Forwards", color);
                        } else {
                            checkCredits(position);
                        }
                    } else if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < 3) {
                        // Example: 9 picked with 1 defender gives remains 2 and needs 2, so the
                        // toast shows. With 10 picked and 1 defender, remains 1 and needs 2 are
                        // not equal, so the pick goes on to checkCredits.
                        int remains = 11 - CreateTeamActivity.selectablePlayers.size();
                        int needs = 3 - TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                        if (remains == needs) {
                            int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show("Pick min 3 Defenders", color);
                        } else {
                            checkCredits(position);
                        }
                    } else {
                        checkCredits(position);
                    }
                }
            } else {
                // Once 5 role "3" players are picked, only deselection continues and any other tap
                // shows the max-5 message.
                if (players.get(position).getSelected() > 0) {
                    checkCredits(position);
                } else {
                    UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 5 Midfielders");
                }
            }
        } else if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) >= 5) {
            // Below 8 picks the same cap of 5 applies, with already-selected rows still allowed
            // through so they can be removed.
            if (players.get(position).getSelected() > 0) {
                checkCredits(position);
            } else {
                UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 5 Midfielders");
            }
        } else {
            // Below 8 picks and under the cap, only the credit check remains.
            checkCredits(position);
        }
    }

    /**
     * Stops an unselected player whose credits exceed what is left; a selected player always
     * passes so it can be removed.
     */
    public final void checkCredits(int position) {
        if (TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(position).getCredits() < 0 && players.get(position).getSelected() <= 0) {
            // The message reports 1000 minus totalCredits. Example: totalCredits of 930 gives
            // "Only 70 Credits left".
            int creditsUsed = TeamSelectionFragment2.totalCredits(CreateTeamActivity.selectablePlayers);
            int creditsLeft = 1000 - creditsUsed;
            String msg = "Only ".concat(String.valueOf(creditsLeft)).concat(" Credits left");
            UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, msg);
        } else {
            checkCredits2(position);
        }
    }

    /**
     * Last gate before togglePlayer: it uses the same formation limit as the disabled flags, but
     * at or over that limit it only asks for a missing role; when every minimum is met, the pick
     * still goes through.
     */
    public final void checkCredits2(int position) {
        // if not selected, then check players availability for various positions
        if (players.get(position).getSelected() <= 0) {
            // check forwards, defenders, goal keep
            int gk = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
            int df = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
            int md = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
            int fw = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

            // The same clamping as in the disabled-flag rule, so this check and the row flags come
            // from the same formation table.
            if (gk < 1) gk = 1;
            if (df < 3) df = 3;
            if (fw < 1) fw = 1;

            int midfielderLimit = 5;

            if (gk == 1 && df == 5 && fw == 1) {
                midfielderLimit = 4;
            } else if (gk == 1 && df == 5 && fw == 2) {
                midfielderLimit = 3;
            } else if (gk == 1 && df == 4 && fw == 1) {
                midfielderLimit = 5;
            } else if (gk == 1 && df == 4 && fw == 2) {
                midfielderLimit = 4;
            } else if (gk == 1 && df == 4 && fw == 3) {
                midfielderLimit = 3;
            } else if (gk == 1 && df == 3 && fw == 2) {
                midfielderLimit = 5;
            } else if (gk == 1 && df == 3 && fw == 3) {
                midfielderLimit = 4;
            }

            // for midfielder selection
            if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) >= midfielderLimit) {
                // midfielders at or above the limit
                if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) == 0) {
                    int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 1 Goalkeeper", color);
                } else if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < 3) {
                    int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 3 Defenders", color);
                } else if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < 1) {
                    int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 1 Forwards", color);
                } else {
                    // Trace: 1 goalkeeper, 4 defenders, 2 forwards and 4 role "3" picks reach
                    // limit 4. Every minimum is met, so the pick is toggled even though that row's
                    // flag is 1.
                    togglePlayer(position);
                }
            } else {
                togglePlayer(position);
            }
        } else {
            // Already-selected players skip the role checks, so a second tap always removes them.
            togglePlayer(position);
        }
    }

    /**
     * Flips a player in or out of the team, keeping the copy in players, the matchPlayers entry
     * and selectablePlayers in step.
     */
    public final void togglePlayer(int position) {
        // The row is notified before its selected flag changes; onPositionClicked later calls
        // notifyDataSetChanged, which redraws it with the new state.
        adapter.notifyItemChanged(position);
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
            // Rows are matched by player id because players holds copies, while selectablePlayers
            // holds the matchPlayers objects themselves.
            if (players.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(i).getPlayerId())) {
                // Membership is tested on the matchPlayers object, not on the copy, since that
                // object is what gets added and removed.
                if (!CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(i))) {
                    CreateTeamActivity.matchPlayers.get(i).setSelected(1);
                    players.get(position).setSelected(1);

                    // Adding the shared object makes the new pick visible to every screen that
                    // counts selectablePlayers.
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(i));
                } else {
                    // Removing a player also clears captain, vice-captain and powerPlayer on both
                    // the copy and the shared object, so no role stays on someone who is out of
                    // the team.
                    CreateTeamActivity.matchPlayers.get(i).setSelected(0);
                    players.get(position).setSelected(0);
                    players.get(position).isCaptain = false;
                    players.get(position).isViceCaptain = false;
                    players.get(position).powerPlayer = false;
                    CreateTeamActivity.matchPlayers.get(i).isCaptain = false;
                    CreateTeamActivity.matchPlayers.get(i).isViceCaptain = false;
                    CreateTeamActivity.matchPlayers.get(i).powerPlayer = false;

                    // remove takes out the first element that equals the shared object, which
                    // leaves the counts one lower for the refresh in onPositionClicked.
                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(i));
                }
            }
        }
    }
}
