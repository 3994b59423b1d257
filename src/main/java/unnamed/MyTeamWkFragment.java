/*
 * Shows the wicket-keepers of a weekly match as a list that can be sorted and filtered by team,
 * and applies the squad rules when a keeper is added to or removed from the shared selection.
 * onCreateView copies every player whose role is "WK" out of WeeklyCreateTeamActivity.matchPlayers
 * into allPlayers and flags each copy. It then calls updateSortIndicators, which sorts allPlayers,
 * filters it by WeeklyTeamSelectionFragment.pageIndex into visiblePlayers and binds a new
 * PlayerListAdapter. A tap on a row goes to onAddRemoveToggled, which runs the team, count and
 * role checks, passes through checkCreditsAndToggle and validateAndToggle, and ends in
 * togglePlayer. togglePlayer changes matchPlayers, selectableItems and teamList together.
 * Selection lists and sort-direction flags are static fields reached through the class names
 * WeeklyCreateTeamActivity and WeeklyTeamSelectionFragment, so they outlive any one instance of
 * this fragment.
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
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyPlayersPointActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements PlayerListAdapter.PlayerActionListener, so every adapter built in the sort methods
 * receives this fragment as its listener, which provides onAddRemoveToggled and onPlayerClicked.
 */
public class MyTeamWkFragment extends Fragment implements PlayerListAdapter.PlayerActionListener {

    /**
     * Replaced by a new adapter on every sort and null until the first sort runs.
     * onAddRemoveToggled checks it for null before refreshing, but togglePlayer calls it directly,
     * so a toggle must only happen after a sort has built it.
     */
    public PlayerListAdapter playerAdapter;
    public RecyclerView recyclerView;
    /**
     * Wicket-keeper copies built in onCreateView. The sort methods reorder this list in place and
     * never filter it, so it keeps every keeper of the match, and the team filter is applied only
     * when visiblePlayers is filled.
     */
    public List<PlayerItem> allPlayers;
    /**
     * sortTeamIcon opens the team filter dialog. The other three show an up or down arrow on the
     * active sort column and are cleared with resource 0 on the inactive ones.
     */
    public ImageView sortPlayersIcon, sortPointsIcon, sortCreditsIcon, sortTeamIcon;
    public LinearLayout sortPlayersButton, sortPointsButton, sortCreditsButton;
    /**
     * The rows the adapter shows. Each sort clears it and refills it in place and never reassigns
     * it, so adapter row positions index straight into this list.
     */
    public List<PlayerItem> visiblePlayers = new ArrayList<>();


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public MyTeamWkFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_my_team_wk, container, false);

        sortPlayersIcon = view.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = view.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = view.findViewById(R.id.imgSortCredits);
        sortTeamIcon = view.findViewById(R.id.imgSortTeamWK);
        sortPlayersButton = view.findViewById(R.id.llSortbyPlayersWK);
        sortPointsButton = view.findViewById(R.id.llSortbyPointsWK);
        sortCreditsButton = view.findViewById(R.id.llSortbyCreditsWK);


        recyclerView = view.findViewById(R.id.recyclerWK);
        // The layout manager and divider are set once here. The sort methods swap adapters but
        // keep this layout and decoration.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        // Rebuilt on every onCreateView, so a recreated view starts again from matchPlayers' order
        // before updateSortIndicators sorts it.
        allPlayers = new ArrayList<>();

        for (int i = 0; i < WeeklyCreateTeamActivity.matchPlayers.size(); i++) {
            // A fresh PlayerItem is made for each match player, so the keepers in allPlayers are
            // separate objects from the entries in matchPlayers and selectableItems. togglePlayer
            // keeps the selected flag of the two copies in step by matching player ids.
            PlayerItem playerItem = new PlayerItem();
            // Only role "WK", in any letter case, is kept, so every row here is a wicket-keeper.
            // The role checks in onAddRemoveToggled rely on this: a pick in this list can never
            // add a bowler, batsman or all-rounder.
            if (WeeklyCreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("WK")) {
                playerItem.setPlayerId(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerId());
                playerItem.setPlayerName(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerName());
                playerItem.setPlayerImage(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerImage());
                playerItem.setRole(WeeklyCreateTeamActivity.matchPlayers.get(i).getRole());
                playerItem.setCredits(WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits());
                playerItem.setRating(WeeklyCreateTeamActivity.matchPlayers.get(i).getRating());
                playerItem.setShortName(WeeklyCreateTeamActivity.matchPlayers.get(i).getShortName());

                playerItem.setCategory(WeeklyCreateTeamActivity.matchPlayers.get(i).getCategory());
                playerItem.setTeamId(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId());
                playerItem.setTeamName(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamName());
                playerItem.setTeamShortName(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamShortName());
                playerItem.setTeamLogo(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamLogo());
                playerItem.setPlayingStatus(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayingStatus());
                playerItem.setSelected(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelected());
                playerItem.setStatus(WeeklyCreateTeamActivity.matchPlayers.get(i).getStatus());
                playerItem.setPoints(WeeklyCreateTeamActivity.matchPlayers.get(i).getPoints());
                playerItem.setSelectedBy(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelectedBy());

                //player selection conditions logic
                if (WeeklyTeamSelectionFragment.countPlayersOfTeam(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam
                        && WeeklyTeamSelectionFragment.selectedPlayerCount() < 11 && (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)
                        - WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits()) >= 0) {

                    // Reaching here means the player's team is under maxPlayersPerTeam, fewer than
                    // 11 are selected, and the player's credits fit within what is left. Example:
                    // 20 credits left and a player costing 25 give -5, so the else branch flags
                    // the player 1 without consulting the keeper table.
                    int countWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                    int countBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                    int countAr = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                    int countBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                    // Clamping raises each count to its role minimum: 3 bowlers, 1 all-rounder and
                    // 3 batsmen. Roles not yet filled are therefore counted as the slots they will
                    // still need.
                    if (countBowl < 3) countBowl = 3;
                    if (countAr < 1) countAr = 1;
                    if (countBat < 3) countBat = 3;

                    // keeperLimit depends on the sum of the clamped counts: a sum of 10 gives 1, a
                    // sum of 9 gives 2, any other sum gives 3. For example, 2 bowlers, 0
                    // all-rounders and 4 batsmen clamp to 3+1+4=8, giving 3. 4 bowlers, 1
                    // all-rounder and 4 batsmen give 9, so 2.
                    int keeperLimit = 0;
                    // For clamped sums from 7 to 10 the result equals the smaller of 3 and 11
                    // minus the sum. That is the room an 11-player side has left for keepers once
                    // the other roles are counted at their current or minimum size. Example: a sum
                    // of 10 leaves 11 - 10 = 1 keeper.
                    if ((countBowl == 6 && countAr == 1 && countBat == 3)
                            || (countBowl == 5 && countAr == 1 && countBat == 4)
                            || (countBowl == 4 && countAr == 1 && countBat == 5)
                            || (countBowl == 3 && countAr == 1 && countBat == 6)
                            || (countBowl == 3 && countAr == 2 && countBat == 5)
                            || (countBowl == 4 && countAr == 2 && countBat == 4)
                            || (countBowl == 5 && countAr == 2 && countBat == 3)
                            || (countBowl == 3 && countAr == 3 && countBat == 4)
                            || (countBowl == 4 && countAr == 3 && countBat == 3)
                            || (countBowl == 3 && countAr == 4 && countBat == 3)) {
                        keeperLimit = 1;
                    } else if ((countBowl == 5 && countAr == 1 && countBat == 3)
                            || (countBowl == 4 && countAr == 1 && countBat == 4)
                            || (countBowl == 3 && countAr == 1 && countBat == 5)
                            || (countBowl == 4 && countAr == 2 && countBat == 3)
                            || (countBowl == 3 && countAr == 2 && countBat == 4)
                            || (countBowl == 3 && countAr == 3 && countBat == 3)) {
                        keeperLimit = 2;
                    } else {
                        keeperLimit = 3;
                    }

                    // The wicket-keepers already selected are compared with keeperLimit to set the
                    // flag. The same table is repeated in onAddRemoveToggled and in all three sort
                    // methods, so any change must be made in all five places.
                    if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < keeperLimit) {
                        // Flag 0 is set only when every gate passes and the keepers already picked
                        // are below keeperLimit; every other path sets 1. The flag is stored on
                        // the allPlayers copy, not on the matchPlayers entry.
                        playerItem.setSelectable(0);
                    } else {
                        playerItem.setSelectable(1);
                    }
                } else {
                    playerItem.setSelectable(1);
                }

                // Every keeper is added whatever its flag, so rows rejected by a gate stay in the
                // list and are told apart only by the flag value 1.
                allPlayers.add(playerItem);
            } //player role condition ends
        } //for ends

        // Must run after allPlayers is filled, because it sorts, fills visiblePlayers and creates
        // playerAdapter. If tabPosition is not 1, 2 or 3, no case runs: visiblePlayers stays empty
        // and playerAdapter stays null until a sort button is tapped.
        updateSortIndicators();


        sortTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 is "All Teams" and the team at teamList index i sits at index i + 1.
                // This matches pageIndex, where 0 means no filter and n means teamList.get(n - 1).
                ArrayList<String> teamsList = new ArrayList<>();
                teamsList.add("All Teams");
                for (int i = 0; i < WeeklyCreateTeamActivity.teamList.size(); i++) {
                    teamsList.add(WeeklyCreateTeamActivity.teamList.get(i).getTeamName());
                }

                showSortByDialog(teamsList);
            }
        });

        sortPlayersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabPosition records the active column so updateSortIndicators can replay it when
                // the view is rebuilt. Each column button resets the other two direction flags and
                // arrows. As a result, coming from another column, the first tap always shows
                // lowest first with the upward arrow.
                WeeklyTeamSelectionFragment.tabPosition = 1;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // saveEnabled true means players are currently shown lowest first by
                // getSelectedBy. Tapping turns it false and sorts highest first with the downward
                // arrow. Tapping again reverses that.
                if (WeeklyTeamSelectionFragment.saveEnabled) {
                    WeeklyTeamSelectionFragment.saveEnabled = false;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayers(false);
                } else {
                    WeeklyTeamSelectionFragment.saveEnabled = true;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayers(true);
                }
            }
        });

        sortPointsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeeklyTeamSelectionFragment.tabPosition = 2;
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // teamsLoaded true means points are shown lowest first. sortByPoints takes a
                // descending flag, so passing true gives highest first, the opposite sense of
                // sortByPlayers' parameter.
                if (WeeklyTeamSelectionFragment.teamsLoaded) {
                    WeeklyTeamSelectionFragment.teamsLoaded = false;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                } else {
                    WeeklyTeamSelectionFragment.teamsLoaded = true;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }
            }
        });


        sortCreditsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeeklyTeamSelectionFragment.tabPosition = 3;
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                // previewShown true means credits are shown lowest first. Tapping switches to
                // sortByCredits(true), highest first, with the downward arrow.
                if (WeeklyTeamSelectionFragment.previewShown) {
                    WeeklyTeamSelectionFragment.previewShown = false;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                } else {
                    WeeklyTeamSelectionFragment.previewShown = true;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }
            }
        });


        return view;
    }

    @Override
    public void onAddRemoveToggled(int position) {
        // With 11 or more chosen, only a deselection goes through. Tapping an unselected keeper
        // just shows the full-team message.
        if (WeeklyCreateTeamActivity.selectableItems.size() >= 11) {
            // Allow toggling ONLY if the player being toggled is selected (being unselected)
            if (visiblePlayers.get(position).getSelected() > 0) {
                checkCreditsAndToggle(position);
            } else {
                // The full-team, credit and per-team messages go through
                // UiHelpers.setWeeklyCreateTeamTextColor. The keeper cap and role-minimum messages
                // use ToastUtils.show instead.
                UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
            }
        } else {
            // Condition: max players from the same team
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(visiblePlayers.get(position).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                // The keeper's team is under maxPlayersPerTeam here. From 8 picks on, the slots
                // left must still cover the role minimums; below 8, only the cap of 3 keepers
                // applies.
                if (WeeklyCreateTeamActivity.selectableItems.size() >= 8) {
                    // A fourth keeper is refused, but a selected keeper can still be removed
                    // through the deselect path.
                    if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) >= 3) {
                        if (visiblePlayers.get(position).getSelected() > 0) {
                            checkCreditsAndToggle(position);
                        } else
                            ToastUtils.show("You can pick max 3 Wicket Keepers", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                    } else if (visiblePlayers.get(position).getSelected() > 0) {
                        checkCreditsAndToggle(position);
                    } else if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < 1) {
                        // Refused when the open slots equal the all-rounders still needed.
                        // Example: 10 picked with no all-rounder gives 11 - 10 = 1 and 1 - 0 = 1,
                        // so this keeper would take the last slot and is blocked. With 9 picked, 2
                        // differs from 1 and the pick goes on. Only the first unmet minimum,
                        // tested in the order all-rounder, bowler, batsman, is checked.
                        if (11 - WeeklyCreateTeamActivity.selectableItems.size() == 1 - WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems))
                            ToastUtils.show("Pick min 1 All Rounder", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                        else checkCreditsAndToggle(position);
                    } else if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 3) {
                        // Same slot test for bowlers. Example: 9 picked with 1 bowler gives 11 - 9
                        // = 2 and 3 - 1 = 2, so the pick is refused; with 8 picked, 3 differs from
                        // 2 and it proceeds.
                        if (11 - WeeklyCreateTeamActivity.selectableItems.size() == 3 - WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems))
                            ToastUtils.show("Pick min 3 Batsmen", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                        else checkCreditsAndToggle(position);
                    } else if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 3) {
                        // Same slot test for batsmen. Example: 10 picked with 2 batsmen gives 1 on
                        // both sides, so the pick is refused.
                        if (11 - WeeklyCreateTeamActivity.selectableItems.size() == 3 - WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems))
                            ToastUtils.show("Pick min 3 Bowlers", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                        else checkCreditsAndToggle(position);
                    } else checkCreditsAndToggle(position);
                } else {
                    if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) >= 3) {
                        if (visiblePlayers.get(position).getSelected() > 0) {
                            checkCreditsAndToggle(position);
                        } else
                            ToastUtils.show("You can pick max 3 Wicket Keepers", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                    } else checkCreditsAndToggle(position);
                }
            } else if (visiblePlayers.get(position).getSelected() > 0) {
                // The team is at its cap, but removing one of its players is still allowed.
                checkCreditsAndToggle(position);
            } else {
                // Example: maxPlayersPerTeam 7 builds "You can pick max 7 players from 1 team."
                String msg = "You can pick max".concat(" ").concat(String.valueOf(WeeklyCreateTeamActivity.maxPlayersPerTeam)).concat(" ").concat("players from 1 team.");
                UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, msg);
            }
        }

        // The refresh below runs after every tap, whether the toggle happened or a message refused
        // it. The badge count is taken over matchPlayers, not selectableItems.
        WeeklyTeamSelectionFragment.tabLayout.setBadgeText(0, String.valueOf(WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.matchPlayers)));
        WeeklyTeamSelectionFragment.selectedPlayersText.setText(String.valueOf(WeeklyTeamSelectionFragment.selectedPlayerCount()));
        WeeklyTeamSelectionFragment.creditsLeftText.setText(String.valueOf(WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)));
        // The save button background is red at 11 or more selected and gray below.
        if (WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11)
            WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);
        else WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);

        ArrayList<SlotItem> slotItems = new ArrayList<>();
        // A new SlotAdapter is built on each tap from the current selected count and a total of
        // 11. The slot list is filled after the adapter is set, and notifyDataSetChanged runs
        // once, when the eleventh label is added.
        WeeklyTeamSelectionFragment.playerCountAdapter = new SlotAdapter(slotItems, requireActivity(), WeeklyTeamSelectionFragment.selectedPlayerCount(), 11);
        WeeklyTeamSelectionFragment.playerCountRecycler.setAdapter(WeeklyTeamSelectionFragment.playerCountAdapter);
        for (int i = 1; i <= 11; i++) {
            // Slot labels run from "1" to "11", built with concatIntString and an empty suffix.
            SlotItem slotItem = new SlotItem(UiHelpers.concatIntString(i, ""));
            slotItems.add(slotItem);
            if (i == 11) {
                WeeklyTeamSelectionFragment.playerCountAdapter.notifyDataSetChanged();
            }
        }

        //To disable/enable players for 11 quota conditions
        for (int i = 0; i < visiblePlayers.size(); i++) {
            //player selection conditions logic
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(visiblePlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam
                    && WeeklyTeamSelectionFragment.selectedPlayerCount() < 11 && (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)
                    - visiblePlayers.get(i).getCredits()) >= 0) {

                // Flags are recomputed for every visible keeper after each tap, because one change
                // shifts the team counts, selected count, credits left and role counts that every
                // gate reads. Keepers hidden by the team filter keep their old flag.
                int countWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int countBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int countAr = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int countBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (countBowl < 3) countBowl = 3;
                if (countAr < 1) countAr = 1;
                if (countBat < 3) countBat = 3;

                int keeperLimit = 0;
                if ((countBowl == 6 && countAr == 1 && countBat == 3)
                        || (countBowl == 5 && countAr == 1 && countBat == 4)
                        || (countBowl == 4 && countAr == 1 && countBat == 5)
                        || (countBowl == 3 && countAr == 1 && countBat == 6)
                        || (countBowl == 3 && countAr == 2 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 4)
                        || (countBowl == 5 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 3 && countBat == 4)
                        || (countBowl == 4 && countAr == 3 && countBat == 3)
                        || (countBowl == 3 && countAr == 4 && countBat == 3)) {
                    keeperLimit = 1;
                } else if ((countBowl == 5 && countAr == 1 && countBat == 3)
                        || (countBowl == 4 && countAr == 1 && countBat == 4)
                        || (countBowl == 3 && countAr == 1 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 2 && countBat == 4)
                        || (countBowl == 3 && countAr == 3 && countBat == 3)) {
                    keeperLimit = 2;
                } else {
                    keeperLimit = 3;
                }

                if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < keeperLimit) {
                    visiblePlayers.get(i).setSelectable(0);
                } else visiblePlayers.get(i).setSelectable(1);
            } else {
                visiblePlayers.get(i).setSelectable(1);
            }
        } //for ends

        //refresh the player list
        if (playerAdapter != null) {
            // Only the existing adapter is notified, with no reorder or new adapter, so the list
            // keeps its current sort after a toggle.
            playerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPlayerClicked(PlayerItem playerItem) {
        // Skipped while the fragment is detached, because requireActivity throws
        // IllegalStateException when there is no activity.
        if (getActivity() != null) {
            // The extras carry the player's id, name and image plus gameweekId and seriesId from
            // WeeklyCreateTeamActivity.
            startActivity(new Intent(requireActivity(), WeeklyPlayersPointActivity.class)
                    .putExtra("player_id", playerItem.getPlayerId())
                    .putExtra("PlayerName", playerItem.getPlayerName())
                    .putExtra("PlayerImage", playerItem.getPlayerImage())
                    .putExtra("GWID", WeeklyCreateTeamActivity.gameweekId)
                    .putExtra("weeklyseriesID", WeeklyCreateTeamActivity.seriesId));
        }
    }

    /**
     * Refuses only an addition that would push credits left below zero. A selected player always
     * passes on to validateAndToggle, so a removal never depends on credits. Example: 8 credits
     * left and a player costing 10 give -2, so the message is shown and nothing changes.
     */
    public final void checkCreditsAndToggle(int position) {
        if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - visiblePlayers.get(position).getCredits()) < 0
                && visiblePlayers.get(position).getSelected() <= 0) {
            // The figure shown is 1000 minus the summed credits of selectableItems, computed
            // through sumCredits rather than creditsLeft.
            UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, "Only ".concat(String.valueOf(1000 - WeeklyTeamSelectionFragment.sumCredits(WeeklyCreateTeamActivity.selectableItems))).concat(" Credits left"));
        } else
            validateAndToggle(position);
    }

    /**
     * A deselection goes straight to togglePlayer. An addition first recomputes keeperLimit from
     * the clamped role counts, using the same table as the flagging loops.
     */
    public final void validateAndToggle(int position) {
        if (visiblePlayers.get(position).getSelected() <= 0) {
            int countWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
            int countBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
            int countAr = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
            int countBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

            if (countBowl < 3) countBowl = 3;
            if (countAr < 1) countAr = 1;
            if (countBat < 3) countBat = 3;

            // The starting value 1 is always overwritten by one of the three branches below.
            int keeperLimit = 1;
            //To restrict WK Bat & All round role condition
            if ((countBowl == 6 && countAr == 1 && countBat == 3)
                    || (countBowl == 5 && countAr == 1 && countBat == 4)
                    || (countBowl == 4 && countAr == 1 && countBat == 5)
                    || (countBowl == 3 && countAr == 1 && countBat == 6)
                    || (countBowl == 3 && countAr == 2 && countBat == 5)
                    || (countBowl == 4 && countAr == 2 && countBat == 4)
                    || (countBowl == 5 && countAr == 2 && countBat == 3)
                    || (countBowl == 3 && countAr == 3 && countBat == 4)
                    || (countBowl == 4 && countAr == 3 && countBat == 3)
                    || (countBowl == 3 && countAr == 4 && countBat == 3)) {
                keeperLimit = 1;
            } else if ((countBowl == 5 && countAr == 1 && countBat == 3)
                    || (countBowl == 4 && countAr == 1 && countBat == 4)
                    || (countBowl == 3 && countAr == 1 && countBat == 5)
                    || (countBowl == 4 && countAr == 2 && countBat == 3)
                    || (countBowl == 3 && countAr == 2 && countBat == 4)
                    || (countBowl == 3 && countAr == 3 && countBat == 3)) {
                keeperLimit = 2;
            } else {
                keeperLimit = 3;
            }

            // Once the selected wicket-keepers reach keeperLimit, one more is accepted only if the
            // bowler, all-rounder and batsman minimums are already met. Below keeperLimit the pick
            // is added with no role check.
            if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) >= keeperLimit) {
                // Example: 3 bowlers, 1 all-rounder and 5 batsmen clamp to a sum of 9, so
                // keeperLimit is 2. With 2 keepers already picked this branch runs, and since
                // every minimum is met, the third keeper is still added.
                if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 3) {
                    ToastUtils.show("Pick min 3 Batsmen", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                } else if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) == 0) {
                    ToastUtils.show("Pick min 1 All Rounder", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                } else if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 3) {
                    ToastUtils.show("Pick min 3 Bowlers", WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                } else
                    togglePlayer(position);
            } else togglePlayer(position);
        } else togglePlayer(position);
    }

    /**
     * toggleSelection is called on playerAdapter before any model change, so playerAdapter must be
     * non-null when this runs.
     */
    public final void togglePlayer(int position) {
        playerAdapter.toggleSelection(position);

        // The matchPlayers entry is found by player id because visiblePlayers holds separate
        // copies. Whether that entry is in selectableItems, tested with List.contains and equals,
        // decides whether this call removes or adds.
        for (int i = 0; i < WeeklyCreateTeamActivity.matchPlayers.size(); i++) {
            if (visiblePlayers.get(position).getPlayerId().equals(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerId())) {
                if (WeeklyCreateTeamActivity.selectableItems.contains(WeeklyCreateTeamActivity.matchPlayers.get(i))) {
                    WeeklyCreateTeamActivity.matchPlayers.get(i).setSelected(0);
                    visiblePlayers.get(position).setSelected(0);

                    // Removing a player also clears captain, vice-captain and power player on both
                    // copies, so no role is left on a player outside the team.
                    visiblePlayers.get(position).captain = false;
                    visiblePlayers.get(position).viceCaptain = false;
                    visiblePlayers.get(position).powerPlayer = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(i).captain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(i).viceCaptain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(i).powerPlayer = false;

                    // Within this class, selectableItems changes only here and in the add branch
                    // below. Both use the matchPlayers object, not the visible copy.
                    WeeklyCreateTeamActivity.selectableItems.remove(WeeklyCreateTeamActivity.matchPlayers.get(i));

                    // Every teamList entry with the player's team id has its selectedCount lowered
                    // by one, mirroring the add branch, which raises it by one.
                    for (int itm = 0; itm < WeeklyCreateTeamActivity.teamList.size(); itm++) {
                        if (WeeklyCreateTeamActivity.teamList.get(itm).getTeamId().equals(visiblePlayers.get(position).getTeamId())) {
                            int cnt = WeeklyCreateTeamActivity.teamList.get(itm).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(itm).setSelectedCount(cnt - 1);
                        }
                    }
                } else {

                    // Adding sets selected to 1 on both copies but leaves the captain,
                    // vice-captain and power player flags as they are.
                    WeeklyCreateTeamActivity.matchPlayers.get(i).setSelected(1);
                    visiblePlayers.get(position).setSelected(1);
                    WeeklyCreateTeamActivity.selectableItems.add(WeeklyCreateTeamActivity.matchPlayers.get(i));
                    for (int itm = 0; itm < WeeklyCreateTeamActivity.teamList.size(); itm++) {
                        if (WeeklyCreateTeamActivity.teamList.get(itm).getTeamId().equals(visiblePlayers.get(position).getTeamId())) {
                            int cnt = WeeklyCreateTeamActivity.teamList.get(itm).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(itm).setSelectedCount(cnt + 1);
                        }
                    }
                } //else ends
            }
        } //outer for ends
    }

    /**
     * Replays the stored direction flag of the active column without flipping it, unlike the
     * button handlers. Rebuilding the view therefore restores the last order and arrow, and the
     * flags of the other two columns are reset.
     */
    public final void updateSortIndicators() {
        switch (WeeklyTeamSelectionFragment.tabPosition) {
            case 1: // Sort by Players
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if (WeeklyTeamSelectionFragment.saveEnabled) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayers(true);
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayers(false);
                }
                break;
            case 2: // Sort by Points
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if (WeeklyTeamSelectionFragment.teamsLoaded) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }
                break;
            case 3: // Sort by Credits
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                if (WeeklyTeamSelectionFragment.previewShown) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
        }

        // The team icon is tinted colorPrimary_cw while a team filter is active (pageIndex above
        // 0) and black for All Teams.
        if (WeeklyTeamSelectionFragment.pageIndex > 0)
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw));
        else
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.black));
    }

    /**
     * Unlike sortByPoints and sortByCredits, whose parameter means highest first, true here means
     * lowest first by getSelectedBy.
     */
    public final void sortByPlayers(boolean ascending) {
        if (ascending) {
            // Collections.sort is stable, so players with equal values keep the order left by the
            // previous sort.
            Collections.sort(allPlayers, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    // getSelectedBy is a string parsed on every comparison. Double.parseDouble
                    // throws NumberFormatException for text that is not a number and
                    // NullPointerException for null, and either one ends the sort.
                    return Double.compare(Double.parseDouble(((PlayerItem) obj1).getSelectedBy()), Double.parseDouble(((PlayerItem) obj2).getSelectedBy()));
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    Double aDouble = Double.parseDouble(((PlayerItem) obj1).getSelectedBy());
                    return Double.compare(Double.parseDouble(((PlayerItem) obj2).getSelectedBy()), aDouble);
                }
            });
        }
        // visiblePlayers is cleared and refilled rather than replaced, so the same list object is
        // handed to every adapter.
        visiblePlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i = 0; i < allPlayers.size(); i++) {
                // pageIndex n selects teamList.get(n - 1), so pageIndex must be 0 or between 1 and
                // teamList.size(). A larger value throws IndexOutOfBoundsException.
                if (allPlayers.get(i).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId()))
                    visiblePlayers.add(allPlayers.get(i));
            }
        } else visiblePlayers.addAll(allPlayers);

        /** Start: Condition Apply To disable/enable players**/
        for (int i = 0; i < visiblePlayers.size(); i++) {
            //player selection conditions logic
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(visiblePlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam
                    && WeeklyTeamSelectionFragment.selectedPlayerCount() < 11 && (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)
                    - visiblePlayers.get(i).getCredits()) >= 0) {

                // Same gates and keeper table as in onCreateView, now applied only to the visible
                // keepers of the selected page.
                int countWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int countBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int countAr = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int countBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (countBowl < 3) countBowl = 3;
                if (countAr < 1) countAr = 1;
                if (countBat < 3) countBat = 3;

                int keeperLimit = 0;
                if ((countBowl == 6 && countAr == 1 && countBat == 3)
                        || (countBowl == 5 && countAr == 1 && countBat == 4)
                        || (countBowl == 4 && countAr == 1 && countBat == 5)
                        || (countBowl == 3 && countAr == 1 && countBat == 6)
                        || (countBowl == 3 && countAr == 2 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 4)
                        || (countBowl == 5 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 3 && countBat == 4)
                        || (countBowl == 4 && countAr == 3 && countBat == 3)
                        || (countBowl == 3 && countAr == 4 && countBat == 3)) {
                    keeperLimit = 1;
                } else if ((countBowl == 5 && countAr == 1 && countBat == 3)
                        || (countBowl == 4 && countAr == 1 && countBat == 4)
                        || (countBowl == 3 && countAr == 1 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 2 && countBat == 4)
                        || (countBowl == 3 && countAr == 3 && countBat == 3)) {
                    keeperLimit = 2;
                } else {
                    keeperLimit = 3;
                }

                if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < keeperLimit) {
                    visiblePlayers.get(i).setSelectable(0);
                } else visiblePlayers.get(i).setSelectable(1);
            } else {
                visiblePlayers.get(i).setSelectable(1);
            }
        } //for ends
        /**End/**/

        playerAdapter = new PlayerListAdapter(requireActivity(), visiblePlayers, this);
        // A new adapter over visiblePlayers, with this fragment as listener, replaces the old one
        // on the RecyclerView.
        recyclerView.setAdapter(playerAdapter);

        // toggleSelection is called on the new adapter once for each pair of a visible keeper and
        // a selectableItems entry with the same player id.
        for (int i = 0; i < visiblePlayers.size(); i++) {
            for (int j = 0; j < WeeklyCreateTeamActivity.selectableItems.size(); j++) {
                if (visiblePlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Passing true sorts the highest points first and false the lowest first.
     */
    public final void sortByPoints(boolean descending) {
        // true puts the highest points first by swapping the operands of Double.compare; false
        // compares them in natural order.
        if (descending) {
            Collections.sort(allPlayers, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    Double doubleObj1 = (((PlayerItem) obj1).getPoints());
                    return Double.compare((((PlayerItem) obj2).getPoints()), doubleObj1);
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    return Double.compare((((PlayerItem) obj1).getPoints()), (((PlayerItem) obj2).getPoints()));
                }
            });
        }
        // The filter, flag and rebind steps below match sortByPlayers step for step, so a change
        // to one needs the same change in the others.
        visiblePlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId()))
                    visiblePlayers.add(allPlayers.get(i));
            }
        } else visiblePlayers.addAll(allPlayers);

        /** Start: Condition Apply To disable/enable players**/
        for (int i = 0; i < visiblePlayers.size(); i++) {
            //player selection conditions logic
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(visiblePlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam
                    && WeeklyTeamSelectionFragment.selectedPlayerCount() < 11 && (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)
                    - visiblePlayers.get(i).getCredits()) >= 0) {

                int countWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int countBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int countAr = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int countBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (countBowl < 3) countBowl = 3;
                if (countAr < 1) countAr = 1;
                if (countBat < 3) countBat = 3;

                int keeperLimit = 0;
                if ((countBowl == 6 && countAr == 1 && countBat == 3)
                        || (countBowl == 5 && countAr == 1 && countBat == 4)
                        || (countBowl == 4 && countAr == 1 && countBat == 5)
                        || (countBowl == 3 && countAr == 1 && countBat == 6)
                        || (countBowl == 3 && countAr == 2 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 4)
                        || (countBowl == 5 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 3 && countBat == 4)
                        || (countBowl == 4 && countAr == 3 && countBat == 3)
                        || (countBowl == 3 && countAr == 4 && countBat == 3)) {
                    keeperLimit = 1;
                } else if ((countBowl == 5 && countAr == 1 && countBat == 3)
                        || (countBowl == 4 && countAr == 1 && countBat == 4)
                        || (countBowl == 3 && countAr == 1 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 2 && countBat == 4)
                        || (countBowl == 3 && countAr == 3 && countBat == 3)) {
                    keeperLimit = 2;
                } else {
                    keeperLimit = 3;
                }

                if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < keeperLimit) {
                    visiblePlayers.get(i).setSelectable(0);
                } else visiblePlayers.get(i).setSelectable(1);
            } else {
                visiblePlayers.get(i).setSelectable(1);
            }
        } //for ends
        /**End/**/

        playerAdapter = new PlayerListAdapter(requireActivity(), visiblePlayers, this);
        recyclerView.setAdapter(playerAdapter);

        for (int i = 0; i < visiblePlayers.size(); i++) {
            for (int j = 0; j < WeeklyCreateTeamActivity.selectableItems.size(); j++) {
                if (visiblePlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * true gives highest credits first. Credits compare as ints through Integer.compare, which
     * avoids the overflow that subtracting two credits could cause.
     */
    public final void sortByCredits(boolean descending) {
        if (descending) {
            Collections.sort(allPlayers, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    Integer integerObj1 = (((PlayerItem) obj1).getCredits());
                    return Integer.compare((((PlayerItem) obj2).getCredits()), integerObj1);
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    return Integer.compare((((PlayerItem) obj1).getCredits()), (((PlayerItem) obj2).getCredits()));
                }
            });
        }


        // As in the other sorts, this list is refilled from the freshly sorted allPlayers for the
        // active team page.
        visiblePlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId()))
                    visiblePlayers.add(allPlayers.get(i));
            }
        } else visiblePlayers.addAll(allPlayers);

        /** Start: Condition Apply To disable/enable players**/
        for (int i = 0; i < visiblePlayers.size(); i++) {
            //player selection conditions logic
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(visiblePlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam
                    && WeeklyTeamSelectionFragment.selectedPlayerCount() < 11 && (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)
                    - visiblePlayers.get(i).getCredits()) >= 0) {

                int countWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int countBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int countAr = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int countBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (countBowl < 3) countBowl = 3;
                if (countAr < 1) countAr = 1;
                if (countBat < 3) countBat = 3;

                int keeperLimit = 0;
                if ((countBowl == 6 && countAr == 1 && countBat == 3)
                        || (countBowl == 5 && countAr == 1 && countBat == 4)
                        || (countBowl == 4 && countAr == 1 && countBat == 5)
                        || (countBowl == 3 && countAr == 1 && countBat == 6)
                        || (countBowl == 3 && countAr == 2 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 4)
                        || (countBowl == 5 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 3 && countBat == 4)
                        || (countBowl == 4 && countAr == 3 && countBat == 3)
                        || (countBowl == 3 && countAr == 4 && countBat == 3)) {
                    keeperLimit = 1;
                } else if ((countBowl == 5 && countAr == 1 && countBat == 3)
                        || (countBowl == 4 && countAr == 1 && countBat == 4)
                        || (countBowl == 3 && countAr == 1 && countBat == 5)
                        || (countBowl == 4 && countAr == 2 && countBat == 3)
                        || (countBowl == 3 && countAr == 2 && countBat == 4)
                        || (countBowl == 3 && countAr == 3 && countBat == 3)) {
                    keeperLimit = 2;
                } else {
                    keeperLimit = 3;
                }

                if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < keeperLimit) {
                    visiblePlayers.get(i).setSelectable(0);
                } else {
                    visiblePlayers.get(i).setSelectable(1);
                }
            } //outer if condition ends

            else visiblePlayers.get(i).setSelectable(1);

        } //for ends
        /**End/**/

        playerAdapter = new PlayerListAdapter(requireActivity(), visiblePlayers, this);
        recyclerView.setAdapter(playerAdapter);

        for (int i = 0; i < visiblePlayers.size(); i++) {
            for (int j = 0; j < WeeklyCreateTeamActivity.selectableItems.size(); j++) {
                if (visiblePlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Shows the team names as a single-choice dialog with the current pageIndex checked. A choice
     * is passed to TeamSelectListener, which is constructed with this fragment.
     */
    private void showSortByDialog(ArrayList<String> teamsList) {
        // Skipped when detached, because both the builder and the list adapter need
        // requireActivity.
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            // dialog title
            builder.setTitle("Choose a team");

            ArrayAdapter<String> dialogAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_single_choice, teamsList);

            // pageIndex maps directly to a dialog row because "All Teams" is row 0 and each team
            // follows at its teamList index plus one.
            int checkedItem = WeeklyTeamSelectionFragment.pageIndex;
            TeamSelectListener listener = new TeamSelectListener(this);
            // single-choice list: adapter, click listener, checked item, single-choice flag
            builder.setSingleChoiceItems(dialogAdapter, checkedItem, listener);

            builder.create().show();
        }
    }


} //class ends
