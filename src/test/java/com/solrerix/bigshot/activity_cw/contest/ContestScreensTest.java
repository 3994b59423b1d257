/*
 * Drives the contest screens end to end under Robolectric against a local BackendServer whose
 * Store each test seeds before a screen loads and reads back after a tap. Before each test,
 * start() launches a new server, points the app at its port through a system property, resets the
 * preferences singleton and signs in as user 1; stop() drains late responses before shutting the
 * server down. Screen requests are answered on other threads, so every check waits through await,
 * which sleeps and then idles the main looper until the awaited views or store rows appear. The
 * helpers savedTeam and finishedMatchEntry write saved teams, joins and contests straight into the
 * store.
 */
package com.solrerix.bigshot.activity_cw.contest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.Store;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrerix.bigshot.Finger;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.solrerix.bigshot.receiver.DownloadTeamService;
import com.squareup.picasso.PicassoProvider;

import java.lang.annotation.Annotation;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import unnamed.ApiResponse9;
import unnamed.ContestCashFragment2;
import unnamed.ContestListFragment;
import unnamed.GsonConverterFactory;
import unnamed.InviteDialogFragment3;
import unnamed.JoinContestFragment;
import unnamed.PointsBreakupSheet;
import unnamed.PrefsManager;
import unnamed.ScorecardFragment;
import unnamed.ScorecardFragment2;
import unnamed.SwitchTeamFragment4;
import unnamed.TeamCreatedFragment;
import unnamed.TeamGroundDialog;
import unnamed.TeamProfileCallback2;
import unnamed.TeamProfileResponse;

/**
 * The cricket contest screens against the backend stand-in, signed in as the seed user (1, wallet
 * 500 deposit + 100 bonus). Match 1 (Harbour Hawks vs Bay Blazers) is upcoming with the Mega
 * Contest (fee 12) and a head to head (fee 50); match 4 is over, with score lines in the seed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ContestScreensTest {
    /** An eleven of match 1 within the credit limit: keeper, 4 batsmen, 2 all-rounders, 4 bowlers. */
    private static final int[] ELEVEN = {4, 1, 5, 13, 16, 3, 7, 2, 6, 14, 17};
    /**
     * Replaced in every start() and stopped in stop(); tests change its store rows in place, and
     * screens built afterwards see those changes in their responses.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // launch returns a server that is already listening; its port() is read on the next line
        // to build the base address.
        server = BackendServer.launch();
        // Set before any screen of the test is built, so the requests of every screen in this test
        // go to this test's server and not to an earlier one.
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        // Clearing the shared instance makes getInstance below build a new one inside this test
        // rather than hand back the one an earlier test created.
        PrefsManager.instance = null;
        Robolectric.setupContentProvider(PicassoProvider.class); // as a device creates the manifest's provider
        // The splash screen is run once so its start-up work is done, and the screen it launches
        // is removed from the started-activity queue, so later getNextStartedActivity calls return
        // only what the screen under test started.
        shadowOf(Robolectric.buildActivity(SplashVideoActivity.class).setup().get()).clearNextStartedActivities();
        // Screens read the signed-in user from this key; the private contest test later writes 2
        // here to act as a second user.
        PrefsManager.getInstance().putString("user_id", "1");
    }

    @After
    public void stop() throws InterruptedException {
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 20 ms give a response still on its way about 200 ms to post its
            // callback, and each idle runs whatever arrived before the server is stopped below.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /**
     * Polls up to 300 times at 20 ms, about six seconds in all, and stops early as soon as the
     * condition holds; the final assertTrue fails the test with that condition if it never became
     * true in time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling after each sleep runs the callbacks that background threads posted during it,
            // so views updated by responses are current when the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the fee dialog's join (the latest dialog may first be the screen's progress dialog). */
    private static void confirmFee() throws InterruptedException {
        // Requiring the confirm button, and not just a dialog, skips over a progress dialog that
        // may be the latest one while the fee dialog is still on its way.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
    }

    /**
     * Reads a label inside a row; a missing id gives a NullPointerException and a view that is not
     * a TextView gives a ClassCastException, either of which fails the test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A saved team of the seed user, as the builder stores it (C on the first, V on the second). */
    private int savedTeam(String msid, int[] players) {
        // The first player becomes captain and the second vice captain, and the rest get an empty
        // role; with ELEVEN that makes player 4 captain and player 1 vice captain.
        JsonArray picked = new JsonArray();
        for (int i = 0; i < players.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("PlayerID", players[i]);
            p.addProperty("PowerRole", i == 0 ? "C" : i == 1 ? "V" : "");
            picked.add(p);
        }
        JsonObject team = new JsonObject();
        team.addProperty("UserID", "1");
        team.addProperty("MSID", msid);
        team.addProperty("TeamNo", 1);
        team.add("Players", picked);
        // insert adds the row under a newly generated UTID, and Store.i reads that key back as an
        // int, so callers can compare a join's UTID against the team they saved.
        return Store.i(server.store.insert("userTeams", "UTID", team), "UTID");
    }

    /**
     * Tests of the finished match 4 pass "ContestResume" and then read the joined-contest list;
     * the other tests pass an empty value and read the contest list.
     */
    private ContestMainActivity contests(String msid, String from) {
        Intent intent = new Intent().putExtra("msid", msid).putExtra("matchLiveFromContest", from);
        // setup() carries the activity through create, start and resume, so its first requests go
        // out here, but their answers only land once the test waits with await.
        return Robolectric.buildActivity(ContestMainActivity.class, intent).setup().get();
    }

    /**
     * Flooring the current time to a whole minute and adding 1410 minutes keeps the start between
     * 23 h 29 min and 23 h 30 min away; for example, 30 s into a minute it is 23 h 29 min 30 s
     * off, so every countdown shown reads 23 whole hours.
     */
    @Test
    public void contestsAreListedByTypeTabAndAnUnjoinedOnesJoinOpensTheBuilderAtTheScreensTimeLeft() throws Exception {
        // The match starts on a whole minute 23 h 30 min ahead: the screens' counts stay inside the hour.
        long startsAt = (System.currentTimeMillis() / 60_000 + 23 * 60 + 30) * 60_000;
        // first returns the stored match row itself, so the three properties set below change what
        // the server sends for match 1 from here on.
        JsonObject match = server.store.first("matches", "MSID", "1");
        match.addProperty("_startsAt", startsAt);
        // The date and time strings are derived from the same instant as _startsAt, so any of the
        // three fields a screen reads gives the same start.
        match.addProperty("MatchDate", Store.date(startsAt));
        match.addProperty("MatchTime", Store.time(startsAt));
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        // The first tab shows a single contest of match 1, so one row means the list has loaded.
        await(() -> list.getChildCount() == 1);
        assertEquals("Mega Contest", text(list.getChildAt(0), R.id.txtContestTitle));
        // headerText is a static field of the activity, read here without going through the view
        // tree.
        assertEquals("Harbour Hawks vs Bay Blazers", ContestMainActivity.headerText.getText().toString());
        // The "1 ON 1" tab keeps the head to head only.
        ((TabLayout) main.findViewById(R.id.tabContestlist)).getTabAt(1).select();
        // Selecting the tab refills the list, so the wait checks the title as well as the row
        // count; the count alone would already hold for the list that was there before.
        await(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.txtContestTitle).equals("Head to Head"));

        // Unjoined, its screen offers Join alone; its invite and the builder that Join opens count down as the screen does.
        list.getChildAt(0).performClick();
        // A non-empty matchStatus shows that the contest's details have arrived, which is when the
        // screen chooses between Join, Switch Team and Rejoin.
        await(() -> main.currentFragment instanceof ContestCashFragment2 && !((ContestCashFragment2) main.currentFragment).matchStatus.isEmpty());
        View screen = main.currentFragment.getView();
        assertTrue(screen.findViewById(R.id.btnJoinContest).isShown());
        assertFalse(screen.findViewById(R.id.btnContestSwitchTeam).isShown() || screen.findViewById(R.id.btnRejoinContest).isShown());
        // Kept as the reference countdown that the invite dialog and the team builder must both
        // show.
        String left = ContestMainActivity.timerText.getText().toString();
        assertEquals("23 hrs left", left);
        screen.findViewById(R.id.btnInviteFriend).performClick();
        // The dialog is found by its fragment tag and waited on until its own timer has written
        // some text.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog") instanceof InviteDialogFragment3
                && ((InviteDialogFragment3) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog")).timerView.length() > 0);
        assertEquals(left, ((InviteDialogFragment3) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog")).timerView.getText().toString());
        screen.findViewById(R.id.btnJoinContest).performClick();
        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent build = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateTeamActivity.class.getName(), build.getComponent().getClassName());
        // Building the builder from the very intent Join started hands it the same extras, match
        // id included.
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, build).setup().get();
        // The builder works out its own countdown once its data arrives, so the test waits for the
        // text to be non-empty before comparing.
        await(() -> builder.timerText.length() > 0);
        assertEquals(left, builder.timerText.getText().toString());
    }

    /**
     * Returns null once the dialog has been dismissed and removed from the fragment manager.
     */
    private static InviteDialogFragment3 invite(ContestMainActivity main) {
        return (InviteDialogFragment3) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
    }

    /**
     * The match is set to start on a whole minute three minutes ahead, so the five minutes idled
     * at the end take the clock past the start after the invite is gone.
     */
    @Test
    public void anInviteClosedBeforeTheMatchStartsStopsItsCountdown() throws Exception {
        long startsAt = (System.currentTimeMillis() / 60_000 + 3) * 60_000; // a whole minute, minutes ahead
        JsonObject match = server.store.first("matches", "MSID", "1");
        match.addProperty("_startsAt", startsAt);
        match.addProperty("MatchDate", Store.date(startsAt));
        match.addProperty("MatchTime", Store.time(startsAt));
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        ((TabLayout) main.findViewById(R.id.tabContestlist)).getTabAt(1).select(); // the head to head, which has a code
        await(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.txtContestTitle).equals("Head to Head"));
        list.getChildAt(0).performClick();
        await(() -> main.currentFragment instanceof ContestCashFragment2 && !((ContestCashFragment2) main.currentFragment).matchStatus.isEmpty());
        main.currentFragment.getView().findViewById(R.id.btnInviteFriend).performClick();
        await(() -> invite(main) != null && invite(main).timerView.length() > 0);
        // Dismisses the invite dialog through its close icon.
        invite(main).getView().findViewById(R.id.imgInviteCode).performClick(); // its close
        // Idling runs the pending fragment transaction of the dismissal, after which the tag no
        // longer finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(invite(main));
        // The start passes with the invite gone: its countdown's end, with no screen, crashed the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
    }

    /**
     * Each screen here is tapped after its first request has failed, and the test passes only if
     * none of the three screens is finishing afterwards.
     */
    @Test
    public void controlsTappedWhileTheServerIsDownLeaveTheScreensWorking() throws Exception {
        server.stop(); // each screen's first request fails
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, new Intent()
                .putExtra("msid", "1").putExtra("team_id", "0").putExtra("insertTEAM", true)
                .putExtra("apply_join", "no")).setup().get();
        // With no player loaded, the info icon still starts the info web page.
        builder.findViewById(R.id.imgCreateTeamInfo).performClick(); // no player page shown
        assertEquals(InfoWebViewDetails.class.getName(), shadowOf(builder).getNextStartedActivity().getComponent().getClassName());
        JoinContestWithCodeActivity withCode = Robolectric.buildActivity(JoinContestWithCodeActivity.class,
                new Intent().putExtra("msid", "1").putExtra("contest_id", 1).putExtra("contestCode", "ABC123")).setup().get();
        // With no team loaded, the switch button starts the team builder.
        withCode.findViewById(R.id.btnSwitchCreateTeam).performClick(); // no teams listed
        assertEquals(CreateTeamActivity.class.getName(), shadowOf(withCode).getNextStartedActivity().getComponent().getClassName());
        PlayingPlayerPointsActivity points = Robolectric.buildActivity(PlayingPlayerPointsActivity.class,
                new Intent().putExtra("msid", "4").putExtra("contest_id", 0).putExtra("mcmid", 0)).setup().get();
        // Each column head is tapped once with an empty player list, covering the three sorts.
        for (int head : new int[]{R.id.txtPointsSortByPlayers, R.id.txtPointsSortBySelectedBy, R.id.txtPointsSortByPoints}) {
            points.findViewById(head).performClick(); // no players listed
        }
        // Runs anything the taps posted before checking that every screen is still open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(builder.isFinishing() || withCode.isFinishing() || points.isFinishing());
    }

    /**
     * The fee-sorted list is a fragment with its own recyclerContestlist; searching only the
     * current fragment's view finds that list and not the activity's list with the same id.
     */
    private static RecyclerView shownList(ContestMainActivity main) {
        return main.currentFragment.getView().findViewById(R.id.recyclerContestlist);
    }

    /**
     * Covers the sort by fee, the reversed sort, a reload that keeps the reversed order and the
     * filter sheet's team-count choice, all on the two contests of match 1.
     */
    @Test
    public void contestsAreSortedByEntryFeeAndFilteredByTheSheet() throws Exception {
        ContestMainActivity main = contests("1", "");
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        // "Entry fee" lists every contest of the match by fee, lowest first; its column head flips it.
        main.findViewById(R.id.btnEntryFeeFilters).performClick();
        // The fragment, its view, its adapter and the laid-out rows appear at different moments,
        // so each is checked in turn before the two-item count.
        await(() -> main.currentFragment instanceof ContestListFragment && main.currentFragment.getView() != null
                && shownList(main).getAdapter() != null && shownList(main).getAdapter().getItemCount() == 2
                && shownList(main).getChildCount() > 0);
        // Lowest fee first puts the Mega Contest (12) ahead of the head to head (50).
        assertEquals("Mega Contest", text(shownList(main).getChildAt(0), R.id.txtContestTitle));
        // Tapping the entry column head reverses the order, so the head to head (50) comes first.
        main.currentFragment.getView().findViewById(R.id.llSortbyEntry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Head to Head", text(shownList(main).getChildAt(0), R.id.txtContestTitle));
        // A reload (a return to the list, a pull or a filter) keeps that order.
        ContestListFragment byFee = (ContestListFragment) main.currentFragment;
        // Holding on to the current adapter lets the wait below detect the reload by the adapter
        // being replaced.
        Object before = byFee.contestAdapter;
        // Called directly on the fragment to reload, standing in for a return to the list, a pull
        // or a filter.
        ContestListFragment.loadContests(byFee);
        await(() -> byFee.contestAdapter != before);
        // After the reload the first item still costs more than the second, 50 before 12.
        assertTrue(byFee.contestAdapter.items.get(0).getEntryFee() > byFee.contestAdapter.items.get(1).getEntryFee());
        // The filter sheet: teams "2" keeps the head to head only.
        main.currentFragment.getView().findViewById(R.id.btnCWAllFilters).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter opens as a dialog, reached through the latest dialog Robolectric recorded.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup teams = sheet.findViewById(R.id.llCWNoOfTeams1);
        // Every option in the team-count row is checked, and only the one labelled "2" is tapped.
        for (int i = 0; i < teams.getChildCount(); i++) {
            if (text(teams.getChildAt(i), R.id.txtFilterName).equals("2")) {
                teams.getChildAt(i).findViewById(R.id.txtFilterName).performClick();
            }
        }
        sheet.findViewById(R.id.btnFilterApply).performClick();
        // The filtered list keeps one contest, and the wait also needs its row to be laid out.
        await(() -> shownList(main).getAdapter().getItemCount() == 1 && shownList(main).getChildCount() == 1);
        assertEquals("Head to Head", text(shownList(main).getChildAt(0), R.id.txtContestTitle));
    }

    /**
     * The rival's row adds one entry to the Mega Contest before the list loads, so its count moves
     * from 1 to 2 once the seed user joins with the single saved team.
     */
    @Test
    public void aContestJoinedFromTheEntryFeeListWithTheUsersOnlyTeamIsCountedOnItsRow() throws Exception {
        savedTeam("1", ELEVEN);
        JsonObject rival = new JsonObject(); // another user's entry in the Mega Contest
        rival.addProperty("UserID", "2");
        rival.addProperty("Sport", "cricket");
        rival.addProperty("MatchID", "1");
        rival.addProperty("ContestID", "1");
        // insert gives the row a new MCMID key; it carries no UTID because only the count of
        // joined entries matters here.
        server.store.insert("joinedContests", "MCMID", rival);
        ContestMainActivity main = contests("1", "");
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        main.findViewById(R.id.btnEntryFeeFilters).performClick();
        await(() -> main.currentFragment instanceof ContestListFragment && main.currentFragment.getView() != null
                && shownList(main).getChildCount() == 2);
        // The first row, the Mega Contest by lowest fee, counts only the rival's entry before the
        // join.
        assertEquals("1 Teams Joined", text(shownList(main).getChildAt(0), R.id.txtcontestjoined));
        // The entry area takes the user straight to the fee dialog, since there is only one team
        // to pick from.
        shownList(main).getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        confirmFee();
        // The join reloads the list: the Mega Contest's row counts the user's team.
        await(() -> IntStream.range(0, shownList(main).getChildCount()).mapToObj(shownList(main)::getChildAt).anyMatch(row ->
                text(row, R.id.txtContestTitle).equals("Mega Contest") && text(row, R.id.txtcontestjoined).equals("2 Teams Joined")));
    }

    /**
     * Builds a team page by page, checks the captain roles, saves it and then finds it counted on
     * the contests screen.
     */
    @Test
    public void builtTeamIsSavedAndCounted() throws Exception {
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, new Intent()
                .putExtra("msid", "1").putExtra("team_id", "0").putExtra("insertTEAM", true)
                .putExtra("apply_join", "no")).setup().get();
        // The pager and its adapter exist only once the players have loaded.
        await(() -> builder.findViewById(R.id.pagerMyTeam) != null
                && ((ViewPager) builder.findViewById(R.id.pagerMyTeam)).getAdapter() != null);
        ViewPager pager = builder.findViewById(R.id.pagerMyTeam);
        // Listed in the pager's page order, so page index and list id match when setCurrentItem is
        // called below.
        int[] pages = {R.id.recyclerWK, R.id.recyclerBAT, R.id.recyclerALL, R.id.recyclerBOWL};
        for (int page = 0; page < pages.length; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            // Each page's list is looked up after the page is shown, since it is only laid out
            // once its page is current.
            RecyclerView rows = builder.findViewById(pages[page]);
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                // Scrolling to each position first makes sure findViewHolderForAdapterPosition
                // gets a bound holder; for a row never laid out it would return null.
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                View row = rows.findViewHolderForAdapterPosition(i).itemView;
                if (page == 3) { // a bowler's row shows the credits that the BOWL page copies
                    JsonObject bowler = server.store.first("players", "PlayerName", text(row, R.id.txtPlayerNameRow));
                    // The credit in the row must equal the player's Credit in the store, within
                    // 0.001.
                    assertEquals(Store.d(bowler, "Credit"), Double.parseDouble(text(row, R.id.txtRatingsPlayers)), 0.001);
                }
                // A row is tapped when its name matches any player of ELEVEN, so the eleven picks
                // depend on player names being unique in the seed.
                for (int id : ELEVEN) {
                    if (text(row, R.id.txtPlayerNameRow).equals(Store.s(server.store.first("players", "PlayerID", String.valueOf(id)), "PlayerName"))) {
                        row.performClick();
                    }
                }
            }
        }
        // The counter reads 11 only if every player of ELEVEN was found and tapped once.
        assertEquals("11", ((TextView) builder.findViewById(R.id.txtTotalSelectedPlayers)).getText().toString());
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        // The saved picks open a list of the chosen players, and the wait needs at least two rows
        // because the next steps use the first two.
        await(() -> builder.findViewById(R.id.recyclerTeamCreated) != null
                && ((RecyclerView) builder.findViewById(R.id.recyclerTeamCreated)).getChildCount() > 1);
        RecyclerView picked = builder.findViewById(R.id.recyclerTeamCreated);
        assertEquals("Captain", text(picked.getChildAt(0), R.id.txtCaptain)); // each circle reads its role
        assertEquals("Vice Captain", text(picked.getChildAt(0), R.id.txtViceCaptain));
        assertEquals("Power Player", text(picked.getChildAt(0), R.id.txtPowerPlayer));
        // The vice captain made captain is the captain alone: back at the picks and on again, the row still shows it.
        picked.getChildAt(1).findViewById(R.id.txtViceCaptain).performClick();
        picked.getChildAt(1).findViewById(R.id.txtCaptain).performClick();
        // Going back to the picks and saving again rebuilds the role list, showing whether the
        // second player's captain role survived.
        builder.onBackPressed();
        await(() -> builder.findViewById(R.id.btnMyTeamSave) != null);
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        await(() -> builder.currentFragment instanceof TeamCreatedFragment && ((TeamCreatedFragment) builder.currentFragment).adapter != null);
        // The second player is still captain in the adapter's data after the round trip.
        assertTrue(((TeamCreatedFragment) builder.currentFragment).adapter.players.get(1).captain);
        await(() -> ((RecyclerView) builder.findViewById(R.id.recyclerTeamCreated)).getChildCount() > 1);
        picked = builder.findViewById(R.id.recyclerTeamCreated);
        // Re-marks the roles so that the first player is captain and the second vice captain, then
        // adds a power player before saving.
        picked.getChildAt(0).findViewById(R.id.txtCaptain).performClick();
        picked.getChildAt(1).findViewById(R.id.txtViceCaptain).performClick();
        picked.getChildAt(0).findViewById(R.id.txtPowerPlayer).performClick(); // the save asks for one too
        builder.findViewById(R.id.btnSaveTeam).performClick();
        // The builder closes once the save has gone through, and exactly one team of user 1 must
        // then be stored.
        await(builder::isFinishing);
        assertEquals(1, server.store.where("userTeams", "UserID", "1").size());

        ContestMainActivity main = contests("1", "");
        // The team count on the contests screen is read once the server's answer arrives.
        await(() -> "1".equals(((TextView) main.findViewById(R.id.txtMyTeamsCount)).getText().toString()));
        // "My teams" lists it.
        main.findViewById(R.id.llMyTeam).performClick();
        // The "My teams" list holds the single team just saved.
        await(() -> main.findViewById(R.id.llMyTeamList) != null
                && ((ViewGroup) main.findViewById(R.id.llMyTeamList)).getChildCount() == 1);
    }

    /**
     * On the small screen the second team's row starts only partly visible, so it is tapped
     * through Finger and not performClick; the join must charge the fee and pick the second team.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so rows have their real height
    public void joiningTakesTheFeeAndLowBalanceOpensTheShop() throws Exception {
        savedTeam("1", ELEVEN);
        // Only the second team's id is kept, to check which team the join used.
        int second = savedTeam("1", ELEVEN);
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        // With two saved teams the entry area opens the team picker and not the fee dialog.
        list.getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        await(() -> main.currentFragment instanceof JoinContestFragment
                && main.findViewById(R.id.recyclerSwitchTeam) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getChildCount() == 2);
        // The picker scrolls under a finger until the second team's row shows whole; a touch on it picks that team.
        Finger.touch(main, ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getChildAt(1));
        // The screen's create block shows (its Join Contest, Create Team); its join block's button does not.
        assertFalse(main.findViewById(R.id.btnSwitchJoinContest).isShown());
        // The picker's button sends the picked team on to the fee dialog.
        main.findViewById(R.id.btnSwitchTeams).performClick();
        confirmFee();
        JsonObject user = server.store.user("1");
        // The wallet starts at 600 (500 deposit + 100 bonus) and the Mega Contest costs 12, so 588
        // shows the fee was taken; leaving the picker shows the screen moved on.
        await(() -> Store.total(user) == 588 && !(main.currentFragment instanceof JoinContestFragment)); // joined, back to the contests
        assertEquals(1, server.store.where("joinedContests", "UserID", "1").size());
        // The stored join carries the second team's UTID, the one picked by touch.
        assertEquals(String.valueOf(second), Store.s(server.store.first("joinedContests", "UserID", "1"), "UTID"));

        // With 10 left, the head to head (fee 50) sends the user to the shop instead.
        user.addProperty("DepositAmt", 0);
        // With the deposit at 0 and the bonus at 10, the wallet is 10, below the head to head's
        // fee of 50.
        user.addProperty("BonusAmt", 10);
        // A new contests screen fetches the wallet again, with the lowered amounts.
        ContestMainActivity again = contests("1", "");
        RecyclerView rows = again.findViewById(R.id.recyclerContestlist);
        await(() -> rows.getChildCount() == 1);
        ((TabLayout) again.findViewById(R.id.tabContestlist)).getTabAt(1).select();
        await(() -> rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.txtContestTitle).equals("Head to Head"));
        rows.getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        // peekNextStartedActivity leaves the intent in place so getNextStartedActivity can take it
        // on the next line.
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(ShopActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Still one join: the low balance sent the user to the shop without adding a join.
        assertEquals(1, server.store.where("joinedContests", "UserID", "1").size());
    }

    /**
     * The cap is set to two so that select all reaches it, and each touch after that must drop a
     * team.
     */
    @Test
    public void selectAllAtTheEntryCapLeavesEveryTeamDroppableByATouch() throws Exception {
        savedTeam("1", ELEVEN);
        int second = savedTeam("1", ELEVEN);
        // Changes the Mega Contest row in place, so the picker reads a cap of 2.
        server.store.first("contests", "ContestID", "1").addProperty("UserMaxTeam", 2); // both teams make the cap
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        await(() -> main.currentFragment instanceof JoinContestFragment
                && ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getChildCount() == 2);
        JoinContestFragment picker = (JoinContestFragment) main.currentFragment;
        RecyclerView teams = main.findViewById(R.id.recyclerSwitchTeam);
        // The first team is picked by a touch, then select all adds the second.
        teams.getChildAt(0).performClick();
        picker.selectAllCheckBox.performClick();
        // One team picked by touch plus one added by select all makes two.
        assertEquals(2, picker.selectedTeams.size());
        // At the cap a touch drops the team select all added, and then the one picked before it.
        teams.getChildAt(1).performClick();
        // The first touch at the cap drops the second team, the one select all added.
        assertEquals(1, picker.selectedTeams.size());
        // The second team is picked again by touch, then the first team is dropped, leaving only
        // the second.
        teams.getChildAt(1).performClick();
        teams.getChildAt(0).performClick();
        assertEquals(1, picker.selectedTeams.size());
        // The one team left is the second saved team, compared by its id.
        assertEquals(second, (int) picker.selectedTeams.get(0).getTeamId());
    }

    /**
     * The seed user already has the first team in the Mega Contest; switching it to the second
     * must leave one join row and an unchanged wallet.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fromTheContestsScreenItsJoinedTeamIsSwitchedForTheUsersOtherTeam() throws Exception {
        // Two saved teams: the first is entered in the contest below and the second is the one
        // switched to.
        int first = savedTeam("1", ELEVEN), second = savedTeam("1", ELEVEN);
        JsonObject join = new JsonObject();
        join.addProperty("UserID", "1");
        join.addProperty("Sport", "cricket");
        join.addProperty("MatchID", "1");
        join.addProperty("ContestID", "1");
        join.addProperty("UTID", String.valueOf(first));
        // insert gives the join a new MCMID key; its UTID ties it to the first team.
        server.store.insert("joinedContests", "MCMID", join);
        // The wallet total before the switch, compared at the end to show the switch cost nothing.
        double before = Store.total(server.store.user("1"));
        ContestMainActivity main = contests("1", "");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        // Tapping the row, not its entry area, opens the contest's own screen.
        list.getChildAt(0).performClick();
        await(() -> main.currentFragment instanceof ContestCashFragment2
                && main.currentFragment.getView() != null
                && !((ContestCashFragment2) main.currentFragment).matchStatus.isEmpty());
        // Joined with room for more: Switch Team and Rejoin, no Join.
        assertTrue(main.findViewById(R.id.btnContestSwitchTeam).isShown() && main.findViewById(R.id.btnRejoinContest).isShown());
        assertFalse(main.findViewById(R.id.btnJoinContest).isShown());
        // Switch Team opens the picker with both saved teams listed.
        main.findViewById(R.id.btnContestSwitchTeam).performClick();
        await(() -> main.currentFragment instanceof JoinContestFragment && main.findViewById(R.id.recyclerSwitchTeam) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getChildCount() == 2);
        // The joined team comes chosen: touches on the rows drop it and take the other.
        RecyclerView teams = main.findViewById(R.id.recyclerSwitchTeam);
        // Touching the first row drops the joined team and touching the second picks the other,
        // through Finger on this small screen.
        Finger.touch(main, teams.getChildAt(0));
        Finger.touch(main, teams.getChildAt(1));
        main.findViewById(R.id.btnSwitchTeams).performClick();
        // The single join row of the contest now names the second team.
        await(() -> Store.i(server.store.first("joinedContests", "ContestID", "1"), "UTID") == second);
        // The switch changed the existing row rather than adding one, and the wallet total is the
        // same as before, within 0.001.
        assertEquals(1, server.store.where("joinedContests", "ContestID", "1").size());
        assertEquals(before, Store.total(server.store.user("1")), 0.001);
    }

    /**
     * The seed user creates a private contest and joins it; a second user is then refused a wrong
     * code and joins with the right one.
     */
    @Test
    public void privateContestIsCreatedAndJoinedByItsCodeAndAWrongCodeIsRefused() throws Exception {
        savedTeam("1", ELEVEN);
        int second = savedTeam("1", ELEVEN);
        // Raises the deposit to 1000, so the wallet is 1100 and can pay the 1000 entry below.
        server.store.user("1").addProperty("DepositAmt", 1000);
        ContestMainActivity main = contests("1", "");
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        main.findViewById(R.id.txtContestCreate).performClick();
        // Idling lets the create screen open before its fields are filled in.
        shadowOf(Looper.getMainLooper()).idle();
        // 2 teams paying 1000 each: the pool is 2000 less the 15% commission, rounded down.
        ((TextView) main.findViewById(R.id.ed_private_contest_name)).setText("Friends");
        ((TextView) main.findViewById(R.id.edt_noTeam)).setText("2");
        ((TextView) main.findViewById(R.id.edt_poolPrize)).setText("1000");
        TextView prize = main.findViewById(R.id.txtPrize);
        // The prize field is updated as the inputs change, so the test waits for the figure rather
        // than reading it at once.
        await(() -> prize.getText().toString().equals("1739"));
        // Continue, pick a prize breakup and create: the creator joins with the saved team.
        main.findViewById(R.id.btnOwnContestContinue).performClick();
        await(() -> main.findViewById(R.id.recyclerPrivatePriceBreakup) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildAt(0).performClick();
        // Creating the contest with two saved teams opens a team picker first.
        main.findViewById(R.id.btnCreatePrivateContest).performClick();
        // With two teams the picker lists them; its join enters the picked one.
        await(() -> main.currentFragment instanceof SwitchTeamFragment4 && main.findViewById(R.id.recyclerSwitchTeam) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getChildCount() == 2);
        ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getChildAt(1).performClick();
        // Picking the second team shows the picker's join button.
        assertTrue(main.findViewById(R.id.btnSwitchTeams).isShown());
        main.findViewById(R.id.btnSwitchTeams).performClick();
        confirmFee();
        // Waits for both the new contest row and the user's single join, since they are written by
        // separate steps.
        await(() -> server.store.first("contests", "ContestName", "Friends") != null
                && server.store.where("joinedContests", "UserID", "1").size() == 1);
        // The join uses the second saved team, the one picked.
        assertEquals(String.valueOf(second), Store.s(server.store.where("joinedContests", "UserID", "1").get(0), "UTID"));
        // 1100 less the 1000 entry leaves 100.
        assertEquals(100.0, Store.total(server.store.user("1")), 0.001);
        // The generated code of the new contest, used below to join as the second user.
        String code = Store.s(server.store.first("contests", "ContestName", "Friends"), "ContestCode");

        // A friend (user 2, wallet 1100, one saved team) joins by that code; a wrong code is refused.
        JsonObject friend = server.store.user("1").deepCopy();
        // A copy of user 1's row becomes user 2 with a wallet of 1000 + 100 = 1100.
        friend.addProperty("UserID", 2);
        friend.addProperty("DepositAmt", 1000);
        friend.addProperty("BonusAmt", 100);
        // Added straight to the table with its own UserID, without insert, so no key is generated.
        server.store.table("users").add(friend);
        // A third saved team is moved to user 2, which gives the second user exactly one team.
        server.store.first("userTeams", "UTID", String.valueOf(savedTeam("1", ELEVEN))).addProperty("UserID", "2");
        // From here the screens act as user 2.
        PrefsManager.getInstance().putString("user_id", "2");
        ContestCodeActivity byCode = Robolectric.buildActivity(ContestCodeActivity.class,
                new Intent().putExtra("msid", "1")).setup().get();
        // Resetting toasts makes sure the latest toast can only come from the tap below.
        ShadowToast.reset();
        // codeInput is a static field of the activity, set without finding it in the view.
        ContestCodeActivity.codeInput.setText("NOPE99");
        byCode.findViewById(R.id.btnjoinContestCode).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid Contest Code", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The refused code adds no join for user 2.
        assertEquals(0, server.store.where("joinedContests", "UserID", "2").size());

        // With the right code and a saved team, the code screen opens the join screen: the team is
        // picked there and the fee dialog joins it.
        ContestCodeActivity.codeInput.setText(code);
        byCode.findViewById(R.id.btnjoinContestCode).performClick();
        await(() -> shadowOf(byCode).peekNextStartedActivity() != null);
        Intent next = shadowOf(byCode).getNextStartedActivity();
        // With a right code and a saved team, the code screen opens the join screen.
        assertEquals(JoinContestWithCodeActivity.class.getName(), next.getComponent().getClassName());
        JoinContestWithCodeActivity withCode = Robolectric.buildActivity(JoinContestWithCodeActivity.class, next).setup().get();
        RecyclerView teams = withCode.findViewById(R.id.recyclerSwitchTeam);
        // User 2 has one team, so one row is expected.
        await(() -> teams.getChildCount() == 1);
        teams.getChildAt(0).performClick();
        // Resetting alert dialogs clears the creator's earlier fee dialog, which would otherwise
        // still count as the latest one and satisfy confirmFee before the new one opens.
        ShadowAlertDialog.reset();
        withCode.findViewById(R.id.btnSwitchTeams).performClick();
        confirmFee();
        await(() -> server.store.where("joinedContests", "UserID", "2").size() == 1);
        // 1100 less the 1000 entry leaves 100 for user 2.
        assertEquals(100.0, Store.total(server.store.user("2")), 0.001);
        await(withCode::isFinishing); // the join's message shown, the screen closes
    }

    /** The seed user's entry in a finished contest of match 4 (one winner, prize 100). */
    private void finishedMatchEntry() {
        // A five-player team of match 4, saved for the seed user; the first player is captain and
        // the second vice captain.
        int team = savedTeam("4", new int[]{11, 12, 1, 2, 3});
        JsonObject join = new JsonObject();
        join.addProperty("UserID", "1");
        join.addProperty("Sport", "cricket");
        join.addProperty("MatchID", "4");
        join.addProperty("ContestID", "9");
        join.addProperty("UTID", String.valueOf(team));
        JsonObject contest = new JsonObject();
        contest.addProperty("ContestID", 9);
        contest.addProperty("MSID", 4);
        contest.addProperty("ContestName", "Final Clash");
        contest.addProperty("WiningPrice", 100);
        contest.addProperty("NoOfTeam", 10);
        contest.addProperty("EntryAmt", 10);
        contest.addProperty("NoOfWinners", 1);
        contest.addProperty("UserMaxTeam", 1);
        // The contest is added with its ContestID set directly, so the join below can name 9;
        // insert is used only for the join row, to get its MCMID.
        server.store.table("contests").add(contest);
        server.store.insert("joinedContests", "MCMID", join);
    }

    @Test
    public void joinedContestsOfAFinishedMatchShowTheWinnings() throws Exception {
        finishedMatchEntry();
        // Match 4 is over, so the joined-contest list is read.
        ContestMainActivity main = contests("4", "ContestResume");
        RecyclerView joined = main.findViewById(R.id.recyclerJoinedContest);
        // One row: the seed user's entry in the contest added by finishedMatchEntry.
        await(() -> joined.getChildCount() == 1);
        assertEquals("Final Clash", text(joined.getChildAt(0), R.id.txtContestTitle));
        // The winning price column includes the 100 prize.
        assertTrue(text(joined.getChildAt(0), R.id.txtJoinedWinningPrice).contains("100"));
        // Non-digits are removed, so any wording around the rank still leaves "1".
        assertEquals("1", text(joined.getChildAt(0), R.id.txtJoinedWithRank).replaceAll("\\D", ""));

        // Its row opens the contest; the download icon fetches the teams file (DownloadTeamService).
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The permissions were granted beforehand, so the download tap below is not held up by a
        // permission request.
        joined.getChildAt(0).performClick();
        await(() -> main.currentFragment instanceof ContestCashFragment2
                && !((ContestCashFragment2) main.currentFragment).matchStatus.isEmpty());
        // Each of the three join and switch buttons must be hidden for a finished match.
        for (int id : new int[]{R.id.btnContestSwitchTeam, R.id.btnJoinContest, R.id.btnRejoinContest}) {
            assertFalse(main.currentFragment.getView().findViewById(id).isShown()); // the match is over: no joins or switches
        }
        // Begun, the screen offers the player stats by their word and the score, which opens the scorecard.
        TextView stats = main.currentFragment.getView().findViewById(R.id.txtViewPlayerStats);
        assertTrue(stats.isShown());
        assertEquals("Player Statistics", stats.getText().toString());
        View score = main.currentFragment.getView().findViewById(R.id.llLiveScore);
        assertTrue(score.isShown());
        // The first team name in the score block is the code VAL.
        assertEquals("VAL", text(score, R.id.txtLiveTeamName1));
        score.performClick();
        // Tapping the score starts the scorecard screen.
        assertEquals(ScorecardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.currentFragment.getView().findViewById(R.id.imgTeamDownload).performClick();
        // peekNextStartedService leaves the intent so the next line can take it.
        await(() -> shadowOf(main).peekNextStartedService() != null);
        // Robolectric does not run a started service by itself, so the service is built from the
        // captured intent and given one start command (flags 0, start id 1).
        DownloadTeamService service = Robolectric.buildService(DownloadTeamService.class,
                shadowOf(main).getNextStartedService()).create().startCommand(0, 1).get();
        // The file goes to the app's external downloads folder under the contest's name.
        java.io.File file = new java.io.File(service.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
                "Final Clash teams.csv");
        // The service writes the file in the background, so the test waits until it has content.
        await(() -> file.length() > 0);
        // The file starts with the header row of the teams file.
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).startsWith("Rank,Team,Points,Players"));
    }

    /**
     * Opens the team of the finished contest in its ground view and then a player's points breakup
     * from his cell.
     */
    @Test
    public void aFinishedMatchsTeamRowShowsItsPlayersAndAPlayersCellHisPointsBreakup() throws Exception {
        finishedMatchEntry();
        ContestMainActivity main = contests("4", "ContestResume");
        RecyclerView joined = main.findViewById(R.id.recyclerJoinedContest);
        await(() -> joined.getChildCount() == 1);
        joined.getChildAt(0).performClick();
        // teamAdapter is set once the team list has loaded.
        await(() -> main.currentFragment instanceof ContestCashFragment2 && ((ContestCashFragment2) main.currentFragment).teamAdapter != null);
        ContestCashFragment2 contest = (ContestCashFragment2) main.currentFragment;
        // The holder for position 0 is created and bound by hand from the adapter, so the tap does
        // not depend on the row being laid out on screen.
        RecyclerView.ViewHolder row = contest.teamAdapter.createViewHolder(contest.joinTeamList, 0);
        contest.teamAdapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        // The team ground opens as a bottom sheet under that tag.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof TeamGroundDialog);
        android.app.Dialog ground = ((TeamGroundDialog) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog();
        // K. Iyer's cell (64 runs, 6 fours, 2 sixes, a catch and the fifty: 90 points) opens his breakup.
        View iyer = null;
        // The player is searched for across all four role lines, since the test does not fix which
        // line holds him.
        for (int id : new int[]{R.id.llGroundWK, R.id.llGroundBAT, R.id.llGroundALL, R.id.llGroundBOWL}) {
            ViewGroup line = ground.findViewById(id);
            for (int i = 0; i < line.getChildCount(); i++) if (text(line.getChildAt(i), R.id.txtGroundPlayername).equals("K. Iyer")) iyer = line.getChildAt(i);
        }
        // A non-zero height shows the tap target was laid out around the picture and name, so the
        // tap below lands on a visible area.
        assertTrue(iyer.findViewById(R.id.rlGroundInfo).getHeight() > 0); // the cell's tap target holds his picture and name
        iyer.findViewById(R.id.rlGroundInfo).performClick();
        // The breakup replaces the ground under the same tag.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof PointsBreakupSheet);
        PointsBreakupSheet sheet = (PointsBreakupSheet) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        assertEquals("K. Iyer", sheet.players.get(0).getPlayerName());
        // 90 points, the total given in the comment above, within 0.001.
        assertEquals(90, sheet.players.get(0).getPoints(), 0.001);
        // The third breakup row is the sixes line.
        assertEquals("Sixes", sheet.breakupItems.get(2).getElement());
    }

    /**
     * One finished-match entry feeds the player points list, the scorecard result and the
     * profile's last battles; a hand-made profile response then checks a short mobile number.
     */
    @Test
    public void playerPointsScorecardAndProfileShowTheScoreLines() throws Exception {
        finishedMatchEntry();
        PlayingPlayerPointsActivity points = Robolectric.buildActivity(PlayingPlayerPointsActivity.class,
                new Intent().putExtra("msid", "4").putExtra("contest_id", 0).putExtra("mcmid", 0)).setup().get();
        RecyclerView rows = points.findViewById(R.id.recyclerPlayerPoints);
        // Waits until at least one player row is shown.
        await(() -> rows.getChildCount() > 0);
        // Points, highest first (the second tap): K. Iyer leads with 64 runs, 6 fours, 2 sixes, a
        // catch and the fifty bonus = 64 + 6 + 4 + 8 + 8.
        points.findViewById(R.id.txtPointsSortByPoints).performClick();
        // The first tap sorts by points lowest first and the second reverses it, so the highest
        // scorer comes to the top.
        points.findViewById(R.id.txtPointsSortByPoints).performClick();
        // Idling applies the new order to the list before its first row is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("K. Iyer", text(rows.getChildAt(0), R.id.txtPlayerPointsName));
        assertEquals("90", text(rows.getChildAt(0), R.id.txtPlayerPoints));

        ScorecardActivity scorecard = Robolectric.buildActivity(ScorecardActivity.class,
                new Intent().putExtra("msid", "4")).setup().get();
        // The result line is filled in once the scorecard response arrives.
        TextView status = scorecard.findViewById(R.id.txtScoreWinningStatus);
        // Valley Vipers 72 against Harbour Hawks 67: won by 5 runs.
        await(() -> status.getText().toString().equals("VAL won by 5 runs"));

        // The profile lists that match among the user's last battles.
        TeamUserProfileActivity profile = Robolectric.buildActivity(TeamUserProfileActivity.class,
                new Intent().putExtra("UserId", "1")).setup().get();
        RecyclerView battles = profile.findViewById(R.id.recyclerUserProfile);
        // One battle, match 4, is expected in the profile.
        await(() -> battles.getChildCount() == 1);
        assertEquals("VAL vs HAW", text(battles.getChildAt(0), R.id.txtMatchDetails));
        // A mobile number too short to split into its three groups shows as none.
        TeamProfileResponse shortMobile = (TeamProfileResponse) GsonConverterFactory.create().responseBodyConverter(TeamProfileResponse.class,
                new Annotation[0], null).convert(ResponseBody.create("{\"status\":\"OK\",\"result\":{\"UserDetails\":[{\"OMobile\":\"98765\","
                + "\"OJoinedDate\":\"\",\"IsFollowing\":0}],\"MatchPlayStats\":[],\"TeamAuctionStats\":[],\"WeeklyStats\":[],\"PlayerAuctionStats\":[]}}",
                MediaType.get("application/json")));
        // The response is built through the app's own Gson converter and passed straight to the
        // callback with a null call, so only the display logic for the five-digit mobile is
        // exercised.
        new TeamProfileCallback2(profile).onResponse(null, new ApiResponse9<>(null, shortMobile, null));
        // A mobile number of five digits shows as "-".
        assertEquals("-", profile.userMobileText.getText().toString());
    }

    /**
     * Checks both innings pages of match 4, then adds a third innings to the store and checks its
     * tab and page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a figure too wide for its column wraps
    public void theScorecardsInningsPagesShowEachSidesBattersAndBowlers() throws Exception {
        finishedMatchEntry();
        ContestMainActivity main = contests("4", "ContestResume");
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerJoinedContest)).getChildCount() == 1);
        // Tapping the live score of the joined row starts the scorecard screen, built below from
        // that intent.
        main.findViewById(R.id.llJoinedLiveScore).performClick();
        ScorecardActivity card = Robolectric.buildActivity(ScorecardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Both sides batted: two innings tabs; Valley Vipers first (K. Iyer 64, L. Mehta 8; two Hawks bowlers take 4 wickets).
        await(() -> card.tabLayout.getTabCount() == 2);
        // The first innings page uses ScorecardFragment2, so it is found by that type among the
        // fragments.
        ScorecardFragment2 first = (ScorecardFragment2) card.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScorecardFragment2).findFirst().get();
        // The batter list gets its adapter once the scorecard data has loaded.
        await(() -> first.batterRecycler.getAdapter() != null);
        assertEquals("VAL  72-4 (7.2)", first.overNumberView.getText().toString());
        assertEquals("Batting (VAL)", first.battingTitleView.getText().toString());
        // Two batters and two bowlers for the first innings.
        assertEquals(2, first.batterRecycler.getAdapter().getItemCount());
        assertEquals(2, first.bowlerRecycler.getAdapter().getItemCount());
        // Both lists show on the page, a bowler's figures beside his name, as a batter's are.
        await(() -> first.batterRecycler.getChildCount() == 2 && first.bowlerRecycler.getChildCount() == 2);
        View bowler = first.bowlerRecycler.getChildAt(0);
        // Equal tops show the bowler's economy sits on the same line as his name.
        assertEquals(bowler.findViewById(R.id.txtbatterName).getTop(), bowler.findViewById(R.id.edPlayerEco).getTop());
        TextView strikeRate = first.batterRecycler.getChildAt(0).findViewById(R.id.edPlayerSR);
        // Native graphics measure the text, so a strike rate too wide for its column would show
        // more than one line.
        assertEquals(strikeRate.getText() + " on one line", 1, strikeRate.getLineCount());
        card.detailsPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second innings page uses ScorecardFragment, so it is found by that type.
        ScorecardFragment second = (ScorecardFragment) card.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScorecardFragment).findFirst().get();
        await(() -> second.batterList.getAdapter() != null);
        assertEquals("HAW  67-2 (4.0)", second.oversText.getText().toString());
        assertEquals("Batting (HAW)", second.battingTitle.getText().toString());
        // Three batters for the second innings.
        assertEquals(3, second.batterList.getAdapter().getItemCount());

        // Played over four innings, VAL bat again (K. Iyer 30 off 20; B. Singh 1 for 18 in 3 overs): the third tab shows that innings.
        for (String line : new String[]{"{MSID: 4, Inning: 3, PlayerID: 11, Runs: 30, Balls: 20}",
                "{MSID: 4, Inning: 3, PlayerID: 2, Wickets: 1, Overs: 3.0, RunsGiven: 18}"}) {
            // Gson's JsonParser accepts the unquoted keys of these lines; the rows are added
            // straight to the scores table.
            server.store.table("playerScores").add(JsonParser.parseString(line).getAsJsonObject());
        }
        // A new scorecard screen is built so that it fetches the scores again, now including the
        // third innings.
        ScorecardActivity four = Robolectric.buildActivity(ScorecardActivity.class, new Intent().putExtra("msid", "4")).setup().get();
        await(() -> four.tabLayout.getTabCount() == 3);
        // The third tab shows VAL 30/1: the 30 runs and 1 wicket of the third innings.
        assertEquals("VAL 30/1", four.tabLayout.getTabAt(2).getText().toString());
        four.detailsPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Only a ScorecardFragment that was given arguments is taken, which picks the innings page
        // among the screen's fragments.
        ScorecardFragment third = (ScorecardFragment) four.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScorecardFragment && f.getArguments() != null).findFirst().get();
        await(() -> third.batterList.getAdapter() != null);
        assertEquals("VAL  30-1 (3.0)", third.oversText.getText().toString());
        assertEquals("Batting (VAL)", third.battingTitle.getText().toString());
    }
}
