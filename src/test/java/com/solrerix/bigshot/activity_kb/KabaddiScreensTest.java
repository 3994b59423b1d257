/*
 * Drives the kabaddi screens under Robolectric against a per-test BackendServer, reaching them
 * either as a user does (saved login, launcher, sport chooser, a sport home's menu) or by building
 * a screen directly with the extras it reads. Helpers seed the server's store with user 1's team,
 * more teams, joined contests, a rival user and score rows. Tests then click views, bind list rows
 * off screen and call fragment and callback methods, checking the UI alongside the store's tables.
 * Every wait goes through await, which sleeps and moves the main looper's clock forward in 20 ms
 * steps. Static fields on KbHomeActivity, ContestMainActivity, TeamSelectionFragment,
 * ContestCodeActivity and CreateTeamActivity are read or set along the way.
 */
package com.solrerix.bigshot.activity_kb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrerix.bigshot.Finger;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.HeadToHeadActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.JoinContestWithCodeActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayerStatisticsActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.PlayingPlayerPointsActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.TeamUserProfileActivity;
import com.solrerix.bigshot.receiver.DownloadTeamService;
import com.squareup.picasso.PicassoProvider;

import java.lang.annotation.Annotation;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import unnamed.ApiResponse9;
import unnamed.ApiCallback;
import unnamed.BreakupAdapter;
import unnamed.ConfirmFetchListener;
import unnamed.ContestCashFragment3;
import unnamed.ContestItem;
import unnamed.ContestJoinResultCallback;
import unnamed.ContestJoinCallback12;
import unnamed.ContestJoinCallback14;
import unnamed.ContestJoinCallback4;
import unnamed.ContestJoinFragment;
import unnamed.ContestListAdapter6;
import unnamed.ContestListAdapter8;
import unnamed.ContestListFragment6;
import unnamed.ContestListAdapter2;
import unnamed.ContestListFragment2;
import unnamed.ContestSheetDialog;
import unnamed.CreateContestFragment3;
import unnamed.CreatePrivateContestFragment2;
import unnamed.CreateTeamFragment;
import unnamed.DefenderSelectionFragment;
import unnamed.FilterBottomSheetFragment;
import unnamed.GroundViewBottomSheet;
import unnamed.GsonConverterFactory;
import unnamed.HomeActivity2;
import unnamed.InviteCodeDialogFragment;
import unnamed.MatchContestResponse;
import unnamed.MatchPlayerInfo;
import unnamed.JoinedContestFragment5;
import unnamed.JoinedContestFragment6;
import unnamed.JoinContestCallback3;
import unnamed.JoinContestCallback8;
import unnamed.MatchPlayAdapter6;
import unnamed.MoreFragment3;
import unnamed.MyMatchesUpcomingFragment;
import unnamed.ShopFragment;
import unnamed.MyTeamCreatedFragment;
import unnamed.MyTeamsFragment;
import unnamed.PlayerScorecardFragment;
import unnamed.PlayerViewHolder3;
import unnamed.PrefsManager;
import unnamed.ContestRankAdapter;
import unnamed.TeamPlayersFragment;
import unnamed.TeamRaiderFragment;
import unnamed.TeamProfileAdapter;
import unnamed.TeamScorecardFragment;
import unnamed.TeamSelectionFragment;

/** The kabaddi home and team builder against the backend stand-in, opened as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class KabaddiScreensTest {
    /**
     * The running test's server; startServer makes it and stopServer stops it.
     */
    private BackendServer server;
    /**
     * Set only by the test that turns on real draw traversals, so stopServer knows to turn them
     * off again.
     */
    private boolean framesDrawn;

    /**
     * Runs before each test: a new server, its base URL in bigshot.server, cleared statics and
     * Picasso's provider.
     */
    @Before
    public void startServer() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        // Drops a PrefsManager kept from an earlier test.
        PrefsManager.instance = null;
        // A static field outlives a test; reset so every test's KbHomeActivity starts from the
        // same saved index, 0.
        KbHomeActivity.savedIndex = 0;
        // Library manifests are not merged here: Picasso gets its context from its provider, set up by hand.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Runs after each test: the draw mode is restored, late replies are run, then the server is
     * stopped.
     */
    @After
    public void stopServer() throws InterruptedException {
        if (framesDrawn) ShadowView.setUseRealDrawTraversals(false); // Robolectric's default again for the next tests
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 20 ms give about 200 ms for replies to be posted and run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /**
     * Polls until done holds, at most 250 rounds with a 20 ms sleep each. idleFor moves the main
     * looper's clock 20 ms each round, so delayed posts such as timers and scroll animation frames
     * also run, not only messages already due. The final check fails the test on a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits for activity from to start something, consumes that intent so later waits see only
     * newer starts, checks it targets to, and returns it for building the next screen.
     */
    private static Intent awaitStart(Activity from, Class<?> to) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A saved login, the launcher, the sport chooser, then the cricket home's Kabaddi entry. */
    private KbHomeActivity openHome() throws InterruptedException {
        // Through the cricket home, picked from the sport chooser.
        return openHome(R.id.imgCricketSports, HomeActivity.class);
    }

    /** The same through the given sport's home: its sports menu's third entry (Kabaddi). */
    private KbHomeActivity openHome(int sportButton, Class<? extends Activity> sportHome) throws InterruptedException {
        // Saved before the launcher, so it goes to the sport chooser.
        PrefsManager.getInstance().putString("user_id", "1");
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        SplashSportsActivity sports = Robolectric.buildActivity(SplashSportsActivity.class,
                awaitStart(launcher, SplashSportsActivity.class)).setup().get();
        sports.findViewById(sportButton).performClick();
        // The sport home is built from the chooser's own intent.
        Activity home = Robolectric.buildActivity(sportHome, awaitStart(sports, sportHome)).setup().get();
        RecyclerView menu = home.findViewById(R.id.recyclerSportsMenu);
        // Runs the looper so the menu lays out its rows; until then
        // findViewHolderForAdapterPosition has no holder to return.
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The kabaddi home is built from the intent the sport home started.
        return Robolectric.buildActivity(KbHomeActivity.class, awaitStart(home, KbHomeActivity.class)).setup().get();
    }

    /**
     * Reached through the football home: the list must hold exactly the matches the store reports
     * as upcoming, and the seed's banners and popup must show.
     */
    @Test
    public void homeListsTheUpcomingKabaddiMatches() throws Exception {
        KbHomeActivity home = openHome(R.id.imgFootballSports, com.solrerix.bigshot.activity_bs.HomeActivity.class);
        RecyclerView matches = home.findViewById(R.id.recyclerMatchPlay);
        await(() -> matches.getAdapter() instanceof MatchPlayAdapter6);
        // Counted from the server's own table with Store.matchStatus, so the expectation follows
        // the seed: each match whose status is "U".
        long upcoming = server.store.table("kabaddiMatches").stream().filter(m -> Store.matchStatus(m).equals("U")).count();
        assertEquals(upcoming, matches.getAdapter().getItemCount());
        assertEquals("River Raiders", ((MatchPlayAdapter6) matches.getAdapter()).matches.get(0).getTeam1Name());
        // The seed's banners slide on the home; its popup banner opens in a dialog.
        RecyclerView banners = home.findViewById(R.id.recyclerSlider);
        // Waits for the slider's adapter with the seed's 2 banners.
        await(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2);
        // The popup is the shown dialog that holds a viewpager; the await first lets it appear.
        await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.viewpager) != null));
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.viewpager) != null).findFirst().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) popup.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The banner fills the popup's sized box; its close icon shows and closes the popup.
        View box = popup.findViewById(R.id.rlimgePopup);
        // Both measured after layout: the box has a height above 0 and the pager fills it exactly.
        assertTrue(box.getHeight() > 0 && popup.findViewById(R.id.viewpager).getHeight() == box.getHeight());
        android.widget.ImageView close = popup.findViewById(R.id.imgPopupClose);
        // isShown needs the icon and all its parents visible; a drawable means its image was set.
        assertTrue(close.isShown() && close.getDrawable() != null);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
    }

    /**
     * Drawer, floating button and three bottom tabs in turn, each checked on the screen it shows.
     */
    @Test
    public void theDrawerOpensStatsTheShopButtonTheShopAndTheTabsSwapTheirPages() throws Exception {
        KbHomeActivity home = openHome();
        // The drawer's third entry, at position 2 with id 2.
        home.drawerList.performItemClick(null, 2, 2);
        // The drawer opens the shared stats screen (its import); nothing in the app starts kabaddi's own one: open it alike.
        Intent open = awaitStart(home, com.solrerix.bigshot.activity_cw.MyStatsActivity.class);
        // Copies only the extras of the started intent, not its target, because the kabaddi
        // MyStatsActivity of this package is a different class from the one started.
        MyStatsActivity stats = Robolectric.buildActivity(MyStatsActivity.class, new Intent().putExtras(open)).setup().get();
        await(() -> stats.teamName.getText().length() > 0);
        assertEquals("Demo XI", stats.teamName.getText().toString());
        // No contests have been joined yet, so the count is 0.
        assertEquals("0", stats.matchPlayContest.getText().toString());

        home.findViewById(R.id.floatingButton).performClick();
        awaitStart(home, ShopActivity.class);
        // Raised in the store after the home is open and before the Shop tab loads, so the tab's
        // reply carries 750.
        server.store.user("1").addProperty("DepositAmt", 750);
        // bottomNavigation is static on KbHomeActivity; selecting an item id swaps
        // home.currentFragment.
        KbHomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        ShopFragment shop = (ShopFragment) home.currentFragment;
        await(() -> shop.shopRecycler != null && shop.shopRecycler.getAdapter() != null && shop.shopRecycler.getAdapter().getItemCount() > 0);
        // The Shop tab's coins and the stored balance follow the wallet's landing reply.
        await(() -> shop.totalCoinsText.getText().toString().equals("750"));
        // Stored as a double under user_total_wallet_amt; a delta of 0 needs exactly 750.
        assertEquals(750, PrefsManager.getInstance().getDouble("user_total_wallet_amt", 0), 0);
        assertEquals(View.GONE, shop.offerLayout.getVisibility()); // the seed's shop has no weekly offer
        KbHomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        assertTrue(home.currentFragment instanceof MoreFragment3);
        // Under the More tab the floating button is gone.
        assertEquals(View.GONE, home.floatingButton.getVisibility());
        // My Matches: the joined match's row counts the user's contests in it.
        joined("1", "1");
        // The join row was seeded after the home opened; selecting this tab loads My Matches,
        // which must count it.
        KbHomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        HomeActivity2 myMatches = (HomeActivity2) home.currentFragment;
        // The tab builds its pager once loaded; its upcoming page is then found among its child
        // fragments.
        await(() -> myMatches.viewPager != null && myMatches.viewPager.getAdapter() != null);
        RecyclerView upcoming = page(myMatches, MyMatchesUpcomingFragment.class).matchesRecycler;
        await(() -> upcoming.getChildCount() == 1);
        assertEquals("Joined Contests: 1", ((TextView) upcoming.getChildAt(0).findViewById(R.id.txtMatchPlayStatus)).getText().toString());
    }

    /**
     * One touch must start the shop only once; then More and back return to the home tab.
     */
    @Test
    public void aTapOnTheFloatingButtonOpensTheShopOnceAndBackFromMoreShowsHomeWithItsTabAndButton() throws Exception {
        KbHomeActivity home = openHome();
        Finger.touch(home, home.floatingButton);
        awaitStart(home, ShopActivity.class);
        // With the first start consumed the queue is empty, so the touch started exactly one
        // screen.
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
        KbHomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        // Back from More must show the match home again, with the home item selected and the
        // button visible.
        home.onBackPressed();
        assertTrue(home.currentFragment instanceof unnamed.MatchHomeFragment);
        assertEquals(R.id.navigation_home, KbHomeActivity.bottomNavigation.getSelectedItemId());
        assertEquals(View.VISIBLE, home.floatingButton.getVisibility());
    }

    /**
     * OK on the logout confirmation signs out: the sign-in screen opens and user_id is cleared.
     */
    @Test
    public void theMoreScreensLogoutConfirmedSignsOutToTheSignInScreen() throws Exception {
        KbHomeActivity home = openHome();
        KbHomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        // The confirmation's OK, as its dialog calls it (the list's Logout row opens no dialog yet).
        new ConfirmFetchListener((MoreFragment3) home.currentFragment).onClick(null, DialogInterface.BUTTON_POSITIVE);
        awaitStart(home, SplashHomeActivity.class);
        // user_id reads "" after signing out.
        assertEquals("", PrefsManager.getInstance().getString("user_id", ""));
    }

    /**
     * With the base URL kept under someStringUB pointed at a port where nothing listens, each
     * screen's load fails, yet the points sort leaves players null, the builder's info opens its
     * web page and the code screen's switch opens the builder.
     */
    @Test
    public void whenTheirListFailsToLoadThePointsBuilderAndCodeScreensStillTakeTheirButtons() throws Exception {
        signInWithATeam();
        PrefsManager.getInstance().putString("someStringUB", "http://127.0.0.1:1/bs/"); // nothing answers there
        // One intent serves all three screens: FixureID as a String, contest_id and BMCMID as
        // ints.
        Intent match = new Intent().putExtra("FixureID", "1").putExtra("contest_id", 1).putExtra("BMCMID", 1);
        PlayingPlayerPointsActivity points = Robolectric.buildActivity(PlayingPlayerPointsActivity.class, match).setup().get();
        // The progress bar is hidden once the failed load has ended.
        await(() -> points.progressBar.getVisibility() == View.GONE);
        points.findViewById(R.id.txtPointsSortByPoints).performClick();
        // The sort runs with no list loaded and keeps players null.
        assertEquals(null, points.players);
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, match).setup().get();
        // Waits for the builder's progress dialog to close after its failed load.
        await(() -> !builder.progressDialog.isShowing());
        builder.findViewById(R.id.imgCreateTeamInfo).performClick();
        awaitStart(builder, com.solrerix.bigshot.activity_general.InfoWebViewDetails.class);
        JoinContestWithCodeActivity join = Robolectric.buildActivity(JoinContestWithCodeActivity.class, match).setup().get();
        // The same wait for the join screen.
        await(() -> join.progressBar.getVisibility() == View.GONE);
        join.findViewById(R.id.btnSwitchCreateTeam).performClick();
        awaitStart(join, CreateTeamActivity.class);
    }

    /**
     * Builds a team across the pager's three role pages (defenders by list position, all rounders
     * after a tab tap, raiders after a drag), sorts by credits, sets captains and saves; the store
     * must get 7 players with the first as captain.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // frames drawn, so the pager's smooth scroll runs to its end
    public void aTeamPickedByRoleIsSavedWithItsCaptains() throws Exception {
        // Real draw traversals give the pager's smooth scroll its frames; framesDrawn tells
        // stopServer to turn them off.
        ShadowView.setUseRealDrawTraversals(true);
        framesDrawn = true;
        // A saved login, then the launcher run only until it starts the sport chooser.
        PrefsManager.getInstance().putString("user_id", "1");
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        awaitStart(launcher, SplashSportsActivity.class);
        // Extras for a new team in fixture 1: team_id "0", insertTEAM true, an empty teamNo and
        // apply_join "no".
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, new Intent()
                .putExtra("FixureID", "1").putExtra("team_id", "0").putExtra("insertTEAM", true)
                .putExtra("teamNo", "").putExtra("apply_join", "no")).setup().get();
        // Waits for the selection fragment and for its pager's adapter.
        await(() -> builder.currentFragment instanceof TeamSelectionFragment && ((TeamSelectionFragment) builder.currentFragment).pager.getAdapter() != null);
        TeamSelectionFragment selection = (TeamSelectionFragment) builder.currentFragment;
        // The defenders' Players header sorts them by their share of the match's teams (none yet: 0, in the order
        // they were), each row reading it with one %.
        DefenderSelectionFragment defenders = page(selection, DefenderSelectionFragment.class);
        defenders.sortPlayersLayout.performClick();
        // A holder made and bound directly for row 0, so its text can be read whatever is on
        // screen.
        RecyclerView.ViewHolder first = defenders.playerAdapter.createViewHolder(defenders.playerList, 0);
        defenders.playerAdapter.bindViewHolder(first, 0);
        assertEquals("Selected by 0%", ((TextView) first.itemView.findViewById(R.id.txtPlayerSelectedBy)).getText().toString());
        // 3 defenders of the first side, then 2 all rounders and 2 raiders of the second.
        page(selection, DefenderSelectionFragment.class).onPositionClick(0);
        page(selection, DefenderSelectionFragment.class).onPositionClick(1);
        page(selection, DefenderSelectionFragment.class).onPositionClick(2);
        // A tap on the ALL tab scrolls the pager there smoothly, through its scroll states, to rest on the page; the
        // page shown carries the Players sort chosen on the defenders' page, and two of its rows are tapped.
        TeamSelectionFragment.tabLayout.getTabAt(1).view.performClick();
        // One second of looper time lets the smooth scroll run its frames; scrollX equals one
        // pager width when the pager rests on page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(selection.pager.getWidth(), selection.pager.getScrollX());
        TeamPlayersFragment allRounders = page(selection, TeamPlayersFragment.class);
        assertNotNull(allRounders.sortPlayersIcon.getDrawable());
        // tap lets the list lay out for 100 ms of looper time before each click.
        tap(allRounders.recyclerView, 2);
        tap(allRounders.recyclerView, 3);
        // A finger drawn to the left turns to the RAID page, whose rows are tapped too.
        long t = SystemClock.uptimeMillis();
        selection.pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 280, 100, 0));
        for (int i = 1; i <= 10; i++) {
            selection.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 280 - 24 * i, 100, 0));
        }
        selection.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 40, 100, 0));
        assertEquals(2, selection.pager.getCurrentItem());
        tap(page(selection, TeamRaiderFragment.class).recyclerView, 2);
        tap(page(selection, TeamRaiderFragment.class).recyclerView, 3);
        // 3 defenders + 2 all rounders + 2 raiders = 7 in CreateTeamActivity's static list.
        assertEquals(7, CreateTeamActivity.selectablePlayers.size());
        // The defenders' Credits header, its word beside its arrow: a tap sorts them cheapest first, a second dearest first.
        TeamSelectionFragment.tabLayout.getTabAt(0).view.performClick();
        // The defenders' tab was tapped; one second lets the pager scroll back, then the page is
        // looked up again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        defenders = page(selection, DefenderSelectionFragment.class);
        ArrayList<View> word = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects the views under the layout whose text contains "Credits";
        // exactly one must, and the layout must be shown.
        defenders.sortCreditsLayout.findViewsWithText(word, "Credits", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(defenders.sortCreditsLayout.isShown() && word.size() == 1);
        TeamSelectionFragment.sortCreditsAscending = false; // its direction: the first tap sorts ascending
        defenders.sortCreditsLayout.performClick();
        // Ratings in list order beside a sorted copy: equal arrays mean the first tap sorted
        // cheapest first.
        int[] cheapestFirst = defenders.players.stream().mapToInt(p -> p.getRating()).toArray(), sorted = cheapestFirst.clone();
        Arrays.sort(sorted);
        assertArrayEquals(sorted, cheapestFirst);
        defenders.sortCreditsLayout.performClick();
        int[] dearestFirst = defenders.players.stream().mapToInt(p -> p.getRating()).toArray();
        // The second tap reverses the order: position i holds the i-th largest rating, e.g.
        // ratings 7, 8, 9 read 9, 8, 7.
        for (int i = 0; i < sorted.length; i++) assertEquals(sorted[sorted.length - 1 - i], dearestFirst[i]);

        // Save moves on to the captain screen, MyTeamCreatedFragment.
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The vice captain made captain is the captain alone: back at the picks and on again, his row still shows it.
        MyTeamCreatedFragment before = (MyTeamCreatedFragment) builder.currentFragment;
        // Row 1 is bound on a holder of its own to reach its role buttons.
        PlayerViewHolder3 vice = (PlayerViewHolder3) before.adapter.createViewHolder(before.teamRecycler, 0);
        before.adapter.bindViewHolder(vice, 1);
        vice.viceCaptainView.performClick();
        vice.captainView.performClick();
        // Back to the picks and Save again builds a new fragment, where row 1 must still be
        // captain.
        builder.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyTeamCreatedFragment captains = (MyTeamCreatedFragment) builder.currentFragment;
        // A different fragment instance, so the captain carried over to the new screen.
        assertTrue(captains != before && captains.adapter.items.get(1).captain);
        RecyclerView list = builder.findViewById(R.id.recyclerTeamCreated);
        // Rows 0, 1 and 2 get captain, vice captain and power player, moving the captain from row
        // 1 to row 0.
        for (int row = 0; row < 3; row++) {
            PlayerViewHolder3 holder = (PlayerViewHolder3) captains.adapter.createViewHolder(list, 0);
            captains.adapter.bindViewHolder(holder, row);
            (row == 0 ? holder.captainView : row == 1 ? holder.viceCaptainView : holder.powerPlayerView).performClick();
        }
        // Saving sends the team; the await waits for its row in the store.
        builder.findViewById(R.id.btnSaveTeam).performClick();
        await(() -> !server.store.table("kabaddiUserTeams").isEmpty());
        JsonObject team = server.store.table("kabaddiUserTeams").get(0);
        assertEquals(7, team.getAsJsonArray("Players").size());
        // The saved team's first player carries PowerRole "C", the captain tapped on row 0.
        assertEquals("C", team.getAsJsonArray("Players").get(0).getAsJsonObject().get("PowerRole").getAsString());
        // The builder closes after the save.
        await(builder::isFinishing);
    }

    /** A saved login through the launcher, and a valid team of user 1 for match 1 (as FE/CreatUserTeam keeps it). */
    private void signInWithATeam() throws InterruptedException {
        // Saved login first; the launcher run is only awaited until it starts the sport chooser.
        PrefsManager.getInstance().putString("user_id", "1");
        awaitStart(Robolectric.buildActivity(SplashVideoActivity.class).setup().get(), SplashSportsActivity.class);
        JsonArray players = new JsonArray();
        // Each pick is PlayerID, Position, TeamID, PowerRole: four from team 301 and three from
        // team 302, with one C, one V and one P.
        String[][] picks = {{"401", "2", "301", "C"}, {"402", "3", "301", "V"}, {"404", "3", "301", "P"}, {"405", "3", "301", ""},
                {"409", "2", "302", ""}, {"411", "3", "302", ""}, {"414", "1", "302", ""}};
        // PlayerID and TeamID are stored as numbers, Position and PowerRole as strings.
        for (String[] pick : picks) {
            JsonObject p = new JsonObject();
            p.addProperty("PlayerID", Integer.parseInt(pick[0]));
            p.addProperty("Position", pick[1]);
            p.addProperty("TeamID", Integer.parseInt(pick[2]));
            p.addProperty("PowerRole", pick[3]);
            players.add(p);
        }
        JsonObject team = new JsonObject();
        team.addProperty("UserID", 1);
        team.addProperty("KMSID", 1);
        team.addProperty("TeamNo", "1");
        team.add("Players", players);
        // Inserted with CTID as its key field; the tests take this team as CTID "1", the one
        // team() copies.
        server.store.insert("kabaddiUserTeams", "CTID", team);
    }

    private void confirmLatestDialog() throws InterruptedException {
        // The loading ProgressDialog is an AlertDialog too: wait for the confirmation itself.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        // Taps the confirmation's button; callers then await the change in the store.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
    }

    /** Fixture 1's contest screen once its list is in (its controller, for a test that leaves the screen and comes back). */
    private static ActivityController<ContestMainActivity> contestList() throws InterruptedException {
        // Built with only FixureID "1"; setup runs the whole start-up, so the list loads.
        ActivityController<ContestMainActivity> screen = Robolectric.buildActivity(ContestMainActivity.class,
                new Intent().putExtra("FixureID", "1")).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerContestlist);
        // Waits for the list's adapter type and at least one row.
        await(() -> list.getAdapter() instanceof ContestListAdapter8 && list.getAdapter().getItemCount() > 0);
        // The controller is returned so callers can pause, recreate or destroy the screen.
        return screen;
    }

    /** The listed Mega Contest's (contest 1) row, bound as the list binds it. */
    private static ContestListAdapter8.ContestViewHolder megaContestRow(ContestMainActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerContestlist);
        ContestListAdapter8 adapter = (ContestListAdapter8) list.getAdapter();
        // Scans for contest 1; the loop has no other stop, so contest 1 must be listed.
        int row = 0;
        while (adapter.contests.get(row).getContestId() != 1) row++;
        // Created with that row's view type and bound off screen, so its views can be clicked even
        // if the row is not laid out.
        ContestListAdapter8.ContestViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        return holder;
    }

    /**
     * Joining the Mega Contest from its row takes 10 from the user's total.
     */
    @Test
    public void joiningAContestFromTheListTakesTheFeeFromTheWallet() throws Exception {
        signInWithATeam();
        // Store.total of user 1's record before the join.
        double before = Store.total(server.store.user("1"));
        ContestMainActivity screen = contestList().get();
        megaContestRow(screen).entryLayout.performClick();
        confirmLatestDialog();
        // Waits for the join's row in joinedContests.
        await(() -> !server.store.where("joinedContests", "ContestID", "1").isEmpty());
        // The total afterwards is 10 less, within 0.001.
        assertEquals(before - 10, Store.total(server.store.user("1")), 0.001);
    }

    @Test
    public void theLeagueTableTabListsItsSeriesSides() throws Exception {
        signInWithATeam();
        ContestMainActivity screen = contestList().get();
        ContestListFragment6 list = (ContestListFragment6) screen.currentFragment;
        // Tab index 2 is the third tab, the league table.
        list.tabLayout.getTabAt(2).select();
        await(() -> list.leagueTableRecycler.getAdapter() != null);
        assertEquals(1, list.leagueTableRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aContestRowsBadgesOpenTheirDialogAndItsWinnersBoxItsPrizeRanks() throws Exception {
        signInWithATeam();
        ContestMainActivity screen = contestList().get();
        // The Mega Contest takes up to 3 teams of a user: its M badge, alone, explains that.
        megaContestRow(screen).utilityLayout.performClick();
        // The latest AlertDialog is the badges one just opened.
        android.app.AlertDialog badges = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("M", ((TextView) badges.findViewById(R.id.txtUtilitySingleMultiLetter)).getText().toString());
        assertEquals("Multiple Teams: Join upto 3 teams.", ((TextView) badges.findViewById(R.id.txtUtilitySingleMultiSentence)).getText().toString());
        // The confirmed badge's line is hidden for this contest.
        assertEquals(View.GONE, badges.findViewById(R.id.llUtilityConfirmed).getVisibility());
        // Dismissed before the winners tap.
        badges.dismiss();
        // Its winners box: its 5 winners share its 400.
        megaContestRow(screen).winnerClickLayout.performClick();
        // The sheet is found by its tag in the activity's fragment manager.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof ContestSheetDialog);
        ContestSheetDialog sheet = (ContestSheetDialog) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        // The sheet's second child is the first rank line: ranks 1 to 5 at 80 each, 5 × 80 = 400.
        assertEquals("Rank 1 - 5   80", ((TextView) ((android.view.ViewGroup) sheet.getView()).getChildAt(1)).getText().toString());
    }

    /**
     * The saved team shows under My Teams; the entry fee sort orders the contests dearest first;
     * the fee filter keeps only the cheapest.
     */
    @Test
    public void myTeamsListsTheSavedTeamAndTheEntryFeeFiltersSortAndNarrowTheContests() throws Exception {
        signInWithATeam();
        ContestMainActivity screen = contestList().get();
        // Every contest of match 1 in the store: the count the sorted list must show.
        int all = server.store.where("kabaddiContests", "KMSID", "1").size();
        // onViewClick is called directly with the My Team view.
        screen.onViewClick(screen.findViewById(R.id.llMyTeam));
        await(() -> screen.currentFragment instanceof MyTeamsFragment && ((MyTeamsFragment) screen.currentFragment).myTeamsList != null
                && ((MyTeamsFragment) screen.currentFragment).myTeamsList.getChildCount() == 1);

        // With these arguments the list must hold all the contests, none with a higher fee than
        // the one before it.
        screen.pushFragment(new ContestListFragment2("", "", "", "", 2, 0));
        ContestListFragment2 byFee = (ContestListFragment2) screen.currentFragment;
        await(() -> byFee.adapter != null && byFee.adapter.getItemCount() == all);
        // For each neighbouring pair, the fee must not rise.
        for (int i = 1; i < all; i++) {
            assertTrue(byFee.contests.get(i - 1).getEntryAmt() >= byFee.contests.get(i).getEntryAmt());
        }
        // The filter sheet's apply: only the cheapest fee (filter 1) picked.
        screen.pushFragment(new ContestListFragment2("1", "", "", "", 1, 0));
        ContestListFragment2 cheapest = (ContestListFragment2) screen.currentFragment;
        await(() -> cheapest.adapter != null);
        // At least one contest remains, and not all of them.
        assertTrue(cheapest.contests.size() > 0 && cheapest.contests.size() < all);
        // Each remaining fee equals the last of the dearest-first list, the smallest fee.
        for (ContestItem c : cheapest.contests) assertEquals(byFee.contests.get(all - 1).getEntryAmt(), c.getEntryAmt());
    }

    /** The contest list's create: "Friends", 4 teams, a pool of 1000, its first breakup, then create. */
    private ContestMainActivity createFriendsContest() throws InterruptedException {
        // Returns the screen right after the create tap; callers wait for the reply.
        ContestMainActivity screen = contestList().get();
        // The list's create link opens CreateContestFragment3; its pool field is awaited before
        // typing.
        screen.onViewClick(screen.findViewById(R.id.txtContestCreate));
        await(() -> screen.currentFragment instanceof CreateContestFragment3 && ((CreateContestFragment3) screen.currentFragment).poolPrizeInput != null);
        CreateContestFragment3 create = (CreateContestFragment3) screen.currentFragment;
        create.contestNameInput.setText("Friends");
        create.teamSizeInput.setText("4");
        create.poolPrizeInput.setText("1000");
        // The entry amount is filled only after the inputs change, so it is awaited.
        await(() -> !create.entryAmount.isEmpty());
        // For 4 teams and a pool of 1000 the screen's entry amount must read 3600.
        assertEquals(3600, Double.parseDouble(create.entryAmount), 0.001);
        // Continue opens the breakup screen, awaited until its adapter exists.
        screen.onViewClick(screen.findViewById(R.id.btnOwnContestContinue));
        await(() -> screen.currentFragment instanceof CreatePrivateContestFragment2
                && ((CreatePrivateContestFragment2) screen.currentFragment).breakupAdapter != null);
        CreatePrivateContestFragment2 breakups = (CreatePrivateContestFragment2) screen.currentFragment;
        // The first breakup option, made and bound off screen, then tapped.
        BreakupAdapter.OptionHolder option = breakups.breakupAdapter.createViewHolder(breakups.priceBreakupRecycler, 0);
        breakups.breakupAdapter.bindViewHolder(option, 0);
        option.itemView.performClick();
        // Create; the contest and its join follow the server's reply.
        screen.onViewClick(screen.findViewById(R.id.btnCreatePrivateContest));
        return screen;
    }

    /**
     * With two teams of user 1 the picker lists both, and the join uses the second, the one
     * touched.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so rows have their real height
    public void withTwoTeamsThePrivateContestIsJoinedWithTheTeamPickedInThePicker() throws Exception {
        signInWithATeam();
        // team() returns the second team's CTID.
        String second = team("1", "2", 403);
        // A deposit large enough for the contest's fee.
        server.store.user("1").addProperty("DepositAmt", 5000);
        ContestMainActivity screen = createFriendsContest();
        // Waits for the picker with both teams laid out as children.
        await(() -> screen.currentFragment instanceof CreateTeamFragment && ((CreateTeamFragment) screen.currentFragment).teamAdapter != null
                && ((CreateTeamFragment) screen.currentFragment).recyclerView.getChildCount() == 2);
        CreateTeamFragment picker = (CreateTeamFragment) screen.currentFragment;
        Finger.touch(screen, picker.recyclerView.getChildAt(1).findViewById(R.id.txtSwitchTeamName)); // the screen scrolls to it
        // Switch Teams goes on with the picked team to the fee dialog.
        screen.onViewClick(screen.findViewById(R.id.btnSwitchTeams));
        confirmLatestDialog();
        // Waits for the created contest and its first join row.
        await(() -> server.store.first("kabaddiContests", "ContestName", "Friends") != null
                && !server.store.where("joinedContests", "ContestID", Store.s(server.store.first("kabaddiContests", "ContestName", "Friends"), "ContestID")).isEmpty());
        String contestId = Store.s(server.store.first("kabaddiContests", "ContestName", "Friends"), "ContestID");
        // The join row carries the second team's CTID.
        assertEquals(second, Store.s(server.store.where("joinedContests", "ContestID", contestId).get(0), "CTID"));
    }

    @Test
    public void aPrivateContestIsCreatedWithThePoolOfItsFeesJoinedWithTheUsersTeamAndCountedAndShownAmongTheJoined() throws Exception {
        signInWithATeam();
        server.store.user("1").addProperty("DepositAmt", 5000);
        // The total before, to measure the fee taken.
        double before = Store.total(server.store.user("1"));
        ContestMainActivity screen = createFriendsContest();
        confirmLatestDialog();
        await(() -> server.store.first("kabaddiContests", "ContestName", "Friends") != null
                && !server.store.where("joinedContests", "ContestID", Store.s(server.store.first("kabaddiContests", "ContestName", "Friends"), "ContestID")).isEmpty());
        JsonObject created = server.store.first("kabaddiContests", "ContestName", "Friends");
        // 4 teams, as typed.
        assertEquals(4, Store.i(created, "NoOfTeam"));
        // Joined with team "1", the user's only team.
        assertEquals("1", Store.s(server.store.where("joinedContests", "ContestID", Store.s(created, "ContestID")).get(0), "CTID"));
        // WiningPrice holds the 3600 computed on the create screen.
        assertEquals(3600, Store.i(created, "WiningPrice"));
        // 1000 is taken from the user's total.
        assertEquals(before - 1000, Store.total(server.store.user("1")), 0.001);
        // Created and joined: the reply steps back to the create screen.
        await(() -> screen.currentFragment instanceof CreateContestFragment3);
        // Back from the create screen shows the contest list.
        screen.onBackPressed();
        ContestListFragment6 list = (ContestListFragment6) screen.currentFragment;
        // The list's joined count becomes "1" once reloaded.
        await(() -> list.joinedContestsCountText != null && list.joinedContestsCountText.getText().toString().equals("1"));
        screen.findViewById(R.id.llJoinContest).performClick();
        await(() -> screen.currentFragment instanceof JoinedContestFragment6 && screen.currentFragment.isAdded());
        // The joined page is a child of JoinedContestFragment6's pager.
        JoinedContestFragment5 joined = page(screen.currentFragment, JoinedContestFragment5.class);
        await(() -> joined.joinedRecycler != null && joined.joinedRecycler.getAdapter() != null);
        // The joined list's first contest is the one just created.
        assertEquals("Friends", joined.contestList.get(0).getTitle());
    }

    /**
     * The joined contests with their ranks and prize sheets, then the scorecard tabs, and last the
     * replies that arrive after the screen is destroyed.
     */
    @Test
    public void theJoinedContestsListTheContestsWithTheirRanksOpenTheirPrizesBesideTheTeamAndPlayerScorecards() throws Exception {
        signInWithATeam();
        // Team 1 is joined in contest 1 and, on the next line, in contest 2.
        joined("1", "1");
        joined("1", "1", 2);
        // A score row for player 401 in match 1: raid touch 5, raid bonus 1, tackle 2.
        JsonObject score = new JsonObject();
        score.addProperty("KMSID", 1);
        score.addProperty("PlayerID", 401);
        score.addProperty("raidtouchpoint", 5);
        score.addProperty("raidbonuspoint", 1);
        score.addProperty("tackletotalpoint", 2);
        server.store.insert("kabaddiPlayerScores", "ID", score);
        // The controller is kept to destroy the screen later.
        ActivityController<ContestMainActivity> controller = contestList();
        ContestMainActivity screen = controller.get();
        screen.onViewClick(screen.findViewById(R.id.llJoinContest));
        await(() -> screen.currentFragment instanceof JoinedContestFragment6 && screen.currentFragment.isAdded());
        JoinedContestFragment5 joined = (JoinedContestFragment5) page(screen.currentFragment, JoinedContestFragment5.class);
        await(() -> joined.joinedRecycler != null && joined.joinedRecycler.getAdapter() != null);
        assertEquals(2, joined.contestList.size());
        assertEquals("Mega Contest", joined.contestList.get(0).getTitle());
        // Rank 1 in the Mega Contest.
        assertEquals(1, joined.contestList.get(0).getRank().intValue());
        // A row's tap: its contest's prize ranks in a sheet.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = joined.joinedRecycler.getAdapter();
        // Contest 1 expects ranks 1 to 5 at 80, contest 2 rank 1 at 9.
        String[] ranks = {"Rank 1 - 5   80", "Rank 1   9"};
        for (int i = 0; i < 2; i++) {
            // Each row is made and bound on its own holder, then tapped.
            RecyclerView.ViewHolder row = rows.createViewHolder(joined.joinedRecycler, 0);
            rows.bindViewHolder(row, i);
            row.itemView.performClick();
            await(() -> joined.getParentFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof ContestSheetDialog);
            ContestSheetDialog sheet = (ContestSheetDialog) joined.getParentFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
            assertEquals(ranks[i], ((TextView) ((android.view.ViewGroup) sheet.getView()).getChildAt(1)).getText().toString());
            // Dismissed and the looper run, so the sheet is gone before the next row's tap; the
            // await would otherwise find this one.
            sheet.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }

        ((JoinedContestFragment6) screen.currentFragment).viewPager.setCurrentItem(1);
        // Runs the looper so page 1, the team scorecard, is made.
        shadowOf(Looper.getMainLooper()).idle();
        TeamScorecardFragment teams = page(screen.currentFragment, TeamScorecardFragment.class);
        await(() -> teams.team1Raid != null && teams.team1Raid.getText().length() > 0);
        // Raid 6 is the raid touch 5 plus the raid bonus 1; tackle 2 as stored.
        assertEquals("6", teams.team1Raid.getText().toString());
        assertEquals("2", teams.team1Tackle.getText().toString());
        ((JoinedContestFragment6) screen.currentFragment).viewPager.setCurrentItem(2);
        // Page 2 is the player scorecard.
        shadowOf(Looper.getMainLooper()).idle();
        PlayerScorecardFragment players = page(screen.currentFragment, PlayerScorecardFragment.class);
        // The one player with a score row plays: his header and his stats panel.
        await(() -> players.playingContainer != null && players.playingContainer.getChildCount() > 0);
        assertEquals(2, players.playingContainer.getChildCount());
        // A scorecard tab marked visible once attached, before its view is made, leaves the load to its view's making.
        for (Fragment tab : new Fragment[]{new TeamScorecardFragment(), new PlayerScorecardFragment()}) {
            // setMaxLifecycle CREATED keeps the fragment from making its view.
            screen.getSupportFragmentManager().beginTransaction().add(tab, null).setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow();
            tab.setUserVisibleHint(true);
        }
        // A pull-down's reload answered, or a new tab's first load failing, only after the user has left is dropped.
        synchronized (server.store) { // the stand-in holds the reply
            // Sent while the server is held; the screen is then destroyed, and settle runs the
            // reply afterwards.
            players.loadScorecard();
            controller.pause().stop().destroy();
        }
        // Lets the held reply reach the destroyed screen.
        settle();
        // A second screen, to add a fresh scorecard tab whose first load will fail.
        ActivityController<ContestMainActivity> again = contestList();
        synchronized (server.store) {
            // Added and committed, so its load starts before the screen goes.
            again.get().getSupportFragmentManager().beginTransaction().add(new PlayerScorecardFragment(), null).commitNow();
            again.pause().stop().destroy();
            server.stop(); // the held request fails
        }
        // Runs the failure callback after the screen is gone; no assertion follows, so the test
        // passes when nothing throws.
        settle();
    }

    /** The main thread runs what replies have queued meanwhile. */
    private static void settle() throws InterruptedException {
        // 25 rounds of 20 ms, about 500 ms, with no condition to wait for.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Each joined row's winners box shows the contest's invite code and time left; only the Mega
     * Contest's row has a share icon, which opens its contest screen.
     */
    @Test
    public void aJoinedContestsWinnersBoxInvitesWithItsCodeAndItsShareIconOpensItsScreen() throws Exception {
        signInWithATeam();
        joined("1", "1");
        joined("1", "1", 2);
        ContestMainActivity screen = contestList().get();
        screen.onViewClick(screen.findViewById(R.id.llJoinContest));
        await(() -> screen.currentFragment instanceof JoinedContestFragment6 && screen.currentFragment.isAdded());
        JoinedContestFragment5 joined = page(screen.currentFragment, JoinedContestFragment5.class);
        await(() -> joined.joinedRecycler != null && joined.joinedRecycler.getAdapter() != null);
        ContestListAdapter6 rows = (ContestListAdapter6) joined.joinedRecycler.getAdapter();
        // Holders kept for both rows, to check their share layouts afterwards.
        ContestListAdapter6.ContestViewHolder[] row = new ContestListAdapter6.ContestViewHolder[2];
        for (int i = 0; i < 2; i++) {
            row[i] = (ContestListAdapter6.ContestViewHolder) rows.createViewHolder(joined.joinedRecycler, 0);
            rows.bindViewHolder(row[i], i);
            // The invite: the row's code, counting down to the start 12 hours ahead.
            row[i].winnerClickLayout.performClick();
            // Found by the "FullScreenDialog" tag in the joined page's parent fragment manager.
            await(() -> joined.getParentFragmentManager().findFragmentByTag("FullScreenDialog") instanceof InviteCodeDialogFragment);
            InviteCodeDialogFragment invite = (InviteCodeDialogFragment) joined.getParentFragmentManager().findFragmentByTag("FullScreenDialog");
            // Contest 1's code is KMEGA1, contest 2's KDUEL2.
            assertEquals(i == 0 ? "KMEGA1" : "KDUEL2", ((TextView) invite.getView().findViewById(R.id.txtContestCodeShow)).getText().toString());
            // The timer reads 11 hours and some minutes, short of the 12 hours to the start.
            assertTrue(invite.timerText.getText().toString().matches("11h \\d+m left"));
            invite.dismiss();
            // Runs the looper so the dialog is gone before the next row.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The Mega Contest's share icon (a head to head has none) opens its contest screen.
        assertTrue(row[0].shareLayout.getVisibility() == View.VISIBLE && row[1].shareLayout.getVisibility() == View.GONE);
        row[0].shareIcon.performClick();
        // The contest screen counts its entries once loaded.
        await(() -> screen.currentFragment instanceof ContestCashFragment3 && ((ContestCashFragment3) screen.currentFragment).totalEntries > 0);
        assertEquals(1, ((ContestCashFragment3) screen.currentFragment).contestId);
    }

    /**
     * A rival's team sheet opened before the match starts names his team but lists no players.
     */
    @Test
    public void beforeTheStartARivalsRankRowOpensHisSheetWithoutHisPicks() throws Exception {
        signInWithATeam();
        joined("1", "1");
        // A second user's id, for a rival entry.
        String rivalId = rival();
        // The rival's team has player 403 in place of the first pick.
        String theirs = team(rivalId, "1", 403);
        joined(rivalId, theirs);
        ContestMainActivity screen = contestList().get();
        ContestCashFragment3 contest = megaContest(screen);
        // permissionHelper is the rank adapter; it must list both teams.
        await(() -> contest.permissionHelper != null && contest.permissionHelper.getItemCount() == 2);
        ContestRankAdapter.RankHolder holder = contest.permissionHelper.createViewHolder(contest.teamRecyclerView, 0);
        // Binds positions 0, 1, … until the rival's row is on the holder; the rival must be
        // listed.
        for (int i = 0; !holder.nameText.getText().toString().equals("Rival Seven (T1)"); i++) contest.permissionHelper.bindViewHolder(holder, i);
        holder.itemView.performClick();
        // Waits for the sheet and its dialog.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof GroundViewBottomSheet
                && ((GroundViewBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog() != null);
        GroundViewBottomSheet sheet = (GroundViewBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        // The sheet carries the rival's CTID.
        assertEquals(theirs, sheet.teamId);
        assertTrue(sheet.players.isEmpty()); // his picks stay hidden until the start
    }

    /**
     * Each overlay open on the contest screen survives a recreate: the list comes back, and the
     * filter and winners sheets close.
     */
    @Test
    public void aContestScreenTurnedWithATeamSheetAnInviteTheFilterTheWinnersOrASortOpenComesBackToItsList() throws Exception {
        signInWithATeam();
        joined("1", "1");
        String rivalId = rival();
        joined(rivalId, team(rivalId, "1", 403));
        ActivityController<ContestMainActivity> controller = contestList();
        // a rival's team sheet, re-created by the system when the screen turns
        ContestCashFragment3 contest = megaContest(controller.get());
        await(() -> contest.permissionHelper != null && contest.permissionHelper.getItemCount() == 2);
        ContestRankAdapter.RankHolder holder = contest.permissionHelper.createViewHolder(contest.teamRecyclerView, 0);
        for (int i = 0; !holder.nameText.getText().toString().equals("Rival Seven (T1)"); i++) contest.permissionHelper.bindViewHolder(holder, i);
        holder.itemView.performClick();
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof GroundViewBottomSheet);
        // recreate rebuilds the activity from its saved state; the list must load again.
        controller.recreate();
        // The view is looked up on the new activity.
        RecyclerView list = controller.get().findViewById(R.id.recyclerContestlist);
        await(() -> list.getAdapter() instanceof ContestListAdapter8 && list.getAdapter().getItemCount() > 0);
        // the invite of a joined contest, the same
        ContestMainActivity screen = controller.get();
        // screen is the recreated activity, read from the controller after recreate.
        screen.onViewClick(screen.findViewById(R.id.llJoinContest));
        await(() -> screen.currentFragment instanceof JoinedContestFragment6 && screen.currentFragment.isAdded());
        JoinedContestFragment5 joined = page(screen.currentFragment, JoinedContestFragment5.class);
        await(() -> joined.joinedRecycler != null && joined.joinedRecycler.getAdapter() != null);
        ContestListAdapter6 rows = (ContestListAdapter6) joined.joinedRecycler.getAdapter();
        ContestListAdapter6.ContestViewHolder row = (ContestListAdapter6.ContestViewHolder) rows.createViewHolder(joined.joinedRecycler, 0);
        rows.bindViewHolder(row, 0);
        row.winnerClickLayout.performClick();
        await(() -> joined.getParentFragmentManager().findFragmentByTag("FullScreenDialog") instanceof InviteCodeDialogFragment);
        controller.recreate();
        RecyclerView again = controller.get().findViewById(R.id.recyclerContestlist);
        await(() -> again.getAdapter() instanceof ContestListAdapter8 && again.getAdapter().getItemCount() > 0);
        // the filter sheet: re-created without its lists, it closes
        controller.get().findViewById(R.id.btnCWAllFilters).performClick();
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof FilterBottomSheetFragment);
        // The filter sheet keeps no lists across recreate, so its tag must be gone.
        controller.recreate();
        RecyclerView last = controller.get().findViewById(R.id.recyclerContestlist);
        await(() -> last.getAdapter() instanceof ContestListAdapter8 && last.getAdapter().getItemCount() > 0
                && controller.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") == null);
        // the winners sheet: re-created without its ranks, it closes
        megaContestRow(controller.get()).winnerClickLayout.performClick();
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof ContestSheetDialog);
        // The same for the winners sheet, which keeps no ranks.
        controller.recreate();
        RecyclerView ranked = controller.get().findViewById(R.id.recyclerContestlist);
        await(() -> ranked.getAdapter() instanceof ContestListAdapter8 && ranked.getAdapter().getItemCount() > 0
                && controller.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") == null);
        // the list sorted by entry fee, the same
        controller.get().onViewClick(controller.get().findViewById(R.id.btnEntryFeeFilters));
        // The entry fee sort opens ContestListFragment2; once recreated, the list comes back.
        await(() -> controller.get().currentFragment instanceof ContestListFragment2 && ((ContestListFragment2) controller.get().currentFragment).adapter != null);
        controller.recreate();
        RecyclerView sorted = controller.get().findViewById(R.id.recyclerContestlist);
        await(() -> sorted.getAdapter() instanceof ContestListAdapter8 && sorted.getAdapter().getItemCount() > 0);
    }

    /**
     * The code KDUEL2 opens the join screen; a touch on its one team picks it, and the join stores
     * team 1 in contest 2.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // on the default screen, text measured as drawn
    public void aContestCodeJoinsWithThePickedTeam() throws Exception {
        signInWithATeam();
        ContestCodeActivity code = Robolectric.buildActivity(ContestCodeActivity.class).setup().get();
        // contestCodeInput is a static field on ContestCodeActivity.
        ContestCodeActivity.contestCodeInput.setText("KDUEL2");
        code.onViewClick(code.findViewById(R.id.btnjoinContestCode));
        JoinContestWithCodeActivity join = Robolectric.buildActivity(JoinContestWithCodeActivity.class,
                awaitStart(code, JoinContestWithCodeActivity.class)).setup().get();
        // One team listed and laid out.
        await(() -> join.teamAdapter != null && join.teamRecycler.getChildCount() == 1);
        // The team's row shows whole below the screen's head; a touch on its middle picks it.
        Finger.touch(join, join.teamRecycler.getChildAt(0));
        // The row's radio is checked after the touch.
        assertTrue(((RadioButton) join.teamRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioSwitchTeamRow)).isChecked());
        join.onViewClick(join.findViewById(R.id.btnSwitchTeams));
        confirmLatestDialog();
        // Contest 2 is the one with code KDUEL2.
        await(() -> !server.store.where("joinedContests", "ContestID", "2").isEmpty());
        assertEquals("1", Store.s(server.store.where("joinedContests", "ContestID", "2").get(0), "CTID"));
        // The join screen closes after joining.
        await(join::isFinishing);
    }

    @Test
    public void aPlayersStatisticsShowHisCardRoleAndSeason() throws Exception {
        signInWithATeam();
        // A season row for player 401 in season 11: 40 raids and 55 raid points.
        JsonObject season = new JsonObject();
        season.addProperty("PlayerID", 401);
        season.addProperty("SeasonID", 11);
        season.addProperty("TotalRaids", 40);
        season.addProperty("TotalRaidPoints", 55);
        season.addProperty("supertackles", 3);
        server.store.insert("kabaddiSeasonStats", "ID", season);
        // LEAGUEID matches the season row's SeasonID 11; player_id and APIPlayerID are both 401.
        PlayerStatisticsActivity stats = Robolectric.buildActivity(PlayerStatisticsActivity.class, new Intent()
                .putExtra("LEAGUEID", "11").putExtra("player_id", "401").putExtra("APIPlayerID", "401")).setup().get();
        // Waits for the player's name to be filled.
        await(() -> stats.playerNameView.getText().length() > 0);
        assertEquals("R. Yadav", stats.playerNameView.getText().toString());
        assertEquals("Raider", stats.playerRoleView.getText().toString());
        assertEquals("River Raiders", stats.playerCountryView.getText().toString());
        // The season column shows the season's name.
        assertEquals("Kabaddi Premier Season", cell(stats.seasonLayout));
        assertEquals("40", cell(stats.totalRaidsLayout));
        assertEquals("55", cell(stats.totalRaidPointsLayout));
    }

    /** The text of a statistics column's first (only) season cell. */
    private static String cell(android.view.ViewGroup column) {
        // Reads the first child, so each column must hold at least one season row.
        return ((TextView) column.getChildAt(0).findViewById(R.id.txtSeasonName)).getText().toString();
    }

    /**
     * The points screen lists match 1's players, each with points, share and an own-team flag,
     * sorted by name.
     */
    @Test
    public void thePointsScreenListsTheMatchPlayersWithTheirPointsAndPicks() throws Exception {
        signInWithATeam();
        // 12.5 points for player 401 in match 1.
        JsonObject points = new JsonObject();
        points.addProperty("PlayerID", 401);
        points.addProperty("KMSID", 1);
        points.addProperty("Points", 12.5);
        server.store.insert("kabaddiPlayerPoints", "ID", points);
        PlayingPlayerPointsActivity screen = Robolectric.buildActivity(PlayingPlayerPointsActivity.class, new Intent()
                .putExtra("FixureID", "1").putExtra("contest_id", 1).putExtra("BMCMID", 1)).setup().get();
        await(() -> screen.players != null);
        // Both sides' players of match 1: 14 rows.
        assertEquals(14, screen.players.size());
        MatchPlayerInfo yadav = screen.players.stream().filter(p -> p.getPlayerId() == 401).findFirst().get();
        assertEquals(12.5, yadav.getPoints(), 0.001);
        // Selected by "100": the only stored team, user 1's, holds him.
        assertEquals("100", yadav.getSelectedBy());
        // "1": he is in the user's own team.
        assertEquals("1", yadav.getIsMyPlayer());
        // The first name sorts before the last one, ignoring case.
        assertTrue(screen.players.get(0).getPlayerName().compareToIgnoreCase(screen.players.get(13).getPlayerName()) < 0);
    }

    /** Nothing in the app starts the kabaddi copies of these screens (callers open the football/cricket twins): opened with the twins' extras. */
    @Test
    public void headToHeadCountsTheMeetingsAProfileShowsTheBattlesAndTheVideoScreenPlaysItsClip() throws Exception {
        // Three screens: head to head counts a stored meeting, a rival's profile shows his
        // contests, and the video screen loads its clip.
        signInWithATeam();
        // A finished match in which 302 beat 301.
        JsonObject played = new JsonObject();
        played.addProperty("TeamID1", 302);
        played.addProperty("TeamID2", 301);
        played.addProperty("WinnerTeamID", 302);
        played.addProperty("MatchDate", "2026-01-10T00:00:00");
        server.store.insert("kabaddiMatches", "KMSID", played);
        HeadToHeadActivity h2h = Robolectric.buildActivity(HeadToHeadActivity.class, new Intent().putExtra("team_id_1", 301)
                .putExtra("team_id_2", 302).putExtra("team1_name", "River Raiders").putExtra("team2_name", "Hill Titans")).setup().get();
        await(() -> h2h.team2Wins.getText().length() > 0);
        // The first side, 301, has no win in that meeting; the second side has one.
        assertEquals("0", h2h.team1Wins.getText().toString());
        assertEquals("1", h2h.team2Wins.getText().toString());

        // A rival joined with CTID "0", user 1 with team 1, and 9 points for player 401.
        String rivalId = rival();
        joined("1", "1");
        joined(rivalId, "0");
        JsonObject points = new JsonObject();
        points.addProperty("PlayerID", 401);
        points.addProperty("KMSID", 1);
        points.addProperty("Points", 9);
        server.store.insert("kabaddiPlayerPoints", "ID", points);
        // The rival's profile, opened by UserId.
        TeamUserProfileActivity profile = Robolectric.buildActivity(TeamUserProfileActivity.class,
                new Intent().putExtra("UserId", rivalId)).setup().get();
        await(() -> profile.userProfileList.getAdapter() != null);
        assertEquals("Rival Seven", profile.teamNameView.getText().toString());
        // One contest played by the rival.
        assertEquals("1", profile.contestValue.getText().toString());
        assertEquals(1, profile.userProfileList.getAdapter().getItemCount());
        // "W" is the rival's result in that contest.
        assertEquals("W", profile.contestTeams.get(0).getMatchResult());
        // The row as the list draws it, with each side's joined teams.
        TeamProfileAdapter rows = (TeamProfileAdapter) profile.userProfileList.getAdapter();
        TeamProfileAdapter.TeamViewHolder row = rows.createViewHolder(profile.userProfileList, 0);
        rows.bindViewHolder(row, 0);
        // Each side shows one joined team; trim drops the surrounding spaces.
        assertEquals("Teams 1", row.team1Count.getText().toString().trim());
        assertEquals("Teams 1", row.team2Count.getText().toString().trim());

        // The clip's URL on this test's server.
        String clip = "http://127.0.0.1:" + server.port() + "/img/bs/clip1.mp4";
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra("video_uri", clip)).setup().get();
        // The video screen loads that URL in its WebView.
        assertEquals(clip, shadowOf((android.webkit.WebView) video.findViewById(R.id.video_webview)).getLastLoadedUrl());
    }

    /**
     * The prize sort puts the biggest pool first, the entry column's tap puts the cheapest first,
     * and a reload keeps that order.
     */
    @Test
    public void onTheListThePrizeButtonOpensTheEntryColumnPutsTheCheapestContestFirst() throws Exception {
        signInWithATeam();
        ContestMainActivity screen = contestList().get();
        // The prize pool button opens ContestListFragment2.
        screen.findViewById(R.id.btnPrizePoolFilters).performClick();
        await(() -> screen.currentFragment instanceof ContestListFragment2 && ((ContestListFragment2) screen.currentFragment).adapter != null);
        ContestListFragment2 sorted = (ContestListFragment2) screen.currentFragment;
        // The prize pool under its down arrow: the largest first.
        assertEquals("Mega Contest", sorted.adapter.contests.get(0).getContestName());
        // The entry column header re-sorts the same adapter, cheapest first.
        screen.findViewById(R.id.llSortbyEntry).performClick();
        assertEquals("Head to Head", sorted.adapter.contests.get(0).getContestName());
        // A reload (a return to the list, a pull or a filter) keeps the order the user picked.
        ContestListAdapter2 before = sorted.adapter;
        // A reload called directly; the await waits for a new adapter to replace the old one.
        ContestListFragment2.loadContests(sorted);
        await(() -> sorted.adapter != before);
        // The new adapter still has Head to Head first.
        assertEquals("Head to Head", sorted.adapter.contests.get(0).getContestName());
    }

    /**
     * With two teams, a contest row's join opens the picker, and the join uses the team picked by
     * its radio.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so rows have their real height
    public void withTwoTeamsAContestRowsJoinOpensThePickerAndJoinsWithThePickedTeam() throws Exception {
        signInWithATeam();
        // team() returns the second team's CTID.
        String second = team("1", "2", 403);
        ContestMainActivity screen = contestList().get();
        megaContestRow(screen).entryLayout.performClick();
        // Waits for both teams laid out.
        await(() -> screen.currentFragment instanceof ContestJoinFragment && ((ContestJoinFragment) screen.currentFragment).teamAdapter != null
                && ((ContestJoinFragment) screen.currentFragment).teamsRecycler.getChildCount() == 2);
        ContestJoinFragment picker = (ContestJoinFragment) screen.currentFragment;
        // On the default screen the picker scrolls to the second team; a touch on its radio picks it, framed in red.
        Finger.pickByRadio(screen, picker.teamsRecycler, 1);
        // Join with the picked team, then confirm.
        picker.joinButton.performClick();
        confirmLatestDialog();
        await(() -> !server.store.where("joinedContests", "ContestID", "1").isEmpty());
        // The second team is the one joined.
        assertEquals(second, Store.s(server.store.where("joinedContests", "ContestID", "1").get(0), "CTID"));
    }


    /**
     * Joins through the contest screen's fee dialog, then through the sorted list's dialog after a
     * builder return; then feeds the join callbacks an empty result and a priced one.
     */
    @Test
    public void withOneTeamTheContestScreensJoinAndABuilderReturnToTheSortedListJoinThroughTheFeeDialog() throws Exception {
        signInWithATeam();
        ContestMainActivity screen = contestList().get();
        ContestListFragment6 list = (ContestListFragment6) screen.currentFragment;
        ContestCashFragment3 contest = megaContest(screen);
        // One team, not joined: Join checks the contest and its fee dialog joins the team.
        contest.getView().findViewById(R.id.btnJoinContest).performClick();
        confirmLatestDialog();
        // One joined row for team 1.
        await(() -> server.store.where("joinedContests", "CTID", "1").size() == 1);
        // Back from the builder, which hands over the team it saved for the Mega Contest, to the sorted list:
        // its fee dialog joins that team.
        String second = team("1", "2", 403);
        // With isFirstLoad true, the next list load acts on the pending contest 1, the second team
        // and the id 1.
        ContestMainActivity.isFirstLoad = true;
        ContestMainActivity.pendingContestId = 1;
        ContestMainActivity.pendingTeamId = Integer.parseInt(second);
        ContestMainActivity.pendingMcmId = 1;
        // Cleared so confirmLatestDialog waits for the new fee dialog, not the earlier one.
        ShadowAlertDialog.reset();
        // Loading, the sorted list opens the fee dialog for the pending join.
        screen.pushFragment(new ContestListFragment2("", "", "", "", 2, 0));
        ContestListFragment2 sorted = (ContestListFragment2) screen.currentFragment;
        confirmLatestDialog();
        // The second team now has one joined row.
        await(() -> server.store.where("joinedContests", "CTID", second).size() == 1);
        // A check that finds no contest row ("OK", no result) says so on each screen instead of crashing.
        MatchContestResponse none = (MatchContestResponse) GsonConverterFactory.create().responseBodyConverter(MatchContestResponse.class,
                new Annotation[0], null).convert(ResponseBody.create("{\"status\":\"OK\",\"result\":[]}", MediaType.get("application/json")));
        // Six callbacks from the three screens get the same reply, and each must toast "No
        // records.".
        for (ApiCallback<MatchContestResponse> check : Arrays.asList(new ContestJoinResultCallback(contest, 1, 1),
                new ContestJoinCallback14(contest, 1, 1, 1), new JoinContestCallback3(sorted, 1, 1), new JoinContestCallback8(sorted, 1, 1, 1),
                new ContestJoinCallback4(sorted, 1, 1), new ContestJoinCallback12(list, 1, 1))) {
            // Reset so each round reads its own toast.
            ShadowToast.reset();
            // ApiResponse9 wraps the parsed body; the other arguments are null.
            check.onResponse(null, new ApiResponse9<>(null, none, null));
            assertEquals("No records.", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        }
        // The sorted list's fee dialog shows the contest's entry fee, whatever is left to pay.
        MatchContestResponse fee = (MatchContestResponse) GsonConverterFactory.create().responseBodyConverter(MatchContestResponse.class,
                new Annotation[0], null).convert(ResponseBody.create("{\"status\":\"OK\",\"result\":[{\"NoOfTeam\":5,\"JoinedTeam\":1,"
                + "\"IsAmtLess\":0,\"EntryFee\":50,\"EntryAmt\":50,\"PayableAmount\":40,\"CurrentBalance\":100,\"DBonusAmt\":10,\"MyTeams\":1,\"MyContest\":0}]}",
                MediaType.get("application/json")));
        // One contest with an entry fee of 50; JoinContestCallback8 opens the sorted list's fee
        // dialog.
        new JoinContestCallback8(sorted, 1, 1, 1).onResponse(null, new ApiResponse9<>(null, fee, null));
        // Shows 50, the EntryFee, although PayableAmount is 40.
        assertEquals("50", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtEntryAmount)).getText().toString());
        // Its line, and those of the other screens' fee dialogs, read the fee times the one team.
        for (ApiCallback<MatchContestResponse> check : Arrays.asList(null, new ContestJoinResultCallback(contest, 1, 1), new ContestJoinCallback12(list, 1, 1))) {
            // The null entry checks the dialog JoinContestCallback8 has just shown; the others
            // open their own.
            if (check != null) check.onResponse(null, new ApiResponse9<>(null, fee, null));
            // The line reads the fee of 50 times the one team.
            assertEquals("Contest Entry (50 x 1):", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtConfirmContestEntryFee)).getText().toString());
        }
    }

    @Test
    public void selectAllInThePickerAddsTheTeamsNotJoinedAndUncheckedTakesThemOutAgain() throws Exception {
        signInWithATeam();
        String second = team("1", "2", 403);
        // Team 1 is already in contest 1; the second team is not.
        joined("1", "1");
        ContestMainActivity screen = contestList().get();
        megaContestRow(screen).entryLayout.performClick();
        await(() -> screen.currentFragment instanceof ContestJoinFragment && ((ContestJoinFragment) screen.currentFragment).teamAdapter != null);
        ContestJoinFragment picker = (ContestJoinFragment) screen.currentFragment;
        // The select all box is shown with two teams.
        assertEquals(View.VISIBLE, picker.selectAllCheckBox.getVisibility());
        picker.selectAllCheckBox.performClick();
        // Both teams chosen, the second at index 1.
        assertEquals(2, picker.selectedTeams.size());
        assertEquals(second, String.valueOf(picker.selectedTeams.get(1).getTeamId()));
        // Unchecked, the team joined already stays; the other goes.
        picker.selectAllCheckBox.performClick();
        // Unchecking keeps team 1, already joined, and drops the second.
        assertEquals(1, picker.selectedTeams.size());
        assertEquals("1", String.valueOf(picker.selectedTeams.get(0).getTeamId()));
    }

    /** A kabaddi team of a user for match 1: the seed user's first team with its first pick replaced by player. */
    private String team(String user, String teamNo, int player) {
        // deepCopy leaves the seeded team untouched.
        JsonObject team = server.store.first("kabaddiUserTeams", "CTID", "1").deepCopy();
        // Without CTID the insert gives the copy a new one, returned below.
        team.remove("CTID");
        team.addProperty("UserID", Integer.parseInt(user));
        team.addProperty("TeamNo", teamNo);
        // Only the first pick's PlayerID changes; its role and side stay, e.g. team(rival, "1",
        // 403) makes 403 the first pick with PowerRole "C".
        team.getAsJsonArray("Players").get(0).getAsJsonObject().addProperty("PlayerID", player);
        // Returned as a string for intents and store queries.
        return Store.s(server.store.insert("kabaddiUserTeams", "CTID", team), "CTID");
    }

    /** The user's entry in contest 1 with the team ctid, as KBFE/JoinContests keeps it. */
    private void joined(String user, String ctid) {
        // Contest 1.
        joined(user, ctid, 1);
    }

    /** The same in the given contest of match 1. */
    private void joined(String user, String ctid, int contest) {
        // A join row for user and team in the given contest of match 1.
        JsonObject join = new JsonObject();
        join.addProperty("Sport", "kabaddi");
        join.addProperty("UserID", Integer.parseInt(user));
        join.addProperty("MatchID", 1);
        join.addProperty("ContestID", contest);
        // KMCMID carries the same number as ContestID.
        join.addProperty("KMCMID", contest);
        // CTID as a number parsed from the given string; joined(rivalId, "0") stores 0.
        join.addProperty("CTID", Integer.parseInt(ctid));
        server.store.insert("joinedContests", "JCID", join);
    }

    /** A second user, Rival Seven; its id. */
    private String rival() {
        // Only TeamName is set; the store gives the new user its UserID.
        JsonObject rival = new JsonObject();
        rival.addProperty("TeamName", "Rival Seven");
        return Store.s(server.store.insert("users", "UserID", rival), "UserID");
    }

    /** The listed Mega Contest's row opened: its screen (ContestCashFragment3) once its head is in. */
    private static ContestCashFragment3 megaContest(ContestMainActivity screen) throws InterruptedException {
        // Tapping the row's body opens the contest screen.
        megaContestRow(screen).itemView.performClick();
        // totalEntries above 0 means the contest's head has loaded.
        await(() -> screen.currentFragment instanceof ContestCashFragment3 && ((ContestCashFragment3) screen.currentFragment).totalEntries > 0);
        return (ContestCashFragment3) screen.currentFragment;
    }

    /**
     * Ranks teams by their players' points; once the match is live, the download writes a CSV of
     * the teams.
     */
    @Test
    public void aContestsScreenRanksItsTeamsByPointsAndOnceTheMatchBeginsItsTeamsDownload() throws Exception {
        signInWithATeam();
        joined("1", "1");
        String rivalId = rival();
        joined(rivalId, team(rivalId, "1", 403)); // K. Rana for R. Yadav
        // Points per player in match 1: 401 gets 9, 403 gets 15.
        for (int[] points : new int[][]{{401, 9}, {403, 15}}) {
            JsonObject row = new JsonObject();
            row.addProperty("PlayerID", points[0]);
            row.addProperty("KMSID", 1);
            row.addProperty("Points", points[1]);
            server.store.insert("kabaddiPlayerPoints", "ID", row);
        }
        ActivityController<ContestMainActivity> controller = contestList();
        ContestCashFragment3 contest = megaContest(controller.get());
        // Keeps the digits before the first non-digit of the joined count text, so a text starting
        // "2" gives "2".
        assertEquals("2", contest.joinedCountText.getText().toString().replaceAll("\\D.*", ""));
        await(() -> contest.permissionHelper != null && contest.permissionHelper.getItemCount() == 2);
        // The rival's 15 ranks him first; user 1's team, with 9, comes second.
        String[][] rows = {{"#1", "Rival Seven (T1)"}, {"#2", "Demo XI (T1)"}};
        for (int i = 0; i < 2; i++) {
            ContestRankAdapter.RankHolder holder = contest.permissionHelper.createViewHolder(contest.teamRecyclerView, 0);
            contest.permissionHelper.bindViewHolder(holder, i);
            assertEquals(rows[i][0], holder.rankText.getText().toString());
            assertEquals(rows[i][1], holder.nameText.getText().toString());
        }

        // The match begins while the user is away; back on the screen, its teams download.
        server.store.first("kabaddiMatches", "KMSID", "1").addProperty("_startsAt", System.currentTimeMillis() - 60_000);
        // Pause and resume make the screen load again, now seeing a start a minute in the past.
        controller.pause().resume();
        // Waits for the screen's status to turn "L".
        await(() -> contest.matchStatus.equals("L"));
        // Storage permissions are granted before the download tap.
        shadowOf(controller.get().getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        contest.getView().findViewById(R.id.imgTeamDownload).performClick();
        // Waits for the download service to be started.
        await(() -> shadowOf(controller.get()).peekNextStartedService() != null);
        // The service is built from the started intent and run once with startId 1.
        DownloadTeamService service = Robolectric.buildService(DownloadTeamService.class,
                shadowOf(controller.get()).getNextStartedService()).create().startCommand(0, 1).get();
        // The CSV in the app's external Downloads folder, named after the contest.
        java.io.File file = new java.io.File(service.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "Mega Contest teams.csv");
        await(() -> file.length() > 0);
        // The rival's row: rank 1, his team name, 15.0 points and K. Rana as captain.
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("\n1,Rival Seven (T1),15.0,K. Rana (C)"));
    }

    /**
     * Once the match has begun, the join and switch buttons are hidden, and a rank row opens a
     * sheet of that team's players with their roles and points.
     */
    @Test
    public void onceTheMatchBeginsARankRowShowsThatTeamsPlayersAndPoints() throws Exception {
        signInWithATeam();
        joined("1", "1");
        String rivalId = rival();
        String theirs = team(rivalId, "1", 403); // K. Rana (C) for R. Yadav
        joined(rivalId, theirs);
        JsonObject line = new JsonObject();
        line.addProperty("PlayerID", 403);
        line.addProperty("KMSID", 1);
        line.addProperty("Points", 15);
        server.store.insert("kabaddiPlayerPoints", "ID", line);
        // The start is set a minute in the past, so the match counts as begun.
        server.store.first("kabaddiMatches", "KMSID", "1").addProperty("_startsAt", System.currentTimeMillis() - 60_000);
        ContestMainActivity screen = contestList().get();
        ContestCashFragment3 contest = megaContest(screen);
        for (int id : new int[]{R.id.btnContestSwitchTeam, R.id.btnJoinContest, R.id.btnRejoinContest}) {
            assertFalse(contest.getView().findViewById(id).isShown()); // the match has begun: no joins or switches
        }
        // Both teams ranked.
        await(() -> contest.permissionHelper != null && contest.permissionHelper.getItemCount() == 2);
        ContestRankAdapter.RankHolder holder = contest.permissionHelper.createViewHolder(contest.teamRecyclerView, 0);
        // Row 0 is the rival's, leading with 15 points.
        contest.permissionHelper.bindViewHolder(holder, 0);
        assertEquals("Rival Seven (T1)", holder.nameText.getText().toString());
        holder.itemView.performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof GroundViewBottomSheet
                && ((GroundViewBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog() != null);
        android.app.Dialog ground = ((GroundViewBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog();
        // shown maps name to role as the sheet shows them; picked maps name to PowerRole from the
        // store.
        java.util.Map<String, String> shown = new java.util.HashMap<>(), picked = new java.util.HashMap<>();
        // The three rows of the ground view.
        for (int id : new int[]{R.id.llGroundBAT, R.id.llGroundALL, R.id.llGroundBOWL}) {
            android.view.ViewGroup row = ground.findViewById(id);
            for (int i = 0; i < row.getChildCount(); i++) {
                View cell = row.getChildAt(i);
                shown.put(((android.widget.TextView) cell.findViewById(R.id.txtGroundPlayername)).getText().toString(),
                        ((android.widget.TextView) cell.findViewById(R.id.txtGroundRole)).getText().toString());
            }
        }
        // Each pick's name is looked up in kabaddiPlayers.
        for (com.google.gson.JsonElement e : server.store.first("kabaddiUserTeams", "CTID", theirs).getAsJsonArray("Players")) {
            JsonObject p = e.getAsJsonObject();
            picked.put(Store.s(server.store.first("kabaddiPlayers", "PlayerID", Store.s(p, "PlayerID")), "PlayerName"), Store.s(p, "PowerRole"));
        }
        // The same names with the same roles.
        assertEquals(picked, shown);
        // 15, the rival's total.
        assertEquals("15", ((android.widget.TextView) ground.findViewById(R.id.txtGroundtotalPoints)).getText().toString());
    }

    /**
     * The contest screen's Switch Team swaps the joined team for the user's other team, at no
     * cost.
     */
    @Test
    public void fromTheContestsScreenItsJoinedTeamIsSwitchedForTheUsersOtherTeam() throws Exception {
        signInWithATeam();
        joined("1", "1");
        String second = team("1", "2", 403);
        // The total before, to show the switch costs nothing.
        double before = Store.total(server.store.user("1"));
        ContestMainActivity screen = contestList().get();
        ContestCashFragment3 contest = megaContest(screen);
        // The user has one entry.
        assertEquals(1, contest.currentEntryCount);
        // Joined with room for more: Switch Team and Rejoin, no Join.
        assertTrue(contest.getView().findViewById(R.id.btnContestSwitchTeam).isShown() && contest.getView().findViewById(R.id.btnRejoinContest).isShown());
        assertFalse(contest.getView().findViewById(R.id.btnJoinContest).isShown());
        contest.getView().findViewById(R.id.btnContestSwitchTeam).performClick();
        await(() -> screen.currentFragment instanceof ContestJoinFragment && ((ContestJoinFragment) screen.currentFragment).teamAdapter != null);
        ContestJoinFragment picker = (ContestJoinFragment) screen.currentFragment;
        // The joined team comes chosen: it is dropped, the other taken.
        for (int i = 0; i < 2; i++) {
            // Each row on its own holder, bound and tapped as the list would.
            RecyclerView.ViewHolder team = picker.teamAdapter.createViewHolder(picker.teamsRecycler, 0);
            picker.teamAdapter.bindViewHolder(team, i);
            team.itemView.performClick();
        }
        picker.joinButton.performClick();
        // Waits for contest 1's join row to carry the second team.
        await(() -> Store.s(server.store.first("joinedContests", "ContestID", "1"), "CTID").equals(second));
        // Still one row: switched, not added.
        assertEquals(1, server.store.where("joinedContests", "ContestID", "1").size());
        // The total is unchanged.
        assertEquals(before, Store.total(server.store.user("1")), 0.001);
    }

    /** Taps a row of a page's list once its last change is laid out. */
    private static void tap(RecyclerView list, int position) {
        // 100 ms of looper time, so layout from the last change runs and the row has a holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns the first child fragment of the given fragment that has the given type; a pager's
     * pages are children of its fragment. Throws AssertionError, naming the type, when no such
     * page is attached yet.
     */
    private static <T extends Fragment> T page(Fragment selection, Class<T> type) {
        List<Fragment> pages = selection.getChildFragmentManager().getFragments();
        for (Fragment f : pages) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }
}
