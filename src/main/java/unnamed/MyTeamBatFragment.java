/*
 * Shows the match players whose role is "BT" (ignoring case) as a list the user can sort and
 * filter by team, and adds or removes them from a team selection held in static fields of
 * WeeklyCreateTeamActivity and WeeklyTeamSelectionFragment. onCreateView copies the matching
 * matchPlayers entries into PlayerItem objects in allPlayers, sets a selectable flag on each, and
 * calls updateSortIcons, which picks one of three sort methods from the shared tabPosition and
 * direction flags. Each sort method orders allPlayers, rebuilds displayedPlayers for the chosen
 * team filter, recomputes the flags and attaches a new adapter. Taps from the adapter reach
 * onAddRemoveToggled, which passes through limit checks, checkCreditsAndSelect and
 * checkRolesAndToggle before togglePlayerSelection updates both the copy and the matchPlayers
 * entry, selectableItems and the per-team counts.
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

public class MyTeamBatFragment extends Fragment implements PlayerListAdapter.PlayerActionListener {

    public RecyclerView recyclerView;
    /**
     * Replaced with a new PlayerListAdapter on every sort call, so the field always points at the
     * adapter currently attached to recyclerView; it stays null until the first sort runs.
     */
    public PlayerListAdapter adapter;
    /**
     * Only displayedPlayers is created with the fragment; allPlayers stays null until onCreateView
     * builds it. allPlayers holds PlayerItem copies of the "BT" match players and is sorted in
     * place, while displayedPlayers is the filtered subset the adapter shows and holds those same
     * objects.
     */
    public List<PlayerItem> allPlayers, displayedPlayers = new ArrayList<>();
    /**
     * Tappable headers for the three sort columns: selection percent, points and credits.
     */
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;
    /**
     * Arrows show each column's sort direction and are cleared with resource 0 when the column is
     * inactive; sortTeamIcon opens the team filter dialog and is tinted while a team filter is
     * active.
     */
    public ImageView sortPlayersIcon, sortPointsIcon, sortCreditsIcon, sortTeamIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, builds allPlayers from the shared match players and wires the headers;
     * the sorted, filtered list comes from the updateSortIcons call near the end, not from the
     * copy loop itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_my_team_bat, container, false);

        // Every icon must be found before updateSortIcons runs, because that call sets images and
        // a colour filter on them.
        sortPlayersIcon = view.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = view.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = view.findViewById(R.id.imgSortCredits);
        sortTeamIcon = view.findViewById(R.id.imgSortTeamBAT);

        sortPlayersLayout = view.findViewById(R.id.llSortbyPlayersBAT);
        sortPointsLayout = view.findViewById(R.id.llSortbyPointsBAT);
        sortCreditsLayout = view.findViewById(R.id.llSortbyCreditsBAT);

        recyclerView = view.findViewById(R.id.recyclerBAT);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // item updates need not trigger a full relayout of the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration vertical = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(vertical);
        // A fresh list on each view creation means a rebuilt view copies the current matchPlayers
        // state instead of appending duplicates to the old copies.
        allPlayers = new ArrayList<>();

        // Alias of the shared selection, assigned inside the loop only once the budget check has
        // passed.
        List<PlayerItem> selectableItems;

        // Walks every match player but keeps only role "BT"; each kept entry becomes a new
        // PlayerItem, so later changes to inTeam and the captain flags must be written to both
        // objects.
        for (int i = 0; i < WeeklyCreateTeamActivity.matchPlayers.size(); i++) {

            PlayerItem player = new PlayerItem();

            // getRole must not be null here, since equalsIgnoreCase is called on it directly.
            if (WeeklyCreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("BT")) {
                player.setPlayerId(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerId());
                player.setPlayerName(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerName());
                player.setImageUrl(WeeklyCreateTeamActivity.matchPlayers.get(i).getImageUrl());
                player.setRole(WeeklyCreateTeamActivity.matchPlayers.get(i).getRole());
                player.setCredits(WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits());
                player.setRating(WeeklyCreateTeamActivity.matchPlayers.get(i).getRating());
                player.setMatchId(WeeklyCreateTeamActivity.matchPlayers.get(i).getMatchId());
                player.setPlayerKey(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayerKey());
                player.setTeamId(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId());
                player.setTeamName(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamName());
                player.setSeriesId(WeeklyCreateTeamActivity.matchPlayers.get(i).getSeriesId());
                player.setMatchTime(WeeklyCreateTeamActivity.matchPlayers.get(i).getMatchTime());
                player.setPlayingStatus(WeeklyCreateTeamActivity.matchPlayers.get(i).getPlayingStatus());
                // inTeam on the copy is seeded from getSelectedCount of the source entry.
                player.setInTeam(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelectedCount());


                // MyTeam stats data

                player.setBattingAvg(WeeklyCreateTeamActivity.matchPlayers.get(i).getBattingAvg());
                player.setPoints(WeeklyCreateTeamActivity.matchPlayers.get(i).getPoints());
                player.setSelectedPercent(WeeklyCreateTeamActivity.matchPlayers.get(i).getSelectedPercent());

                // The selectable flag ends as 0 only when all four nested checks pass: the
                // player's team is below maxPlayersPerTeam, fewer than 11 are picked, the credits
                // fit and countBowlers is below maxBowl; failing any one of them gives 1.
                if (WeeklyTeamSelectionFragment.countPlayersOfTeam(WeeklyCreateTeamActivity.matchPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {

                    if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {


                        // Credits fit when creditsLeft minus this player's credits is not
                        // negative; for example 85 left and a 90-credit player gives -5, so the
                        // player is marked 1.
                        if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - WeeklyCreateTeamActivity.matchPlayers.get(i).getCredits()) >= 0) {


                            selectableItems = WeeklyCreateTeamActivity.selectableItems;

                            int minKeep = WeeklyTeamSelectionFragment.countWicketKeepers(selectableItems);
                            int minBowl = WeeklyTeamSelectionFragment.countBowlers(selectableItems);
                            int minAllRun = WeeklyTeamSelectionFragment.countAllRounders(selectableItems);
                            int minBat = WeeklyTeamSelectionFragment.countBatsmen(selectableItems);

                            // Counts below the role minimums are raised to them (1 keeper, 1
                            // all-rounder, 3 from countBatsmen), so the table below reserves slots
                            // still owed to those roles.
                            if (minKeep < 1) {
                                minKeep = 1;
                            }
                            if (minAllRun < 1) {
                                minAllRun = 1;
                            }
                            if (minBat < 3) {
                                minBat = 3;
                            }

                            // Every listed combination sets maxBowl to 11 minus the three clamped
                            // counts, e.g. 1 keeper, 2 all-rounders and 4 from countBatsmen give
                            // 11-1-2-4 = 4; each listed result lies between 3 and 6, and every
                            // other combination falls to the default of 6.
                            int maxBowl;

                            if (minKeep == 1 && minAllRun == 1 && minBat == 3) {
                                maxBowl = 6;
                            } else if (minKeep == 1 && minAllRun == 1 && minBat == 4) {
                                maxBowl = 5;
                            } else if (minKeep == 1 && minAllRun == 1 && minBat == 5) {
                                maxBowl = 4;
                            } else if (minKeep == 1 && minAllRun == 1 && minBat == 6) {
                                maxBowl = 3;
                            } else if (minKeep == 1 && minAllRun == 2 && minBat == 5) {
                                maxBowl = 3;
                            } else if (minKeep == 1 && minAllRun == 2 && minBat == 4) {
                                maxBowl = 4;
                            } else if (minKeep == 1 && minAllRun == 2 && minBat == 3) {
                                maxBowl = 5;
                            } else if (minKeep == 1 && minAllRun == 3 && minBat == 4) {
                                maxBowl = 3;
                            } else if (minKeep == 1 && minAllRun == 3 && minBat == 3) {
                                maxBowl = 4;
                            } else if (minKeep == 1 && minAllRun == 4 && minBat == 3) {
                                maxBowl = 3;
                            } else if (minKeep == 2 && minAllRun == 1 && minBat == 3) {
                                maxBowl = 5;
                            } else if (minKeep == 2 && minAllRun == 1 && minBat == 4) {
                                maxBowl = 4;
                            } else if (minKeep == 2 && minAllRun == 1 && minBat == 5) {
                                maxBowl = 3;
                            } else if (minKeep == 2 && minAllRun == 2 && minBat == 3) {
                                maxBowl = 4;
                            } else if (minKeep == 2 && minAllRun == 2 && minBat == 4) {
                                maxBowl = 3;
                            } else if (minKeep == 2 && minAllRun == 3 && minBat == 3) {
                                maxBowl = 3;
                            } else if (minKeep == 3 && minAllRun == 1 && minBat == 3) {
                                maxBowl = 4;
                            } else if (minKeep == 3 && minAllRun == 1 && minBat == 4) {
                                maxBowl = 3;
                            } else if (minKeep == 3 && minAllRun == 2 && minBat == 3) {
                                maxBowl = 3;
                            } else {
                                maxBowl = 6;
                            }
                            // The raw, unclamped countBowlers is compared with the cap: with
                            // maxBowl 4 and 4 already counted, the player is marked 1.
                            if (WeeklyTeamSelectionFragment.countBowlers(selectableItems) < maxBowl) {
                                player.setSelectable(0);
                            } else {
                                player.setSelectable(1);
                            }
                        } else {
                            player.setSelectable(1);
                        }
                    } else {
                        player.setSelectable(1);
                    }
                } else {
                    player.setSelectable(1);
                }

                // Only "BT" players reach allPlayers; entries with other roles are skipped
                // entirely.
                allPlayers.add(player);
            }
        }

        // Runs the stored sort, which fills displayedPlayers and attaches the adapter; without
        // this call the list would stay empty.
        updateSortIcons();

        // Builds "All Teams" followed by each teamList name, so dialog index k maps to teamList
        // entry k-1 and index 0 means no filter.
        sortTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] teams = new String[WeeklyCreateTeamActivity.teamList.size() + 1];
                teams[0] = "All Teams";
                for (int i = 1; i < teams.length; i++) {
                    teams[i] = WeeklyCreateTeamActivity.teamList.get(i - 1).getTeamName();
                }
                // Skips the dialog when the fragment is detached, because requireActivity would
                // throw IllegalStateException.
                if (getActivity() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("Choose a team");

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_single_choice, teams);

                    // The current pageIndex is pre-checked; picking an entry runs
                    // DismissClickListener4, which stores the index and re-sorts.
                    builder.setSingleChoiceItems(adapter, WeeklyTeamSelectionFragment.pageIndex, new DismissClickListener4());

                    builder.create().show();
                }
            }
        });

        // Toggles the selection-percent sort: the other columns' flags are reset and their arrows
        // cleared, then saveEnabled flips so that true means ascending with an up arrow and false
        // means descending with a down arrow.
        sortPlayersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tabPosition records the active column so updateSortIcons can restore it when the
                // view is rebuilt or the team filter changes.
                WeeklyTeamSelectionFragment.tabPosition = 1;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                if (WeeklyTeamSelectionFragment.saveEnabled) {
                    WeeklyTeamSelectionFragment.saveEnabled = false;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelection(false);
                } else {
                    WeeklyTeamSelectionFragment.saveEnabled = true;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelection(true);
                }
            }
        });

        // The points column uses teamsLoaded as its flag, true meaning ascending after the flip;
        // sortByPoints takes true for descending, so its argument is the opposite of the flag's
        // new value.
        sortPointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeeklyTeamSelectionFragment.tabPosition = 2;
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // Example: teamsLoaded false on a tap becomes true, shows the up arrow and calls
                // sortByPoints(false), which orders lowest points first.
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

        // The credits column works the same way with previewShown as its flag; sortByCredits(true)
        // orders highest credits first.
        sortCreditsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeeklyTeamSelectionFragment.tabPosition = 3;
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                // A tap while previewShown is true clears it, shows the down arrow and sorts high
                // to low; the next tap reverses this.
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

    /**
     * Orders allPlayers in place by getSelectedPercent parsed as a double, ascending when checked
     * is true and descending when false, then rebuilds displayedPlayers, recomputes the flags and
     * attaches a new adapter. A percent string that is not a number makes parseDouble throw
     * NumberFormatException, and a null one throws NullPointerException.
     */
    public final void sortBySelection(final boolean checked) {

        if (checked) {
            // Collections.sort is stable, so players with equal percents keep their previous
            // relative order.
            Collections.sort(allPlayers, new Comparator() {
                public int compare(Object o1, Object o2) {

                    PlayerItem player1 = (PlayerItem) o1;
                    PlayerItem player2 = (PlayerItem) o2;

                    return Double.compare(Double.parseDouble(player1.getSelectedPercent()), Double.parseDouble(player2.getSelectedPercent()));
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator() {
                public int compare(Object o1, Object o2) {

                    PlayerItem player1 = (PlayerItem) o1;
                    PlayerItem player2 = (PlayerItem) o2;

                    // The operands are swapped here, so the highest percent comes first.
                    return Double.compare(Double.parseDouble(player2.getSelectedPercent()), Double.parseDouble(player1.getSelectedPercent()));
                }
            });
        }

        // displayedPlayers is reused rather than replaced, so it is cleared before the filtered
        // players are added again.
        displayedPlayers.clear();

        // pageIndex 0 shows every player; pageIndex k keeps only players whose team id equals
        // teamList entry k-1, e.g. 2 matches the second team in teamList.
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i1 = 0; i1 < allPlayers.size(); i1++) {
                if (allPlayers.get(i1).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex -1).getTeamId()))
                    displayedPlayers.add(allPlayers.get(i1));
            }
        } else {
            displayedPlayers.addAll(allPlayers);
        }

        // Recomputes the selectable flag on the shown players only, with the same four checks and
        // maxBowl table as onCreateView, because the selection may have changed since the flags
        // were last set.
        for (int i1 = 0; i1 < displayedPlayers.size(); i1++) {

            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i1).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {

                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {

                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i1).getCredits()) >= 0) {

                        int minKeep = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int minBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int minAllRun = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int minBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (minKeep < 1) {
                            minKeep = 1;
                        }
                        if (minAllRun < 1) {
                            minAllRun = 1;
                        }
                        if (minBat < 3) {
                            minBat = 3;
                        }

                        int maxBowl;

                        if (minKeep == 1 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 6;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 6) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 4 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 3;
                        } else {
                            maxBowl = 6;
                        }

                        // Same cap rule: countBowlers below maxBowl gives 0, reaching it gives 1.
                        if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < maxBowl) {
                            displayedPlayers.get(i1).setSelectable(0);
                        } else {
                            displayedPlayers.get(i1).setSelectable(1);
                        }
                    } else {
                        displayedPlayers.get(i1).setSelectable(1);
                    }
                } else {
                    displayedPlayers.get(i1).setSelectable(1);
                }
            } else {
                displayedPlayers.get(i1).setSelectable(1);
            }
        }


        // A new adapter is created on each sort instead of reusing the old one, which is why the
        // adapter field is reassigned here.
        adapter = new PlayerListAdapter(requireActivity(), displayedPlayers, this);
        recyclerView.setAdapter(adapter);

        // Each shown player whose id appears in selectableItems has its row notified as changed;
        // the nested scan costs shown players times selected items.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int i1 = 0; i1 < WeeklyCreateTeamActivity.selectableItems.size(); i1++) {
                if (displayedPlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(i1).getPlayerId()))
                    adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Same flow as sortBySelection but ordered by getPoints; here checked true puts the highest
     * points first and false the lowest first.
     */
    public final void sortByPoints(final boolean checked) {
        if (checked)
        {
            Collections.sort(allPlayers, new Comparator() {
                public int compare(Object o1, Object o2) {

                    PlayerItem player1 = (PlayerItem) o1;
                    PlayerItem player2 = (PlayerItem) o2;

                    return Double.compare(player2.getPoints(), player1.getPoints());
                }
            });
        }
        else
        {
            Collections.sort(allPlayers, new Comparator() {
                public int compare(Object o1, Object o2) {

                    PlayerItem player1 = (PlayerItem) o1;
                    PlayerItem player2 = (PlayerItem) o2;

                    return Double.compare(player1.getPoints(), player2.getPoints());
                }
            });
        }

        // Same team filter as sortBySelection: 0 keeps everyone, k keeps team k-1 of teamList.
        displayedPlayers.clear();

        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex -1).getTeamId()))
                    displayedPlayers.add(allPlayers.get(i));
            }
        } else {
            displayedPlayers.addAll(allPlayers);
        }


        // Flags are recomputed after filtering, so players hidden by the team filter keep whatever
        // flag they had before.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {

                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {


                    // Example: with 12 credits left and a 10-credit player, 12-10 = 2 passes and
                    // the role table is consulted next.
                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i).getCredits()) >= 0) {

                        int minKeep = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int minBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int minAllRun = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int minBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (minKeep < 1) {
                            minKeep = 1;
                        }
                        if (minAllRun < 1) {
                            minAllRun = 1;
                        }
                        if (minBat < 3) {
                            minBat = 3;
                        }

                        int maxBowl;

                        if (minKeep == 1 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 6;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 6) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 4 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 3;
                        } else {
                            maxBowl = 6;
                        }

                        // The flag set here is what the new adapter below receives, since the
                        // adapter is built after this loop.
                        if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < maxBowl) {
                            displayedPlayers.get(i).setSelectable(0);
                        } else {
                            displayedPlayers.get(i).setSelectable(1);
                        }
                    } else {
                        displayedPlayers.get(i).setSelectable(1);
                    }
                } else {
                    displayedPlayers.get(i).setSelectable(1);
                }
            } else {
                displayedPlayers.get(i).setSelectable(1);
            }
        }

        // Fresh adapter over displayedPlayers; the loop below then notifies rows of players
        // already in the selection.
        adapter = new PlayerListAdapter(requireActivity(), displayedPlayers, this);
        recyclerView.setAdapter(adapter);

        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int i1 = 0; i1 < WeeklyCreateTeamActivity.selectableItems.size(); i1++) {
                if (displayedPlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(i1).getPlayerId()))
                    adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Orders by the integer getCredits with Integer.compare, highest first when checked is true
     * and lowest first when false, then filters, recomputes flags and reattaches an adapter like
     * the other two sorts.
     */
    public final void sortByCredits(final boolean checked) {

        if (checked) {
            Collections.sort(allPlayers, new Comparator() {
                public int compare(Object o1, Object o2) {

                    PlayerItem player1 = (PlayerItem) o1;
                    PlayerItem player2 = (PlayerItem) o2;

                    return Integer.compare(player2.getCredits(), player1.getCredits());
                }
            });
        } else {
            Collections.sort(allPlayers, new Comparator() {
                public int compare(Object o1, Object o2) {

                    PlayerItem player1 = (PlayerItem) o1;
                    PlayerItem player2 = (PlayerItem) o2;

                    return Integer.compare(player1.getCredits(), player2.getCredits());
                }
            });
        }

        // Cleared here because the team filter below appends into the existing list.
        displayedPlayers.clear();

        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            for (int i1 = 0; i1 < allPlayers.size(); i1++) {
                if (allPlayers.get(i1).getTeamId().equals(WeeklyCreateTeamActivity.teamList.get(WeeklyTeamSelectionFragment.pageIndex -1).getTeamId()))
                    displayedPlayers.add(allPlayers.get(i1));
            }
        } else {
            displayedPlayers.addAll(allPlayers);
        }

        // Flags depend on the shared selection, so they are rebuilt after each credits sort; e.g.
        // with 11 already picked, every shown player fails the second check and gets 1.
        for (int i1 = 0; i1 < displayedPlayers.size(); i1++) {

            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i1).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {

                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {

                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i1).getCredits()) >= 0) {

                        int minKeep = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int minBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int minAllRun = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int minBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (minKeep < 1) {
                            minKeep = 1;
                        }
                        if (minAllRun < 1) {
                            minAllRun = 1;
                        }
                        if (minBat < 3) {
                            minBat = 3;
                        }

                        int maxBowl;

                        if (minKeep == 1 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 6;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 6) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 4 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 3;
                        } else {
                            maxBowl = 6;
                        }

                        // As in the other sorts, 0 is set only when countBowlers is still below
                        // the maxBowl derived above.
                        if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < maxBowl) {
                            displayedPlayers.get(i1).setSelectable(0);
                        } else {
                            displayedPlayers.get(i1).setSelectable(1);
                        }
                    } else {
                        displayedPlayers.get(i1).setSelectable(1);
                    }
                } else {
                    displayedPlayers.get(i1).setSelectable(1);
                }
            } else {
                displayedPlayers.get(i1).setSelectable(1);
            }
        }


        // The new adapter sees the order and flags just computed.
        adapter = new PlayerListAdapter(requireActivity(), displayedPlayers, this);
        recyclerView.setAdapter(adapter);

        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int i1 = 0; i1 < WeeklyCreateTeamActivity.selectableItems.size(); i1++) {
                if (displayedPlayers.get(i).getPlayerId().equals(WeeklyCreateTeamActivity.selectableItems.get(i1).getPlayerId()))
                    adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Handles the adapter's add/remove tap for the row at position in displayedPlayers. A player
     * with getSelectedCount above zero passes to checkCreditsAndSelect at every check in this
     * method, so a picked player can always be dropped; a new pick must clear, in order, the
     * 11-pick limit, the team cap, the countBowlers cap of 6 and, from 8 picks on, the owed-role
     * checks. The header counters, save button, slot strip and every shown row's flag are
     * refreshed afterwards whether or not the pick went through.
     */
    @Override
    public void onAddRemoveToggled(int position) {
        // At 11 picks only players already counted may go through; a new pick gets the full-team
        // message instead.
        if (WeeklyCreateTeamActivity.selectableItems.size() < 11) {
            // Team cap: countPlayersOfTeam for this player's team must be below maxPlayersPerTeam
            // for a new pick; e.g. with a cap of 7 and 7 picked from that team, the message naming
            // the cap is shown.
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(position).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {
                // Only with 8 or more picks, that is 3 or fewer open slots, are the role shortfall
                // checks applied; below 8 only the countBowlers cap is tested.
                if (WeeklyCreateTeamActivity.selectableItems.size() >= 8) {
                    // A new pick is refused once countBowlers reaches 6.
                    if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 6) {
                        if (displayedPlayers.get(position).getSelectedCount() > 0) {
                            checkCreditsAndSelect(position);
                        } else {
                            // Keeper shortfall: with no keeper, a pick that would take the last
                            // open slot is refused, e.g. 10 picked and 0 keepers gives 11-10 =
                            // 1-0, so the message shows; with 9 picked, 2 differs from 1 and the
                            // pick proceeds.
                            if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) < 1) {
                                if ((11 - WeeklyCreateTeamActivity.selectableItems.size()) == (1 - WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems))) {
                                    ToastUtils.show("Pick min 1 Wicket Keeper",
                                            WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                                } else {
                                    checkCreditsAndSelect(position);
                                }
                            } else if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) < 1) {
                                if ((11 - WeeklyCreateTeamActivity.selectableItems.size()) == (1 - WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems))) {
                                    ToastUtils.show("Pick min 1 All Rounder",
                                            WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                                } else {
                                    checkCreditsAndSelect(position);
                                }
                            } else if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 3) {
                                if ((11 - WeeklyCreateTeamActivity.selectableItems.size()) == (3 - WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems))) {
                                    ToastUtils.show("Pick min 3 Bowlers",
                                            WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                                } else {
                                    checkCreditsAndSelect(position);
                                }
                            } else {
                                checkCreditsAndSelect(position);
                            }
                        }
                    } else {
                        if (displayedPlayers.get(position).getSelectedCount() > 0) {
                            checkCreditsAndSelect(position);
                        } else {
                            ToastUtils.show("You can pick max 6 Batsmen",
                                    WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                        }
                    }
                } else {
                    // Under 8 picks only the countBowlers cap of 6 is enforced, and a player
                    // already counted passes it.
                    if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < 6 || displayedPlayers.get(position).getSelectedCount() > 0) {
                        checkCreditsAndSelect(position);
                    } else {
                        ToastUtils.show("You can pick max 6 Batsmen",
                                WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                    }
                }
            } else {
                if (displayedPlayers.get(position).getSelectedCount() > 0) {
                    checkCreditsAndSelect(position);
                } else {
                    // The message includes maxPlayersPerTeam, so it follows whatever cap the
                    // activity holds.
                    String toast = "You can pick max" + " " + WeeklyCreateTeamActivity.maxPlayersPerTeam + " " + "players from 1 team.";
                    UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity,
                            R.color.orange_1, toast);
                }
            }
        } else {
            if (displayedPlayers.get(position).getSelectedCount() > 0) {
                checkCreditsAndSelect(position);
            } else {
                UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1,
                        "11 players selected, 'SAVE TEAM' to proceed.");
            }
        }

        // The badge at tab index 1 shows countBowlers over all matchPlayers, not over the
        // selection.
        WeeklyTeamSelectionFragment.tabLayout.setBadgeText(1, String.valueOf(WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.matchPlayers)));
        WeeklyTeamSelectionFragment.selectedPlayersText.setText(String.valueOf(WeeklyTeamSelectionFragment.selectedPlayerCount()));
        WeeklyTeamSelectionFragment.creditsLeftText.setText(String.valueOf(WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems)));

        // The save button background switches once selectedPlayerCount reaches 11.
        if (WeeklyTeamSelectionFragment.selectedPlayerCount() >= 11) {
            WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);
        } else {
            WeeklyTeamSelectionFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

        // A new SlotAdapter is handed an empty list that is filled with 11 slots labelled 1 to 11
        // after the adapter is attached, and notifyDataSetChanged follows the filling.
        ArrayList<SlotItem> slotItems = new ArrayList<>();
        WeeklyTeamSelectionFragment.playerCountAdapter = new SlotAdapter(slotItems,
                requireActivity(), WeeklyTeamSelectionFragment.selectedPlayerCount(), 11);
        WeeklyTeamSelectionFragment.playerCountRecycler.setAdapter(WeeklyTeamSelectionFragment.playerCountAdapter);
        for (int i = 1; i <= 11; i++) {
            slotItems.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        WeeklyTeamSelectionFragment.playerCountAdapter.notifyDataSetChanged();


        // All shown rows are rechecked after the toggle, because one pick changes the credits,
        // role counts and team cap for every other row.
        for (int i1 = 0; i1 < displayedPlayers.size(); i1++) {
            if (WeeklyTeamSelectionFragment.countPlayersOfTeam(displayedPlayers.get(i1).getTeamId()) < WeeklyCreateTeamActivity.maxPlayersPerTeam) {

                if (WeeklyTeamSelectionFragment.selectedPlayerCount() < 11) {


                    if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(i1).getCredits()) >= 0) {

                        int minKeep = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
                        int minBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
                        int minAllRun = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
                        int minBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

                        if (minKeep < 1) {
                            minKeep = 1;
                        }
                        if (minAllRun < 1) {
                            minAllRun = 1;
                        }
                        if (minBat < 3) {
                            minBat = 3;
                        }

                        int maxBowl;

                        if (minKeep == 1 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 6;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 1 && minBat == 6) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 1 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 1 && minAllRun == 4 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 5;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 1 && minBat == 5) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 2 && minAllRun == 2 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 2 && minAllRun == 3 && minBat == 3) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 3) {
                            maxBowl = 4;
                        } else if (minKeep == 3 && minAllRun == 1 && minBat == 4) {
                            maxBowl = 3;
                        } else if (minKeep == 3 && minAllRun == 2 && minBat == 3) {
                            maxBowl = 3;
                        } else {
                            maxBowl = 6;
                        }

                        if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) < maxBowl) {
                            displayedPlayers.get(i1).setSelectable(0);
                        } else {
                            displayedPlayers.get(i1).setSelectable(1);
                        }
                    } else {
                        displayedPlayers.get(i1).setSelectable(1);
                    }
                } else {
                    displayedPlayers.get(i1).setSelectable(1);
                }
            } else {
                displayedPlayers.get(i1).setSelectable(1);
            }
        }

        // adapter is null if no sort has run yet, that is if tabPosition held none of 1, 2 or 3.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens WeeklyPlayersPointActivity for the tapped player, passing its id, name and image plus
     * the shared gameweek and series ids as extras under the keys shown; nothing happens if the
     * fragment is detached.
     */
    @Override
    public void onPlayerClicked(PlayerItem item) {
        if (getActivity() != null) {

            startActivity(new Intent(requireActivity(), WeeklyPlayersPointActivity.class)
                    .putExtra("player_id", item.getPlayerId())
                    .putExtra("PlayerName", item.getPlayerName())
                    .putExtra("PlayerImage", item.getImageUrl())
                    .putExtra("GWID", WeeklyCreateTeamActivity.gameweekId)
                    .putExtra("weeklyseriesID", WeeklyCreateTeamActivity.seriesId));
        }
    }

    /**
     * Last gate before togglePlayerSelection. A player with getSelectedCount above zero is toggled
     * at once; for a new pick the clamped role counts give maxBowl, and only when countBowlers has
     * reached it are role shortfalls reported, in the order keeper, countBatsmen below 3,
     * all-rounder; if none is short, the toggle still happens.
     */
    public final void checkRolesAndToggle(int position) {
        if (displayedPlayers.get(position).getSelectedCount() <= 0) {
            int minKeep = WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems);
            int minBowl = WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems);
            int minAllRun = WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems);
            int minBat = WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems);

            if (minKeep < 1) {
                minKeep = 1;
            }
            if (minAllRun < 1) {
                minAllRun = 1;
            }
            if (minBat < 3) {
                minBat = 3;
            }

            // Same table as the selectability check, with the two maxBowl = 3 cases for 3 keepers
            // merged into one condition; e.g. 3 keepers, 1 all-rounder and 4 from countBatsmen
            // give 11-3-1-4 = 3.
            int maxBowl;

            if (minKeep == 1 && minAllRun == 1 && minBat == 3) {
                maxBowl = 6;
            } else if (minKeep == 1 && minAllRun == 1 && minBat == 4) {
                maxBowl = 5;
            } else if (minKeep == 1 && minAllRun == 1 && minBat == 5) {
                maxBowl = 4;
            } else if (minKeep == 1 && minAllRun == 1 && minBat == 6) {
                maxBowl = 3;
            } else if (minKeep == 1 && minAllRun == 2 && minBat == 5) {
                maxBowl = 3;
            } else if (minKeep == 1 && minAllRun == 2 && minBat == 4) {
                maxBowl = 4;
            } else if (minKeep == 1 && minAllRun == 2 && minBat == 3) {
                maxBowl = 5;
            } else if (minKeep == 1 && minAllRun == 3 && minBat == 4) {
                maxBowl = 3;
            } else if (minKeep == 1 && minAllRun == 3 && minBat == 3) {
                maxBowl = 4;
            } else if (minKeep == 1 && minAllRun == 4 && minBat == 3) {
                maxBowl = 3;
            } else if (minKeep == 2 && minAllRun == 1 && minBat == 3) {
                maxBowl = 5;
            } else if (minKeep == 2 && minAllRun == 1 && minBat == 4) {
                maxBowl = 4;
            } else if (minKeep == 2 && minAllRun == 1 && minBat == 5) {
                maxBowl = 3;
            } else if (minKeep == 2 && minAllRun == 2 && minBat == 3) {
                maxBowl = 4;
            } else if (minKeep == 2 && minAllRun == 2 && minBat == 4) {
                maxBowl = 3;
            } else if (minKeep == 2 && minAllRun == 3 && minBat == 3) {
                maxBowl = 3;
            } else if (minKeep == 3 && minAllRun == 1 && minBat == 3) {
                maxBowl = 4;
            } else if ((minKeep == 3 && minAllRun == 1 && minBat == 4) || (minKeep == 3 && minAllRun == 2 && minBat == 3)) {
                maxBowl = 3;
            } else {
                maxBowl = 6;
            }
            // Example: 0 keepers, 1 all-rounder, 3 from countBatsmen and 6 from countBowlers clamp
            // to maxBowl 6, 6 >= 6 holds, and the keeper message is shown instead of toggling.
            if (WeeklyTeamSelectionFragment.countBowlers(WeeklyCreateTeamActivity.selectableItems) >= maxBowl) {
                if (WeeklyTeamSelectionFragment.countWicketKeepers(WeeklyCreateTeamActivity.selectableItems) == 0) {
                    ToastUtils.show("Pick min 1 Wicket Keeper",
                            WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));

                } else if (WeeklyTeamSelectionFragment.countBatsmen(WeeklyCreateTeamActivity.selectableItems) < 3) {
                    ToastUtils.show("Pick min 3 Bowlers",
                            WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));

                } else if (WeeklyTeamSelectionFragment.countAllRounders(WeeklyCreateTeamActivity.selectableItems) == 0) {
                    ToastUtils.show("Pick min 1 All Rounder",
                            WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.orange_1));

                } else {
                    togglePlayerSelection(position);
                }

            } else {
                togglePlayerSelection(position);
            }
        } else {
            togglePlayerSelection(position);
        }
    }

    /**
     * Flips the row's player in or out of selectableItems. The matching matchPlayers entry is
     * found by player id, and whether it is already in selectableItems decides between removal and
     * addition. Both the displayed copy and the matchPlayers entry get the new inTeam value, and
     * the selected count of the player's team in teamList moves by one.
     */
    public final void togglePlayerSelection(int position) {
        // Called before the state change; RecyclerView rebinds on its next layout pass, by which
        // time the fields below are updated.
        adapter.notifyItemChanged(position);
        // The lookup is by id because displayedPlayers holds copies, while selectableItems stores
        // the matchPlayers objects themselves.
        for (int j1 = 0; j1 < WeeklyCreateTeamActivity.matchPlayers.size(); j1++) {
            if (displayedPlayers.get(position).getPlayerId().equals(WeeklyCreateTeamActivity.matchPlayers.get(j1).getPlayerId())) {
                // List.contains compares with equals; since the add below inserts this same
                // matchPlayers object, a later call finds it.
                if (WeeklyCreateTeamActivity.selectableItems.contains(WeeklyCreateTeamActivity.matchPlayers.get(j1))) {

                    WeeklyCreateTeamActivity.matchPlayers.get(j1).setInTeam(0);
                    displayedPlayers.get(position).setInTeam(0);
                    // A removal clears captain, vice-captain and power player on both objects, so a
                    // dropped player keeps none of them.
                    displayedPlayers.get(position).captain = false;
                    displayedPlayers.get(position).viceCaptain = false;
                    displayedPlayers.get(position).powerPlayer = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(j1).captain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(j1).viceCaptain = false;
                    WeeklyCreateTeamActivity.matchPlayers.get(j1).powerPlayer = false;
                    // Removal passes the same matchPlayers object, so the entry that was added is
                    // the one taken out.
                    WeeklyCreateTeamActivity.selectableItems.remove(WeeklyCreateTeamActivity.matchPlayers.get(j1));


                    // Decrements the picked count of every teamList entry whose id equals the
                    // player's team id.
                    for (int j = 0; j < WeeklyCreateTeamActivity.teamList.size(); j++) {
                        if (WeeklyCreateTeamActivity.teamList.get(j).getTeamId().equals(displayedPlayers.get(position).getTeamId())) {
                            int count = WeeklyCreateTeamActivity.teamList.get(j).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(j).setSelectedCount(count - 1);
                        }
                    }

                } else {
                    // Captain flags are left unchanged on addition; the new pick gets inTeam 1 on
                    // both objects.
                    WeeklyCreateTeamActivity.matchPlayers.get(j1).setInTeam(1);
                    displayedPlayers.get(position).setInTeam(1);
                    WeeklyCreateTeamActivity.selectableItems.add(WeeklyCreateTeamActivity.matchPlayers.get(j1));

                    // Mirrors the removal loop, incrementing the matching team's picked count.
                    for (int j = 0; j < WeeklyCreateTeamActivity.teamList.size(); j++) {
                        if (WeeklyCreateTeamActivity.teamList.get(j).getTeamId().equals(displayedPlayers.get(position).getTeamId())) {
                            int count = WeeklyCreateTeamActivity.teamList.get(j).getSelectedCount();
                            WeeklyCreateTeamActivity.teamList.get(j).setSelectedCount(count + 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Credit gate: a pick passes to checkRolesAndToggle when creditsLeft minus the player's
     * credits is zero or more, or when the player already has a positive selected count, so a
     * removal never fails on credits. Otherwise the message shows 1000 minus sumCredits of the
     * selection, e.g. a selection summing to 940 gives "Only 60 Credits left".
     */
    public final void checkCreditsAndSelect(int position) {
        if ((WeeklyTeamSelectionFragment.creditsLeft(WeeklyCreateTeamActivity.selectableItems) - displayedPlayers.get(position).getCredits()) >= 0) {
            checkRolesAndToggle(position);
        } else {
            if (displayedPlayers.get(position).getSelectedCount() > 0) {
                checkRolesAndToggle(position);
            } else {
                String toast = "Only " + (1000 - WeeklyTeamSelectionFragment.sumCredits(WeeklyCreateTeamActivity.selectableItems)) + " Credits left";
                UiHelpers.setWeeklyCreateTeamTextColor(WeeklyTeamSelectionFragment.createTeamActivity, R.color.orange_1, toast);
            }
        }
    }

    // Re-applies the current sort mode and highlights the team filter icon when a team is chosen
    public final void updateSortIcons() {
        // Each direction flag being true means ascending with an up arrow; this switch re-runs the
        // active column's sort in its stored direction without flipping it, unlike the header
        // click handlers. Any other tabPosition value runs no sort.
        switch (WeeklyTeamSelectionFragment.tabPosition) {
            case 1: {
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                if (WeeklyTeamSelectionFragment.saveEnabled) {

                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelection(true);

                } else {

                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelection(false);

                }
            }

            break;

            case 2: {
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.previewShown = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // teamsLoaded true restores ascending points via sortByPoints(false); false
                // restores descending.
                if (WeeklyTeamSelectionFragment.teamsLoaded) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }
            }

            break;

            case 3: {
                WeeklyTeamSelectionFragment.saveEnabled = false;
                WeeklyTeamSelectionFragment.teamsLoaded = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                // previewShown true restores ascending credits via sortByCredits(false); false
                // restores descending.
                if (WeeklyTeamSelectionFragment.previewShown) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
            }

            break;
        }

        // The team icon is tinted colorPrimary_cw while a specific team is chosen (pageIndex above
        // 0) and black for All Teams.
        if (WeeklyTeamSelectionFragment.pageIndex > 0) {
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw));
        } else {
            sortTeamIcon.setColorFilter(WeeklyTeamSelectionFragment.createTeamActivity.getResources().getColor(R.color.black));
        }
    }

    /**
     * Dialog listener for the team filter; which is the index in the list that starts with "All
     * Teams" and is stored directly as pageIndex.
     */
    private class DismissClickListener4  implements DialogInterface.OnClickListener {

        DismissClickListener4() {
        }

        public void onClick(DialogInterface dialog, int which) {

            // Dismisses on the first tap, so the single-choice dialog works as a one-shot picker.
            dialog.dismiss();
            WeeklyTeamSelectionFragment.pageIndex = which;
            // Re-running the current sort applies the new team filter, since the filter is only
            // applied inside the sort methods.
            updateSortIcons();
        }
    }

}
