/*
 * Shows the match players whose role is "2" as a sortable, tappable list and keeps the picks in
 * step with the team being built in CreateTeamActivity. onCreateView copies each matching entry of
 * CreateTeamActivity.matchPlayers into a separate SportsItem row, gives each row a disable flag,
 * and calls refreshSortOrder, which sorts the rows, builds a fresh PlayerListAdapter2 and re-marks
 * the picked rows. A tap runs onPositionClicked, then checkPositionLimits, selectIfCreditsAllow
 * and validateSelection, and, if every check passes, ends in togglePlayer, which adds or removes
 * the matching matchPlayers entry in CreateTeamActivity.selectablePlayers. The header views and
 * every row's disable flag are then refreshed. Selection state, counts, the sort column and the
 * sort directions all live in static fields and helpers of CreateTeamActivity and
 * TeamSelectionFragment2, so they outlive this fragment's views.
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
 * Lists only the match players whose type is "2" and keeps their selection in step with the shared
 * CreateTeamActivity.selectablePlayers. The shared team rules are at most 11 players, at most 7 from
 * either team, at most 5 defenders, and a credit budget.
 */
public class BatTeamFragment extends Fragment implements PlayerListAdapter2.OnPlayerActionListener {


    /**
     * Rows shown by the list, built as SportsItem copies of the role "2" entries of matchPlayers.
     * The sort methods reorder this list in place, so any position handed to the callbacks indexes
     * the current order, not the order of matchPlayers.
     */
    public List<SportsItem> players;

    /**
     * Built in onCreateView; it gets its adapter only through one of the three sort methods.
     */
    public RecyclerView playerRecycler;
    /**
     * Replaced with a new instance on every sort, so any reference held elsewhere goes stale after
     * a re-sort. It stays null until the first sort runs, which togglePlayer does not check for.
     */
    public PlayerListAdapter2 playerAdapter;

    /**
     * Direction arrows for the three sort columns. Only the active column shows an arrow; the
     * other two are cleared with setImageResource(0).
     */
    public ImageView sortPlayersArrow, sortPointsArrow, sortCreditsArrow;
    /**
     * Tap targets for the three sort columns; each tap flips that column's direction flag and
     * re-sorts.
     */
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bs_fragment_my_team_bat, container, false);

        // The views are looked up before refreshSortOrder runs below, because the sort methods set
        // images on these arrows and bind playerRecycler.
        sortPlayersArrow = view.findViewById(R.id.imgSortPlayers);
        sortPointsArrow = view.findViewById(R.id.imgSortPoints);
        sortCreditsArrow = view.findViewById(R.id.imgSortCredits);

        sortPlayersLayout = view.findViewById(R.id.llSortbyPlayersBAT);
        sortPointsLayout = view.findViewById(R.id.llSortbyPointsBAT);
        sortCreditsLayout = view.findViewById(R.id.llSortbyCreditsBAT);

        playerRecycler = view.findViewById(R.id.recyclerBAT);
        // Row changes do not alter the RecyclerView's own size, so layout can skip re-measuring it
        // on data changes.
        playerRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(requireActivity());
        playerRecycler.setLayoutManager(layoutManager2);

        // Vertical divider between rows, matching the vertical LinearLayoutManager above.
        RecyclerView.ItemDecoration dividerItemDecoration2 = new DividerItemDecoration(playerRecycler.getContext(), DividerItemDecoration.VERTICAL);
        playerRecycler.addItemDecoration(dividerItemDecoration2);

        // player list
        players = new ArrayList<>();
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
            // A row object is built for every match player, but it is kept only when the role test
            // below passes.
            SportsItem player = new SportsItem(CreateTeamActivity.matchPlayers.get(i), false, false, false);
            // Only role "2" (defender) players go into this list.
            if (CreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("2")) {
                // Fields are copied one by one, so a row is a separate object from its
                // matchPlayers entry; togglePlayer later finds the entry again by player id.
                player.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
                player.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
                player.setProfilePic(CreateTeamActivity.matchPlayers.get(i).getProfilePic());
                player.setType(CreateTeamActivity.matchPlayers.get(i).getType());
                player.setCredits(CreateTeamActivity.matchPlayers.get(i).getCredits());
                player.setClub(CreateTeamActivity.matchPlayers.get(i).getClub());
                player.setRating(CreateTeamActivity.matchPlayers.get(i).getRating());
                player.setPosition(CreateTeamActivity.matchPlayers.get(i).getPosition());
                player.setOpponentName(CreateTeamActivity.matchPlayers.get(i).getOpponentName());
                player.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
                player.setOpponentId(CreateTeamActivity.matchPlayers.get(i).getOpponentId());
                player.setMatchId(CreateTeamActivity.matchPlayers.get(i).getMatchId());
                // Carrying over the selected flag lets rows for players already in the team appear
                // picked when the view is rebuilt.
                player.setSelected(CreateTeamActivity.matchPlayers.get(i).getSelected());
                player.setSeriesPoints(CreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
                player.setPoints(CreateTeamActivity.matchPlayers.get(i).getPoints());

                // The team id decides which per-team cap of 7 applies to this row in the checks
                // below.
                player.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
                // A row is disabled when its own team already has 7 picks. A team id that matches
                // neither teamId1 nor teamId2 passes both of these tests.
                if (!CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId1) || TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) {
                    if (!CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId2) || TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) {
                        // Disabled once 11 players are picked in total.
                        if (TeamSelectionFragment2.selectedPlayerCount() < 11) {
                            // Disabled when its credits exceed what is left. For example, with 90
                            // credits left, a 90-credit player gives 0 and stays enabled, while a
                            // 91-credit player gives -1 and is disabled.
                            if (TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getCredits() >= 0) {
                                // The current counts are raised to the smallest formation any team
                                // must reach (1 goalkeeper, 3 midfielders, 1 forward) before the
                                // defender cap is looked up.
                                int goalKeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                                TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                                int midFielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                                int strikers = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                                int newGoalKeepers = goalKeepers, newMidFielders = midFielders, newStrikers = strikers;
                                // For example, 0 goalkeepers, 4 midfielders and 2 forwards become
                                // 1, 4 and 2, which the table below maps to a cap of 4.
                                if (goalKeepers < 1)
                                    newGoalKeepers = 1;
                                if (midFielders < 3)
                                    newMidFielders = 3;
                                if (strikers < 1)
                                    newStrikers = 1;
                                // max defenders allowed for the resulting formation
                                int maxDefenders = 3;
                                // For every listed combination the cap equals 11 minus
                                // goalkeepers, midfielders and forwards: 1+4+1 leaves 5, 1+5+1
                                // leaves 4 and 1+5+2 leaves 3. Any other combination, such as
                                // 1+3+1 or two goalkeepers, falls to the else and gets 5. The
                                // initial 3 is always overwritten.
                                if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 1)
                                    maxDefenders = 5;
                                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 2)
                                    maxDefenders = 5;
                                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 1)
                                    maxDefenders = 4;
                                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 2)
                                    maxDefenders = 4;
                                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 3)
                                    maxDefenders = 4;
                                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 2)
                                    maxDefenders = 3;
                                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 3)
                                    maxDefenders = 3;
                                else
                                    maxDefenders = 5;

                                // Enabled only while the picked defenders are still below the cap.
                                // For example, with a cap of 4 and 4 defenders already picked, the
                                // row is disabled.
                                if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < maxDefenders)
                                    player.setPlayerDisable(0);
                                else
                                    player.setPlayerDisable(1);

                            } else
                                player.setPlayerDisable(1);
                        } else
                            player.setPlayerDisable(1);
                    } else
                        player.setPlayerDisable(1);
                } else
                    player.setPlayerDisable(1);

                // The row is added whatever its disable flag is; PlayerListAdapter2 receives the
                // flag with the row.
                players.add(player);
            }
        }


        // Sorts and binds the list the first time; this must come after the rows are built and the
        // views found, since the sort methods use both.
        refreshSortOrder();

        // The players column sorts by points. isPreviewShown records its direction: true means
        // ascending. Each tap flips it, so the down arrow always goes with high to low.
        sortPlayersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // defaultTabCount records the last sorted column (1, 2 or 3) so that
                // refreshSortOrder can replay it. The other two columns' direction flags are reset
                // so that they start from their default direction when next chosen.
                TeamSelectionFragment2.defaultTabCount = 1;
                TeamSelectionFragment2.isLoading = false;
                TeamSelectionFragment2.isSaved = false;
                sortPointsArrow.setImageResource(0);
                sortCreditsArrow.setImageResource(0);

                // When the flag is true the list is currently ascending, so this tap switches to
                // descending (false) with a down arrow, and the else branch does the reverse.
                if (TeamSelectionFragment2.isPreviewShown) {
                    TeamSelectionFragment2.isPreviewShown = false;
                    sortPlayersArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByRating(false);
                } else {
                    TeamSelectionFragment2.isPreviewShown = true;
                    sortPlayersArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByRating(true);
                }
            }
        });

        // The points column sorts by series points. isLoading records its direction: true means
        // ascending.
        sortPointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamSelectionFragment2.defaultTabCount = 2;
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isSaved = false;
                sortPlayersArrow.setImageResource(0);
                sortCreditsArrow.setImageResource(0);

                // sortBySeriesPoints(true) sorts high to low, so the down arrow goes with true
                // here, the reverse of the players column's argument.
                if (TeamSelectionFragment2.isLoading) {
                    TeamSelectionFragment2.isLoading = false;
                    sortPointsArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySeriesPoints(true);
                } else {
                    TeamSelectionFragment2.isLoading = true;
                    sortPointsArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySeriesPoints(false);
                }
            }
        });

        // The credits column uses isSaved as its direction flag: true means ascending.
        sortCreditsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamSelectionFragment2.defaultTabCount = 3;
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isLoading = false;
                sortPlayersArrow.setImageResource(0);
                sortPointsArrow.setImageResource(0);

                // As with points, sortByCredits(true) sorts high to low, so the down arrow goes
                // with true.
                if (TeamSelectionFragment2.isSaved) {
                    TeamSelectionFragment2.isSaved = false;
                    sortCreditsArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                } else {
                    TeamSelectionFragment2.isSaved = true;
                    sortCreditsArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }
            }
        });

        return view;
    }


    /**
     * Opens the statistics screen for a row. Ids and numbers are turned into strings with ""+, and
     * the PLAYERRATING extra carries the player's credits.
     */
    @Override
    public void onPlayerSelected(SportsItem player) {
        // Starts nothing once the fragment has no activity. The Intent is built on the static
        // TeamSelectionFragment2.activity, not on this fragment's own context.
        if (getActivity() != null)
            startActivity(new Intent(TeamSelectionFragment2.activity, PlayerStatisticsActivity.class)
                    .putExtra("LEAGUEID", ""+CreateTeamActivity.leagueId)
                    .putExtra("player_id", ""+player.getPlayerId())
                    .putExtra("PLAYERNAME", player.getPlayerName())
                    .putExtra("PLAYERPIC", player.getProfilePic())
                    .putExtra("PLAYERRATING", ""+player.getCredits())
                    .putExtra("PLAYERSERIESPOINTS", ""+player.getSeriesPoints()));
    }

    /**
     * Handles a tap on the row at a position in the current sorted order. Team-level rules are
     * checked here; position and formation rules follow in checkPositionLimits, and the header and
     * every disable flag are refreshed at the end whatever the outcome.
     */
    @Override
    public void onPositionClicked(int position) {

        // With 11 or more picked, a tap can only remove a player. A picked row passes straight
        // through the credit and formation checks, because both of them only test rows that are
        // not yet picked.
        if (CreateTeamActivity.selectablePlayers.size() >= 11) {
            if (players.get(position).getSelected() > 0) {
                // remove player from playing 11
                selectIfCreditsAllow(position);
            } else {
                // Tapping an unpicked row when the team is full only shows this notice; nothing
                // changes.
                String message = "11 players selected, 'SAVE TEAM' to proceed.";
                UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
            }
        } else {
            // The per-team cap of 7 is tested before the position limits. At 7 picks from a team,
            // that team's picked rows can still be removed, but its unpicked rows are refused.
            if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId1)) { // team 1 selected
                if (TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkPositionLimits(position);
                } else {
                    // 7 players already selected from team 1, only deselecting is allowed
                    if (players.get(position).getSelected() > 0) {
                        selectIfCreditsAllow(position);
                    } else {
                        String message = "You can pick max 7 players from 1 team.";
                        UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
                    }
                }
            } else if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId2)) { // team 2 selected
                if (TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkPositionLimits(position);
                } else {
                    // 7 players already selected from team 2, only deselecting is allowed
                    if (players.get(position).getSelected() > 0) {
                        selectIfCreditsAllow(position);
                    } else {
                        String message = "You can pick max 7 players from 1 team.";
                        UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
                    }
                }
            } else
                checkPositionLimits(position);
        }


        // updating defenders tab count, selected players, team counts and credits left in header
        TeamSelectionFragment2.tabLayout.setBadgeText(1, "" + TeamSelectionFragment2.countDefenders(CreateTeamActivity.matchPlayers));
        TeamSelectionFragment2.selectedPlayersText.setText("" + TeamSelectionFragment2.selectedPlayerCount());
        TeamSelectionFragment2.team1PlayersText.setText("" + TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers));
        TeamSelectionFragment2.team2PlayersText.setText("" + TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers));
        TeamSelectionFragment2.creditsLeftText.setText("" + TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers));
        // The save button turns black once 11 are picked and gray otherwise.
        if (TeamSelectionFragment2.selectedPlayerCount() >= 11)
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_black);
        else
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        // The count strip is rebuilt on every tap. A new SlotAdapter gets the current pick count
        // and the total of 11, and its list is then filled with one slot labelled from each number
        // 1 to 11, followed by notifyDataSetChanged so it redraws.
        ArrayList<SlotItem> products = new ArrayList<>();
        TeamSelectionFragment2.playerCountAdapter = new SlotAdapter(products, requireActivity(), TeamSelectionFragment2.selectedPlayerCount(), 11);
        TeamSelectionFragment2.playerCountRecycler.setAdapter(TeamSelectionFragment2.playerCountAdapter);

        for (int i = 1; i <= 11; i++) {
            products.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        TeamSelectionFragment2.playerCountAdapter.notifyDataSetChanged();


        // disabling team players depending on selection/unselection
        for (int i = 0; i < players.size(); i++) {
            // Every row's disable flag is recomputed after the change, with the same rules as in
            // onCreateView. Because && binds tighter than ||, each team clause pairs the row's
            // team id with that team's own count.
            if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0)
                players.get(i).setPlayerDisable(1);
            else {
                // Same formation floors and defender-cap table as in onCreateView; for example, 1
                // goalkeeper, 3 midfielders and 3 forwards give a cap of 4.
                int goalKeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int midFielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int strikers = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                int newGoalKeepers = goalKeepers, newMidFielders = midFielders, newStrikers = strikers;
                if (goalKeepers < 1)
                    newGoalKeepers = 1;
                if (midFielders < 3)
                    newMidFielders = 3;
                if (strikers < 1)
                    newStrikers = 1;
                // max defenders allowed for the resulting formation
                int maxDefenders = 3;
                if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 1)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 2)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 1)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 2)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 3)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 2)
                    maxDefenders = 3;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 3)
                    maxDefenders = 3;
                else
                    maxDefenders = 5;

                if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < maxDefenders)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }

        // playerAdapter is null when refreshSortOrder found no known column and so never bound a
        // list; the flags are then stored but not drawn.
        if (playerAdapter != null)
            playerAdapter.notifyDataSetChanged();

    }


    /**
     * When this page becomes visible, the sort is replayed so that its rows, disable flags and
     * picked marks reflect picks made elsewhere since the last build.
     */
    @Override
    public void
    setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        // The view check guards against calls made before onCreateView, when the arrows and the
        // recycler are still null.
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            refreshSortOrder();
        }
    }

    /**
     * Applies the position limits to a tap that has passed the team checks. From 8 picks on, an
     * unpicked row is refused when the remaining slots exactly equal what a required position
     * still needs. Below 8 picks, only the cap of 5 defenders applies.
     */
    public final void checkPositionLimits(int position) {
        // With 8 or more picked, at most 3 slots remain, so unmet minimums start to compete for
        // them.
        if (CreateTeamActivity.selectablePlayers.size() >= 8) {
            boolean isAllPositionsToBeFilled = false;
            // Below 5 defenders, only unpicked rows are tested. The minimums are checked in the
            // order goalkeeper, forward, midfielder, and only the first one still unmet is
            // compared with the free slots.
            if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < 5) {
                if (players.get(position).getSelected() <= 0) {
                    if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                        // For example, with 10 picked and no goalkeeper, 11 - 10 = 1 equals 1 - 0
                        // = 1, so the last slot is kept for a goalkeeper and this pick is refused.
                        if (11 - CreateTeamActivity.selectablePlayers.size() == 1 - TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers)) {
                            isAllPositionsToBeFilled = true;
                            int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                            String message = "Pick min 1 Goalkeeper";
                            ToastUtils.show(message, color);
                        }
                    } else if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < 1) {
                        // For example, with 10 picked, a goalkeeper present and no forward, the
                        // single slot left is kept for a forward.
                        if (11 - CreateTeamActivity.selectablePlayers.size() == 1 - TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers)) {
                            isAllPositionsToBeFilled = true;
                            int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                            String message = "Pick min 1 Forwards";
                            ToastUtils.show(message, color);
                        }
                    } else if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < 3) {
                        // For example, with 9 picked and 1 midfielder, 11 - 9 = 2 equals 3 - 1 =
                        // 2, so both free slots are kept for midfielders.
                        if (11 - CreateTeamActivity.selectablePlayers.size() == 3 - TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers)) {
                            isAllPositionsToBeFilled = true;
                            int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                            String message = "Pick min 3 Midfielders";
                            ToastUtils.show(message, color);
                        }
                    }
                }
            } else {
                // With 5 defenders already picked, an unpicked row is refused, while a picked row
                // falls through to selectIfCreditsAllow and can be removed.
                if (players.get(position).getSelected() <= 0) {
                    isAllPositionsToBeFilled = true;
                    String message = "You can pick max 5 Defenders";
                    UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
                }
            }
            // Only a pick that no rule refused goes on to the credit check; removals always reach
            // it.
            if (!isAllPositionsToBeFilled)
                selectIfCreditsAllow(position);
        } else {
            // Fewer than 8 picked: the only position rule here is the cap of 5 defenders, which
            // again refuses additions only.
            if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) >= 5) {
                if (players.get(position).getSelected() > 0)
                    selectIfCreditsAllow(position);
                else {
                    String message = "You can pick max 5 Defenders";
                    UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
                }
            } else
                selectIfCreditsAllow(position);
        }
    }

    /**
     * Refuses a new pick that would overspend; removals pass, because removing a player only frees
     * credits.
     */
    public final void selectIfCreditsAllow(int position) {
        // For example, with 80 credits left, an unpicked 95-credit player gives 80 - 95 = -15 and
        // is refused, while the same player already picked passes.
        if (TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(position).getCredits() < 0 && players.get(position).getSelected() <= 0) {
            // The figure shown is 1000 minus totalCredits of the current picks, which is computed
            // separately from creditsLeft used in the test above.
            String message = "Only " + (1000 - TeamSelectionFragment2.totalCredits(CreateTeamActivity.selectablePlayers)) + " Credits left";
            UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
        } else
            validateSelection(position);
    }

    /**
     * Last check before a pick is toggled. A new pick that would reach the defender cap is refused
     * only while a minimum position is still missing; once 1 goalkeeper, 3 midfielders and 1
     * forward are present, the pick goes through.
     */
    public final void validateSelection(int position) {
        // only a newly selected player needs the formation check
        if (players.get(position).getSelected() <= 0) {
            // Same floors as the disable logic, so the cap for a pick matches the one that decided
            // whether the row looked enabled.
            int goalKeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
            TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
            int midFielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
            int strikers = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
            int newGoalKeepers = goalKeepers, newMidFielders = midFielders, newStrikers = strikers;
            if (goalKeepers < 1)
                newGoalKeepers = 1;
            if (midFielders < 3)
                newMidFielders = 3;
            if (strikers < 1)
                newStrikers = 1;
            // max defenders allowed for the resulting formation
            int maxDefenders = 5;
            if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 1)
                maxDefenders = 5;
            else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 2)
                maxDefenders = 5;
            else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 1)
                maxDefenders = 4;
            else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 2)
                maxDefenders = 4;
            else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 3)
                maxDefenders = 4;
            else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 2)
                maxDefenders = 3;
            else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 3)
                maxDefenders = 3;

            // For example, picks of 0 goalkeepers, 3 midfielders, 2 forwards and 5 defenders give
            // floors of 1, 3 and 2, so the cap is 5; 5 >= 5 and there is no goalkeeper, so the
            // goalkeeper notice is shown and nothing is toggled.
            if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) >= maxDefenders) {
                // The returns stop at the first missing minimum, in the order goalkeeper,
                // midfielder, forward.
                if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) == 0) {
                    int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                    String message = "Pick min 1 Goalkeeper";
                    ToastUtils.show(message, color);
                    return;
                } else if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < 3) {
                    int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                    String message = "Pick min 3 Defenders";
                    ToastUtils.show(message, color);
                    return;
                } else if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < 1) {
                    int color = TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1);
                    String message = "Pick min 1 Forwards";
                    ToastUtils.show(message, color);
                    return;
                }
            }
        }

        // select or deselect the player
        togglePlayer(position);
    }


    /**
     * Replays the stored sort without flipping its direction. It is called on first build and when
     * the page becomes visible, and it is the only path here that binds playerAdapter.
     */
    public final void refreshSortOrder() {
        // A defaultTabCount other than 1, 2 or 3 leaves the rows unsorted and the recycler without
        // an adapter.
        switch (TeamSelectionFragment2.defaultTabCount) {
            case 1: {
                // Clearing the other two columns' flags and arrows keeps exactly one column marked
                // as active.
                TeamSelectionFragment2.isLoading = false;
                TeamSelectionFragment2.isSaved = false;
                sortPointsArrow.setImageResource(0);
                sortCreditsArrow.setImageResource(0);

                // isPreviewShown true means the last tap chose ascending, so the up arrow and
                // sortByRating(true) are restored as they were left.
                if (TeamSelectionFragment2.isPreviewShown) {
                    sortPlayersArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByRating(true);
                } else {
                    sortPlayersArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByRating(false);
                }
                break;
            }
            case 2: {
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isSaved = false;
                sortPlayersArrow.setImageResource(0);
                sortCreditsArrow.setImageResource(0);

                // isLoading true means ascending for series points, which is
                // sortBySeriesPoints(false), because that method sorts descending when its flag is
                // true.
                if (TeamSelectionFragment2.isLoading) {
                    sortPointsArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySeriesPoints(false);
                } else {
                    sortPointsArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySeriesPoints(true);
                }
                break;
            }
            case 3: {
                TeamSelectionFragment2.isPreviewShown = false;
                TeamSelectionFragment2.isLoading = false;
                sortPlayersArrow.setImageResource(0);
                sortPointsArrow.setImageResource(0);

                // isSaved true means ascending for credits, which is sortByCredits(false) for the
                // same reason.
                if (TeamSelectionFragment2.isSaved) {
                    sortCreditsArrow.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsArrow.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
            }
        }
    }

    /**
     * Flips one row between picked and unpicked, in the adapter, the row copy, the matching
     * matchPlayers entry and selectablePlayers. It needs playerAdapter to be bound.
     */
    public final void togglePlayer(int position) {
        // The adapter's mark is flipped first, independently of the data below, so the two stay in
        // step only if they agreed before the call.
        playerAdapter.toggleSelection(position);
        for (int j = 0; j < CreateTeamActivity.matchPlayers.size(); j++) {
            // Rows are matched to match players by id, because the rows are separate SportsItem
            // copies.
            if (players.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(j).getPlayerId())) {
                // selectablePlayers holds the matchPlayers entries themselves, never the row
                // copies, which is why membership is tested on matchPlayers.get(j). The loop does
                // not stop at the first match, so every entry with this id is toggled.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(j))) {
                    // Removing a player also clears captain, vice-captain and powerPlayer on both
                    // the entry and the row, so a player added back later starts without those
                    // roles.
                    CreateTeamActivity.matchPlayers.get(j).setSelected(0);

                    players.get(position).setSelected(0);
                    players.get(position).isCaptain = false;
                    players.get(position).isViceCaptain = false;
                    players.get(position).powerPlayer = false;
                    CreateTeamActivity.matchPlayers.get(j).isCaptain = false;
                    CreateTeamActivity.matchPlayers.get(j).isViceCaptain = false;
                    CreateTeamActivity.matchPlayers.get(j).powerPlayer = false;

                    // After removal, the team counts and creditsLeft read from selectablePlayers
                    // no longer include this player.
                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(j));
                } else {
                    CreateTeamActivity.matchPlayers.get(j).setSelected(1);

                    players.get(position).setSelected(1);

                    // Adds the shared entry, not the row, so other code reading selectablePlayers
                    // sees the same object whose selected flag was just set to 1.
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                }
            }
        }
    }

    /**
     * Sorts the rows by getPoints, low to high when the flag is true and high to low when it is
     * false, then recomputes disable flags and rebinds a fresh adapter.
     */
    public final void sortByRating(boolean isAscending) {

        if (isAscending) {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem mc1 = (SportsItem) o1;
                    SportsItem mc2 = (SportsItem) o2;
                    // Values are compared as doubles with Double.compare, so equal points compare
                    // as 0 and Collections.sort, being stable, keeps their previous order.
                    double a1 = mc1.getPoints();
                    double a2 = mc2.getPoints();
                    return Double.compare(a1, a2);
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem mc1 = (SportsItem) o1;
                    SportsItem mc2 = (SportsItem) o2;
                    double a1 = mc1.getPoints();
                    double a2 = mc2.getPoints();
                    return Double.compare(a2, a1);
                }
            });
        }

        // The flags are recomputed after sorting with the same rules as onCreateView, so they
        // match the picks as they stand at this moment.
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0)
                players.get(i).setPlayerDisable(1);
            else {
                int goalKeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int midFielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int strikers = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                int newGoalKeepers = goalKeepers, newMidFielders = midFielders, newStrikers = strikers;
                if (goalKeepers < 1)
                    newGoalKeepers = 1;
                if (midFielders < 3)
                    newMidFielders = 3;
                if (strikers < 1)
                    newStrikers = 1;
                // max defenders allowed for the resulting formation
                int maxDefenders = 3;
                if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 1)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 2)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 1)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 2)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 3)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 2)
                    maxDefenders = 3;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 3)
                    maxDefenders = 3;
                else
                    maxDefenders = 5;

                if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < maxDefenders)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }

        // A new adapter is created on every sort and handed the same players list;
        // CreateTeamActivity.teamId1 and this fragment as listener are passed along.
        playerAdapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        playerRecycler.setAdapter(playerAdapter);

        // Picked marks are reapplied by id: each row whose player id appears in selectablePlayers
        // is toggled on the new adapter.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Sorts the rows by series points, high to low when the flag is true and low to high when it
     * is false, then refreshes the flags and rebinds the list the same way as sortByRating.
     */
    public final void sortBySeriesPoints(boolean isAscending) {

        if (isAscending) {
            //sorting by points in descending order
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem mc1 = (SportsItem) o1;
                    SportsItem mc2 = (SportsItem) o2;
                    double a1 = mc1.getSeriesPoints();
                    double a2 = mc2.getSeriesPoints();
                    return Double.compare(a2, a1);
                }
            });
        } else {
            // Low to high: a1 is compared with a2.
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem mc1 = (SportsItem) o1;
                    SportsItem mc2 = (SportsItem) o2;
                    double a1 = mc1.getSeriesPoints();
                    double a2 = mc2.getSeriesPoints();
                    return Double.compare(a1, a2);
                }
            });
        }

        // Same disable rules as after a tap; for example, a row from a team that already has 7
        // picks is disabled whatever its credits.
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0)
                players.get(i).setPlayerDisable(1);
            else {
                int goalKeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int midFielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int strikers = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                int newGoalKeepers = goalKeepers, newMidFielders = midFielders, newStrikers = strikers;
                if (goalKeepers < 1)
                    newGoalKeepers = 1;
                if (midFielders < 3)
                    newMidFielders = 3;
                if (strikers < 1)
                    newStrikers = 1;
                // max defenders allowed for the resulting formation
                int maxDefenders = 3;
                if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 1)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 2)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 1)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 2)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 3)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 2)
                    maxDefenders = 3;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 3)
                    maxDefenders = 3;
                else
                    maxDefenders = 5;

                if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < maxDefenders)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }

        // Rebinding after the sort makes the recycler show the new order; a position passed to the
        // callbacks from here on indexes this order.
        playerAdapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        playerRecycler.setAdapter(playerAdapter);

        // Picked marks are restored by matching ids against selectablePlayers, as in sortByRating.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Sorts the rows by credits as ints, high to low when the flag is true and low to high when it
     * is false, then refreshes the flags and rebinds the list.
     */
    public final void sortByCredits(boolean isAscending) {

        if (isAscending) {
            //sorting by credits in descending order
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem mc1 = (SportsItem) o1;
                    SportsItem mc2 = (SportsItem) o2;
                    int a1 = mc1.getCredits();
                    int a2 = mc2.getCredits();
                    return Integer.compare(a2, a1);
                }
            });
        } else {
            // Low to high with Integer.compare, which avoids the overflow that subtracting the two
            // values could cause.
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem mc1 = (SportsItem) o1;
                    SportsItem mc2 = (SportsItem) o2;
                    int a1 = mc1.getCredits();
                    int a2 = mc2.getCredits();
                    return Integer.compare(a1, a2);
                }
            });
        }


        // Same disable rules again; for example, with 40 credits left, a 45-credit row gives -5
        // and is disabled.
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0)
                players.get(i).setPlayerDisable(1);
            else {
                int goalKeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int midFielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int strikers = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);
                int newGoalKeepers = goalKeepers, newMidFielders = midFielders, newStrikers = strikers;
                if (goalKeepers < 1)
                    newGoalKeepers = 1;
                if (midFielders < 3)
                    newMidFielders = 3;
                if (strikers < 1)
                    newStrikers = 1;
                // max defenders allowed for the resulting formation
                int maxDefenders = 3;
                if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 1)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 2)
                    maxDefenders = 5;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 1)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 2)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 3 && newStrikers == 3)
                    maxDefenders = 4;
                else if (newGoalKeepers == 1 && newMidFielders == 5 && newStrikers == 2)
                    maxDefenders = 3;
                else if (newGoalKeepers == 1 && newMidFielders == 4 && newStrikers == 3)
                    maxDefenders = 3;
                else
                    maxDefenders = 5;

                if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < maxDefenders)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }
        // A fresh adapter is created and bound, as in the other two sorts.
        playerAdapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        playerRecycler.setAdapter(playerAdapter);

        // Rows whose ids are in selectablePlayers get their picked mark back on the new adapter.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

}
