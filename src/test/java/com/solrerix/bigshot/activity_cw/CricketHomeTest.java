/*
 * Drives the cricket side of the app end to end under Robolectric against a BackendServer launched
 * afresh for each test. Each test seeds rows in the server's store, walks from the launcher
 * through the sport chooser into HomeActivity, then taps through screens and checks what they show
 * or which activity they start. Setup resets static fields on PrefsManager, HomeActivity and
 * MyMatchesFragment and points the app at the server through a system property; teardown drains
 * the main looper before stopping the server. Answers come from other threads, so the tests poll
 * with await, and awaitStart hands each started intent to the next buildActivity.
 */
package com.solrerix.bigshot.activity_cw;

import static com.solrerix.bigshot.Finger.swipe;
import static com.solrerix.bigshot.Finger.wholeOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;
import com.solrerix.bigshot.activity_cw.contest.CreateTeamActivity;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowView;

import unnamed.AboutUsFragment2;
import unnamed.ContestCashFragment2;
import unnamed.ContestSeriesAdapter;
import unnamed.EmailSupportFragment;
import unnamed.FragmentTabAdapter;
import unnamed.HomeFragment;
import unnamed.InviteDialogFragment3;
import unnamed.JoinedContestFragment4;
import unnamed.LeaderboardAdapter;
import unnamed.LeaderboardSeriesFragment;
import unnamed.LiveMatchesFragment;
import unnamed.MatchListAdapter;
import unnamed.MyMatchesFragment;
import unnamed.PrefsManager;
import unnamed.ShopFragment2;
import unnamed.TeamGroundDialog;
import unnamed.WinningsBottomSheet;
import unnamed.UpcomingMatchesAdapter;

/** The cricket home, My Matches, More's logout, stats and leaderboard, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CricketHomeTest {
    /**
     * Launched in startServer and stopped in stopServer; tests read and change its store directly,
     * before or while the screens load from it.
     */
    private BackendServer server;
    /**
     * Set only by drawFrames, so teardown turns real drawing and animations off again just for the
     * tests that turned them on.
     */
    private boolean framesDrawn;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so rows inserted by one test are not seen by another.
        server = BackendServer.launch();
        // Set before any activity is built, so the first request of the test already goes to this
        // test's port.
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        // Static state survives between tests in one JVM; clearing the PrefsManager instance keeps
        // an earlier test's saved values from being reused.
        PrefsManager.instance = null;
        // Robolectric does not start content providers on its own; Picasso takes its context from
        // this provider, so images can load on the screens.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Tab positions are static and would otherwise carry the last test's tab into this one.
        HomeActivity.currentTabPosition = 0;
        HomeActivity.defaultTabPosition = 0;
        // A cached static match list would let My Matches show an earlier test's data instead of
        // loading from this server.
        MyMatchesFragment.matchList = null;
    }

    @After
    public void stopServer() throws InterruptedException {
        if (framesDrawn) { // Robolectric's defaults again for the next tests
            ShadowView.setUseRealDrawTraversals(false);
            ShadowView.setUseRealViewAnimations(false);
        }
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 20 ms real sleep plus an idle of the paused main looper, about 200 ms
            // in all, let replies from network threads post and run here.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped only after the looper has drained, so a late reply is not cut off mid-test.
        server.stop();
    }

    /**
     * Polls up to 250 times; each round sleeps 20 ms of real time so network threads progress,
     * then advances the paused looper by 20 ms so delayed posts such as timers run. That allows
     * about 5 s of each before the final assert fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until the source activity has asked to start something; Robolectric records the intent
     * without launching it.
     */
    private static Intent awaitStart(Activity from, Class<?> to) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a second call sees only
        // later starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares class names, so a start of any other activity fails here even when the await
        // succeeded.
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A saved login, the launcher, then the sport chooser's cricket button. */
    private HomeActivity openHome() throws InterruptedException {
        // A saved user id of "1" is what the rest of the flow and the server rows for user 1
        // expect; it is stored before the launcher is built.
        PrefsManager.getInstance().putString("user_id", "1");
        // Each screen is built from the intent the previous one started, so extras travel as they
        // would on a device.
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        Intent chooser = awaitStart(launcher, SplashSportsActivity.class);
        SplashSportsActivity sports = Robolectric.buildActivity(SplashSportsActivity.class, chooser).setup().get();
        // The cricket button on the chooser is what leads to HomeActivity.
        sports.findViewById(R.id.imgCricketSports).performClick();
        Intent home = awaitStart(sports, HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /**
     * Inserts a joined-contest row for user 1 in cricket, with JCID as its key. The row is
     * returned so callers can add a UTID or change its UserID.
     */
    private JsonObject join(int matchId, int contestId) {
        JsonObject row = new JsonObject();
        row.addProperty("UserID", 1);
        row.addProperty("Sport", "cricket");
        row.addProperty("MatchID", matchId);
        row.addProperty("ContestID", contestId);
        return server.store.insert("joinedContests", "JCID", row);
    }

    /** A saved team of match 1 as the builder stores it, its first players marked with the given power roles; its UTID. */
    private int saveTeam(int teamNo, String... marks) {
        JsonArray players = new JsonArray();
        // The same eleven player ids for every saved team; only the power roles differ.
        int[] eleven = {4, 1, 5, 13, 16, 3, 7, 2, 6, 14, 17}; // within the credit limit
        for (int i = 0; i < eleven.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("PlayerID", eleven[i]);
            // Marks go to players in order and the rest get an empty role: saveTeam(1, "C", "V",
            // "P") makes player 4 captain, 1 vice-captain and 5 the power player.
            p.addProperty("PowerRole", i < marks.length ? marks[i] : "");
            players.add(p);
        }
        JsonObject team = new JsonObject();
        team.addProperty("UserID", "1");
        team.addProperty("MSID", "1");
        team.addProperty("TeamNo", teamNo);
        team.add("Players", players);
        // Store.i reads the key the store gave the row, which callers use as the team's id in
        // joins and assertions.
        return Store.i(server.store.insert("userTeams", "UTID", team), "UTID");
    }

    /** The home's first upcoming match (1) tapped: its contests screen. */
    private ContestMainActivity openMatchContests(HomeActivity home) throws InterruptedException {
        RecyclerView matches = home.findViewById(R.id.recyclerMatchPlay);
        // The match list fills only after the server answers; tapping earlier would find no row.
        await(() -> matches.getAdapter() instanceof MatchListAdapter);
        // Row 0 is the first upcoming match, match 1, so its contests screen opens with msid "1".
        tap(matches, 0);
        return Robolectric.buildActivity(ContestMainActivity.class, awaitStart(home, ContestMainActivity.class)).setup().get();
    }

    /**
     * The screen drawn frame by frame from here on, as a device draws it: a list follows the head that a finger
     * scrolls away, and a pull's spinner runs its animation, as they are drawn. Needs the native graphics mode.
     */
    private void drawFrames() {
        // Real draw traversals make views lay out and scroll as drawn frames; without them the
        // swipes and pulls below would not move the list.
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        // Remembered so stopServer restores Robolectric's defaults.
        framesDrawn = true;
    }

    /**
     * Casts to TextView, so an id of another kind of view throws instead of returning text.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // -1 while no adapter is set keeps waits for a count from passing before the first load;
        // an empty loaded list gives 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps a shown row of a list. */
    private static void tap(RecyclerView list, int position) {
        // Idling first runs any pending layout; findViewHolderForAdapterPosition returns null for
        // a row not yet laid out, which would throw here.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeListsUpcomingMatchesAndOpensTheirContests() throws Exception {
        HomeActivity home = openHome();
        RecyclerView matches = home.findViewById(R.id.recyclerMatchPlay);
        await(() -> matches.getAdapter() instanceof MatchListAdapter);
        // The count of matches whose status the store reports as "U", computed from the same store
        // the app loads, so the assertion tracks the seed.
        long upcoming = server.store.table("matches").stream().filter(m -> Store.matchStatus(m).equals("U")).count();
        assertEquals(upcoming, count(matches));
        // The home tab's fragment is expected to be a HomeFragment because the static tab position
        // was reset to 0.
        HomeFragment fragment = (HomeFragment) home.currentFragment;
        await(() -> fragment.sliderAdapter != null);
        // The slider loads separately from the match list, so it gets its own wait.
        assertEquals(2, fragment.sliderAdapter.getItemCount()); // the seed's banners that are not a popup
        MatchListAdapter adapter = (MatchListAdapter) matches.getAdapter();
        assertEquals("HAW", adapter.matches.get(0).getTeam1ShortName());

        // Creates and binds a holder directly, so row 0 is checked whether or not the list has
        // laid it out.
        MatchListAdapter.ViewHolder row = adapter.createViewHolder(matches, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("HAW", row.team1Text.getText().toString());
        // The countdown text for an upcoming match ends with "left".
        assertTrue(row.timer.getText().toString().endsWith("left"));
        row.itemView.performClick();
        Intent contests = awaitStart(home, ContestMainActivity.class);
        // The first row is match 1, so the contests screen gets msid "1".
        assertEquals("1", contests.getStringExtra("msid"));
    }

    @Test
    public void myTeamsNameTheMarkedPlayersAndAnEditedTeamKeepsItsMarks() throws Exception {
        // Two teams for match 1: team 1 marks players 4, 1 and 5 as C, V and P; team 2 marks 4 and
        // 1 as V and PC.
        saveTeam(1, "C", "V", "P");
        saveTeam(2, "V", "PC");
        ContestMainActivity main = openMatchContests(openHome());
        // My Teams fills its list only after a request, so the wait below checks both that the
        // list exists and that it holds two rows.
        main.findViewById(R.id.llMyTeam).performClick();
        await(() -> main.findViewById(R.id.llMyTeamList) != null && ((ViewGroup) main.findViewById(R.id.llMyTeamList)).getChildCount() == 2);
        View first = ((ViewGroup) main.findViewById(R.id.llMyTeamList)).getChildAt(0);
        // Team 1's captain is player 4, its vice-captain player 1 and its power player player 5;
        // the seed names them D. Nair, A. Kumar and E. Shaw.
        assertEquals("D. Nair", text(first, R.id.txtMyTeamCaptainName));
        assertEquals("A. Kumar", text(first, R.id.txtMyTeamViceCaptainName));
        assertEquals("E. Shaw", text(first, R.id.txtMyTeamPowerPlayerName));

        // Its edit opens the builder with the eleven and their marks: saved again as they are, the team is kept.
        first.findViewById(R.id.imgEditMyTeam).performClick();
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, awaitStart(main, CreateTeamActivity.class)).setup().get();
        // The builder counts 11 selected players once it has loaded the saved eleven.
        await(() -> builder.findViewById(R.id.txtTotalSelectedPlayers) != null
                && text(builder.getWindow().getDecorView(), R.id.txtTotalSelectedPlayers).equals("11"));
        // The first save leads to a review screen holding recyclerTeamCreated; the second save
        // sends the team and finishes the builder.
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        await(() -> builder.findViewById(R.id.recyclerTeamCreated) != null);
        builder.findViewById(R.id.btnSaveTeam).performClick();
        await(builder::isFinishing);
        // The marks of team 1 survive the round trip: player 4 is still captain and player 5 still
        // the power player.
        JsonArray kept = server.store.first("userTeams", "TeamNo", "1").getAsJsonArray("Players");
        assertEquals("C", Store.s(kept.get(0).getAsJsonObject(), "PowerRole"));
        assertEquals("P", Store.s(kept.get(2).getAsJsonObject(), "PowerRole"));
        // Still two teams for user 1, so saving the edit changed team 1 rather than adding a
        // third.
        assertEquals(2, server.store.where("userTeams", "UserID", "1").size());

        // A tap on the row's texts opens the team's preview on the ground.
        View row = first.findViewById(R.id.llRowMyTeam);
        // A positive height shows the texts were laid out and can take the tap.
        assertTrue(row.getHeight() > 0);
        row.performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof TeamGroundDialog);
    }

    @Test
    public void aContestRowsWinnersEntriesAndShareShowThePrizesTheEntryRuleAndTheMatch() throws Exception {
        ContestMainActivity main = openMatchContests(openHome());
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        // Match 1 has one contest in the seed, so one row is laid out.
        await(() -> list.getChildCount() == 1);
        View mega = list.getChildAt(0); // 10 winners, up to 6 entries
        assertTrue(mega.findViewById(R.id.llcontestWinnerClick).getHeight() > 0); // it holds the winners text
        mega.findViewById(R.id.llcontestWinnerClick).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        // The winners sheet lists one entry per winner, 10 for this contest.
        assertEquals(10, ((WinningsBottomSheet) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).winners.size());

        mega.findViewById(R.id.llContestUtility).performClick();
        // The entries rule appears in an AlertDialog; Robolectric keeps the latest one shown.
        AlertDialog entries = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Multiple Teams: Join upto 6 teams.", ((TextView) entries.findViewById(R.id.txtUtilitySingleMultiSentence)).getText().toString());

        mega.findViewById(R.id.imgContestShare).performClick();
        // The invite is a dialog fragment, committed only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        InviteDialogFragment3 invite = (InviteDialogFragment3) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
        // The invite names the match by both teams' full names.
        assertEquals("Harbour Hawks vs Bay Blazers", text(invite.requireView(), R.id.txtInviteMatchName));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so rows have their real height
    public void onTheDefaultScreenTheContestsHeadScrollsAwayAndTwoRivalsStandingsRowsOpenTheirTeamsOnceBegun() throws Exception {
        // Must run before the activities are built so their views are drawn frame by frame from
        // the start.
        drawFrames();
        // Two teams of TeamNo 1 with captain and vice-captain swapped; each becomes a rival's team
        // below.
        int[] teams = {saveTeam(1, "C", "V"), saveTeam(1, "V", "C")};
        // Two rivals' teams in the Mega Contest, the second with H. Das keeping wicket in D. Nair's place.
        for (int i = 0; i < 2; i++) {
            JsonObject rival = new JsonObject();
            rival.addProperty("TeamName", "Rival " + (i + 1));
            // Each rival is a new user row whose store key becomes the owner of one team and one
            // entry in contest 1.
            String rivalId = Store.s(server.store.insert("users", "UserID", rival), "UserID");
            JsonObject team = server.store.first("userTeams", "UTID", String.valueOf(teams[i]));
            team.addProperty("UserID", rivalId);
            // Only the second rival's first player becomes player 8, so the two sheets below show
            // different wicket keepers.
            if (i == 1) team.getAsJsonArray("Players").get(0).getAsJsonObject().addProperty("PlayerID", 8);
            JsonObject entry = join(1, 1);
            entry.addProperty("UserID", rivalId);
            entry.addProperty("UTID", teams[i]);
        }
        ContestMainActivity main = openMatchContests(openHome());
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        // Moved a minute into the past after the contest list loaded, so the standings opened next
        // treat the match as begun and let rows open other users' teams.
        server.store.first("matches", "MSID", "1").addProperty("_startsAt", System.currentTimeMillis() - 60_000); // the match begins
        list.getChildAt(0).performClick();
        // The cash contest fragment replaces the list; its standings fill once the server answers
        // with both rivals.
        await(() -> main.currentFragment instanceof ContestCashFragment2 && ((ContestCashFragment2) main.currentFragment).joinTeamList != null
                && ((ContestCashFragment2) main.currentFragment).joinTeamList.getChildCount() == 2);
        RecyclerView standings = ((ContestCashFragment2) main.currentFragment).joinTeamList;
        // The contest's figures fill the screen; a finger drawn up scrolls them away, and each row in turn shows whole
        // and opens its team with its own eleven.
        for (int i = 0; i < 2; i++) {
            View row = standings.getChildAt(i);
            // Each swipe draws a finger from y 400 up to y 300; up to ten are tried until the row
            // shows whole.
            for (int step = 0; step < 10 && !wholeOnScreen(row); step++) swipe(main, 400, 300);
            assertTrue(wholeOnScreen(row));
            // The row name joins the rival's TeamName with its team number, 1 for both.
            assertEquals("Rival " + (i + 1) + " (T1)", text(row, R.id.txtContestTeamName));
            row.performClick();
            await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof TeamGroundDialog);
            TeamGroundDialog sheet = (TeamGroundDialog) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
            // The sheet opens the clicked row's own team, matched by UTID.
            assertEquals(String.valueOf(teams[i]), sheet.teamId);
            assertEquals(11, sheet.players.size());
            assertEquals(i == 0 ? "D. Nair" : "H. Das", sheet.players.get(0).getPlayerName()); // the wicket keeper comes first
            // Dismissing and idling lets the removal commit, so the next round's wait cannot find
            // this sheet under the same tag.
            sheet.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so rows have their real height
    public void onTheDefaultScreenAJoinedContestShowsWholeAndAPullOnTheListReloadsIt() throws Exception {
        drawFrames();
        // One team, joined to contest 1 of match 1 before the screens load.
        int team = saveTeam(1, "C", "V");
        join(1, 1).addProperty("UTID", team);
        ContestMainActivity main = openMatchContests(openHome());
        // The joined count on the contests screen reads "1" once the server has answered.
        await(() -> "1".equals(text(main.getWindow().getDecorView(), R.id.txtJoinContestCount)));
        main.findViewById(R.id.llJoinContest).performClick();
        await(() -> main.currentFragment instanceof JoinedContestFragment4 && ((JoinedContestFragment4) main.currentFragment).recyclerView != null
                && count(((JoinedContestFragment4) main.currentFragment).recyclerView) == 1);
        RecyclerView joined = ((JoinedContestFragment4) main.currentFragment).recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the drawn layout settle before checking the row's bounds.
        assertTrue(wholeOnScreen(joined.getChildAt(0)));
        // Joined meanwhile (from another device): a finger pulling the list down reloads it.
        join(1, 2).addProperty("UTID", team);
        Rect row = new Rect();
        joined.getChildAt(0).getGlobalVisibleRect(row);
        // A finger from 10 px below the row's top drawn 200 px down is a pull at the list's top,
        // which reloads it.
        swipe(main, row.top + 10, row.top + 210);
        await(() -> count(joined) == 2);
    }

    @Test
    public void myMatchesListsJoinedMatchesByStatus() throws Exception {
        // Three entries for match 1 in contests 1 and 2 and one each for matches 3 and 4; the tabs
        // show one row each, so repeated entries share a row.
        join(1, 1);
        join(1, 1); // two teams in one contest
        join(1, 2);
        join(3, 4);
        join(4, 5);
        HomeActivity home = openHome();
        // The navigation_gifts item is the My Matches tab.
        home.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        MyMatchesFragment myMatches = (MyMatchesFragment) home.currentFragment;
        await(() -> tabCount(myMatches, 0) == 1 && tabCount(myMatches, 1) == 1 && tabCount(myMatches, 2) == 1);
        // The pager's first title is "Upcoming", matching tab index 0 in tabList.
        assertEquals("Upcoming", ((FragmentTabAdapter) myMatches.viewPager.getAdapter()).titles.get(0));
        // an upcoming Matchplay row counts the match's contests and opens them
        RecyclerView upcoming = tabList(myMatches, 0);
        RecyclerView.ViewHolder row = upcoming.getAdapter().createViewHolder(upcoming, 0);
        upcoming.getAdapter().bindViewHolder(row, 0);
        // Match 1 has three entries but two distinct contests, so the row counts 2.
        assertEquals("Joined Contests: 2", text(row.itemView, R.id.txtMatchPlayStatus));
        row.itemView.performClick();
        Intent contests = awaitStart(home, ContestMainActivity.class);
        assertEquals("1", contests.getStringExtra("msid"));
        // The extra tells the contests screen it was opened from a joined match.
        assertEquals("ContestResume", contests.getStringExtra("matchLiveFromContest"));
    }

    /** Rows in one My Matches tab (0 upcoming, 1 live, 2 completed); -1 while it is not shown yet. */
    private static int tabCount(MyMatchesFragment myMatches, int tab) {
        RecyclerView list = tabList(myMatches, tab);
        return list == null ? -1 : count(list);
    }

    private static RecyclerView tabList(MyMatchesFragment myMatches, int tab) {
        // Null until My Matches has loaded and set a FragmentTabAdapter on its pager.
        if (myMatches.viewPager == null || !(myMatches.viewPager.getAdapter() instanceof FragmentTabAdapter)) {
            return null;
        }
        // each load sets a new adapter; the pager keeps the pages it made first (found by the pager's tags)
        androidx.fragment.app.Fragment page = myMatches.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagerMyMatches + ":" + tab);
        // A page without a view has not been created, so its list cannot be read yet.
        if (page == null || page.getView() == null) {
            return null;
        }
        // The live page exposes its list as a field; the other two are found by their ids.
        return tab == 1 ? ((LiveMatchesFragment) page).recyclerView
                : page.requireView().findViewById(tab == 0 ? R.id.recyclermyMachesUpcoming : R.id.recyclermyMatchesCompleted);
    }

    @Test
    public void moreLogoutGoesBackToSignIn() throws Exception {
        HomeActivity home = openHome();
        // The navigation_cart item opens the More list.
        home.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView more = home.findViewById(R.id.recyclerMore);
        tap(more, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof AboutUsFragment2);
        WebView about = ((AboutUsFragment2) home.currentFragment).webView;
        // The About page loads the URL made from the saved preference plus "Page/AboutUs", read
        // from the same preferences the app uses.
        assertEquals(PrefsManager.getInstance().getString("someStringUC", "") + "Page/AboutUs", shadowOf(about).getLastLoadedUrl());
        RecyclerView.ViewHolder emailRow = more.getAdapter().createViewHolder(more, 0);
        // Row 7 is bound into a fresh holder, so it is clicked whether or not it is on screen.
        more.getAdapter().bindViewHolder(emailRow, 7);
        emailRow.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EmailSupportFragment email = (EmailSupportFragment) home.currentFragment;
        email.messageText.setText("Help");
        ((ViewGroup) email.requireView()).getChildAt(1).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does, so the mail
        // is read from that extra.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Support request from user 1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("mailto:support@acme.example", mail.getDataString()); // the address MenuClickListener mails
        RecyclerView.ViewHolder logoutRow = more.getAdapter().createViewHolder(more, 0);
        // Row 8 is the logout row.
        more.getAdapter().bindViewHolder(logoutRow, 8);
        logoutRow.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the question confirms the logout.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent signIn = awaitStart(home, SplashHomeActivity.class);
        // The sign-in screen is started with FLAG_ACTIVITY_CLEAR_TASK, so back cannot return to
        // the home.
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void moreContestCodeMenuOpensTheChosenGamesCodeScreen() throws Exception {
        HomeActivity home = openHome();
        home.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 of More opens a popup menu instead of a screen.
        tap(home.findViewById(R.id.recyclerMore), 1);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(4, menu.getMenu().size());
        // The listener is called directly; Robolectric records the popup but does not show it for
        // a tap.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        // Item 1 of the menu opens the weekly contest code screen.
        awaitStart(home, com.solrerix.bigshot.activity_cw.weekly.WeeklyContestCodeActivity.class);
    }

    @Test
    public void gameTypesOpenWeeklyGamesAndAuctionsAndTheSportsMenuSwitchesSport() throws Exception {
        HomeActivity home = openHome();
        HomeFragment fragment = (HomeFragment) home.currentFragment;
        RecyclerView list = fragment.matchRecycler;
        // Game type 1 swaps the shared match list's adapter for UpcomingMatchesAdapter, so the
        // wait checks the adapter's class.
        tap(fragment.gameTypeRecycler, 1);
        await(() -> list.getAdapter() instanceof UpcomingMatchesAdapter);
        tap(list, 0);
        // The weekly screen gets the GWID of the row that was tapped.
        assertEquals(((UpcomingMatchesAdapter) list.getAdapter()).items.get(0).getGwid().toString(),
                awaitStart(home, WeeklyContestActivity.class).getStringExtra("GWID"));

        tap(fragment.gameTypeRecycler, 2);
        await(() -> list.getAdapter() instanceof ContestSeriesAdapter);
        tap(list, 0);
        // Game type 2 shows series and opens the auction screen with "TeamSCH" as its auction
        // type.
        assertEquals("TeamSCH", awaitStart(home, AuctionSeriesActivity.class).getStringExtra("auctiontype"));

        tap(fragment.sportsMenuRecycler, 1);
        // Entry 1 of the sports menu leaves for the other sport's HomeActivity.
        awaitStart(home, com.solrerix.bigshot.activity_bs.HomeActivity.class);
    }

    @Test
    public void shopListsProductsAndItsMenuOpensTheDrawer() throws Exception {
        HomeActivity home = openHome();
        home.bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        shadowOf(Looper.getMainLooper()).idle();
        ShopFragment2 shop = (ShopFragment2) home.currentFragment;
        // Products with no WeeklyOffer, or one of 0, are the plain ones the shop list is expected
        // to show.
        long plain = server.store.table("shopProducts").stream()
                .filter(p -> !p.has("WeeklyOffer") || Store.i(p, "WeeklyOffer") == 0).count();
        await(() -> count(shop.shopList) == plain);
        assertEquals(View.GONE, shop.fridayOfferLayout.getVisibility()); // no weekly offer among them

        home.findViewById(R.id.imgMenuItem).performClick();
        // Up to 20 rounds of 50 ms; computeScroll moves the drawer's slide, which is not drawn
        // here, until it reports open.
        for (int i = 0; i < 20 && !home.drawerLayout.isDrawerOpen(home.drawerMenuPanel); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.drawerLayout.computeScroll(); // the drawer slides in as the screen is drawn
        }
        assertTrue(home.drawerLayout.isDrawerOpen(home.drawerMenuPanel));
        // Position 2 of the drawer opens the stats screen for user "1".
        home.drawerListView.performItemClick(null, 2, 2);
        assertEquals("1", awaitStart(home, MyStatsActivity.class).getStringExtra("UserId"));
    }

    @Test
    public void aTapOnTheFloatingButtonOpensTheShopOnce() throws Exception {
        HomeActivity home = openHome();
        // Clears what the home started on its own, so only the tap's starts remain to check.
        shadowOf(home).clearNextStartedActivities();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, not a drag.
        home.floatingButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        home.floatingButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShopActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // No second intent: the one tap opens the shop once.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void adsScreenRunsItsCallbacksOnTheStandInsNoFill() {
        // Built on its own, without openHome; idling runs the callbacks its ad requests post.
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress view is left invisible after the callbacks run.
        assertEquals(View.INVISIBLE, ads.findViewById(R.id.progress).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("AdColonyBannerDemo").stream().anyMatch(l -> l.msg.equals("onRequestNotFilled")));
        assertTrue(ShadowLog.getLogsForTag("AdColonyBannerDemo").stream()
                .anyMatch(l -> l.msg.startsWith("Rewarded video ad failed to load")));
    }

    @Test
    public void statsAndLeaderboardShowTheServersData() throws Exception {
        // Two entries in different matches, so contests played reads "2".
        join(1, 1);
        join(2, 3);
        HomeActivity home = openHome();
        // The avatar opens the stats screen.
        home.findViewById(R.id.rlAvatar).performClick();
        Intent statsIntent = awaitStart(home, MyStatsActivity.class);
        MyStatsActivity stats = Robolectric.buildActivity(MyStatsActivity.class, statsIntent).setup().get();
        await(() -> "2".equals(((TextView) stats.findViewById(R.id.txtContestPlayed)).getText().toString()));
        assertEquals("Demo XI", ((TextView) stats.findViewById(R.id.txtStatsTeamName)).getText().toString());
        // User 1 is expected at global rank 1.
        assertEquals("1", ((TextView) stats.findViewById(R.id.txtGlobalRank)).getText().toString());

        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class,
                new Intent().putExtra("LBID", 1)).setup().get();
        LeaderboardSeriesFragment series = (LeaderboardSeriesFragment)
                ((FragmentTabAdapter) board.viewPager.getAdapter()).fragments.get(0);
        await(() -> series.recyclerView != null && series.recyclerView.getAdapter() instanceof LeaderboardAdapter);
        LeaderboardAdapter rows = (LeaderboardAdapter) series.recyclerView.getAdapter();
        assertEquals(1, rows.getItemCount());
        assertEquals("Demo XI", rows.items.get(0).getTeamName());
        // Two points, compared with zero tolerance.
        assertEquals(2.0, rows.items.get(0).getPoints(), 0.0);
    }

    @Test
    public void finishedMatchJoinedContestsShowTheirCounts() throws Exception {
        // Match 4 is over: the user has two teams in the first of two contests, a second user one.
        for (int[] c : new int[][]{{11, 10, 3}, {12, 5, 1}}) { // ContestID, NoOfTeam, NoOfWinners
            JsonObject contest = new JsonObject();
            contest.addProperty("ContestID", c[0]);
            contest.addProperty("MSID", 4);
            contest.addProperty("ContestName", "Contest " + c[0]);
            contest.addProperty("WiningPrice", 100);
            contest.addProperty("NoOfTeam", c[1]);
            contest.addProperty("EntryAmt", 10);
            contest.addProperty("NoOfWinners", c[2]);
            contest.addProperty("UserMaxTeam", 2);
            // Added to the table as given, with its own ContestID of 11 or 12.
            server.store.table("contests").add(contest);
        }
        join(4, 11);
        join(4, 11);
        join(4, 11);
        join(4, 12);
        // After this the first entry of contest 11 belongs to user 2: contest 11 has 3 teams
        // joined, 2 of them user 1's, and contest 12 has 1, user 1's.
        server.store.where("joinedContests", "ContestID", "11").get(0).addProperty("UserID", 2);
        HomeActivity home = openHome();
        home.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        MyMatchesFragment myMatches = (MyMatchesFragment) home.currentFragment;
        // Match 4 is over, so it is the one row on the completed tab.
        await(() -> tabCount(myMatches, 2) == 1);
        RecyclerView completed = tabList(myMatches, 2);
        RecyclerView.ViewHolder match = completed.getAdapter().createViewHolder(completed, 0);
        completed.getAdapter().bindViewHolder(match, 0);
        match.itemView.performClick();
        ContestMainActivity main = Robolectric.buildActivity(ContestMainActivity.class,
                awaitStart(home, ContestMainActivity.class)).setup().get();
        RecyclerView joined = main.findViewById(R.id.recyclerJoinedContest);
        // The finished match's screen lists the two contests user 1 joined.
        await(() -> count(joined) == 2);
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = joined.getAdapter().createViewHolder(joined, 0);
            joined.getAdapter().bindViewHolder(holder, i);
            View row = holder.itemView;
            // The contest is found by the row's title, so the checks hold whatever order the rows
            // come in.
            JsonObject contest = server.store.first("contests", "ContestName",
                    ((TextView) row.findViewById(R.id.txtContestTitle)).getText().toString());
            String id = Store.s(contest, "ContestID");
            // For contest 11 this counts 2 of the 3 entries, which matches "2 Team(s)".
            long mine = server.store.where("joinedContests", "ContestID", id).stream()
                    .filter(j -> Store.s(j, "UserID").equals("1")).count();
            // For contest 11 the texts are "3 Teams Joined", "10 Teams", "3 Winner(s)" and "2
            // Team(s)".
            assertEquals(server.store.where("joinedContests", "ContestID", id).size() + " Teams Joined",
                    ((TextView) row.findViewById(R.id.txtcontestjoined)).getText().toString());
            assertEquals(Store.i(contest, "NoOfTeam") + " Teams", ((TextView) row.findViewById(R.id.txtcontestjoiningTotal)).getText().toString());
            assertEquals(Store.i(contest, "NoOfWinners") + " Winner(s)", ((TextView) row.findViewById(R.id.txtContestWinners)).getText().toString());
            assertEquals(mine + " Team(s)", ((TextView) row.findViewById(R.id.txtJoinedWithTeam)).getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void contestHeaderAndPrivateInviteCountDownToTheMatchStart() throws Exception {
        // A team for match 1 and a deposit of 1000 are needed to create and join the private
        // contest.
        saveTeam(1, "C", "V"); // for the private contest
        server.store.user("1").addProperty("DepositAmt", 1000);
        // The screens read the start to the minute and the server's time to the second: a start on the minute,
        // 23 h 30 min ahead, keeps the count away from an hour's edge.
        long startsAt = (System.currentTimeMillis() / 60_000 + 23 * 60 + 30) * 60_000;
        JsonObject match = server.store.first("matches", "MSID", "1");
        match.addProperty("_startsAt", startsAt);
        // Date and time are written in the store's own formats, so the screens read the same
        // start.
        match.addProperty("MatchDate", Store.date(startsAt));
        match.addProperty("MatchTime", Store.time(startsAt));
        ContestMainActivity main = openMatchContests(openHome());
        // The timer view is static on ContestMainActivity and fills only after the match details
        // arrive.
        await(() -> ContestMainActivity.timerText.getText().length() > 0);
        String left = "23 hrs left";
        assertEquals(left, ContestMainActivity.timerText.getText().toString());

        // A private contest for 2 teams: once created, its invite dialog counts down the same.
        main.findViewById(R.id.txtContestCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) main.findViewById(R.id.ed_private_contest_name)).setText("Friends");
        ((TextView) main.findViewById(R.id.edt_noTeam)).setText("2");
        ((TextView) main.findViewById(R.id.edt_poolPrize)).setText("1000"); // the least entry
        // Waits for a positive whole number as the computed prize.
        await(() -> ((TextView) main.findViewById(R.id.txtPrize)).getText().toString().matches("[1-9][0-9]*"));
        main.findViewById(R.id.btnOwnContestContinue).performClick();
        await(() -> main.findViewById(R.id.recyclerPrivatePriceBreakup) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildAt(0).performClick();
        main.findViewById(R.id.btnCreatePrivateContest).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        // Confirming the join creates the entry; the invite then opens.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog") instanceof InviteDialogFragment3
                && ((InviteDialogFragment3) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog")).timerView.length() > 0);
        // The invite shows the same "23 hrs left" as the header.
        assertEquals(left, ((InviteDialogFragment3) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog")).timerView.getText().toString());
    }
}
