/*
 * Team-building screen fragment that borrows its views from the host CreateTeamActivity instead of
 * its own inflated layout. It fills them from that activity's static player lists and keeps
 * several in static fields, which onDestroy clears. onActivityCreated relies on the activity
 * stored in onCreate. The role and team badges and the credits left come from static helpers over
 * matchPlayers that count only entries whose getSelected() is above zero, while the selected total
 * is the size of selectablePlayers; clicks open a head-to-head screen, a preview dialog or, at
 * exactly 11 selected, the created-team fragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.BaseApplication;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.HeadToHeadActivity;
import com.solrerix.bigshot.customview.BadgedTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own tab-selection listener, so choosing a tab moves the pager, and as the
 * ViewClickListener for the three buttons handled in onViewClick.
 */
@SuppressLint("ValidFragment")
public class TeamSelectionFragment2 extends Fragment implements ViewClickListener, TabLayout.OnTabSelectedListener{

    public ViewPager viewPager;

    public TextView team1NameText, team2NameText;
    public ImageView team1LogoImage, team2LogoImage;
    /**
     * These static view references stay set after the view is gone, until onDestroy clears them,
     * and only when the stored activity matches.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView selectedPlayersText;
    @SuppressLint("StaticFieldLeak")
    public static TextView creditsLeftText;

    @SuppressLint("StaticFieldLeak")
    public static TextView team1PlayersText;
    @SuppressLint("StaticFieldLeak")
    public static TextView team2PlayersText;

    public static BadgedTabLayout tabLayout;

    @SuppressLint("StaticFieldLeak")
    public static Button saveButton;
    public static RecyclerView playerCountRecycler;
    public static boolean isLoading;
    public static boolean isSaved;
    public static boolean isPreviewShown;
    /**
     * Set back to 3 on every onActivityCreated, whatever value a previous instance left.
     */
    public static int defaultTabCount = 3;
    @SuppressLint("StaticFieldLeak")
    public static SlotAdapter playerCountAdapter;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this fragment's
     * activity, so destroying an older instance does not wipe references that a newer instance on
     * another activity has stored.
     */
    public static CreateTeamActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException unless requireActivity() returns a CreateTeamActivity. Every later use of
        // activity depends on this assignment having run first.
        activity = (CreateTeamActivity) requireActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity() is still set during onDestroy, because a fragment detaches from its
        // activity only afterwards.
        if (activity == getActivity()) {
            selectedPlayersText = null;
            creditsLeftText = null;
            team1PlayersText = null;
            team2PlayersText = null;
            tabLayout = null;
            saveButton = null;
            playerCountRecycler = null;
            playerCountAdapter = null;
            activity = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every view is looked up on the activity, not on the fragment's rootView; an id missing
        // from the activity's hierarchy yields null, and the first call on that view throws
        // NullPointerException.
        viewPager = (ViewPager) activity.findViewById(R.id.pagerMyTeam);
        selectedPlayersText = (TextView) activity.findViewById(R.id.txtTotalSelectedPlayers);
        tabLayout = (BadgedTabLayout) activity.findViewById(R.id.tabMyTeam);
        team1NameText = (TextView) activity.findViewById(R.id.txtTeam1Name);
        team2NameText = (TextView) activity.findViewById(R.id.txtTeam2Name);
        team1PlayersText = (TextView) activity.findViewById(R.id.txtTeam1Players);
        team2PlayersText = (TextView) activity.findViewById(R.id.txtTeam2Players);
        creditsLeftText = (TextView) activity.findViewById(R.id.txtCreditsLeft);
        team1LogoImage = (ImageView) activity.findViewById(R.id.imgMyTeam1);
        team2LogoImage = (ImageView) activity.findViewById(R.id.imgMyTeam2);
        saveButton = (Button) activity.findViewById(R.id.btnMyTeamSave);
        playerCountRecycler = (RecyclerView) activity.findViewById(R.id.recyclerPlayerCount);

        team1NameText.setText(CreateTeamActivity.team1Name);
        team2NameText.setText(CreateTeamActivity.team2Name);
        defaultTabCount = 3;
        // A null logo name falls back to "default.png" for both teams; otherwise the name is
        // appended to the TeamLogo/ prefix result.
        DisplayUtils.loadImageWithLogoFallback(team1LogoImage, (CreateTeamActivity.team1Logo != null) ? UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(CreateTeamActivity.team1Logo) : UiHelpers.concatQueryResultTwo("someStringUBI", "", "TeamLogo/", "default.png"));
        DisplayUtils.loadImageWithLogoFallback(team2LogoImage, (CreateTeamActivity.team2Logo != null) ? UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat(CreateTeamActivity.team2Logo) : UiHelpers.concatQueryResult("someStringUBI", "", "TeamLogo/").concat("default.png"));

        // Tab and pager are linked both ways: the listener added here moves the pager when a tab
        // is selected, and the page-change listener moves the tab when a page is swiped.
        tabLayout.setupWithViewPager(viewPager);
        // Register this fragment as tab selection listener only once
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // With no match players, the badges and totals show zero and onBackPressed() is called,
        // yet the rest of this method still builds the slot strip and the save button.
        if(CreateTeamActivity.matchPlayers != null && CreateTeamActivity.matchPlayers.size() > 0) {
            viewPager.setAdapter(new PlayerPositionPagerAdapter(getChildFragmentManager()));
            tabLayout.setupWithViewPager(viewPager);

            viewPager.addOnPageChangeListener(new PagerPageListener(this, viewPager));

            // Badge positions map to role codes: badge 0 counts role "1", 1 counts "2", 2 counts
            // "3" and 3 counts "4", each only among entries with getSelected() above zero.
            tabLayout.setBadgeText(0, String.valueOf(countGoalkeepers(CreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(1, String.valueOf(countDefenders(CreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(2, String.valueOf(countMidfielders(CreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(3, String.valueOf(countForwards(CreateTeamActivity.matchPlayers)));
            // The selected count is the size of selectablePlayers. The team and credit figures
            // come from matchPlayers, filtered by getSelected() > 0.
            selectedPlayersText.setText(String.valueOf(selectedPlayerCount()));
            team1PlayersText.setText(String.valueOf(countTeam1Players(CreateTeamActivity.matchPlayers)));
            team2PlayersText.setText(String.valueOf(countTeam2Players(CreateTeamActivity.matchPlayers)));
            creditsLeftText.setText(String.valueOf(creditsLeft(CreateTeamActivity.matchPlayers)));
        } else {
            tabLayout.setBadgeText(0, "0");
            tabLayout.setBadgeText(1, "0");
            tabLayout.setBadgeText(2, "0");
            tabLayout.setBadgeText(3, "0");
            selectedPlayersText.setText("0");
            team1PlayersText.setText("0");
            team2PlayersText.setText("0");
            creditsLeftText.setText("0.0");
            activity.onBackPressed();
        }

        tabLayout.setBadgeTruncateAt(TextUtils.TruncateAt.MIDDLE);

        // Horizontal strip of 11 slots, labelled by concatIntString(i, "") for i from 1 to 11; the
        // adapter also receives the current selected count and the total of 11.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        playerCountRecycler.setLayoutManager(layoutManager);

        ArrayList<SlotItem> playerCounts = new ArrayList<>();
        playerCountAdapter = new SlotAdapter(playerCounts, activity, selectedPlayerCount(), 11);
        playerCountRecycler.setAdapter(playerCountAdapter);
        // The list is filled after the adapter is created and attached, and notifyDataSetChanged()
        // below is what makes the strip show the eleven items.
        for(int i = 1; i <= 11; i++) {
            SlotItem slotItem = new SlotItem(UiHelpers.concatIntString(i, ""));
            playerCounts.add(slotItem);
        }
        playerCountAdapter.notifyDataSetChanged();

        // Black at 11 or more selected, gray below; for example, 10 selected gives gray. Saving
        // itself needs exactly 11 (see onViewClick).
        saveButton.setBackgroundResource(selectedPlayerCount() >= 11 ? R.drawable.rounded_black : R.drawable.rounded_gray);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.bs_fragment_team_selection, container, false);

        return rootView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting tab n shows pager page n; unselect and reselect events need no action.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onViewClick(View view) {
        switch(view.getId()) {
            case R.id.btnMyTeamHeadtoHead:
                startActivity(new Intent(activity, HeadToHeadActivity.class)
                        .putExtra("team_id_1", CreateTeamActivity.teamId1)
                        .putExtra("team_id_2", CreateTeamActivity.teamId2)
                        .putExtra("team1_logo", CreateTeamActivity.team1Logo)
                        .putExtra("team2_logo", CreateTeamActivity.team2Logo)
                        .putExtra("team1_name", CreateTeamActivity.team1Name)
                        .putExtra("team2_name", CreateTeamActivity.team2Name));
                break;
            case R.id.btnMyTeamPreview:
                // With selectablePlayers null, the preview button does nothing; the dialog is also
                // skipped when FragmentManager3.of returns null, and the listener passed to it
                // ignores player clicks.
                if (CreateTeamActivity.selectablePlayers != null) {
                    GroundDialogFragment groundDialogFragment = new GroundDialogFragment(
                            activity,
                            CreateTeamActivity.fixtureId,
                            "0",
                            "",
                            CreateTeamActivity.selectablePlayers,
                            CreateTeamActivity.teamId1,
                            CreateTeamActivity.teamId2,
                            false,
                            "",
                            true,
                            new GroundDialogFragment.PlayerClickListener() {
                                @Override
                                public void onPlayerClick(int position, Dialog dialog) {
                                }

                            });
                    FragmentManager3 fragmentManager = FragmentManager3.of(TeamSelectionFragment2.this);
                    if (fragmentManager != null) {
                        groundDialogFragment.show(fragmentManager.manager, "Bottom Sheet Dialog Fragment");
                    }
                }
                break;
            case R.id.btnMyTeamSave:
                // Only exactly 11 selected players proceed; otherwise the toast states the
                // shortfall, so 8 selected gives "Pick 3 more Players."
                if(selectedPlayerCount() == 11) {
                    CreatedTeamFragment createdTeamFragment = new CreatedTeamFragment();
                    // The new fragment becomes the activity's current fragment and listener before
                    // the transaction is committed; after the commit it is also pushed onto the
                    // activity's own backStack, besides the framework back stack entry named after
                    // CreatedTeamFragment.
                    activity.currentFragment = createdTeamFragment;
                    activity.fragmentListener = createdTeamFragment;
                    BaseApplication application = BaseApplication.instance;
                    FragmentManager3 fragmentManager = activity.getFragmentManagerCompat();
                    FragmentManagerWrapper transaction = new FragmentManagerWrapper(fragmentManager);
                    transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                    transaction.replace(R.id.createTeamContainer, createdTeamFragment, null);
                    transaction.addToBackStack(CreatedTeamFragment.class.getName());
                    transaction.commit();
                    UiHelpers.pushFragmentToStack(createdTeamFragment, activity.backStack);
                } else {
                    ToastUtils.show("Pick ".concat(String.valueOf(11 - selectedPlayerCount())).concat(" more Players."), getResources().getColor(R.color.orange_1));
                }
                break;
        }
    }

    /**
     * Counts entries with code "3" and getSelected() > 0. A null or empty list gives 0. A null
     * getRole() throws NullPointerException, and a non-numeric getSelected() throws
     * NumberFormatException.
     */
    public static int countMidfielders(List<SportsItem> players) {
        int players_count = 0;
        if(players != null && players.size() > 0) {
            for(int i = 0; i < players.size(); i++) {
                if(players.get(i).getRole().equalsIgnoreCase("3") && Integer.valueOf(players.get(i).getSelected()) > 0) {
                    players_count++;
                }
            }
        }
        return players_count;
    }

    /**
     * Same rule as countMidfielders for role code "4"; the result fills badge 3.
     */
    public static int countForwards(List<SportsItem> players) {
        int players_count = 0;
        if(players != null && players.size() > 0) {
            for(int i = 0; i < players.size(); i++) {
                if(players.get(i).getRole().equalsIgnoreCase("4") && Integer.valueOf(players.get(i).getSelected()) > 0) {
                    players_count++;
                }
            }
        }
        return players_count;
    }

    /**
     * Same rule as countMidfielders for role code "2"; the result fills badge 1.
     */
    public static int countDefenders(List<SportsItem> players) {
        int players_count = 0;
        if(players != null && players.size() > 0) {
            for(int i = 0; i < players.size(); i++) {
                if(players.get(i).getRole().equalsIgnoreCase("2") && Integer.valueOf(players.get(i).getSelected()) > 0) {
                    players_count++;
                }
            }
        }
        return players_count;
    }

    /**
     * Same rule as countMidfielders for role code "1"; the result fills badge 0.
     */
    public static int countGoalkeepers(List<SportsItem> players) {
        int players_count = 0;
        if(players != null && players.size() > 0) {
            for(int i = 0; i < players.size(); i++) {
                if(players.get(i).getRole().equalsIgnoreCase("1") && Integer.valueOf(players.get(i).getSelected()) > 0) {
                    players_count++;
                }
            }
        }
        return players_count;
    }

    /**
     * Matches getTeamId() against teamId1 with equals. A null getTeamId() throws, and only entries
     * with getSelected() > 0 count.
     */
    public static int countTeam1Players(List<SportsItem> players) {
        int players_count = 0;
        if(players != null && players.size() > 0) {
            for(int i = 0; i < players.size(); i++) {
                // If CreateTeamActivity.teamId1 is null, equals never matches, and the count is 0.
                if(players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && Integer.valueOf(players.get(i).getSelected()) > 0) {
                    players_count++;
                }
            }
        }
        return players_count;
    }

    /**
     * Same rule as countTeam1Players against teamId2; an entry whose team id matches neither
     * static id is counted by neither method.
     */
    public static int countTeam2Players(List<SportsItem> players) {
        int players_count = 0;
        if(players != null && players.size() > 0) {
            for(int i = 0; i < players.size(); i++) {
                if(players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && Integer.valueOf(players.get(i).getSelected()) > 0) {
                    players_count++;
                }
            }
        }
        return players_count;
    }

    /**
     * Starts from 1000 and subtracts getCredits() for each entry with getSelected() > 0. Example:
     * picks at 95 and 80 leave 825. A null or empty list returns 1000, and the result can go
     * negative.
     */
    public static int creditsLeft(List<SportsItem> selectablePlayers) {
        int credits = 1000;
        int credit_spent = 0;
        if(selectablePlayers != null && selectablePlayers.size() > 0) {
            for(int i = 0; i < selectablePlayers.size(); i++) {
                if (Integer.valueOf(selectablePlayers.get(i).getSelected()) > 0) {
                    credit_spent += Integer.valueOf(selectablePlayers.get(i).getCredits());
                }
            }
            credits = credits - credit_spent;
        }
        return credits;
    }

    /**
     * Sums getCredits() over entries with getSelected() above zero, so for a non-empty list it
     * equals 1000 minus creditsLeft; picks at 95 and 80 give 175. A null or empty list gives 0,
     * and a non-numeric credits or selected value throws NumberFormatException.
     */
    public static int totalCredits(List<SportsItem> selectablePlayers) {
        int credits = 0;
        if(selectablePlayers != null && selectablePlayers.size() > 0) {
            for(int i = 0; i < selectablePlayers.size(); i++) {
                if (Integer.valueOf(selectablePlayers.get(i).getSelected()) > 0) {
                    credits += Integer.valueOf(selectablePlayers.get(i).getCredits());
                }
            }
        }
        return credits;
    }

    /**
     * Counts every entry in selectablePlayers, without checking getSelected(). A null list gives 0.
     */
    public static int selectedPlayerCount() {
        if(CreateTeamActivity.selectablePlayers != null)
            return CreateTeamActivity.selectablePlayers.size();
        return 0;
    }
}
