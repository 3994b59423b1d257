/*
 * Shows the bowler ("BL") entries of CreateTeamActivity.matchPlayers as a sortable list that can
 * be filtered by team, and lets the user pick or drop those players within team-building limits.
 * onCreateView copies those players into players. It then calls updateSortIcons, which reapplies
 * the stored sort; each sort rebuilds filteredPlayers, recomputes every row's selectable flag and
 * installs a new PlayerAdapter. A tap passes through some of onItemClick,
 * checkRoleLimitsAndSelect, checkCreditsAndSelect and validateAndSelect, any of which can stop
 * with a message, before toggleSelection changes the selection. All selection, sort-direction and
 * team-filter state lives in static fields of CreateTeamActivity and MyTeamFragment, which this
 * fragment reads and writes directly.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionPlayersPointActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every PlayerAdapter this class builds gets the fragment itself as its click listener, so row
 * taps come back here through onItemClick and openPlayerDetails.
 */
public class MyTeamBowlFragment extends Fragment implements PlayerAdapter.PlayerClickListener {

    /**
     * Replaced by each sort method, and null until the first sort runs, which is why onItemClick
     * checks it before notifying.
     */
    public PlayerAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Copies of the bowler entries of matchPlayers, made once in onCreateView; the sort methods
     * reorder this list in place, and it is the source that filteredPlayers is drawn from.
     */
    public List<SportsItem> players;
    /**
     * imgSortTeamBowl opens the team filter dialog; each of the other three shows its column's
     * direction arrow, or no image while that column is not the active sort.
     */
    public ImageView imgSortPlayers, imgSortPoints, imgSortCredits, imgSortTeamBowl;
    public LinearLayout llSortbyPlayers, llSortbyPoints, llSortbyCredits;
    /**
     * The rows the adapter shows, so tap positions index this list; it holds the same SportsItem
     * objects as players, narrowed by MyTeamFragment.initialCount (0 all, 1 team1Name, 2
     * team2Name).
     */
    public List<SportsItem> filteredPlayers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_my_team_bowl, container, false);
        imgSortPlayers = view.findViewById(R.id.imgSortPlayers);
        imgSortPoints = view.findViewById(R.id.imgSortPoints);
        imgSortCredits = view.findViewById(R.id.imgSortCredits);
        imgSortTeamBowl = view.findViewById(R.id.imgSortTeamBOWL);
        llSortbyPlayers = view.findViewById(R.id.llSortbyPlayersBL);
        llSortbyPoints = view.findViewById(R.id.llSortbyPointsBL);
        llSortbyCredits = view.findViewById(R.id.llSortbyCreditsBL);
        recyclerView = view.findViewById(R.id.recyclerBOWL);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        // Each bowler is copied into a new SportsItem instead of being shared, so toggleSelection
        // later has to update both the copy and the matching matchPlayers entry.
        players = new ArrayList<>();
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
            SportsItem sportsItem = new SportsItem();
            // The role match ignores case, so "bl" and "BL" both qualify; entries with any other
            // role are skipped, and a null role would throw a NullPointerException here.
            if (CreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("BL")) {
                sportsItem.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
                sportsItem.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
                sportsItem.setPlayerImage(CreateTeamActivity.matchPlayers.get(i).getPlayerImage());
                sportsItem.setRole(CreateTeamActivity.matchPlayers.get(i).getRole());
                sportsItem.setCredits(CreateTeamActivity.matchPlayers.get(i).getCredits());
                sportsItem.setMatchId(CreateTeamActivity.matchPlayers.get(i).getMatchId());
                sportsItem.setCategory(CreateTeamActivity.matchPlayers.get(i).getCategory());
                sportsItem.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
                sportsItem.setTeamLogo(CreateTeamActivity.matchPlayers.get(i).getTeamLogo());
                sportsItem.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
                sportsItem.setTeamShortName(CreateTeamActivity.matchPlayers.get(i).getTeamShortName());
                sportsItem.setPlayerRank(CreateTeamActivity.matchPlayers.get(i).getPlayerRank());
                sportsItem.setMTeamPlayer(CreateTeamActivity.matchPlayers.get(i).getMTeamPlayer());
                sportsItem.setPlayingStatus(CreateTeamActivity.matchPlayers.get(i).getPlayingStatus());
                sportsItem.setPoints(CreateTeamActivity.matchPlayers.get(i).getPoints());
                sportsItem.setSelectedBy(CreateTeamActivity.matchPlayers.get(i).getSelectedBy());

                // The flag is 1 when the player's team already has 7 picks, when 11 players are
                // picked, or when the player's credits exceed what is left; a team name matching
                // neither team skips both team checks.
                if ((CreateTeamActivity.matchPlayers.get(i).getTeamName().equals(CreateTeamActivity.team1Name) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                        (CreateTeamActivity.matchPlayers.get(i).getTeamName().equals(CreateTeamActivity.team2Name) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) || MyTeamFragment.selectedPlayerCount() >= 11 ||
                        (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getCredits()) < 0) {
                    sportsItem.setSelectable(1);
                } else {

                    // Role counts come from the current selection and are clamped from below, so
                    // the cap lookup always starts from at least 1 keeper, 3 batsmen and 1
                    // all-rounder.
                    int k = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                    int l = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                    int m = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                    int n = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                    if (k < 1) {
                        k = 1;
                    }
                    if (l < 3) {
                        l = 3;
                    }
                    if (m < 1) {
                        m = 1;
                    }


                    // Bowler cap for the current keeper/batsman/all-rounder counts
                    int count = 6;
                    // Every listed row equals 11 minus k, l and m (k=1, l=5, m=1 gives 4).
                    // Combinations not listed, such as k=4 or l=7, keep the default 6, and an
                    // empty selection clamps to k=1, l=3, m=1, which also gives 6.
                    if (k == 1 && l == 6 && m == 1) {
                        count = 3;
                    } else if (k == 1 && l == 5 && m == 1) {
                        count = 4;
                    } else if (k == 1 && l == 4 && m == 1) {
                        count = 5;
                    } else if (k == 1 && l == 3 && m == 1) {
                        count = 6;
                    } else if (k == 1 && l == 3 && m == 2) {
                        count = 5;
                    } else if (k == 1 && l == 4 && m == 2) {
                        count = 4;
                    } else if (k == 1 && l == 5 && m == 2) {
                        count = 3;
                    } else if (k == 1 && l == 3 && m == 3) {
                        count = 4;
                    } else if (k == 1 && l == 4 && m == 3) {
                        count = 3;
                    } else if (k == 1 && l == 3 && m == 4) {
                        count = 3;
                    } else if (k == 2 && l == 5 && m == 1) {
                        count = 3;
                    } else if (k == 2 && l == 4 && m == 1) {
                        count = 4;
                    } else if (k == 2 && l == 3 && m == 1) {
                        count = 5;
                    } else if (k == 2 && l == 4 && m == 2) {
                        count = 3;
                    } else if (k == 2 && l == 3 && m == 2) {
                        count = 4;
                    } else if (k == 2 && l == 3 && m == 3) {
                        count = 3;
                    } else if (k == 3 && l == 4 && m == 1) {
                        count = 3;
                    } else if (k == 3 && l == 3 && m == 1) {
                        count = 4;
                    } else if (k == 3 && l == 3 && m == 2) {
                        count = 3;
                    }

                    // Example: k=2, l=3, m=2 gives a cap of 4, so n=3 sets the flag to 0 and n=4
                    // sets it to 1.
                    if (n < count) {
                        sportsItem.setSelectable(0);
                    } else {
                        sportsItem.setSelectable(1);
                    }
                }
                // Rows are added in matchPlayers order; the sort triggered just below reorders
                // them.
                players.add(sportsItem);
            }
        }

        // This stored sort is what first fills filteredPlayers and creates the adapter; if
        // tabCount is not 1, 2 or 3, neither happens until a sort header is clicked.
        updateSortIcons();
        imgSortTeamBowl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog positions 0, 1 and 2 line up with the initialCount cases in the sort
                // methods, so the order of these three adds must stay as it is.
                List<String> items = new ArrayList<>();

                items.add("All Teams");
                items.add(CreateTeamActivity.team1Name);
                items.add(CreateTeamActivity.team2Name);
                // Skipped while the fragment is detached, because requireActivity would throw
                // then.
                if (getActivity() != null) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(requireActivity());
                    dialog.setTitle("Choose a team");
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(),
                            android.R.layout.simple_list_item_single_choice, items);
                    // Pre-checks the team filter that is currently active.
                    int checkedItem = MyTeamFragment.initialCount; //selected item
                    // The chosen position is handled by TeamChoiceListener, which receives this
                    // fragment.
                    dialog.setSingleChoiceItems(adapter, checkedItem, new TeamChoiceListener(MyTeamBowlFragment.this));
                    dialog.create().show();
                }

            }
        });

        llSortbyPlayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sort state lives in CreateTeamFragment statics. tabCount picks the column: 1 is
                // selected-by, 2 is points, 3 is credits. Each column has its own direction flag
                // (selectedByAscending, pointsAscending, creditsAscending). Picking a column clears
                // the other two flags and arrows.
                MyTeamFragment.tabCount = 1;
                MyTeamFragment.pointsAscending = false;
                MyTeamFragment.creditsAscending = false;
                imgSortPoints.setImageResource(0);
                imgSortCredits.setImageResource(0);
                // The flag is flipped before sorting, so the first click on a newly chosen column
                // (flag false) sorts ascending with the up arrow, and the next click sorts
                // descending.
                if (MyTeamFragment.selectedByAscending) {
                    MyTeamFragment.selectedByAscending = false;
                    imgSortPlayers.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelectedPercent(false);
                } else {
                    MyTeamFragment.selectedByAscending = true;
                    imgSortPlayers.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelectedPercent(true);
                }
            }
        });

        llSortbyPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This follows the same toggle as the selected-by column, but sortByPoints takes a
                // descending flag, so each call passes the opposite of the new pointsAscending
                // value: a flag of true means an ascending sort with the up arrow.
                MyTeamFragment.tabCount = 2;
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.creditsAscending = false;
                imgSortPlayers.setImageResource(0);
                imgSortCredits.setImageResource(0);
                if (MyTeamFragment.pointsAscending) {
                    MyTeamFragment.pointsAscending = false;
                    imgSortPoints.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                } else {
                    MyTeamFragment.pointsAscending = true;
                    imgSortPoints.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }
            }
        });

        llSortbyCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the points column: sortByCredits also takes a descending flag, so the
                // argument is the opposite of the new creditsAscending value.
                MyTeamFragment.tabCount = 3;
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.pointsAscending = false;
                imgSortPlayers.setImageResource(0);
                imgSortPoints.setImageResource(0);
                if (MyTeamFragment.creditsAscending) {
                    MyTeamFragment.creditsAscending = false;
                    imgSortCredits.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                } else {
                    MyTeamFragment.creditsAscending = true;
                    imgSortCredits.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Entry point for a row tap; position indexes filteredPlayers. A new pick goes through the
     * team and role checks, while an already picked player (getMTeamPlayer above 0) goes straight
     * to the credit check, so it can still be dropped when its team or the squad is full.
     */
    @Override
    public void onItemClick(int position) {
        // Below 11 picks, the cap of 7 per team applies; a player whose team name matches neither
        // team1Name nor team2Name skips that cap.
        if (CreateTeamActivity.selectablePlayers.size() < 11) {
            // The team is decided by an exact, case-sensitive comparison of getTeamName with the
            // stored team names.
            if (filteredPlayers.get(position).getTeamName().equals(CreateTeamActivity.team1Name)) {
                if (MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkRoleLimitsAndSelect(position);
                } else {
                    if (filteredPlayers.get(position).getMTeamPlayer() > 0) {
                        checkCreditsAndSelect(position);
                    } else {
                        String msglabel = "You can pick max 7 players from 1 team.";
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, msglabel);
                    }
                }
            } else if (filteredPlayers.get(position).getTeamName().equals(CreateTeamActivity.team2Name)) {
                if (MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkRoleLimitsAndSelect(position);
                } else {
                    if (filteredPlayers.get(position).getMTeamPlayer() > 0) {
                        checkCreditsAndSelect(position);
                    } else {
                        String msglabel = "You can pick max 7 players from 1 team.";
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, msglabel);
                    }
                }
            } else {
                checkRoleLimitsAndSelect(position);
            }
        } else {
            // At 11 picks only dropping is allowed; tapping any unpicked player shows the save
            // prompt instead.
            if (filteredPlayers.get(position).getMTeamPlayer() > 0) {
                checkCreditsAndSelect(position);
            } else {
                String msglabel = "11 players selected, 'SAVE TEAM' to proceed.";
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, msglabel);
            }
        }

        // The header counters refresh after every tap, including rejected ones. The bowler badge
        // at tab index 3 passes matchPlayers to countBowlers, while the other counters read
        // selectablePlayers.
        MyTeamFragment.teamTabLayout.setBadgeText(3, String.valueOf(MyTeamFragment.countBowlers(CreateTeamActivity.matchPlayers)));
        MyTeamFragment.totalPlayersText.setText(String.valueOf(MyTeamFragment.selectedPlayerCount()));
        MyTeamFragment.team1PlayersText.setText(String.valueOf(MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.team2PlayersText.setText(String.valueOf(MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.creditsLeftText.setText(String.valueOf(MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers)));

        // Only the save button's background changes with the pick count here.
        if (MyTeamFragment.selectedPlayerCount() >= 11) {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);
        } else {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

        // A new SlotAdapter is built on every tap with the current pick count and a total of 11.
        // It is attached while its list is still empty, so the notifyDataSetChanged after the 11
        // slots are added is what makes them appear.
        ArrayList<SlotItem> slotItems = new ArrayList<>();
        MyTeamFragment.playerAdapter = new SlotAdapter(slotItems, requireActivity(), MyTeamFragment.selectedPlayerCount(), 11);
        MyTeamFragment.playerCountRecycler.setAdapter(MyTeamFragment.playerAdapter);
        for (int i = 1; i <= 11; i++) {
            // Labels are built from i, giving 11 slots numbered 1 to 11.
            slotItems.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        MyTeamFragment.playerAdapter.notifyDataSetChanged();

        // The same flag rules as in onCreateView are applied again to the visible rows, because
        // the tap may have changed the selection.
        for (int i = 0; i < filteredPlayers.size(); i++) {
            if ((filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team1Name) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team2Name) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) || MyTeamFragment.selectedPlayerCount() >= 11 ||
                    (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - filteredPlayers.get(i).getCredits()) < 0) {
                filteredPlayers.get(i).setSelectable(1);
            } else {
                int k = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int l = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int m = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int n = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (k < 1) {
                    k = 1;
                }
                if (l < 3) {
                    l = 3;
                }
                if (m < 1) {
                    m = 1;
                }


                // Bowler cap for the current keeper/batsman/all-rounder counts
                int count = 6;
                if (k == 1 && l == 6 && m == 1) {
                    count = 3;
                } else if (k == 1 && l == 5 && m == 1) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 1) {
                    count = 5;
                } else if (k == 1 && l == 3 && m == 1) {
                    count = 6;
                } else if (k == 1 && l == 3 && m == 2) {
                    count = 5;
                } else if (k == 1 && l == 4 && m == 2) {
                    count = 4;
                } else if (k == 1 && l == 5 && m == 2) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 3) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 3) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 4) {
                    count = 3;
                } else if (k == 2 && l == 5 && m == 1) {
                    count = 3;
                } else if (k == 2 && l == 4 && m == 1) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 1) {
                    count = 5;
                } else if (k == 2 && l == 4 && m == 2) {
                    count = 3;
                } else if (k == 2 && l == 3 && m == 2) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 3) {
                    count = 3;
                } else if (k == 3 && l == 4 && m == 1) {
                    count = 3;
                } else if (k == 3 && l == 3 && m == 1) {
                    count = 4;
                } else if (k == 3 && l == 3 && m == 2) {
                    count = 3;
                }


                if (n < count) {
                    filteredPlayers.get(i).setSelectable(0);
                } else {
                    filteredPlayers.get(i).setSelectable(1);
                }
            }
        }

        // The adapter is still null when no sort has run yet, for example when tabCount is outside
        // 1 to 3.
        if(adapter !=null)
            adapter.notifyDataSetChanged();

    }

    /**
     * Sorts players by credits (highest first when descending is true), refilters by initialCount,
     * recomputes the flags, then installs a new adapter over filteredPlayers and reapplies the
     * selection marks.
     */
    public final void sortByCredits(boolean descending) {
        if (descending) {
            Collections.sort(players, new Comparator<SportsItem>() {
                @Override
                public int compare(SportsItem player1, SportsItem player2) {
                    // Swapping the arguments reverses the order. Collections.sort is stable, so
                    // players with equal credits keep their previous relative order.
                    return Integer.compare(player2.getCredits(), player1.getCredits());
                }
            });
        } else {
            Collections.sort(players, new Comparator<SportsItem>() {
                @Override
                public int compare(SportsItem player1, SportsItem player2) {
                    return Integer.compare(player1.getCredits(), player2.getCredits());
                }
            });
        }
        // The list is cleared and refilled in place, so it stays the same object; an initialCount
        // other than 0, 1 or 2 leaves it empty.
        filteredPlayers.clear();
        switch (MyTeamFragment.initialCount) {
            case 0:
                filteredPlayers.addAll(players);
                break;
            case 1:
                for (int i = 0; i < players.size(); i++) {
                    if (players.get(i).getTeamName().equals(CreateTeamActivity.team1Name)) {
                        filteredPlayers.add(players.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < players.size(); i++) {
                    if (players.get(i).getTeamName().equals(CreateTeamActivity.team2Name)) {
                        filteredPlayers.add(players.get(i));
                    }
                }
                break;
        }

        // The same flag rules as in onCreateView; all five copies of this block have to change
        // together to stay consistent.
        for (int i = 0; i < filteredPlayers.size(); i++) {
            if ((filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team1Name) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team2Name) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) || MyTeamFragment.selectedPlayerCount() >= 11 ||
                    (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - filteredPlayers.get(i).getCredits()) < 0) {
                filteredPlayers.get(i).setSelectable(1);
            } else {

                int k = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int l = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int m = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int n = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (k < 1) {
                    k = 1;
                }
                if (l < 3) {
                    l = 3;
                }
                if (m < 1) {
                    m = 1;
                }


                // Bowler cap for the current keeper/batsman/all-rounder counts
                int count = 6;
                if (k == 1 && l == 6 && m == 1) {
                    count = 3;
                } else if (k == 1 && l == 5 && m == 1) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 1) {
                    count = 5;
                } else if (k == 1 && l == 3 && m == 1) {
                    count = 6;
                } else if (k == 1 && l == 3 && m == 2) {
                    count = 5;
                } else if (k == 1 && l == 4 && m == 2) {
                    count = 4;
                } else if (k == 1 && l == 5 && m == 2) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 3) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 3) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 4) {
                    count = 3;
                } else if (k == 2 && l == 5 && m == 1) {
                    count = 3;
                } else if (k == 2 && l == 4 && m == 1) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 1) {
                    count = 5;
                } else if (k == 2 && l == 4 && m == 2) {
                    count = 3;
                } else if (k == 2 && l == 3 && m == 2) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 3) {
                    count = 3;
                } else if (k == 3 && l == 4 && m == 1) {
                    count = 3;
                } else if (k == 3 && l == 3 && m == 1) {
                    count = 4;
                } else if (k == 3 && l == 3 && m == 2) {
                    count = 3;
                }

                if (n < count) {
                    filteredPlayers.get(i).setSelectable(0);
                } else {
                    filteredPlayers.get(i).setSelectable(1);
                }
            }
        }

        // The adapter receives team1Name along with the list, and this fragment as its click
        // listener.
        adapter = new PlayerAdapter(requireActivity(), filteredPlayers, CreateTeamActivity.team1Name, this);
        recyclerView.setAdapter(adapter);

        // Rows present in selectablePlayers are found by playerId, and adapter.toggleSelection is
        // called once for each match; the nested loop costs the number of rows times the number of
        // picks, and a null playerId on a row would throw here.
        for (int i = 0; i < filteredPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (filteredPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Same steps as sortByCredits, but ordered by points compared as doubles.
     */
    public final void sortByPoints(boolean descending) {
        if (descending) {
            Collections.sort(players, new Comparator<SportsItem>() {
                @Override
                public int compare(SportsItem player1, SportsItem player2) {
                    // Double.compare places NaN above every other value and -0.0 below 0.0, so
                    // such values still sort consistently.
                    return Double.compare(player2.getPoints(), player1.getPoints());
                }
            });
        } else {
            Collections.sort(players, new Comparator<SportsItem>() {
                @Override
                public int compare(SportsItem player1, SportsItem player2) {
                    return Double.compare(player1.getPoints(), player2.getPoints());
                }
            });
        }
        filteredPlayers.clear();
        switch (MyTeamFragment.initialCount) {
            case 0:
                filteredPlayers.addAll(players);
                break;
            case 1:
                for (int i = 0; i < players.size(); i++) {
                    if (players.get(i).getTeamName().equals(CreateTeamActivity.team1Name)) {
                        filteredPlayers.add(players.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < players.size(); i++) {
                    if (players.get(i).getTeamName().equals(CreateTeamActivity.team2Name)) {
                        filteredPlayers.add(players.get(i));
                    }
                }
                break;
        }

        for (int i = 0; i < filteredPlayers.size(); i++) {
            if ((filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team1Name) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team2Name) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) || MyTeamFragment.selectedPlayerCount() >= 11 ||
                    (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - filteredPlayers.get(i).getCredits()) < 0) {
                filteredPlayers.get(i).setSelectable(1);
            } else {


                int k = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int l = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int m = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int n = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (k < 1) {
                    k = 1;
                }
                if (l < 3) {
                    l = 3;
                }
                if (m < 1) {
                    m = 1;
                }


                // Bowler cap for the current keeper/batsman/all-rounder counts
                int count = 6;
                if (k == 1 && l == 6 && m == 1) {
                    count = 3;
                } else if (k == 1 && l == 5 && m == 1) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 1) {
                    count = 5;
                } else if (k == 1 && l == 3 && m == 1) {
                    count = 6;
                } else if (k == 1 && l == 3 && m == 2) {
                    count = 5;
                } else if (k == 1 && l == 4 && m == 2) {
                    count = 4;
                } else if (k == 1 && l == 5 && m == 2) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 3) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 3) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 4) {
                    count = 3;
                } else if (k == 2 && l == 5 && m == 1) {
                    count = 3;
                } else if (k == 2 && l == 4 && m == 1) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 1) {
                    count = 5;
                } else if (k == 2 && l == 4 && m == 2) {
                    count = 3;
                } else if (k == 2 && l == 3 && m == 2) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 3) {
                    count = 3;
                } else if (k == 3 && l == 4 && m == 1) {
                    count = 3;
                } else if (k == 3 && l == 3 && m == 1) {
                    count = 4;
                } else if (k == 3 && l == 3 && m == 2) {
                    count = 3;
                }

                if (n < count) {
                    filteredPlayers.get(i).setSelectable(0);
                } else {
                    filteredPlayers.get(i).setSelectable(1);
                }
            }

        }

        // New adapter over the refiltered list; selection marks are then replayed as in
        // sortByCredits.
        adapter = new PlayerAdapter(requireActivity(), filteredPlayers, CreateTeamActivity.team1Name, this);
        recyclerView.setAdapter(adapter);

        for (int i = 0; i < filteredPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (filteredPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Same steps as the other two sorts, ordered by the selected-by value. Unlike those two
     * methods, the flag here means ascending.
     */
    public final void sortBySelectedPercent(boolean isAscending) {
        if (isAscending) {
            Collections.sort(players, new Comparator<SportsItem>() {
                @Override
                public int compare(SportsItem player1, SportsItem player2) {
                    // The value is a String parsed on every comparison; Double.parseDouble throws
                    // NumberFormatException for non-numeric text and NullPointerException for
                    // null, either of which aborts the whole sort.
                    return Double.compare(Double.parseDouble(player1.getSelectedBy()),
                            Double.parseDouble(player2.getSelectedBy()));
                }
            });
        } else {
            Collections.sort(players, new Comparator<SportsItem>() {
                @Override
                public int compare(SportsItem player1, SportsItem player2) {
                    return Double.compare(Double.parseDouble(player2.getSelectedBy()),
                            Double.parseDouble(player1.getSelectedBy()));
                }
            });
        }
        filteredPlayers.clear();

        switch (MyTeamFragment.initialCount) {
            case 0:
                filteredPlayers.addAll(players);
                break;
            case 1:
                for (int i = 0; i < players.size(); i++) {
                    if (players.get(i).getTeamName().equals(CreateTeamActivity.team1Name)) {
                        filteredPlayers.add(players.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < players.size(); i++) {
                    if (players.get(i).getTeamName().equals(CreateTeamActivity.team2Name)) {
                        filteredPlayers.add(players.get(i));
                    }
                }
                break;
        }

        // The same flag rules as the other copies of this block.
        for (int i = 0; i < filteredPlayers.size(); i++) {
            if ((filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team1Name) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (filteredPlayers.get(i).getTeamName().equals(CreateTeamActivity.team2Name) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) || MyTeamFragment.selectedPlayerCount() >= 11 ||
                    (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - filteredPlayers.get(i).getCredits()) < 0) {
                filteredPlayers.get(i).setSelectable(1);
            } else {


                int k = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int l = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int m = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int n = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (k < 1) {
                    k = 1;
                }
                if (l < 3) {
                    l = 3;
                }
                if (m < 1) {
                    m = 1;
                }


                // Bowler cap for the current keeper/batsman/all-rounder counts
                int count = 6;
                if (k == 1 && l == 6 && m == 1) {
                    count = 3;
                } else if (k == 1 && l == 5 && m == 1) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 1) {
                    count = 5;
                } else if (k == 1 && l == 3 && m == 1) {
                    count = 6;
                } else if (k == 1 && l == 3 && m == 2) {
                    count = 5;
                } else if (k == 1 && l == 4 && m == 2) {
                    count = 4;
                } else if (k == 1 && l == 5 && m == 2) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 3) {
                    count = 4;
                } else if (k == 1 && l == 4 && m == 3) {
                    count = 3;
                } else if (k == 1 && l == 3 && m == 4) {
                    count = 3;
                } else if (k == 2 && l == 5 && m == 1) {
                    count = 3;
                } else if (k == 2 && l == 4 && m == 1) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 1) {
                    count = 5;
                } else if (k == 2 && l == 4 && m == 2) {
                    count = 3;
                } else if (k == 2 && l == 3 && m == 2) {
                    count = 4;
                } else if (k == 2 && l == 3 && m == 3) {
                    count = 3;
                } else if (k == 3 && l == 4 && m == 1) {
                    count = 3;
                } else if (k == 3 && l == 3 && m == 1) {
                    count = 4;
                } else if (k == 3 && l == 3 && m == 2) {
                    count = 3;
                }

                if (n < count) {
                    filteredPlayers.get(i).setSelectable(0);
                } else {
                    filteredPlayers.get(i).setSelectable(1);
                }
            }
        }

        adapter = new PlayerAdapter(requireActivity(), filteredPlayers, CreateTeamActivity.team1Name, this);
        recyclerView.setAdapter(adapter);

        for (int i = 0; i < filteredPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (filteredPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Nothing opens while getActivity() is null. The extra keys are the only link to
     * AuctionPlayersPointActivity, so renaming one here changes what that activity receives.
     */
    @Override
    public void openPlayerDetails(SportsItem sportsItem){
        if (getActivity() != null) {
            // Besides the player's own fields, the match and series ids are read from
            // CreateTeamActivity statics at the moment of the tap.
            startActivity(new Intent(requireActivity(), AuctionPlayersPointActivity.class).putExtra("player_id",sportsItem.getPlayerId())
                    .putExtra("PlayerName",sportsItem.getPlayerName()).putExtra("PlayerImage",sportsItem.getPlayerImage()).putExtra("msid",CreateTeamActivity.matchId).putExtra("seriesID",CreateTeamActivity.seriesId));
        }
    }

    /**
     * Flips the adapter's mark and the model state together. The row's playerId is matched against
     * each matchPlayers entry, and membership is tested on that matchPlayers object through
     * contains and remove, so it relies on SportsItem's equals. The adapter must already exist.
     */
    public final void toggleSelection(int position){
        adapter.toggleSelection(position);
        for (int j = 0; j < CreateTeamActivity.matchPlayers.size(); j++) {
            // A playerId found in no matchPlayers entry changes only the adapter mark and leaves
            // both lists untouched.
            if (filteredPlayers.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(j).getPlayerId())) {
                // Drop path: MTeamPlayer goes to 0, and the captain, vice-captain and star flags
                // are cleared on both the row copy and the matchPlayers entry, so a dropped player
                // keeps none of those roles.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(j))) {
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(0);
                    filteredPlayers.get(position).setMTeamPlayer(0);
                    filteredPlayers.get(position).isCaptain = false;
                    filteredPlayers.get(position).isViceCaptain = false;
                    filteredPlayers.get(position).isStarPlayer = false;
                    CreateTeamActivity.matchPlayers.get(j).isCaptain = false;
                    CreateTeamActivity.matchPlayers.get(j).isViceCaptain = false;
                    CreateTeamActivity.matchPlayers.get(j).isStarPlayer = false;
                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(j));
                } else {
                    // Pick path: the matchPlayers object, not the row copy, is what gets added to
                    // selectablePlayers.
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(1);
                    filteredPlayers.get(position).setMTeamPlayer(1);
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                }
            }
        }
    }

    /**
     * Reapplies the stored sort without flipping its direction: tabCount 2 with pointsAscending
     * true shows the up arrow and calls sortByPoints(false), which sorts ascending. It also clears
     * the other two direction flags.
     */
    public final void updateSortIcons(){
    switch (MyTeamFragment.tabCount) {
        case 1:
            MyTeamFragment.pointsAscending = false;
            MyTeamFragment.creditsAscending = false;
            imgSortPoints.setImageResource(0);
            imgSortCredits.setImageResource(0);
            if (MyTeamFragment.selectedByAscending) {
                imgSortPlayers.setImageResource(R.drawable.ic_arrow_upward);
                sortBySelectedPercent(true);
            } else {
                imgSortPlayers.setImageResource(R.drawable.ic_arrow_downward);
                sortBySelectedPercent(false);
            }
            break;
        case 2:
            MyTeamFragment.selectedByAscending = false;
            MyTeamFragment.creditsAscending = false;
            imgSortPlayers.setImageResource(0);
            imgSortCredits.setImageResource(0);
            if (MyTeamFragment.pointsAscending) {
                imgSortPoints.setImageResource(R.drawable.ic_arrow_upward);
                sortByPoints(false);
            } else {
                imgSortPoints.setImageResource(R.drawable.ic_arrow_downward);
                sortByPoints(true);
            }
            break;
        case 3:
            MyTeamFragment.selectedByAscending = false;
            MyTeamFragment.pointsAscending = false;
            imgSortPlayers.setImageResource(0);
            imgSortPoints.setImageResource(0);
            if (MyTeamFragment.creditsAscending) {
                imgSortCredits.setImageResource(R.drawable.ic_arrow_upward);
                sortByCredits(false);
            } else {
                imgSortCredits.setImageResource(R.drawable.ic_arrow_downward);
                sortByCredits(true);
            }
            break;
    }
    // Tints the team filter icon black for all teams and colorPrimary_cw when one team is chosen;
    // any other initialCount leaves the tint unchanged.
    switch (MyTeamFragment.initialCount) {
        case 0:
            imgSortTeamBowl.setColorFilter(MyTeamFragment.createTeamActivity.getResources().getColor(R.color.black));
            break;
        case 1:
        case 2:
            imgSortTeamBowl.setColorFilter(MyTeamFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw));
            break;
    }
    }

    /**
     * Last gate before toggleSelection. An already picked player is dropped at once. Otherwise,
     * once the bowler count has reached the cap derived from the other roles, the pick is refused
     * with a toast naming the first unmet minimum (keeper, then 3 batsmen, then all-rounder); if
     * every minimum is met, the pick still goes ahead.
     */
    public final void validateAndSelect(int position){
        if (filteredPlayers.get(position).getMTeamPlayer() > 0) {
            toggleSelection(position);
            return;
        }
        int k = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
        int l = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
        int m = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
        int n = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

        if (k < 1) {
            k = 1;
        }
        if (l < 3) {
            l = 3;
        }
        if (m < 1) {
            m = 1;
        }

        // Bowler cap for the current keeper/batsman/all-rounder counts
        int i = 6;
        if (k == 1 && l == 6 && m == 1) {
            i = 3;
        } else if (k == 1 && l == 5 && m == 1) {
            i = 4;
        } else if (k == 1 && l == 4 && m == 1) {
            i = 5;
        } else if (k == 1 && l == 3 && m == 1) {
            i = 6;
        } else if (k == 1 && l == 3 && m == 2) {
            i = 5;
        } else if (k == 1 && l == 4 && m == 2) {
            i = 4;
        } else if (k == 1 && l == 5 && m == 2) {
            i = 3;
        } else if (k == 1 && l == 3 && m == 3) {
            i = 4;
        } else if (k == 1 && l == 4 && m == 3) {
            i = 3;
        } else if (k == 1 && l == 3 && m == 4) {
            i = 3;
        } else if (k == 2 && l == 5 && m == 1) {
            i = 3;
        } else if (k == 2 && l == 4 && m == 1) {
            i = 4;
        } else if (k == 2 && l == 3 && m == 1) {
            i = 5;
        } else if (k == 2 && l == 4 && m == 2) {
            i = 3;
        } else if (k == 2 && l == 3 && m == 2) {
            i = 4;
        } else if (k == 2 && l == 3 && m == 3) {
            i = 3;
        } else if (k == 3 && l == 4 && m == 1) {
            i = 3;
        } else if (k == 3 && l == 3 && m == 1) {
            i = 4;
        } else if (k == 3 && l == 3 && m == 2) {
            i = 3;
        }

        // Example: 0 keepers, 4 batsmen, 1 all-rounder and 5 bowlers clamp to (1,4,1), giving a
        // cap of 5; n=5 reaches it, and the raw keeper count of 0 triggers the keeper toast. The
        // minimum checks use the raw counts, not the clamped ones.
        if (n >= i) {
            if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) == 0) {
                ToastUtils.show("Pick min 1 Wicket Keeper", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
            } else if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < 3) {
                ToastUtils.show("Pick min 3 Batsmen", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
            } else if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < 1) {
                ToastUtils.show("Pick min 1 All Rounder", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
            } else {
                toggleSelection(position);
            }
        } else {
            toggleSelection(position);
        }
    }

    /**
     * The pick goes through when the player's credits fit within getCreditsLeft (leaving exactly
     * zero is allowed) or when the player is already picked, so dropping is never blocked by
     * credits.
     */
    public final void checkCreditsAndSelect(int position){
        if (!((MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - filteredPlayers.get(position).getCredits()) < 0) || filteredPlayers.get(position).getMTeamPlayer() > 0) {
            validateAndSelect(position);
            return;
        }
                // The number shown in the message is 1000 minus sumSelectedValues, which is a
                // separate calculation from the getCreditsLeft test above.
                int rem = 1000 - MyTeamFragment.sumSelectedValues(CreateTeamActivity.selectablePlayers);
                String msgLabel = "Only " + rem + " Credits left";
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, msgLabel);
    }

    /**
     * First gate for a tap. From 8 picks on, it refuses a seventh bowler and, for a new pick,
     * refuses when the remaining slots exactly equal what a missing minimum role still needs;
     * every row here is a bowler, so adding one would take one of those slots. Below 8 picks only
     * the cap of 6 bowlers applies. Anything not refused moves on to the credit check.
     */
    public final void checkRoleLimitsAndSelect(int position){
        if (CreateTeamActivity.selectablePlayers.size() >= 8) {
            // At the cap, an already picked bowler can still be dropped through the credit check,
            // but any new one is refused.
            if (MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers) >= 6) {
                if(filteredPlayers.get(position).getMTeamPlayer() > 0){
                    checkCreditsAndSelect(position);
                    return;
                }
                String msgLabel = "You can pick max 6 Bowlers";
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, msgLabel);
                return;
            }
            if (filteredPlayers.get(position).getMTeamPlayer() <= 0) {
                // Roles are checked in the order keeper, all-rounder, batsmen, and a later role is
                // only checked once the earlier minimum is met. Example: 10 picks with no keeper
                // gives 11-10 = 1 and 1-0 = 1, so the toast fires.
                if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < 1) {
                    if ((11 - CreateTeamActivity.selectablePlayers.size()) == (1 - MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers))) {
                        ToastUtils.show("Pick min 1 Wicket Keeper", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                        return;
                    }
                }else {
                    if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < 1) {
                        if ((11 - CreateTeamActivity.selectablePlayers.size()) == (1 - MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers))) {
                            ToastUtils.show("Pick min 1 All Rounder", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    }else {
                        if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < 3) {
                            // Example: 9 picks with 1 batsman gives 11-9 = 2 and 3-1 = 2, so the
                            // pick is refused; with 8 picks and 1 batsman, 3 slots remain against
                            // 2 needed, so the pick passes.
                            if ((11 - CreateTeamActivity.selectablePlayers.size()) == (3 - MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers))) {
                                ToastUtils.show("Pick min 3 Batsmen", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                                return;
                            }
                        }
                    }
                }
            }
        }else if(MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers)>=6 && filteredPlayers.get(position).getMTeamPlayer() <= 0) {
            String msgLabel = "You can pick max 6 Bowlers";
            UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, msgLabel);
            return;
        }
                checkCreditsAndSelect(position);

    }
}
