/*
 * Lists the wicket-keeper entries of CreateTeamActivity.matchPlayers in a RecyclerView and lets
 * the user add them to, or drop them from, CreateTeamActivity.selectablePlayers, the team being
 * built. onCreateView copies the keeper rows into allPlayers and calls refreshSortIcons, which
 * replays the sort named by MyTeamFragment.tabCount. Each sort method reorders allPlayers, filters
 * it into visiblePlayers by MyTeamFragment.initialCount, marks rows disabled against team, size,
 * credit and role-slot caps, builds a new PlayerAdapter and marks existing picks again. A tap
 * enters onItemClick and passes through team, size, keeper-count, role-slot and credit checks, any
 * of which can stop with a message, before togglePlayer changes both the copy and the matching
 * matchPlayers entry. Sort flags, filter choice, counts and summary views live in static fields of
 * CreateTeamActivity and MyTeamFragment, not in this fragment.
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
 * Passed as the click listener to every PlayerAdapter it builds, so onItemClick and
 * openPlayerDetails receive positions and rows from visiblePlayers.
 */
public class WicketKeeperSelectFragment extends Fragment implements PlayerAdapter.PlayerClickListener {
    /**
     * Copies of every keeper entry, built once in onCreateView; each sort method reorders this
     * list in place, so the last order carries over to the next team filter.
     */
    public List<SportsItem> allPlayers;
    public RecyclerView playersRecycler;
    /**
     * The rows on screen: allPlayers in its current order, filtered by initialCount. The int
     * positions handled by onItemClick and togglePlayer index this list.
     */
    public List<SportsItem> visiblePlayers = new ArrayList<>();
    /**
     * Replaced by a new adapter on every sort; onItemClick only calls notifyDataSetChanged on it,
     * and stays null until a sort has run.
     */
    public PlayerAdapter playerAdapter;
    /**
     * sortTeamIcon opens the team filter dialog and is tinted by refreshSortIcons to show whether
     * a filter is on.
     */
    public ImageView sortPlayersIcon, sortPointsIcon, sortCreditsIcon, sortTeamIcon;
    public LinearLayout sortPlayersLayout, sortPointsLayout, sortCreditsLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_my_team_wk, container, false);

        sortPlayersIcon = view.findViewById(R.id.imgSortPlayers);
        sortPointsIcon = view.findViewById(R.id.imgSortPoints);
        sortCreditsIcon = view.findViewById(R.id.imgSortCredits);
        sortTeamIcon = view.findViewById(R.id.imgSortTeamWK);
        sortPlayersLayout = view.findViewById(R.id.llSortbyPlayersWK);
        sortPointsLayout = view.findViewById(R.id.llSortbyPointsWK);
        sortCreditsLayout = view.findViewById(R.id.llSortbyCreditsWK);


        // The recycler gets its first adapter only when a sort method runs, which refreshSortIcons
        // triggers below.
        playersRecycler = view.findViewById(R.id.recyclerWK);
        playersRecycler.setHasFixedSize(true);

        playersRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        DividerItemDecoration itemDecor = new DividerItemDecoration(playersRecycler.getContext(), DividerItemDecoration.VERTICAL);
        playersRecycler.addItemDecoration(itemDecor);
        // Each entry is a new SportsItem with fields copied one by one. Flag changes on these
        // copies never reach the matching entry in CreateTeamActivity.matchPlayers, so togglePlayer updates
        // both.
        allPlayers = new ArrayList<>();

       // A SportsItem is created for each matchPlayers entry, but only those whose role equals
       // "WK", ignoring case, are filled and added.
       for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
           SportsItem item = new SportsItem();
           if (CreateTeamActivity.matchPlayers.get(i).getRole().equalsIgnoreCase("WK")) {

               item.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
               item.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
               item.setProfilePic(CreateTeamActivity.matchPlayers.get(i).getProfilePic());
               item.setRole(CreateTeamActivity.matchPlayers.get(i).getRole());
               item.setRating(CreateTeamActivity.matchPlayers.get(i).getRating());
               item.setPoints(CreateTeamActivity.matchPlayers.get(i).getPoints());
               item.setInjured(CreateTeamActivity.matchPlayers.get(i).getInjured());
               item.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
               item.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
               item.setShortName(CreateTeamActivity.matchPlayers.get(i).getShortName());
               item.setTeamLogo(CreateTeamActivity.matchPlayers.get(i).getTeamLogo());
               item.setMyPlayerRole(CreateTeamActivity.matchPlayers.get(i).getMyPlayerRole());
               item.setMTeamPlayer(CreateTeamActivity.matchPlayers.get(i).getMTeamPlayer());
               item.setIsPlaying(CreateTeamActivity.matchPlayers.get(i).getIsPlaying());
               item.setSeriesPoints(CreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
               item.setSelectedBy(CreateTeamActivity.matchPlayers.get(i).getSelectedBy());

               // Hard limits come first. A row is disabled if its team already has 7 picks, if 11
               // are picked, or if its rating is more than the credits left. Example: 8 credits
               // left and a rating of 9 gives -1, so the row gets 1 whether or not it is picked.
               if ((CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                       MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                       || (CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                       MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                       || MyTeamFragment.selectedPlayerCount() >= 11
                       || MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getRating().intValue() < 0) {
                   item.setPlayerDisable(1);
               } else {
                   MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                   int batsman = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                   int allRounder = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                   int bowler = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
                   // Each role count below its minimum (3 batsmen, 1 all-rounder, 3 bowlers) is
                   // raised to it, so the slots those roles still need count as taken. Example: 1
                   // batsman, 0 all-rounders and 2 bowlers picked become 3, 1 and 3.
                   bowler = bowler < 3 ? 3 : bowler;
                   allRounder = allRounder < 1 ? 1 : allRounder;
                   batsman = batsman < 3 ? 3 : batsman;

                   // wicket keepers still allowed once the other roles' minimum slots are reserved
                   int minWK = 3;

                   // Each triple in this list sums to 10, and together they are all triples with
                   // at least 3, 1 and 3 that do, so the cap becomes 11 minus that total. The
                   // second list holds all triples summing to 9, giving 2. Any other total keeps
                   // 3. Example: 4 batsmen, 2 all-rounders and 4 bowlers total 10, so only 1
                   // keeper fits.
                   if ((batsman == 6 && allRounder == 1 && bowler == 3) ||
                           (batsman == 5 && allRounder == 1 && bowler == 4) ||
                           (batsman == 4 && allRounder == 1 && bowler == 5) ||
                           (batsman == 3 && allRounder == 1 && bowler == 6) ||
                           (batsman == 3 && allRounder == 2 && bowler == 5) ||
                           (batsman == 4 && allRounder == 2 && bowler == 4) ||
                           (batsman == 5 && allRounder == 2 && bowler == 3) ||
                           (batsman == 3 && allRounder == 3 && bowler == 4) ||
                           (batsman == 4 && allRounder == 3 && bowler == 3) ||
                           (batsman == 3 && allRounder == 4 && bowler == 3)) {
                       minWK = 1;
                   } else if ((batsman == 5 && allRounder == 1 && bowler == 3) ||
                           (batsman == 4 && allRounder == 1 && bowler == 4) ||
                           (batsman == 3 && allRounder == 1 && bowler == 5) ||
                           (batsman == 4 && allRounder == 2 && bowler == 3) ||
                           (batsman == 3 && allRounder == 2 && bowler == 4) ||
                           (batsman == 3 && allRounder == 3 && bowler == 3)) {
                       minWK = 2;
                   }

                   // A row stays enabled only while the keepers picked are below the cap. Example:
                   // cap 2 with 2 keepers picked disables every keeper row that passed the hard
                   // limits.
                   if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < minWK) {
                       item.setPlayerDisable(0);
                   } else {
                       item.setPlayerDisable(1);
                   }
               }

               allPlayers.add(item);
           }
       }

        // The chosen sort rebuilds visiblePlayers, recomputes the flags set above for the visible
        // rows and installs the first PlayerAdapter.
        refreshSortIcons();

        sortTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row order must stay "All Teams", then team1Name, then team2Name. The checked row
                // below is initialCount, and the sort methods read initialCount as 0 for all, 1 for
                // team1Id and 2 for team2Id.
                ArrayList<String> filterList = new ArrayList<>();
                filterList.add("All Teams");
                filterList.add(CreateTeamActivity.team1Name);
                filterList.add(CreateTeamActivity.team2Name);

                // No dialog is built while getActivity() returns null.
                if (getActivity() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("Choose a team");

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_single_choice, filterList);
                    int checkedItem = MyTeamFragment.initialCount;

                    // The listener is given this fragment and the dialog opens with the current
                    // filter row checked.
                    ChoiceClickListener listener = new ChoiceClickListener(WicketKeeperSelectFragment.this);
                    builder.setSingleChoiceItems(adapter, checkedItem, listener);
                    builder.create().show();
                }
            }
        });


        // Percentage sort. selectedByAscending holds its direction. An upward arrow always means
        // lowest first, matching refreshSortIcons.
        sortPlayersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tabCount 1 is the value refreshSortIcons switches on to replay this sort when
                // the view is rebuilt.
                MyTeamFragment.tabCount = 1;
                // Clearing the other two flags means the first click on a column that was not
                // active always sorts it lowest first, since its flag starts false.
                MyTeamFragment.pointsAscending = false;
                MyTeamFragment.creditsAscending = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                if (MyTeamFragment.selectedByAscending) {
                    MyTeamFragment.selectedByAscending = false;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    // The argument means ascending, so it always equals the new flag value.
                    sortBySelectedPercent(false);

                } else {
                    MyTeamFragment.selectedByAscending = true;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelectedPercent(true);

                }

            }
        });

        // Points sort. pointsAscending holds its direction. When true, the arrow is upward and
        // lowest points come first.
        sortPointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tabCount 2 makes refreshSortIcons replay the points sort.
                MyTeamFragment.tabCount = 2;
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.creditsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                if (MyTeamFragment.pointsAscending) {
                    MyTeamFragment.pointsAscending = false;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    // sortByPoints takes a descending flag, so the argument is the opposite of the
                    // new pointsAscending value.
                    sortByPoints(true);

                } else {
                    MyTeamFragment.pointsAscending = true;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);

                }


            }
        });

        // Credits sort. creditsAscending holds its direction. When true, the arrow is upward and
        // lowest rating comes first.
        sortCreditsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tabCount 3 makes refreshSortIcons replay the credits sort.
                MyTeamFragment.tabCount = 3;
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.pointsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                if (MyTeamFragment.creditsAscending) {
                    MyTeamFragment.creditsAscending = false;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    // As with points, the argument means descending and is the opposite of
                    // creditsAscending.
                    sortByCredits(true);

                } else {
                    MyTeamFragment.creditsAscending = true;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);

                }


            }
        });


        return view;
    }

    /**
     * Passing true orders the highest series points first. Collections.sort is stable,
     * so ties keep their previous order.
     */
    public final void sortByPoints(boolean descending) {
        // Orders by getSeriesPoints, not getPoints. Double.compare gives a total order, so NaN
        // values sort after every number.
        Collections.sort(allPlayers, new Comparator<SportsItem>() {
            @Override
            public int compare(SportsItem first, SportsItem second) {
                double points1 = first.getSeriesPoints(), points2 = second.getSeriesPoints();
                return descending ? Double.compare(points2, points1)
                        : Double.compare(points1, points2);
            }
        });
        // initialCount 0 shows every keeper, 1 only team1Id rows and 2 only team2Id rows; any
        // other value leaves the list empty.
        visiblePlayers.clear();
       if (MyTeamFragment.initialCount == 0) {
           visiblePlayers.addAll(allPlayers);
       } else if (MyTeamFragment.initialCount == 1) {
           for (int i = 0; i < allPlayers.size(); i++) {
               if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                   visiblePlayers.add(allPlayers.get(i));
               }
           }
       } else if (MyTeamFragment.initialCount == 2) {
           for (int i = 0; i < allPlayers.size(); i++) {
               if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                   visiblePlayers.add(allPlayers.get(i));
               }
           }
       }
        // Same disable rule as in onCreateView, applied only to the visible copies; rows filtered
        // out keep their previous flag.
        for (int i = 0; i < visiblePlayers.size(); i++) {
            // disable-on-limits logic
            if ((visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                    MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                    MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || MyTeamFragment.selectedPlayerCount() >= 11
                    || MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - visiblePlayers.get(i).getRating() < 0) {
                visiblePlayers.get(i).setPlayerDisable(1);
                // continue skips the role-slot check, so a row failing a hard limit stays disabled
                // however many keepers are picked.
                continue;
            }

            MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
            int batsman = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
            int allRounder = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
            int bowler = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
            bowler = bowler < 3 ? 3 : bowler;
            allRounder = allRounder < 1 ? 1 : allRounder;
            batsman = batsman < 3 ? 3 : batsman;

            // wicket keepers still allowed once the other roles' minimum slots are reserved
            int minWK = 3;

            if ((batsman == 6 && allRounder == 1 && bowler == 3) ||
                    (batsman == 5 && allRounder == 1 && bowler == 4) ||
                    (batsman == 4 && allRounder == 1 && bowler == 5) ||
                    (batsman == 3 && allRounder == 1 && bowler == 6) ||
                    (batsman == 3 && allRounder == 2 && bowler == 5) ||
                    (batsman == 4 && allRounder == 2 && bowler == 4) ||
                    (batsman == 5 && allRounder == 2 && bowler == 3) ||
                    (batsman == 3 && allRounder == 3 && bowler == 4) ||
                    (batsman == 4 && allRounder == 3 && bowler == 3) ||
                    (batsman == 3 && allRounder == 4 && bowler == 3)) {
                minWK = 1;
            } else if ((batsman == 5 && allRounder == 1 && bowler == 3) ||
                    (batsman == 4 && allRounder == 1 && bowler == 4) ||
                    (batsman == 3 && allRounder == 1 && bowler == 5) ||
                    (batsman == 4 && allRounder == 2 && bowler == 3) ||
                    (batsman == 3 && allRounder == 2 && bowler == 4) ||
                    (batsman == 3 && allRounder == 3 && bowler == 3)) {
                minWK = 2;
            }

            if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < minWK) {
                visiblePlayers.get(i).setPlayerDisable(0);
            } else {
                visiblePlayers.get(i).setPlayerDisable(1);
            }
        }

        // A new adapter is built over visiblePlayers on every sort instead of notifying the old
        // one; team1Id is passed to it along with this fragment as listener.
        playerAdapter = new PlayerAdapter(requireActivity(),
                visiblePlayers, CreateTeamActivity.team1Id, this);
        playersRecycler.setAdapter(playerAdapter);

        // re-apply any current selections
        for (int i = 0; i < visiblePlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                // Matching is by player id because visiblePlayers holds copies, not the objects
                // held in CreateTeamActivity.selectablePlayers.
                if (visiblePlayers.get(i).getPlayerId()
                        .equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    // toggleSelection runs once for each selectablePlayers entry with this id.
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Unlike sortByPoints and sortByCredits, the flag here means ascending: true puts the lowest
     * getSelectedBy value first. The filter, disable pass, adapter rebuild and reselection match
     * sortByPoints.
     */
    public final void sortBySelectedPercent(boolean ascending) {
        Collections.sort(allPlayers, new Comparator<SportsItem>() {
            @Override
            public int compare(SportsItem first, SportsItem second) {
                // getSelectedBy is text parsed on every comparison; Double.parseDouble throws
                // NumberFormatException for text that is not a number and NullPointerException for
                // null, which ends the sort with that exception.
                double selected1 = Double.parseDouble(first.getSelectedBy()),
                        selected2 = Double.parseDouble(second.getSelectedBy());
                return ascending ? Double.compare(selected1, selected2)
                        : Double.compare(selected2, selected1);
            }
        });

        visiblePlayers.clear();
        // Same initialCount filter as sortByPoints; values outside 0 to 2 show no rows.
        if (MyTeamFragment.initialCount == 0) {
            visiblePlayers.addAll(allPlayers);
        } else if (MyTeamFragment.initialCount == 1) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                    visiblePlayers.add(allPlayers.get(i));
                }
            }
        } else if (MyTeamFragment.initialCount == 2) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                    visiblePlayers.add(allPlayers.get(i));
                }
            }
        }
        // Flags are recomputed after sorting because the picks may have changed since the last
        // pass.
        for (int i = 0; i < visiblePlayers.size(); i++) {
            // disable-on-limits logic
            if ((visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                    MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                    MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || MyTeamFragment.selectedPlayerCount() >= 11
                    || MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - visiblePlayers.get(i).getRating() < 0) {
                visiblePlayers.get(i).setPlayerDisable(1);
                continue;
            }

            MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
            int batsman = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
            int allRounder = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
            int bowler = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
            bowler = bowler < 3 ? 3 : bowler;
            allRounder = allRounder < 1 ? 1 : allRounder;
            batsman = batsman < 3 ? 3 : batsman;

            // wicket keepers still allowed once the other roles' minimum slots are reserved
            int minWK = 3;

            // Same triple table: totals of 10 cap keepers at 1, totals of 9 at 2, anything else at
            // 3.
            if ((batsman == 6 && allRounder == 1 && bowler == 3) ||
                    (batsman == 5 && allRounder == 1 && bowler == 4) ||
                    (batsman == 4 && allRounder == 1 && bowler == 5) ||
                    (batsman == 3 && allRounder == 1 && bowler == 6) ||
                    (batsman == 3 && allRounder == 2 && bowler == 5) ||
                    (batsman == 4 && allRounder == 2 && bowler == 4) ||
                    (batsman == 5 && allRounder == 2 && bowler == 3) ||
                    (batsman == 3 && allRounder == 3 && bowler == 4) ||
                    (batsman == 4 && allRounder == 3 && bowler == 3) ||
                    (batsman == 3 && allRounder == 4 && bowler == 3)) {
                minWK = 1;
            } else if ((batsman == 5 && allRounder == 1 && bowler == 3) ||
                    (batsman == 4 && allRounder == 1 && bowler == 4) ||
                    (batsman == 3 && allRounder == 1 && bowler == 5) ||
                    (batsman == 4 && allRounder == 2 && bowler == 3) ||
                    (batsman == 3 && allRounder == 2 && bowler == 4) ||
                    (batsman == 3 && allRounder == 3 && bowler == 3)) {
                minWK = 2;
            }

            // Example: 3 batsmen, 1 all-rounder and 5 bowlers picked total 9, cap 2; with 1 keeper
            // picked the row stays enabled.
            if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < minWK) {
                visiblePlayers.get(i).setPlayerDisable(0);
            } else {
                visiblePlayers.get(i).setPlayerDisable(1);
            }
        }

        // The old adapter is dropped here, so selections it showed are rebuilt by the loop below.
        playerAdapter = new PlayerAdapter(requireActivity(), visiblePlayers, CreateTeamActivity.team1Id, this);
        playersRecycler.setAdapter(playerAdapter);

        // Picks are applied again by matching ids against CreateTeamActivity.selectablePlayers, the same as in
        // sortByPoints.
        for (int i = 0; i < visiblePlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (visiblePlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Passing true orders the highest rating first. Ties keep their earlier order.
     */
    public final void sortByCredits(boolean descending) {
        // Orders by getRating. Integer.compare avoids the overflow a subtraction could hit.
        Collections.sort(allPlayers, new Comparator<SportsItem>() {
            @Override
            public int compare(SportsItem first, SportsItem second) {
                int credits1 = first.getRating(), credits2 = second.getRating();
                return descending ? Integer.compare(credits2, credits1)
                        : Integer.compare(credits1, credits2);
            }
        });

        visiblePlayers.clear();
        // Filter by initialCount as in the other sorts.
        if (MyTeamFragment.initialCount == 0) {
            visiblePlayers.addAll(allPlayers);
        } else if (MyTeamFragment.initialCount == 1) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id)) {
                    visiblePlayers.add(allPlayers.get(i));
                }
            }
        } else if (MyTeamFragment.initialCount == 2) {
            for (int i = 0; i < allPlayers.size(); i++) {
                if (allPlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id)) {
                    visiblePlayers.add(allPlayers.get(i));
                }
            }
        }
        // Disable pass identical to sortByPoints, run on the freshly filtered rows.
        for (int i = 0; i < visiblePlayers.size(); i++) {
            // disable-on-limits logic
            if ((visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) &&
                    MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) &&
                    MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || MyTeamFragment.selectedPlayerCount() >= 11
                    || MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - visiblePlayers.get(i).getRating() < 0) {
                visiblePlayers.get(i).setPlayerDisable(1);
                continue;
            }

            MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
            int batsman = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
            int allRounder = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
            int bowler = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
            bowler = bowler < 3 ? 3 : bowler;
            allRounder = allRounder < 1 ? 1 : allRounder;
            batsman = batsman < 3 ? 3 : batsman;

            // wicket keepers still allowed once the other roles' minimum slots are reserved
            int minWK = 3;

            // Same triple table as the other methods; a change to the role minimums must be made
            // in each copy.
            if ((batsman == 6 && allRounder == 1 && bowler == 3) ||
                    (batsman == 5 && allRounder == 1 && bowler == 4) ||
                    (batsman == 4 && allRounder == 1 && bowler == 5) ||
                    (batsman == 3 && allRounder == 1 && bowler == 6) ||
                    (batsman == 3 && allRounder == 2 && bowler == 5) ||
                    (batsman == 4 && allRounder == 2 && bowler == 4) ||
                    (batsman == 5 && allRounder == 2 && bowler == 3) ||
                    (batsman == 3 && allRounder == 3 && bowler == 4) ||
                    (batsman == 4 && allRounder == 3 && bowler == 3) ||
                    (batsman == 3 && allRounder == 4 && bowler == 3)) {
                minWK = 1;
            } else if ((batsman == 5 && allRounder == 1 && bowler == 3) ||
                    (batsman == 4 && allRounder == 1 && bowler == 4) ||
                    (batsman == 3 && allRounder == 1 && bowler == 5) ||
                    (batsman == 4 && allRounder == 2 && bowler == 3) ||
                    (batsman == 3 && allRounder == 2 && bowler == 4) ||
                    (batsman == 3 && allRounder == 3 && bowler == 3)) {
                minWK = 2;
            }

            if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < minWK) {
                visiblePlayers.get(i).setPlayerDisable(0);
            } else {
                visiblePlayers.get(i).setPlayerDisable(1);
            }
        }

        // New adapter over the re-filtered list, with this fragment as listener.
        playerAdapter = new PlayerAdapter(requireActivity(), visiblePlayers, CreateTeamActivity.team1Id, this);
        playersRecycler.setAdapter(playerAdapter);

        // Picks are marked again by matching player ids, once per matching entry.
        for (int i = 0; i < visiblePlayers.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (visiblePlayers.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    playerAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * Toggles the adapter row first, then finds the entry in CreateTeamActivity.matchPlayers with the same
     * id. If there is no match, only the adapter row changes.
     */
    public final void togglePlayer(int position) {

        // The adapter row flips before any data changes, so the two can differ if no matchPlayers
        // entry has this id.
        playerAdapter.toggleSelection(position);
        // The loop does not stop at the first match; every matchPlayers entry with the tapped id
        // is handled.
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
            if (visiblePlayers.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(i).getPlayerId())) {

                // Membership is tested with A's object, not the visible copy, since only A's
                // objects are ever added to CreateTeamActivity.selectablePlayers.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(i))) {

                    // Dropping a pick: the copy and the original are separate objects, so
                    // MTeamPlayer and the three flags are cleared on both. The sort methods read
                    // the copy, while the counts read selectablePlayers.
                    CreateTeamActivity.matchPlayers.get(i).setMTeamPlayer(0);
                    visiblePlayers.get(position).setMTeamPlayer(0);
                    visiblePlayers.get(position).enabledFlag = false;
                    visiblePlayers.get(position).activeFlag = false;
                    visiblePlayers.get(position).checkedFlag = false;
                    CreateTeamActivity.matchPlayers.get(i).enabledFlag = false;
                    CreateTeamActivity.matchPlayers.get(i).activeFlag = false;
                    CreateTeamActivity.matchPlayers.get(i).checkedFlag = false;
                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(i));

                } else {
                    // Adding sets MTeamPlayer to 1 on both objects but leaves enabledFlag,
                    // activeFlag and checkedFlag as they were.
                    CreateTeamActivity.matchPlayers.get(i).setMTeamPlayer(1);
                    visiblePlayers.get(position).setMTeamPlayer(1);
                    // The original, not the copy, is added, which the contains test above relies
                    // on.
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(i));
                }
            }
        }
    }

    /**
     * Final check before togglePlayer. It keeps room for the role minimums by adding a keeper only
     * while the keeper count is below the cap from the triple table, and otherwise checks the
     * minimums directly.
     */
    public final void validateAndAdd(int position) {
        // A picked row goes straight to togglePlayer and is dropped, with no role checks.
        if (visiblePlayers.get(position).getMTeamPlayer() > 0) {
            togglePlayer(position);
            return;
        }

        MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
        int batCount = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
        int arCount = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
        int bowlCount = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
        bowlCount = (bowlCount < 3) ? 3 : bowlCount;
        arCount = (arCount < 1) ? 1 : arCount;
        // Raising the counts to their minimums counts still-missing role slots as taken before the
        // cap is worked out.
        batCount = (batCount < 3) ? 3 : batCount;

        // wicket keepers still allowed once the other roles' minimum slots are reserved
        int minWK = 3;

        // Example: 5 batsmen, 1 all-rounder and 4 bowlers total 10, cap 1.
        if ((batCount == 6 && arCount == 1 && bowlCount == 3) ||
                (batCount == 5 && arCount == 1 && bowlCount == 4) ||
                (batCount == 4 && arCount == 1 && bowlCount == 5) ||
                (batCount == 3 && arCount == 1 && bowlCount == 6) ||
                (batCount == 3 && arCount == 2 && bowlCount == 5) ||
                (batCount == 4 && arCount == 2 && bowlCount == 4) ||
                (batCount == 5 && arCount == 2 && bowlCount == 3) ||
                (batCount == 3 && arCount == 3 && bowlCount == 4) ||
                (batCount == 4 && arCount == 3 && bowlCount == 3) ||
                (batCount == 3 && arCount == 4 && bowlCount == 3)) {
            minWK = 1;
        } else if ((batCount == 5 && arCount == 1 && bowlCount == 3) ||
                (batCount == 4 && arCount == 1 && bowlCount == 4) ||
                (batCount == 3 && arCount == 1 && bowlCount == 5) ||
                (batCount == 4 && arCount == 2 && bowlCount == 3) ||
                (batCount == 3 && arCount == 2 && bowlCount == 4) ||
                (batCount == 3 && arCount == 3 && bowlCount == 3)) {
            minWK = 2;
        }

        // Below the cap the keeper is added at once.
        if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < minWK) {
            togglePlayer(position);
            return;
        }

        int color;
        String msg;
        // Reached only when keepers already fill the cap. Raw counts are tested in this order and
        // only the first short role shows a toast. Example: 2 batsmen, 2 all-rounders, 5 bowlers
        // and 1 keeper clamp to 3, 2 and 5, total 10 and cap 1. The keeper count 1 is not below 1,
        // and 2 batsmen is under 3, so "Pick min 3 Batsmen" shows.
        if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < 3) {
            color = MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
            msg = "Pick min 3 Batsmen";
            ToastUtils.show(msg, color);
            return;
        }
        if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) == 0) {
            color = MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
            msg = "Pick min 1 All Rounder";
            ToastUtils.show(msg, color);
            return;
        }
        if (MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers) < 3) {
            color = MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
            msg = "Pick min 3 Bowlers";
            ToastUtils.show(msg, color);
            return;
        }

        // When every minimum is met the pick goes through even though the cap was reached.
        togglePlayer(position);
    }

    /**
     * Enforces a maximum of 3 keepers for new picks. Near a full team it also refuses a keeper
     * when every remaining slot is needed for one missing role. Otherwise the row goes on to
     * checkCreditsThenAdd.
     */
    public final void checkRoleLimitsThenAdd(int position) {
        int wkCount = MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);

        // Below 8 picks at least 4 slots remain, more than any shortfall tested below (at most 3),
        // so the slot tests could not match there.
        if (CreateTeamActivity.selectablePlayers.size() >= 8) {
            if (wkCount < 3) {
                // Picked rows skip the slot tests and go straight to checkCreditsThenAdd, so they
                // can always be dropped.
                if (visiblePlayers.get(position).getMTeamPlayer() <= 0) {
                    // Only the first short role, in the order all-rounder, batsman, bowler, is
                    // tested.
                    if (MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers) < 1) {
                        int remainingSlots = 11 - CreateTeamActivity.selectablePlayers.size();
                        int neededAllRounders = 1 - MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                        // Example: 10 picked with no all-rounder leaves 1 slot and 1 needed, so
                        // the toast shows; with 9 picked, 2 slots against 1 needed lets the keeper
                        // through.
                        if (remainingSlots == neededAllRounders) {
                            int color = MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                            ToastUtils.show("Pick min 1 All Rounder", color);
                            return;
                        }
                    } else {
                        if (MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers) < 3) {
                            int remainingSlots = 11 - CreateTeamActivity.selectablePlayers.size();
                            int neededBatsmen = 3 - MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                            // Example: 8 picked with an all-rounder but no batsmen leaves 3 slots
                            // and 3 needed, so the keeper is refused.
                            if (remainingSlots == neededBatsmen) {
                                int color = MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                                ToastUtils.show("Pick min 3 Batsmen", color);
                                return;
                            }
                        } else {
                            if (MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers) < 3) {
                                int remainingSlots = 11 - CreateTeamActivity.selectablePlayers.size();
                                int neededBowlers = 3 - MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
                                if (remainingSlots == neededBowlers) {
                                    int color = MyTeamFragment.createTeamActivity.getResources().getColor(R.color.orange_1);
                                    ToastUtils.show("Pick min 3 Bowlers", color);
                                    return;
                                }
                            }
                        }
                    }
                }
                checkCreditsThenAdd(position);
                return;
            } else if (visiblePlayers.get(position).getMTeamPlayer() > 0) {
                checkCreditsThenAdd(position);
                return;
            } else {
                // A fourth keeper is refused with this message and nothing changes.
                UiHelpers.setCreateTeamTextColor(
                        MyTeamFragment.createTeamActivity,
                        R.color.orange_1,
                        "You can pick max 3 Wicket Keepers"
                );
                return;
            }
        } else {
            // Below 8 picks only the keeper maximum applies.
            if (wkCount < 3) {
                checkCreditsThenAdd(position);
                return;
            }
            if (visiblePlayers.get(position).getMTeamPlayer() > 0) {
                checkCreditsThenAdd(position);
                return;
            } else {
                UiHelpers.setCreateTeamTextColor(
                        MyTeamFragment.createTeamActivity,
                        R.color.orange_1,
                        "You can pick max 3 Wicket Keepers"
                );
                return;
            }
        }
    }

    /**
     * Credit check between the role checks and validateAndAdd.
     */
    public final void checkCreditsThenAdd(int position) {
        // Only a new pick is blocked; a picked row (getMTeamPlayer() above 0) always passes.
        // Example: 6 credits left and a rating of 8 gives -2, so a new pick is refused.
        if (MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - visiblePlayers.get(position).getRating() < 0
                && visiblePlayers.get(position).getMTeamPlayer() <= 0) {

            // The figure shown is 1000 minus sumSelectedValues of the picks, worked out apart from
            // the getCreditsLeft value used in the test. Example: picks summing 950 show "Only 50
            // Credits left".
            int remainingCredits = 1000 - MyTeamFragment.sumSelectedValues(CreateTeamActivity.selectablePlayers);
            String message = "Only " + remainingCredits + " Credits left";

            UiHelpers.setCreateTeamTextColor(
                    MyTeamFragment.createTeamActivity,
                    R.color.orange_1,
                    message
            );
        } else {
            validateAndAdd(position);
        }
    }

    /**
     * Replays the sort named by tabCount in its stored direction, then tints the team icon for
     * initialCount. Unlike the click handlers it does not flip the flag, so calling it again gives
     * the same order.
     */
    public final void refreshSortIcons() {
        int tab = MyTeamFragment.tabCount;

        // If tabCount is none of 1, 2 or 3, no sort runs, so visiblePlayers and the recycler's
        // adapter keep their current state.
        switch(tab) {
            case 1:
                // The other two flags are cleared, as the click handlers do, so a later click on
                // another column starts lowest first.
                MyTeamFragment.pointsAscending = false;
                MyTeamFragment.creditsAscending = false;

                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                if (MyTeamFragment.selectedByAscending) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortBySelectedPercent(true);
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortBySelectedPercent(false);
                }
                break;

            case 2:
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.creditsAscending = false;

                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);

                if (MyTeamFragment.pointsAscending) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    // pointsAscending true maps to sortByPoints(false), lowest first, matching the
                    // click handler.
                    sortByPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }
                break;

            case 3:
                MyTeamFragment.selectedByAscending = false;
                MyTeamFragment.pointsAscending = false;

                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);

                if (MyTeamFragment.creditsAscending) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    // creditsAscending true maps to sortByCredits(false), lowest rating first.
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }
                break;
        }

        // Black marks the unfiltered list and colorPrimary_cw either team filter; any other
        // initialCount leaves the tint as it was.
        switch(MyTeamFragment.initialCount) {
            case 0:
                sortTeamIcon.setColorFilter(
                        MyTeamFragment.createTeamActivity.getResources().getColor(R.color.black)
                );
                break;

            case 1:
            case 2:
                sortTeamIcon.setColorFilter(
                        MyTeamFragment.createTeamActivity.getResources().getColor(R.color.colorPrimary_cw)
                );
                break;
        }
    }


    @Override
    public void openPlayerDetails(SportsItem item) {

        // Nothing starts while getActivity() returns null.
        if (getActivity() != null) {
            // Player id, name and picture come from the tapped row; match and series ids come from
            // CreateTeamActivity's static fields.
            Intent intent = new Intent(requireActivity(), AuctionPlayersPointActivity.class)
                    .putExtra("player_id", item.getPlayerId())
                    .putExtra("PlayerName", item.getPlayerName())
                    .putExtra("PlayerImage", item.getProfilePic())
                    .putExtra("msid", CreateTeamActivity.matchId)
                    .putExtra("seriesID", CreateTeamActivity.seriesId);


            startActivity(intent);

        }
    }

    /**
     * Sends a tap on a visiblePlayers position through the checks. Then, even when a check stopped
     * with a message, it refreshes the shared MyTeamFragment summary views and recomputes the
     * disable flags. A picked row always reaches togglePlayer through every branch, so dropping a
     * pick is never refused.
     */
    @Override
    public void onItemClick(int position) {

        String message;

        // With 11 picked, only a row already picked goes on, and it ends up dropped.
        if (CreateTeamActivity.selectablePlayers.size() >= 11) {
            if (visiblePlayers.get(position).getMTeamPlayer() > 0) {
                checkCreditsThenAdd(position);
            } else {
                message = "11 players selected, 'SAVE TEAM' to proceed.";
                UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, message);              }
        } else {
            // A team1Id player is checked against countTeam1Players. Any other team id falls to the
            // next branch, where only team2Id has a cap.
            if (visiblePlayers.get(position).getTeamId().equals(CreateTeamActivity.team1Id)) {
                // At 7 team1Id picks, new team1Id rows are refused but picked ones can still be
                // dropped.
                if (MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7) {
                    if (visiblePlayers.get(position).getMTeamPlayer() > 0) {
                        checkCreditsThenAdd(position);
                    } else {
                        UiHelpers.setCreateTeamTextColor(
                                MyTeamFragment.createTeamActivity,
                                R.color.orange_1,
                                "You can pick max 7 players from 1 team."
                        );                 }
                } else {
                    checkRoleLimitsThenAdd(position);
                }
            }
            else {
                // A team2Id row is held to the same cap of 7; rows of any other team go straight
                // to the role checks.
                if (visiblePlayers.get(position).getTeamId().equals(CreateTeamActivity.team2Id)
                        && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7) {
                    if (visiblePlayers.get(position).getMTeamPlayer() > 0) {
                        checkCreditsThenAdd(position);
                    } else {
                        UiHelpers.setCreateTeamTextColor(
                                MyTeamFragment.createTeamActivity,
                                R.color.orange_1,
                                "You can pick max 7 players from 1 team."
                        );                 }
                } else {
                    checkRoleLimitsThenAdd(position);
                }
            }
        }
        // The badge is given countWicketKeepers over matchPlayers, while the labels below use
        // selectablePlayers.
        MyTeamFragment.teamTabLayout.setBadgeText(0,  String.valueOf(MyTeamFragment.countWicketKeepers(CreateTeamActivity.matchPlayers)));
        MyTeamFragment.totalPlayersText.setText(String.valueOf(MyTeamFragment.selectedPlayerCount()));
        MyTeamFragment.team1PlayersText.setText(String.valueOf(MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.team2PlayersText.setText(String.valueOf(MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers)));
        MyTeamFragment.creditsLeftText.setText(String.valueOf(MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers)));
        // At 11 picks the save button turns red, otherwise it stays gray.
        if (MyTeamFragment.selectedPlayerCount() >= 11)
        {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_red);

        }
        else  {
            MyTeamFragment.saveButton.setBackgroundResource(R.drawable.rounded_gray);

        }
        // The list is passed to the SlotAdapter empty and filled afterwards, with the selected
        // count and 11 as the totals.
        ArrayList<SlotItem> slotItemArray = new ArrayList<>();
        MyTeamFragment.playerAdapter = new SlotAdapter(slotItemArray, requireActivity(), MyTeamFragment.selectedPlayerCount(), 11);
        MyTeamFragment.playerCountRecycler.setAdapter(MyTeamFragment.playerAdapter);

        for (int i = 1; i <= 11; i++) {
            slotItemArray.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        // Tells the slot adapter to redraw after the eleven labels were added.
        MyTeamFragment.playerAdapter.notifyDataSetChanged();

        // Same disable rule as the sort methods, now over the picks as changed by this tap; no new
        // PlayerAdapter is built.
        for (int i = 0; i < visiblePlayers.size(); i++) {

            if ((visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team1Id) && MyTeamFragment.countTeam1Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || (visiblePlayers.get(i).getTeamId().equals(CreateTeamActivity.team2Id) && MyTeamFragment.countTeam2Players(CreateTeamActivity.selectablePlayers) >= 7)
                    || MyTeamFragment.selectedPlayerCount() >= 11
                    || MyTeamFragment.getCreditsLeft(CreateTeamActivity.selectablePlayers) - visiblePlayers.get(i).getRating() < 0) {

                visiblePlayers.get(i).setPlayerDisable(1);

            } else {
                MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers);
                int batsman = MyTeamFragment.countBatsmen(CreateTeamActivity.selectablePlayers);
                int allRounder = MyTeamFragment.countAllRounders(CreateTeamActivity.selectablePlayers);
                int bowler = MyTeamFragment.countBowlers(CreateTeamActivity.selectablePlayers);
                // Minimums raised as elsewhere: 3 batsmen, 1 all-rounder, 3 bowlers.
                batsman = batsman < 3 ? 3 : batsman;
                allRounder = allRounder < 1 ? 1 : allRounder;
                bowler = bowler < 3 ? 3 : bowler;

                // wicket keepers still allowed once the other roles' minimum slots are reserved
                int minWK = 3;

                // Same triple table: a total of 10 caps keepers at 1, 9 at 2, any other at 3.
                if ((batsman == 6 && allRounder == 1 && bowler == 3) ||
                        (batsman == 5 && allRounder == 1 && bowler == 4) ||
                        (batsman == 4 && allRounder == 1 && bowler == 5) ||
                        (batsman == 3 && allRounder == 1 && bowler == 6) ||
                        (batsman == 3 && allRounder == 2 && bowler == 5) ||
                        (batsman == 4 && allRounder == 2 && bowler == 4) ||
                        (batsman == 5 && allRounder == 2 && bowler == 3) ||
                        (batsman == 3 && allRounder == 3 && bowler == 4) ||
                        (batsman == 4 && allRounder == 3 && bowler == 3) ||
                        (batsman == 3 && allRounder == 4 && bowler == 3)) {
                    minWK = 1;
                } else if ((batsman == 5 && allRounder == 1 && bowler == 3) ||
                        (batsman == 4 && allRounder == 1 && bowler == 4) ||
                        (batsman == 3 && allRounder == 1 && bowler == 5) ||
                        (batsman == 4 && allRounder == 2 && bowler == 3) ||
                        (batsman == 3 && allRounder == 2 && bowler == 4) ||
                        (batsman == 3 && allRounder == 3 && bowler == 3)) {
                    minWK = 2;
                }

                // Example: cap 3 with 2 keepers picked keeps the row enabled; a third keeper
                // picked disables every keeper row.
                if (MyTeamFragment.countWicketKeepers(CreateTeamActivity.selectablePlayers) < minWK) {
                    visiblePlayers.get(i).setPlayerDisable(0);
                } else {
                    visiblePlayers.get(i).setPlayerDisable(1);
                }

            }

        }
        // playerAdapter is still null if refreshSortIcons found no tab to sort, so the notify is
        // skipped then.
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }


    }
}
