/*
 * Lists the batsman-role players of the match, lets the user sort and filter them, and adds or
 * removes them from the team being built. onCreateView copies each "BT" entry of
 * CreateTeamActivity.matchPlayers into allPlayers and marks which ones can still be picked.
 * applySortState then restores the sort tab, direction and team filter kept in static fields of
 * MyTeamFragment. Each sort method reorders allPlayers, refills displayedPlayers for the team
 * filter, reworks the disabled flags, builds a fresh PlayerAdapter and marks again the rows
 * already in CreateTeamActivity.selectablePlayers. A row tap enters onItemClick, which routes it
 * through checkRoleLimitsAndSelect, checkCreditsAndSelect and validateAndSelect, or some of them,
 * any of which may stop with a message, before toggleSelection adds or removes the match player;
 * onItemClick then refreshes the counters, credits, save button and slots held by MyTeamFragment.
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
 * Each PlayerAdapter built here is handed this fragment as its listener, which is how onItemClick
 * and openPlayerDetails are reached from the list. Most state it reads or writes lives in static
 * fields of CreateTeamActivity and MyTeamFragment, so it is shared with the other role tabs.
 */
public class MyTeamBatFragment2 extends Fragment implements PlayerAdapter.PlayerClickListener {
    public RecyclerView recyclerView;

    /**
     * Assigned only by sortByCredits, sortByPoints and sortBySelection, each of which replaces it
     * with a new adapter; it stays null until one of them has run.
     */
    public PlayerAdapter adapter;

    /**
     * allPlayers is rebuilt in onCreateView from copies of the batsmen, and displayedPlayers holds
     * the same objects as allPlayers after the team filter, in sorted order. Row positions from
     * the adapter index into displayedPlayers.
     */
    public List<SportsItem> displayedPlayers = new ArrayList<>(), allPlayers;

    /**
     * The three arrow icons show which sort is active and in which direction; sortTeamIcon opens
     * the team filter and its tint shows whether a filter is on.
     */
    public ImageView sortPlayersIcon, sortPointsIcon,sortCreditsIcon,sortTeamIcon;

    /**
     * Tap targets for the three sort tabs; each listener flips its own direction flag and clears
     * the other two.
     */
    public LinearLayout sortPlayersLayout, sortPointsLayout,sortCreditsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = layoutInflater.inflate(R.layout.cw_fragment_my_team_bat, viewGroup, false);

        sortPlayersIcon = rootView.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = rootView.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = rootView.findViewById(R.id.imgSortCredits);
        sortTeamIcon = rootView.findViewById(R.id.imgSortTeamBAT);
        sortPlayersLayout = rootView.findViewById(R.id.llSortbyPlayersBAT);
        sortPointsLayout = rootView.findViewById(R.id.llSortbyPointsBAT);
        sortCreditsLayout = rootView.findViewById(R.id.llSortbyCreditsBAT);
        recyclerView = rootView.findViewById(R.id.recyclerBAT);

        // improves performance
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // add decorator to seperate row lines
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Rebuilt from CreateTeamActivity.matchPlayers on each view creation, so picks made on other
        // tabs are reflected here.
        allPlayers = new ArrayList<>();
        // A SportsItem is created for every match player, but only ones whose role equals "BT",
        // ignoring case, are filled in and kept.
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
            SportsItem sportsItem = new SportsItem();
            if (CreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("BT")) {
                // Fields are copied into a new object, so flags set on it later (disabled, picked)
                // don't reach the matchPlayers entry; toggleSelection updates both sides for that
                // reason.
                sportsItem.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
                sportsItem.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
                sportsItem.setProfilePic(CreateTeamActivity.matchPlayers.get(i).getProfilePic());
                sportsItem.setRole(CreateTeamActivity.matchPlayers.get(i).getRole());
                sportsItem.setRating(CreateTeamActivity.matchPlayers.get(i).getRating());
                sportsItem.setPoints(CreateTeamActivity.matchPlayers.get(i).getPoints());
                sportsItem.setInjured(CreateTeamActivity.matchPlayers.get(i).getInjured());
                sportsItem.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
                sportsItem.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
                sportsItem.setShortName(CreateTeamActivity.matchPlayers.get(i).getShortName());
                sportsItem.setTeamLogo(CreateTeamActivity.matchPlayers.get(i).getTeamLogo());
                sportsItem.setMyPlayerRole(CreateTeamActivity.matchPlayers.get(i).getMyPlayerRole());
                sportsItem.setMTeamPlayer(CreateTeamActivity.matchPlayers.get(i).getMTeamPlayer());
                sportsItem.setIsPlaying(CreateTeamActivity.matchPlayers.get(i).getIsPlaying());
                sportsItem.setSeriesPoints(CreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
                sportsItem.setSelectedBy(CreateTeamActivity.matchPlayers.get(i).getSelectedBy());
                // A batsman can be picked only when the player's team has fewer than 7 picks,
                // fewer than 11 players are picked and the credits left still cover the rating.
                // For example, with 20 credits left a rating of 25 gives -5 and the row is
                // disabled at once. Players passing these tests go on to the role-mix check below.
                if (!(CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) && !(CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) && MyTeamFragment.selectedPlayerCount() < 11 && MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getRating() >= 0) {
                    // Counts come from the picked players, not from this list, so picks made on
                    // other tabs count too.
                    int countWkPlayers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                    int countBTPlayers = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                    int countARPlayers = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                    int countBOPlayers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
                    // Roles still under their minimum are counted as already filled, which keeps
                    // their seats free: with no keeper, no all-rounder and 2 bowlers picked, the
                    // mix is treated as 1, 1 and 3.
                    if (countWkPlayers < 1) {
                        countWkPlayers = 1;
                    }

                    if (countARPlayers < 1) {
                        countARPlayers = 1;
                    }

                    if (countBOPlayers < 3) {
                        countBOPlayers = 3;
                    }

                    // Batsmen that still fit in the 11 for this WK / AR / BO mix
                    int countLimit = 6;
                    // The table gives 11 minus keepers, all-rounders and bowlers whenever keepers
                    // are 3 or fewer and the three add up to 8 or less; 1 keeper, 2 all-rounders
                    // and 4 bowlers give 11 - 7 = 4. A mix the table does not list, such as 4
                    // keepers or a sum above 8, keeps the starting 6.
                    if (countWkPlayers == 1) {
                        if (countARPlayers == 1) {
                            if (countBOPlayers == 3) countLimit = 6;
                            else if (countBOPlayers == 4) countLimit = 5;
                            else if (countBOPlayers == 5) countLimit = 4;
                            else if (countBOPlayers == 6) countLimit = 3;
                        }
                        else if (countARPlayers == 2) {
                            if (countBOPlayers == 5) countLimit = 3;
                            else if (countBOPlayers == 4) countLimit = 4;
                            else if (countBOPlayers == 3) countLimit = 5;
                        }
                        else if (countARPlayers == 3) {
                            if (countBOPlayers == 4) countLimit = 3;
                            else if (countBOPlayers == 3) countLimit = 4;
                        }
                        else if (countARPlayers == 4) {
                            if (countBOPlayers == 3) countLimit = 3;
                        }
                    }
                    else if (countWkPlayers == 2) {
                        if (countARPlayers == 1) {
                            if (countBOPlayers == 3) countLimit = 5;
                            else if (countBOPlayers == 4) countLimit = 4;
                            else if (countBOPlayers == 5) countLimit = 3;
                        }
                        else if (countARPlayers == 2) {
                            if (countBOPlayers == 3) countLimit = 4;
                            else if (countBOPlayers == 4) countLimit = 3;
                        }
                        else if (countARPlayers == 3) {
                            if (countBOPlayers == 3) countLimit = 3;
                        }
                    }
                    else if (countWkPlayers == 3) {
                        if (countARPlayers == 1) {
                            if (countBOPlayers == 3) countLimit = 4;
                            else if (countBOPlayers == 4) countLimit = 3;
                        }
                        else if (countARPlayers == 2) {
                            if (countBOPlayers == 3) countLimit = 3;
                        }
                    }

                    // Enabled (0) only while the picked batsmen are below the limit; with a limit
                    // of 4 and 4 batsmen already picked the row is disabled (1).
                    if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < countLimit) {
                        sportsItem.setPlayerDisable(0);
                    } else {
                        sportsItem.setPlayerDisable(1);
                    }
                } else {
                    // Failing the team, 11-player or credit test disables the row whatever the
                    // role counts are.
                    sportsItem.setPlayerDisable(1);
                }
                // Every batsman is kept, disabled ones included; the disabled flag marks it rather
                // than leaving it out.
                allPlayers.add(sportsItem);
            }
        }


        // Apply current sort state
        applySortState();

        // The team filter dialog; its choice is stored outside this fragment in
        // MyTeamFragment.initialCount.
        sortTeamIcon.setOnClickListener(view -> {
            ArrayList<String> arrayList = new ArrayList<>();
            // List order matters: index 0, 1 and 2 are the filter values the sort methods read,
            // meaning all players, team 1 only and team 2 only.
            arrayList.add("All Teams");
            arrayList.add(CreateTeamActivity.team1Name);
            arrayList.add(CreateTeamActivity.team2Name);

            // requireActivity throws when the fragment is not attached, so the dialog is skipped
            // in that case instead.
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("Choose a team");

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_list_item_single_choice, arrayList);
                // Pre-checks the row matching the current filter, so reopening the dialog shows
                // the active choice.
                int checkedItem = MyTeamFragment.initialCount;
                ChoiceClickListener2 choiceClickListener = new ChoiceClickListener2(this);

                // single choice list with the current team filter checked
                builder.setSingleChoiceItems(arrayAdapter, checkedItem, choiceClickListener);

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // The three sort tabs share static flags in MyTeamFragment, so the state survives this
        // fragment being rebuilt. tabCount records the active tab. Here selectedByAscending holds
        // the Selected By direction: true means ascending. The other two flags are reset so that
        // the next tap on their tab starts at ascending.
        sortPlayersLayout.setOnClickListener(v -> {
            // tabCount 1 tells applySortState to restore the Selected By sort when the view is
            // built again.
            MyTeamFragment.tabCount = 1;
            MyTeamFragment.pointsAscending = false;
            MyTeamFragment.creditsAscending = false;
            // Resource 0 clears the arrows on the two inactive tabs.
            sortPointsIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);

            // The flag is flipped and then used: after a tap on another tab it is false, so the
            // next tap here sorts ascending and shows the upward arrow.
            if (MyTeamFragment.selectedByAscending) {
                MyTeamFragment.selectedByAscending = false;
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortBySelection(false);
            } else {
                MyTeamFragment.selectedByAscending = true;
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortBySelection(true);
            }
        });


        // pointsAscending holds the Points direction: true means ascending. sortByPoints takes
        // the opposite, a descending flag.
        sortPointsLayout.setOnClickListener(v -> {
            // tabCount 2 tells applySortState to restore the Points sort.
            MyTeamFragment.tabCount = 2;
            MyTeamFragment.selectedByAscending = false;
            MyTeamFragment.creditsAscending = false;
            sortPlayersIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);

            // A true flag means the list is ascending now, so this tap switches to descending and
            // passes true to sortByPoints.
            if (MyTeamFragment.pointsAscending) {
                MyTeamFragment.pointsAscending = false;
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByPoints(true);
            } else {
                MyTeamFragment.pointsAscending = true;
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByPoints(false);
            }
        });


        // creditsAscending holds the Credits direction: true means ascending. sortByCredits takes a
        // descending flag.
        sortCreditsLayout.setOnClickListener(v -> {
            // tabCount 3 tells applySortState to restore the Credits sort.
            MyTeamFragment.tabCount = 3;
            MyTeamFragment.selectedByAscending = false;
            MyTeamFragment.pointsAscending = false;
            sortPlayersIcon.setImageResource(0);
            sortPointsIcon.setImageResource(0);

            // Same flip as Points: true means ascending now, so this tap switches to descending
            // and passes true to sortByCredits.
            if (MyTeamFragment.creditsAscending) {
                MyTeamFragment.creditsAscending = false;
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByCredits(true);
            } else {
                MyTeamFragment.creditsAscending = true;
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByCredits(false);
            }
        });

        // The list itself is filled by the sort that applySortState ran above; if tabCount is not
        // 1, 2 or 3 no sort runs and displayedPlayers stays empty.
        return rootView;
    }

    /**
     * Handles a tap on the row at this position in displayedPlayers, deciding whether to pick,
     * drop or refuse the player, then refreshes the shared summary views and the disabled flags of
     * every row.
     */
    @Override
    public void onItemClick(int position) {

        // Below 11 picks a new player may be added, subject to the team and role rules; at 11 only
        // a drop is allowed.
        if (CreateTeamActivity.selectablePlayers.size() < 11) {

            // Team ids are compared with equals, so a player of neither team skips the 7-per-team
            // rule and goes straight to the role checks.
            if (displayedPlayers.get(position).getTeamId().equals(CreateTeamActivity.team1Id)) {

                // The inner if and its else form one statement, so the outer else runs only when
                // team 1 has fewer than 7 picks. At 7 picks an already picked team 1 player can
                // still be dropped; a new one gets the message.
                if (MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)

                    // can select one more from second team
                    if (displayedPlayers.get(position).getMTeamPlayer() > 0)

                        checkCreditsAndSelect(position);

                    else
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity,
                                R.color.orange_1, "You can pick max 7 players from 1 team.");
                else {
                    // validate players count
                    checkRoleLimitsAndSelect(position);
                }

            } else if (displayedPlayers.get(position).getTeamId().equals(CreateTeamActivity.team2Id)) {

                // Same rule for team 2: at 7 picks only a player already in the team passes, and
                // that path ends in a drop.
                if (MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) {

                    // can select one more from second team
                    if (displayedPlayers.get(position).getMTeamPlayer() > 0)

                        checkCreditsAndSelect(position);

                    else
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity,
                                R.color.orange_1, "You can pick max 7 players from 1 team.");

                } else {
                    // validate players count
                    checkRoleLimitsAndSelect(position);
                }

            } else {
                // validate players count
                checkRoleLimitsAndSelect(position);
            }

        } else {

            // 11 players are already selected
            if (displayedPlayers.get(position).getMTeamPlayer() > 0) {

                // Already picked players skip the credit test in checkCreditsAndSelect and reach
                // toggleSelection, so they are dropped.
                checkCreditsAndSelect(position);

            } else {
                // A new player cannot be added once 11 are picked.
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity,
                        R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
            }

        }

        // Badge index 1 is this batsman tab; its number is taken from countBatsmen over
        // matchPlayers.
        MyTeamFragment.teamTabLayout.setBadgeText(1, String.valueOf(
                MyTeamFragment.countBatsmen(CreateTeamActivity.matchPlayers)));


        // These summary views live in MyTeamFragment and are set here after every tap so they
        // match selectablePlayers.
        MyTeamFragment.totalPlayersText.setText(String.valueOf(
                MyTeamFragment.selectedPlayerCount()));
        MyTeamFragment.team1PlayersText.setText(String.valueOf(
                MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.team2PlayersText.setText(String.valueOf(
                MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.creditsLeftText.setText(String.valueOf(
                MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers)));

        // The save button background turns red at 11 or more picks and back to gray below that.
        if (MyTeamFragment.selectedPlayerCount() >= 11) {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);
        } else {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

        // A new slot adapter is built on each tap with the current pick count and a total of 11.
        ArrayList<SlotItem> slotItemList = new ArrayList<>();
        // The adapter is attached before the list is filled; the loop below adds the slots and
        // notifyDataSetChanged then makes them show.
        MyTeamFragment.playerAdapter = new SlotAdapter(slotItemList, requireActivity(),
                MyTeamFragment.selectedPlayerCount(), 11);
        MyTeamFragment.playerCountRecycler.setAdapter(MyTeamFragment.playerAdapter);

        // Add player slots
        for (int i = 1; i <= 11; i++) {
            // One slot per seat, labelled 1 to 11.
            slotItemList.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }

        // Update slots
        MyTeamFragment.playerAdapter.notifyDataSetChanged();



        // Rows are marked again because the tap may have changed team counts, the picked total,
        // credits or the role mix; the items are the same objects held in allPlayers, so the next
        // sort starts from these flags.
        for (int i = 0; i < displayedPlayers.size(); i++) {

            if (!(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                    MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                            MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(MyTeamFragment.selectedPlayerCount() >= 11) &&
                    !(MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) -
                            displayedPlayers.get(i).getRating() < 0)) {

                // selectablePlayers does not change inside this loop, so every row gets the same
                // counts and limit; only the team and rating tests differ from row to row.
                int countWkPlayers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int countBTPlayers = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int countARPlayers = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int countBOPlayers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                // Example: with 1 keeper, no all-rounder and 4 bowlers picked, the all-rounder
                // count becomes 1 and the limit below comes out at 5.
                if (countWkPlayers < 1) {
                    countWkPlayers = 1;
                }

                if (countARPlayers < 1) {
                    countARPlayers = 1;
                }

                if (countBOPlayers < 3) {
                    countBOPlayers = 3;
                }

                // Batsmen that still fit in the 11 for this WK / AR / BO mix
                int countLimit = 6;

                // Example: 2 keepers, 2 all-rounders and 3 bowlers give 11 - 7 = 4 batsman seats;
                // 3 keepers with 1 all-rounder and 4 bowlers give 3.
                if (countWkPlayers == 1) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 6;
                        else if (countBOPlayers == 4) countLimit = 5;
                        else if (countBOPlayers == 5) countLimit = 4;
                        else if (countBOPlayers == 6) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 5) countLimit = 3;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 3) countLimit = 5;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 4) countLimit = 3;
                        else if (countBOPlayers == 3) countLimit = 4;
                    }
                    else if (countARPlayers == 4) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 2) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 5;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 5) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 3) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }


                // With the limit at 5 and 5 batsmen picked, every batsman row that passed the
                // first tests turns disabled here.
                if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) <
                        countLimit) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            } else {
                // Rows failing the team, 11-player or credit test are disabled without looking at
                // roles.
                displayedPlayers.get(i).setPlayerDisable(1);
            }

        }
        // Update list view
        RecyclerView.Adapter adapter = MyTeamBatFragment2.this.adapter;

        // The local name shadows the field; the null check covers the case where no sort has yet
        // created an adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the points screen for the tapped player.
     */
    @Override
    public void openPlayerDetails(SportsItem sportsItem) {
        if (getActivity() != null) {
            // Skipped when getActivity() returns null. The player id, name, picture, match id and series id
            // are passed as extras.
            startActivity(new Intent(requireActivity(), AuctionPlayersPointActivity.class)
                    .putExtra("player_id", sportsItem.getPlayerId())
                    .putExtra("PlayerName", sportsItem.getPlayerName())
                    .putExtra("PlayerImage", sportsItem.getProfilePic())
                    .putExtra("msid", CreateTeamActivity.matchId)
                    .putExtra("seriesID", CreateTeamActivity.seriesId));
        }
    }

    /**
     * Picks or drops the player at row i of displayedPlayers. The adapter is told first, then the
     * matching matchPlayers entry is found by player id and added to or removed from
     * selectablePlayers.
     */
    public final void toggleSelection(int i) {

        // update holder items
        adapter.toggleSelection(i);

        // find item id from original list
        for (int j = 0; j < CreateTeamActivity.matchPlayers.size(); j++) {

            // Both lists must be updated because the displayed item is a copy of the match entry,
            // not the same object.
            if (displayedPlayers.get(i).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(j).getPlayerId())) {

                // contains and remove work on the matchPlayers object, so what decides pick or
                // drop is whether that exact entry is in selectablePlayers.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(j))) {
                    // On a drop, the picked marker and the three flags are cleared on both the
                    // match entry and the displayed copy.
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(0);
                    displayedPlayers.get(i).setMTeamPlayer(0);
                    displayedPlayers.get(i).enabledFlag = false;
                    displayedPlayers.get(i).activeFlag = false;
                    displayedPlayers.get(i).checkedFlag = false;
                    CreateTeamActivity.matchPlayers.get(j).enabledFlag = false;
                    CreateTeamActivity.matchPlayers.get(j).activeFlag = false;
                    CreateTeamActivity.matchPlayers.get(j).checkedFlag = false;
                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(j));
                } else {
                    // On a pick, the marker is set to 1 on both sides before the match entry joins
                    // selectablePlayers; the three flags are left as they are.
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(1);
                    displayedPlayers.get(i).setMTeamPlayer(1);
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                }

            }
        }

    }


    /**
     * Orders allPlayers by the rating returned by getRating, highest first when descending is
     * true. It then refills displayedPlayers, reworks the disabled flags, installs a new adapter
     * and marks the picked rows; it needs onCreateView to have set up recyclerView and allPlayers
     * first.
     */
    public final void sortByCredits(boolean descending) {
        if (descending) {
            // Arguments are swapped to reverse the order: ratings 8, 10, 9 come out 10, 9, 8.
            // Collections.sort is stable, so equal ratings keep their previous relative order.
            Collections.sort(allPlayers, new Comparator() {

                public int compare(Object obj, Object obj2) {
                    SportsItem sportsItem = (SportsItem) obj;
                    SportsItem sportsItem2 = (SportsItem) obj2;

                    int rating = sportsItem.getRating();
                    return Integer.compare(sportsItem2.getRating(), rating);
                }
            });
        } else {
            // Natural order: ratings 8, 10, 9 come out 8, 9, 10.
            Collections.sort(allPlayers, new Comparator() {

                public int compare(Object obj, Object obj2) {
                    SportsItem sportsItem = (SportsItem) obj;
                    SportsItem sportsItem2 = (SportsItem) obj2;

                    return Integer.compare(sportsItem.getRating(), sportsItem2.getRating());
                }
            });
        }

        // displayedPlayers is cleared and refilled, not replaced, so it remains the same list
        // object across sorts.
        displayedPlayers.clear();

        // 0 shows everyone; 1 and 2 keep only that team's players. Any other value leaves the list
        // empty.
        int teamFilter = MyTeamFragment.initialCount;
        if (teamFilter == 0) {
            // Sorting allPlayers first means each filter keeps the sorted order.
            displayedPlayers.addAll(allPlayers);
        } else if (teamFilter == 1) {
            // Filter by team 1
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        } else if (teamFilter == 2) {
            // Filter by team 2
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        }

        // Same availability rule as in onCreateView, run again so the flags on the shared objects
        // reflect the current picks before the new adapter reads them.
        for (int i = 0; i < displayedPlayers.size(); i++) {

            if (!(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                    MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                            MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(MyTeamFragment.selectedPlayerCount() >= 11) &&
                    !(MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) -
                            displayedPlayers.get(i).getRating() < 0)) {

                // Role counts come from the picks across all tabs, not only from the batsmen shown
                // here.
                int countWkPlayers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int countBTPlayers = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int countARPlayers = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int countBOPlayers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                // Minimums of 1 keeper, 1 all-rounder and 3 bowlers are treated as already filled
                // so their seats stay reserved.
                if (countWkPlayers < 1) {
                    countWkPlayers = 1;
                }

                if (countARPlayers < 1) {
                    countARPlayers = 1;
                }

                if (countBOPlayers < 3) {
                    countBOPlayers = 3;
                }

                // Batsmen that still fit in the 11 for this WK / AR / BO mix
                int countLimit = 6;

                // With 1 keeper, 1 all-rounder and 6 bowlers the limit is 11 - 8 = 3.
                if (countWkPlayers == 1) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 6;
                        else if (countBOPlayers == 4) countLimit = 5;
                        else if (countBOPlayers == 5) countLimit = 4;
                        else if (countBOPlayers == 6) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 5) countLimit = 3;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 3) countLimit = 5;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 4) countLimit = 3;
                        else if (countBOPlayers == 3) countLimit = 4;
                    }
                    else if (countARPlayers == 4) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 2) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 5;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 5) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 3) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }

                // A row is enabled (0) only while picked batsmen stay below the limit; reaching it
                // disables every remaining batsman.
                if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) <
                        countLimit) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            } else {
                // Rows failing the team cap, the 11-player cap or the credit test are disabled.
                displayedPlayers.get(i).setPlayerDisable(1);
            }
        }

        // A new adapter replaces the old one on every sort, so any selection state the old one
        // held is gone; the loop below marks the picked rows again on the new one.
        adapter = new PlayerAdapter(requireActivity(), displayedPlayers, CreateTeamActivity.team1Id,
                this);
        recyclerView.setAdapter(adapter);

        // update created team items in displayed list
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {

                // Rows are matched by player id, not by object, since displayed items are copies
                // made in onCreateView, while toggleSelection adds matchPlayers objects to
                // selectablePlayers.
                if (displayedPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }

            }
        }
    }


    /**
     * Same flow as sortByCredits, but ordered by getSeriesPoints as doubles, highest first when
     * descending is true.
     */
    public final void sortByPoints(boolean descending) {

        if (descending) {
            // Swapped arguments give descending order: series points 12.5, 40.0, 7.0 come out
            // 40.0, 12.5, 7.0.
            Collections.sort(allPlayers, new Comparator() {

                public int compare(Object obj, Object obj2) {
                    SportsItem sportsItem = (SportsItem) obj;
                    SportsItem sportsItem2 = (SportsItem) obj2;

                    double seriesPoints = sportsItem.getSeriesPoints();
                    return Double.compare(sportsItem2.getSeriesPoints(), seriesPoints);
                }
            });
        } else {
            // Double.compare orders the values ascending and places NaN after every number.
            Collections.sort(allPlayers, new Comparator() {

                public int compare(Object obj, Object obj2) {
                    SportsItem sportsItem = (SportsItem) obj;
                    SportsItem sportsItem2 = (SportsItem) obj2;

                    return Double.compare(sportsItem.getSeriesPoints(), sportsItem2.getSeriesPoints());
                }
            });
        }

        // Refills the same list object that the adapter built below will display.
        displayedPlayers.clear();

        // The filter is read fresh on every sort, so a new choice in the team dialog takes effect
        // on the next sort call.
        int teamFilter = MyTeamFragment.initialCount;
        if (teamFilter == 0) {
            displayedPlayers.addAll(allPlayers);
        } else if (teamFilter == 1) {
            // Filter by team 1
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        } else if (teamFilter == 2) {
            // Filter by team 2
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        }

        // Flags are reworked after filtering, so only rows that will be shown are updated.
        for (int i = 0; i < displayedPlayers.size(); i++) {

            if (!(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                    MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                            MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(MyTeamFragment.selectedPlayerCount() >= 11) &&
                    !(MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) -
                            displayedPlayers.get(i).getRating() < 0)) {

                // These counts are the same for every row in this loop, since no picks change
                // while it runs.
                int countWkPlayers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int countBTPlayers = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int countARPlayers = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int countBOPlayers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (countWkPlayers < 1) {
                    countWkPlayers = 1;
                }

                if (countARPlayers < 1) {
                    countARPlayers = 1;
                }

                if (countBOPlayers < 3) {
                    countBOPlayers = 3;
                }

                // Batsmen that still fit in the 11 for this WK / AR / BO mix
                int countLimit = 6;

                // Example: 1 keeper, 3 all-rounders and 3 bowlers give 11 - 7 = 4 batsman seats.
                if (countWkPlayers == 1) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 6;
                        else if (countBOPlayers == 4) countLimit = 5;
                        else if (countBOPlayers == 5) countLimit = 4;
                        else if (countBOPlayers == 6) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 5) countLimit = 3;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 3) countLimit = 5;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 4) countLimit = 3;
                        else if (countBOPlayers == 3) countLimit = 4;
                    }
                    else if (countARPlayers == 4) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 2) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 5;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 5) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 3) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }

                // Enabled only while picked batsmen are below the limit.
                if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) <
                        countLimit) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            } else {
                displayedPlayers.get(i).setPlayerDisable(1);
            }
        }

        // The fragment is passed as the click listener so row taps reach onItemClick.
        adapter = new PlayerAdapter(requireActivity(), displayedPlayers, CreateTeamActivity.team1Id, this);
        recyclerView.setAdapter(adapter);

        // update created team items in displayed list
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {

                if (displayedPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }

            }
        }
    }

    /**
     * Orders allPlayers by the selectedBy string read as a number, unlike the other two sorts this
     * takes an ascending flag: true puts the lowest first.
     */
    public final void sortBySelection(boolean ascending) {

        if (ascending) {
            Collections.sort(allPlayers, new Comparator() {

                public int compare(Object obj, Object obj2) {
                    SportsItem sportsItem = (SportsItem) obj;
                    SportsItem sportsItem2 = (SportsItem) obj2;

                    // Every selectedBy value must parse as a double; a non-numeric string makes
                    // Double.parseDouble throw NumberFormatException and the sort stops. Values
                    // "12.5", "3", "40" come out 3, 12.5, 40.
                    return Double.compare(Double.parseDouble(sportsItem.getSelectedBy()), Double.parseDouble(sportsItem2.getSelectedBy()));
                }
            });
        } else {

            Collections.sort(allPlayers, new Comparator() {

                public int compare(Object obj, Object obj2) {
                    SportsItem sportsItem = (SportsItem) obj;
                    SportsItem sportsItem2 = (SportsItem) obj2;

                    // Swapped arguments give descending order: "12.5", "3", "40" come out 40,
                    // 12.5, 3.
                    double parseDouble = Double.parseDouble(sportsItem.getSelectedBy());
                    return Double.compare(Double.parseDouble(sportsItem2.getSelectedBy()), parseDouble);
                }
            });
        }

        // Cleared before refilling so no row from the previous order or filter stays behind.
        displayedPlayers.clear();

        int teamFilter = MyTeamFragment.initialCount;
        if (teamFilter == 0) {
            displayedPlayers.addAll(allPlayers);
        } else if (teamFilter == 1) {
            // Filter by team 1
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        } else if (teamFilter == 2) {
            // Filter by team 2
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        }

        // Availability rule again: team cap of 7, 11-player cap, credits, then batsman seats left
        // for the role mix.
        for (int i = 0; i < displayedPlayers.size(); i++) {

            if (!(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                    MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                            MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) &&
                    !(MyTeamFragment.selectedPlayerCount() >= 11) &&
                    !(MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) -
                            displayedPlayers.get(i).getRating() < 0)) {

                // Role counts over all picks, taken before the minimums are applied.
                int countWkPlayers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int countBTPlayers = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int countARPlayers = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int countBOPlayers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (countWkPlayers < 1) {
                    countWkPlayers = 1;
                }

                if (countARPlayers < 1) {
                    countARPlayers = 1;
                }

                if (countBOPlayers < 3) {
                    countBOPlayers = 3;
                }

                // Batsmen that still fit in the 11 for this WK / AR / BO mix
                int countLimit = 6;

                // Example: 2 keepers, 1 all-rounder and 5 bowlers give 11 - 8 = 3 batsman seats.
                if (countWkPlayers == 1) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 6;
                        else if (countBOPlayers == 4) countLimit = 5;
                        else if (countBOPlayers == 5) countLimit = 4;
                        else if (countBOPlayers == 6) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 5) countLimit = 3;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 3) countLimit = 5;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 4) countLimit = 3;
                        else if (countBOPlayers == 3) countLimit = 4;
                    }
                    else if (countARPlayers == 4) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 2) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 5;
                        else if (countBOPlayers == 4) countLimit = 4;
                        else if (countBOPlayers == 5) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 3) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }
                else if (countWkPlayers == 3) {
                    if (countARPlayers == 1) {
                        if (countBOPlayers == 3) countLimit = 4;
                        else if (countBOPlayers == 4) countLimit = 3;
                    }
                    else if (countARPlayers == 2) {
                        if (countBOPlayers == 3) countLimit = 3;
                    }
                }

                // Below the limit the row can still be picked.
                if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) <
                        countLimit) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            } else {
                displayedPlayers.get(i).setPlayerDisable(1);
            }
        }

        // Every sort ends by installing a new adapter over displayedPlayers.
        adapter = new PlayerAdapter(requireActivity(), displayedPlayers, CreateTeamActivity.team1Id, this);
        recyclerView.setAdapter(adapter);

        // update created team items in displayed list
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {

                // Picked players found here are marked on the new adapter by row index.
                if (displayedPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }

            }
        }
    }

    // Apply current sort state
    public final void applySortState() {
        // Rebuilds the sort from the shared flags without flipping them, unlike the tab listeners,
        // and clears the other two flags and arrows so only the active tab shows a direction.
        switch (MyTeamFragment.tabCount) {
            case 1: // Players / Selected By
                MyTeamFragment.pointsAscending = false;
                MyTeamFragment.creditsAscending = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // True means ascending, so sortBySelection gets true directly.
                if (MyTeamFragment.selectedByAscending) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelection(true);
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelection(false);
                }
                break;

            case 2: // Points
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.creditsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // Points and Credits take a descending flag, so a true pointsAscending passes
                // false, and a false one sorts highest first.
                if (MyTeamFragment.pointsAscending) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }
                break;

            case 3: // Credits
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.pointsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                // A false creditsAscending restores the descending order, matching the downward
                // arrow.
                if (MyTeamFragment.creditsAscending) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
        }

        // Apply team filter icon tint
        switch (MyTeamFragment.initialCount) {
            // Black for all teams, the primary colour when a single team is chosen; other values
            // leave the tint as it was.
            case 0:
                sortTeamIcon.setColorFilter(MyTeamFragment.createTeamActivity.getResources().getColor(R.color.black));
                break;
            case 1:
            case 2:
                sortTeamIcon.setColorFilter(MyTeamFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw));
                break;
        }
    }


    /**
     * Final gate before toggleSelection. An already picked player is toggled, which drops it; for
     * a new one, the batsman limit is worked out from the role mix, and at or above it the first
     * missing minimum is reported instead of picking.
     */
    public final void validateAndSelect(int i) {

        // A marker of 0 or less means the player is not picked yet, so the role checks apply.
        if (displayedPlayers.get(i).getMTeamPlayer() <= 0) {

            int countWkPlayers, countARPlayers, countBOPlayers;

            countWkPlayers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
            MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
            countARPlayers = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
            countBOPlayers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
            // Same clamping as in the availability rule, so the limit here matches the one that
            // set the row's disabled flag.
            if (countWkPlayers < 1) {
                countWkPlayers = 1;
            }
            if (countARPlayers < 1) {
                countARPlayers = 1;
            }
            if (countBOPlayers < 3) {
                countBOPlayers = 3;
            }
            // Batsmen that still fit in the 11 for this WK / AR / BO mix
            int countLimit = 6;
            // Example: no keeper, 1 all-rounder and 4 bowlers clamp to 1, 1 and 4, giving a limit
            // of 5.
            if (countWkPlayers == 1) {
                if (countARPlayers == 1) {
                    if (countBOPlayers == 3) countLimit = 6;
                    else if (countBOPlayers == 4) countLimit = 5;
                    else if (countBOPlayers == 5) countLimit = 4;
                    else if (countBOPlayers == 6) countLimit = 3;
                }
                else if (countARPlayers == 2) {
                    if (countBOPlayers == 5) countLimit = 3;
                    else if (countBOPlayers == 4) countLimit = 4;
                    else if (countBOPlayers == 3) countLimit = 5;
                }
                else if (countARPlayers == 3) {
                    if (countBOPlayers == 4) countLimit = 3;
                    else if (countBOPlayers == 3) countLimit = 4;
                }
                else if (countARPlayers == 4) {
                    if (countBOPlayers == 3) countLimit = 3;
                }
            }
            else if (countWkPlayers == 2) {
                if (countARPlayers == 1) {
                    if (countBOPlayers == 3) countLimit = 5;
                    else if (countBOPlayers == 4) countLimit = 4;
                    else if (countBOPlayers == 5) countLimit = 3;
                }
                else if (countARPlayers == 2) {
                    if (countBOPlayers == 3) countLimit = 4;
                    else if (countBOPlayers == 4) countLimit = 3;
                }
                else if (countARPlayers == 3) {
                    if (countBOPlayers == 3) countLimit = 3;
                }
            }
            else if (countWkPlayers == 3) {
                if (countARPlayers == 1) {
                    if (countBOPlayers == 3) countLimit = 4;
                    else if (countBOPlayers == 4) countLimit = 3;
                }
                else if (countARPlayers == 2) {
                    if (countBOPlayers == 3) countLimit = 3;
                }
            }

            // Continuing the example, with 5 batsmen picked 5 >= 5 holds, and the keeper count of
            // 0 stops the pick with the keeper message.
            if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) >=
                    countLimit) {

                // Minimums are checked in this order, keeper, then bowlers, then all-rounder, and
                // only the first one missing is reported.
                if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) == 0) {
                    ToastUtils.show("Pick min 1 Wicket Keeper",
                            MyTeamFragment.createTeamActivity.getResources().getColor(
                                    R.color.orange_1));
                } else if (MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers) < 3) {
                    ToastUtils.show("Pick min 3 Bowlers",
                            MyTeamFragment.createTeamActivity.getResources().getColor(
                                    R.color.orange_1));
                } else if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) == 0) {
                    ToastUtils.show("Pick min 1 All Rounder",
                            MyTeamFragment.createTeamActivity.getResources().getColor(
                                    R.color.orange_1));
                } else {
                    // All minimums are met, so the pick goes ahead even at the limit.
                    toggleSelection(i);
                }

            } else {
                // Below the limit the batsman is picked with no further role checks.
                toggleSelection(i);
            }

        } else {
            // Already picked, so this toggle drops the player.
            toggleSelection(i);
        }
    }

    // Check available credits before role validation
    public final void checkCreditsAndSelect(int i) {

        // Both conditions must hold to refuse: not enough credits and not yet picked. A picked
        // player skips the credit test so it can always be dropped.
        if (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) -
                displayedPlayers.get(i).getRating() < 0 && // Check if credit for player is available?
                displayedPlayers.get(i).getMTeamPlayer() <= 0) { // Avoid this validation for same player, who has been selected earlier
            // The number shown is 1000 minus sumSelectedValues of the picks; if that sum is 950
            // the message reads "Only 50 Credits left".
            int dif = 1000 - MyTeamFragment.sumSelectedValues(CreateTeamActivity.selectablePlayers);

            String msg = "Only ".concat(String.valueOf(dif)).concat(" Credits left");
            UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity,
                    R.color.orange_1, msg);

        } else {
            // Credits are fine or the player is already picked, so the role-mix check runs next.
            validateAndSelect(i);
        }
    }

    // Check team role count & put other player count restrictions
    public final void checkRoleLimitsAndSelect(int i) {
        {
            // check if already 8 players are selected
            if (CreateTeamActivity.selectablePlayers.size() >= 8) {
                // Below 6 batsmen, a new pick is refused only when the seats left are exactly
                // enough for one missing role. The 8-pick threshold matches the largest shortfall:
                // 3 bowlers need 3 free seats, which is possible only from 8 picks up.
                if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < 6) {

                    // Validation for same player, who has been selected earlier
                    if (displayedPlayers.get(i).getMTeamPlayer() <= 0) {

                        // The keeper test comes first; when it applies, the all-rounder and bowler
                        // tests below are not reached.
                        if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < 1) {

                            // With 10 picks and no keeper, 11 - 10 = 1 equals 1 - 0, so the last
                            // seat is held for a keeper and the batsman is refused.
                            if (11 - CreateTeamActivity.selectablePlayers.size() ==
                                    1 - MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers)) {

                                // Validate WK here
                                ToastUtils.show("Pick min 1 Wicket Keeper",
                                        MyTeamFragment.createTeamActivity.getResources().getColor(
                                                R.color.orange_1));
                                return;
                            }

                        } else if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < 1) {

                            // With 10 picks, a keeper but no all-rounder, the last seat is held
                            // for an all-rounder.
                            if (11 - CreateTeamActivity.selectablePlayers.size() ==
                                    1 - MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers)) {
                                // Validate AR here
                                ToastUtils.show("Pick min 1 All Rounder",
                                        MyTeamFragment.createTeamActivity.getResources().getColor(
                                                R.color.orange_1));
                                return;
                            }

                        } else if (MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers) < 3) {

                            // Example: 9 picks with 1 bowler gives 11 - 9 = 2 equal to 3 - 1, so
                            // both remaining seats go to bowlers.
                            if (11 - CreateTeamActivity.selectablePlayers.size() ==
                                    3 - MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers)) {
                                // Validate BO here
                                ToastUtils.show("Pick min 3 Bowlers",
                                        MyTeamFragment.createTeamActivity.getResources().getColor(
                                                R.color.orange_1));
                                return;
                            }

                        }

                    }
                } else {
                    // Validation for same player, who has been selected earlier
                    if (!(displayedPlayers.get(i).getMTeamPlayer() > 0)) {
                        // From 8 picks with 6 batsmen already, a new batsman is refused; a picked
                        // one falls through and is dropped later.
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity,
                                R.color.orange_1, "You can pick max 6 Batsmen");
                        return;
                    }


                }
            } else {
                // Below 8 picks the only role rule here is the cap of 6 batsmen.
                if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) >= 6) {
                    // Validation for same player, who has been selected earlier
                    if (!(displayedPlayers.get(i).getMTeamPlayer() > 0)) {
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity,
                                R.color.orange_1, "You can pick max 6 Batsmen");
                        return;
                    }
                }

            }

            // validate credits & players count
            checkCreditsAndSelect(i);
        }
    }


}
