/*
 * Drives the football screens end to end in Robolectric against a BackendServer launched per test.
 * Each test seeds or edits the server's store directly, then reads it back to check joins and
 * balances. The tests share one rhythm: build an activity, act on a view, then call await. await
 * sleeps and drains the main looper until a condition holds, so replies from background threads
 * are delivered. Helpers such as savedTeam, fixture2Team and joined write rows in the shapes the
 * server keeps. They must run before the screen under test is built. start and stop bracket every
 * test because the server URL and the PrefsManager singleton are process-wide.
 */
package com.solrerix.bigshot.activity_bs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.Store;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrerix.bigshot.Finger;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.JoinContestWithCodeActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayerStatisticsActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.TeamUserProfileActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.HeadToHeadActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CoinAddFragment;
import unnamed.ContestCashFragment;
import unnamed.ContestEntriesBottomSheet;
import unnamed.ContestFilterDialog2;
import unnamed.ContestFragment;
import unnamed.ContestListFragment3;
import unnamed.ContestTeamSwitchFragment;
import unnamed.FragmentTabAdapter;
import unnamed.GroundDialogFragment;
import unnamed.HighlightsFragment;
import unnamed.InviteDialogFragment;
import unnamed.JoinedContestFragment;
import unnamed.JoinedContestFragment2;
import unnamed.JoinedContestFragment3;
import unnamed.LineupFragment;
import unnamed.LiveTickerFragment;
import unnamed.ContestListFragment7;
import unnamed.HomeMatchesFragment;
import unnamed.MoreFragment;
import unnamed.MyMatchesLiveFragment;
import unnamed.MyTeamsFragment2;
import unnamed.PrefsManager;
import unnamed.SwitchTeamFragment3;

/**
 * The football screens against the backend stand-in, signed in as the seed user (1). Fixture 1
 * (Metro United vs City Rovers) is upcoming with the Mega Contest (fee 10) and a head to head
 * (fee 25); fixture 2 (Port Athletic vs Metro United) has started, with events in the seed.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballScreensTest {
    /** An eleven of fixture 1: goalkeeper, 4 defenders, 4 midfielders, 2 strikers; C 211, V 208. */
    private static final int[] ELEVEN = {211, 208, 201, 202, 206, 207, 213, 209, 216, 217, 204};
    /**
     * One server per test, created in start and stopped in stop. Tests reach its store to seed
     * rows and to check what the app wrote.
     */
    private BackendServer server;

    /**
     * The order matters. The URL property is set and the singleton cleared before any activity
     * runs, so the app reads this test's port with fresh preferences. The splash is built once and
     * the intent it starts is consumed, so later started(...) calls see only intents from the
     * screen under test. The user id is written after that, so every screen built later runs as
     * user 1.
     */
    @Before
    public void start() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        PrefsManager.instance = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(Robolectric.buildActivity(SplashVideoActivity.class).setup().get()).getNextStartedActivity(); // its sign-in screen
        PrefsManager.getInstance().putString("user_id", "1");
    }

    @After
    public void stop() throws InterruptedException {
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped only after the drain, so this test's port is released before the next test
        // launches its own server.
        server.stop();
    }

    /**
     * Polls up to 300 times, each round a 20 ms sleep then a main-looper drain, so about 6 seconds
     * at most. The condition is checked before each round, so a condition that already holds
     * returns without sleeping. The final assertTrue evaluates it once more, turning a timeout
     * into a test failure instead of a silent pass. With Robolectric's paused looper the test
     * thread is the main thread, so conditions can read views directly.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The activity the screen started last, once it has started one. */
    private static Intent started(android.app.Activity from) throws InterruptedException {
        // Peeks first so waiting does not consume the intent; getNextStartedActivity then removes
        // it, so a second call waits for a newer start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Casts without a check: the id must name a TextView or subclass inside row, otherwise the
     * lookup fails with an exception.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A fixture's contest screen as the homes open it: "" lists its contests, "ContestResume" the ones joined. */
    private static ContestMainActivity contests(String fixture, String from) {
        // setup() runs create, start, resume and visible, so whatever the activity starts in those
        // callbacks has begun when this returns; callers await the results.
        return Robolectric.buildActivity(ContestMainActivity.class,
                new Intent().putExtra("FixureID", fixture).putExtra("matchLiveFromContest", from)).setup().get();
    }

    /** The entry-fee dialog once it shows (the "Loading..." ProgressDialog is an AlertDialog too: the one with the confirm button). */
    private static AlertDialog confirmDialog() throws InterruptedException {
        // Both parts are rechecked each round because the latest dialog can still be the progress
        // one while the fee request is pending.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A saved team of the seed user for fixture 1, as FE/CreatUserTeam stores it (numbered after his others). */
    private int savedTeam() {
        JsonArray picked = new JsonArray();
        for (int i = 0; i < ELEVEN.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("PlayerID", ELEVEN[i]);
            // The first player of ELEVEN becomes captain and the second vice-captain; the rest get
            // an empty role.
            p.addProperty("PowerRole", i == 0 ? "C" : i == 1 ? "V" : "");
            picked.add(p);
        }
        JsonObject team = new JsonObject();
        team.addProperty("UserID", "1");
        team.addProperty("FixureID", "1");
        // TeamNo counts all of user 1's rows in footballTeams, across fixtures, plus one. With k
        // rows already stored it is k+1, and two calls in a row give k+1 then k+2.
        team.addProperty("TeamNo", String.valueOf(server.store.where("footballTeams", "UserID", "1").size() + 1));
        team.add("PlayerDetail", picked);
        // The row returned by insert carries the BSCTID the store assigned, read here as an int
        // for later lookups.
        return Store.i(server.store.insert("footballTeams", "BSCTID", team), "BSCTID");
    }

    @Test
    public void homeListsUpcomingFixturesAndOpensTheirContests() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerMatchPlay);
        // Exactly one row is expected: the upcoming fixture 1, since fixture 2 has started.
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("MUN", text(list.getChildAt(0), R.id.txtMatchPlayTeam1));
        assertEquals("CRV", text(list.getChildAt(0), R.id.txtMatchPlayTeam2));
        RecyclerView banners = home.findViewById(R.id.recyclerSlider); // the seed's banners that are not a popup
        await(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2);
        // The click starts the contest screen at once, so the intent is read without waiting.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ContestMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("FixureID"));
    }

    @Test
    public void joiningAContestWithATeamTakesTheFee() throws Exception {
        int team = savedTeam();
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        // The first tab lists the Mega Contest; the head to head sits on the "1 ON 1" tab.
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        // Read after the list loads and just before the click, so the later difference is the
        // entry fee alone.
        double before = Store.total(server.store.user("1"));
        list.getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        // One team and no entry yet: the entry-fee dialog confirms with that team.
        confirmDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        // The confirm click only starts the request, so the test waits until this team's entry
        // appears in the store.
        await(() -> !server.store.where("joinedContests", "BSCTID", String.valueOf(team)).isEmpty());
        // The Mega Contest costs 10, so the total drops by that; the 0.001 delta absorbs
        // floating-point error.
        assertEquals(before - 10, Store.total(server.store.user("1")), 0.001);
    }

    @Test
    public void aContestRowsWinnersBoxShowsItsPrizeRanks() throws Exception {
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        // The Mega Contest's 10 winners under its pool of 800, the first taking the most.
        list.getChildAt(0).findViewById(R.id.llcontestWinnerClick).performClick();
        // Bottom sheets share this tag, so the instanceof check is what tells the entries sheet
        // apart.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof ContestEntriesBottomSheet);
        ContestEntriesBottomSheet sheet = (ContestEntriesBottomSheet) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        assertEquals(800, sheet.winningPrice.intValue());
        assertEquals(10, sheet.entries.size());
        // Only the top two ranks are compared, and first place must be strictly higher.
        assertTrue(sheet.entries.get(0).getPrice() > sheet.entries.get(1).getPrice());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // on the default screen, text measured as drawn
    public void joiningAContestWithTwoTeamsPicksBothInTheTeamList() throws Exception {
        // Two teams for fixture 1, the second numbered after the first.
        int first = savedTeam(), second = savedTeam();
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        double before = Store.total(server.store.user("1"));
        list.getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        // Two teams and no entry yet: the team list (FE/SwitchMyTeam) lets the user pick several for the Mega Contest.
        await(() -> main.currentFragment instanceof SwitchTeamFragment3 && ((SwitchTeamFragment3) main.currentFragment).joinAdapter != null
                && ((SwitchTeamFragment3) main.currentFragment).teamsRecycler.getChildCount() > 0);
        SwitchTeamFragment3 teams = (SwitchTeamFragment3) main.currentFragment;
        // Both saved teams are offered as join candidates.
        assertEquals(2, teams.joinAdapter.getItemCount());
        assertEquals("You can join upto 6 teams in this contest", teams.joiningMessageText.getText().toString());
        assertEquals(2, teams.teamsRecycler.getChildCount()); // both rows laid out, the screen scrolling to them
        // The eye shows the first team on the ground: its eleven, W. Novak (211) captain.
        teams.teamsRecycler.getChildAt(0).findViewById(R.id.imgSwitchTeamPreview).performClick();
        // A one-slot array lets the lambda hand back the fragment it found; captured locals must
        // be effectively final.
        GroundDialogFragment[] ground = new GroundDialogFragment[1];
        await(() -> (ground[0] = (GroundDialogFragment) teams.getParentFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")) != null);
        assertEquals(11, ground[0].players.size());
        assertTrue(ground[0].players.stream().anyMatch(p -> p.getPlayerId() == 211 && p.captain));
        // Dismissed so the team rows take the clicks that follow.
        ground[0].dismiss();
        // Each row click toggles that team into the selection, so both are picked before the
        // switch button sends them.
        teams.teamsRecycler.getChildAt(0).performClick();
        teams.teamsRecycler.getChildAt(1).performClick();
        teams.switchTeamsButton.performClick();
        AlertDialog fee = confirmDialog();
        // The header shows the fee times the teams picked, 10 x 2, so 20 is taken below.
        assertEquals("Contest Entry (10 x 2):", ((TextView) fee.findViewById(R.id.txtConfirmContestEntryFee)).getText().toString());
        fee.findViewById(R.id.btnJoinContestConfirm).performClick();
        // The entries are checked in insertion order: the first row holds the first team.
        await(() -> server.store.where("joinedContests", "ContestID", "1").size() == 2);
        assertEquals(String.valueOf(first), Store.s(server.store.where("joinedContests", "ContestID", "1").get(0), "BSCTID"));
        assertEquals(String.valueOf(second), Store.s(server.store.where("joinedContests", "ContestID", "1").get(1), "BSCTID"));
        assertEquals(before - 20, Store.total(server.store.user("1")), 0.001);
        // Back on the contest list, My Contests counts the one contest joined.
        await(() -> main.currentFragment instanceof ContestListFragment3
                && ((TextView) main.findViewById(R.id.txtJoinContestCount)).getText().toString().equals("1"));

        // The head to head takes one team: a touch on the second team's radio picks it, framed in red.
        ((TabLayout) main.findViewById(R.id.tabContestlist)).getTabAt(1).select();
        // The list is looked up again after the tab switch, so it is whatever list now holds the
        // head to head.
        RecyclerView oneOnOne = main.findViewById(R.id.recyclerContestlist);
        await(() -> oneOnOne.getChildCount() == 1 && text(oneOnOne.getChildAt(0), R.id.txtContestTitle).equals("Head to Head"));
        oneOnOne.getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        await(() -> main.currentFragment instanceof SwitchTeamFragment3 && ((SwitchTeamFragment3) main.currentFragment).switchAdapter != null
                && ((SwitchTeamFragment3) main.currentFragment).teamsRecycler.getChildCount() == 2);
        SwitchTeamFragment3 single = (SwitchTeamFragment3) main.currentFragment;
        Finger.pickByRadio(main, single.teamsRecycler, 1);
        single.switchTeamsButton.performClick();
        confirmDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        await(() -> server.store.where("joinedContests", "ContestID", "2").size() == 1);
        // Only the second team, the one picked by its radio, entered contest 2.
        assertEquals(String.valueOf(second), Store.s(server.store.first("joinedContests", "ContestID", "2"), "BSCTID"));
    }

    /** A team of the seed user's for fixture 2 with the given players (M. Silva, 201, its captain); its BSCTID. */
    private int fixture2Team(String teamNo, int... ids) {
        JsonArray picked = new JsonArray();
        for (int id : ids) {
            JsonObject p = new JsonObject();
            p.addProperty("PlayerID", id);
            // Player 201 is captain whenever it is in ids; no vice-captain is ever set.
            p.addProperty("PowerRole", id == 201 ? "C" : "");
            picked.add(p);
        }
        JsonObject team = new JsonObject();
        team.addProperty("UserID", "1");
        team.addProperty("FixureID", "2");
        // TeamNo comes from the caller here, unlike savedTeam, which counts existing rows.
        team.addProperty("TeamNo", teamNo);
        team.add("PlayerDetail", picked);
        return Store.i(server.store.insert("footballTeams", "BSCTID", team), "BSCTID");
    }

    /** The seed user's entry in a fixture's contest with a team, as FE/JoinContests keeps it. */
    private void joined(String fixture, int contest, int team) {
        // The entry is written straight into the store, so the screens see it as already made
        // without any join request.
        JsonObject entry = new JsonObject();
        entry.addProperty("UserID", "1");
        entry.addProperty("Sport", "football");
        entry.addProperty("MatchID", fixture);
        entry.addProperty("ContestID", String.valueOf(contest));
        entry.addProperty("BSCTID", String.valueOf(team));
        // BMCMID is the key the store assigns to the new entry.
        server.store.insert("joinedContests", "BMCMID", entry);
    }

    /** The seed user's entries in fixture 1 with two teams: the Mega Contest with both, the Head to Head with the first. */
    private void joinedWithTwoTeams() {
        // Fixture 1 then has three entries across two contests: contest 1 with both teams, contest
        // 2 with the first.
        int first = savedTeam(), second = savedTeam();
        joined("1", 1, first);
        joined("1", 1, second);
        joined("1", 2, first);
    }

    @Test
    public void myContestsCountsAndListsTheContestsJoinedAndAJoinedOnesScreenOffersSwitchAndRejoin() throws Exception {
        joinedWithTwoTeams();
        // Example: at 10:15:40 the minute floor is 10:15, so kick-off is at 09:45:00 the next day,
        // 23h29m20s ahead. The regex below allows 28 to 30 minutes for the screen's rounding and
        // the time the test takes.
        long startsAt = (System.currentTimeMillis() / 60_000 + 23 * 60 + 30) * 60_000; // on a whole minute
        // The fixture row is edited in place, and the timestamp and the date and time strings are
        // set together so each form gives the same kick-off.
        JsonObject fixture = server.store.first("fixtures", "FixureID", "1");
        fixture.addProperty("_startsAt", startsAt);
        fixture.addProperty("MatchDate", Store.date(startsAt));
        fixture.addProperty("MatchTime", Store.time(startsAt));
        ContestMainActivity main = contests("1", "");
        TextView joined = main.findViewById(R.id.txtJoinContestCount);
        // Two contests are joined: contest 1 twice and contest 2 once.
        await(() -> joined.getText().toString().equals("2"));
        main.findViewById(R.id.llJoinContest).performClick();
        await(() -> main.currentFragment instanceof JoinedContestFragment && ((JoinedContestFragment) main.currentFragment).recyclerView != null
                && ((JoinedContestFragment) main.currentFragment).recyclerView.getChildCount() > 0);
        JoinedContestFragment mine = (JoinedContestFragment) main.currentFragment;
        assertEquals(2, mine.recyclerView.getAdapter().getItemCount());
        assertEquals("Mega Contest", text(mine.recyclerView.getChildAt(0), R.id.txtContestTitle));
        assertEquals("2 Team(s)", text(mine.recyclerView.getChildAt(0), R.id.txtJoinedWithTeam)); // the entries' numbers show
        assertEquals("2 Teams Joined", text(mine.recyclerView.getChildAt(0), R.id.txtcontestjoined));
        // headerText is a static field, so it is read from the class and not from main.
        assertEquals("MUN vs CRV", ContestMainActivity.headerText.getText().toString());

        // The Mega Contest's screen, joined with room for more: Switch Team and Rejoin, no Join; its invite counts from now.
        mine.recyclerView.getChildAt(0).performClick();
        // matchStatus becomes non-empty once the contest's details have arrived, so the buttons
        // checked below reflect the loaded state.
        await(() -> main.currentFragment instanceof ContestCashFragment && !((ContestCashFragment) main.currentFragment).matchStatus.isEmpty());
        View screen = main.currentFragment.getView();
        // isShown also requires every ancestor to be visible, so this checks what the user sees.
        assertTrue(screen.findViewById(R.id.btnContestSwitchTeam).isShown() && screen.findViewById(R.id.btnRejoinContest).isShown());
        assertFalse(screen.findViewById(R.id.btnJoinContest).isShown());
        screen.findViewById(R.id.btnInviteFriend).performClick();
        // The timer text is awaited as well as the fragment because the countdown fills in after
        // the dialog is made.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog") instanceof InviteDialogFragment
                && ((InviteDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog")).timerView.length() > 0);
        assertTrue(((InviteDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog")).timerView.getText().toString()
                .matches("23h (28|29|30)m left"));
    }

    @Test
    public void theSwitchPickerTakesBackANewPick() throws Exception {
        joinedWithTwoTeams();
        // A third team in no contest, so the picker lists three rows.
        savedTeam();
        ContestMainActivity main = contests("1", "");
        await(() -> ((TextView) main.findViewById(R.id.txtJoinContestCount)).getText().toString().equals("2"));
        main.findViewById(R.id.llJoinContest).performClick();
        await(() -> main.currentFragment instanceof JoinedContestFragment && ((JoinedContestFragment) main.currentFragment).recyclerView != null
                && ((JoinedContestFragment) main.currentFragment).recyclerView.getChildCount() > 0);
        ((JoinedContestFragment) main.currentFragment).recyclerView.getChildAt(0).performClick();
        await(() -> main.currentFragment instanceof ContestCashFragment && !((ContestCashFragment) main.currentFragment).matchStatus.isEmpty());
        main.currentFragment.getView().findViewById(R.id.btnContestSwitchTeam).performClick();
        // Three rows: the two Mega Contest entries and the unused team.
        await(() -> main.currentFragment instanceof SwitchTeamFragment3 && ((SwitchTeamFragment3) main.currentFragment).joinAdapter != null
                && ((SwitchTeamFragment3) main.currentFragment).teamsRecycler.getChildCount() == 3);
        SwitchTeamFragment3 picker = (SwitchTeamFragment3) main.currentFragment;
        // The Mega Contest's two entries start picked: the first dropped, the third taken in its place, then the third taken back.
        picker.teamsRecycler.getChildAt(0).performClick();
        picker.teamsRecycler.getChildAt(2).performClick();
        assertTrue(picker.selectedTeams.contains(picker.teams.get(2)));
        picker.teamsRecycler.getChildAt(2).performClick();
        // After the two toggles on the third row, only the second team is left, in a one-element
        // list.
        assertEquals(java.util.Collections.singletonList(picker.teams.get(1)), picker.selectedTeams);
    }

    @Test
    public void whenItsListFailsToLoadTheTeamPickerStillCreatesATeam() throws Exception {
        ContestMainActivity main = contests("1", "");
        PrefsManager.getInstance().putString("someStringUB", "http://127.0.0.1:1/bs/"); // nothing answers there
        main.addFragment(new SwitchTeamFragment3("join", 1, 1)); // as a contest's Join opens it
        // A GONE progress bar marks the failed load as finished; the create button must still work
        // after it.
        await(() -> main.currentFragment instanceof SwitchTeamFragment3 && ((SwitchTeamFragment3) main.currentFragment).progressBar != null
                && ((SwitchTeamFragment3) main.currentFragment).progressBar.getVisibility() == View.GONE);
        ((SwitchTeamFragment3) main.currentFragment).createTeamButton.performClick();
        assertEquals(CreateTeamActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** The rows of My Matches' page for that status (U Upcoming, L Live, R Completed), once the page is in. */
    private static RecyclerView myMatches(HomeMatchesFragment matches, String status) {
        // getChildFragmentManager throws before the fragment is attached, so this returns null and
        // await callers keep polling.
        if (!matches.isAdded()) return null;
        for (Fragment page : matches.getChildFragmentManager().getFragments()) {
            // The live page is a different class with no status field, so L is matched by type and
            // the others by their status string.
            if (page instanceof MyMatchesLiveFragment && status.equals("L")) return ((MyMatchesLiveFragment) page).recyclerView;
            if (page instanceof ContestFragment && status.equals(((ContestFragment) page).status)) return ((ContestFragment) page).contestRecycler;
        }
        // No matching page yet, for example before the pager has made it.
        return null;
    }

    @Test
    public void myMatchesCountsEachJoinedFixtureOnceAndItsUpcomingPageOpensTheFixturesContests() throws Exception {
        joined("1", 1, savedTeam()); // fixture 1 has not kicked off
        joined("2", 3, 0); // fixture 2 is over
        org.robolectric.android.controller.ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = shown.get();
        // bottomNavigation is a static field, reached through the class.
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        HomeMatchesFragment matches = (HomeMatchesFragment) home.currentFragment;
        // A one-element array lets the listener lambda count adapter changes.
        int[] replies = {0};
        synchronized (server.store) { // the stand-in answers once My Matches has asked, when created and when resumed
            // Holding the store's lock while draining and adding the listener keeps the server
            // from answering in between, so no reply arrives before the counter exists.
            shadowOf(Looper.getMainLooper()).idle();
            matches.viewPager.addOnAdapterChangeListener((pager, before, after) -> replies[0]++);
        }
        // Two adapter swaps, one per reply, mean both requests have been answered.
        await(() -> replies[0] == 2);
        // Fixture 1 counts once as upcoming and fixture 2's entry counts once as completed.
        assertEquals("Upcoming (1)", matches.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Live (0)", matches.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Completed (1)", matches.tabLayout.getTabAt(2).getText().toString());
        await(() -> myMatches(matches, "U") != null && myMatches(matches, "U").getChildCount() == 1);
        View row = myMatches(matches, "U").getChildAt(0);
        assertEquals("Metro United", text(row, R.id.txtMatchPlayTeam1));
        assertEquals("Joined Contests: 1", text(row, R.id.txtMatchPlayStatus));
        assertEquals("Metro Football League", text(row, R.id.txtMatchPlayTeam));
        assertEquals(View.GONE, row.findViewById(R.id.txtLinesupOut).getVisibility()); // fixture 1's lineup is not out
        row.performClick();
        Intent open = started(home);
        assertEquals(ContestMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("FixureID"));
        // The upcoming row opens the contest screen with ContestPause as its mode.
        assertEquals("ContestPause", open.getStringExtra("matchLiveFromContest"));
        // Turned with My Matches open, the restored page's late reply finds it gone and the home page shows.
        shown.recreate();
        // A plain sleep without draining lets replies queue, so they run together in the await
        // below.
        Thread.sleep(500);
        // shown.get() now returns the recreated activity, not home.
        await(() -> shown.get().currentFragment != null && shown.get().currentFragment.isResumed());
    }

    @Test
    public void aLiveFixturesRowAndJoinedTabShowTheContestsJoined() throws Exception {
        joinedWithTwoTeams();
        server.store.first("fixtures", "FixureID", "1").addProperty("_startsAt", System.currentTimeMillis() - 30 * 60_000L); // live
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        HomeMatchesFragment matches = (HomeMatchesFragment) home.currentFragment;
        // Only fixture 1 is live, now that its kick-off is half an hour past.
        await(() -> myMatches(matches, "L") != null && myMatches(matches, "L").getChildCount() == 1);
        View row = myMatches(matches, "L").getChildAt(0);
        // Fixture 1 has two contests joined, counted once each.
        assertEquals("Joined Contests: 2", text(row, R.id.txtMatchPlayStatus));
        row.performClick();
        // The started intent is built into a real ContestMainActivity so its joined tabs can be
        // inspected.
        ContestMainActivity main = Robolectric.buildActivity(ContestMainActivity.class, started(home)).setup().get();
        await(() -> main.currentFragment instanceof JoinedContestFragment3 && main.findViewById(R.id.pagerJoinedContest) != null);
        // Page 0 of the joined pager is the contest list, read straight from the adapter's
        // fragments.
        JoinedContestFragment2 contests = (JoinedContestFragment2) ((FragmentTabAdapter) ((ViewPager) main.findViewById(R.id.pagerJoinedContest)).getAdapter()).fragments.get(0);
        await(() -> contests.recyclerView != null && contests.recyclerView.getAdapter() != null);
        assertEquals(2, contests.recyclerView.getAdapter().getItemCount());
        // liveTeamName1 is a static field of JoinedContestFragment3.
        assertEquals("MUN", JoinedContestFragment3.liveTeamName1.getText().toString());
    }

    @Test
    public void aStartedFixturesContestShowsItsPoolStandingsWinnersAndTeamsDownload() throws Exception {
        // The seed user's team for fixture 2 (M. Silva captain, Q. Adams) in its Weekend League (5 winners of 300).
        joined("2", 3, fixture2Team("1", 201, 205));
        ContestMainActivity main = contests("2", "ContestResume");
        await(() -> main.currentFragment instanceof JoinedContestFragment3 && main.findViewById(R.id.pagerJoinedContest) != null);
        JoinedContestFragment2 contests = (JoinedContestFragment2) ((FragmentTabAdapter) ((ViewPager) main.findViewById(R.id.pagerJoinedContest)).getAdapter()).fragments.get(0);
        await(() -> contests.recyclerView != null && contests.recyclerView.getAdapter() != null
                && contests.recyclerView.getAdapter().getItemCount() == 1);
        // The row is created and bound by hand rather than taken from the laid-out list, so the
        // click does not depend on layout.
        RecyclerView.Adapter adapter = contests.recyclerView.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(contests.recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        await(() -> main.currentFragment instanceof ContestCashFragment && !((ContestCashFragment) main.currentFragment).matchStatus.isEmpty());
        ContestCashFragment contest = (ContestCashFragment) main.currentFragment;
        for (int id : new int[]{R.id.btnContestSwitchTeam, R.id.btnJoinContest, R.id.btnRejoinContest}) {
            assertFalse(contest.getView().findViewById(id).isShown()); // the fixture is over: no joins or switches
        }
        // 300 is the Weekend League's pool.
        assertEquals("300", contest.pricePool.getText().toString());
        await(() -> contest.joinTeamAdapter != null && contest.joinTeamAdapter.getItemCount() == 1);
        // The entry shows the team name from user 1's row in the users table.
        assertEquals(Store.s(server.store.user("1"), "TeamName"), contest.contestEntries.get(0).getTeamName());
        contest.getView().findViewById(R.id.llCashContestWinner).performClick();
        await(() -> contest.contestItems != null);
        // Five prize ranks, as the Weekend League has five winners.
        assertEquals(5, contest.contestItems.size());

        // Both storage permissions are granted first so the download goes ahead without a prompt.
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        contest.getView().findViewById(R.id.imgTeamDownload).performClick();
        // Robolectric only records the started service, so it is built and started by hand next.
        await(() -> shadowOf(main).peekNextStartedService() != null);
        com.solrerix.bigshot.receiver.DownloadTeamService service = Robolectric.buildService(com.solrerix.bigshot.receiver.DownloadTeamService.class,
                shadowOf(main).getNextStartedService()).create().startCommand(0, 1).get();
        // The file name is the contest name plus " teams.csv", in the app's external Downloads
        // directory.
        java.io.File file = new java.io.File(service.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "Weekend League teams.csv");
        await(() -> file.length() > 0);
        // The team's line ends with its players joined by " | ", the captain marked (C).
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).contains(",M. Silva (C) | Q. Adams\n"));
    }

    @Test
    public void aStartedFixturesStandingsRowOpensThatTeamOnTheGround() throws Exception {
        // Two teams of the seed user in fixture 2's Weekend League: M. Silva (C) with Q. Adams, and Q. Adams alone.
        joined("2", 3, fixture2Team("1", 201, 205));
        // Team number 2 holds only Q. Adams (205), so it has no captain.
        int team2 = fixture2Team("2", 205);
        joined("2", 3, team2);
        ContestMainActivity main = contests("2", "ContestResume");
        await(() -> main.currentFragment instanceof JoinedContestFragment3 && main.findViewById(R.id.pagerJoinedContest) != null);
        JoinedContestFragment2 contests = (JoinedContestFragment2) ((FragmentTabAdapter) ((ViewPager) main.findViewById(R.id.pagerJoinedContest)).getAdapter()).fragments.get(0);
        // Both entries are in the one Weekend League, so the list has a single row.
        await(() -> contests.recyclerView != null && contests.recyclerView.getAdapter() != null && contests.recyclerView.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = contests.recyclerView.getAdapter().createViewHolder(contests.recyclerView, 0);
        contests.recyclerView.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        await(() -> main.currentFragment instanceof ContestCashFragment && ((ContestCashFragment) main.currentFragment).joinTeamAdapter != null
                && ((ContestCashFragment) main.currentFragment).joinTeamAdapter.getItemCount() == 2);
        ContestCashFragment contest = (ContestCashFragment) main.currentFragment;
        // The second standings row (Q. Adams alone, ranked below the other) opens that team on the ground.
        RecyclerView.ViewHolder standing = contest.joinTeamAdapter.createViewHolder(contest.joinTeamList, 0);
        contest.joinTeamAdapter.bindViewHolder(standing, 1);
        standing.itemView.performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof GroundDialogFragment);
        GroundDialogFragment ground = (GroundDialogFragment) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        // teamId holds the clicked row's team as a string.
        assertEquals(String.valueOf(team2), ground.teamId);
        assertEquals(1, ground.players.size()); // that team's players alone
        assertEquals("Q. Adams", ground.players.get(0).getPlayerName());
    }

    @Test
    public void theLeagueTableTabCountsTheLeaguesFinishedFixturesAndMarksThisFixturesSides() throws Exception {
        ContestMainActivity main = contests("1", "");
        await(() -> main.currentFragment instanceof ContestListFragment3 && ((ContestListFragment3) main.currentFragment).contests != null);
        ContestListFragment3 contests = (ContestListFragment3) main.currentFragment;
        // The third tab holds the league table.
        contests.contestTabs.getTabAt(2).select();
        await(() -> contests.leagueTableRecycler.getAdapter() != null);
        RecyclerView.Adapter adapter = contests.leagueTableRecycler.getAdapter();
        RecyclerView.ViewHolder group = adapter.createViewHolder(contests.leagueTableRecycler, 0);
        adapter.bindViewHolder(group, 0);
        assertEquals("Metro Football League", text(group.itemView, R.id.txtLeagueGroupName));
        // Fixture 2, over, ended 1-1 (a goal each in its events): Port Athletic and Metro United played and drew.
        android.view.ViewGroup rows = group.itemView.findViewById(R.id.llLeagueTeamInfo);
        // Three clubs: both sides of fixture 1 and Port Athletic.
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String club = text(row, R.id.txtLeagueClubName);
            assertEquals(club.equals("City Rovers") ? "0" : "1", text(row, R.id.txtLeaguetbMP));
            assertEquals(club.equals("City Rovers") ? "0" : "1", text(row, R.id.txtLeaguetbD));
            // This fixture's sides (Metro United, City Rovers) stand out.
            int shade = ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.rlLeageTable).getBackground()).getColor();
            // Port Athletic alone keeps the plain shade; the two clubs of fixture 1 get the
            // highlight colour.
            assertEquals(club.equals("Port Athletic") ? main.getColor(R.color.gray_7) : main.getColor(R.color.aliceblue_3), shade);
        }
    }

    @Test
    public void entryFeeSortListsTheFixturesContestsDearestFirstEachWithItsPrizeRanks() throws Exception {
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        main.findViewById(R.id.btnEntryFeeFilters).performClick();
        await(() -> main.currentFragment instanceof ContestListFragment7
                && ((ContestListFragment7) main.currentFragment).adapter != null
                && ((ContestListFragment7) main.currentFragment).recyclerView.getChildCount() > 0);
        RecyclerView sorted = ((ContestListFragment7) main.currentFragment).recyclerView;
        // Head to Head (25) before the Mega Contest (10), one tall row at a time.
        assertEquals("Head to Head", text(sorted.getChildAt(0), R.id.txtContestTitle));
        // Its winners box shows its prize ranks: one winner of its pool of 40.
        sorted.getChildAt(0).findViewById(R.id.llcontestWinnerClick).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof ContestEntriesBottomSheet);
        ContestEntriesBottomSheet sheet = (ContestEntriesBottomSheet) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        assertEquals(40, sheet.winningPrice.intValue());
        assertEquals(1, sheet.entries.size());
        // Dismissed and drained so the sheet is gone before the list scrolls.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The second row has no view until the list scrolls, so it is then found by adapter
        // position.
        sorted.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mega Contest", text(sorted.findViewHolderForAdapterPosition(1).itemView, R.id.txtContestTitle));
        // A reload (a return to the list, a pull or a filter) keeps that order.
        ContestListFragment7 byFee = (ContestListFragment7) main.currentFragment;
        // The old adapter is kept so the wait can spot the reload by a new adapter instance.
        Object before = byFee.adapter;
        // loadContests is static and takes the fragment it fills.
        ContestListFragment7.loadContests(byFee);
        await(() -> byFee.adapter != before);
        assertEquals("Head to Head", byFee.adapter.contests.get(0).getContestName());
    }

    @Test
    public void withNoContestsTheEntrySortedListShowsItsEmptyLayoutAndTakesASortTap() throws Exception {
        // Removes every contest of fixture 1 from the store so the lists load empty.
        server.store.table("fixtureContests").removeIf(c -> Store.s(c, "FixureID").equals("1"));
        ContestMainActivity main = contests("1", "");
        await(() -> main.currentFragment instanceof ContestListFragment3 && ((ContestListFragment3) main.currentFragment).progressBar.getVisibility() == View.GONE);
        main.findViewById(R.id.btnEntryFeeFilters).performClick();
        await(() -> main.currentFragment instanceof ContestListFragment7
                && ((ContestListFragment7) main.currentFragment).contests != null);
        ContestListFragment7 sorted = (ContestListFragment7) main.currentFragment;
        // An empty result still hides the loading bar.
        assertEquals(View.GONE, sorted.loadingBar.getVisibility());
        sorted.getView().findViewById(R.id.llSortbyPrizePool).performClick();
        // Sorting an empty list leaves the empty layout showing.
        assertEquals(View.VISIBLE, sorted.emptyLayout.getVisibility());
    }

    @Test
    public void pointsScreenShowsEachPlayersPointsFromTheMatchEvents() throws Exception {
        PlayingPlayerPointsActivity points = Robolectric.buildActivity(PlayingPlayerPointsActivity.class,
                new Intent().putExtra("FixureID", "2").putExtra("contest_id", 3).putExtra("BMCMID", 0)).setup().get();
        RecyclerView list = points.findViewById(R.id.recyclerPlayerPoints);
        // The wait ends once the points have loaded into the adapter.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Sorted by name: "D. Kerr" (Port Athletic goalkeeper) ... ; Q. Adams scored (4) and played (2).
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.txtPlayerPointsName).equals("Q. Adams")) {
                assertEquals("6", text(list.getChildAt(i), R.id.txtPlayerPoints));
            }
        }
        // The header that reads Points sorts them lowest first.
        TextView byPoints = points.findViewById(R.id.txtPointsSortByPoints);
        assertEquals("Points", byPoints.getText().toString());
        // One click sorts ascending; the loop then checks each adjacent pair of playerList.
        byPoints.performClick();
        for (int i = 1; i < points.playerList.size(); i++) {
            assertTrue(points.playerList.get(i - 1).getPoints() <= points.playerList.get(i).getPoints());
        }
    }

    @Test
    public void headToHeadCountsWinsAndDraws() throws Exception {
        HeadToHeadActivity h2h = Robolectric.buildActivity(HeadToHeadActivity.class, new Intent()
                .putExtra("team_id_1", 103).putExtra("team_id_2", 101)
                .putExtra("team1_name", "Port Athletic").putExtra("team2_name", "Metro United")).setup().get();
        TextView draws = h2h.findViewById(R.id.txth2hDraw);
        // The draw count fills in once the record has loaded.
        await(() -> draws.getText().length() > 0);
        // Fixture 2 stands 1 - 1 from its events.
        assertEquals("1", draws.getText().toString());
    }

    @Test
    public void homeDrawerShopButtonAndTabsOpenTheirScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // performItemClick calls the list's item listener directly with position and id 2, with no
        // touch involved.
        home.mListView.performItemClick(null, 2, 2); // the drawer's "My profile": the stats screen the first commit names
        Intent stats = started(home);
        assertEquals(com.solrerix.bigshot.activity_cw.MyStatsActivity.class.getName(), stats.getComponent().getClassName());
        // The stats screen gets the user id written in start.
        assertEquals("1", stats.getStringExtra("UserId"));
        home.floatingButton.performClick();
        // The floating button starts the shop.
        assertEquals(ShopActivity.class.getName(), started(home).getComponent().getClassName());
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        assertTrue(home.currentFragment instanceof HomeMatchesFragment);
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        CoinAddFragment coins = (CoinAddFragment) home.currentFragment;
        await(() -> coins.gridRecyclerView != null && coins.gridRecyclerView.getAdapter() != null && coins.gridRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, coins.coinsLayout.getVisibility()); // the seed's shop has no weekly offer
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        assertTrue(home.currentFragment instanceof MoreFragment);
        // The More tab hides the floating button.
        assertEquals(View.GONE, home.floatingButton.getVisibility());
    }

    @Test
    public void aTapOnTheFloatingButtonOpensTheShopOnceAndTheBarFollowsTheTabsAndBack() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Finger.touch(home, home.floatingButton);
        assertEquals(ShopActivity.class.getName(), started(home).getComponent().getClassName());
        // Nothing else was started by that tap.
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        assertEquals(R.id.navigation_shop, HomeActivity.bottomNavigation.getSelectedItemId());
        // Back from the More tab (which hides the button) shows home with its tab and the button.
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        // Back from another tab returns to home rather than closing the activity.
        home.onBackPressed();
        assertTrue(home.currentFragment instanceof unnamed.HomeFragment2);
        assertEquals(R.id.navigation_home, HomeActivity.bottomNavigation.getSelectedItemId());
        assertEquals(View.VISIBLE, home.floatingButton.getVisibility());
    }

    @Test
    public void whenTheirListFailsToLoadThePointsBuilderAndCodeScreensStillTakeTheirButtons() throws Exception {
        PrefsManager.getInstance().putString("someStringUB", "http://127.0.0.1:1/bs/"); // nothing answers there
        Intent fixture = new Intent().putExtra("FixureID", "2").putExtra("contest_id", 1).putExtra("BMCMID", 1);
        PlayingPlayerPointsActivity points = Robolectric.buildActivity(PlayingPlayerPointsActivity.class, fixture).setup().get();
        await(() -> points.progressBar.getVisibility() == View.GONE);
        points.findViewById(R.id.txtPointsSortByPoints).performClick();
        // The failed load leaves playerList null, and the sort click must not change that.
        assertEquals(null, points.playerList);
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, new Intent().putExtra("FixureID", "1")).setup().get();
        // The progress dialog closes once the failed request has returned.
        await(() -> !builder.progressDialog.isShowing());
        builder.findViewById(R.id.imgCreateTeamInfo).performClick();
        assertEquals(com.solrerix.bigshot.activity_general.InfoWebViewDetails.class.getName(), started(builder).getComponent().getClassName());
        JoinContestWithCodeActivity join = Robolectric.buildActivity(JoinContestWithCodeActivity.class, new Intent().putExtra("FixureID", "1")).setup().get();
        await(() -> join.progressBar.getVisibility() == View.GONE);
        join.findViewById(R.id.btnSwitchCreateTeam).performClick();
        // The switch screen's create button still starts the team builder.
        assertEquals(CreateTeamActivity.class.getName(), started(join).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // on the default screen, text measured as drawn
    public void aContestCodeFromTheMoreTabJoinsThePickedTeam() throws Exception {
        int team = savedTeam();
        // A second team, so the code screen lists two rows; the first is the one expected to join.
        savedTeam();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_cart);
        MoreFragment more = (MoreFragment) home.currentFragment;
        // At least two rows must be laid out before row 1 is clicked.
        await(() -> more.recyclerView != null && more.recyclerView.getChildCount() > 1);
        more.recyclerView.getChildAt(1).performClick(); // "Contest Invite Code"
        ContestCodeActivity code = Robolectric.buildActivity(ContestCodeActivity.class, started(home)).setup().get();
        ((EditText) code.findViewById(R.id.ed_contest_code)).setText("fduel2");
        code.findViewById(R.id.btnjoinContestCode).performClick();
        Intent next = started(code);
        // The code resolves to contest 2, the head to head.
        assertEquals(2, next.getIntExtra("contest_id", 0));
        JoinContestWithCodeActivity join = Robolectric.buildActivity(JoinContestWithCodeActivity.class, next).setup().get();
        await(() -> join.recyclerTeams.getChildCount() == 2);
        // The head: the fixture's sides and the countdown to its kick-off a day ahead.
        assertEquals("MUN", join.txtTeam1.getText().toString());
        assertEquals("CRV", join.txtTeam2.getText().toString());
        // The seeded kick-off is a day ahead, so the countdown shows 23 hours and any minutes.
        assertTrue(join.txtTimer.getText().toString().matches("23h \\d+m left"));
        // The head to head takes one team: the first row is picked; a touch on the second's radio is refused and leaves it unchecked.
        Finger.touch(join, join.recyclerTeams.getChildAt(0));
        Finger.touch(join, join.recyclerTeams.getChildAt(1).findViewById(R.id.radioSwitchTeamRow));
        // The refusal is a toast whose custom view is a TextView.
        assertEquals("You can select only 1 Team", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        for (int i = 0; i < 2; i++) {
            // Only row 0's radio is checked after the refused touch.
            assertEquals(i == 0, ((RadioButton) join.recyclerTeams.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.radioSwitchTeamRow)).isChecked());
        }
        join.findViewById(R.id.btnSwitchTeams).performClick();
        AlertDialog fee = confirmDialog();
        // Read after the dialog opens and before the confirm, so only the 25 fee separates the two
        // readings.
        double before = Store.total(server.store.user("1"));
        fee.findViewById(R.id.btnJoinContestConfirm).performClick();
        await(() -> !server.store.where("joinedContests", "BSCTID", String.valueOf(team)).isEmpty());
        // The stored entry is in contest 2.
        assertEquals("2", Store.s(server.store.where("joinedContests", "BSCTID", String.valueOf(team)).get(0), "ContestID"));
        assertEquals(before - 25, Store.total(server.store.user("1")), 0.001);
    }

    @Test
    public void statsScreensShowTheUsersAndThePlayersRecords() throws Exception {
        // Nothing in the first commit starts the football stats/profile screens (the homes open the cricket ones).
        MyStatsActivity mine = Robolectric.buildActivity(MyStatsActivity.class).setup().get();
        await(() -> mine.teamName.getText().length() > 0);
        // Demo XI is user 1's team name.
        assertEquals("Demo XI", mine.teamName.getText().toString());
        // The profile's last battles: the user's Head to Head against a rival without a team yet.
        joined("1", 2, savedTeam());
        JsonObject rival = new JsonObject();
        rival.addProperty("TeamName", "Rival FC");
        JsonObject entry = new JsonObject();
        // The rival is a new user, and its generated UserID goes into an entry with no team and no
        // MatchID.
        entry.addProperty("UserID", Store.s(server.store.insert("users", "UserID", rival), "UserID"));
        entry.addProperty("Sport", "football");
        entry.addProperty("ContestID", "2");
        server.store.insert("joinedContests", "BMCMID", entry);
        JsonObject goal = new JsonObject(); // our captain scores in the fixture: the battle is ours
        goal.addProperty("FixureID", 1);
        goal.addProperty("Event", "Goal");
        goal.addProperty("PlayerID", ELEVEN[0]);
        // Added to the events table directly; ELEVEN[0] is player 211, the saved team's captain.
        server.store.table("fixtureEvents").add(goal);
        TeamUserProfileActivity profile = Robolectric.buildActivity(TeamUserProfileActivity.class,
                new Intent().putExtra("UserId", "1").putExtra("UserProfile", "")).setup().get();
        await(() -> profile.teamNameText.getText().length() > 0);
        assertEquals("Demo XI", profile.teamNameText.getText().toString());
        RecyclerView battles = profile.findViewById(R.id.recyclerUserProfile);
        // Exactly one battle: the head to head.
        await(() -> battles.getAdapter() != null && battles.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder battle = battles.getAdapter().createViewHolder(battles, 0);
        battles.getAdapter().bindViewHolder(battle, 0);
        assertEquals("Demo XI", text(battle.itemView, R.id.txtTeam1));
        assertEquals("Rival FC", text(battle.itemView, R.id.txtTeam2));
        assertTrue(text(battle.itemView, R.id.txtMatchDate).matches("\\d{4}-\\d\\d-\\d\\d")); // the day alone
        // The captain's goal decides the battle for Demo XI.
        assertEquals("Demo XI won", text(battle.itemView, R.id.txtMatchResult));
        // As a team builder row's info opens it (MyTeamAllFragment2.onPlayerSelected): Q. Adams scored in fixture 2.
        PlayerStatisticsActivity player = Robolectric.buildActivity(PlayerStatisticsActivity.class, new Intent()
                .putExtra("LEAGUEID", "1").putExtra("player_id", "205").putExtra("PLAYERNAME", "Q. Adams")).setup().get();
        // Waits for both the name and the per-fixture rows.
        await(() -> player.txtPlayerName.getText().length() > 0 && player.layoutPlayers.getChildCount() > 0);
        assertEquals("Q. Adams", player.txtPlayerName.getText().toString());
        // Q. Adams has 6 points from fixture 2.
        assertEquals("6", player.txtPlayerPoints.getText().toString());
    }

    @Test
    public void myTeamsRowShowsTheTeamOnTheGroundAndOpensItForEditAndClone() throws Exception {
        int team = savedTeam();
        ContestMainActivity main = contests("1", "");
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        main.findViewById(R.id.llMyTeam).performClick();
        await(() -> main.currentFragment instanceof MyTeamsFragment2 && ((MyTeamsFragment2) main.currentFragment).teamListLayout != null
                && ((MyTeamsFragment2) main.currentFragment).teamListLayout.getChildCount() == 1);
        View row = ((MyTeamsFragment2) main.currentFragment).teamListLayout.getChildAt(0);
        // The first two players of ELEVEN, captain and vice-captain.
        assertEquals("W. Novak", text(row, R.id.txtMyTeamCaptainName));
        assertEquals("T. Okafor", text(row, R.id.txtMyTeamViceCaptainName));
        row.findViewById(R.id.imgEditMyTeam).performClick();
        Intent edit = started(main);
        assertEquals(CreateTeamActivity.class.getName(), edit.getComponent().getClassName());
        // Edit passes the team id as a string, with editTeam set.
        assertEquals(String.valueOf(team), edit.getStringExtra("team_id"));
        assertTrue(edit.getBooleanExtra("editTeam", false));
        row.findViewById(R.id.imgCloneMyTeam).performClick();
        // Clone sets cloneTeam.
        assertTrue(started(main).getBooleanExtra("cloneTeam", false));
        row.findViewById(R.id.llRowMyTeam).performClick();
        // A tap on the row itself opens the team in a bottom sheet.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
    }

    /** The contest list's create: "Friends" for 2 teams paying 1000 each, its first breakup, then create. */
    private ContestMainActivity createFriendsContest() throws InterruptedException {
        // A deposit of 2000 covers the 1000 entry.
        server.store.user("1").addProperty("DepositAmt", 2000);
        ContestMainActivity main = contests("1", "");
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        main.findViewById(R.id.txtContestCreate).performClick();
        // Drained so the create form is in place before its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) main.findViewById(R.id.ed_private_contest_name)).setText("Friends");
        ((TextView) main.findViewById(R.id.edt_noTeam)).setText("2");
        ((TextView) main.findViewById(R.id.edt_poolPrize)).setText("1000");
        // 2 teams paying 1000 each: the pool is 2000 less the 15% commission, rounded down.
        await(() -> ((TextView) main.findViewById(R.id.txtPrize)).getText().toString().replace(",", "").startsWith("1739"));
        // Continue moves to the prize breakup, whose first row is picked next.
        main.findViewById(R.id.btnOwnContestContinue).performClick();
        await(() -> main.findViewById(R.id.recyclerPrivatePriceBreakup) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildAt(0).performClick();
        // Create returns at once; callers wait for the dialog or picker that follows.
        main.findViewById(R.id.btnCreatePrivateContest).performClick();
        return main;
    }

    @Test
    public void aPrivateContestIsCreatedAndJoinedWithTheUsersTeam() throws Exception {
        int team = savedTeam();
        // With one team, the fee dialog follows the create directly.
        createFriendsContest();
        AlertDialog fee = confirmDialog();
        double before = Store.total(server.store.user("1"));
        fee.findViewById(R.id.btnJoinContestConfirm).performClick();
        await(() -> !server.store.where("joinedContests", "BSCTID", String.valueOf(team)).isEmpty()); // the contest is stored, then joined
        JsonObject created = server.store.first("fixtureContests", "ContestName", "Friends");
        // The contest is stored with the two teams entered in the form.
        assertEquals(2, Store.i(created, "NoOfTeam"));
        JsonObject joined = server.store.where("joinedContests", "BSCTID", String.valueOf(team)).get(0);
        assertEquals(Store.s(created, "ContestID"), Store.s(joined, "ContestID"));
        // The amount taken equals the EntryAmt stored with the contest.
        assertEquals(before - Store.d(created, "EntryAmt"), Store.total(server.store.user("1")), 0.001);
    }

    @Test
    public void withTwoTeamsThePrivateContestIsJoinedWithTheTeamPickedInThePicker() throws Exception {
        savedTeam();
        // The second of two teams, the one picked below.
        int second = savedTeam();
        ContestMainActivity main = createFriendsContest();
        await(() -> main.currentFragment instanceof ContestTeamSwitchFragment && ((ContestTeamSwitchFragment) main.currentFragment).teamAdapter != null
                && ((ContestTeamSwitchFragment) main.currentFragment).recyclerView.getChildCount() > 0);
        ContestTeamSwitchFragment picker = (ContestTeamSwitchFragment) main.currentFragment;
        // Both teams are offered.
        assertEquals(2, picker.teamAdapter.getItemCount());
        picker.recyclerView.getChildAt(1).findViewById(R.id.imgSwitchTeamPreview).performClick(); // the eye: the second team on the ground
        await(() -> picker.getParentFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        // All eleven players of the saved team are on the ground.
        assertEquals(11, ((GroundDialogFragment) picker.getParentFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).players.size());
        // A row click picks the second team.
        picker.recyclerView.getChildAt(1).performClick();
        picker.switchTeamsButton.performClick();
        AlertDialog fee = confirmDialog();
        double before = Store.total(server.store.user("1"));
        fee.findViewById(R.id.btnJoinContestConfirm).performClick();
        await(() -> !server.store.where("joinedContests", "BSCTID", String.valueOf(second)).isEmpty());
        JsonObject created = server.store.first("fixtureContests", "ContestName", "Friends");
        JsonObject joined = server.store.where("joinedContests", "ContestID", Store.s(created, "ContestID")).get(0);
        assertEquals(String.valueOf(second), Store.s(joined, "BSCTID"));
        // The stored pool matches the figure the form showed before continuing.
        assertEquals(1739, Store.d(created, "WiningPrice"), 0.001);
        // The 1000 entry fee is taken.
        assertEquals(before - 1000, Store.total(server.store.user("1")), 0.001);
    }

    @Test
    public void aStartedFixturesTabsShowTickerLineupAndHighlightsThatPlay() throws Exception {
        // The clip URL points at this test's server port.
        String clipUrl = "http://127.0.0.1:" + server.port() + "/img/bs/goal12.mp4";
        JsonObject clip = new JsonObject();
        clip.addProperty("FixureID", 2);
        clip.addProperty("date", "Goal 12'");
        clip.addProperty("location", clipUrl);
        // The highlight is added straight to the table for fixture 2.
        server.store.table("fixtureHighlights").add(clip);
        server.store.first("fixtures", "FixureID", "2").addProperty("_startsAt", System.currentTimeMillis() - 30 * 60_000L); // live
        joined("2", 3, 0); // the seed user's entry in fixture 2's Weekend League
        // My Matches lists the live fixture; its row opens the joined contests.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        HomeMatchesFragment matches = (HomeMatchesFragment) home.currentFragment;
        await(() -> myMatches(matches, "L") != null && myMatches(matches, "L").getChildCount() == 1);
        myMatches(matches, "L").getChildAt(0).performClick();
        Intent resume = started(home);
        assertEquals("2", resume.getStringExtra("FixureID"));
        // The intent is built into the activity so its tabs can be driven.
        ContestMainActivity main = Robolectric.buildActivity(ContestMainActivity.class, resume).setup().get();
        await(() -> main.currentFragment instanceof JoinedContestFragment3 && main.findViewById(R.id.pagerJoinedContest) != null);
        ViewPager pager = main.findViewById(R.id.pagerJoinedContest);
        FragmentTabAdapter tabs = (FragmentTabAdapter) pager.getAdapter();
        // Page 1 is the ticker.
        pager.setCurrentItem(1);
        LiveTickerFragment ticker = (LiveTickerFragment) tabs.fragments.get(1);
        // More than one row: at least the goal and the card.
        await(() -> ticker.recyclerView != null && ticker.recyclerView.getChildCount() > 1);
        // Latest first: Novak's goal (58'), then Costa's card (30'); assists and saves are no ticker entries.
        assertEquals("W. Novak scores for MUN", text(ticker.recyclerView.getChildAt(0), R.id.txtTickerPlayersReason));
        assertEquals("N. Costa yellow card for POR", text(ticker.recyclerView.getChildAt(1), R.id.txtTickerPlayersReason));
        // A lineup request that fails, and events and a lineup that come, only after the user has left the tab are dropped.
        String base = PrefsManager.getInstance().getString("someStringUB", "");
        PrefsManager.getInstance().putString("someStringUB", "http://127.0.0.1:1/bs/"); // nothing answers there
        // The first pass goes out with the unreachable URL, so its lineup request fails. The URL
        // is restored after it, so the ticker and the second lineup get real replies. The store's
        // lock means each reply comes only after its fragment has been removed.
        for (Fragment left : new Fragment[]{new LineupFragment(), new LiveTickerFragment(), new LineupFragment()}) {
            synchronized (server.store) { // the stand-in holds the reply
                main.getSupportFragmentManager().beginTransaction().add(left, null).commitNow();
                main.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
            }
            PrefsManager.getInstance().putString("someStringUB", base);
        }
        // About 500 ms of draining delivers those late replies and failures to the removed
        // fragments now.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A tab marked visible once attached, before its view is made, leaves the load to its view's making.
        for (Fragment tab : new Fragment[]{new LiveTickerFragment(), new LineupFragment()}) {
            // Capped at CREATED, the fragment has no view when setUserVisibleHint(true) is called.
            main.getSupportFragmentManager().beginTransaction().add(tab, null).setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow();
            tab.setUserVisibleHint(true);
        }
        // Page 3 is the lineup.
        pager.setCurrentItem(3);
        LineupFragment lineup = (LineupFragment) tabs.fragments.get(3);
        await(() -> lineup.recyclerView != null && lineup.recyclerView.getAdapter() != null
                && lineup.recyclerView.getAdapter().getItemCount() > 0);
        // Port Athletic is fixture 2's first side.
        assertEquals("POR", lineup.team1Button.getText().toString());
        pager.setCurrentItem(2);
        HighlightsFragment highlights = (HighlightsFragment) tabs.fragments.get(2);
        await(() -> highlights.list != null && highlights.list.getChildCount() == 1
                && ((TextView) highlights.list.getChildAt(0)).getText().toString().equals("Goal 12'"));
        // The highlight row starts the video player.
        highlights.list.getChildAt(0).performClick();
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, started(main)).setup().get();
        // The web view loads the clip URL as stored.
        assertEquals(clipUrl, shadowOf((android.webkit.WebView) video.findViewById(R.id.video_webview)).getLastLoadedUrl());
    }

    @Test
    public void theEntryFeeFilterListsOnlyTheContestsInThatRange() throws Exception {
        ContestMainActivity main = contests("1", "");
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        main.findViewById(R.id.btnCWAllFilters).performClick();
        // A one-slot array lets the lambda hand back the sheet.
        ContestFilterDialog2[] dialog = new ContestFilterDialog2[1];
        await(() -> main.currentFragment.getParentFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null
                && (dialog[0] = (ContestFilterDialog2) main.currentFragment.getParentFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).applyButton != null);
        java.util.ArrayList<View> fee = new java.util.ArrayList<>();
        // The fee option is found by its label text in the dialog's window.
        dialog[0].getDialog().getWindow().getDecorView().findViewsWithText(fee, "21 - 100", View.FIND_VIEWS_WITH_TEXT);
        fee.get(0).performClick();
        dialog[0].applyButton.performClick();
        await(() -> main.currentFragment instanceof ContestListFragment7 && ((ContestListFragment7) main.currentFragment).adapter != null
                && ((ContestListFragment7) main.currentFragment).recyclerView.getChildCount() > 0);
        RecyclerView filtered = ((ContestListFragment7) main.currentFragment).recyclerView;
        // Only the head to head, at a fee of 25, falls in 21 to 100.
        assertEquals(1, filtered.getAdapter().getItemCount());
        assertEquals("Head to Head", text(filtered.getChildAt(0), R.id.txtContestTitle));
        // Turned with the filter sheet open, the sheet is re-created without its lists and closes.
        org.robolectric.android.controller.ActivityController<ContestMainActivity> turned = Robolectric.buildActivity(
                ContestMainActivity.class, new Intent().putExtra("FixureID", "1").putExtra("matchLiveFromContest", "")).setup();
        await(() -> ((RecyclerView) turned.get().findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        turned.get().findViewById(R.id.btnCWAllFilters).performClick();
        await(() -> turned.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        // recreate destroys the activity and builds a fresh one, as a rotation would.
        turned.recreate();
        await(() -> turned.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") == null);
        // Turned on the list sorted by entry fee, it comes back to the contests.
        turned.get().findViewById(R.id.btnEntryFeeFilters).performClick();
        // The adapter is awaited so the fee-sorted list has loaded before the turn.
        await(() -> turned.get().currentFragment instanceof ContestListFragment7 && ((ContestListFragment7) turned.get().currentFragment).adapter != null);
        turned.recreate();
        // The contest list's single row shows again after the turn.
        await(() -> ((RecyclerView) turned.get().findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
    }
}
