/*
 * Shows the players whose position is "1" as a sortable, selectable list and enforces the
 * team-building limits when a row is tapped. onCreateView copies the matching entries of
 * CreateTeamActivity.matchPlayers into players, marks each copy enabled or disabled, and then
 * applySortOrder sorts the list and builds the adapter. A row tap runs onPositionClick, which
 * passes through toggleIfRoleAllowed, toggleIfAffordable and checkTeamRulesThenToggle before
 * togglePlayer changes the shared CreateTeamActivity.selectablePlayers. The sort mode and
 * directions live in static fields of TeamSelectionFragment, so they outlast this fragment, and
 * the summary views it updates are static fields there too.
 */
package unnamed;

import static unnamed.TeamSelectionFragment.countRole1Players;
import static unnamed.TeamSelectionFragment.countRole2Players;
import static unnamed.TeamSelectionFragment.countRole3Players;
import static unnamed.TeamSelectionFragment.countTeam1Players;
import static unnamed.TeamSelectionFragment.countTeam2Players;
import static unnamed.TeamSelectionFragment.createTeamActivity;
import static unnamed.TeamSelectionFragment.creditsLeft;
import static unnamed.TeamSelectionFragment.txtCreditsLeft;
import static unnamed.TeamSelectionFragment.getSelectedPlayerCount;
import static unnamed.TeamSelectionFragment.playerSlotAdapter;
import static unnamed.TeamSelectionFragment.recyclerPlayerCount;
import static unnamed.TeamSelectionFragment.btnMyTeamSave;
import static unnamed.TeamSelectionFragment.sumSelectedCredits;
import static unnamed.TeamSelectionFragment.tabLayout;
import static unnamed.TeamSelectionFragment.txtTeam1Players;
import static unnamed.TeamSelectionFragment.txtTeam2Players;
import static unnamed.TeamSelectionFragment.txtTotalSelectedPlayers;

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
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayerStatisticsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamPlayersFragment extends Fragment implements PlayerListAdapter3.PlayerActionListener {
    /**
     * Arrow icons in the three sort headers; only the active sort shows an arrow, and the other
     * two are cleared with resource id 0.
     */
    public ImageView sortPlayersIcon,sortPointsIcon,sortCreditsIcon;
    /**
     * Tap targets for the three sorts; each click flips the direction stored in
     * TeamSelectionFragment and re-sorts.
     */
    public LinearLayout sortPlayersLayout,sortPointsLayout,sortCreditsLayout;

    public RecyclerView recyclerView;
    /**
     * A new instance replaces this on every sortBy call, and it stays null until one of them runs,
     * which is why onPositionClick checks it before notifying.
     */
    public PlayerListAdapter3 adapter;
    /**
     * Holds new PlayerMatchInfo objects copied from matchPlayers, so a selection change has to be
     * written to both the copy and the matchPlayers entry.
     */
    public List<PlayerMatchInfo> players;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; all views and data are set up in onCreateView, which runs again whenever
        // the view is recreated.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.kb_fragment_team_all, container, false);


        sortPlayersIcon = (ImageView) view.findViewById(R.id.imgSortPlayers);
        sortPointsIcon= (ImageView) view.findViewById(R.id.imgSortPoints);
        sortCreditsIcon= (ImageView) view.findViewById(R.id.imgSortCredits);

        sortPlayersLayout=(LinearLayout) view.findViewById(R.id.llSortbyPlayersBL);
        sortPointsLayout=(LinearLayout) view.findViewById(R.id.llSortbyPointsBL);
        sortCreditsLayout=(LinearLayout) view.findViewById(R.id.llSortbyCreditsBL);


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerBOWL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));


        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);

        // Rebuilt from matchPlayers on each view creation, so any list from an earlier view is
        // discarded. Only entries whose position string equals "1", ignoring case, are copied; a
        // null position would throw NullPointerException at equalsIgnoreCase.
        players = new ArrayList<>();
        for (int i = 0; i < CreateTeamActivity.matchPlayers.size(); i++) {
            PlayerMatchInfo player = new PlayerMatchInfo();
            if (CreateTeamActivity.matchPlayers.get(i).getPosition().equalsIgnoreCase("1")) {
                player.setPlayerId(CreateTeamActivity.matchPlayers.get(i).getPlayerId());
                player.setPlayerName(CreateTeamActivity.matchPlayers.get(i).getPlayerName());
                player.setProfilePic(CreateTeamActivity.matchPlayers.get(i).getProfilePic());
                player.setPosition(CreateTeamActivity.matchPlayers.get(i).getPosition());
                player.setRating(CreateTeamActivity.matchPlayers.get(i).getRating());
                player.setShortName(CreateTeamActivity.matchPlayers.get(i).getShortName());
                player.setIsPlaying(CreateTeamActivity.matchPlayers.get(i).getIsPlaying());
                player.setTeamId(CreateTeamActivity.matchPlayers.get(i).getTeamId());
                player.setTeamShortName(CreateTeamActivity.matchPlayers.get(i).getTeamShortName());
                player.setTeamName(CreateTeamActivity.matchPlayers.get(i).getTeamName());
                player.setTeamLogo(CreateTeamActivity.matchPlayers.get(i).getTeamLogo());
                player.setNationality(CreateTeamActivity.matchPlayers.get(i).getNationality());
                player.setMTeamPlayer(CreateTeamActivity.matchPlayers.get(i).getMTeamPlayer());
                player.setPlayerCategory(CreateTeamActivity.matchPlayers.get(i).getPlayerCategory());

                player.setSeriesPoints(CreateTeamActivity.matchPlayers.get(i).getSeriesPoints());
                player.setSelectedBy(CreateTeamActivity.matchPlayers.get(i).getSelectedBy());
                player.setApiPlayerId(CreateTeamActivity.matchPlayers.get(i).getApiPlayerId());

                // A player is disabled when its team already has 5 picks, when 7 players are
                // picked in total, or when its rating exceeds the credits left. For example, 40
                // credits left and a rating of 90 gives -50, so the row is disabled. A teamId that
                // matches neither teamId1 nor teamId2 can only be disabled by the count or credit
                // tests.
                if ((CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) || (CreateTeamActivity.matchPlayers.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                        getSelectedPlayerCount() >= 7||
                        creditsLeft(CreateTeamActivity.selectablePlayers) - CreateTeamActivity.matchPlayers.get(i).getRating() < 0) {
                    player.setPlayerDisable(1);
                } else {
                    int defenders, raiders, allRounders;

                    defenders = countRole3Players(CreateTeamActivity.selectablePlayers);
                    allRounders = countRole1Players(CreateTeamActivity.selectablePlayers);
                    raiders = countRole2Players(CreateTeamActivity.selectablePlayers);



                    // Counts below the minimums of 3 defenders and 1 raider are raised to them,
                    // which reserves those slots for later picks; with nothing selected this gives
                    // 3 and 1.
                    if(defenders<3)
                        defenders=3;
                    if(raiders<1)
                        raiders=1;

                    // Each of the three listed pairs totals six reserved slots, which leaves one
                    // place of seven for all-rounders; any other combination keeps the cap at 2.
                    // For example, 4 defenders and 2 raiders picked gives a cap of 1, while 3 and
                    // 1 gives 2.
                    int allRoundersAllowed=2;

                    if((defenders==3 && raiders==3) || (defenders==4 && raiders==2) || (defenders==5 && raiders==1))
                    {
                        allRoundersAllowed=1;
                    }


                    // The unclamped countRole1Players result is compared with the cap, so with a
                    // cap of 1 and one all-rounder already chosen, every listed row is disabled,
                    // selected or not.
                    if(countRole1Players(CreateTeamActivity.selectablePlayers)<allRoundersAllowed)
                        player.setPlayerDisable(0);
                    else
                        player.setPlayerDisable(1);
                }

                //Adding new Object in result
                players.add(player);
            }
        }

        // Must run after players is filled and the sort views are found, because it sets their
        // icons and is where the adapter is first created.
        applySortOrder();


        // This sort orders by the selectedBy value. A tap flips sortPlayersAscending: false
        // becomes true with an upward arrow and the lowest selectedBy first, and true becomes
        // false with a downward arrow and the highest first.
        sortPlayersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recording the mode lets applySortOrder restore this sort when the view is
                // rebuilt or the tab is shown again.
                TeamSelectionFragment.sortMode = 1;
                // Resetting the other two flags means the first tap on another header always gives
                // its ascending order.
                TeamSelectionFragment.sortPointsAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if (TeamSelectionFragment.sortPlayersAscending) {
                    TeamSelectionFragment.sortPlayersAscending = false;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayers(false);
                } else {
                    TeamSelectionFragment.sortPlayersAscending = true;
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayers(true);
                }
            }
        });

        // sortByPoints takes a descending flag, so the argument is the opposite of the new
        // sortPointsAscending value: a flag turning true passes false and lists the lowest
        // seriesPoints first.
        sortPointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamSelectionFragment.sortMode = 2;
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if (TeamSelectionFragment.sortPointsAscending) {
                    TeamSelectionFragment.sortPointsAscending = false;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                } else {
                    TeamSelectionFragment.sortPointsAscending = true;
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                }
            }
        });

        // As with points, the argument is inverted because sortByCredits expects a descending
        // flag; credits are compared by rating.
        sortCreditsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamSelectionFragment.sortMode = 3;
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortPointsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                if (TeamSelectionFragment.sortCreditsAscending) {
                    TeamSelectionFragment.sortCreditsAscending = false;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                } else {
                    TeamSelectionFragment.sortCreditsAscending = true;
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                }
            }
        });

        return view;
    }

    //Player click listener from adapter
    @Override
    public void onPlayerSelected(PlayerMatchInfo players) {
        // Opens the statistics screen for the tapped player, with createTeamActivity as the
        // context. Every extra except the name and picture becomes a String by concatenation with
        // "", so a null value arrives as the text "null".
        if(getActivity() != null)
            startActivity(new Intent(TeamSelectionFragment.createTeamActivity, PlayerStatisticsActivity.class)
                    .putExtra("LEAGUEID",""+ CreateTeamActivity.leagueId)
                    .putExtra("player_id",""+players.getPlayerId())
                    .putExtra("PLAYERNAME",players.getPlayerName())
                    .putExtra("PLAYERPIC",players.getProfilePic())
                    .putExtra("PLAYERRATING",""+players.getRating())
                    .putExtra("PLAYERSERIESPOINTS",""+players.getSeriesPoints())
                    .putExtra("APIPlayerID",""+players.getApiPlayerId()));
    }

    /**
     * Handles a tap on a row. After the limit checks it may change the selection, and then it
     * always refreshes the shared counters, the save button, the seven slot indicators and every
     * row's disabled flag. A refused tap shows a message and still runs the refresh.
     */
    @Override
    public void onPositionClick(int position) {
        //Toggle player
        if(CreateTeamActivity.selectablePlayers.size()<7) {
            if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId1)) {
                // A team with fewer than 5 picks goes through all the role checks. At 5, a player
                // already selected (MTeamPlayer above 0) skips them and goes straight to the
                // credit step, so it can be removed, and any other player gets the 5-per-team
                // message.
                if(countTeam1Players(CreateTeamActivity.selectablePlayers)<5) {
                    toggleIfRoleAllowed(position);
                }else if(players.get(position).getMTeamPlayer()>0){
                    toggleIfAffordable(position);
                }else
                    UiHelpers.setFantasyCreateTeamTextColor(createTeamActivity, R.color.orange_1,"You can pick max 5 players from 1 team");
            } else if (players.get(position).getTeamId().equals(CreateTeamActivity.teamId2)) {
                if(countTeam2Players(CreateTeamActivity.selectablePlayers)<5) {
                    toggleIfRoleAllowed(position);
                }else if(players.get(position).getMTeamPlayer()>0){
                    toggleIfAffordable(position);
                }else
                    UiHelpers.setFantasyCreateTeamTextColor(createTeamActivity, R.color.orange_1,"You can pick max 5 players from 1 team");
            } else {
                // A teamId that matches neither team skips the per-team cap entirely.
                toggleIfRoleAllowed(position);
            }
        }else{
            // With seven picks, only a selected player can be toggled, which removes it; the
            // credit step lets it through because its MTeamPlayer is above 0.
            if (players.get(position).getMTeamPlayer()>0){
                toggleIfAffordable(position);
            }else
                UiHelpers.setFantasyCreateTeamTextColor(createTeamActivity, R.color.orange_1,"7 players selected, 'SAVE TEAM' to proceed");
        }

        // Badge 1 of tabLayout is counted over matchPlayers, while the other counters read
        // selectablePlayers.
        tabLayout.setBadgeText(1,String.valueOf(countRole1Players(CreateTeamActivity.matchPlayers)));
        txtTotalSelectedPlayers.setText(String.valueOf(getSelectedPlayerCount()));
        txtTeam1Players.setText(String.valueOf(countTeam1Players(CreateTeamActivity.selectablePlayers)));
        txtTeam2Players.setText(String.valueOf(countTeam2Players(CreateTeamActivity.selectablePlayers)));
        txtCreditsLeft.setText(String.valueOf(creditsLeft(CreateTeamActivity.selectablePlayers)));

        // The black background marks a complete team of seven; below that the button stays gray.
        if (getSelectedPlayerCount() >= 7) {
            btnMyTeamSave.setBackgroundResource(R.drawable.rounded_black);
        } else {
            btnMyTeamSave.setBackgroundResource(R.drawable.rounded_gray);
        }

        /*
            Rebuild the player slot indicators
         */
        ArrayList<SlotItem> View = new ArrayList<>();
        // A new SlotAdapter is built on every tap, with the current count and the fixed total of
        // 7.
        playerSlotAdapter = new SlotAdapter(View, requireActivity(), getSelectedPlayerCount(), 7);
        recyclerPlayerCount.setAdapter(playerSlotAdapter);

        // One SlotItem per slot, numbered 1 to 7, is added after the adapter is attached;
        // notifyDataSetChanged then asks it to redraw.
        for (int i = 1; i <= 7; i++) {
            View.add(new SlotItem(UiHelpers.concatIntString(i,"")));
        }
        playerSlotAdapter.notifyDataSetChanged();

        //If some players are selected, make other players unselectable
        for (int i = 0; i < players.size(); i++) {
            // Same rule as in onCreateView, run again over every row because one pick can change
            // the team counts, the credits left and the all-rounder cap for all of them. For
            // example, picking a fifth player from team 1 disables every row whose teamId is
            // teamId1.
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    getSelectedPlayerCount() >= 7 ||
                    creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getRating() < 0) {
                players.get(i).setPlayerDisable(1);
            } else {
                int defenders, raiders, allRounders;

                defenders = countRole3Players(CreateTeamActivity.selectablePlayers);
                allRounders = countRole1Players(CreateTeamActivity.selectablePlayers);
                raiders = countRole2Players(CreateTeamActivity.selectablePlayers);

                if(defenders<3)
                    defenders=3;
                if(raiders<1)
                    raiders=1;

                int allRoundersAllowed=2;

                if((defenders==3 && raiders==3) || (defenders==4 && raiders==2) || (defenders==5 && raiders==1))
                {
                    allRoundersAllowed=1;
                }


                if(countRole1Players(CreateTeamActivity.selectablePlayers)<allRoundersAllowed)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }

        // adapter is still null if no sortBy method has run yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * First gate of an add. It enforces the cap of 2 all-rounders and, when only one place is
     * left, holds that place for a missing raider or defender. A player already selected
     * (MTeamPlayer above 0) passes straight through so it can be removed, and every player that
     * passes goes on to toggleIfAffordable.
     */
    public final void toggleIfRoleAllowed(int position) {
        //Handling Player Role
        if(CreateTeamActivity.selectablePlayers.size()>=6) {
            if (countRole1Players(CreateTeamActivity.selectablePlayers) >= 2) {
                    if(players.get(position).getMTeamPlayer()<=0) {
                        UiHelpers.setFantasyCreateTeamTextColor(createTeamActivity, R.color.orange_1, "You can pick max 2 All Rounders");
                        return;
                    }
            } else if (players.get(position).getMTeamPlayer() <= 0) {
                // Six picks leave 7 - 6 = 1 place.
                int remainingPlayers = 7 - CreateTeamActivity.selectablePlayers.size();


                if (countRole2Players(CreateTeamActivity.selectablePlayers) < 1) {
                    int needRaider = 1 - countRole2Players(CreateTeamActivity.selectablePlayers);
                    // With no raider yet, needRaider is 1 and equals the one place left, so the
                    // tap is refused whatever the tapped player's role.
                    if (remainingPlayers == needRaider) {
                        ToastUtils.show("Pick min 1 Raiders", createTeamActivity.getResources().getColor(R.color.orange_1));
                        return;
                    }
                } else if (countRole3Players(CreateTeamActivity.selectablePlayers) < 3) {
                    // Checked only once a raider exists. With 2 defenders, needDefender is 1 and
                    // matches the last place, so the tap is refused; with 1 defender it is 2, the
                    // test fails, and the player goes on to the later checks.
                    int needDefender = 3 - countRole3Players(CreateTeamActivity.selectablePlayers);
                    if (remainingPlayers == needDefender) {
                        ToastUtils.show("Pick min 3 Defenders", createTeamActivity.getResources().getColor(R.color.orange_1));
                        return;
                    }
                }
            }
        }else{
            // Below six picks only the all-rounder cap applies.
            if (countRole1Players(CreateTeamActivity.selectablePlayers) >= 2 && players.get(position).getMTeamPlayer()<=0) {
                UiHelpers.setFantasyCreateTeamTextColor(createTeamActivity, R.color.orange_1, "You can pick max 2 All Rounders");
                return;
            }
        }
        toggleIfAffordable(position);
    }

    /**
     * Second gate: it refuses an add that the remaining credits cannot cover. A selected player
     * always passes, so a removal never needs credits.
     */
    public final void toggleIfAffordable(int position) {
        //Handling player credits
        if(creditsLeft(CreateTeamActivity.selectablePlayers)-players.get(position).getRating()<0&& players.get(position).getMTeamPlayer()<=0) {
            // The figure shown is 1000 minus sumSelectedCredits, worked out apart from the
            // creditsLeft call in the test; with 930 credits selected it reads "Only 70 Credits
            // left".
            String MsgText = "Only ".concat(String.valueOf(1000 - sumSelectedCredits(CreateTeamActivity.selectablePlayers))).concat(" Credits left");
            UiHelpers.setFantasyCreateTeamTextColor(createTeamActivity, R.color.orange_1, MsgText);
            return;
        }

        checkTeamRulesThenToggle(position);
    }

    /**
     * Last gate for an add. When the all-rounder cap, computed as in onCreateView, is already
     * reached, the player is refused until at least 3 defenders and 1 raider are picked. Removals
     * skip the check.
     */
    public final void checkTeamRulesThenToggle(int position) {

        if(players.get(position).getMTeamPlayer()<=0) {
            int defenders, raiders, allRounders;
            defenders = countRole3Players(CreateTeamActivity.selectablePlayers);
            allRounders = countRole1Players(CreateTeamActivity.selectablePlayers);
            raiders = countRole2Players(CreateTeamActivity.selectablePlayers);


            // The clamped values only choose the cap; the tests below use the real counts.
            if (defenders < 3)
                defenders = 3;
            if (raiders < 1)
                raiders = 1;

            int allRoundersAllowed = 2;

            if ((defenders == 3 && raiders == 3) || (defenders == 4 && raiders == 2) || (defenders == 5 && raiders == 1)) {
                allRoundersAllowed = 1;
            }

            // Example: 2 all-rounders, 2 defenders and 1 raider clamp to 3 and 1, so the cap is 2
            // and has been reached; 2 defenders is below 3, so "Pick min 3 Defenders" is shown.
            if (countRole1Players(CreateTeamActivity.selectablePlayers) >= allRoundersAllowed) {
                //All Rounders restricted player adding based on defender/raider rules
                if (countRole3Players(CreateTeamActivity.selectablePlayers) < 3) {
                    ToastUtils.show("Pick min 3 Defenders", createTeamActivity.getResources().getColor(R.color.orange_1));
                    return;
                } else if (countRole2Players(CreateTeamActivity.selectablePlayers) < 1) {
                    ToastUtils.show("Pick min 1 Raiders", createTeamActivity.getResources().getColor(R.color.orange_1));
                    return;
                }
            }
        }

        togglePlayer(position);
    }



    /**
     * Flips one player's selection. It marks the row in the adapter, then adds or removes the
     * matching matchPlayers entry in selectablePlayers and sets MTeamPlayer to 1 or 0 on both that
     * entry and the list copy. Callers have already run every limit check.
     */
    public final void togglePlayer(int position) {

        adapter.toggleSelection(position);

        //To make players disable/enable
        for (int j = 0; j < CreateTeamActivity.matchPlayers.size(); j++) {
            // Rows are matched to matchPlayers by playerId, since players holds copies; the loop
            // scans all entries, so each entry with that id is toggled.
            if (players.get(position).getPlayerId().equals(CreateTeamActivity.matchPlayers.get(j).getPlayerId())) {
                // Membership of the matchPlayers entry in selectablePlayers, not of the copy,
                // decides whether this is a removal or an add.
                if (CreateTeamActivity.selectablePlayers.contains(CreateTeamActivity.matchPlayers.get(j))) {
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(0);
                    players.get(position).setMTeamPlayer(0);
                    players.get(position).isSelected=false;
                    players.get(position).isViceCaptain=false;
                    players.get(position).isHighlighted=false;
                    // On removal, the selected, vice-captain and highlighted flags are cleared on
                    // both objects, so neither keeps a leftover flag.
                    CreateTeamActivity.matchPlayers.get(j).isSelected=false;
                    CreateTeamActivity.matchPlayers.get(j).isViceCaptain=false;
                    CreateTeamActivity.matchPlayers.get(j).isHighlighted=false;
                    CreateTeamActivity.selectablePlayers.remove(CreateTeamActivity.matchPlayers.get(j));
                } else {
                    // An add only sets MTeamPlayer and appends the entry; the other flags are left
                    // as they are.
                    CreateTeamActivity.matchPlayers.get(j).setMTeamPlayer(1);
                    players.get(position).setMTeamPlayer(1);
                    CreateTeamActivity.selectablePlayers.add(CreateTeamActivity.matchPlayers.get(j));
                }

            }
        }
    }

    /**
     * Reapplies the stored sort without flipping its direction; it runs when the view is created
     * and when the tab becomes visible. It clears the other two flags and icons and, through the
     * sortBy method, rebuilds the adapter.
     */
    public final void applySortOrder() {

        // There is no default case, so for any other sortMode the list stays unsorted and no
        // adapter is created.
        switch (TeamSelectionFragment.sortMode) {
            case 1:
                TeamSelectionFragment.sortPointsAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPointsIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                if (TeamSelectionFragment.sortPlayersAscending) {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPlayers(true);
                } else {
                    sortPlayersIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPlayers(false);
                }

                break;


            case 2:
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortCreditsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortCreditsIcon.setImageResource(0);
                // Ascending points means lowest first, so sortByPoints gets false.
                if (TeamSelectionFragment.sortPointsAscending) {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByPoints(false);
                } else {
                    sortPointsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByPoints(true);
                }

                break;


            case 3:
                TeamSelectionFragment.sortPlayersAscending = false;
                TeamSelectionFragment.sortPointsAscending = false;
                sortPlayersIcon.setImageResource(0);
                sortPointsIcon.setImageResource(0);
                // The same inversion holds for credits: ascending passes false to sortByCredits.
                if (TeamSelectionFragment.sortCreditsAscending) {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_upward);
                    sortByCredits(false);
                } else {
                    sortCreditsIcon.setImageResource(R.drawable.ic_arrow_downward);
                    sortByCredits(true);
                }

                break;


        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reapplies the sort whenever this is called with isVisibleToUser true once the view
        // exists, so the disabled flags are recomputed from the shared selection.
        if (isVisibleToUser && getActivity()!=null && getView()!=null)
            applySortOrder();
    }


    /**
     * Orders by selectedBy, parsed as a double on each comparison, with the lowest first when
     * isAscending is true. A value that is not a number makes Double.parseDouble throw
     * NumberFormatException, and the sort fails. Afterwards it redoes the disabled flags, builds a
     * new adapter and restores the marked rows.
     */
    public final void sortByPlayers(boolean isAscending) {
        if (isAscending) {
            // Raw Comparator with casts; players holds only PlayerMatchInfo elements, so the casts
            // hold.
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PlayerMatchInfo p1 = (PlayerMatchInfo) o1;
                    PlayerMatchInfo p2 = (PlayerMatchInfo) o2;
                    return Double.compare(Double.parseDouble(p1.getSelectedBy()), Double.parseDouble(p2.getSelectedBy()));
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PlayerMatchInfo p1 = (PlayerMatchInfo) o1;
                    PlayerMatchInfo p2 = (PlayerMatchInfo) o2;
                    return Double.compare(Double.parseDouble(p2.getSelectedBy()), Double.parseDouble(p1.getSelectedBy()));
                }
            });

        }


        // Flags are recomputed here because the sort may run on a tab change, after selections
        // were made elsewhere.
        for (int i = 0; i < players.size(); i++) {
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    getSelectedPlayerCount() >= 7||
                    creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getRating() < 0) {
                players.get(i).setPlayerDisable(1);
            } else {
                int defenders, raiders, allRounders;

                defenders = countRole3Players(CreateTeamActivity.selectablePlayers);
                allRounders = countRole1Players(CreateTeamActivity.selectablePlayers);
                raiders = countRole2Players(CreateTeamActivity.selectablePlayers);



                if(defenders<3)
                    defenders=3;
                if(raiders<1)
                    raiders=1;

                int allRoundersAllowed=2;

                if((defenders==3 && raiders==3) || (defenders==4 && raiders==2) || (defenders==5 && raiders==1))
                {
                    allRoundersAllowed=1;
                }


                if(countRole1Players(CreateTeamActivity.selectablePlayers)<allRoundersAllowed)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }

        // A new adapter is built after sorting because row positions changed; teamId1 is passed in
        // along with the list.
        adapter = new PlayerListAdapter3(requireActivity(), players,CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // Marks each row whose playerId appears in selectablePlayers by calling toggleSelection on
        // the new adapter; the nested scan costs rows times picks.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }

    }


    /**
     * Passing true sorts the highest seriesPoints first, false the lowest first.
     */
    public final void sortByPoints(boolean descending) {
        if (descending) {
            // Double.compare with the arguments swapped puts the highest seriesPoints first.
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PlayerMatchInfo p1 = (PlayerMatchInfo) o1;
                    PlayerMatchInfo p2 = (PlayerMatchInfo) o2;
                    return Double.compare(p2.getSeriesPoints(), p1.getSeriesPoints());
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PlayerMatchInfo p1 = (PlayerMatchInfo) o1;
                    PlayerMatchInfo p2 = (PlayerMatchInfo) o2;
                    return Double.compare(p1.getSeriesPoints(), p2.getSeriesPoints());
                }
            });

        }

        // Same disabled-flag rule as in sortByPlayers, run after the sort.
        for (int i = 0; i < players.size(); i++) {
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    getSelectedPlayerCount() >= 7||
                    creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getRating() < 0) {
                players.get(i).setPlayerDisable(1);
            } else {
                int defenders, raiders, allRounders;

                defenders = countRole3Players(CreateTeamActivity.selectablePlayers);
                allRounders = countRole1Players(CreateTeamActivity.selectablePlayers);
                raiders = countRole2Players(CreateTeamActivity.selectablePlayers);



                if(defenders<3)
                    defenders=3;
                if(raiders<1)
                    raiders=1;

                int allRoundersAllowed=2;

                if((defenders==3 && raiders==3) || (defenders==4 && raiders==2) || (defenders==5 && raiders==1))
                {
                    allRoundersAllowed=1;
                }


                if(countRole1Players(CreateTeamActivity.selectablePlayers)<allRoundersAllowed)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }

        // A fresh adapter holds the new order, and the selections are reapplied below.
        adapter = new PlayerListAdapter3(requireActivity(), players,CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // selectablePlayers holds matchPlayers entries rather than these copies, so the match is
        // by playerId and not by identity.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }

    }

    /**
     * Passing true sorts the highest credits first, false the lowest first.
     */
    public final void sortByCredits(boolean descending) {
        if (descending) {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PlayerMatchInfo p1 = (PlayerMatchInfo) o1;
                    PlayerMatchInfo p2 = (PlayerMatchInfo) o2;
                    // Integer.compare avoids the overflow that subtracting ratings could cause.
                    return Integer.compare(p2.getRating(), p1.getRating());
                }
            });
        } else {
            Collections.sort(players, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PlayerMatchInfo p1 = (PlayerMatchInfo) o1;
                    PlayerMatchInfo p2 = (PlayerMatchInfo) o2;
                    return Integer.compare(p1.getRating(), p2.getRating());
                }
            });
        }


        // The same disabled-flag rule again, now over the credit order.
        for (int i = 0; i < players.size(); i++) {
            if ((players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && countTeam1Players(CreateTeamActivity.selectablePlayers) >= 5) || (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && countTeam2Players(CreateTeamActivity.selectablePlayers) >= 5) ||
                    getSelectedPlayerCount() >= 7||
                    creditsLeft(CreateTeamActivity.selectablePlayers) - players.get(i).getRating() < 0) {
                players.get(i).setPlayerDisable(1);
            } else {
                int defenders, raiders, allRounders;

                defenders = countRole3Players(CreateTeamActivity.selectablePlayers);
                allRounders = countRole1Players(CreateTeamActivity.selectablePlayers);
                raiders = countRole2Players(CreateTeamActivity.selectablePlayers);



                if(defenders<3)
                    defenders=3;
                if(raiders<1)
                    raiders=1;

                int allRoundersAllowed=2;

                if((defenders==3 && raiders==3) || (defenders==4 && raiders==2) || (defenders==5 && raiders==1))
                {
                    allRoundersAllowed=1;
                }


                if(countRole1Players(CreateTeamActivity.selectablePlayers)<allRoundersAllowed)
                    players.get(i).setPlayerDisable(0);
                else
                    players.get(i).setPlayerDisable(1);
            }
        }

        // The adapter is rebuilt so the rows follow the new credit order.
        adapter = new PlayerListAdapter3(requireActivity(), players,CreateTeamActivity.teamId1, this);
        recyclerView.setAdapter(adapter);

        // Selections are reapplied by playerId, as in the other sorts.
        for (int i = 0; i < players.size(); i++) {
            for (int j = 0; j < CreateTeamActivity.selectablePlayers.size(); j++) {
                if (players.get(i).getPlayerId().equals(CreateTeamActivity.selectablePlayers.get(j).getPlayerId())) {
                    adapter.toggleSelection(i);
                }
            }
        }

    }
}
