/*
 * Shows one filtered player list inside a team-builder screen. The user can sort it by selected-by
 * value, series points or credits, and can tap rows to add or remove players from the squad. All
 * squad state is static and shared: CreateTeamActivity.matchPlayers is the source,
 * CreateTeamActivity.selectablePlayers holds the picked entries, and TeamSelectionFragment2
 * supplies counting helpers, header views and the flags that remember the active sort column and
 * direction. onCreateView copies the matching players into a local list and calls applySortOrder,
 * which sorts the list, recomputes each row's disable flag and attaches a fresh adapter. A tap
 * runs onPositionClicked, which passes through some of checkPositionLimits, checkCreditsThenSelect
 * and checkSquadThenSelect before togglePlayer changes the selection, then refreshes the shared
 * header views and disable flags.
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
 * Receives row callbacks from PlayerListAdapter2: onPositionClicked for selection taps and
 * onPlayerSelected for opening a player's details. This instance is passed as the listener to each
 * new adapter.
 */
public class MyTeamAllFragment2 extends Fragment implements PlayerListAdapter2.OnPlayerActionListener {
    /**
     * Arrow images for the three sortable headers. Setting resource 0 clears an arrow, so only the
     * active column shows one.
     */
    public ImageView sortPlayersImage, sortPointsImage, sortCreditsImage;
    /**
     * Header click targets; their listeners are set at the end of onCreateView.
     */
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;
    public RecyclerView recyclerView;
    /**
     * Local copies of the matching matchPlayers entries. Sorting reorders only this list; the
     * shared lists keep their own order.
     */
    public List<SportsItem> players;
    /**
     * Replaced by every sort method, and null until the first sort after view creation.
     */
    public PlayerListAdapter2 adapter;

    /**
     * Orders rows by getSelectedBy parsed as a double, smallest first when ascending is true, then
     * recomputes every row's disable flag and attaches a new adapter. The header listener passes
     * true while showing the upward arrow and false with the downward one, so the arrow matches
     * the order.
     */
    public final void sortByPercent(boolean ascending) {

        // Collections.sort is stable, so rows with equal values keep their previous relative
        // order, which therefore depends on whichever sort ran last.
        if (ascending)
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;

                    // The value is stored as text and parsed on every comparison. A string that is
                    // not a number makes Double.parseDouble throw NumberFormatException, which
                    // escapes Collections.sort and stops the method before the flags and adapter
                    // are rebuilt.
                    double f1 = Double.parseDouble(p1.getSelectedBy());
                    double f2 = Double.parseDouble(p2.getSelectedBy());

                    return Double.compare(f1, f2);
                }
            });
        else
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;

                    double f1 = Double.parseDouble(p1.getSelectedBy());
                    double f2 = Double.parseDouble(p2.getSelectedBy());

                    return Double.compare(f2, f1);
                }
            });
        // Recomputes the disable flag for each row from the current squad. A row gets 1 when its
        // team already has 7 picks, when 11 are picked, or when its credits exceed the credits
        // left; for example, with 20 left, a 25-credit row gives 20 - 25 = -5 and is flagged.
        // Otherwise the row gets 0 only while countForwards is below the line-up requirement. The
        // row's own role and selected state are not consulted.
        for (int i = 0; i < players.size(); i++) {
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0) {
                players.get(i).setPlayerDisable(1);
            } else {
                int pending_goalkeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int pending_defenders = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int pending_midfielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int pending_forwards = 0;
                // Default when no case below matches. With an empty squad, counts 0, 0, 0 are
                // raised to 1, 3, 3, none of the six cases fits, and 3 stays. Any count outside
                // the listed combinations, such as 2 goalkeepers, also falls through to 3.
                int fwds_req = 3;
                pending_forwards = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                // Raising each count to its minimum makes the table answer for the smallest squad
                // that still meets the role floors. With 0 goalkeepers, 2 defenders and 5
                // midfielders picked, the lookup sees 1, 3, 5 and sets fwds_req to 2.
                if (pending_goalkeepers < 1)
                    pending_goalkeepers = 1;
                if (pending_defenders < 3)
                    pending_defenders = 3;
                if (pending_midfielders < 3)
                    pending_midfielders = 3;

                // Forwards needed for the current line-up
                if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 4)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 3)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 5)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 4)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 3)
                    fwds_req = 3;
                else if (pending_goalkeepers == 1 && pending_defenders == 3 && pending_midfielders == 5)
                    fwds_req = 2;

                // Example: 1 goalkeeper, 4 defenders, 4 midfielders and 1 forward picked gives
                // fwds_req 2, and 1 < 2 leaves the row enabled. With 2 forwards picked, the row
                // would get 1.
                if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < fwds_req)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }
        // The adapter is rebuilt after every sort, so the current selection is applied to it again
        // by matching ids against CreateTeamActivity.selectablePlayers. Each match calls
        // toggleSelection once.
        adapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        // A new adapter discards whatever selection state the previous one held, which is why the
        // loop below reapplies it. The adapter receives teamId1 and this fragment as its listener.
        recyclerView.setAdapter(adapter);
        // Compares every row with every picked entry by getPlayerId, so the cost grows with rows
        // times picks. An id present twice among the picks calls toggleSelection twice for that
        // row.
        for (int j = 0; j < players.size(); j++) {
            for (int k = 0; k < CreateTeamActivity.selectablePlayers.size(); k++) {
                if (players.get(j).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(k).getPlayerId()))
                    adapter.toggleSelection(j);
            }
        }
    }

    /**
     * Orders rows by getSeriesPoints, then repeats the same disable pass and adapter rebuild as
     * sortByPercent. Unlike sortByPercent, a true argument puts the highest values first.
     */
    public final void sortByPoints(boolean descending) {

        if (descending)
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;

                    double f1 = p1.getSeriesPoints();
                    double f2 = p2.getSeriesPoints();

                    // With descending true this compares p2 to p1, so the highest series points
                    // come first. The points header passes true together with the downward arrow
                    // and false with the upward one.
                    return Double.compare(f2, f1);
                }
            });
        else
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;

                    double f1 = p1.getSeriesPoints();
                    double f2 = p2.getSeriesPoints();

                    return Double.compare(f1, f2);
                }
            });
        // Same disable rule as in sortByPercent. The flags are stored on the row objects and don't
        // depend on position, so running this pass before or after the sort gives the same result.
        for (int i = 0; i < players.size(); i++) {
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0) {
                players.get(i).setPlayerDisable(1);
            } else {
                int pending_goalkeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int pending_defenders = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int pending_midfielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int pending_forwards = 0;
                int fwds_req = 3;
                pending_forwards = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                if (pending_goalkeepers < 1)
                    pending_goalkeepers = 1;
                if (pending_defenders < 3)
                    pending_defenders = 3;
                if (pending_midfielders < 3)
                    pending_midfielders = 3;

                // Forwards needed for the current line-up
                if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 4)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 3)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 5)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 4)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 3)
                    fwds_req = 3;
                else if (pending_goalkeepers == 1 && pending_defenders == 3 && pending_midfielders == 5)
                    fwds_req = 2;

                if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < fwds_req)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }
        // A new adapter each time, as in sortByPercent; selection highlighting is reapplied by id
        // just below.
        adapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);
        for (int j = 0; j < players.size(); j++) {
            for (int k = 0; k < CreateTeamActivity.selectablePlayers.size(); k++) {
                if (players.get(j).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(k).getPlayerId()))
                    adapter.toggleSelection(j);
            }
        }
    }

    /**
     * Builds the view, fills players from CreateTeamActivity.matchPlayers and lets applySortOrder
     * attach the first adapter. The RecyclerView has no adapter until that call, and gets none
     * there if defaultTabCount is not 1, 2 or 3. The three header click listeners are wired last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bs_fragment_my_team_all, container, false);
        sortPlayersImage = view.findViewById(R.id.imgSortPlayers);
        sortPointsImage = view.findViewById(R.id.imgSortPoints);
        sortCreditsImage = view.findViewById(R.id.imgSortCredits);
        sortPlayersLayout = view.findViewById(R.id.llSortbyPlayersALL);
        sortPointsLayout = view.findViewById(R.id.llSortbyPointsALL);
        sortCreditsLayout = view.findViewById(R.id.llSortbyCreditsALL);
        recyclerView = view.findViewById(R.id.recyclerALL);

        // Tells the RecyclerView its own size does not depend on item changes, so those changes do
        // not force it to re-measure itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Add a dividing line between items
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(dividerDecoration);

        // A new list on each onCreateView, so rows copied for an earlier view are dropped when the
        // view is recreated.
        players = new ArrayList<>();
        for (int l = 0; l < CreateTeamActivity.matchPlayers.size(); l++) {
            // Each listed player is a new SportsItem filled from allPlayers. Later selection changes
            // have to be written to both objects.
            SportsItem player = new SportsItem();
            // Only entries whose role string equals "4", ignoring case, become rows. All others
            // are skipped, so players can end up empty, and then the sorts and loops simply run
            // over nothing.
            if (CreateTeamActivity.matchPlayers.get(l).getRole().equalsIgnoreCase("4")) {
                player.setPlayerId(CreateTeamActivity.matchPlayers.get(l).getPlayerId());
                player.setPlayerName(CreateTeamActivity.matchPlayers.get(l).getPlayerName());
                player.setProfilePic(CreateTeamActivity.matchPlayers.get(l).getProfilePic());
                player.setRole(CreateTeamActivity.matchPlayers.get(l).getRole());
                player.setCredits(CreateTeamActivity.matchPlayers.get(l).getCredits());
                player.setRole(CreateTeamActivity.matchPlayers.get(l).getRole());
                player.setClub(CreateTeamActivity.matchPlayers.get(l).getClub());
                player.setTeamId(CreateTeamActivity.matchPlayers.get(l).getTeamId());
                player.setTeamShortName(CreateTeamActivity.matchPlayers.get(l).getTeamShortName());
                player.setTeamName(CreateTeamActivity.matchPlayers.get(l).getTeamName());
                player.setTeamLogo(CreateTeamActivity.matchPlayers.get(l).getTeamLogo());
                player.setPoints(CreateTeamActivity.matchPlayers.get(l).getPoints());
                player.setSelected(CreateTeamActivity.matchPlayers.get(l).getSelected());
                player.setPlayingStatus(CreateTeamActivity.matchPlayers.get(l).getPlayingStatus());
                player.setSeriesPoints(CreateTeamActivity.matchPlayers.get(l).getSeriesPoints());
                player.setSelectedBy(CreateTeamActivity.matchPlayers.get(l).getSelectedBy());

                // The same disable rule as in the sort methods, read from the source entry. Its
                // team id and credits were just copied, so the result matches what a later sort
                // would compute.
                if ((CreateTeamActivity.matchPlayers.get(l).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                        (CreateTeamActivity.matchPlayers.get(l).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                        TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                        TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(l).getCredits() < 0) {
                    player.setPlayerDisable(1);
                } else {
                    int pending_goalkeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                    int pending_defenders = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                    int pending_midfielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                    int pending_forwards = 0;
                    int fwds_req = 3;
                    pending_forwards = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                    if (pending_goalkeepers < 1)
                        pending_goalkeepers = 1;
                    if (pending_defenders < 3)
                        pending_defenders = 3;
                    if (pending_midfielders < 3)
                        pending_midfielders = 3;

                    // Forwards needed for the current line-up
                    if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 4)
                        fwds_req = 1;
                    else if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 3)
                        fwds_req = 2;
                    else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 5)
                        fwds_req = 1;
                    else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 4)
                        fwds_req = 2;
                    else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 3)
                        fwds_req = 3;
                    else if (pending_goalkeepers == 1 && pending_defenders == 3 && pending_midfielders == 5)
                        fwds_req = 2;

                    if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < fwds_req)
                        player.setPlayerDisable(0);
                    else
                        player.setPlayerDisable(1);
                }
                // Added after its flag is set. Until applySortOrder runs, the list order follows
                // matchPlayers.
                players.add(player);
            }
        }

        // Restores the column and direction remembered in the static TeamSelectionFragment2 flags
        // without toggling them, so a recreated view shows the order the user last chose.
        applySortOrder();

        // Each header tap records its column in defaultTabCount, clears the other two columns'
        // direction flags and arrows, then flips its own flag. For this column, isSaved true means
        // ascending: from false, the tap sets it true, shows the upward arrow and sorts with
        // ascending true.
        sortPlayersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamSelectionFragment2.defaultTabCount = 1;
                TeamSelectionFragment2.isLoading = false;
                TeamSelectionFragment2.isPreviewShown = false;
                sortPointsImage.setImageResource(0);
                sortCreditsImage.setImageResource(0);
                // A second tap reverses the order: isSaved is turned off and the list is re-sorted
                // with the largest getSelectedBy first.
                if(TeamSelectionFragment2.isSaved) {
                    TeamSelectionFragment2.isSaved = false;
                    sortPlayersImage.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPercent(false);
                } else {
                    TeamSelectionFragment2.isSaved = true;
                    sortPlayersImage.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPercent(true);
                }
            }
        });

        // Points column, with its direction kept in isLoading. A tap from false sets it true,
        // shows the upward arrow and calls sortByPoints(false), which puts the smallest series
        // points first; the next tap switches back to highest first.
        sortPointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamSelectionFragment2.defaultTabCount = 2;
                TeamSelectionFragment2.isSaved = false;
                TeamSelectionFragment2.isPreviewShown = false;
                sortPlayersImage.setImageResource(0);
                sortCreditsImage.setImageResource(0);
                if(TeamSelectionFragment2.isLoading) {
                    TeamSelectionFragment2.isLoading = false;
                    sortPointsImage.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                } else {
                    TeamSelectionFragment2.isLoading = true;
                    sortPointsImage.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }
            }
        });

        // Credits column, with its direction kept in isPreviewShown and the same pattern. The
        // first tap from false gives the upward arrow and lowest credits first through
        // sortByCredits(false).
        sortCreditsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamSelectionFragment2.defaultTabCount = 3;
                TeamSelectionFragment2.isSaved = false;
                TeamSelectionFragment2.isLoading = false;
                sortPlayersImage.setImageResource(0);
                sortPointsImage.setImageResource(0);
                if(TeamSelectionFragment2.isPreviewShown) {
                    TeamSelectionFragment2.isPreviewShown = false;
                    sortCreditsImage.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                } else {
                    TeamSelectionFragment2.isPreviewShown = true;
                    sortCreditsImage.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }
            }
        });

        // The public view fields above point into this view; they are replaced whenever
        // onCreateView runs again.
        return view;
    }

    /**
     * Handles a row tap from the adapter. With fewer than 11 picks, a row from a team that already
     * has 7 picks may only be removed; other rows go through checkPositionLimits. At 11 picks only
     * removal is allowed. After the attempt, whether or not it succeeded, the shared header views,
     * the save button, the slot strip and every row's disable flag are refreshed.
     */
    @Override
    public void onPositionClicked(int position) {
        if (CreateTeamActivity.selectablePlayers.size() < 11) {
            if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId1)) {
                if (TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkPositionLimits(position);
                } else {
                    // Selected above zero means the row is already picked, so this tap is a
                    // removal. It skips the team limit and goes to checkCreditsThenSelect, whose
                    // credit test and squad test both let picked rows through to togglePlayer.
                    if (players.get(position).getSelected() > 0)
                        checkCreditsThenSelect(position);
                    else
                        UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                }
            } else if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId2)) {
                if (TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) {
                    checkPositionLimits(position);
                } else {
                    if (players.get(position).getSelected() > 0)
                        checkCreditsThenSelect(position);
                    else
                        UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                }
            } else {
                // A team id matching neither teamId1 nor teamId2 gets no team limit.
                checkPositionLimits(position);
            }
        } else {
            if (players.get(position).getSelected() > 0)
                checkCreditsThenSelect(position);
            else
                UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
        }

        // This count is taken over CreateTeamActivity.matchPlayers, unlike the other figures here,
        // which use selectablePlayers.
        TeamSelectionFragment2.tabLayout.setBadgeText(3, String.valueOf(TeamSelectionFragment2.countForwards(CreateTeamActivity.matchPlayers)));
        TeamSelectionFragment2.selectedPlayersText.setText(String.valueOf(TeamSelectionFragment2.selectedPlayerCount()));
        TeamSelectionFragment2.team1PlayersText.setText(String.valueOf(TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment2.team2PlayersText.setText(String.valueOf(TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        TeamSelectionFragment2.creditsLeftText.setText(String.valueOf(TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers)));

        // Only the background changes at 11 picks; this method does not enable or disable the
        // button itself.
        if (TeamSelectionFragment2.selectedPlayerCount() >= 11)
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_black);
        else
            TeamSelectionFragment2.saveButton.setBackgroundResource(R.drawable.rounded_gray);

        // A new SlotAdapter is built on every tap, given the current pick count and 11, and
        // attached while its list is still empty. Eleven SlotItems built from the numbers 1 to 11
        // are then added to that same list object, and notifyDataSetChanged follows.
        ArrayList<SlotItem> data = new ArrayList<>();
        TeamSelectionFragment2.playerCountAdapter = new SlotAdapter(data, requireActivity(), TeamSelectionFragment2.selectedPlayerCount(), 11);
        TeamSelectionFragment2.playerCountRecycler.setAdapter(TeamSelectionFragment2.playerCountAdapter);
        for (int l = 1; l <= 11; l++) {
            SlotItem slotItem = new SlotItem(UiHelpers.concatIntString(l, ""));
            data.add(slotItem);
        }
        TeamSelectionFragment2.playerCountAdapter.notifyDataSetChanged();

        // Same disable rule as in the sort methods, run over the current row order. Unlike them,
        // this keeps the existing adapter and only notifies it, so a tap does not re-sort the
        // list.
        for (int j = 0; j < players.size(); j++) {
            if ((players.get(j).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (players.get(j).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(j).getCredits() < 0) {
                players.get(j).setPlayerDisable(1);
            } else {
                int pending_goalkeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int pending_defenders = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int pending_midfielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int pending_forwards = 0;
                int fwds_req = 3;
                pending_forwards = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                if (pending_goalkeepers < 1)
                    pending_goalkeepers = 1;
                if (pending_defenders < 3)
                    pending_defenders = 3;
                if (pending_midfielders < 3)
                    pending_midfielders = 3;

                // Forwards needed for the current line-up
                if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 4)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 3)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 5)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 4)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 3)
                    fwds_req = 3;
                else if (pending_goalkeepers == 1 && pending_defenders == 3 && pending_midfielders == 5)
                    fwds_req = 2;

                if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < fwds_req)
                    players.get(j).setPlayerDisable(0);
                else
                    players.get(j).setPlayerDisable(1);
            }
        }

        // adapter is null until a sort has run, for example when defaultTabCount held none of 1,
        // 2, 3 at view creation.
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Adds nothing to the base behaviour; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens the statistics screen for the given row. The Intent uses
     * TeamSelectionFragment2.activity as its context, while the guard checks this fragment's own
     * getActivity().
     */
    @Override
    public void onPlayerSelected(SportsItem player) {

        // Numbers are sent as text in the extras. The activity starts only when getActivity() is non-null.
        if(getActivity() != null)
        startActivity(new Intent(TeamSelectionFragment2.activity, PlayerStatisticsActivity.class).putExtra("LEAGUEID", CreateTeamActivity.leagueId + "")
                .putExtra("player_id", player.getPlayerId() + "")
                .putExtra("PLAYERNAME", player.getPlayerName())
                .putExtra("PLAYERPIC", player.getProfilePic())
                .putExtra("PLAYERRATING", player.getCredits() + "")
                .putExtra("PLAYERSERIESPOINTS", player.getSeriesPoints() + ""));
    }

    /**
     * Called when this fragment's visibility hint changes. Becoming visible re-runs
     * applySortOrder, which rebuilds the adapter, recomputes the disable flags and reapplies
     * highlighting by id from selectablePlayers, picking up changes made to it since the last
     * sort. The rows' own selected values are not refreshed on this path.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Before onCreateView has run, the view fields and players are null, so nothing is
            // done until a view exists.
            if(getActivity() != null && getView() != null) {
                applySortOrder();
            }
        }
    }
    /**
     * Flips one row into or out of the squad. The adapter is toggled first, then the matchPlayers
     * entry with the same id is looked up. If selectablePlayers contains that entry, it is
     * unmarked, its captain, viceCaptain and powerPlayer flags are cleared, and it is removed;
     * otherwise it is marked and added. If no entry has the id, only the adapter changes.
     */
    public final void togglePlayer(int position) {

        adapter.toggleSelection(position);
        for (int j = 0; j < CreateTeamActivity.matchPlayers.size(); j++) {
            if (players.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(j).getPlayerId())) {
                // contains and remove go by SportsItem equality. Because the matchPlayers object,
                // not the row copy, is what gets added, the lookup can match it on the next
                // toggle.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(j))) {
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
                    CreateTeamActivity.matchPlayers.get(j).setSelected(1);

                    players.get(position).setSelected(1);

                    // checkSquadThenSelect calls this after the limit checks; togglePlayer itself
                    // enforces no limit.
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                }
            }
        }
    }

    /**
     * Blocks an addition whose credits exceed the credits left and reports the balance. Removals
     * and affordable additions continue to checkSquadThenSelect.
     */
    public final void checkCreditsThenSelect(int position) {
        if (TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(position).getCredits() < 0 && players.get(position).getSelected() <= 0) {
            // The shown balance is 1000 minus totalCredits of the picks: 940 already spent gives
            // "Only 60 Credits left". It is computed separately from the creditsLeft value used in
            // the test above.
            int balanceCredits = 1000 - TeamSelectionFragment2.totalCredits(CreateTeamActivity.selectablePlayers);
            String message = "Only ".concat(String.valueOf(balanceCredits)).concat(" Credits left");
            UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, message);
        } else {
            checkSquadThenSelect(position);
        }
    }

    /**
     * For an addition, once countForwards reaches the requirement from the table, requires at
     * least 1 goalkeeper, 3 defenders and 3 midfielders to be picked already. They are checked in
     * that order, and a toast reports the first shortfall. Removals skip all checks and go
     * straight to togglePlayer.
     */
    public final void checkSquadThenSelect(int position) {

        if (players.get(position).getSelected() <= 0) {
            int pending_goalkeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
            int pending_defenders = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
            int pending_midfielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
            int pending_forwards = 0;
            int fwds_req = 3;
            pending_forwards = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

            if (pending_goalkeepers < 1)
                pending_goalkeepers = 1;
            if (pending_defenders < 3)
                pending_defenders = 3;
            if (pending_midfielders < 3)
                pending_midfielders = 3;

            // Forwards needed for the current line-up
            if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 4)
                fwds_req = 1;
            else if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 3)
                fwds_req = 2;
            else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 5)
                fwds_req = 1;
            else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 4)
                fwds_req = 2;
            else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 3)
                fwds_req = 3;
            else if (pending_goalkeepers == 1 && pending_defenders == 3 && pending_midfielders == 5)
                fwds_req = 2;

            // Example: 0 goalkeepers, 3 defenders, 3 midfielders and 3 forwards picked are raised
            // to 1, 3, 3, so fwds_req is 3. Since 3 >= 3 and no goalkeeper is picked, the tap is
            // refused with the goalkeeper toast. The tapped row's own role is not looked at.
            if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) >= fwds_req) {
                if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) == 0) {
                    // Returning skips togglePlayer, so a refused addition changes no selection;
                    // onPositionClicked still refreshes the header afterwards.
                    ToastUtils.show("Pick min 1 Goalkeeper", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                    return;
                } else if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < 3) {
                    ToastUtils.show("Pick min 3 Defenders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                    return;
                } else if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < 3) {
                    ToastUtils.show("Pick min 3 Midfielders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                    return;
                }
            }
        }
        togglePlayer(position);
    }

    /**
     * Orders rows by integer getCredits, with true putting the highest first, then repeats the
     * disable pass and adapter rebuild used by the other two sorts.
     */
    public final void sortByCredits(boolean descending) {

        if (descending)
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;

                    int f1 = p1.getCredits();
                    int f2 = p2.getCredits();

                    return Integer.compare(f2, f1);
                }
            });
        else
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SportsItem p1 = (SportsItem) o1;
                    SportsItem p2 = (SportsItem) o2;

                    int f1 = p1.getCredits();
                    int f2 = p2.getCredits();

                    return Integer.compare(f1, f2);
                }
            });
        // The rule reads only the static squad state and each row's team and credits, so it yields
        // the same flags whichever sort ran.
        for (int i = 0; i < players.size(); i++) {
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && TeamSelectionFragment2.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && TeamSelectionFragment2.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) ||
                    TeamSelectionFragment2.selectedPlayerCount() >= 11 ||
                    TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getCredits() < 0) {
                players.get(i).setPlayerDisable(1);
            } else {
                int pending_goalkeepers = TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers);
                int pending_defenders = TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers);
                int pending_midfielders = TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers);
                int pending_forwards = 0;
                int fwds_req = 3;
                pending_forwards = TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers);

                if (pending_goalkeepers < 1)
                    pending_goalkeepers = 1;
                if (pending_defenders < 3)
                    pending_defenders = 3;
                if (pending_midfielders < 3)
                    pending_midfielders = 3;

                // Forwards needed for the current line-up
                if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 4)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 5 && pending_midfielders == 3)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 5)
                    fwds_req = 1;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 4)
                    fwds_req = 2;
                else if (pending_goalkeepers == 1 && pending_defenders == 4 && pending_midfielders == 3)
                    fwds_req = 3;
                else if (pending_goalkeepers == 1 && pending_defenders == 3 && pending_midfielders == 5)
                    fwds_req = 2;

                if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) < fwds_req)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }
        // Rebuilt and re-highlighted exactly as after the other sorts.
        adapter = new PlayerListAdapter2(requireActivity(), players, CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);
        for (int j = 0; j < players.size(); j++) {
            for (int k = 0; k < CreateTeamActivity.selectablePlayers.size(); k++) {
                if (players.get(j).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(k).getPlayerId()))
                    adapter.toggleSelection(j);
            }
        }
    }

    /**
     * First gate for an addition. At 8 or more picks, it refuses an unpicked row once
     * countForwards reaches 3. Otherwise it refuses the row when the remaining slots equal the
     * number still missing for the first unmet minimum, checked goalkeeper, then defender, then
     * midfielder. Whatever passes moves on to checkCreditsThenSelect.
     */
    public final void checkPositionLimits(int position) {

        if (CreateTeamActivity.selectablePlayers.size() >= 8) {
            // Applies to unpicked rows only; a picked row falls through to checkCreditsThenSelect
            // so it can be removed.
            if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) >= 3) {
                if (players.get(position).getSelected() <= 0) {
                    UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 3 Forwards");
                    return;
                }
            } else {
                if (players.get(position).getSelected() <= 0) {
                    if (TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers) < 1) {
                        // Remaining slots equal to missing goalkeepers: with 10 picked and none a
                        // goalkeeper, 11 - 10 = 1 equals 1 - 0, so the last slot is held back and
                        // the tap is refused. With 9 picked, the sides are 2 and 1, and the tap
                        // passes.
                        if ((11 - CreateTeamActivity.selectablePlayers.size()) == (1 - TeamSelectionFragment2.countGoalkeepers(CreateTeamActivity.selectablePlayers))) {
                            ToastUtils.show("Pick min 1 Goalkeeper", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    } else if (TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers) < 3) {
                        // Reached only when a goalkeeper is picked. With 9 picked including 1
                        // defender, 11 - 9 = 2 equals 3 - 1, so the tap is refused. A midfielder
                        // shortfall is not tested while defenders are short.
                        if ((11 - CreateTeamActivity.selectablePlayers.size()) == (3 - TeamSelectionFragment2.countDefenders(CreateTeamActivity.selectablePlayers))) {
                            ToastUtils.show("Pick min 3 Defenders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    } else if (TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers) < 3) {
                        // Same hold-back for midfielders: 10 picked with 2 midfielders gives 1 ==
                        // 1.
                        if ((11 - CreateTeamActivity.selectablePlayers.size()) == (3 - TeamSelectionFragment2.countMidfielders(CreateTeamActivity.selectablePlayers))) {
                            ToastUtils.show("Pick min 3 Midfielders", TeamSelectionFragment2.activity.getResources().getColor(R.color.orange_1));
                            return;
                        }
                    }
                }
            }
        } else {
            // Below 8 picks, at least 4 slots remain, which is more than the largest possible
            // shortfall of 3, so the hold-back tests could never fire. Only the forward cap is
            // checked.
            if (TeamSelectionFragment2.countForwards(CreateTeamActivity.selectablePlayers) >= 3) {
                if (players.get(position).getSelected() <= 0) {
                    UiHelpers.setBsCreateTeamTextColor(TeamSelectionFragment2.activity, R.color.orange_1, "You can pick max 3 Forwards");
                    return;
                }
            }
        }

        // The cap and hold-back returns skip this call; every other path, including removals,
        // continues to the credit check.
        checkCreditsThenSelect(position);
    }

    /**
     * Replays the remembered sort without flipping its direction. defaultTabCount picks the
     * column, and that column's flag, left true by a header tap for ascending, picks the arrow and
     * order. Values other than 1, 2 or 3 do nothing, leaving the current adapter and order in
     * place.
     */
    public final void applySortOrder() {

        // Credits column: isPreviewShown true restores the lowest-first order of the last tap, and
        // false gives highest first.
        if(TeamSelectionFragment2.defaultTabCount == 3) {
            TeamSelectionFragment2.isLoading = false;
            sortPlayersImage.setImageResource(0);
            sortPointsImage.setImageResource(0);
            if(TeamSelectionFragment2.isPreviewShown) {
                sortCreditsImage.setImageResource(R.drawable.ic_arrow_upward);
                sortByCredits(false);
            } else {
                sortCreditsImage.setImageResource(R.drawable.ic_arrow_downward);
                sortByCredits(true);
            }
        } else if(TeamSelectionFragment2.defaultTabCount == 2) {
            TeamSelectionFragment2.isSaved = false;
            TeamSelectionFragment2.isPreviewShown = false;
            sortPlayersImage.setImageResource(0);
            sortCreditsImage.setImageResource(0);
            if(TeamSelectionFragment2.isLoading) {
                sortPointsImage.setImageResource(R.drawable.ic_arrow_upward);
                sortByPoints(false);
            } else {
                sortPointsImage.setImageResource(R.drawable.ic_arrow_downward);
                sortByPoints(true);
            }
        } else if(TeamSelectionFragment2.defaultTabCount == 1) {
            TeamSelectionFragment2.isLoading = false;
            TeamSelectionFragment2.isPreviewShown = false;
            sortPointsImage.setImageResource(0);
            sortCreditsImage.setImageResource(0);
            if(TeamSelectionFragment2.isSaved) {
                sortPlayersImage.setImageResource(R.drawable.ic_arrow_upward);
                sortByPercent(true);
            } else {
                sortPlayersImage.setImageResource(R.drawable.ic_arrow_downward);
                sortByPercent(false);
            }
        }
    }
}
