/*
 * Builds the team-selection screen inside CreateTeamActivity. It binds the activity's header
 * views, a tabbed pager of players and an eleven-slot strip, then fills the badges and counters
 * from CreateTeamActivity's static player lists. The view references and counters are public
 * static, so every instance shares them, and onDestroy nulls each static object reference once the
 * owning activity goes away. The static counting helpers walk a SportsItem list and count only
 * entries whose getMTeamPlayer() is above zero, while selectedPlayerCount uses the size of
 * selectablePlayers. A preview click opens a team dialog, and a save click moves to
 * TeamCreatedFragment once exactly eleven players are chosen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrerix.bigshot.BaseApplication;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.customview.BadgedTabLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MyTeamFragment extends Fragment implements ViewClickListener {

    /**
     * Host activity, set in onCreate and cleared in onDestroy; because it is static, all instances
     * share one reference and the most recent onCreate wins.
     */
    public static CreateTeamActivity createTeamActivity;
    public static BadgedTabLayout teamTabLayout;
    @SuppressLint("StaticFieldLeak")
    public static TextView totalPlayersText;
    @SuppressLint("StaticFieldLeak")
    public static TextView creditsLeftText;
    @SuppressLint("StaticFieldLeak")
    public static TextView team1PlayersText;
    @SuppressLint("StaticFieldLeak")
    public static TextView team2PlayersText;
    @SuppressLint("StaticFieldLeak")
    public static Button saveButton;
    public static RecyclerView playerCountRecycler;
    public static boolean pointsAscending;
    public static boolean creditsAscending;
    public static boolean selectedByAscending;
    public static int tabCount = 3;
    public static int initialCount;

    /**
     * Rebuilt on each onActivityCreated with the current selected count and a limit of 11 slots.
     */
    @SuppressLint("StaticFieldLeak")
    public static SlotAdapter playerAdapter;
    public ViewPager viewPager;
    public TextView team1NameText, team2NameText;
    public ImageView team1Logo, team2Logo;

    /**
     * Needs createTeamActivity already set by onCreate; otherwise every findViewById call below
     * throws NullPointerException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every view is looked up through the host activity rather than through this fragment's
        // inflated view, so each id must exist in the activity's hierarchy; a missing id yields
        // null, and the first call on that view throws.
        viewPager = (ViewPager) createTeamActivity.findViewById(R.id.pagerMyTeam);
        totalPlayersText = (TextView) createTeamActivity.findViewById(R.id.txtTotalSelectedPlayers);
        teamTabLayout = (BadgedTabLayout) createTeamActivity.findViewById(R.id.tabMyTeam);
        team1NameText = (TextView) createTeamActivity.findViewById(R.id.txtTeam1Name);
        team2NameText = (TextView) createTeamActivity.findViewById(R.id.txtTeam2Name);
        team1PlayersText = (TextView) createTeamActivity.findViewById(R.id.txtTeam1Players);
        team2PlayersText = (TextView) createTeamActivity.findViewById(R.id.txtTeam2Players);
        creditsLeftText = (TextView) createTeamActivity.findViewById(R.id.txtCreditsLeft);
        team1Logo = (ImageView) createTeamActivity.findViewById(R.id.imgMyTeam1);
        team2Logo = (ImageView) createTeamActivity.findViewById(R.id.imgMyTeam2);
        saveButton = createTeamActivity.findViewById(R.id.btnMyTeamSave);
        playerCountRecycler = createTeamActivity.findViewById(R.id.recyclerPlayerCount);
        RelativeLayout llMyTeamInfo = (RelativeLayout) createTeamActivity.findViewById(R.id.llMyTeamInfo);
        // Team names and logo names come from static fields on CreateTeamActivity, which must be
        // filled before this fragment is set up.
        team1NameText.setText(CreateTeamActivity.team1Name);
        team2NameText.setText(CreateTeamActivity.team2Name);

        // These static counters are reset here because static values would otherwise carry over
        // from an earlier fragment instance.
        tabCount = 3;
        initialCount = 0;

        String team1LogoUrl;

        // With no logo name, default.png under the same Team/ prefix is loaded instead.
        if(CreateTeamActivity.team1Logo != null)
        {
            team1LogoUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(CreateTeamActivity.team1Logo);
        }else{
            team1LogoUrl =UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(team1Logo, team1LogoUrl);

        String team2LogoUrl;
        // Same fallback to default.png as for team 1.
        if(CreateTeamActivity.team2Logo != null)
        {
            team2LogoUrl = UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat(CreateTeamActivity.team2Logo);
        }else{
            team2LogoUrl =UiHelpers.concatQueryResult("someStringUCI", "", "Team/").concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(team2Logo, team2LogoUrl);

        // Links the tabs to the pager, and the page listener keeps the selected tab in step with
        // swipes, before any adapter is set.
        teamTabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(teamTabLayout));

        // Only a non-null, non-empty matchPlayers list gets the pager adapter and real counts;
        // otherwise every counter shows zero and the activity is sent back.
        if (CreateTeamActivity.matchPlayers != null && CreateTeamActivity.matchPlayers.size() > 0) {
            viewPager.setAdapter(new CricketPagerAdapter(getChildFragmentManager()));
            teamTabLayout.setupWithViewPager(viewPager);
            // Added alongside the tab listener, so both receive each page change.
            viewPager.addOnPageChangeListener(new PageChangeListener2(MyTeamFragment.this, viewPager));

            // Badge order is 0 WK, 1 BT, 2 AL, 3 BL; for example two picked keepers and one
            // unpicked keeper give a first badge of 2.
            teamTabLayout.setBadgeText(0, String.valueOf(countWicketKeepers(CreateTeamActivity.matchPlayers)));
            teamTabLayout.setBadgeText(1, String.valueOf(countBatsmen(CreateTeamActivity.matchPlayers)));
            teamTabLayout.setBadgeText(2, String.valueOf(countAllRounders(CreateTeamActivity.matchPlayers)));
            teamTabLayout.setBadgeText(3, String.valueOf(countBowlers(CreateTeamActivity.matchPlayers)));

            // The total comes from selectablePlayers, while the team counts and credits come from
            // matchPlayers filtered by getMTeamPlayer().
            totalPlayersText.setText(String.valueOf(selectedPlayerCount()));
            team1PlayersText.setText(String.valueOf(countTeam1Players(CreateTeamActivity.matchPlayers)));
            team2PlayersText.setText(String.valueOf(countTeam2Players(CreateTeamActivity.matchPlayers)));
            creditsLeftText.setText(String.valueOf(getCreditsLeft(CreateTeamActivity.matchPlayers)));

        } else {
            teamTabLayout.setBadgeText(0, "0");
            teamTabLayout.setBadgeText(1, "0");
            teamTabLayout.setBadgeText(2, "0");
            teamTabLayout.setBadgeText(3, "0");
            totalPlayersText.setText("0");
            team1PlayersText.setText("0");
            team2PlayersText.setText("0");
            creditsLeftText.setText("0.0");

            // onBackPressed does not end this method: the slot strip and the save button below are
            // still set up afterwards.
            createTeamActivity.onBackPressed();
        }

        teamTabLayout.setBadgeTruncateAt(TextUtils.TruncateAt.MIDDLE);

        // Horizontal, non-reversed list for the row of eleven slot cells.
        playerCountRecycler.setLayoutManager(new LinearLayoutManager(createTeamActivity, LinearLayoutManager.HORIZONTAL, false));

        List<SlotItem> slotItemList = new ArrayList<>();
        // The adapter receives the selected count and the limit of 11 when it is built, and its
        // slot list is filled only afterwards.
        playerAdapter = new SlotAdapter(slotItemList, createTeamActivity, selectedPlayerCount(), 11);
        playerCountRecycler.setAdapter(playerAdapter);


        // Slot labels run from 1 to 11 and are built from the loop index.
        for (int index = 1; index <= 11; index++) {
            slotItemList.add(new SlotItem(UiHelpers.concatIntString(index, "")));
        }
        // notify the adapter that the slot list was filled
        playerAdapter.notifyDataSetChanged();

        // Red background at 11 or more selected and gray below that; a save click still proceeds
        // only at exactly 11.
        if(selectedPlayerCount() >= 11){
            saveButton.setBackgroundResource(R.drawable.rounded_red);
        }else{
            saveButton.setBackgroundResource(R.drawable.rounded_gray);
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        return layoutInflater.inflate(R.layout.cw_fragment_team_selection, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the static host reference that onActivityCreated and onViewClick read. The cast
        // throws ClassCastException if the host is not a CreateTeamActivity.
        createTeamActivity = (CreateTeamActivity) requireActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the static host and view references so the destroyed activity can be collected.
        if (createTeamActivity == getActivity()) {
            createTeamActivity = null;
            teamTabLayout = null;
            totalPlayersText = null;
            creditsLeftText = null;
            team1PlayersText = null;
            team2PlayersText = null;
            saveButton = null;
            playerCountRecycler = null;
            playerAdapter = null;
        }
    }


    /**
     * Counts picked players of team 2, meaning items whose team id equals
     * CreateTeamActivity.team2Id and whose getMTeamPlayer() is above zero. A null or empty list
     * gives 0, and a null team id on an item throws NullPointerException.
     */
    public static int countTeam2Players(List<SportsItem> selectedList) {
        int selectedPlayerCount = 0;

        if(selectedList != null && selectedList.size() > 0){
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getTeamId().equals(CreateTeamActivity.team2Id)){
                    if(selectedList.get(index).getMTeamPlayer() > 0){
                        selectedPlayerCount = selectedPlayerCount + 1;
                    }
                }
            }
        }
        return selectedPlayerCount;
    }

    /**
     * Returns the size of CreateTeamActivity.selectablePlayers, or 0 when it is null; unlike the
     * counters it ignores getMTeamPlayer().
     */
    public static int selectedPlayerCount() {
        if(CreateTeamActivity.selectablePlayers != null){
            return CreateTeamActivity.selectablePlayers.size();
        }else{
            return 0;
        }
    }

    /**
     * Counts picked players whose role is WK in any letter case, so "wk" also counts; a null or
     * empty list gives 0.
     */
    public static int countWicketKeepers(List<SportsItem> selectedList) {
        int selectedPlayerCount = 0;

        if(selectedList != null && selectedList.size() > 0){
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getRole().equalsIgnoreCase("WK")){
                    if(selectedList.get(index).getMTeamPlayer() > 0){
                        selectedPlayerCount = selectedPlayerCount + 1;
                    }
                }
            }
        }

        return selectedPlayerCount;
    }

    /**
     * Same rule as the keeper count, for role AL.
     */
    public static int countAllRounders(List<SportsItem> selectedList) {
        int selectedPlayerCount = 0;

        if(selectedList != null && selectedList.size() > 0){
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getRole().equalsIgnoreCase("AL")){
                    if(selectedList.get(index).getMTeamPlayer() > 0){
                        selectedPlayerCount = selectedPlayerCount + 1;
                    }
                }
            }
        }

        return selectedPlayerCount;
    }

    /**
     * Same rule as the keeper count, for role BT.
     */
    public static int countBatsmen(List<SportsItem> selectedList) {
        int selectedPlayerCount = 0;

        if(selectedList != null && selectedList.size() > 0){
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getRole().equalsIgnoreCase("BT")){
                    if(selectedList.get(index).getMTeamPlayer() > 0){
                        selectedPlayerCount = selectedPlayerCount + 1;
                    }
                }
            }
        }

        return selectedPlayerCount;
    }

    /**
     * Same rule as the keeper count, for role BL.
     */
    public static int countBowlers(List<SportsItem> selectedList) {
        int selectedPlayerCount = 0;

        if(selectedList != null && selectedList.size() > 0){
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getRole().equalsIgnoreCase("BL")){
                    if(selectedList.get(index).getMTeamPlayer() > 0){
                        selectedPlayerCount = selectedPlayerCount + 1;
                    }
                }
            }
        }

        return selectedPlayerCount;
    }

    /**
     * Sums getRating() over picked players only; for example picked ratings 90 and 85 plus an
     * unpicked 100 give 175, and a null or empty list gives 0.
     */
    public static int sumSelectedValues(List<SportsItem> selectedList) {
        int selVal = 0;

        if(selectedList != null && selectedList.size() > 0){
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getMTeamPlayer() > 0){
                    selVal = selVal + selectedList.get(index).getRating();
                }
            }
        }

        return selVal;
    }

    /**
     * Subtracts the summed rating of picked players from 1000, the same sum sumSelectedValues
     * builds. For example picked ratings 90, 85 and 100 leave 725, a null or empty list leaves
     * 1000, and a sum above 1000 gives a negative result.
     */
    public static int getCreditsLeft(List<SportsItem> selectedList) {
        int creditsLeft = 1000;

        if(selectedList != null && selectedList.size() > 0){
            int selVal = 0;
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getMTeamPlayer() > 0){
                    selVal = selVal + selectedList.get(index).getRating();
                }
            }
            creditsLeft = 1000 - selVal;
        }

        return creditsLeft;
    }

    /**
     * Same rule as countTeam2Players, but matched against CreateTeamActivity.team1Id.
     */
    public static int countTeam1Players(List<SportsItem> selectedList) {
        int selectedPlayerCount = 0;

        if(selectedList != null && selectedList.size() > 0){
            for(int index = 0; index<selectedList.size(); index++){
                if(selectedList.get(index).getTeamId().equals(CreateTeamActivity.team1Id)){
                    if(selectedList.get(index).getMTeamPlayer() > 0){
                        selectedPlayerCount = selectedPlayerCount + 1;
                    }
                }
            }
        }
        return selectedPlayerCount;
    }

    @Override
    public void onViewClick(View view) {

        // Only the preview and save ids are handled; a click on any other view does nothing.
        switch (view.getId()) {

            case R.id.btnMyTeamPreview:


                // Preview needs selectablePlayers and ignores the click when it is null; the
                // dialog receives the match id, the selected list and both team ids.
                if(CreateTeamActivity.selectablePlayers != null){
                    TeamGroundDialog teamGroundDialog = new TeamGroundDialog(MyTeamFragment.createTeamActivity, CreateTeamActivity.matchId, "0", "", CreateTeamActivity.selectablePlayers, CreateTeamActivity.team1Id, CreateTeamActivity.team2Id, false, "", true, new TeamGroundDialog.PlayerSelectListener() {
                        @Override
                        public void onPlayerSelected(int position, Dialog progressDialog) {

                        }
                    });

                    // getParentFragmentManager throws IllegalStateException when the fragment is
                    // not attached, so the dialog is shown only while isAdded() is true.
                    if (isAdded()) {
                        teamGroundDialog.show(getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                    }
                }

                break;

            case R.id.btnMyTeamSave:

                Fragment currentFragment = null;

                // first visible fragment of the activity, if any
                for (Fragment fragment : createTeamActivity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                        break;
                    }
                }
                // When the activity has no visible fragment, the click closes the activity instead
                // of saving.
                if(currentFragment != null){
                    // Exactly 11 is required; with 8 selected the else branch shows "Pick 3 more
                    // Players." in orange.
                    if(selectedPlayerCount() == 11){

                        // This local variable shadows the static field of the same name; the new
                        // fragment becomes the activity's current listener and current fragment
                        // before the transaction runs.
                        CreateTeamActivity createTeamActivity = MyTeamFragment.createTeamActivity;
                        TeamCreatedFragment fragment = new TeamCreatedFragment();
                        createTeamActivity.currentListener = fragment;
                        createTeamActivity.currentFragment = fragment;
                        BaseApplication application = BaseApplication.instance;
                        FragmentManager3 manager = createTeamActivity.getFragmentManagerCompat();

                        // Builds a transaction on the activity's compat fragment manager with
                        // enter, exit, pop-enter and pop-exit animations.
                        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(manager, manager, R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

                        // Replaces the contents of createTeamContainer and records the step under
                        // TeamCreatedFragment's class name, so that back restores the previous
                        // contents.
                        transaction.replace(R.id.createTeamContainer, fragment, null);
                        transaction.addToBackStack(TeamCreatedFragment.class.getName());
                        transaction.commit();

                        // Mirrors the transaction on the activity's own backStack field by pushing
                        // a FragmentEntry for the new fragment.
                        createTeamActivity.backStack.push(new FragmentEntry(fragment));
                    }else{
                        String msgString = "Pick ".concat(String.valueOf(11-selectedPlayerCount())).concat(" more Players.");
                        UiHelpers.setCreateTeamTextColor(MyTeamFragment.createTeamActivity, R.color.orange_1, msgString);
                    }
                }else{
                    MyTeamFragment.createTeamActivity.finish();
                }
                break;
        }

    }



}
