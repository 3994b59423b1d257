/*
 * Lists the match's all-rounders (role "AL") for team building, lets the user sort and filter
 * them, and adds or removes them from the shared selection. onCreateView copies the matching
 * entries of CreateTeamActivity.matchPlayers into allPlayers. applySortState then sorts them,
 * filters them by team into displayedPlayers, marks each row enabled or disabled and binds a new
 * PlayerAdapter. A row tap goes through onItemClick, selectWithRoleCheck, selectWithCreditCheck
 * and selectWithTeamCheck, and reaches toggleSelection only if none of them refuses it.
 * toggleSelection updates both the adapter and CreateTeamActivity.selectablePlayers. Selection,
 * sort and filter state live in static fields of CreateTeamActivity and MyTeamFragment, so they
 * persist across instances of this fragment.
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
import java.util.List;

/**
 * Implements PlayerAdapter.PlayerClickListener through onItemClick and openPlayerDetails, and
 * every adapter built here is handed this fragment as that listener.
 */
public class PlayerSelectionFragment extends Fragment implements PlayerAdapter.PlayerClickListener {
    /**
     * Header arrows for the three sorts. A header tap clears the other two arrows with
     * setImageResource(0) and sets its own, so only the active sort shows an arrow. sortTeamIcon
     * opens the team filter dialog and is tinted by the filter state.
     */
    public ImageView sortPlayersIcon, sortPointsIcon, sortCreditsIcon, sortTeamIcon;
    public RecyclerView recyclerView;
    /**
     * Tappable sort headers: sortPlayersLayout sorts by the selected-by percentage,
     * sortPointsLayout by series points and sortCreditsLayout by rating.
     */
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;
    /**
     * Replaced by every sort method and null until the first sort runs, which is why onItemClick
     * checks it before notifying.
     */
    public PlayerAdapter adapter;
    /**
     * Fresh copies of the match's all-rounders built in onCreateView; the sort methods reorder
     * this list in place and then derive displayedPlayers from it.
     */
    public List<SportsItem> allPlayers;
    /**
     * The filtered list the adapter shows, and the list that positions given to onItemClick and
     * toggleSelection index into. It is cleared and refilled rather than replaced, so every new
     * adapter receives the same list object.
     */
    public List<SportsItem> displayedPlayers = new ArrayList<>();

    /**
     * Sorts allPlayers by getSelectedBy parsed as a double, then rebuilds displayedPlayers, their
     * disable flags and the adapter. A value that is not numeric makes Double.parseDouble throw
     * NumberFormatException, and the rebuild below is skipped. Collections.sort is stable, so
     * players with equal percentages keep the order left by the previous sort.
     */
    public final void sortByPercentage(boolean ascending) {
        if(ascending) {
            Collections.sort(allPlayers, (o1, o2) -> Double.compare(Double.parseDouble(o1.getSelectedBy()), Double.parseDouble(o2.getSelectedBy())));
        }else{
            // The arguments are swapped relative to the ascending branch, which reverses the
            // order.
            Collections.sort(allPlayers, (o1, o2) -> Double.compare(Double.parseDouble(o2.getSelectedBy()), Double.parseDouble(o1.getSelectedBy())));
        }

        // Applies the team chosen in the filter dialog: 0 keeps everyone, 1 keeps only team1Id and
        // 2 keeps only team2Id. Any other value matches no case and leaves the list empty.
        displayedPlayers.clear();
        switch (MyTeamFragment.initialCount) {
            case 0:
                displayedPlayers.addAll(allPlayers);
                break;
            case 1:
                for (int i = 0; i < allPlayers.size(); i++) {
                    if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                        displayedPlayers.add(allPlayers.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < allPlayers.size(); i++) {
                    if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                        displayedPlayers.add(allPlayers.get(i));
                    }
                }
                break;
        }

        for (int i = 0; i < displayedPlayers.size(); i++) {
            // Marks each shown row selectable (0) or not (1) from the current picks. A player is
            // disabled when their team already has 7 picks, when 11 are picked, or when their
            // rating is more than the credits left; for example, 6 credits left and a rating of 8
            // gives 6 - 8 < 0. Since && binds tighter than ||, each team test pairs only with its
            // own team count.
            if (displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    MyTeamFragment.selectedPlayerCount() >= 11 ||
                    MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - displayedPlayers.get(i).getRating() < 0) {
                displayedPlayers.get(i).setPlayerDisable(1);
            } else {
                int keepers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int batsmen = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int bowlers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                // Counts below a role's minimum are raised to it (1 keeper, 3 batsmen, 3 bowlers),
                // so slots still owed to those roles are not counted as free for all-rounders. For
                // example, 0 keepers, 2 batsmen and 5 bowlers are treated as 1, 3 and 5.
                if (keepers < 1) keepers = 1;
                if (batsmen < 3) batsmen = 3;
                if (bowlers < 3) bowlers = 3;

                // All-rounder limit for the current keeper, batsman and bowler counts
                int maxAllowed;
                // Every listed combination yields 11 minus keepers, batsmen and bowlers; for
                // example, 2 keepers, 4 batsmen and 3 bowlers leave 11 - 9 = 2. Combinations not
                // listed, such as 4 keepers or a total of 11 or more, fall through to 4.
                if ((keepers == 1 && batsmen == 6 && bowlers == 3) || (keepers == 1 && batsmen == 5 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 5) || (keepers == 1 && batsmen == 3 && bowlers == 6)) {
                    maxAllowed = 1;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 5) || (keepers == 1 && batsmen == 4 && bowlers == 4) || (keepers == 1 && batsmen == 5 && bowlers == 3)) {
                    maxAllowed = 2;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 3)) {
                    maxAllowed = 3;
                } else if (keepers == 1 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 4;
                } else if ((keepers == 2 && batsmen == 5 && bowlers == 3) || (keepers == 2 && batsmen == 4 && bowlers == 4) || (keepers == 2 && batsmen == 3 && bowlers == 5)) {
                    maxAllowed = 1;
                } else if ((keepers == 2 && batsmen == 4 && bowlers == 3) || (keepers == 2 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 2;
                } else if (keepers == 2 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 3;
                } else if ((keepers == 3 && batsmen == 4 && bowlers == 3) || (keepers == 3 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 1;
                } else if (keepers == 3 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 2;
                } else {
                    maxAllowed = 4;
                }

                // The row stays enabled only while the picked all-rounders are below the cap; with
                // the cap of 2 above and one all-rounder picked, 1 < 2 keeps it enabled.
                if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < maxAllowed) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            }
        }

        // A new adapter is built on every sort, so the selection marks are lost and have to be
        // replayed onto it below.
        adapter = new PlayerAdapter(getContext(), displayedPlayers, CreateTeamActivity.team1Id, this);
        recyclerView.setAdapter(adapter);
        // Replays the picks: each displayed player whose id appears in selectablePlayers is
        // toggled once per match, so an id listed twice is toggled twice. Ids are compared because
        // the rows are copies made in onCreateView, not the objects held in selectablePlayers.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (displayedPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Runs the same pipeline as sortByPercentage, keyed on getSeriesPoints. Here the flag means
     * descending, the opposite sense of sortByPercentage's parameter, so the points header passes
     * true when its stored direction turns to descending.
     */
    public final void sortByPoints(boolean descending) {
        if(descending) {
            Collections.sort(allPlayers, (o1, o2) -> Double.compare(o2.getSeriesPoints(), o1.getSeriesPoints()));
        }else{
            Collections.sort(allPlayers, (o1, o2) -> Double.compare(o1.getSeriesPoints(), o2.getSeriesPoints()));
        }

        // Same team filter as in sortByPercentage; values other than 0, 1 or 2 leave the list
        // empty.
        displayedPlayers.clear();
        switch (MyTeamFragment.initialCount) {
            case 0:
                displayedPlayers.addAll(allPlayers);
                break;
            case 1:
                for (int i = 0; i < allPlayers.size(); i++) {
                    if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                        displayedPlayers.add(allPlayers.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < allPlayers.size(); i++) {
                    if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                        displayedPlayers.add(allPlayers.get(i));
                    }
                }
                break;
        }

        // Same disable rule and all-rounder cap as sortByPercentage. The rule is copied in
        // onCreateView, onItemClick, selectWithTeamCheck and each sort, so a change to a limit has
        // to be made in every copy.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    MyTeamFragment.selectedPlayerCount() >= 11 ||
                    MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - displayedPlayers.get(i).getRating() < 0) {
                displayedPlayers.get(i).setPlayerDisable(1);
            } else {
                int keepers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int batsmen = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int bowlers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (keepers < 1) keepers = 1;
                if (batsmen < 3) batsmen = 3;
                if (bowlers < 3) bowlers = 3;

                // All-rounder limit for the current keeper, batsman and bowler counts
                int maxAllowed;
                if ((keepers == 1 && batsmen == 6 && bowlers == 3) || (keepers == 1 && batsmen == 5 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 5) || (keepers == 1 && batsmen == 3 && bowlers == 6)) {
                    maxAllowed = 1;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 5) || (keepers == 1 && batsmen == 4 && bowlers == 4) || (keepers == 1 && batsmen == 5 && bowlers == 3)) {
                    maxAllowed = 2;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 3)) {
                    maxAllowed = 3;
                } else if (keepers == 1 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 4;
                } else if ((keepers == 2 && batsmen == 5 && bowlers == 3) || (keepers == 2 && batsmen == 4 && bowlers == 4) || (keepers == 2 && batsmen == 3 && bowlers == 5)) {
                    maxAllowed = 1;
                } else if ((keepers == 2 && batsmen == 4 && bowlers == 3) || (keepers == 2 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 2;
                } else if (keepers == 2 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 3;
                } else if ((keepers == 3 && batsmen == 4 && bowlers == 3) || (keepers == 3 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 1;
                } else if (keepers == 3 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 2;
                } else {
                    maxAllowed = 4;
                }

                if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < maxAllowed) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            }
        }

        // Rebuilt adapter plus a replay of the picks by id, as in sortByPercentage.
        adapter = new PlayerAdapter(getContext(), displayedPlayers, CreateTeamActivity.team1Id, this);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (displayedPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Inflates the list layout, wires the views, copies all-rounders out of
     * CreateTeamActivity.matchPlayers and restores the saved sort and filter through
     * applySortState. Each call rebuilds allPlayers from scratch, so flags set on copies from an
     * earlier view are not carried over; the disable state is recomputed from selectablePlayers.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.cw_fragment_my_team_all, viewGroup, false);
        this.sortPlayersIcon = view.findViewById(R.id.imgSortPlayers);
        this.sortPointsIcon = view.findViewById(R.id.imgSortPoints);
        this.sortCreditsIcon = view.findViewById(R.id.imgSortCredits);
        this.sortTeamIcon = view.findViewById(R.id.imgSortTeamALL);
        this.sortPlayersLayout = view.findViewById(R.id.llSortbyPlayersALL);
        this.sortPointsLayout = view.findViewById(R.id.llSortbyPointsALL);
        this.sortCreditsLayout = view.findViewById(R.id.llSortbyCreditsALL);
        this.recyclerView = view.findViewById(R.id.recyclerALL);
        // Tells RecyclerView that changes to the adapter's content do not change the view's own
        // size, so it can skip a relayout of its parent.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a vertical divider between rows, using the RecyclerView's own context.
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        this.allPlayers = new ArrayList<>();

        // Only all-rounders are listed in this tab
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); ++i) {
            // A new SportsItem is created for every match player but kept only for all-rounders.
            // Because rows are copies, a flag change on a row does not reach matchPlayers unless
            // toggleSelection mirrors it.
            final SportsItem player = new SportsItem();
            // equalsIgnoreCase, so a role of "al" in any case also qualifies.
            if (CreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("AL")) {
                player.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
                player.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
                player.setProfilePic(CreateTeamActivity.matchPlayers.get(i).getProfilePic());
                player.setRole(CreateTeamActivity.matchPlayers.get(i).getRole());
                player.setRating(CreateTeamActivity.matchPlayers.get(i).getRating());
                player.setPoints(CreateTeamActivity.matchPlayers.get(i).getPoints());
                player.setInjured(CreateTeamActivity.matchPlayers.get(i).getInjured());
                player.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
                player.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
                player.setShortName(CreateTeamActivity.matchPlayers.get(i).getShortName());
                player.setTeamLogo(CreateTeamActivity.matchPlayers.get(i).getTeamLogo());
                player.setMyPlayerRole(CreateTeamActivity.matchPlayers.get(i).getMyPlayerRole());
                player.setMTeamPlayer(CreateTeamActivity.matchPlayers.get(i).getMTeamPlayer());
                player.setIsPlaying(CreateTeamActivity.matchPlayers.get(i).getIsPlaying());
                player.setSeriesPoints(CreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
                player.setSelectedBy(CreateTeamActivity.matchPlayers.get(i).getSelectedBy());

                // Sets the initial disable flag with the same rule as the sort methods, read from
                // the source entry. When tabCount names a sort, applySortState below computes the
                // flag again for the displayed rows.
                if (CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                        CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                        MyTeamFragment.selectedPlayerCount() >= 11 ||
                        MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getRating() < 0) {
                    player.setPlayerDisable(1);
                } else {
                    int keepers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                    int batsmen = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                    MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                    int bowlers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                    if (keepers < 1) keepers = 1;
                    if (batsmen < 3) batsmen = 3;
                    if (bowlers < 3) bowlers = 3;

                    // All-rounder limit for the current keeper, batsman and bowler counts
                    int maxAllowed;
                    if ((keepers == 1 && batsmen == 6 && bowlers == 3) || (keepers == 1 && batsmen == 5 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 5) || (keepers == 1 && batsmen == 3 && bowlers == 6)) {
                        maxAllowed = 1;
                    } else if ((keepers == 1 && batsmen == 3 && bowlers == 5) || (keepers == 1 && batsmen == 4 && bowlers == 4) || (keepers == 1 && batsmen == 5 && bowlers == 3)) {
                        maxAllowed = 2;
                    } else if ((keepers == 1 && batsmen == 3 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 3)) {
                        maxAllowed = 3;
                    } else if (keepers == 1 && batsmen == 3 && bowlers == 3) {
                        maxAllowed = 4;
                    } else if ((keepers == 2 && batsmen == 5 && bowlers == 3) || (keepers == 2 && batsmen == 4 && bowlers == 4) || (keepers == 2 && batsmen == 3 && bowlers == 5)) {
                        maxAllowed = 1;
                    } else if ((keepers == 2 && batsmen == 4 && bowlers == 3) || (keepers == 2 && batsmen == 3 && bowlers == 4)) {
                        maxAllowed = 2;
                    } else if (keepers == 2 && batsmen == 3 && bowlers == 3) {
                        maxAllowed = 3;
                    } else if ((keepers == 3 && batsmen == 4 && bowlers == 3) || (keepers == 3 && batsmen == 3 && bowlers == 4)) {
                        maxAllowed = 1;
                    } else if (keepers == 3 && batsmen == 3 && bowlers == 3) {
                        maxAllowed = 2;
                    } else {
                        maxAllowed = 4;
                    }

                    if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < maxAllowed) {
                        player.setPlayerDisable(0);
                    } else {
                        player.setPlayerDisable(1);
                    }

                }
                this.allPlayers.add(player);
            }
        }

        // Must run after allPlayers is filled, because it sorts, filters and creates the adapter.
        // When tabCount is not 1, 2 or 3, no sort runs, the adapter stays null and the list is
        // empty until a header is tapped.
        applySortState();
        // Offers All Teams, team 1 and team 2 in that order, so positions 0, 1 and 2 line up with
        // the values of MyTeamFragment.initialCount, which also preselects the current choice. The
        // chosen item is handled by a ThemeChoiceListener that receives this fragment.
        sortTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<String> list = new ArrayList<String>();
                list.add("All Teams");
                list.add(CreateTeamActivity.team1Name);
                list.add(CreateTeamActivity.team2Name);
                // Skipped while the fragment is detached, since the dialog builder and list
                // adapter both need a context.
                if (getContext() != null) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Choose a team");
                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, list);
                    final int initialCount = MyTeamFragment.initialCount;
                    builder.setSingleChoiceItems(adapter, initialCount, new ThemeChoiceListener(PlayerSelectionFragment.this));
                    builder.create().show();
                }
            }
        });
        // Percentage header, recorded as tab 1. It resets the other two directions and arrows,
        // then flips and applies its own direction. Because the other flags are reset to false,
        // the next tap on points or credits sorts ascending.
        sortPlayersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTeamFragment.tabCount = 1;
                MyTeamFragment.pointsAscending = false;
                MyTeamFragment.creditsAscending = false;

                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // selectedByAscending holds the percentage sort direction. Each click flips it, and
                // the arrow shows the new direction: up for ascending, down for descending.
                if(MyTeamFragment.selectedByAscending) {
                    MyTeamFragment.selectedByAscending = false;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPercentage(false);
                }else{
                    MyTeamFragment.selectedByAscending = true;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPercentage(true);
                }

            }
        });
        // Points header, tab 2. sortByPoints takes a descending flag, so the argument passed is
        // the inverse of the new pointsAscending value.
        sortPointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTeamFragment.tabCount=2;
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.creditsAscending = false;

                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // pointsAscending holds the points sort direction. When true, the sort is lowest
                // first with an up arrow.
                if(MyTeamFragment.pointsAscending) {
                    MyTeamFragment.pointsAscending = false;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }else{
                    MyTeamFragment.pointsAscending = true;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }


            }
        });
        // Credits header, tab 3. The argument is inverted as for points, because sortByCredits
        // also takes a descending flag.
        sortCreditsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTeamFragment.tabCount=3;
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.pointsAscending = false;

                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                // creditsAscending holds the credits sort direction. When true, the sort is lowest
                // first with an up arrow.
                if(MyTeamFragment.creditsAscending) {
                    MyTeamFragment.creditsAscending = false;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }else{
                    MyTeamFragment.creditsAscending = true;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }

            }
        });
        return view;
    }

    /**
     * Opens AuctionPlayersPointActivity for the player. It passes the player id, name and picture
     * plus the current match and series ids as Intent extras, so these key strings must match the
     * ones that activity reads. Nothing happens while the fragment is detached.
     */
    @Override
    public void openPlayerDetails(final SportsItem player) {
        if (this.getContext() != null) {
            this.startActivity(
                    new Intent(this.getContext(), AuctionPlayersPointActivity.class)
                            .putExtra("player_id", player.getPlayerId())
                            .putExtra("PlayerName", player.getPlayerName())
                            .putExtra("PlayerImage", player.getProfilePic())
                            .putExtra("msid", CreateTeamActivity.matchId)
                            .putExtra("seriesID", CreateTeamActivity.seriesId)
            );
        }
    }

    /**
     * Handles a row tap. Below 11 picks, a player whose team already has 7 picks can only be
     * removed, and any other tap goes to selectWithRoleCheck. At 11 picks only removal is allowed.
     * A removal goes to selectWithCreditCheck, whose checks all pass for a player already picked,
     * so it ends in toggleSelection.
     */
    @Override
    public void onItemClick(int position) {
        if (CreateTeamActivity.selectablePlayers.size() < 11) {
            if (displayedPlayers.get(position).getTeamId().equals(CreateTeamActivity.team1Id)) {
                if (MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) < 7) {
                    selectWithRoleCheck(position);
                } else {
                    // A getMTeamPlayer value above 0 marks a player who is already picked;
                    // toggleSelection sets it to 1 on a pick and to 0 on a removal.
                    if (displayedPlayers.get(position).getMTeamPlayer() > 0) {
                        selectWithCreditCheck(position);
                    } else {
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                    }
                }
            } else if (displayedPlayers.get(position).getTeamId().equals(CreateTeamActivity.team2Id)) {
                if (MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) < 7) {
                    selectWithRoleCheck(position);
                } else {
                    if (displayedPlayers.get(position).getMTeamPlayer() > 0) {
                        selectWithCreditCheck(position);
                    } else {
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, "You can pick max 7 players from 1 team.");
                    }
                }
            } else {
                // A team id that matches neither team skips the 7-per-team limit.
                selectWithRoleCheck(position);
            }
        } else {
            if (displayedPlayers.get(position).getMTeamPlayer() > 0) {
                selectWithCreditCheck(position);
            } else {
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, "11 players selected, 'SAVE TEAM' to proceed.");
            }
        }

        // The shared header is refreshed after every tap, even a refused one. Tab 2's badge comes
        // from countAllRounders over matchPlayers; then the picked, per-team and credits-left
        // figures are updated.
        MyTeamFragment.teamTabLayout.setBadgeText(2, String.valueOf(MyTeamFragment.countAllRounders(CreateTeamActivity.matchPlayers)));

        MyTeamFragment.totalPlayersText.setText(String.valueOf(MyTeamFragment.selectedPlayerCount()));
        MyTeamFragment.team1PlayersText.setText(String.valueOf(MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.team2PlayersText.setText(String.valueOf(MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.creditsLeftText.setText(String.valueOf(MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers)));

        // The save button turns red once 11 are picked and grey below that.
        if (MyTeamFragment.selectedPlayerCount() >= 11) {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);
        } else {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

        // Rebuilds the slot strip with a new SlotAdapter over 11 slots and the number filled. The
        // slots are added only after setAdapter, so the notifyDataSetChanged call is what makes
        // them appear.
        ArrayList<SlotItem> slotList = new ArrayList<>();
        MyTeamFragment.playerAdapter = new SlotAdapter(slotList, getContext(), MyTeamFragment.selectedPlayerCount(), 11);
        MyTeamFragment.playerCountRecycler.setAdapter(MyTeamFragment.playerAdapter);
        for (int i = 1; i <= 11; i++) {
            slotList.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        MyTeamFragment.playerAdapter.notifyDataSetChanged();

        // Picks may have changed, so every displayed row's disable flag is recomputed with the
        // shared rule before the adapter is notified. The null check covers the case where no sort
        // has created an adapter yet.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    MyTeamFragment.selectedPlayerCount() >= 11 ||
                    MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - displayedPlayers.get(i).getRating() < 0) {
                displayedPlayers.get(i).setPlayerDisable(1);
            } else {
                int keepers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int batsmen = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int bowlers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (keepers < 1) keepers = 1;
                if (batsmen < 3) batsmen = 3;
                if (bowlers < 3) bowlers = 3;

                // All-rounder limit for the current keeper, batsman and bowler counts
                int maxAllowed;
                if ((keepers == 1 && batsmen == 6 && bowlers == 3) || (keepers == 1 && batsmen == 5 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 5) || (keepers == 1 && batsmen == 3 && bowlers == 6)) {
                    maxAllowed = 1;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 5) || (keepers == 1 && batsmen == 4 && bowlers == 4) || (keepers == 1 && batsmen == 5 && bowlers == 3)) {
                    maxAllowed = 2;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 3)) {
                    maxAllowed = 3;
                } else if (keepers == 1 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 4;
                } else if ((keepers == 2 && batsmen == 5 && bowlers == 3) || (keepers == 2 && batsmen == 4 && bowlers == 4) || (keepers == 2 && batsmen == 3 && bowlers == 5)) {
                    maxAllowed = 1;
                } else if ((keepers == 2 && batsmen == 4 && bowlers == 3) || (keepers == 2 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 2;
                } else if (keepers == 2 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 3;
                } else if ((keepers == 3 && batsmen == 4 && bowlers == 3) || (keepers == 3 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 1;
                } else if (keepers == 3 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 2;
                } else {
                    maxAllowed = 4;
                }

                if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < maxAllowed) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            }
        }

        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Flips the row in the adapter, then mirrors the change onto the matchPlayers entry with the
     * same id. A removal clears mTeamPlayer and the enabled, active and checked flags on both the
     * row and that entry, then drops the entry from selectablePlayers. A pick sets mTeamPlayer to
     * 1 on both and appends the matchPlayers entry rather than the row copy, which is the object
     * the contains check looks for.
     */
    public final void toggleSelection(int position) {
        adapter.toggleSelection(position);
        for (int j = 0; j < CreateTeamActivity.matchPlayers.size(); j++) {
            if (displayedPlayers.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(j).getPlayerId())) {
                // Membership decides the direction: an entry already in selectablePlayers means
                // this tap removes the player.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(j))) {
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(0);
                    displayedPlayers.get(position).setMTeamPlayer(0);

                    displayedPlayers.get(position).enabledFlag = false;
                    displayedPlayers.get(position).activeFlag = false;
                    displayedPlayers.get(position).checkedFlag = false;

                    CreateTeamActivity.matchPlayers.get(j).enabledFlag = false;
                    CreateTeamActivity.matchPlayers.get(j).activeFlag = false;
                    CreateTeamActivity.matchPlayers.get(j).checkedFlag = false;

                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(j));
                } else {
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(1);
                    displayedPlayers.get(position).setMTeamPlayer(1);
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                }
            }
        }
    }

    /**
     * Last check before toggleSelection, applied only to a player not yet picked. It computes the
     * same all-rounder cap as the disable rule, and once the picked all-rounders reach it, the tap
     * is refused with a toast naming the first missing minimum in keeper, batsmen, bowlers order.
     * Example: 0 keepers, 4 batsmen, 3 bowlers and 3 all-rounders are treated as 1, 4 and 3,
     * giving a cap of 3 and "Pick min 1 Wicket Keeper".
     */
    public final void selectWithTeamCheck(int position) {
        if (displayedPlayers.get(position).getMTeamPlayer() <= 0) {
            int keepers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
            int batsmen = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
            MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
            int bowlers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

            if (keepers < 1) keepers = 1;
            if (batsmen < 3) batsmen = 3;
            if (bowlers < 3) bowlers = 3;

            // All-rounder limit for the current keeper, batsman and bowler counts
            int maxAllowed;
            if ((keepers == 1 && batsmen == 6 && bowlers == 3) || (keepers == 1 && batsmen == 5 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 5) || (keepers == 1 && batsmen == 3 && bowlers == 6)) {
                maxAllowed = 1;
            } else if ((keepers == 1 && batsmen == 3 && bowlers == 5) || (keepers == 1 && batsmen == 4 && bowlers == 4) || (keepers == 1 && batsmen == 5 && bowlers == 3)) {
                maxAllowed = 2;
            } else if ((keepers == 1 && batsmen == 3 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 3)) {
                maxAllowed = 3;
            } else if (keepers == 1 && batsmen == 3 && bowlers == 3) {
                maxAllowed = 4;
            } else if ((keepers == 2 && batsmen == 5 && bowlers == 3) || (keepers == 2 && batsmen == 4 && bowlers == 4) || (keepers == 2 && batsmen == 3 && bowlers == 5)) {
                maxAllowed = 1;
            } else if ((keepers == 2 && batsmen == 4 && bowlers == 3) || (keepers == 2 && batsmen == 3 && bowlers == 4)) {
                maxAllowed = 2;
            } else if (keepers == 2 && batsmen == 3 && bowlers == 3) {
                maxAllowed = 3;
            } else if ((keepers == 3 && batsmen == 4 && bowlers == 3) || (keepers == 3 && batsmen == 3 && bowlers == 4)) {
                maxAllowed = 1;
            } else if (keepers == 3 && batsmen == 3 && bowlers == 3) {
                maxAllowed = 2;
            } else {
                maxAllowed = 4;
            }

            // Each return leaves the selection untouched; only a fall-through reaches
            // toggleSelection.
            if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) >= maxAllowed) {
                if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) == 0) {
                    ToastUtils.show("Pick min 1 Wicket Keeper", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                    return;
                } else if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < 3) {
                    ToastUtils.show("Pick min 3 Batsmen", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                    return;
                } else if (MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers) < 3) {
                    ToastUtils.show("Pick min 3 Bowlers", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));
                    return;
                }
            }
        }

        toggleSelection(position);
    }

    /**
     * Refuses a new pick whose rating is more than the credits left and shows the shortfall in the
     * create-team text. A player who is already picked passes this check, so credits never block a
     * removal. Picks that pass continue to selectWithTeamCheck.
     */
    public final void selectWithCreditCheck(int position) {
        if (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - displayedPlayers.get(position).getRating() < 0 && displayedPlayers.get(position).getMTeamPlayer() <= 0) {
            // The message is computed from sumSelectedValues of the picks, not from
            // getCreditsLeft.
            String creditsLeftMsg = "Only " + (1000 - MyTeamFragment.sumSelectedValues(CreateTeamActivity.selectablePlayers)) + " Credits left";
            UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, creditsLeftMsg);
        } else {
            selectWithTeamCheck(position);
        }
    }

    /**
     * First check for a tap not already stopped by the team or squad-size limits. It enforces a
     * maximum of 4 all-rounders for new picks and, from 8 picks on, keeps the remaining slots for
     * any missing role minimum. Removals pass every check here, and taps that pass continue to
     * selectWithCreditCheck.
     */
    public final void selectWithRoleCheck(int position) {
        if (CreateTeamActivity.selectablePlayers.size() >= 8) {
            if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < 4) {
                if (displayedPlayers.get(position).getMTeamPlayer() <= 0) {
                    // Keep enough free slots for the minimum of each role
                    if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < 1) {
                        // Blocks when the free slots equal the slots still owed: with 10 picked
                        // and no keeper, 11 - 10 = 1 equals 1 - 0, so the last slot is kept for a
                        // keeper. Only the first missing role, in keeper, batsmen, bowlers order,
                        // is checked.
                        if (11 - CreateTeamActivity.selectablePlayers.size() == 1 - MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers)) {
                            ToastUtils.show("Pick min 1 Wicket Keeper", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));

                            return;
                        }
                    } else if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < 3) {
                        // With 9 picked and 1 batsman, 11 - 9 = 2 equals 3 - 1, so both free slots
                        // are kept for batsmen.
                        if (11 - CreateTeamActivity.selectablePlayers.size() == 3 - MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers)) {
                            ToastUtils.show("Pick min 3 Batsmen", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));

                            return;
                        }
                    } else if (MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers) < 3) {
                        if (11 - CreateTeamActivity.selectablePlayers.size() == 3 - MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers)) {
                            ToastUtils.show("Pick min 3 Bowlers", MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1));

                            return;
                        }
                    }
                }

            } else if (displayedPlayers.get(position).getMTeamPlayer() <= 0) {
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, "You can pick max 4 All Rounders");
                return;
            }

        } else if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) >= 4) {
            if (displayedPlayers.get(position).getMTeamPlayer() <= 0) {
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, "You can pick max 4 All Rounders");
                return;
            }
        }

        selectWithCreditCheck(position);
    }

    /**
     * Re-applies the stored sort without flipping its direction, unlike the header taps, then
     * tints the team filter icon: black for all teams and the primary colour when filtered to one
     * team. It runs from onCreateView once allPlayers is built, because each sort also filters the
     * rows and binds the adapter.
     */
    public final void applySortState() {
        switch (MyTeamFragment.tabCount){
            case 1:
                MyTeamFragment.pointsAscending = false;
                MyTeamFragment.creditsAscending = false;

                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                // The stored flag maps directly to the arrow. The percentage sort takes an
                // ascending flag, while points and credits below take a descending one, hence
                // their inverted arguments.
                if(MyTeamFragment.selectedByAscending) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPercentage(true);
                }else{
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPercentage(false);
                }
                break;
            case 2:
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.creditsAscending = false;

                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                if(MyTeamFragment.pointsAscending) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }else{
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }
                break;
            case 3:
                MyTeamFragment.pointsAscending = false;

                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                if(MyTeamFragment.creditsAscending) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }else{
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
        }

        // initialCount values outside 0 to 2 leave the tint unchanged.
        switch (MyTeamFragment.initialCount) {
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
     * Runs the same pipeline as the other sorts, keyed on the integer rating, which is also the
     * cost checked against the credits left. The flag means descending.
     */
    public final void sortByCredits(boolean descending) {
        if(descending) {
            Collections.sort(allPlayers, (o1, o2) -> Integer.compare(o2.getRating(), o1.getRating()));
        }else{
            Collections.sort(allPlayers, (o1, o2) -> Integer.compare(o1.getRating(), o2.getRating()));
        }


        // Same team filter as the other sorts.
        displayedPlayers.clear();
        switch (MyTeamFragment.initialCount) {
            case 0:
                displayedPlayers.addAll(allPlayers);
                break;
            case 1:
                for (int i = 0; i < allPlayers.size(); i++) {
                    if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                        displayedPlayers.add(allPlayers.get(i));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < allPlayers.size(); i++) {
                    if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                        displayedPlayers.add(allPlayers.get(i));
                    }
                }
                break;
        }

        // Same disable rule and all-rounder cap as in sortByPercentage.
        for (int i = 0; i < displayedPlayers.size(); i++) {
            if (displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    displayedPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7 ||
                    MyTeamFragment.selectedPlayerCount() >= 11 ||
                    MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - displayedPlayers.get(i).getRating() < 0) {
                displayedPlayers.get(i).setPlayerDisable(1);
            } else {
                int keepers = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int batsmen = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int bowlers = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);

                if (keepers < 1) keepers = 1;
                if (batsmen < 3) batsmen = 3;
                if (bowlers < 3) bowlers = 3;

                // All-rounder limit for the current keeper, batsman and bowler counts
                int maxAllowed;
                if ((keepers == 1 && batsmen == 6 && bowlers == 3) || (keepers == 1 && batsmen == 5 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 5) || (keepers == 1 && batsmen == 3 && bowlers == 6)) {
                    maxAllowed = 1;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 5) || (keepers == 1 && batsmen == 4 && bowlers == 4) || (keepers == 1 && batsmen == 5 && bowlers == 3)) {
                    maxAllowed = 2;
                } else if ((keepers == 1 && batsmen == 3 && bowlers == 4) || (keepers == 1 && batsmen == 4 && bowlers == 3)) {
                    maxAllowed = 3;
                } else if (keepers == 1 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 4;
                } else if ((keepers == 2 && batsmen == 5 && bowlers == 3) || (keepers == 2 && batsmen == 4 && bowlers == 4) || (keepers == 2 && batsmen == 3 && bowlers == 5)) {
                    maxAllowed = 1;
                } else if ((keepers == 2 && batsmen == 4 && bowlers == 3) || (keepers == 2 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 2;
                } else if (keepers == 2 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 3;
                } else if ((keepers == 3 && batsmen == 4 && bowlers == 3) || (keepers == 3 && batsmen == 3 && bowlers == 4)) {
                    maxAllowed = 1;
                } else if (keepers == 3 && batsmen == 3 && bowlers == 3) {
                    maxAllowed = 2;
                } else {
                    maxAllowed = 4;
                }

                if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < maxAllowed) {
                    displayedPlayers.get(i).setPlayerDisable(0);
                } else {
                    displayedPlayers.get(i).setPlayerDisable(1);
                }

            }
        }

        // Rebuilt adapter plus a replay of the picks by player id, as in the other sorts.
        adapter = new PlayerAdapter(getContext(), displayedPlayers, CreateTeamActivity.team1Id, this);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < displayedPlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (displayedPlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }
    }
}
