/*
 * Builds and drives the all-rounder list of the weekly team builder: onCreateView copies every
 * match player whose role is "AL" into allPlayers, marks each copy enabled or disabled, and then
 * calls restoreSortState to sort it and bind it to the RecyclerView. Three sort headers and a
 * team-filter dialog rebuild filteredPlayers from allPlayers and recompute the disabled flags
 * against the shared selection in WeeklyCreateTeamActivity.selectableItems. An add or remove tap
 * goes through onAddRemoveToggled, then trySelect for credits, then validateAndSelect for role
 * minimums, and ends in toggleSelection. toggleSelection updates the adapter, matchPlayers,
 * selectableItems and the per-team selected counts. The sort direction and the team filter live in
 * static fields of WeeklyTeamSelectionFragment, so restoreSortState can reapply them whenever the
 * view is created again.
 */
package unnamed;

import android.content.DialogInterface;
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
 * Shows the all-rounders for the weekly team builder. It keeps no selection state of its own: it
 * reads and writes the static lists in WeeklyCreateTeamActivity and the flags in
 * WeeklyTeamSelectionFragment. Every change made here is therefore visible to the other screens that share
 * those statics.
 */
public class MyTeamAllFragment extends Fragment implements PlayerListAdapter.PlayerActionListener {

    /**
     * Only filteredPlayers gets a list at declaration, so allPlayers stays null until onCreateView
     * assigns it. filteredPlayers keeps the same list object for the fragment's life: every sort
     * and the team dialog clear it and refill it from allPlayers.
     */
    public List<PlayerItem> allPlayers, filteredPlayers = new ArrayList<>();
    /**
     * A vertical list with dividers; a new adapter is set on it by each of the three sort methods.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced by each sort method, so it stays null until one of them has run. Code that calls it
     * directly, such as toggleSelection, needs a sort to have happened first.
     */
    public PlayerListAdapter playerAdapter;
    /**
     * Tapping these headers sorts by selected-by percentage, by points or by credits. Each later
     * tap on the same header flips the direction held in a WeeklyTeamSelectionFragment flag.
     */
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;
    /**
     * The first three show an up or down arrow on the active sort and no image on the others.
     * sortTeamIcon opens the team filter and is tinted colorPrimary_cw while one team is chosen,
     * black for all teams.
     */
    public ImageView sortPlayersIcon, sortPointsIcon, sortCreditsIcon, sortTeamIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container itself.
        View rootView = inflater.inflate(R.layout.cw_fragment_my_team_all, container, false);

        sortPlayersIcon = rootView.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = rootView.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = rootView.findViewById(R.id.imgSortCredits);
        sortTeamIcon = rootView.findViewById(R.id.imgSortTeamALL);

        sortPlayersLayout = rootView.findViewById(R.id.llSortbyPlayersALL);
        sortPointsLayout = rootView.findViewById(R.id.llSortbyPointsALL);
        sortCreditsLayout = rootView.findViewById(R.id.llSortbyCreditsALL);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerALL);
        // Tells RecyclerView that content changes never resize the RecyclerView itself, so it can
        // skip some layout work when the adapter is notified.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecorator);

        // A fresh list on each view creation. Each all-rounder of matchPlayers is copied field by
        // field into a new PlayerItem, so the setDisabled calls below change only the copies.
        // Selection changes are written back to matchPlayers by toggleSelection.
        allPlayers = new ArrayList<>();
        for (int i = 0; i < WeeklyCreateTeamActivity.matchPlayers.size(); i++) {
            PlayerItem item = new PlayerItem();
            // equalsIgnoreCase means "al" or "Al" also match. If getPlayerRole returned null, this
            // call would throw NullPointerException and view creation would fail.
            if (WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerRole().equalsIgnoreCase("AL")) {
                item.setPlayerId(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerId());
                item.setPlayerName(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerName());
                item.setPlayerImage(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerImage());
                item.setPlayerRole(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerRole());
                item.setCredits(WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits());
                item.setRating(WeeklyCreateTeamActivity.matchPlayers.get(i).getRating());
                item.setShortName(WeeklyCreateTeamActivity.matchPlayers.get(i).getShortName());
                item.setCountry(WeeklyCreateTeamActivity.matchPlayers.get(i).getCountry());
                item.setTeamId(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId());
                item.setTeamName(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamName());
                item.setSeriesPoints(WeeklyCreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
                item.setTeamImage(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamImage());
                item.setPlayingStatus(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayingStatus());
                // The copy starts with the selected value of its matchPlayers entry. After that
                // the two are kept in step by toggleSelection, which sets both.
                item.setSelected(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelected());
                item.setDescription(WeeklyCreateTeamActivity.matchPlayers.get(i).getDescription());
                item.setPoints(WeeklyCreateTeamActivity.matchPlayers.get(i).getPoints());
                item.setSelectedBy(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelectedBy());

                // A row is disabled at once if its team already has maxPlayersPerTeam picks, if 11
                // players are already selected, or if its credits exceed what creditsLeft reports.
                // For example, with 60 credits left, a player costing 85 gives 60 - 85 = -25, so
                // the row is disabled.
                if (WeeklyTeamSelectionFragment.countPlayersOfTeam(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam ||
                        WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11 || WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits()) < 0) {
                    item.setDisabled(1);
                } else {
                    // The role lookup only runs when none of those three limits blocks the row.
                    // Counts below these minimums are raised to them before the table is read, so
                    // an empty selection is looked up as one keeper, three bowlers and three
                    // batsmen.
                    int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

                    // The counts come from selectableItems, the shared selection, and not from the
                    // rows of this list.
                    int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                    int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                    int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                    int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                    if (wCount < minKeepers) {
                        wCount = 1;
                    }
                    if (bowCount < minBowlers) {
                        bowCount = 3;
                    }
                    if (batCount < minBatsmen) {
                        batCount = 3;
                    }

                    // All-rounder cap for the current keeper, bowler and batsman counts
                    int allRounderLimit = 1;
                    // Every listed combination sets the limit to 11 minus wCount + bowCount +
                    // batCount. Here 1 + 6 + 3 = 10 leaves 1, and further down 1 + 3 + 5 = 9
                    // leaves 2 and 1 + 3 + 4 = 8 leaves 3.
                    if (wCount == 1 && bowCount == 6 && batCount == 3) {
                        allRounderLimit = 1;
                    } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                        allRounderLimit = 1;
                    } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                        allRounderLimit = 1;
                    } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                        allRounderLimit = 1;

                    } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                        allRounderLimit = 2;
                    } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                        allRounderLimit = 2;
                    } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                        allRounderLimit = 2;

                    } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                        allRounderLimit = 3;
                    } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                        allRounderLimit = 3;

                    } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                        // With nothing selected yet, the clamps give (1, 3, 3), 11 - 7 = 4, and up
                        // to four all-rounders stay enabled.
                        allRounderLimit = 4;

                        // WK = 2

                    } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                        allRounderLimit = 1;
                    } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                        allRounderLimit = 1;
                    } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                        allRounderLimit = 1;

                    } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                        allRounderLimit = 2;
                    } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                        allRounderLimit = 2;

                    } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                        allRounderLimit = 3;

                        // WK = 3

                    } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                        allRounderLimit = 1;
                    } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                        allRounderLimit = 1;

                    } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                        allRounderLimit = 2;

                    } else {

                        // Any combination not listed above lands here and gets 4. Examples are a
                        // wCount of 4, or counts whose sum reaches 11 such as (1, 6, 4).
                        allRounderLimit = 4;

                    }
                    // A row is enabled only while the number of selected all-rounders is below the
                    // limit. With clamped counts (1, 5, 3) the limit is 2: one all-rounder
                    // selected keeps rows enabled, two disables them.
                    if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < allRounderLimit) {
                        item.setDisabled(0);
                    } else {
                        item.setDisabled(1);
                    }
                }
                // Only all-rounders reach the list. A PlayerItem is still created for every other
                // player on each pass, but it is simply dropped.
                allPlayers.add(item);
            }
        }

        // Must run after the views above are found. It sets the sort icons, and through a sort
        // method it creates playerAdapter and sets it on recyclerView.
        restoreSortState();

        sortTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry at index 0 means all teams, and entry i stands for teamList.get(i -
                // 1). The dialog index and pageIndex share this numbering.
                final List<String> teams = new ArrayList<>();
                teams.add("All Teams");
                for (int z = 0; z < WeeklyCreateTeamActivity.teamList.size(); z++) {
                    teams.add(WeeklyCreateTeamActivity.teamList.get(z).getTeamName());
                }
                if (getActivity() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("Choose a team");
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_list_item_single_choice, teams);
                    // Pre-checks the dialog row for the filter currently stored in pageIndex, so
                    // reopening the dialog shows the active choice.
                    int checkedItem = WeeklyTeamSelectionFragment.pageIndex;
                    DialogInterface.OnClickListener teamListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int which) {
                            // The dialog closes on the first tap, so one tap both chooses a team
                            // and applies it.
                            dialog.dismiss();
                            // Choosing a team resets all three sort-direction flags and blanks the
                            // arrows below. The list is not sorted again here, so it keeps
                            // whatever order allPlayers had from the last sort.
                            WeeklyTeamSelectionFragment.teamsLoaded = false;
                            WeeklyTeamSelectionFragment.saveEnabled = false;
                            WeeklyTeamSelectionFragment.previewShown = false;
                            WeeklyTeamSelectionFragment.pageIndex = which;

                            sortPlayersIcon.setImageResource(0);
                            sortPointsIcon.setImageResource(0);
                            sortCreditsIcon.setImageResource(0);

                            // A positive index means one team is chosen. Zero takes the else
                            // branch, which shows every all-rounder.
                            if (WeeklyTeamSelectionFragment.pageIndex > 0) {
                                WeeklyTeamSelectionFragment.pageIndex = which;
                                sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw));
                                filteredPlayers.clear();
                                for (int j = 0; j < allPlayers.size(); j++) {
                                    // Players are matched to the team by teamId equality. For
                                    // example, which = 2 compares against teamList.get(1), the
                                    // second team in the list.
                                    if (allPlayers.get(j).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(which - 1).getTeamId())) {
                                        filteredPlayers.add(allPlayers.get(j));
                                    }
                                }
                                // Flags are recomputed for the filtered rows only, using the same
                                // rules as in onCreateView. Here the credit test sits in its own
                                // branch, with the same outcome.
                                for (int k = 0; k < filteredPlayers.size(); k++) {
                                    if (WeeklyTeamSelectionFragment.countPlayersOfTeam(filteredPlayers.get(k).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam ||
                                            WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
                                        filteredPlayers.get(k).setDisabled(1);
                                    } else if (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (filteredPlayers.get(k).getCredits()) < 0) {
                                        filteredPlayers.get(k).setDisabled(1);

                                    } else {
                                        int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

                                        // Only the limits above decide whether this part is
                                        // reached. The role counts are re-read for every row even
                                        // though the selection does not change inside this loop.
                                        int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                                        int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                                        int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                                        int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                                        if (wCount < minKeepers) {
                                            wCount = 1;
                                        }
                                        if (bowCount < minBowlers) {
                                            bowCount = 3;
                                        }
                                        if (batCount < minBatsmen) {
                                            batCount = 3;
                                        }

                                        // All-rounder cap for the current keeper, bowler and batsman counts
                                        int allRounderLimit = 1;
                                        // For example, two keepers, four bowlers and three batsmen
                                        // selected match (2, 4, 3) in the WK = 2 group, giving 11
                                        // - 9 = 2.
                                        if (wCount == 1 && bowCount == 6 && batCount == 3) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                                            allRounderLimit = 1;

                                        } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                                            allRounderLimit = 2;
                                        } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                                            allRounderLimit = 2;
                                        } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                                            allRounderLimit = 2;

                                        } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                                            allRounderLimit = 3;
                                        } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                                            allRounderLimit = 3;

                                        } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                                            allRounderLimit = 4;

                                            // WK = 2

                                        } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                                            allRounderLimit = 1;

                                        } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                                            allRounderLimit = 2;
                                        } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                                            allRounderLimit = 2;


                                        } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                                            allRounderLimit = 3;

                                            // WK = 3

                                        } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                                            allRounderLimit = 1;

                                        } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                                            allRounderLimit = 2;

                                        } else {

                                            allRounderLimit = 4;

                                        }

                                        // The comparison uses the current selected all-rounder
                                        // count, so every filtered row gets the same answer once
                                        // the three limits above have passed.
                                        if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < allRounderLimit) {
                                            filteredPlayers.get(k).setDisabled(0);
                                        } else {
                                            filteredPlayers.get(k).setDisabled(1);
                                        }
                                    }

                                }
                            } else {
                                // Choosing "All Teams" stores 0 and tints the team icon black, so
                                // restoreSortState later knows no filter is active.
                                WeeklyTeamSelectionFragment.pageIndex = 0;
                                filteredPlayers.clear();
                                sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.black));
                                // Copies the references in their current order. Each row in both
                                // lists is the same PlayerItem object, so the setDisabled calls
                                // below are also seen through allPlayers.
                                filteredPlayers.addAll(allPlayers);
                                for (int k = 0; k < filteredPlayers.size(); k++) {
                                    if (WeeklyTeamSelectionFragment.countPlayersOfTeam(filteredPlayers.get(k).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam ||
                                            WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
                                        filteredPlayers.get(k).setDisabled(1);
                                    } else if (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (filteredPlayers.get(k).getCredits()) < 0) {
                                        filteredPlayers.get(k).setDisabled(1);

                                    } else {

                                        int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

                                        int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                                        int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                                        int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                                        int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                                        if (wCount < minKeepers) {
                                            wCount = 1;
                                        }
                                        if (bowCount < minBowlers) {
                                            bowCount = 3;
                                        }
                                        if (batCount < minBatsmen) {
                                            batCount = 3;
                                        }

                                        // All-rounder cap for the current keeper, bowler and batsman counts
                                        int allRounderLimit = 1;
                                        // For example, three keepers, three bowlers and three
                                        // batsmen match (3, 3, 3), giving a limit of 2, so a third
                                        // all-rounder would be disabled.
                                        if (wCount == 1 && bowCount == 6 && batCount == 3) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                                            allRounderLimit = 1;

                                        } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                                            allRounderLimit = 2;
                                        } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                                            allRounderLimit = 2;
                                        } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                                            allRounderLimit = 2;

                                        } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                                            allRounderLimit = 3;
                                        } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                                            allRounderLimit = 3;

                                        } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                                            allRounderLimit = 4;

                                            // WK = 2

                                        } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                                            allRounderLimit = 1;

                                        } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                                            allRounderLimit = 2;
                                        } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                                            allRounderLimit = 2;

                                        } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                                            allRounderLimit = 3;

                                            // WK = 3

                                        } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                                            allRounderLimit = 1;
                                        } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                                            allRounderLimit = 1;

                                        } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                                            allRounderLimit = 2;

                                        } else {

                                            // Counts that none of the rows above name, such as (2,
                                            // 6, 3), fall through to a limit of 4.
                                            allRounderLimit = 4;

                                        }

                                        if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < allRounderLimit) {
                                            filteredPlayers.get(k).setDisabled(0);
                                        } else {
                                            filteredPlayers.get(k).setDisabled(1);
                                        }
                                    }

                                }
                            }

                            // Redraws whatever adapter the last sort built. The null check covers
                            // the case where no sort has run yet, since only the sort methods
                            // create playerAdapter.
                            RecyclerView.Adapter adapter = playerAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    };
                    // setSingleChoiceItems shows radio rows from arrayAdapter with checkedItem
                    // marked, and it passes the tapped index to teamListener as which.
                    builder.setSingleChoiceItems(arrayAdapter, checkedItem, teamListener);
                    builder.create().show();
                }
            }
        });


        sortPlayersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabPosition 1 records that the selected-by sort is active, so restoreSortState
                // reapplies it. The flags of the other two sorts are cleared.
                WeeklyTeamSelectionFragment.tabPosition = 1;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                WeeklyTeamSelectionFragment.previewShown = false;

                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // saveEnabled holds the direction of this sort. The first tap sets it true, shows
                // the up arrow and sorts ascending, and the next tap sorts descending with the
                // down arrow.
                if (!WeeklyTeamSelectionFragment.saveEnabled) {
                    WeeklyTeamSelectionFragment.saveEnabled = true;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);

                    sortByPercent(true);

                } else {
                    WeeklyTeamSelectionFragment.saveEnabled = false;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPercent(false);
                }
            }
        });


        sortPointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabPosition 2 marks the points sort. teamsLoaded holds its direction, and the
                // two direction flags of the other sorts are cleared.
                WeeklyTeamSelectionFragment.tabPosition = 2;
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.previewShown = false;

                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // The boolean passed in is the opposite of the flag. A first tap sets teamsLoaded
                // true and calls sortByPoints(false), which sorts by ascending points under the up
                // arrow.
                if (!WeeklyTeamSelectionFragment.teamsLoaded) {
                    WeeklyTeamSelectionFragment.teamsLoaded = true;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);

                    sortByPoints(false);

                } else {
                    WeeklyTeamSelectionFragment.teamsLoaded = false;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);

                    sortByPoints(true);
                }

            }
        });

        sortCreditsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabPosition 3 marks the credits sort, and previewShown holds its direction. As
                // with points, the flag set to true pairs with sortByCredits(false), an ascending
                // sort.
                WeeklyTeamSelectionFragment.tabPosition = 3;
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                if (!WeeklyTeamSelectionFragment.previewShown) {
                    WeeklyTeamSelectionFragment.previewShown = true;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);

                } else {

                    WeeklyTeamSelectionFragment.previewShown = false;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPlayerClicked(PlayerItem player) {
        // Nothing opens when getActivity() returns null. The extras carry the player's id, name and image
        // together with the current gameweek and series ids.
        if (getActivity() != null) {
            Intent intent = new Intent(requireActivity(), WeeklyPlayersPointActivity.class);
            intent.putExtra("player_id", player.getPlayerId());
            intent.putExtra("PlayerName", player.getPlayerName());
            intent.putExtra("PlayerImage", player.getPlayerImage());
            intent.putExtra("GWID", WeeklyCreateTeamActivity.gameweekId);
            intent.putExtra("weeklyseriesID", WeeklyCreateTeamActivity.seriesId);
            startActivity(intent);
        }
    }


    /**
     * Sorts by getSelectedBy parsed as a double for each comparison. A value that does not parse
     * throws NumberFormatException, and a null value throws NullPointerException; either one
     * aborts the sort. Collections.sort is stable, so players with equal values keep their earlier
     * relative order.
     */
    public final void sortByPercent(final boolean ascending) {
        if (ascending) {
            Collections.sort(allPlayers, new Comparator<PlayerItem>() {
                @Override
                public int compare(PlayerItem playerItem, PlayerItem t1) {
                    return Double.compare(Double.parseDouble(playerItem.getSelectedBy()), Double.parseDouble(t1.getSelectedBy()));
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator<PlayerItem>() {
                @Override
                public int compare(PlayerItem playerItem, PlayerItem t1) {
                    // Arguments are swapped relative to the branch above, which gives descending
                    // order. For example, "12.5" sorts before "3.0".
                    return Double.compare(Double.parseDouble(t1.getSelectedBy()), Double.parseDouble(playerItem.getSelectedBy()));
                }
            });
        }

        // filteredPlayers is rebuilt after sorting so that it follows the new order of allPlayers
        // and still honours the team filter in pageIndex.
        filteredPlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int j = 0; j < allPlayers.size(); j++) {
                // pageIndex - 1 must be a valid teamList index. The dialog only produces values
                // from 0 up to teamList.size(), which keeps it in range.
                if (allPlayers.get(j).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId())) {
                    filteredPlayers.add(allPlayers.get(j));
                }
            }
        } else {
            filteredPlayers.addAll(allPlayers);
        }
        // Disabled flags are recomputed on every sort because the selection may have changed since
        // the list was last built.
        for (int k = 0; k < filteredPlayers.size(); k++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(filteredPlayers.get(k).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam ||
                    WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
                filteredPlayers.get(k).setDisabled(1);
            } else if (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (filteredPlayers.get(k).getCredits()) < 0) {
                filteredPlayers.get(k).setDisabled(1);

            } else {

                int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

                int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (wCount < minKeepers) {
                    wCount = 1;
                }
                if (bowCount < minBowlers) {
                    bowCount = 3;
                }
                if (batCount < minBatsmen) {
                    batCount = 3;
                }

                // All-rounder cap for the current keeper, bowler and batsman counts
                int allRounderLimit = 1;
                // For example, one keeper, six bowlers and three batsmen sum to 10, so only one
                // all-rounder fits and the limit is 1.
                if (wCount == 1 && bowCount == 6 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                    allRounderLimit = 1;

                } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 2;

                } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 3;
                } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 3;

                } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 4;

                    // WK = 2

                } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 1;

                } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 2;
                } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 2;

                } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 3;

                    // WK = 3

                } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 1;

                } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 2;

                } else {

                    allRounderLimit = 4;

                }

                // For example, with clamped counts (1, 4, 3) the limit is 3: two selected
                // all-rounders keep rows enabled and three disable them.
                if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < allRounderLimit) {
                    filteredPlayers.get(k).setDisabled(0);
                } else {
                    filteredPlayers.get(k).setDisabled(1);
                }
            }

        }

        // A new adapter is built on every sort. It gets filteredPlayers and this fragment as its
        // listener, which receives onPlayerClicked and onAddRemoveToggled.
        playerAdapter = new PlayerListAdapter(requireActivity(), filteredPlayers, this);
        recyclerView.setAdapter(playerAdapter);
        // The new adapter's selection marks are set by matching player ids against
        // selectableItems, one toggleSelection per match. This costs filtered rows times selected
        // players in comparisons.
        for (int k = 0; k < filteredPlayers.size(); k++) {
            for (int l = 0; l < WeeklyCreateTeamActivity.selectableItems.size(); l++) {
                if (filteredPlayers.get(k).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(l).getPlayerId())) {
                    playerAdapter.toggleSelection(k);
                }
            }
        }
    }

    /**
     * When descending is true, t1 is compared first, so higher points come first. For example,
     * players with 57 and 42 points are listed 57 then 42.
     */
    public final void sortByPoints(final boolean descending) {
        if (descending) {
            Collections.sort(allPlayers, new Comparator<PlayerItem>() {
                @Override
                public int compare(PlayerItem playerItem, PlayerItem t1) {
                    return Double.compare(t1.getPoints(), playerItem.getPoints());
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator<PlayerItem>() {
                @Override
                public int compare(PlayerItem playerItem, PlayerItem t1) {
                    return Double.compare(playerItem.getPoints(), t1.getPoints());
                }
            });
        }
        // Same filtering as in sortByPercent: a positive pageIndex keeps only the players of
        // teamList.get(pageIndex - 1).
        filteredPlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int j = 0; j < allPlayers.size(); j++) {
                if (allPlayers.get(j).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId())) {
                    filteredPlayers.add(allPlayers.get(j));
                }
            }
        } else {
            filteredPlayers.addAll(allPlayers);
        }
        // Rows blocked by the team cap, a full selection or credits are disabled before the role
        // table is consulted.
        for (int k = 0; k < filteredPlayers.size(); k++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(filteredPlayers.get(k).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam ||
                    WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
                filteredPlayers.get(k).setDisabled(1);
            } else if (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (filteredPlayers.get(k).getCredits()) < 0) {
                filteredPlayers.get(k).setDisabled(1);

            } else {
                int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

                int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (wCount < minKeepers) {
                    wCount = 1;
                }
                if (bowCount < minBowlers) {
                    bowCount = 3;
                }
                if (batCount < minBatsmen) {
                    batCount = 3;
                }

                // All-rounder cap for the current keeper, bowler and batsman counts
                int allRounderLimit = 1;
                // For example, one keeper, four bowlers and four batsmen match (1, 4, 4), leaving
                // 11 - 9 = 2 all-rounder slots.
                if (wCount == 1 && bowCount == 6 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                    allRounderLimit = 1;

                } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 2;

                } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 3;
                } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 3;

                } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 4;

                    // WK = 2

                } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 1;

                } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 2;
                } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 2;

                } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 3;

                    // WK = 3

                } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 1;

                } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 2;

                } else {

                    allRounderLimit = 4;

                }

                // A row is enabled while the shared all-rounder count is below the limit found
                // above, and disabled otherwise.
                if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < allRounderLimit) {
                    filteredPlayers.get(k).setDisabled(0);
                } else {
                    filteredPlayers.get(k).setDisabled(1);
                }
            }

        }

        // Replacing the adapter clears any selection marks the old one held, which is why the loop
        // below marks them again.
        playerAdapter = new PlayerListAdapter(requireActivity(), filteredPlayers, this);
        recyclerView.setAdapter(playerAdapter);
        // Every filtered player whose id is in selectableItems is marked through
        // playerAdapter.toggleSelection, so selected rows show as selected after the sort.
        for (int k = 0; k < filteredPlayers.size(); k++) {
            for (int l = 0; l < WeeklyCreateTeamActivity.selectableItems.size(); l++) {
                if (filteredPlayers.get(k).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(l).getPlayerId())) {
                    playerAdapter.toggleSelection(k);
                }
            }
        }
    }

    /**
     * Compares getCredits as int values. With descending true, a 95-credit player comes before an
     * 80-credit one, and the false branch below reverses that.
     */
    public final void sortByCredits(final boolean descending) {
        if (descending) {
            Collections.sort(allPlayers, new Comparator<PlayerItem>() {
                @Override
                public int compare(PlayerItem playerItem, PlayerItem t1) {
                    return Integer.compare(t1.getCredits(), playerItem.getCredits());
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator<PlayerItem>() {
                @Override
                public int compare(PlayerItem playerItem, PlayerItem t1) {
                    return Integer.compare(playerItem.getCredits(), t1.getCredits());
                }
            });
        }
        // filteredPlayers is refilled from the newly sorted allPlayers, with or without the
        // single-team filter in pageIndex.
        filteredPlayers.clear();
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int j = 0; j < allPlayers.size(); j++) {
                if (allPlayers.get(j).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex - 1).getTeamId())) {
                    filteredPlayers.add(allPlayers.get(j));
                }
            }
        } else {
            filteredPlayers.addAll(allPlayers);
        }

        // Disabled flags are refreshed with the same three limits and role table used by the other
        // sorts.
        for (int k = 0; k < filteredPlayers.size(); k++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(filteredPlayers.get(k).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam ||
                    WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
                filteredPlayers.get(k).setDisabled(1);
            } else if (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (filteredPlayers.get(k).getCredits()) < 0) {
                filteredPlayers.get(k).setDisabled(1);

            } else {

                int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

                int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (wCount < minKeepers) {
                    wCount = 1;
                }
                if (bowCount < minBowlers) {
                    bowCount = 3;
                }
                if (batCount < minBatsmen) {
                    batCount = 3;
                }

                // All-rounder cap for the current keeper, bowler and batsman counts
                int allRounderLimit = 1;
                // For example, (1, 3, 6) sums to 10 and allows one all-rounder, so a second one
                // would be disabled.
                if (wCount == 1 && bowCount == 6 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                    allRounderLimit = 1;

                } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 2;

                } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 3;
                } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 3;

                } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 4;

                    // WK = 2

                } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 1;

                } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 2;
                } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 2;

                } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 3;

                    // WK = 3

                } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 1;

                } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 2;

                } else {

                    allRounderLimit = 4;

                }

                // The final step for each row: enabled only while the all-rounder count is below
                // the limit.
                if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < allRounderLimit) {
                    filteredPlayers.get(k).setDisabled(0);
                } else {
                    filteredPlayers.get(k).setDisabled(1);
                }
            }

        }

        // Binds the freshly sorted rows. This adapter is what toggleSelection and
        // onAddRemoveToggled use until the next sort.
        playerAdapter = new PlayerListAdapter(requireActivity(), filteredPlayers, this);
        recyclerView.setAdapter(playerAdapter);
        // Re-marks the selected rows of the new adapter by comparing player ids with
        // selectableItems.
        for (int k = 0; k < filteredPlayers.size(); k++) {
            for (int l = 0; l < WeeklyCreateTeamActivity.selectableItems.size(); l++) {
                if (filteredPlayers.get(k).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(l).getPlayerId())) {
                    playerAdapter.toggleSelection(k);
                }
            }
        }
    }


    /**
     * The last check before a selection changes. It only adds a player if, once the all-rounder
     * cap is reached, the keeper, bowler and batsman minimums are already met.
     */
    public final void validateAndSelect(final int pos) {
        // A selected value of zero or less means the tap is an add, and only adds are checked. A
        // selected player goes straight to toggleSelection and is removed.
        if (filteredPlayers.get(pos).getSelected() <= 0) {
            int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

            // The raw counts are clamped before the table lookup, but the minimum checks below
            // call the counting methods again and use the unclamped values.
            int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
            int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
            int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
            int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

            if (wCount < minKeepers) {
                wCount = 1;
            }
            if (bowCount < minBowlers) {
                bowCount = 3;
            }
            if (batCount < minBatsmen) {
                batCount = 3;
            }

            // All-rounder cap for the current keeper, bowler and batsman counts
            int allRounderLimit = 1;
            // For example, one keeper, six bowlers and three batsmen give a limit of 1, so a
            // player can be added while no all-rounder is selected.
            if (wCount == 1 && bowCount == 6 && batCount == 3) {
                allRounderLimit = 1;
            } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                allRounderLimit = 1;
            } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                allRounderLimit = 1;
            } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                allRounderLimit = 1;

            } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                allRounderLimit = 2;
            } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                allRounderLimit = 2;
            } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                allRounderLimit = 2;

            } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                allRounderLimit = 3;
            } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                allRounderLimit = 3;

            } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                // With only the minimums or fewer selected, the clamps give (1, 3, 3), so up to
                // four all-rounders pass this check.
                allRounderLimit = 4;

                // WK = 2

            } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                allRounderLimit = 1;
            } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                allRounderLimit = 1;
            } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                allRounderLimit = 1;

            } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                allRounderLimit = 2;
            } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                allRounderLimit = 2;


            } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                allRounderLimit = 3;

                // WK = 3

            } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                allRounderLimit = 1;
            } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                allRounderLimit = 1;

            } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                allRounderLimit = 2;

            } else {

                allRounderLimit = 4;

            }
            // Once the all-rounder cap is reached, the remaining minimums must be met first
            if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) >= allRounderLimit) {
                // The three checks run in order and stop at the first shortfall, which shows its
                // message without changing the selection. For example, clamped counts (1, 3, 4)
                // with three all-rounders and no real keeper show the keeper message.
                if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) == 0) {
                    int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    String text = "Pick min 1 Wicket Keeper";
                    ToastUtils.show(text, color);

                } else if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 3) {
                    int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    String text = "Pick min 3 Batsmen";
                    ToastUtils.show(text, color);

                } else if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 3) {
                    int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    String text = "Pick min 3 Bowlers";
                    ToastUtils.show(text, color);

                } else {
                    // All three minimums are met, so the add goes ahead even though the
                    // all-rounder cap has been reached.
                    toggleSelection(pos);
                }
            } else {
                // The cap is not yet reached, so the add needs no role check.
                toggleSelection(pos);
            }
        } else {
            toggleSelection(pos);
        }
    }


    /**
     * Flips one row's selection in the adapter and mirrors the change into the shared static
     * state. pos indexes filteredPlayers, and playerAdapter must already exist.
     */
    public final void toggleSelection(final int pos) {
        playerAdapter.toggleSelection(pos);
        // Finds the matchPlayers entry with the same player id. Membership is tested with that
        // entry because selectableItems holds matchPlayers entries, as the add branch below shows,
        // and not the copies in this list.
        for (int l = 0; l < WeeklyCreateTeamActivity.matchPlayers.size(); l++) {
            if (filteredPlayers.get(pos).getPlayerId().equals(WeeklyCreateTeamActivity.matchPlayers.get(l).getPlayerId())) {
                if (WeeklyCreateTeamActivity.selectableItems.contains(WeeklyCreateTeamActivity.matchPlayers.get(l))) {
                    WeeklyCreateTeamActivity.matchPlayers.get(l).setSelected(0);
                    // Both the copy and the shared entry are set, because they are separate
                    // objects and other screens read the shared one.
                    filteredPlayers.get(pos).setSelected(0);

                    // On removal the captain, vice-captain and power player flags are cleared on both the
                    // copy and the matchPlayers entry. A re-added player therefore starts without
                    // a role.
                    filteredPlayers.get(pos).captain = false;
                    filteredPlayers.get(pos).viceCaptain = false;
                    filteredPlayers.get(pos).powerPlayer = false;

                    WeeklyCreateTeamActivity.matchPlayers.get(l).captain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(l).viceCaptain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(l).powerPlayer = false;
                    // Removes the shared entry, which is the same object that the add branch put
                    // into selectableItems.
                    WeeklyCreateTeamActivity.selectableItems.remove(WeeklyCreateTeamActivity.matchPlayers.get(l));
                    // Keeps the team's selected count in step. For example, removing a player from
                    // a team with 3 picks leaves 2.
                    for (int m = 0; m < WeeklyCreateTeamActivity.teamList.size(); m++) {
                        if (WeeklyCreateTeamActivity.teamList.get(m).getTeamId().equals(filteredPlayers.get(pos).getTeamId())) {
                            int n = WeeklyCreateTeamActivity.teamList.get(m).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(m).setSelectedCount(n - 1);
                        }
                    }

                } else {
                    // The add branch sets selected to 1 on both objects, adds the shared entry to
                    // selectableItems and raises that team's count by one.
                    WeeklyCreateTeamActivity.matchPlayers.get(l).setSelected(1);
                    filteredPlayers.get(pos).setSelected(1);
                    WeeklyCreateTeamActivity.selectableItems.add(WeeklyCreateTeamActivity.matchPlayers.get(l));
                    for (int m = 0; m < WeeklyCreateTeamActivity.teamList.size(); m++) {
                        if (WeeklyCreateTeamActivity.teamList.get(m).getTeamId().equals(filteredPlayers.get(pos).getTeamId())) {
                            int n = WeeklyCreateTeamActivity.teamList.get(m).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(m).setSelectedCount(n + 1);

                        }
                    }
                }

            }
        }
    }

    /**
     * Entry point for an add or remove tap. Checks run from the broadest limit to the narrowest,
     * and each refusal only shows a message, while removals are always passed on to trySelect.
     * Every row here is an all-rounder, so each accepted add raises the all-rounder count by one.
     */
    @Override
    public void onAddRemoveToggled(int pos) {
        // At 11 selected, adds are refused with a message, and only removals go through.
        if (WeeklyCreateTeamActivity.selectableItems.size() >= 11) {
            if (filteredPlayers.get(pos).getSelected() <= 0) {
                UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
            } else {
                trySelect(pos);
            }
        } else if (WeeklyTeamSelectionFragment.countPlayersOfTeam(filteredPlayers.get(pos).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam) {
            if (filteredPlayers.get(pos).getSelected() <= 0) {
                String text = "You can pick max" + " " + WeeklyCreateTeamActivity.maxPlayersPerTeam + " " + "players from 1 team.";
                UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, text);
            } else {
                trySelect(pos);
            }
        } else if (WeeklyCreateTeamActivity.selectableItems.size() >= 8) {

            // The all-rounder cap of 4 holds across every branch below 11 selected.
            if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < 4) {

                if (filteredPlayers.get(pos).getSelected() <= 0) {

                    if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < 1) {
                        // An add is refused when the free slots equal the keepers still missing.
                        // With 10 selected and no keeper, 11 - 10 = 1 equals 1 - 0 = 1, so the add
                        // is refused. With 9 selected, 2 is not 1, and it goes through.
                        if (11 - WeeklyCreateTeamActivity.selectableItems.size() == 1 - WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems)) {
                            int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                            String text = "Pick min 1 Wicket Keeper";
                            ToastUtils.show(text, color);
                        } else {
                            trySelect(pos);
                        }
                    } else if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 3) {
                        // The same test applied to bowlers. With 9 selected and one bowler, 11 - 9
                        // = 2 equals 3 - 1 = 2, so the add is refused.
                        if (11 - WeeklyCreateTeamActivity.selectableItems.size() == 3 - WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems)) {
                            int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                            String text = "Pick min 3 Batsmen";
                            ToastUtils.show(text, color);
                        } else {
                            trySelect(pos);
                        }
                    } else if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 3) {
                        // The same test applied to batsmen. With 10 selected and two batsmen, 1
                        // equals 3 - 2 = 1, so the add is refused.
                        if (11 - WeeklyCreateTeamActivity.selectableItems.size() == 3 - WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems)) {
                            int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                            String text = "Pick min 3 Bowlers";
                            ToastUtils.show(text, color);
                        } else {
                            trySelect(pos);
                        }
                    } else {
                        trySelect(pos);
                    }

                } else {
                    trySelect(pos);
                }

            } else {
                // Four all-rounders are already selected, so an add is refused and a removal goes
                // through.
                if (filteredPlayers.get(pos).getSelected() <= 0) {
                    int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    String text = "You can pick max 4 All Rounders";
                    ToastUtils.show(text, color);
                } else {
                    trySelect(pos);
                }
            }
        } else {
            // Below 8 selected, the only role rule is the cap of four all-rounders.
            if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < 4) {
                trySelect(pos);
            } else {
                if (filteredPlayers.get(pos).getSelected() <= 0) {
                    int color = WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                    String text = "You can pick max 4 All Rounders";
                    ToastUtils.show(text, color);
                } else {
                    trySelect(pos);
                }
            }
        }

        // Whatever the outcome above, the shared header is refreshed. The badge at tab index 2 is
        // set from countAllRounders applied to matchPlayers, and the player count and credits
        // texts from the current selection.
        WeeklyTeamSelectionFragment.tabLayout.setBadgeText(2, String.valueOf(WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.matchPlayers)));
        WeeklyTeamSelectionFragment.selectedPlayersText.setText(String.valueOf(WeeklyTeamSelectionFragment.selectedPlayerCount()));
        WeeklyTeamSelectionFragment.creditsLeftText.setText(String.valueOf(WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)));
        // The save button background turns rounded_red once 11 players are selected and is
        // rounded_gray below that.
        if (WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
            WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);
        } else {
            WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }
        // A new SlotAdapter is made for the player-count strip with the current selected count and
        // a total of 11. Its list is filled only after the adapter is set, so notifyDataSetChanged
        // then asks the view to show the 11 slots.
        ArrayList<SlotItem> list = new ArrayList<>();
        WeeklyTeamSelectionFragment.playerCountAdapter = new SlotAdapter(list, requireActivity(), WeeklyTeamSelectionFragment.selectedPlayerCount(), 11);
        WeeklyTeamSelectionFragment.playerCountRecycler.setAdapter(WeeklyTeamSelectionFragment.playerCountAdapter);
        for (int j = 1; j <= 11; j++) {
            // Labels the slots "1" to "11". Appending the empty string leaves the label unchanged.
            list.add(new SlotItem(String.valueOf(j) + ""));
        }
        WeeklyTeamSelectionFragment.playerCountAdapter.notifyDataSetChanged();


        // The selection may have changed, so every row's disabled flag is recomputed with the same
        // rules as the sort methods.
        for (int k = 0; k < filteredPlayers.size(); k++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(filteredPlayers.get(k).getTeamId()) >= WeeklyCreateTeamActivity.maxPlayersPerTeam ||
                    WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
                filteredPlayers.get(k).setDisabled(1);
            } else if (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (filteredPlayers.get(k).getCredits()) < 0) {
                filteredPlayers.get(k).setDisabled(1);

            } else {

                int minKeepers = 1, minBatsmen = 3, minBowlers = 3;

                int wCount = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                int bowCount = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                int arCount = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                int batCount = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                if (wCount < minKeepers) {
                    wCount = 1;
                }
                if (bowCount < minBowlers) {
                    bowCount = 3;
                }
                if (batCount < minBatsmen) {
                    batCount = 3;
                }

                // All-rounder cap for the current keeper, bowler and batsman counts
                int allRounderLimit = 1;
                // For example, after a fourth pick leaves one keeper, six bowlers and three
                // batsmen selected, the limit drops to 1.
                if (wCount == 1 && bowCount == 6 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 5 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 4 && batCount == 5) {
                    allRounderLimit = 1;
                } else if (wCount == 1 && bowCount == 3 && batCount == 6) {
                    allRounderLimit = 1;

                } else if (wCount == 1 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 2;
                } else if (wCount == 1 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 2;

                } else if (wCount == 1 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 3;
                } else if (wCount == 1 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 3;

                } else if (wCount == 1 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 4;

                    // WK = 2

                } else if (wCount == 2 && bowCount == 5 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 4 && batCount == 4) {
                    allRounderLimit = 1;
                } else if (wCount == 2 && bowCount == 3 && batCount == 5) {
                    allRounderLimit = 1;

                } else if (wCount == 2 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 2;
                } else if (wCount == 2 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 2;


                } else if (wCount == 2 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 3;

                    // WK = 3

                } else if (wCount == 3 && bowCount == 4 && batCount == 3) {
                    allRounderLimit = 1;
                } else if (wCount == 3 && bowCount == 3 && batCount == 4) {
                    allRounderLimit = 1;

                } else if (wCount == 3 && bowCount == 3 && batCount == 3) {
                    allRounderLimit = 2;

                } else {

                    allRounderLimit = 4;

                }

                // If all-rounders are already at the limit, every remaining row is disabled,
                // including rows of players already selected.
                if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < allRounderLimit) {
                    filteredPlayers.get(k).setDisabled(0);
                } else {
                    filteredPlayers.get(k).setDisabled(1);
                }
            }

        }

        // Redraws the rows with their new selected and disabled states.
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Checks credits before the role rules. An add the remaining credits cannot cover shows a
     * message, and anything else moves on to validateAndSelect.
     */
    public final void trySelect(int pos) {
        // Credits only block adds. A selected player passes the second condition and can always be
        // removed. For example, if creditsLeft reports 70 and the player costs 80, 70 - 80 = -10
        // refuses the add.
        if (WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - (filteredPlayers.get(pos).getCredits()) < 0 && filteredPlayers.get(pos).getSelected() <= 0) {
            // The figure in the message is 1000 minus sumCredits of the selection, computed here
            // rather than taken from creditsLeft.
            int creditsLeft = 1000 - WeeklyTeamSelectionFragment.sumCredits(WeeklyCreateTeamActivity.selectableItems);
            String text = "Only " + String.valueOf(creditsLeft) + " Credits left";
            UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, text);
        } else {
            validateAndSelect(pos);
        }
    }


    /**
     * Reapplies the sort stored in tabPosition and its direction flag when the view is created,
     * and clears the flags of the other two sorts. Only tabPosition values 1, 2 and 3 run a sort,
     * and only a sort builds playerAdapter.
     */
    public final void restoreSortState() {
        if (WeeklyTeamSelectionFragment.tabPosition == 1) {
            WeeklyTeamSelectionFragment.teamsLoaded = false;
            WeeklyTeamSelectionFragment.previewShown = false;
            sortPointsIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);
            // The flag maps to the arrow and direction exactly as in the header handlers:
            // saveEnabled true means up arrow and ascending.
            if (WeeklyTeamSelectionFragment.saveEnabled) {
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByPercent(true);
            } else {
                sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByPercent(false);
            }

        } else if (WeeklyTeamSelectionFragment.tabPosition == 2) {
            WeeklyTeamSelectionFragment.saveEnabled = false;
            WeeklyTeamSelectionFragment.previewShown = false;

            sortPlayersIcon.setImageResource(0);
            sortCreditsIcon.setImageResource(0);

            // teamsLoaded true pairs with the up arrow and sortByPoints(false), an ascending
            // order, matching the points header handler.
            if (WeeklyTeamSelectionFragment.teamsLoaded) {
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByPoints(false);
            } else {
                sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByPoints(true);
            }

        } else if (WeeklyTeamSelectionFragment.tabPosition == 3) {
            WeeklyTeamSelectionFragment.teamsLoaded = false;
            sortPlayersIcon.setImageResource(0);
            sortPointsIcon.setImageResource(0);
            // previewShown true pairs with the up arrow and sortByCredits(false), an ascending
            // order, matching the credits header handler.
            if (WeeklyTeamSelectionFragment.previewShown) {
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                sortByCredits(false);
            } else {
                sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                sortByCredits(true);
            }
        }
        // The tint follows pageIndex, so a team filter kept from an earlier view still shows as
        // active after the view is rebuilt.
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw));
        } else {
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.black));
        }
    }


}
