/*
 * A fragment for the weekly team builder. It fills the host activity's header, role tabs,
 * credits-left text and eleven-slot player strip from the static lists of
 * WeeklyCreateTeamActivity, and routes the preview, save, team-count and match-count clicks.
 * onCreate captures the host, onActivityCreated looks views up in it and keeps several in static
 * fields, and onDestroy clears those fields when the same host is going away. The static helpers
 * count selected players by role and credit, and a save goes ahead only with exactly eleven
 * selected.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.solrerix.bigshot.activity_cw.weekly.WeeklyCreateTeamActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyTeamCountActivity;
import com.solrerix.bigshot.customview.BadgedTabLayout;
import com.solrerix.bigshot.customview.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public class WeeklyTeamSelectionFragment extends Fragment implements ViewClickListener {

    public ViewPager pager;
    public static BadgedTabLayout tabLayout;
    /**
     * Reset to 3 and 0 every time onActivityCreated binds the views.
     */
    public static int tabPosition = 3;
    public static int pageIndex = 0;
    @SuppressLint("StaticFieldLeak")
    public static TextView selectedPlayersText;
    @SuppressLint("StaticFieldLeak")
    public static TextView creditsLeftText;
    @SuppressLint("StaticFieldLeak")
    public static Button saveButton;
    public static WeeklyCreateTeamActivity createTeamActivity;
    public static boolean saveEnabled;
    public static boolean teamsLoaded;
    public static boolean previewShown;
    public static RecyclerView playerCountRecycler;
    @SuppressLint("StaticFieldLeak")
    public static SlotAdapter playerCountAdapter;
    public TextView team1NameText;
    public TextView totalTeamsText;
    public TextView totalMatchesText;
    @SuppressLint("StaticFieldLeak")
    public ImageView teamFlagImage;

    public TextView maxPlayersText;

    /**
     * Counts selectableItems, and null gives 0; the save check and the slot strip use this count,
     * not the getSelected flags.
     */
    public static int selectedPlayerCount() {
        return WeeklyCreateTeamActivity.selectableItems != null ? WeeklyCreateTeamActivity.selectableItems.size() : 0;
    }

    /**
     * A player counts only when its role equals "WK" ignoring case and getSelected() is positive.
     * A null or empty list gives 0, and a player with a null role throws NullPointerException.
     */
    public static int countWicketKeepers(List<PlayerItem> players) {
        int count = 0;
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getRole().equalsIgnoreCase("WK") && players.get(i).getSelected() > 0)
                    count++;
            }
        }
        return count;
    }

    /**
     * The same rule for role "AL"; the result feeds tab badge 2.
     */
    public static int countAllRounders(List<PlayerItem> players) {
        int count = 0;
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getRole().equalsIgnoreCase("AL") && players.get(i).getSelected() > 0)
                    count++;
            }
        }
        return count;
    }

    /**
     * Counts role "BT" under the same rule; the result feeds tab badge 1.
     */
    public static int countBowlers(List<PlayerItem> players) {
        int count = 0;
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getRole().equalsIgnoreCase("BT") && players.get(i).getSelected() > 0)
                    count++;
            }
        }
        return count;
    }

    /**
     * Counts role "BL" under the same rule; the result feeds tab badge 3.
     */
    public static int countBatsmen(List<PlayerItem> players) {
        int count = 0;
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getRole().equalsIgnoreCase("BL") && players.get(i).getSelected() > 0)
                    count++;
            }
        }
        return count;
    }

    /**
     * Adds getCredits() of selected players only; a null or empty list gives 0.
     */
    public static int sumCredits(List<PlayerItem> players) {
        int sumCredits = 0;
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getSelected() > 0)
                    sumCredits += players.get(i).getCredits();
            }
        }
        return sumCredits;
    }

    /**
     * Starts from a budget of 1000 and subtracts the credits of selected players, so 90 and 85
     * selected leave 1000 − 175 = 825. A null or empty list returns the full 1000, and
     * overspending goes below zero.
     */
    public static int creditsLeft(List<PlayerItem> players) {
        int remainingCredits = 1000;
        if (players != null && players.size() > 0) {
            int sumCredits = 0;
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getSelected() > 0)
                    sumCredits += players.get(i).getCredits();
            }
            remainingCredits = 1000 - sumCredits;
        }
        return remainingCredits;
    }

    /**
     * Scans the whole teamList and keeps getSelectedCount() of the last entry whose id equals
     * teamId, so a later duplicate wins; no match gives 0.
     */
    public static int countPlayersOfTeam(int teamId) {
        int points = 0;
        if (WeeklyCreateTeamActivity.teamList != null && WeeklyCreateTeamActivity.teamList.size() > 0) {
            for (int i = 0; i < WeeklyCreateTeamActivity.teamList.size(); i++) {
                if (WeeklyCreateTeamActivity.teamList.get(i).getTeamId().equals(teamId)) {
                    points = WeeklyCreateTeamActivity.teamList.get(i).getSelectedCount();
                }
            }
        }
        return points;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity throws when the fragment is unattached, and a host of another type
        // throws ClassCastException. The host is kept in a static field that onDestroy clears.
        createTeamActivity = (WeeklyCreateTeamActivity) this.requireActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the static host and view references so the destroyed activity can be collected.
        if (createTeamActivity == getActivity()) {
            createTeamActivity = null;
            tabLayout = null;
            selectedPlayersText = null;
            creditsLeftText = null;
            saveButton = null;
            playerCountRecycler = null;
            playerCountAdapter = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.cw_fragment_weekly_team_selection, container, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Views are looked up through the host activity, so every id must exist in its hierarchy;
        // a missing one gives null and fails on its first use below.
        pager = (ViewPager) createTeamActivity.findViewById(R.id.pagerMyTeam);
        selectedPlayersText = (TextView) createTeamActivity.findViewById(R.id.txtTotalSelectedPlayers);
        tabLayout = (BadgedTabLayout) createTeamActivity.findViewById(R.id.tabMyTeam);
        team1NameText = (TextView) createTeamActivity.findViewById(R.id.txtTeam1Name);
        creditsLeftText = (TextView) createTeamActivity.findViewById(R.id.txtCreditsLeft);
        teamFlagImage = (ImageView) createTeamActivity.findViewById(R.id.imgMyTeam1);
        saveButton = (Button) createTeamActivity.findViewById(R.id.btnMyTeamSave);
        playerCountRecycler = (RecyclerView) createTeamActivity.findViewById(R.id.recyclerPlayerCount);

        RelativeLayout teamInfoLayout = (RelativeLayout) createTeamActivity.findViewById(R.id.llMyTeamInfo);
        maxPlayersText = (TextView) createTeamActivity.findViewById(R.id.txtMaxPlayers);

        totalTeamsText = (TextView) createTeamActivity.findViewById(R.id.txtWeeklyTotalTeams);
        totalMatchesText = (TextView) createTeamActivity.findViewById(R.id.txtWeeklyTotalMatches);

        team1NameText.setText(WeeklyCreateTeamActivity.headerTitle);
        // With maxPlayersPerTeam 7, this reads "Max 7 players from a team".
        maxPlayersText.setText("Max".concat(" ").concat(String.valueOf(WeeklyCreateTeamActivity.maxPlayersPerTeam))
                .concat(" ").concat("players from a team"));

        tabPosition = 3;
        pageIndex = 0;

        String wmLogoUrl = UiHelpers.concatQueryResult("someStringUCI", "", "WeekSeries/");
        // Falls back to default.png when the week has no logo.
        String wmUrl = wmLogoUrl.concat(WeeklyCreateTeamActivity.weekLogo != null ? WeeklyCreateTeamActivity.weekLogo : "default.png");
        DisplayUtils.loadImageWithLogoFallback(teamFlagImage, wmUrl);

        // teamList must be non-null here, because this line dereferences it without the checks
        // used elsewhere.
        totalTeamsText.setText(String.valueOf(WeeklyCreateTeamActivity.teamList.size()));
        totalMatchesText.setText(String.valueOf(WeeklyCreateTeamActivity.totalMatches));

        // Binding the tabs again after the adapter is set, in the branch below, is what fills them
        // from that adapter.
        tabLayout.setupWithViewPager(pager);

        final TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener =
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        pager.addOnPageChangeListener(tabLayoutOnPageChangeListener);

        // With players present, the pager gets its adapter and the badges show per-role counts;
        // otherwise every count shows zero and the host is sent back.
        if (WeeklyCreateTeamActivity.matchPlayers != null && WeeklyCreateTeamActivity.matchPlayers.size() > 0) {
            pager.setAdapter(new WeeklyTeamPagerAdapter(this.getChildFragmentManager()));
            tabLayout.setupWithViewPager(pager);
            pager.addOnPageChangeListener(new WeeklyTabChangeListener(this, pager));

            // Badge order is 0 for "WK", 1 for "BT", 2 for "AL" and 3 for "BL".
            tabLayout.setBadgeText(0, String.valueOf(countWicketKeepers(WeeklyCreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(1, String.valueOf(countBowlers(WeeklyCreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(2, String.valueOf(countAllRounders(WeeklyCreateTeamActivity.matchPlayers)));
            tabLayout.setBadgeText(3, String.valueOf(countBatsmen(WeeklyCreateTeamActivity.matchPlayers)));

            selectedPlayersText.setText(String.valueOf(selectedPlayerCount()));
            // The remaining budget out of 1000 after the selected players' credits.
            creditsLeftText.setText(String.valueOf(creditsLeft(WeeklyCreateTeamActivity.matchPlayers)));

        } else {
            tabLayout.setBadgeText(0, "0");
            tabLayout.setBadgeText(1, "0");
            tabLayout.setBadgeText(2, "0");
            tabLayout.setBadgeText(3, "0");

            selectedPlayersText.setText("0");
            creditsLeftText.setText("0.0");

            // The rest of this method still runs after onBackPressed and sets up the strip and the
            // save button.
            createTeamActivity.onBackPressed();
        }
        tabLayout.setBadgeTruncateAt(TextUtils.TruncateAt.MIDDLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(createTeamActivity, LinearLayoutManager.HORIZONTAL, false);
        playerCountRecycler.setLayoutManager(linearLayoutManager);
        ArrayList<SlotItem> slotItems = new ArrayList<>();

        // Eleven slots, matching the team size the save check requires; the selected count is
        // passed once, when the adapter is created.
        playerCountAdapter = new SlotAdapter(slotItems, createTeamActivity, selectedPlayerCount(), 11);
        playerCountRecycler.setAdapter(playerCountAdapter);
        // Slot labels run from "1" to "11"; notifyDataSetChanged is called after they are added.
        for (int i = 1; i <= 11; i++) {
            slotItems.add(new SlotItem(UiHelpers.concatIntString(i, "")));
        }
        playerCountAdapter.notifyDataSetChanged();

        // Only the background changes here; the save click checks the count again on its own.
        if (selectedPlayerCount() >= 11)
            saveButton.setBackgroundResource(R.drawable.rounded_red);
        else
            saveButton.setBackgroundResource(R.drawable.rounded_gray);
    }

    @Override
    public void onViewClick(View view) {
        // Ids not listed in this switch are ignored.
        switch (view.getId()) {
            case R.id.btnMyTeamPreview:
                // Preview opens only when selectableItems exists, and is shown only if the
                // fragment is still added at that moment.
                if (WeeklyCreateTeamActivity.selectableItems != null) {
                    GroundViewDialogFragment dialog = new GroundViewDialogFragment(createTeamActivity, WeeklyCreateTeamActivity.gameweekId,
                            "0", "", WeeklyCreateTeamActivity.selectableItems, false, "",
                            true, new GroundViewDialogFragment.GroundActionListener() {
                        @Override
                        public void onPlayerClicked(int position, Dialog dialog) {
                        }
                    });
                    if (isAdded())
                        dialog.show(getParentFragmentManager(), "Bottom Sheet Dialog Fragment");
                }
                break;

            case R.id.btnMyTeamSave:
                Fragment selectedFragment = null;
                // The first non-null fragment passing isVisible() decides the save step; with none,
                // the activity finishes instead.
                for (Fragment fragment : createTeamActivity.getSupportFragmentManager().getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        selectedFragment = fragment;
                        break;
                    }
                }
                if (selectedFragment != null) {
                    // Exactly eleven is required: 8 selected shows "Pick 3 more Players." and 12
                    // shows "Pick -1 more Players."
                    if (selectedPlayerCount() == 11) {
                        // Full team picked: open the next step on top of the current screen.
                        WeeklyCreateTeamActivity activity = createTeamActivity;
                        WeeklyTeamCreatedFragment saveFragment = new WeeklyTeamCreatedFragment();
                        Objects.requireNonNull(activity);
                        // The host's current fragment and click listener switch to the new
                        // fragment before the transaction, so later clicks reach it.
                        activity.currentFragment = saveFragment;
                        activity.viewClickListener = saveFragment;
                        BaseApplication application = BaseApplication.instance;
                        FragmentManager3 fragmentManager = activity.getFragmentManagerCompat();
                        // The replacement uses enter and exit animations, plus pop animations for
                        // when back returns to this screen.
                        FragmentManagerWrapper transaction = UiHelpers.createWithAnimations(fragmentManager,
                                fragmentManager, R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
                        transaction.replace(R.id.createTeamContainer, saveFragment, null);
                        // It goes on the back stack under the class name, so back returns to the
                        // team selection.
                        transaction.addToBackStack(WeeklyTeamCreatedFragment.class.getName());
                        transaction.commit();
                        // The host's own fragmentStack is updated alongside the back stack and
                        // must stay in step with it.
                        UiHelpers.pushFragmentToStack(saveFragment, activity.fragmentStack);
                    } else {
                        int plRemain = 11 - selectedPlayerCount();
                        String warnMessage = "Pick ".concat(String.valueOf(plRemain)).concat(" more Players.");
                        UiHelpers.setWeeklyCreateTeamTextColor(createTeamActivity, R.color.orange_1, warnMessage);
                    }
                } else {
                    // No visible fragment means nothing to save, so the host activity is closed.
                    createTeamActivity.finish();
                }
                break;

            case R.id.llWeeklyTeamsCount:
                LayoutInflater layoutInflater = LayoutInflater.from(
                        createTeamActivity);
                // A null parent is used because the view becomes the dialog's content, which sets
                // its layout.
                final View dialogView = layoutInflater.inflate(R.layout.cw_row_weekly_team_count, null);
                android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(
                        createTeamActivity, R.style.Custom_Dialog);

                dialogBuilder.setView(dialogView);
                ImageView teamPopCloseImage = dialogView.findViewById(R.id.imgTeamPlayersPopupClose);

                FlowLayout selectedTeamFlow = dialogView.findViewById(R.id.flowWeeklyTeams);
                // newPlayers is teamList itself; each entry adds one chip showing its count, short
                // name and logo.
                final List<PlayerItem> newPlayers = WeeklyCreateTeamActivity.teamList;
                if (newPlayers != null && newPlayers.size() > 0) {
                    for (int i = 0; i < WeeklyCreateTeamActivity.teamList.size(); i++) {
                        // requireNonNull throws if the inflater service is unavailable.
                        LayoutInflater inflater = (LayoutInflater) createTeamActivity.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE);
                        Objects.requireNonNull(inflater);
                        @SuppressLint("InflateParams") View flowView =
                                inflater.inflate(R.layout.cw_flow_weekly_team_count, null);
                        TextView playerCountText = flowView.findViewById(R.id.txtAucTeamCnt);
                        TextView teamShortNameText = flowView.findViewById(R.id.txtAucTeamName);
                        ImageView teamFlag = flowView.findViewById(R.id.ivAuctionTeamFlag);
                        playerCountText.setText(String.valueOf(newPlayers.get(i).getCount()));
                        teamShortNameText.setText(String.valueOf(newPlayers.get(i).getShortName()));

                        // A team without a logo uses Team/default.png instead.
                        String logoUrl = newPlayers.get(i).getLogo() != null ? UiHelpers.concatQueryResult(
                                "someStringUCI", "", "Team/").concat(newPlayers.get(i).getLogo()) :
                                UiHelpers.concatQueryResultTwo("someStringUCI", "", "Team/", "default.png");
                        DisplayUtils.loadImageWithLogoFallback(teamFlag, logoUrl);
                        selectedTeamFlow.addView(flowView);
                    }
                    selectedTeamFlow.setVisibility(View.VISIBLE);

                } else {
                    // With no teams, the flow area is hidden and the dialog shows only its frame.
                    selectedTeamFlow.setVisibility(View.GONE);
                }

                final android.app.AlertDialog teamPopupAlertDialog = dialogBuilder.create();
                // A transparent window background lets the custom layout's own shape show;
                // create() supplies the window that requireNonNull checks.
                Objects.requireNonNull(teamPopupAlertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                teamPopupAlertDialog.show();

                // The close icon is wired after show, with a listener that holds this fragment and
                // the dialog.
                teamPopCloseImage.setOnClickListener(new ConfirmDismissListener(this, teamPopupAlertDialog));
                break;

            case R.id.llWeeklyMatchesCount:
                // Opens the match-count screen, passing the gameweek id under the "GWID" extra.
                startActivity(new Intent(createTeamActivity, WeeklyTeamCountActivity.class)
                        .putExtra("GWID", WeeklyCreateTeamActivity.gameweekId));
                break;
        }
    }
}
