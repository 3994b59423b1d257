/*
 * Drives the player-picking step of team creation. It binds views of the hosting
 * CreateTeamActivity into mostly static fields and fills team names, logos, per-role badges,
 * per-team counts and credits left from CreateTeamActivity.matchPlayers, then builds a row of
 * seven slot indicators. Static helpers count or total the players whose getMTeamPlayer() is above
 * zero, by role, team or rating. The save button opens MyTeamCreatedFragment only when exactly
 * seven players are selected and otherwise says how many are missing; the preview button opens a
 * ground-view bottom sheet. onCreate must run before onActivityCreated, since it stores the
 * activity reference that every view lookup uses.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.customview.BadgedTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Views, adapters and sort state are static so other code can reach them without this fragment;
 * they are filled in onActivityCreated and cleared in onDestroy.
 */
@SuppressLint("ValidFragment")
public class TeamSelectionFragment extends Fragment implements ViewClickListener, TabLayout.OnTabSelectedListener {

    public static BadgedTabLayout tabLayout;
    @SuppressLint("StaticFieldLeak")
    public static Button btnMyTeamSave;

    /**
     * Recreated on every onActivityCreated with seven slot items and the selected count at that
     * moment.
     */
    @SuppressLint("StaticFieldLeak")
    public static SlotAdapter playerSlotAdapter;
    @SuppressLint("StaticFieldLeak")
    public static TextView txtTotalSelectedPlayers;
    @SuppressLint("StaticFieldLeak")
    public static TextView txtTeam1Players;
    @SuppressLint("StaticFieldLeak")
    public static TextView txtTeam2Players;
    @SuppressLint("StaticFieldLeak")
    public static TextView txtCreditsLeft;
    public static CreateTeamActivity createTeamActivity;
    public ViewPager pager;
    public TextView txtTeam1Name;
    public TextView txtTeam2Name;
    public ImageView imgMyTeam1;
    public ImageView imgMyTeam2;
    public static RecyclerView recyclerPlayerCount;

    public static boolean selectionChanged = false;
    public static boolean teamSaved = false;
    public static boolean previewShown = false;

    /**
     * Number of role tabs. onActivityCreated sets it back to 3 on every run.
     */
    public static int tabCount = 3;

    /**
     * The role lists' shared order: 1 by player, 2 by points, 3 by credits; each key's direction
     * flags (descending for the raider list, ascending for the others) flip on a second tap.
     */
    public static int sortMode = 0;
    public static boolean sortPlayersAscending, sortPlayersDescending, sortPointsAscending, sortPointsDescending,
            sortCreditsAscending, sortCreditsDescending;

    /**
     * Counts selected players (getMTeamPlayer() above 0) on team teamId2; a null or empty list
     * gives 0. getTeamId() must not return null, because equals is called on it.
     */
    public static int countTeam2Players(List<PlayerMatchInfo> players) {
        int result = 0;
        if (players != null && players.size() > 0) {
            int count = 0;

            for (int i = 0; i < players.size(); ++i) {
                if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId2) && players.get(i).getMTeamPlayer() > 0) {
                    ++count;
                }
            }

            result = count;
        }

        return result;
    }

    /**
     * Unlike the other helpers, counts every entry in selectablePlayers with no getMTeamPlayer()
     * filter; this is the number the seven-player checks use, and null gives 0.
     */
    public static int getSelectedPlayerCount() {
        int count;

        if (CreateTeamActivity.selectablePlayers != null) {
            count = CreateTeamActivity.selectablePlayers.size();
        } else {
            count = 0;
        }

        return count;

    }

    /**
     * Position codes are compared as strings, ignoring case. Example: players at "3" with
     * getMTeamPlayer() of 1, 1 and 0 give 2. Shown on tab 0's badge.
     */
    public static int countRole3Players(List<PlayerMatchInfo> players) {
        int result = 0;
        if (players != null && players.size() > 0) {
            int count = 0;

            for (int i = 0; i < players.size(); ++i) {
                if (players.get(i).getPosition().equalsIgnoreCase("3") && players.get(i).getMTeamPlayer() > 0) {
                    ++count;
                }
            }

            result = count;
        }

        return result;
    }

    /**
     * Same rule for position "2"; shown on tab 2's badge.
     */
    public static int countRole2Players(List<PlayerMatchInfo> players) {
        int result = 0;
        if (players != null && players.size() > 0) {
            int count = 0;

            for (int i = 0; i < players.size(); ++i) {
                if (players.get(i).getPosition().equalsIgnoreCase("2") && players.get(i).getMTeamPlayer() > 0) {
                    ++count;
                }
            }

            result = count;
        }

        return result;
    }

    /**
     * Same rule for position "1"; shown on tab 1's badge.
     */
    public static int countRole1Players(List<PlayerMatchInfo> players) {
        int result = 0;
        if (players != null && players.size() > 0) {
            int count = 0;

            for (int i = 0; i < players.size(); ++i) {
                if (players.get(i).getPosition().equalsIgnoreCase("1") && players.get(i).getMTeamPlayer() > 0) {
                    ++count;
                }
            }

            result = count;
        }

        return result;
    }

    /**
     * Adds getRating() of selected players only. Example: ratings 90 and 85 selected and 80 not
     * selected give 175; a null or empty list gives 0.
     */
    public static int sumSelectedCredits(List<PlayerMatchInfo> players) {
        int result = 0;
        if (players != null && players.size() > 0) {
            int sum = 0;

            for (int i = 0; i < players.size(); ++i) {
                if (players.get(i).getMTeamPlayer() > 0) {
                    sum += players.get(i).getRating();
                }
            }

            result = sum;
        }

        return result;
    }

    /**
     * Subtracts selected ratings from a 1000-credit budget, so selected ratings 90 and 85 leave
     * 825. A null or empty list returns the full 1000.
     */
    public static int creditsLeft(List<PlayerMatchInfo> players) {
        int result = 1000;
        if (players != null && players.size() > 0) {
            int sum = 0;

            for (int i = 0; i < players.size(); ++i) {
                if (players.get(i).getMTeamPlayer() > 0) {
                    sum += players.get(i).getRating();
                }
            }

            result = 1000 - sum;
        }

        return result;
    }

    /**
     * Same as countTeam2Players but against teamId1.
     */
    public static int countTeam1Players(List<PlayerMatchInfo> players) {
        int result = 0;
        if (players != null && players.size() > 0) {
            int count = 0;

            for (int i = 0; i < players.size(); ++i) {
                if (players.get(i).getTeamId().equals(CreateTeamActivity.teamId1) && players.get(i).getMTeamPlayer() > 0) {
                    ++count;
                }
            }

            result = count;
        }

        return result;
    }

    /**
     * Looks every view up through createTeamActivity, not through this fragment's own view, so the
     * ids must be in the activity's window when this runs. It then fills names, logos, badges and
     * counters and builds the slot row.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.pager = createTeamActivity.findViewById(R.id.pagerMyTeam);
        txtTotalSelectedPlayers = createTeamActivity.findViewById(R.id.txtTotalSelectedPlayers);
        tabLayout = createTeamActivity.findViewById(R.id.tabMyTeam);
        this.txtTeam1Name = createTeamActivity.findViewById(R.id.txtTeam1Name);
        this.txtTeam2Name = createTeamActivity.findViewById(R.id.txtTeam2Name);
        txtTeam1Players = createTeamActivity.findViewById(R.id.txtTeam1Players);
        txtTeam2Players = createTeamActivity.findViewById(R.id.txtTeam2Players);
        txtCreditsLeft = createTeamActivity.findViewById(R.id.txtCreditsLeft);
        this.imgMyTeam1 = createTeamActivity.findViewById(R.id.imgMyTeam1);
        this.imgMyTeam2 = createTeamActivity.findViewById(R.id.imgMyTeam2);
        btnMyTeamSave = createTeamActivity.findViewById(R.id.btnMyTeamSave);
        recyclerPlayerCount = createTeamActivity.findViewById(R.id.recyclerPlayerCount);


        this.txtTeam1Name.setText(CreateTeamActivity.team1Name);
        this.txtTeam2Name.setText(CreateTeamActivity.team2Name);

        tabCount = 3;
        sortMode = 3; // each run starts sorted by credits, as the other team builders do

        String imageUrl;

        // Each logo URL comes from UiHelpers with the "Team/" segment followed by the team's logo
        // file name, or by default.png when the logo is null.
        if (CreateTeamActivity.team1Logo != null) {

            imageUrl = UiHelpers.concatQueryResult("someStringUBI", "", "Team/").concat(CreateTeamActivity.team1Logo);
        } else {
            imageUrl = UiHelpers.concatQueryResultTwo("someStringUBI", "", "Team/", "default.png");
        }
        DisplayUtils.loadImageWithKabaddiFallback(this.imgMyTeam1, imageUrl);

        if (CreateTeamActivity.team2Logo != null) {
            imageUrl = UiHelpers.concatQueryResult("someStringUBI", "", "Team/").concat(CreateTeamActivity.team2Logo);
        } else {
            imageUrl = UiHelpers.concatQueryResult("someStringUBI", "", "Team/").concat("default.png");

        }
        DisplayUtils.loadImageWithKabaddiFallback(this.imgMyTeam2, imageUrl);

        tabLayout.setupWithViewPager(this.pager);
        // register this fragment as tab listener only once
        tabLayout.removeOnTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(this);
        // Page swipes move the selected tab, and onTabSelected moves the pager on a tab tap, so the
        // two stay in step both ways.
        this.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With no match players there is nothing to pick: every counter shows zero and the screen
        // is left through onBackPressed.
        if (CreateTeamActivity.matchPlayers != null && CreateTeamActivity.matchPlayers.size() > 0) {
            pager.setAdapter(new PlayerTabsPagerAdapter(this.getChildFragmentManager()));
            // Linking again after setAdapter rebuilds the tabs from the adapter's pages, so the
            // badge indices set below point at real tabs.
            tabLayout.setupWithViewPager(pager);
            pager.addOnPageChangeListener(new PageChangeSyncListener(this, pager));
            // Badges map tab 0 to position "3", tab 1 to position "1" and tab 2 to position "2".
            tabLayout.setBadgeText(0, String.valueOf(countRole3Players(CreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(1, String.valueOf(countRole1Players(CreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(2, String.valueOf(countRole2Players(CreateTeamActivity.matchPlayers)));
            txtTotalSelectedPlayers.setText(String.valueOf(getSelectedPlayerCount()));
            txtTeam1Players.setText(String.valueOf(countTeam1Players(CreateTeamActivity.matchPlayers)));
            txtTeam2Players.setText(String.valueOf(countTeam2Players(CreateTeamActivity.matchPlayers)));
            txtCreditsLeft.setText(String.valueOf(creditsLeft(CreateTeamActivity.matchPlayers)));
        } else {
            tabLayout.setBadgeText(0, "0");
            tabLayout.setBadgeText(1, "0");
            tabLayout.setBadgeText(2, "0");
            txtTotalSelectedPlayers.setText("0");
            txtTeam1Players.setText("0");
            txtTeam2Players.setText("0");
            txtCreditsLeft.setText("0.0");
            createTeamActivity.onBackPressed();
        }

        tabLayout.setBadgeTruncateAt(TextUtils.TruncateAt.MIDDLE);

        // Horizontal row that holds the seven slot indicators.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(createTeamActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerPlayerCount.setLayoutManager(linearLayoutManager);

        // Slot items are added after the adapter is built, so the notifyDataSetChanged call below
        // is needed for the adapter to show them; the adapter also gets the selected count and the
        // limit 7.
        final ArrayList PositionItems = new ArrayList();
        playerSlotAdapter = new SlotAdapter(PositionItems, createTeamActivity, getSelectedPlayerCount(), 7);
        recyclerPlayerCount.setAdapter(playerSlotAdapter);
        for (int i = 1; i <= 7; i++) {
            PositionItems.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        playerSlotAdapter.notifyDataSetChanged();

        // A black background marks the save button ready once seven or more players are selected,
        // gray otherwise; the click handler itself accepts exactly seven.
        if (getSelectedPlayerCount() >= 7) {
            btnMyTeamSave.setBackgroundResource(R.drawable.rounded_black);
        } else {
            btnMyTeamSave.setBackgroundResource(R.drawable.rounded_gray);
        }
    }

    /**
     * A tab tap moves the pager to the same index; unselect and reselect need no action.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Stores the host in the static field. requireActivity throws IllegalStateException when the
     * fragment is not attached, and the cast throws ClassCastException for any host other than
     * CreateTeamActivity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        createTeamActivity = (CreateTeamActivity) this.requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kb_fragment_team_selection, container, false);
    }

    /**
     * Static views are cleared only while createTeamActivity is still this fragment's activity, so
     * statics already taken over by a fragment under another activity are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (createTeamActivity == getActivity()) {
            tabLayout = null;
            btnMyTeamSave = null;
            playerSlotAdapter = null;
            txtTotalSelectedPlayers = null;
            txtTeam1Players = null;
            txtTeam2Players = null;
            txtCreditsLeft = null;
            recyclerPlayerCount = null;
            createTeamActivity = null;
        }
    }

    /**
     * Dispatches by view id. Save goes on only with exactly seven selected players, preview opens
     * a bottom sheet when selectablePlayers is non-null, and other ids do nothing.
     */
    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id != R.id.btnMyTeamSave) {
            if (id == R.id.btnMyTeamPreview && CreateTeamActivity.selectablePlayers != null) {
                // The sheet receives the fixture, both team ids and the selected players. Its
                // player-click listener has an empty body, so taps on players in the preview do
                // nothing through it.
                GroundViewBottomSheet bs = new GroundViewBottomSheet(
                        createTeamActivity,
                        CreateTeamActivity.fixtureId,
                        "0",
                        "",
                        CreateTeamActivity.selectablePlayers,
                        CreateTeamActivity.teamId1,
                        CreateTeamActivity.teamId2,
                        false,
                        "",
                        true,
                        new GroundViewBottomSheet.PlayerClickListener() {
                            @Override
                            public void onPlayerClick(int position, Dialog dialog) {
                            }
                        });
                FragmentManager3 fragmentManager = FragmentManager3.of(TeamSelectionFragment.this);
                // If FragmentManager3.of gives null, the preview is not shown and no message
                // appears.
                if (fragmentManager != null) {
                    bs.show(fragmentManager.manager, "Bottom Sheet Dialog Fragment");
                }
            }
        } else if (getSelectedPlayerCount() == 7) {
            CreateTeamActivity activity = createTeamActivity;
            MyTeamCreatedFragment mf = new MyTeamCreatedFragment();
            // Besides the framework back stack, the activity tracks the new fragment in
            // currentFragment, in fragmentListener and in a FragmentEntry pushed on fragmentStack
            // after commit.
            activity.currentFragment = mf;
            activity.fragmentListener = mf;
            BaseApplication application = BaseApplication.instance;
            FragmentManager3 fragmentManager = activity.getFragmentManagerCompat();
            // Throws NullPointerException if the activity returns no fragment manager.
            Objects.requireNonNull(fragmentManager);
            FragmentManagerWrapper transaction = new FragmentManagerWrapper(fragmentManager);
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            // Replaces the content of createTeamContainer with no tag; the back stack entry is
            // named after MyTeamCreatedFragment's class.
            transaction.replace(R.id.createTeamContainer, mf, (String) null);
            transaction.addToBackStack(MyTeamCreatedFragment.class.getName());
            transaction.commit();
            activity.fragmentStack.push(new FragmentEntry(mf));
        } else {
            // Example: with 5 players selected, the toast reads "Pick 2 more Players."
            ToastUtils.show("Pick " + (7 - getSelectedPlayerCount()) + " more Players.", this.getResources().getColor(R.color.orange_1));
        }

    }
}
