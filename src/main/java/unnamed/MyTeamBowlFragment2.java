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
import java.util.List;

/**
 * Implements PlayerListAdapter.PlayerActionListener, so every adapter it creates reports row taps
 * back here: onPlayerClicked for the profile and onAddRemoveToggled for selection. Apart from its
 * two lists and its views, the state it works on is in static fields of WeeklyCreateTeamActivity
 * and WeeklyTeamSelectionFragment, which it reads and writes directly.
 */
public class MyTeamBowlFragment2 extends Fragment implements PlayerListAdapter.PlayerActionListener {

    /**
     * setImageResource(0) clears an arrow. A click or restoreSortState sets one of the three sort
     * arrows and clears the other two. sortTeamIcon opens the team chooser and is tinted by
     * whether a single team is chosen.
     */
    public ImageView sortPointsIcon, sortCreditsIcon, sortPlayersIcon, sortTeamIcon;
    /**
     * Each of these tap targets flips its own direction flag and resets the other two flags, so
     * only one sort is recorded at a time.
     */
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;
    /**
     * Receives a new adapter on every sort; the layout manager and the divider are set once in
     * onCreateView.
     */
    public RecyclerView recyclerView;
    /**
     * Holds the copied "BL" players, built once per onCreateView. Each sort method sorts it in
     * place and then filters it into displayedPlayers.
     */
    public List<PlayerItem> allPlayers;
    /**
     * Holds a subset of allPlayers with the same instances, in the current sort order. Positions
     * handed back by the adapter index this list, so it must not be refilled between a tap and its
     * handling.
     */
    public List<PlayerItem> displayedPlayers = new ArrayList<>();
    /**
     * Stays null until the first sort runs. onAddRemoveToggled checks for null, but togglePlayer
     * needs it to be set.
     */
    public PlayerListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because a Fragment's view is attached by the
        // FragmentManager after onCreateView returns.
        View view = inflater.inflate(R.layout.cw_fragment_my_team_bowl, container, false);
        // The icons must be bound before restoreSortState runs, because it sets their images and
        // colour filter.
        sortPlayersIcon = view.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = view.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = view.findViewById(R.id.imgSortCredits);
        sortTeamIcon = view.findViewById(R.id.imgSortTeamBOWL);

        sortPlayersLayout = view.findViewById(R.id.llSortbyPlayersBL);
        sortPointsLayout = view.findViewById(R.id.llSortbyPointsBL);
        sortCreditsLayout = view.findViewById(R.id.llSortbyCreditsBL);

        // Gets its layout manager and divider here but no adapter. The first adapter comes from
        // whichever sort restoreSortState runs.
        recyclerView = view.findViewById(R.id.recyclerBOWL);
        // Lets RecyclerView skip measuring itself again when only item contents change.
        recyclerView.setHasFixedSize(true);
        // Uses a vertical LinearLayoutManager, so rows appear top to bottom in displayedPlayers
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a line between rows, using the list's own context for the divider drawable.
        final RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        // Only players whose role equals "BL", ignoring case, are copied, each into a new
        // PlayerItem, so this list never shares instances with matchPlayers. A null role throws
        // here.
        allPlayers = new ArrayList<>();
        // Reads the static matchPlayers each time the view is built, so a rebuilt view picks up
        // selectedCount and the other fields as they are at that moment.
        for (int i = 0; i < WeeklyCreateTeamActivity.matchPlayers.size(); i++) {
            PlayerItem model = new PlayerItem();
            if (WeeklyCreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("BL")) {
                // Seventeen fields are copied one at a time; captain, viceCaptain and powerPlayer
                // are not among them. A field that must appear in this list has to be added to
                // this block.
                model.setPlayerId(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerId());
                model.setPlayerName(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerName());
                model.setPlayerImage(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerImage());
                model.setRole(WeeklyCreateTeamActivity.matchPlayers.get(i).getRole());
                model.setCredits(WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits());
                model.setRating(WeeklyCreateTeamActivity.matchPlayers.get(i).getRating());
                model.setMatchId(WeeklyCreateTeamActivity.matchPlayers.get(i).getMatchId());
                model.setSeriesId(WeeklyCreateTeamActivity.matchPlayers.get(i).getSeriesId());
                model.setTeamId(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId());
                model.setTeamName(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamName());
                model.setRank(WeeklyCreateTeamActivity.matchPlayers.get(i).getRank());
                model.setNationality(WeeklyCreateTeamActivity.matchPlayers.get(i).getNationality());
                model.setPlayingStatus(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayingStatus());
                // selectedCount is copied so that a player picked before this view existed shows
                // as picked. From then on, togglePlayer keeps this copy and the matchPlayers entry
                // in step.
                model.setSelectedCount(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelectedCount());
                model.setAverage(WeeklyCreateTeamActivity.matchPlayers.get(i).getAverage());
                model.setPoints(WeeklyCreateTeamActivity.matchPlayers.get(i).getPoints());
                model.setSelectedPercent(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelectedPercent());

                // The first selectedState comes from four gates tested in order, and any failure
                // sets it to 1: the player's team is under maxPlayersPerTeam, fewer than 11
                // players are selected, the player's credits fit into creditsLeft, and
                // countBatsmen is below the limit worked out below. The same chain appears in
                // onAddRemoveToggled and in each of the three sort methods, so a rule change must
                // be made in all five places.
                if (WeeklyTeamSelectionFragment.countPlayersOfTeam(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                    if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {
                        // Example: with creditsLeft at 85, a player costing 90 gives -5 and is
                        // marked 1 even if every other gate passes. A cost of exactly 85 gives 0
                        // and passes.
                        if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits()) >= 0) {
                            // The counts are taken over selectableItems rather than allPlayers, so
                            // they describe the team being built.
                            int availableWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                            int availableBowlers = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                            int availableAR = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                            int availableBatsmen = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                            // Each count is raised to its minimum (1, 3, 1), so the table treats a
                            // role still short of its minimum as if those slots were already
                            // taken. For example, an empty selection becomes (1, 3, 1).
                            if (availableWK < 1) availableWK = 1;
                            if (availableBowlers < 3) availableBowlers = 3;
                            if (availableAR < 1) availableAR = 1;

                            // Every row of the table gives 11 minus the three adjusted counts; for
                            // example (2, 4, 1) gives 11 - 7 = 4. Combinations that are not listed
                            // keep this default of 6, such as (1, 6, 2) or any with 4 or more from
                            // countWicketKeepers.
                            int batsmanLimit = 6;
                            // All 19 rows test different triples, so no two can match the same
                            // counts and their order does not change the result.
                            if (availableWK == 1 && availableBowlers == 6 && availableAR == 1) batsmanLimit = 3; //WK BL AR + 6 BAT
                            else if (availableWK == 1 && availableBowlers == 5 && availableAR == 1)
                                batsmanLimit = 4;  //WK BL AR + 5 BAT
                            else if (availableWK == 1 && availableBowlers == 4 && availableAR == 1)
                                batsmanLimit = 5;  //WK BL AR + 4 BAT
                            else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 1))
                                batsmanLimit = 6; //WK BL AR + 3 BAT
                            else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 2))
                                batsmanLimit = 5; //WK BL + 2 AR + 3 BAT
                            else if ((availableWK == 1 && availableBowlers == 4 && availableAR == 2))
                                batsmanLimit = 4; //WK BL + 2 AR + 4 BAT
                            else if ((availableWK == 1 && availableBowlers == 5 && availableAR == 2))
                                batsmanLimit = 3; //WK BL + 2 AR + 5 BAT
                            else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 3))
                                batsmanLimit = 4; //WK BL + 3 AR + 3 BAT
                            else if (availableWK == 1 && availableBowlers == 4 && availableAR == 3)
                                batsmanLimit = 3; //WK BL + 3 AR + 4 BAT
                            else if (availableWK == 1 && availableBowlers == 3 && availableAR == 4)
                                batsmanLimit = 3; //WK BL + 4 AR + 3 BAT
                            else if ((availableWK == 2 && availableBowlers == 5 && availableAR == 1))
                                batsmanLimit = 3; //2 WK BL + AR + 5 BAT
                            else if (availableWK == 2 && availableBowlers == 4 && availableAR == 1)
                                batsmanLimit = 4; //2 WK BL + AR + 4 BAT
                            else if (availableWK == 2 && availableBowlers == 3 && availableAR == 1)
                                batsmanLimit = 5; //2 WK BL + AR + 3 BAT
                            else if ((availableWK == 2 && availableBowlers == 4 && availableAR == 2))
                                batsmanLimit = 3; //2 WK BL 2 AR + 4 BAT
                            else if (availableWK == 2 && availableBowlers == 3 && availableAR == 2)
                                batsmanLimit = 4; //2 WK BL 2 AR + 3 BAT
                            else if (availableWK == 2 && availableBowlers == 3 && availableAR == 3)
                                batsmanLimit = 3; //2 WK BL 3 AR + 3 BAT
                            else if (availableWK == 3 && availableBowlers == 4 && availableAR == 1)
                                batsmanLimit = 3; //3 WK BL + AR + 4 BAT
                            else if (availableWK == 3 && availableBowlers == 3 && availableAR == 1)
                                batsmanLimit = 4; //3 WK BL + AR + 3 BAT
                            else if ((availableWK == 3 && availableBowlers == 3 && availableAR == 2))
                                batsmanLimit = 3; //3 WK BL 2 AR + 3 BAT

                            // Example: an empty selection gives (1, 3, 1) and a limit of 6, and
                            // countBatsmen 0 < 6 gives state 0. Counts (1, 5, 1) give a limit of
                            // 4, so countBatsmen 4 fails the test and gives state 1.
                            if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < batsmanLimit) {
                                model.setSelectedState(0);
                            } else {
                               model.setSelectedState(1);
                            }
                        } else {
                           model.setSelectedState(1);
                        }
                    } else {
                       model.setSelectedState(1);
                    }
                } else {
                   model.setSelectedState(1);
                }
                // Only entries that pass the role check reach this add, in matchPlayers order.
                // restoreSortState reorders them straight after.
                allPlayers.add(model);
            }
        }

        // Must run after allPlayers is built and the views are bound, because it sorts, sets icons
        // and creates the first adapter. When tabPosition is not 1, 2 or 3, no sort runs and no
        // adapter is attached here.
        restoreSortState();
        // The dialog lists "All Teams" first and then teamList in order, so a list index equals
        // pageIndex. Index 0 means every team and index k means teamList.get(k - 1), which is the
        // mapping the sort methods use when filtering.
        sortTeamIcon.setOnClickListener(view1 -> {
            List<String> listItems = new ArrayList<>();
            listItems.add("All Teams");
            // The teamList order must stay the same between showing this list and filtering,
            // because pageIndex is kept as a position in it.
            for (int j = 0; j < WeeklyCreateTeamActivity.teamList.size(); j++) {
                listItems.add(WeeklyCreateTeamActivity.teamList.get(j).getTeamName());
            }

            // getContext() returns null once the fragment is detached; the tap is then ignored
            // instead of building a dialog.
            if (getContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // pageIndex marks the current team as checked. The choice itself goes to a
                // TeamChooserListener, which is given this fragment.
                builder
                        .setTitle("Choose a team")
                        .setSingleChoiceItems(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, listItems),
                                WeeklyTeamSelectionFragment.pageIndex, new TeamChooserListener(this))
                        .create().show();
            }
        });

        // Percentage sort: saveEnabled true means ascending order is showing, so a tap on an
        // ascending list switches to descending and a tap on a descending list switches to
        // ascending. tabPosition 1 lets restoreSortState apply this sort again when the view is
        // rebuilt.
        sortPlayersLayout.setOnClickListener(view1 -> {
            WeeklyTeamSelectionFragment.tabPosition = 1;
            WeeklyTeamSelectionFragment.teamsLoaded = false;
            WeeklyTeamSelectionFragment.previewShown = false;
            // Resource id 0 removes the arrow from the two headers that are no longer active.
            sortPointsIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);

            if (WeeklyTeamSelectionFragment.saveEnabled) {
                WeeklyTeamSelectionFragment.saveEnabled = false;
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByPercentage(false);
            } else {
                WeeklyTeamSelectionFragment.saveEnabled = true;
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByPercentage(true);
            }
        });

        // Points sort: teamsLoaded true means ascending order is showing. sortByPoints takes a
        // descending flag, so the argument is the opposite of the new flag value; when teamsLoaded
        // turns true, false is passed and the list goes ascending.
        sortPointsLayout.setOnClickListener(view1 -> {
            WeeklyTeamSelectionFragment.tabPosition = 2;
            WeeklyTeamSelectionFragment.saveEnabled = false;
            WeeklyTeamSelectionFragment.previewShown = false;
            sortPlayersIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);

            if (WeeklyTeamSelectionFragment.teamsLoaded) {
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByPoints(true);
            } else {
                WeeklyTeamSelectionFragment.teamsLoaded = true;
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByPoints(false);
            }
        });

        // Credits follow the same pattern, with previewShown as the ascending flag and tabPosition
        // 3. Like sortByPoints, sortByCredits takes a descending flag.
        sortCreditsLayout.setOnClickListener(view1 -> {
            WeeklyTeamSelectionFragment.tabPosition = 3;
            WeeklyTeamSelectionFragment.saveEnabled = false;
            WeeklyTeamSelectionFragment.teamsLoaded = false;
            sortPlayersIcon.setImageResource(0);
            sortPointsIcon.setImageResource(0);

            if (WeeklyTeamSelectionFragment.previewShown) {
                WeeklyTeamSelectionFragment.previewShown = false;
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByCredits(true);
            } else {
                WeeklyTeamSelectionFragment.previewShown = true;
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByCredits(false);
            }
        });

        return view;
    }

    // handle player list item clicked -> open profile
    @Override
    public void onPlayerClicked(PlayerItem player) {
        // Does nothing when detached. Otherwise it starts WeeklyPlayersPointActivity with the
        // player's id, name and image as extras.
        if (getContext() != null) {
            Intent mIntent = new Intent(getContext(), WeeklyPlayersPointActivity.class);
            mIntent.putExtra("player_id", player.getPlayerId());
            mIntent.putExtra("PlayerName", player.getPlayerName());
            mIntent.putExtra("PlayerImage", player.getPlayerImage());
            // gameweekId and seriesId come from the shared activity statics, not from the player,
            // so every profile opened from this list carries the same pair.
            mIntent.putExtra("GWID", WeeklyCreateTeamActivity.gameweekId);
            mIntent.putExtra("weeklyseriesID", WeeklyCreateTeamActivity.seriesId);
            startActivity(mIntent);
        }
    }

    // handle player list item clicked -> get added or removed
    @Override
    public void onAddRemoveToggled(int position) {
        // With 11 or more in selectableItems, only a selected player (selectedCount > 0) is passed
        // on, which leads to its removal. Any other tap shows the full-team message instead.
        if (WeeklyCreateTeamActivity.selectableItems.size() >= 11) { // 11 já pickad
            if (displayedPlayers.get(position).getSelectedCount() > 0)
                tryAddPlayer(position);
            else
                UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
        } else {
            // Team cap: once a player's team has maxPlayersPerTeam picked, its other players can
            // only be removed. The else branch builds a message that names the cap.
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(position).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                // Below 8 picks, only the countBatsmen ceiling of 6 applies. A selected player
                // always passes so that it can be removed.
                if (WeeklyCreateTeamActivity.selectableItems.size() < 8) { // Utvaldir kappar <8
                    if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 6 || displayedPlayers.get(position).getSelectedCount() > 0)
                        tryAddPlayer(position);
                    else {
                        // Reads resources through the static createTeamActivity, so that field
                        // must be set before any tap reaches this point.
                        int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                        ToastUtils.show("You can pick max 6 Bowlers", textColor);
                    }
                }
                // Utvaldir kappar >=8
                else {
                    // From 8 picks on, the free slots must leave room for the role minimums. They
                    // are checked in the order countWicketKeepers, countAllRounders, then
                    // countBowlers, and only the first role still at zero or short is tested.
                    if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 6) {
                        if (displayedPlayers.get(position).getSelectedCount() > 0)
                            tryAddPlayer(position);
                        else {
                            // Example: 10 selected and countWicketKeepers 0 give 11 - 10 = 1 free
                            // slot against 1 - 0 = 1 still needed, so the toast shows. With 9
                            // selected, 2 does not equal 1 and the tap goes on to tryAddPlayer.
                            if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < 1) {
                                if ((11 - WeeklyCreateTeamActivity.selectableItems.size()) == (1 - WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems))) {
                                    int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                                    ToastUtils.show("Pick min 1 Wicket Keeper", textColor);
                                } else {
                                    tryAddPlayer(position);
                                }
                            } else if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < 1) {
                                // Uses the same slot arithmetic for all rounders, and is reached
                                // only when at least one wicket keeper is already selected.
                                if ((11 - WeeklyCreateTeamActivity.selectableItems.size()) == (1 - WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems))) {
                                    int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                                    ToastUtils.show("Pick min 1 All Rounder", textColor);
                                } else {
                                    tryAddPlayer(position);
                                }
                            } else {
                                // Both parts must hold to block the tap. Example: 9 selected with
                                // countBowlers 1 gives 2 == 3 - 1 and blocks, while 8 selected
                                // gives 3, which does not equal 2, and goes through.
                                if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 3 && ((11 - WeeklyCreateTeamActivity.selectableItems.size()) == (3 - WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems)))) {
                                    int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                                    ToastUtils.show("Pick min 3 Batsmen", textColor);
                                } else {
                                    tryAddPlayer(position);
                                }
                            }
                        }
                    } else {
                        // Once countBatsmen has reached 6, only removals get through this branch.
                        if (displayedPlayers.get(position).getSelectedCount() > 0) {
                            tryAddPlayer(position);
                        } else {
                            int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show("You can pick max 6 Bowlers", textColor);
                        }
                    }
                }
            } else {
                // A team at its cap can still lose a player, so removals go on to tryAddPlayer.
                if (displayedPlayers.get(position).getSelectedCount() > 0) {
                    tryAddPlayer(position);
                } else {
                    // The cap is read from maxPlayersPerTeam each time; a cap of 7, for example,
                    // yields "You can pick max 7 players from 1 team."
                    String msg = "You can pick max" + " " + WeeklyCreateTeamActivity.maxPlayersPerTeam + " " + "players from 1 team.";
                    UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, msg);
                }
            }
        }
        // These refreshes run after every tap, whether or not the selection changed. The badge at
        // tab index 3 counts over the whole matchPlayers list, not over selectableItems.
        WeeklyTeamSelectionFragment.tabLayout.setBadgeText(3, String.valueOf(WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.matchPlayers)));
        WeeklyTeamSelectionFragment.selectedPlayersText.setText(String.valueOf(WeeklyTeamSelectionFragment.selectedPlayerCount()));
        // creditsLeft is evaluated after the toggle, so a removal raises the shown figure at once.
        WeeklyTeamSelectionFragment.creditsLeftText.setText(String.valueOf(WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)));

        // The save button turns red at 11 or more selected players and gray below that.
        if (WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
            WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);
        } else {
            WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

        // A new SlotAdapter and list are built on each tap and attached to playerCountRecycler.
        // The adapter is passed selectedPlayerCount and 11, and the eleven SlotItems are added to
        // the list only after that.
        ArrayList<SlotItem> slotItemList = new ArrayList<>();
        WeeklyTeamSelectionFragment.playerCountAdapter = new SlotAdapter(slotItemList, getContext(), WeeklyTeamSelectionFragment.selectedPlayerCount(), 11);
        WeeklyTeamSelectionFragment.playerCountRecycler.setAdapter(WeeklyTeamSelectionFragment.playerCountAdapter);

        //bottom slot making
        for (int i = 1; i <= 11; i++) {
            slotItemList.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        // Needed because the slot items were added after the adapter was created and attached.
        WeeklyTeamSelectionFragment.playerCountAdapter.notifyDataSetChanged();

        // Recomputes selectedState for the displayed rows through the same four gates, because the
        // tap may have changed the counts, credits or team totals every row depends on. allPlayers
        // entries outside the team filter are not touched here; they are updated when a later sort
        // displays them.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {
                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i).getCredits()) >= 0) {
                        int availableWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int availableBowlers = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int availableAR = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int availableBatsmen = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (availableWK < 1) availableWK = 1;
                        if (availableBowlers < 3) availableBowlers = 3;
                        if (availableAR < 1) availableAR = 1;

                        int batsmanLimit = 6;
                        if (availableWK == 1 && availableBowlers == 6 && availableAR == 1) batsmanLimit = 3; //WK BL AR + 6 BAT
                        else if (availableWK == 1 && availableBowlers == 5 && availableAR == 1)
                            batsmanLimit = 4;  //WK BL AR + 5 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 5;  //WK BL AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 1))
                            batsmanLimit = 6; //WK BL AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 5; //WK BL + 2 AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 4; //WK BL + 2 AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 5 && availableAR == 2))
                            batsmanLimit = 3; //WK BL + 2 AR + 5 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 3))
                            batsmanLimit = 4; //WK BL + 3 AR + 3 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 3)
                            batsmanLimit = 3; //WK BL + 3 AR + 4 BAT
                        else if (availableWK == 1 && availableBowlers == 3 && availableAR == 4)
                            batsmanLimit = 3; //WK BL + 4 AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 5 && availableAR == 1))
                            batsmanLimit = 3; //2 WK BL + AR + 5 BAT
                        else if (availableWK == 2 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 4; //2 WK BL + AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 5; //2 WK BL + AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 3; //2 WK BL 2 AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 2)
                            batsmanLimit = 4; //2 WK BL 2 AR + 3 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 3)
                            batsmanLimit = 3; //2 WK BL 3 AR + 3 BAT
                        else if (availableWK == 3 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 3; //3 WK BL + AR + 4 BAT
                        else if (availableWK == 3 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 4; //3 WK BL + AR + 3 BAT
                        else if ((availableWK == 3 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 3; //3 WK BL 2 AR + 3 BAT

                        if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < batsmanLimit) {
                            displayedPlayers.get(i).setSelectedState(0);
                        } else {
                            displayedPlayers.get(i).setSelectedState(1);
                        }
                    } else {
                        displayedPlayers.get(i).setSelectedState(1);
                    }
                } else {
                    displayedPlayers.get(i).setSelectedState(1);
                }
            } else {
                displayedPlayers.get(i).setSelectedState(1);
            }
        }
        // adapter is null if no sort has run yet, and then only the data is updated.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    // Selects or deselects the player at the given list position
    public final void togglePlayer(int position) {
        // Notifies before changing the data. RecyclerView rebinds on its next layout pass, which
        // comes after this method returns, so the row still shows the new state. position must
        // index displayedPlayers and adapter must not be null.
        adapter.notifyItemChanged(position); // Notify UI

        // Update master data list
        for (int i = 0; i < WeeklyCreateTeamActivity.matchPlayers.size(); i++) {
            // Matches the copy in displayedPlayers to its matchPlayers entry by playerId; if no id
            // matches, nothing changes beyond the notify. The loop does not break, so every
            // matchPlayers entry with that id is toggled.
            if (displayedPlayers.get(position).getPlayerId().equals(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerId())) {

                // Check if currently selected to do toggle
                if (WeeklyCreateTeamActivity.selectableItems.contains(WeeklyCreateTeamActivity.matchPlayers.get(i))) { // Um er að deselecta
                    // This method adds the matchPlayers entry itself to selectableItems, so
                    // contains and remove look for that entry and not the copy. Both objects are
                    // then updated by hand because they are separate instances.
                    WeeklyCreateTeamActivity.matchPlayers.get(i).setSelectedCount(0);
                    displayedPlayers.get(position).setSelectedCount(0);
                    // Deselecting clears the captain, vice captain and power player flags on both the
                    // copy and the matchPlayers entry, so a removed player keeps none of them.
                    displayedPlayers.get(position).captain = false;
                    displayedPlayers.get(position).viceCaptain = false;
                    displayedPlayers.get(position).powerPlayer = false;

                    // Also update the masterlist to reset captain states
                    WeeklyCreateTeamActivity.matchPlayers.get(i).captain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(i).viceCaptain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(i).powerPlayer = false;

                    // Remove player from selected player list
                    WeeklyCreateTeamActivity.selectableItems.remove(WeeklyCreateTeamActivity.matchPlayers.get(i));

                    // Update the team's player counter
                    for (int k = 0; k < WeeklyCreateTeamActivity.teamList.size(); k++) {
                        // Every teamList entry whose teamId equals the player's is lowered by one,
                        // so teamList keeps a running selectedCount per team that moves with each
                        // removal and addition.
                        if (WeeklyCreateTeamActivity.teamList.get(k).getTeamId().equals(displayedPlayers.get(position).getTeamId())) {
                            int count = WeeklyCreateTeamActivity.teamList.get(k).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(k).setSelectedCount(count - 1);
                        }
                    }
                } else { // Um að selecta
                    // Selecting sets selectedCount to 1 on both the entry and the copy, appends
                    // the entry to selectableItems and raises the team's counter. It mirrors the
                    // removal path step for step, except that the captain flags are left as they
                    // are.
                    WeeklyCreateTeamActivity.matchPlayers.get(i).setSelectedCount(1);
                    displayedPlayers.get(position).setSelectedCount(1);
                    WeeklyCreateTeamActivity.selectableItems.add(WeeklyCreateTeamActivity.matchPlayers.get(i));
                    // Update the team's player counter
                    for (int k = 0; k < WeeklyCreateTeamActivity.teamList.size(); k++) {
                        if (WeeklyCreateTeamActivity.teamList.get(k).getTeamId().equals(displayedPlayers.get(position).getTeamId())) {
                            int count = WeeklyCreateTeamActivity.teamList.get(k).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(k).setSelectedCount(count + 1);
                        }
                    }
                }
            }
        }
    }

    // Checks the minimum team composition before selecting a player
    public final void checkSelectionRules(int position) {
        // Only additions (selectedCount 0 or less) are checked here; a selected player goes
        // straight to togglePlayer for removal. The limit table is the same one the gates use
        // elsewhere.
        if (displayedPlayers.get(position).getSelectedCount() <= 0) { // Um að selecta
            int availableWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
            int availableBowlers = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
            int availableAR = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
            int availableBatsmen = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

            // Example: countWicketKeepers 0, countBowlers 2 and countAllRounders 0 become (1, 3,
            // 1), which gives the default limit of 6.
            if (availableWK < 1) availableWK = 1;
            if (availableBowlers < 3) availableBowlers = 3;
            if (availableAR < 1) availableAR = 1;

            int batsmanLimit = 6;
            if (availableWK == 1 && availableBowlers == 6 && availableAR == 1) batsmanLimit = 3; //WK BL AR + 6 BAT
            else if (availableWK == 1 && availableBowlers == 5 && availableAR == 1)
                batsmanLimit = 4;  //WK BL AR + 5 BAT
            else if (availableWK == 1 && availableBowlers == 4 && availableAR == 1)
                batsmanLimit = 5;  //WK BL AR + 4 BAT
            else if (availableWK == 1 && availableBowlers == 3 && availableAR == 1)
                batsmanLimit = 6; //WK BL AR + 3 BAT
            else if (availableWK == 1 && availableBowlers == 3 && availableAR == 2)
                batsmanLimit = 5; //WK BL + 2 AR + 3 BAT
            else if ((availableWK == 1 && availableBowlers == 4 && availableAR == 2))
                batsmanLimit = 4; //WK BL + 2 AR + 4 BAT
            else if ((availableWK == 1 && availableBowlers == 5 && availableAR == 2))
                batsmanLimit = 3; //WK BL + 2 AR + 5 BAT
            else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 3))
                batsmanLimit = 4; //WK BL + 3 AR + 3 BAT
            else if (availableWK == 1 && availableBowlers == 4 && availableAR == 3)
                batsmanLimit = 3; //WK BL + 3 AR + 4 BAT
            else if (availableWK == 1 && availableBowlers == 3 && availableAR == 4)
                batsmanLimit = 3; //WK BL + 4 AR + 3 BAT
            else if ((availableWK == 2 && availableBowlers == 5 && availableAR == 1))
                batsmanLimit = 3; //2 WK BL + AR + 5 BAT
            else if (availableWK == 2 && availableBowlers == 4 && availableAR == 1)
                batsmanLimit = 4; //2 WK BL + AR + 4 BAT
            else if (availableWK == 2 && availableBowlers == 3 && availableAR == 1)
                batsmanLimit = 5; //2 WK BL + AR + 3 BAT
            else if ((availableWK == 2 && availableBowlers == 4 && availableAR == 2))
                batsmanLimit = 3; //2 WK BL 2 AR + 4 BAT
            else if (availableWK == 2 && availableBowlers == 3 && availableAR == 2)
                batsmanLimit = 4; //2 WK BL 2 AR + 3 BAT
            else if (availableWK == 2 && availableBowlers == 3 && availableAR == 3)
                batsmanLimit = 3; //2 WK BL 3 AR + 3 BAT
            else if (availableWK == 3 && availableBowlers == 4 && availableAR == 1)
                batsmanLimit = 3; //3 WK BL + AR + 4 BAT
            else if (availableWK == 3 && availableBowlers == 3 && availableAR == 1)
                batsmanLimit = 4; //3 WK BL + AR + 3 BAT
            else if ((availableWK == 3 && availableBowlers == 3 && availableAR == 2))
                batsmanLimit = 3; //3 WK BL 2 AR + 3 BAT

            // At or above the limit, the minimums are checked in the order wicket keeper,
            // countBowlers of 3, all rounder, and only the first one missing is reported. Example:
            // counts (1, 4, 1) give a limit of 5, so with countBatsmen 5 every minimum already
            // holds and the player is toggled.
            if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) >= batsmanLimit) {
                if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) == 0) {
                    int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 1 Wicket Keeper", textColor);
                } else if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 3) {
                    int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 3 Batsmen", textColor);
                } else if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < 1) {
                    int textColor = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    ToastUtils.show("Pick min 1 All Rounder", textColor);
                } else {
                    // All conditions satisfied
                    togglePlayer(position);
                }
            } else {
                // Below the threshold, no composition check needed
                togglePlayer(position);
            }
        } else {
            // Already selected, just toggle it off
            togglePlayer(position);
        }
    }

    // Checks the remaining credits before the selection rules
    public final void tryAddPlayer(int position) {
        // Blocks only additions that cost more than creditsLeft; removals always go on to
        // checkSelectionRules. A cost exactly equal to what is left gives 0 and is allowed.
        if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(position).getCredits()) < 0 && displayedPlayers.get(position).getSelectedCount() <= 0) {
            // The figure shown is 1000 minus sumCredits; for example, sumCredits 940 gives "Only
            // 60 Credits left".
            String msg = "Only " + (1000 - WeeklyTeamSelectionFragment.sumCredits(WeeklyCreateTeamActivity.selectableItems)) + " Credits left";
            UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, msg);
        } else {
            // Passed the initial credit check, now check rules
            checkSelectionRules(position);
        }
    }

    // Sort using percentage
    public final void sortByPercentage(boolean ascending) {
        // selectedPercent is a String that is parsed on every comparison. A value
        // Double.parseDouble cannot read throws, and so does a null, so every listed player needs
        // a numeric percent. Collections.sort is stable, so ties keep the order the previous sort
        // left.
        if (ascending) {
            Collections.sort(allPlayers, (playerModel, t1) -> {
                Double percentageOne = Double.parseDouble(playerModel.getSelectedPercent());
                Double percentageTwo = Double.parseDouble(t1.getSelectedPercent());
                return percentageOne.compareTo(percentageTwo);
            });
        } else {
            Collections.sort(allPlayers, (playerModel, t1) -> {
                Double percentageOne = Double.parseDouble(playerModel.getSelectedPercent());
                Double percentageTwo = Double.parseDouble(t1.getSelectedPercent());
                return percentageTwo.compareTo(percentageOne);
            });
        }

        // displayedPlayers is cleared and refilled from the sorted allPlayers with the same
        // instances, so a state change made through one list shows in the other.
        displayedPlayers.clear();
        // pageIndex 0 shows every team, and pageIndex k keeps players whose teamId equals
        // teamList.get(k - 1); pageIndex 2, for example, keeps the second team's players. A
        // pageIndex larger than teamList.size() throws here.
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId())) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        } else {
            displayedPlayers.addAll(allPlayers);
        }

        // Runs the same four gates again, because a filter change can bring in rows whose state
        // was last set under other counts.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {
                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i).getCredits()) >= 0) {
                        int availableWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int availableBowlers = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int availableAR = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int availableBatsmen = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (availableWK < 1) availableWK = 1;
                        if (availableBowlers < 3) availableBowlers = 3;
                        if (availableAR < 1) availableAR = 1;

                        // Uses the same adjusted-count table and default of 6 as onCreateView.
                        int batsmanLimit = 6;
                        if (availableWK == 1 && availableBowlers == 6 && availableAR == 1) batsmanLimit = 3; //WK BL AR + 6 BAT
                        else if (availableWK == 1 && availableBowlers == 5 && availableAR == 1)
                            batsmanLimit = 4;  //WK BL AR + 5 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 5;  //WK BL AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 1))
                            batsmanLimit = 6; //WK BL AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 5; //WK BL + 2 AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 4; //WK BL + 2 AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 5 && availableAR == 2))
                            batsmanLimit = 3; //WK BL + 2 AR + 5 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 3))
                            batsmanLimit = 4; //WK BL + 3 AR + 3 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 3)
                            batsmanLimit = 3; //WK BL + 3 AR + 4 BAT
                        else if (availableWK == 1 && availableBowlers == 3 && availableAR == 4)
                            batsmanLimit = 3; //WK BL + 4 AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 5 && availableAR == 1))
                            batsmanLimit = 3; //2 WK BL + AR + 5 BAT
                        else if (availableWK == 2 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 4; //2 WK BL + AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 5; //2 WK BL + AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 3; //2 WK BL 2 AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 2)
                            batsmanLimit = 4; //2 WK BL 2 AR + 3 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 3)
                            batsmanLimit = 3; //2 WK BL 3 AR + 3 BAT
                        else if (availableWK == 3 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 3; //3 WK BL + AR + 4 BAT
                        else if (availableWK == 3 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 4; //3 WK BL + AR + 3 BAT
                        else if ((availableWK == 3 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 3; //3 WK BL 2 AR + 3 BAT

                        if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < batsmanLimit) {
                            displayedPlayers.get(i).setSelectedState(0);
                        } else {
                            displayedPlayers.get(i).setSelectedState(1);
                        }
                    } else {
                        displayedPlayers.get(i).setSelectedState(1);
                    }
                } else {
                    displayedPlayers.get(i).setSelectedState(1);
                }
            } else {
                displayedPlayers.get(i).setSelectedState(1);
            }
        }
        // rebuild the adapter and mark the selected players
        adapter = new PlayerListAdapter(getContext(), displayedPlayers, this);
        // A new adapter is attached on every sort, so the RecyclerView binds every row from
        // scratch against the new order.
        recyclerView.setAdapter(adapter);
        // Each row whose playerId appears in selectableItems then gets notifyItemChanged. The
        // nested loop costs rows times selected entries, and a row is notified once for each
        // matching entry.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < WeeklyCreateTeamActivity.selectableItems.size(); j++) {
                if (displayedPlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(j).getPlayerId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    // Sort using total points
    public final void sortByPoints(boolean descending) {
        // descending true puts the highest points first. Points are compared as Double, and ties
        // keep their previous order because Collections.sort is stable.
        if (descending) {
            Collections.sort(allPlayers, (playerModel, t1) -> {
                Double pointsOne = playerModel.getPoints();
                Double pointsTwo = t1.getPoints();
                return pointsTwo.compareTo(pointsOne);
            });
        } else {
            Collections.sort(allPlayers, (playerModel, t1) -> {
                Double pointsOne = playerModel.getPoints();
                Double pointsTwo = t1.getPoints();
                return pointsOne.compareTo(pointsTwo);
            });
        }

        // The filtering, gates and adapter rebuild below match sortByPercentage step for step;
        // only the comparator differs.
        displayedPlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId())) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        } else {
            displayedPlayers.addAll(allPlayers);
        }

        // selectedState is recomputed because the filter may have brought in rows that the last
        // tap did not update.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {
                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i).getCredits()) >= 0) {
                        int availableWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int availableBowlers = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int availableAR = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int availableBatsmen = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (availableWK < 1) availableWK = 1;
                        if (availableBowlers < 3) availableBowlers = 3;
                        if (availableAR < 1) availableAR = 1;

                        int batsmanLimit = 6;
                        if (availableWK == 1 && availableBowlers == 6 && availableAR == 1) batsmanLimit = 3; //WK BL AR + 6 BAT
                        else if (availableWK == 1 && availableBowlers == 5 && availableAR == 1)
                            batsmanLimit = 4;  //WK BL AR + 5 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 5;  //WK BL AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 1))
                            batsmanLimit = 6; //WK BL AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 5; //WK BL + 2 AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 4; //WK BL + 2 AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 5 && availableAR == 2))
                            batsmanLimit = 3; //WK BL + 2 AR + 5 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 3))
                            batsmanLimit = 4; //WK BL + 3 AR + 3 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 3)
                            batsmanLimit = 3; //WK BL + 3 AR + 4 BAT
                        else if (availableWK == 1 && availableBowlers == 3 && availableAR == 4)
                            batsmanLimit = 3; //WK BL + 4 AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 5 && availableAR == 1))
                            batsmanLimit = 3; //2 WK BL + AR + 5 BAT
                        else if (availableWK == 2 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 4; //2 WK BL + AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 5; //2 WK BL + AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 3; //2 WK BL 2 AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 2)
                            batsmanLimit = 4; //2 WK BL 2 AR + 3 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 3)
                            batsmanLimit = 3; //2 WK BL 3 AR + 3 BAT
                        else if (availableWK == 3 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 3; //3 WK BL + AR + 4 BAT
                        else if (availableWK == 3 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 4; //3 WK BL + AR + 3 BAT
                        else if ((availableWK == 3 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 3; //3 WK BL 2 AR + 3 BAT

                        if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < batsmanLimit) {
                            displayedPlayers.get(i).setSelectedState(0);
                        } else {
                            displayedPlayers.get(i).setSelectedState(1);
                        }
                    } else {
                        displayedPlayers.get(i).setSelectedState(1);
                    }
                } else {
                    displayedPlayers.get(i).setSelectedState(1);
                }
            } else {
                displayedPlayers.get(i).setSelectedState(1);
            }
        }

        // rebuild the adapter and mark the selected players
        adapter = new PlayerListAdapter(getContext(), displayedPlayers, this);
        // This is the same rebuild as in sortByPercentage: a fresh adapter over displayedPlayers,
        // then a notify for each selected row.
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < WeeklyCreateTeamActivity.selectableItems.size(); j++) {
                if (displayedPlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(j).getPlayerId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    // Sort using credits
    public final void sortByCredits(boolean descending) {
        // Credits are compared as Integer, and descending true puts the most expensive player
        // first. The rest of the method repeats sortByPercentage after its comparator.
        if (descending) {
            Collections.sort(allPlayers, (playerModel, t1) -> {
                Integer creditsOne = playerModel.getCredits();
                Integer creditsTwo = t1.getCredits();
                return creditsTwo.compareTo(creditsOne);
            });
        } else {
            Collections.sort(allPlayers, (playerModel, t1) -> {
                Integer creditsOne = playerModel.getCredits();
                Integer creditsTwo = t1.getCredits();
                return creditsOne.compareTo(creditsTwo);
            });
        }

        // pageIndex is read when the sort runs, so a new team choice shows only when a sort method
        // is next called.
        displayedPlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId())) {
                    displayedPlayers.add(allPlayers.get(i));
                }
            }
        } else {
            displayedPlayers.addAll(allPlayers);
        }

        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {
                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i).getCredits()) >= 0) {
                        int availableWK = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int availableBowlers = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int availableAR = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int availableBatsmen = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (availableWK < 1) availableWK = 1;
                        if (availableBowlers < 3) availableBowlers = 3;
                        if (availableAR < 1) availableAR = 1;

                        int batsmanLimit = 6;
                        if (availableWK == 1 && availableBowlers == 6 && availableAR == 1) batsmanLimit = 3; //WK BL AR + 6 BAT
                        else if (availableWK == 1 && availableBowlers == 5 && availableAR == 1)
                            batsmanLimit = 4;  //WK BL AR + 5 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 5;  //WK BL AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 1))
                            batsmanLimit = 6; //WK BL AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 5; //WK BL + 2 AR + 3 BAT
                        else if ((availableWK == 1 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 4; //WK BL + 2 AR + 4 BAT
                        else if ((availableWK == 1 && availableBowlers == 5 && availableAR == 2))
                            batsmanLimit = 3; //WK BL + 2 AR + 5 BAT
                        else if ((availableWK == 1 && availableBowlers == 3 && availableAR == 3))
                            batsmanLimit = 4; //WK BL + 3 AR + 3 BAT
                        else if (availableWK == 1 && availableBowlers == 4 && availableAR == 3)
                            batsmanLimit = 3; //WK BL + 3 AR + 4 BAT
                        else if (availableWK == 1 && availableBowlers == 3 && availableAR == 4)
                            batsmanLimit = 3; //WK BL + 4 AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 5 && availableAR == 1))
                            batsmanLimit = 3; //2 WK BL + AR + 5 BAT
                        else if (availableWK == 2 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 4; //2 WK BL + AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 5; //2 WK BL + AR + 3 BAT
                        else if ((availableWK == 2 && availableBowlers == 4 && availableAR == 2))
                            batsmanLimit = 3; //2 WK BL 2 AR + 4 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 2)
                            batsmanLimit = 4; //2 WK BL 2 AR + 3 BAT
                        else if (availableWK == 2 && availableBowlers == 3 && availableAR == 3)
                            batsmanLimit = 3; //2 WK BL 3 AR + 3 BAT
                        else if (availableWK == 3 && availableBowlers == 4 && availableAR == 1)
                            batsmanLimit = 3; //3 WK BL + AR + 4 BAT
                        else if (availableWK == 3 && availableBowlers == 3 && availableAR == 1)
                            batsmanLimit = 4; //3 WK BL + AR + 3 BAT
                        else if ((availableWK == 3 && availableBowlers == 3 && availableAR == 2))
                            batsmanLimit = 3; //3 WK BL 2 AR + 3 BAT

                        if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < batsmanLimit) {
                            displayedPlayers.get(i).setSelectedState(0);
                        } else {
                            displayedPlayers.get(i).setSelectedState(1);
                        }
                    } else {
                        displayedPlayers.get(i).setSelectedState(1);
                    }
                } else {
                    displayedPlayers.get(i).setSelectedState(1);
                }
            } else {
                displayedPlayers.get(i).setSelectedState(1);
            }
        }
        // rebuild the adapter and mark the selected players
        adapter = new PlayerListAdapter(getContext(), displayedPlayers, this);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < WeeklyCreateTeamActivity.selectableItems.size(); j++) {
                if (displayedPlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(j).getPlayerId())) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    // Restore the sort state from a global fragment state variable
    public final void restoreSortState() {
        // Applies the sort named by tabPosition again with its stored direction flag, without
        // flipping the flag as a click would. Example: tabPosition 2 with teamsLoaded true sets
        // the upward arrow and calls sortByPoints(false) for ascending order. The other two flags
        // are reset so that only one sort stays recorded.
        switch (WeeklyTeamSelectionFragment.tabPosition) {
            case 1:
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // saveEnabled true restores ascending order, which is what the flag means after a
                // click.
                if (WeeklyTeamSelectionFragment.saveEnabled) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPercentage(true);
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPercentage(false);
                }
                break;
            case 2:
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // teamsLoaded true restores ascending order, so the descending argument is false.
                if (WeeklyTeamSelectionFragment.teamsLoaded) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }
                break;
            case 3:
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                // previewShown true restores ascending order, so the descending argument is false.
                if (WeeklyTeamSelectionFragment.previewShown) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
        }
        // Runs whatever tabPosition is: the team icon is tinted colorPrimary_cw while one team is
        // chosen and black when all teams are shown.
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw));
        } else {
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.black));
        }
    }

}
