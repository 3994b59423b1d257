/*
 * Drives the app's cricket auction screens end to end under Robolectric against a BackendServer
 * that each test launches on a local port and points the app at through the "bigshot.server"
 * system property. Tests build activities from Intents, seed or shift rows straight in
 * server.store, or post form requests over HTTP the way another device would, then wait with
 * await, which sleeps and idles the main looper until a condition holds. Helpers chain the
 * screens: myAuctions walks launcher, sport chooser, home and My Matches into the joined auctions
 * list, and myLiveTeamAuction goes on from there to the dashboard. start must finish before any
 * screen is built, since it sets the server address, clears the prefs singleton and saves the
 * login. stop lets pending replies land before the server goes away.
 */
package com.solrerix.bigshot.activity_cw.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.solrerix.bigshot.Finger;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.squareup.picasso.PicassoProvider;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConnectionState;
import unnamed.DisplayUtils;
import unnamed.CreateAuctionContestFragment;
import unnamed.CreateContestFragment;
import unnamed.CreatePrivateContestFragment;
import unnamed.LiveAuctionFragment;
import unnamed.MyJoinedAuctionFragment;
import unnamed.MyMatchesFragment;
import unnamed.PrivateContestFragment5;
import unnamed.PrefsManager;
import unnamed.UpcomingAuctionFragment;
import unnamed.UpcomingAuctionFragment2;
import unnamed.UpcomingAuctionFragment3;
import unnamed.SoldPlayersAdapter;

/**
 * The cricket auction screens against the backend stand-in, signed in as the seed user (1). Series 1
 * has team auction 1 (upcoming, code TAUC01, fee 25, 8 teams) and team auction 2 (live, 5 minutes into its 120; a
 * team auction of one team, user 1's, so that it is full and runs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AuctionScreensTest {
    /**
     * A fresh server for every test, created in start and stopped in stop; tests reach its store
     * directly to add users and entries, move start times under its lock and read back bids,
     * entries and wallet totals.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Set before BackendServer.launch and cleared again in stop, so each test runs with the
        // same 500 ms value and none of it lingers in the JVM after this class.
        System.setProperty("backend.pollMillis", "500");
        // The port the server listens on is read back through port() on the next line, so nothing
        // here depends on a fixed port being free.
        server = BackendServer.launch();
        // The app's base address is loopback on that port with a trailing slash; it has to be in
        // place before any activity below is built, including the launcher two lines on.
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        // Clearing the static instance keeps an earlier test's PrefsManager, and whatever it held,
        // from carrying over into this test's fresh Robolectric application.
        PrefsManager.instance = null;
        // Sets up Picasso's provider by hand so image loads in the screens find the library
        // initialised with this test's context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The launcher writes the server settings; a saved login keeps the user id.
        // (The sign-in screen it opens is not part of these tests.)
        shadowOf(Robolectric.buildActivity(SplashVideoActivity.class).setup().get()).getNextStartedActivity();
        // Written after the launcher has run and its next Intent has been consumed, so every
        // screen built later sees user 1, the seed user, as signed in.
        PrefsManager.getInstance().putString("user_id", "1");
    }

    @After
    public void stop() throws InterruptedException {
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            // Ten rounds of a 20 ms sleep and a looper idle give background replies about 200 ms
            // to be posted and handled on the main thread while the server is still up.
            Thread.sleep(20);
            // Idling runs whatever those replies posted, so a callback from this test cannot fire
            // first inside the next test's looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.clearProperty("backend.pollMillis");
        // The field is static, so it is set back to 0 here rather than left at whatever a screen
        // in this test set it to.
        HomeActivity.defaultTabPosition = 0;
        // The server stops only after the drain above, so a request still in flight gets an answer
        // rather than a refused connection.
        server.stop();
    }

    /**
     * Polls up to 400 times, sleeping 20 ms and idling the main looper each round, so a condition
     * gets about 8 s plus idle time. The sleep lets the app's background HTTP threads and the
     * server work; the idle delivers their results to the views. If the condition holds on its
     * third check, the loop ends after two rounds. If it never holds, the final check fails the
     * test without a message.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Sends a URL-encoded form as a POST to the server's "cw" base plus the path, as another
     * device would. It bypasses the app, so its effect reaches a screen only through that screen's
     * own reload or a hub event. Callers pass plain digits and words, so no value needs escaping.
     */
    private String post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl("cw") + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        // A new client per call; send blocks until the reply arrives, so the server has handled
        // the request when post returns, which the wallet and store checks straight after a post
        // rely on.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Waits until the activity has started another one, then pops that Intent so the next call
     * sees the one after it; peek leaves the queue unchanged while the wait runs.
     */
    private static Intent started(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps a row of a list, scrolled into view. */
    private static void tap(RecyclerView list, int position) {
        // RecyclerView only binds rows near the visible area, so the list is scrolled first and
        // the looper idled to lay it out; without that the holder for a far row would be null and
        // the click would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A second user, "Rival XI", joined in the auction. */
    private int rivalIn(int asmId) {
        // The rival gets a user row of its own, with a team name the boards show, so a second
        // distinct team joins the auction.
        JsonObject rival = new JsonObject();
        rival.addProperty("Email", "rival@example.com");
        rival.addProperty("TeamName", "Rival XI");
        // The inserted row carries the key the store gives it under "UserID", and Store.i reads
        // that id back as an int for the entry and for the requests tests post as the rival.
        int rivalId = Store.i(server.store.insert("users", "UserID", rival), "UserID");
        JsonObject entry = new JsonObject();
        entry.addProperty("UserID", rivalId);
        entry.addProperty("SeriesID", 1);
        entry.addProperty("ASMID", asmId);
        // ASMDID is set equal to the auction id, matching the requests in this class, which also
        // pass ASMDID with the same value as ASMID.
        entry.addProperty("ASMDID", asmId);
        // The entry goes straight into auctionEntries instead of through a join request, so the
        // rival is counted as joined without any join endpoint being called.
        server.store.insert("auctionEntries", "AEID", entry);
        return rivalId;
    }

    /** Player auction 3, joined by the user and a rival, started a minute ago. */
    private int livePlayerAuction() throws Exception {
        // User 1 joins through the endpoint itself, so the join is applied by the server like any
        // other.
        post("FE/JoinPlayerAucContests", "SeriesID=1&ASMID=3&ASMDID=3&UserID=1&AppType=1");
        int rivalId = rivalIn(3);
        // _startsAt is epoch milliseconds; 60,000 back puts the auction one minute into its run,
        // so it already counts as live when the screens load.
        server.store.first("auctionSchedules", "ASMID", "3").addProperty("_startsAt", System.currentTimeMillis() - 60_000);
        return rivalId;
    }

    /** From the launcher with the saved login: the sport chooser, cricket, My Matches' auctions (2 team, 3 player), their series. */
    private AuctionSeriesActivity myAuctions(int gameType) throws InterruptedException {
        // A launcher built with the login saved in start goes straight to the sport chooser, whose
        // Intent is taken by started and reused to build it.
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        SplashSportsActivity sports = Robolectric.buildActivity(SplashSportsActivity.class, started(launcher)).setup().get();
        sports.findViewById(R.id.imgCricketSports).performClick();
        // Each step builds the next screen from the Intent its predecessor started, rather than
        // with a made-up Intent, so the extras the app itself passes are the ones under test.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(sports)).setup().get();
        // Selecting this bottom item puts MyMatchesFragment in currentFragment; the cast on the
        // next line relies on it.
        home.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        MyMatchesFragment myMatches = (MyMatchesFragment) home.currentFragment;
        // The progress dialog is created by the load and hidden when it ends, so waiting for it to
        // exist and not show means the first load is done; a null dialog would mean the load has
        // not begun.
        await(() -> myMatches.progressDialog != null && !myMatches.progressDialog.isShowing());
        // Callers pass 2 for the team auctions and 3 for the player auctions in the game type
        // list.
        tap(myMatches.gameTypeRecycler, gameType);
        // Series 1 is the only series, so a visible list with exactly one child is the finished
        // load.
        await(() -> myMatches.seriesRecycler.getVisibility() == View.VISIBLE && myMatches.seriesRecycler.getChildCount() == 1);
        tap(myMatches.seriesRecycler, 0);
        // Tapping the series row starts the joined auctions list, whose pager is only ready once
        // its adapter is set.
        AuctionSeriesActivity joined = Robolectric.buildActivity(AuctionSeriesActivity.class, started(home)).setup().get();
        await(() -> pager(joined).getAdapter() != null);
        return joined;
    }

    private static androidx.viewpager.widget.ViewPager pager(AuctionSeriesActivity joined) {
        // The joined list shows either MyJoinedAuctionFragment or AuctionSeriesFragment, each with
        // its own viewPager; any other fragment in currentFragment would throw ClassCastException
        // here.
        return joined.currentFragment instanceof MyJoinedAuctionFragment ? ((MyJoinedAuctionFragment) joined.currentFragment).viewPager
                : ((unnamed.AuctionSeriesFragment) joined.currentFragment).viewPager;
    }

    /** The joined auctions' tab (0 upcoming, 1 live, 2 completed). */
    private static androidx.fragment.app.Fragment tab(AuctionSeriesActivity joined, int position) {
        // The fragment is taken from the adapter's own list by index, so the tab's object is
        // returned even when that page is not the one on show.
        return ((unnamed.FragmentTabAdapter) pager(joined).getAdapter()).fragments.get(position);
    }

    /** The latest dialog once it shows the view. */
    private static AlertDialog dialogWith(int id) throws InterruptedException {
        // Waits until the latest alert dialog both shows and holds the view; a different dialog
        // showing first keeps it waiting until a newer one replaces it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(id) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(View row, int id) {
        // Throws NullPointerException if the row has no such view and ClassCastException if it is
        // not a TextView, so a missing field fails loudly.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private double wallet() {
        // Store.total of user 1's row; tests compare it before and after a join or refund with a
        // 0.001 tolerance, since it comes back as a double.
        return Store.total(server.store.user("1"));
    }

    /** The join confirmation once it shows (an earlier one, already confirmed, is gone). */
    private static AlertDialog confirmDialog() throws InterruptedException {
        // Same wait as dialogWith for the confirm button; after a confirmed join that dialog is
        // gone, so a second call waits for the next one.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void seriesListsContestsWithADayAndAClockTimeAndJoiningTakesTheFeeAndListsTheAuctionAmongJoined() throws Exception {
        // Series 1 with auction type TeamSCH lists the team auctions to join: auction 1 in row 0,
        // auction 2 in row 1.
        AuctionSeriesActivity screen = Robolectric.buildActivity(AuctionSeriesActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("rmid", 1).putExtra("auctiontype", "TeamSCH")).setup().get();
        RecyclerView contests = screen.findViewById(R.id.recyclerAuctionSeries);
        // Both rows must be bound before any row is read; getChildAt indexes laid-out children,
        // which here match adapter positions.
        await(() -> contests.getChildCount() == 2);
        View upcoming = contests.getChildAt(0);
        assertEquals("Evening Team Auction", text(upcoming, R.id.txtAucContestName));
        assertEquals("0/8", text(upcoming, R.id.txtAucContestEntries));
        // The time must read as a three-letter day, a three-letter month, the day number, a
        // four-digit year, then a 12-hour hh:mm with AM or PM; the text itself is the failure
        // message.
        assertTrue(text(upcoming, R.id.txtAucContestTime),
                text(upcoming, R.id.txtAucContestTime).matches("[A-Z][a-z]{2}, [A-Z][a-z]{2} \\d+, \\d{4} \\d{2}:\\d{2} [AP]M"));

        // Read before the join so the check below measures only this join's charge.
        double before = wallet();
        upcoming.findViewById(R.id.txtAucContestJoin).performClick();
        confirmDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        TextView joinedCount = screen.findViewById(R.id.txtJoinedAuctionCount);
        // The joined count goes from 1, auction 2, to 2, and the list reloads to the same two rows
        // with auction 1 now at 1 of 8 entries.
        await(() -> "2".equals(joinedCount.getText().toString()) && contests.getChildCount() == 2
                && "1/8".equals(text(contests.getChildAt(0), R.id.txtAucContestEntries)));
        // Auction 1's fee of 25 comes off the wallet exactly once.
        assertEquals(before - 25, wallet(), 0.001);

        // seriesList is static and may still hold an earlier load, so it is cleared first; the
        // wait below then sees only the reply to this tap.
        MyJoinedAuctionFragment.seriesList = null;
        screen.findViewById(R.id.llJoinedAuctionCount).performClick();
        // Two entries, the auction joined above and auction 2 from the seed, with the new one
        // first.
        await(() -> MyJoinedAuctionFragment.seriesList != null && MyJoinedAuctionFragment.seriesList.size() == 2);
        assertEquals("Evening Team Auction", MyJoinedAuctionFragment.seriesList.get(0).getName());
    }

    @Test
    public void aTeamAuctionsEntriesShowItsJoinedTeamsAndItsPrizeTheWinners() throws Exception {
        AuctionSeriesActivity screen = Robolectric.buildActivity(AuctionSeriesActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("rmid", 1).putExtra("auctiontype", "TeamSCH")).setup().get();
        RecyclerView contests = screen.findViewById(R.id.recyclerAuctionSeries);
        await(() -> contests.getChildCount() == 2);
        View live = contests.getChildAt(1); // auction 2: user 1 is in it
        // The entries figure of auction 2 opens a dialog listing the joined teams; only user 1 is
        // in it, so one row.
        live.findViewById(R.id.txtAucContestEntries).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lnJoiningBuy1) != null);
        android.widget.LinearLayout teams = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lnJoiningBuy1);
        assertEquals(1, teams.getChildCount());
        assertEquals("Demo XI", text(teams.getChildAt(0), R.id.txtTeamName));

        // The prize figure opens the winners as a bottom sheet, found by its fragment tag once it
        // is added.
        live.findViewById(R.id.txtAucContestPrize).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog();
        // A non-empty winners list is enough; no prize amounts are checked here.
        assertTrue(((RecyclerView) sheet.findViewById(R.id.recyclerWinninglist)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void creatingAPrivateAuctionFromTheSeriesJoinsItsCreatorWithANewCode() throws Exception {
        // Raises user 1's deposit so the 1000 entry fee set below can be paid.
        server.store.user("1").addProperty("DepositAmt", 5000);
        // The controller is kept so the screen can be recreated later, as when the device turns.
        org.robolectric.android.controller.ActivityController<AuctionSeriesActivity> controller = Robolectric.buildActivity(AuctionSeriesActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("rmid", 1).putExtra("auctiontype", "TeamSCH")).setup();
        AuctionSeriesActivity screen = controller.get();
        await(() -> screen.findViewById(R.id.txtAucContestCreate) != null);
        screen.findViewById(R.id.txtAucContestCreate).performClick();
        await(() -> screen.currentFragment instanceof CreateAuctionContestFragment
                && ((CreateAuctionContestFragment) screen.currentFragment).teamsSpinner != null
                && ((CreateAuctionContestFragment) screen.currentFragment).teamsSpinner.getAdapter() != null);
        CreateAuctionContestFragment create = (CreateAuctionContestFragment) screen.currentFragment;
        // The first team is chosen by calling the spinner's listener directly with position 0, id
        // 0 and no view, which the form then handles as a pick.
        create.teamsSpinner.getOnItemSelectedListener().onItemSelected(create.teamsSpinner, null, 0, 0);
        // The duration list and a selected date are filled only after a team is chosen, so both
        // are awaited before the next pick.
        await(() -> create.durationSpinner.getAdapter() != null && !create.selectedDate.isEmpty());
        create.durationSpinner.getOnItemSelectedListener().onItemSelected(create.durationSpinner, null, 0, 0);
        // The picker's confirm is fed a time one day ahead, 86,400,000 ms from now, so the auction
        // starts in the future.
        create.dateTimePicker.listener.onPositiveClick(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        create.entryFeeInput.setText("1000");
        // The form fills teamsCountText only after the fee is entered; Continue is pressed only
        // once it has.
        await(() -> !create.teamsCountText.isEmpty());
        screen.findViewById(R.id.btnAucContestContinue).performClick();
        // Continue swaps in PrivateContestFragment5, whose create button is awaited before the
        // tap.
        await(() -> screen.currentFragment instanceof PrivateContestFragment5 && screen.findViewById(R.id.btnCreatePrivateContest) != null);
        screen.findViewById(R.id.btnCreatePrivateContest).performClick();
        // Read after the create tap and before the confirm, so the difference checked below is the
        // confirmed join alone.
        double before = wallet();
        confirmDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        // The created auction is found by the code the server gives it; the wait ends when that
        // schedule row exists.
        await(() -> server.store.first("auctionSchedules", "ContestCode", "PRV004") != null);
        JsonObject created = server.store.first("auctionSchedules", "ContestCode", "PRV004");
        assertEquals(1000, Store.d(created, "EntryAmt"), 0.001);
        // An entry row for the new auction's ASMID shows that creating it also joined its creator.
        assertNotNull(server.store.first("auctionEntries", "ASMID", Store.s(created, "ASMID")));
        assertEquals(before - 1000, wallet(), 0.001);
        // The invite names the team auction and its time in 12-hour form.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("FullScreenDialog") != null);
        // The invite is the view of the DialogFragment tagged "FullScreenDialog", shown once the
        // auction is made.
        View invite = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FullScreenDialog")).getView();
        assertEquals("Team Auction", text(invite, R.id.txtDialogAuctionType));
        // The auction's name text must end in a space, a two-digit hour from 01 to 12, minutes and
        // AM or PM.
        assertTrue(text(invite, R.id.txtInviteMatchName), text(invite, R.id.txtInviteMatchName).matches(".* (0[1-9]|1[0-2]):\\d{2} [AP]M"));
        // Turned while the invite shows, the screen comes back with the same invite.
        controller.recreate();
        // After recreate the controller hands out the new activity; the screen variable still
        // points at the destroyed one, so only controller.get() is used from here.
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("FullScreenDialog") != null);
        // The code shown in the restored invite is the same one the server stored.
        assertEquals("PRV004", text(((androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("FullScreenDialog")).getView(), R.id.txtContestCodeShow));
    }

    @Test
    public void aPrivatePlayerAuctionsFormContinuesToItsPrizeBreakups() throws Exception {
        // With auction type PlayerSCH the create button leads to CreateContestFragment, the player
        // auction form, instead of the team form.
        AuctionSeriesActivity screen = Robolectric.buildActivity(AuctionSeriesActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("rmid", 1).putExtra("auctiontype", "PlayerSCH")).setup().get();
        await(() -> screen.findViewById(R.id.txtAucContestCreate) != null);
        screen.findViewById(R.id.txtAucContestCreate).performClick();
        await(() -> screen.currentFragment instanceof CreateContestFragment && ((CreateContestFragment) screen.currentFragment).teamSpinner != null
                && ((CreateContestFragment) screen.currentFragment).teamSpinner.getOnItemSelectedListener() != null);
        CreateContestFragment create = (CreateContestFragment) screen.currentFragment;
        // As in the team form, the first team is picked through the listener, which then fills
        // selectedDuration.
        create.teamSpinner.getOnItemSelectedListener().onItemSelected(create.teamSpinner, null, 0, 0);
        await(() -> create.selectedDuration > 0);
        create.entryFeeInput.setText("1000");
        // prizeAmount is filled once the fee is entered; Continue is pressed only after that.
        await(() -> !create.prizeAmount.isEmpty());
        screen.findViewById(R.id.btnAucContestContinue).performClick();
        // The next fragment's prize breakup list must have its adapter with at least one row,
        // which needs its view created.
        await(() -> screen.currentFragment instanceof CreatePrivateContestFragment && screen.currentFragment.getView() != null
                && ((CreatePrivateContestFragment) screen.currentFragment).breakupRecycler.getAdapter() != null
                && ((CreatePrivateContestFragment) screen.currentFragment).breakupRecycler.getAdapter().getItemCount() > 0);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so rows have their real height
    public void liveDashboardJoinsTheHubAndShowsABidPlacedByAnotherTeam() throws Exception {
        // Auction 2 had only user 1's team; the rival makes two teams, so a bid from the rival can
        // be shown.
        int rivalId = rivalIn(2);
        // Opens the dashboard directly with status "L", the value the live tab also passes.
        AuctionDashboardActivity dashboard = Robolectric.buildActivity(AuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 2).putExtra("ASMDID", 2).putExtra("auctionstatus", "L"))
                .setup().get();
        RecyclerView board = dashboard.findViewById(R.id.recyclerLiveAuctionBoard);
        // Both the board's first rows and the hub connection's status are awaited before any
        // assertion, since both come from background work.
        await(() -> board.getChildCount() > 0 && dashboard.hubConnection != null
                && dashboard.hubConnection.state.getStatus().ordinal() == 2);
        assertEquals("A. Kumar", text(board.getChildAt(0), R.id.txtLiveAucPlayerName));
        // An empty bidder name means nobody leads the first player yet.
        assertEquals("", text(board.getChildAt(0), R.id.txtLiveAucBiderName));
        // A bidding round offers Bid, Auto Bid and Raise, each with its word, and no Buy.
        assertEquals("Bid Auto Bid Raise ", shownWords(board.getChildAt(0)));
        // The head's figures read with their words.
        assertEquals("Buys 0", words(dashboard.findViewById(R.id.llAucPopBuys)));
        // The purse is shown grouped by thousands with commas.
        assertEquals("Purse 10,000,000", words(dashboard.findViewById(R.id.llAucPopPurse)));
        // The dashboard's own controls take a touch in a live round: the watchlist, the prize pool, the buys.
        Finger.touch(dashboard, dashboard.findViewById(R.id.llAuctionWatchList));
        // Touching the watchlist box starts PreAuctionWatchlistActivity even while the auction is
        // live.
        assertEquals(PreAuctionWatchlistActivity.class.getName(), started(dashboard).getComponent().getClassName());
        Finger.touch(dashboard, dashboard.findViewById(R.id.llAucPricePoolShow));
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        ((androidx.fragment.app.DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).dismiss();
        Finger.touch(dashboard, dashboard.findViewById(R.id.llAucPopBuys));
        // The buys dialog is closed again, so a later wait for it sees the one opened then.
        dialogWith(R.id.lnBuy).dismiss();
        // The board's column heads read the same words, each over its button of the row, the three side by side; a
        // finger scrolls the live head away until a whole row, its name, price and buttons, shows.
        TextView bid = dashboard.findViewById(R.id.txtLiveAucHeaderBid), autoBid = dashboard.findViewById(R.id.txtLiveAucHeaderAutoBid),
                raise = dashboard.findViewById(R.id.txtLiveAucHeaderRaise);
        // The three column heads must read the same words as the row's buttons, in the same order.
        assertEquals("Bid Auto Bid Raise", bid.getText() + " " + autoBid.getText() + " " + raise.getText());
        Finger.scrollToWhole(dashboard, board.getChildAt(0));
        // head and button take a view's window position as x at index 0 and y at index 1; first
        // holds the Bid button's position as the row's baseline.
        int[] head = new int[2], button = new int[2], first = new int[2];
        board.getChildAt(0).findViewById(R.id.txtLiveAucBid).getLocationInWindow(first);
        for (int[] pair : new int[][]{{R.id.txtLiveAucHeaderBid, R.id.txtLiveAucBid}, {R.id.txtLiveAucHeaderAutoBid, R.id.txtLiveAucAutoBid},
                {R.id.txtLiveAucHeaderRaise, R.id.txtLiveAucRaise}}) {
            View h = dashboard.findViewById(pair[0]), b = board.getChildAt(0).findViewById(pair[1]);
            h.getLocationInWindow(head);
            b.getLocationInWindow(button);
            // The button's horizontal centre must fall inside its head's span: a head at x 100 and
            // 80 wide takes a button at x 110 and 40 wide, since its centre 130 lies in 100 to
            // 180.
            assertTrue(head[0] <= button[0] + b.getWidth() / 2 && button[0] + b.getWidth() / 2 <= head[0] + h.getWidth());
            // Each button's top must equal the Bid button's, so all three sit on one line.
            assertEquals(first[1], button[1]);
        }
        // Auto Bid's slider popup: its type and starting amount stand in the box it paints (their white is on it).
        board.getChildAt(0).findViewById(R.id.txtLiveAucAutoBid).performClick();
        View slider = dashboard.popSeekbar.getContentView();
        TextView type = slider.findViewById(R.id.txtPopSeekbarType), amount = slider.findViewById(R.id.txtLiveAucSeekProgress);
        assertEquals("Auto Bid", type.getText().toString());
        // The starting amount is a positive number with optional comma grouping, never 0 or empty.
        assertTrue(amount.getText().toString().matches("[1-9][0-9,]*"));
        // The type and the amount must both sit in the same container, the one whose background
        // the popup paints.
        assertSame(slider.findViewById(R.id.llllllllll), type.getParent());
        assertSame(type.getParent(), amount.getParent());
        dashboard.popSeekbar.dismiss();
        // Raise's popup: its words (close, type, amount) read, 4.5:1 or more, at both ends of its orange gradient.
        board.getChildAt(0).findViewById(R.id.txtLiveAucRaise).performClick();
        View popup = dashboard.popSeekbar.getContentView();
        assertEquals("Raise", text(popup, R.id.txtPopSeekbarType));
        // getColors yields the gradient's stops; each one is checked against every word of the
        // popup.
        for (int end : ((GradientDrawable) popup.findViewById(R.id.llllllllll).getBackground()).getColors()) {
            for (int id : new int[]{R.id.txtPopSeekbarClose, R.id.txtPopSeekbarType, R.id.txtLiveAucSeekProgress}) {
                int word = ((TextView) popup.findViewById(id)).getCurrentTextColor();
                // The ratio takes the word's luminance as the lighter colour on top, so a word
                // darker than the background fails it. A white word of luminance 1.0 on an end of
                // 0.18 gives 1.05 / 0.23, about 4.57, and passes.
                assertTrue((Color.luminance(word) + 0.05) / (Color.luminance(end) + 0.05) >= 4.5);
            }
        }
        dashboard.popSeekbar.dismiss();

        // The rival bids from another device; only the hub event can refresh this screen.
        post("FE/InsAucUserPlayerBID", "SeriesID=1&ASMID=2&ASMDID=2&PlayerID=1&TeamID=1&BIDAmt=1500000&BIDType=B&UserID="
                + rivalId + "&AppType=1");
        // The rival's bid of 1,500,000 arrives only through the hub event, so the wait ends when
        // the first row names Rival XI.
        await(() -> board.getChildCount() > 0 && "Rival XI".equals(text(board.getChildAt(0), R.id.txtLiveAucBiderName)));

        // Our bid from the board goes one step above and leads.
        board.getChildAt(0).findViewById(R.id.txtLiveAucBid).performClick();
        // A tap on Bid makes user 1 the leader of that player, shown as Demo XI.
        await(() -> board.getChildCount() > 0 && "Demo XI".equals(text(board.getChildAt(0), R.id.txtLiveAucBiderName)));
        JsonObject lead = null;
        // The loop keeps the last row the table yields, taken as the newest bid.
        for (JsonObject b : server.store.table("auctionBids")) lead = b;
        assertNotNull(lead);
        // One step above 1,500,000 is 1,600,000, so the step is 100,000.
        assertEquals(1_600_000, Store.d(lead, "Amount"), 0.001);
        // Our buys by role (A. Kumar bats), the total last.
        dashboard.findViewById(R.id.llAucPopBuys).performClick();
        // Five rows with Batsman second and Total last; the value is the bid as plain digits,
        // without grouping.
        android.widget.LinearLayout buys = dialogWith(R.id.lnBuy).findViewById(R.id.lnBuy);
        assertEquals(5, buys.getChildCount());
        assertEquals("Batsman", text(buys.getChildAt(1), R.id.txtType));
        assertEquals("1", text(buys.getChildAt(1), R.id.txtTotal));
        assertEquals("1600000", text(buys.getChildAt(1), R.id.txtValue));
        assertEquals("Total", text(buys.getChildAt(4), R.id.txtType));
        // Each row's texts side by side in the box that marks the Total row.
        View total = buys.getChildAt(4), value = total.findViewById(R.id.txtValue);
        // The value sits in the lnBuyMain box of the Total row, beside its count.
        assertSame(total.findViewById(R.id.lnBuyMain), value.getParent());
        // getLeft reads 0 until a layout pass has run, so the looper is idled first.
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        assertTrue(value.getLeft() > total.findViewById(R.id.txtTotal).getLeft());
        assertNotNull(((ImageView) dialogWith(R.id.lnBuy).findViewById(R.id.imgPopupClose)).getDrawable()); // its close icon shows
        // The other teams' purses: both entrants, the rival in the second column.
        dashboard.findViewById(R.id.llLiveAucPopOtherPurse).performClick();
        // The other teams' purses dialog has a second column, lnJoiningBuy2, where the rival's
        // team shows.
        android.widget.LinearLayout second = dialogWith(R.id.lnJoiningBuy2).findViewById(R.id.lnJoiningBuy2);
        assertEquals("Rival XI", text(second.getChildAt(0), R.id.txtTeamName));
        assertNotNull(((ImageView) dialogWith(R.id.lnJoiningBuy2).findViewById(R.id.imgPopupClose)).getDrawable());
        // The auction's last 10 minutes are its third round: at its start the hub's event turns the board to Buy alone,
        // and a player nobody leads (the second) goes to his first buyer.
        startedMinutesAgo(2, 110);
        // With the start 110 minutes back the 120-minute auction has 10 minutes left, round 3; the
        // second row then shows the Buy button alone, which shownWords reads as "Buy ".
        await(() -> board.getChildCount() > 1 && "Buy ".equals(shownWords(board.getChildAt(1))));
        board.getChildAt(1).findViewById(R.id.txtLiveAucRound3Buy).performClick();
        // The buy waits for its confirm dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Nobody led the second player, so the buy gives him to user 1's team at once.
        await(() -> board.getChildCount() > 1 && "Demo XI".equals(text(board.getChildAt(1), R.id.txtLiveAucBiderName)));
        // Round 3's role sort stands in view: a touch opens the role list, and each role picked in turn leaves that
        // role's players alone on the board, a whole row of which still shows beside the sort.
        java.util.List<String> roles = new java.util.ArrayList<>();
        // The roles of all board players are copied before any filter, to count how many rows each
        // pick must leave.
        for (unnamed.AuctionRecord2 player : ((unnamed.AuctionBoardAdapter) board.getAdapter()).players) roles.add(player.getRole());
        View sort = dashboard.findViewById(R.id.imgSortAucPlayersRole);
        // Each pick is the list position, the word it shows and the role code the rows carry, so
        // position 1 shows "Wicket Keeper" and keeps rows of code WK.
        for (Object[] pick : new Object[][]{{1, "Wicket Keeper", "WK"}, {4, "Bowler", "BL"}}) {
            Finger.touch(dashboard, sort);
            AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(list.isShowing());
            assertEquals("Choose a player role", shadowOf(list).getTitle().toString());
            // The item at the chosen position must read the expected word before it is clicked.
            assertEquals(pick[1], shadowOf(list).getAdapter().getItem((int) pick[0]));
            shadowOf(list).clickOnItem((int) pick[0]);
            shadowOf(Looper.getMainLooper()).idle();
            // The filtered board must hold as many rows as there were players with that role code.
            assertEquals(java.util.Collections.frequency(roles, pick[2]), board.getChildCount());
            for (int i = 0; i < board.getChildCount(); i++) {
                // Each row's role text starts with the code followed by a comma and space.
                assertTrue(text(board.getChildAt(i), R.id.txtLiveAucPlayerRole).startsWith(pick[2] + ", "));
            }
        }
        Finger.scrollToWhole(dashboard, board.getChildAt(0));
        // After scrolling to a whole row, the sort icon must still be fully on screen.
        assertTrue(Finger.wholeOnScreen(sort));
    }

    /** The team auction opened from the launcher: My Matches' Team Auction, its series, the live tab's first row. */
    private AuctionDashboardActivity myLiveTeamAuction() throws InterruptedException {
        // Game type 2 is the team auctions; the live tab is index 1.
        AuctionSeriesActivity joined = myAuctions(2);
        UpcomingAuctionFragment3 live = (UpcomingAuctionFragment3) tab(joined, 1);
        await(() -> live.recyclerView != null && live.recyclerView.getChildCount() > 0);
        tap(live.recyclerView, 0);
        // The dashboard is built from the Intent the live row starts, with that row's extras.
        return Robolectric.buildActivity(AuctionDashboardActivity.class, started(joined)).setup().get();
    }

    @Test
    public void theLiveTabsWinnersAnsweredAfterTheScreenIsLeftLeaveTheAppRunning() throws Exception {
        // TeamJoin opens the joined team auctions with their tabs; the controller is kept so the
        // screen can be closed.
        ActivityController<AuctionSeriesActivity> screen = Robolectric.buildActivity(AuctionSeriesActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("rmid", 1).putExtra("auctiontype", "TeamJoin")).setup();
        await(() -> pager(screen.get()).getAdapter() != null);
        UpcomingAuctionFragment3 live = (UpcomingAuctionFragment3) tab(screen.get(), 1);
        await(() -> live.recyclerView != null && live.recyclerView.getChildCount() > 0);
        // The winners tap starts a request that shows loadingDialog while it runs.
        live.recyclerView.getChildAt(0).findViewById(R.id.txtMyAuctionWinners).performClick();
        // The screen is destroyed before the reply, so the reply reaches a fragment whose activity
        // is gone.
        screen.pause().stop().destroy();
        // The winners reach the closed screen: asking it for its activity crashed the app.
        await(() -> !live.loadingDialog.isShowing());
    }

    /** The auction's start moved, under the store's lock (as the stand-in's clock and handlers read it). */
    private void startedMinutesAgo(int asmId, long minutes) {
        // The store object is the lock, since the server's clock and request handlers read
        // schedules on their own threads; 21 minutes moves _startsAt 1,260,000 ms back.
        synchronized (server.store) {
            server.store.first("auctionSchedules", "ASMID", String.valueOf(asmId)).addProperty("_startsAt", System.currentTimeMillis() - minutes * 60_000L);
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    public void theTeamAuctionsClockShowsASidesSoldPlayersThenThePostAuctionAsLiveThenItsResult() throws Exception {
        // The rival joins auction 2 so it has two teams, as the post-auction ranking below
        // expects.
        rivalIn(2);
        // User 1 bids 1,000,000 for player 1 before the screen opens, so that player has a bid
        // winner.
        post("FE/InsAucUserPlayerBID", "SeriesID=1&ASMID=2&ASMDID=2&PlayerID=1&TeamID=1&BIDAmt=1000000&BIDType=B&UserID=1&AppType=1");
        AuctionDashboardActivity dashboard = myLiveTeamAuction();
        RecyclerView board = dashboard.findViewById(R.id.recyclerLiveAuctionBoard);
        // Here the status is compared with ConnectionState.Status.Connected by name.
        await(() -> board.getChildCount() > 0 && dashboard.hubConnection.state.getStatus() == ConnectionState.Status.Connected);
        // The stand-in's clock tells the dashboards when a phase changes from the one it last saw: it has seen this one.
        await(() -> {
            // _phase is read under the same lock the server writes with, and its presence shows
            // the server has recorded the phase it last told the dashboards.
            synchronized (server.store) {
                return server.store.first("auctionSchedules", "ASMID", "2").has("_phase");
            }
        });
        // Round 1 bids on one side at a time: the first, Harbour Hawks, its players alone on the board.
        assertEquals("Harbour Hawks", dashboard.txtLiveTeamName.getText().toString());
        assertEquals("Live Auction (Round 1)", dashboard.txtLiveRoundName.getText().toString());
        // The board lists only the first side's players, as many as the store holds with TeamID 1.
        assertEquals(server.store.where("players", "TeamID", "1").size(), board.getAdapter().getItemCount());
        // Round 1's bidding on the first side (20 of its 25 minutes) ends: the clock tells the board, which lists
        // the side's sold players under the Price head, each with his price and bid winner.
        startedMinutesAgo(2, 21);
        // The board's adapter becomes SoldPlayersAdapter, with one row for the one bought player.
        await(() -> board.getAdapter() instanceof SoldPlayersAdapter && board.getChildCount() == 1);
        assertEquals("A. Kumar", text(board.getChildAt(0), R.id.txtLiveAucPlayerName));
        // The price shows through DisplayUtils.formatDecimal, the formatting the screen uses.
        assertEquals(DisplayUtils.formatDecimal(1_000_000), text(board.getChildAt(0), R.id.txtLiveAucBidPrice));
        assertEquals("Demo XI", text(board.getChildAt(0), R.id.txtLiveAucBiderName));
        assertEquals("Bid Winner", dashboard.txtLiveHeaderBidLeader.getText().toString());
        assertTrue(dashboard.txtLiveAucHeaderPrice.isShown() && !dashboard.txtLiveAucHeaderBid.isShown());
        // The sold list shows none of the four bid buttons, so the words are empty.
        assertEquals("", shownWords(board.getChildAt(0)));
        // The pause before round 3: no side is up.
        startedMinutesAgo(2, 105);
        await(() -> dashboard.noAuction.isShown());
        assertEquals("No teams are currently in the auction", dashboard.txtLiveAucError.getText().toString());
        assertEquals("Round 3", dashboard.txtLiveRoundName.getText().toString());
        // The run over, its series' matches still to come: the teams ranked, no prize yet.
        startedMinutesAgo(2, 121);
        RecyclerView ranks = dashboard.findViewById(R.id.recyclerPostAuction);
        // The post-auction layout shows and ranks the two teams.
        await(() -> dashboard.layoutPostAuction.isShown() && ranks.getChildCount() == 2);
        // The winnings box stays hidden, since the series matches are yet to be played.
        assertEquals(View.GONE, ranks.getChildAt(0).findViewById(R.id.llWONInfo).getVisibility());
        // The auction's status reads 4 here and 5 in the dashboard reopened once the matches are
        // played.
        assertEquals(4, (int) dashboard.auctionDetails.get(0).getAuctionStatus());
        // Its series' matches played: opened again as the live tab opens it ("L"), the dashboard shows the result,
        // the first team's prize.
        synchronized (server.store) {
            // Every match of series 1 is moved a day into the past, under the lock, so the series
            // counts as played.
            for (JsonObject match : server.store.where("matches", "SeriesID", "1")) match.addProperty("_startsAt", System.currentTimeMillis() - 86_400_000L);
        }
        // A new dashboard, opened with "L" as the live tab opens it, must show the result and not
        // the live board.
        AuctionDashboardActivity again = Robolectric.buildActivity(AuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 2).putExtra("ASMDID", 2).putExtra("auctionstatus", "L")).setup().get();
        RecyclerView result = again.findViewById(R.id.recyclerPostAuction);
        // The wait needs both ranks and the first one's winnings box shown.
        await(() -> result.getChildCount() == 2 && result.getChildAt(0).findViewById(R.id.llWONInfo).isShown());
        assertEquals(5, (int) again.auctionDetails.get(0).getAuctionStatus());
        assertEquals("WON 180", text(result.getChildAt(0), R.id.txtContestWinPrice));
    }

    @Test
    public void aTeamAuctionNotFullAtItsStartShowsTheRefundAndGivesTheFeeBack() throws Exception {
        double before = wallet();
        // One join out of 8 places leaves the auction not full when it starts.
        post("FE/JoinAucContests", "SeriesID=1&ASMID=1&ASMDID=1&UserID=1&AppType=1"); // 1 of its 8 teams
        // post has already returned, so the fee is already taken.
        assertEquals(before - 25, wallet(), 0.001);
        // One minute in, the auction has begun without being full.
        startedMinutesAgo(1, 1);
        AuctionDashboardActivity dashboard = myLiveTeamAuction();
        // The refund message is in a plain Dialog, so ShadowDialog is read rather than
        // ShadowAlertDialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_auction_message) != null);
        android.app.Dialog refund = ShadowDialog.getLatestDialog();
        assertEquals("This contest isn't full.\nIt is Refunded.", ((TextView) refund.findViewById(R.id.txt_auction_message)).getText().toString());
        // The wallet is back to its value before the join.
        assertEquals(before, wallet(), 0.001);
        refund.findViewById(R.id.btnAucClose).performClick();
        // Closing the message also finishes the dashboard.
        assertTrue(dashboard.isFinishing());
    }

    /** A box's words, one after another. */
    private static String words(android.view.ViewGroup box) {
        StringBuilder words = new StringBuilder();
        // Joins the children's texts with single spaces; every child must be a TextView or the
        // cast throws, and an empty box gives "".
        for (int i = 0; i < box.getChildCount(); i++) words.append(i > 0 ? " " : "").append(((TextView) box.getChildAt(i)).getText());
        return words.toString();
    }

    /** The board row's bid buttons that show, by their words. */
    private static String shownWords(View row) {
        StringBuilder words = new StringBuilder();
        // Buttons are read in fixed order, Bid, Auto Bid, Raise, Buy; isShown also needs every
        // parent visible, so a hidden column counts as absent.
        for (int id : new int[]{R.id.txtLiveAucBid, R.id.txtLiveAucAutoBid, R.id.txtLiveAucRaise, R.id.txtLiveAucRound3Buy}) {
            // Each shown word is followed by a space, so all three give "Bid Auto Bid Raise " and
            // none gives "".
            if (row.findViewById(id).isShown()) words.append(text(row, id)).append(' ');
        }
        return words.toString();
    }

    @Test
    public void theTeamAuctionsPreferencesCountTheWatchedPlayersByTeamAndRoleAndShowTheBidders() throws Exception {
        // User 1 joins auction 1, so the joined users list below has an entry.
        post("FE/JoinAucContests", "SeriesID=1&ASMID=1&ASMDID=1&UserID=1&AppType=1");
        // Flag=1 puts player 1 on user 1's watchlist, so the counts below start at one.
        post("FE/AddRemoveWatchlistPlayers", "SeriesID=1&ASMID=1&ASMDID=1&PlayerID=1&Flag=1&UserID=1&AppType=1");
        AuctionDashboardActivity dashboard = Robolectric.buildActivity(AuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 1).putExtra("ASMDID", 1).putExtra("auctionstatus", "U"))
                .setup().get();
        // Waits until the joined users are loaded before opening the preferences.
        await(() -> !dashboard.preAuctionUserList.isEmpty());
        dashboard.findViewById(R.id.llAuctionPreference).performClick();
        // The preferences dialog is awaited by its team flow, which exists only once it is built.
        AlertDialog prefs = dialogWith(R.id.flowBiddersTeams);
        // Its window is transparent: the popup draws its own background under its text.
        assertNotNull(((View) prefs.findViewById(R.id.imgTeamPlayersPopupClose).getParent()).getBackground());
        assertNotNull(((ImageView) prefs.findViewById(R.id.imgTeamPlayersPopupClose)).getDrawable()); // and its close icon
        android.view.ViewGroup byTeam = prefs.findViewById(R.id.flowBiddersTeams), byRole = prefs.findViewById(R.id.flowBiddersRole);
        // The watched player's team and role each count once in the flows.
        assertEquals("HAW", text(byTeam.getChildAt(0), R.id.txtAucTeamName));
        assertEquals("1", text(byTeam.getChildAt(0), R.id.txtAucTeamCnt));
        assertEquals("BAT", text(byRole.getChildAt(0), R.id.txtAucPlayerRole));
        // The role error text stays hidden, since a role was counted.
        assertEquals(View.GONE, prefs.findViewById(R.id.txtErrorRole).getVisibility());
        // The first bidder in the list is user 1's team.
        assertEquals("Demo XI", text(((android.view.ViewGroup) prefs.findViewById(R.id.lljoinedAuctionUser1)).getChildAt(0), R.id.txtTeamName));
    }

    @Test
    public void fromTheLiveBoardAPlayersStatsAndTheWatchlistsTeamsOpen() throws Exception {
        AuctionDashboardActivity dashboard = Robolectric.buildActivity(AuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 2).putExtra("ASMDID", 2).putExtra("auctionstatus", "L"))
                .setup().get();
        RecyclerView board = dashboard.findViewById(R.id.recyclerLiveAuctionBoard);
        await(() -> board.getChildCount() > 0);
        // The row's player image starts the stats screen for that player.
        board.getChildAt(0).findViewById(R.id.imgLiveAucPlayers).performClick();
        AuctionPlayerStatsActivity stats = Robolectric.buildActivity(AuctionPlayerStatsActivity.class,
                started(dashboard)).setup().get();
        // The role text is filled only when the stats reply arrives.
        await(() -> stats.playerAucRole.getText().length() > 0);
        assertEquals("Batsman", stats.playerAucRole.getText().toString());
        assertEquals("Harbour Hawks", stats.playerTeamName.getText().toString());

        dashboard.findViewById(R.id.llLiveAucPopWatchList).performClick();
        // Taken without waiting, since the tap starts the watchlist on the main thread.
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LiveAuctionWatchlistActivity.class.getName(), open.getComponent().getClassName());
        LiveAuctionWatchlistActivity watchlist = Robolectric.buildActivity(LiveAuctionWatchlistActivity.class, open).setup().get();
        ((com.google.android.material.tabs.TabLayout) watchlist.findViewById(R.id.tabMyMatches)).getTabAt(1).select();
        RecyclerView teams = watchlist.findViewById(R.id.recyclerAuctionAllTeam);
        // Waits for the all-teams adapter to hold one team, user 1's.
        await(() -> teams != null && teams.getAdapter() != null && teams.getAdapter().getItemCount() == 1);
        assertEquals("Demo XI", ((unnamed.ItemListAdapter) teams.getAdapter()).items.get(0).getTeamName());
    }

    @Test
    public void joiningByCodeTakesTheFeeAndClosesTheCodeScreen() throws Exception {
        TeamAuctionContestCodeActivity screen = Robolectric.buildActivity(TeamAuctionContestCodeActivity.class)
                .setup().get();
        double before = wallet();
        ((EditText) screen.findViewById(R.id.ed_contest_code)).setText("TAUC01");
        screen.findViewById(R.id.btnjoinContestCode).performClick();
        confirmDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        // The code screen finishes itself once the join is confirmed.
        await(screen::isFinishing);
        // TAUC01 joins team auction 1 at its fee of 25.
        assertEquals(before - 25, wallet(), 0.001);
        // The entry row exists for auction 1.
        assertNotNull(server.store.first("auctionEntries", "ASMID", "1"));

        // The player auction's code screen: PAUC01 (player auction 3, fee 20).
        PlayerAuctionContestCodeActivity player = Robolectric.buildActivity(PlayerAuctionContestCodeActivity.class).setup().get();
        ((EditText) player.findViewById(R.id.ed_contest_code)).setText("PAUC01");
        // The player auction code screen is a different activity with the same view ids.
        player.findViewById(R.id.btnjoinContestCode).performClick();
        confirmDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        await(player::isFinishing);
        // Measured from the same starting value, so 25 plus 20 gives 45.
        assertEquals(before - 45, wallet(), 0.001);
        assertNotNull(server.store.first("auctionEntries", "ASMID", "3"));
    }

    @Test
    public void preAuctionAddPutsThePlayerOnTheWatchlistWhereItCanBeFiledAsHot() throws Exception {
        AuctionDashboardActivity dashboard = Robolectric.buildActivity(AuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 1).putExtra("ASMDID", 1).putExtra("auctionstatus", "U"))
                .setup().get();
        RecyclerView pool = dashboard.findViewById(R.id.recyclerAuctionPlayers);
        // Waits for the player pool to show its first row.
        await(() -> pool.getChildCount() > 0);
        String name = text(pool.getChildAt(0), R.id.txtPlayerNameRow);
        pool.getChildAt(0).findViewById(R.id.imgAucAddRemove).performClick();
        // The watchlist count shows 1 once the add is done.
        await(() -> "1".equals(((TextView) dashboard.findViewById(R.id.txtPreAucWatchlistCount)).getText().toString()));
        JsonObject watched = server.store.first("auctionWatch", "UserID", "1");
        // The watched row's PlayerID must name the same player as the row tapped.
        assertEquals(name, server.store.first("players", "PlayerID", Store.s(watched, "PlayerID")).get("PlayerName").getAsString());

        PreAuctionWatchlistActivity watchlist = Robolectric.buildActivity(PreAuctionWatchlistActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 1).putExtra("ASMDID", 1)).setup().get();
        RecyclerView list = watchlist.findViewById(R.id.recyclerAuctionWatchlist);
        // The watchlist shows the one player added.
        await(() -> list.getChildCount() == 1);
        assertEquals(name, text(list.getChildAt(0), R.id.txtWatchPlayerName));
        // The row menu opens a dialog with a Hot choice.
        list.getChildAt(0).findViewById(R.id.imgWatchPlayerMenu).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtHot) != null);
        View hot = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtHot);
        assertEquals("Hot", ((TextView) hot).getText().toString()); // a word on the popup's own background
        // The word's parent must have a background of its own.
        assertNotNull(((View) hot.getParent()).getBackground());
        hot.performClick();
        // The row's category becomes Hot after the pick.
        await(() -> list.getChildCount() == 1 && "Hot".equals(text(list.getChildAt(0), R.id.txtWatchPlayerCategory)));
        // The row fetched before the tap is read again, so this passes only if the server changes
        // that row object in place.
        assertEquals(3, Store.i(watched, "WatchList"));
    }

    @Test
    public void aSubstitutesPointsOpenAndHeReplacesABoughtPlayer() throws Exception {
        // User 1 owns player 1 in auction 2, so the substitute screen has a player to replace.
        post("FE/InsAucUserPlayerBID", "SeriesID=1&ASMID=2&ASMDID=2&PlayerID=1&TeamID=1&BIDAmt=1000000&BIDType=B&UserID=1&AppType=1");
        // The extras name the player being replaced and the user who owns him.
        SubstitutePlayersForTeamActivity screen = Robolectric.buildActivity(SubstitutePlayersForTeamActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 2).putExtra("ASMDID", 2).putExtra("team_id", 1)
                .putExtra("player_id", 1).putExtra("PlayerName", "A. Kumar").putExtra("PlayerRole", "BT")
                .putExtra("CUSERID", 1)).setup().get();
        RecyclerView candidates = screen.findViewById(R.id.recyclerSubPlayers);
        // Waits for the candidates to show.
        await(() -> candidates.getChildCount() > 0);
        String substitute = text(candidates.getChildAt(0), R.id.txtSubPlayerName);
        // His name opens his series points: one match of series 1 for his side (a header and its breakup).
        candidates.getChildAt(0).findViewById(R.id.txtSubPlayerName).performClick();
        // Built from the Intent the name tap started, without a wait, since the tap starts it at
        // once.
        AuctionPlayersPointActivity points = Robolectric.buildActivity(AuctionPlayersPointActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        await(() -> points.layoutContainer.getChildCount() > 0);
        assertEquals(substitute, points.headerText.getText().toString());
        // One match of series 1 for his side: one header and one breakup.
        assertEquals(2, points.layoutContainer.getChildCount());
        candidates.getChildAt(0).findViewById(R.id.txtSubPlayerReplace).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The replace waits for its dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The screen finishes once the swap is done.
        await(screen::isFinishing);
        JsonObject bid = server.store.first("auctionBids", "UserID", "1");
        // User 1's bid row now names the substitute's player.
        assertEquals(substitute, server.store.first("players", "PlayerID", Store.s(bid, "PlayerID")).get("PlayerName").getAsString());
    }

    @Test
    public void aJoinedPlayerAuctionOpensItsDashboardWithPurseAndCountdownAndItsPoolShowsTheWinners() throws Exception {
        // User 1 joins player auction 3 before the list loads.
        post("FE/JoinPlayerAucContests", "SeriesID=1&ASMID=3&ASMDID=3&UserID=1&AppType=1");
        AuctionSeriesActivity joined = Robolectric.buildActivity(AuctionSeriesActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("rmid", 1).putExtra("auctiontype", "PlayerJoin")).setup().get();
        // PlayerJoin opens the joined player auctions in AuctionSeriesFragment.
        await(() -> ((unnamed.AuctionSeriesFragment) joined.currentFragment).viewPager.getAdapter() != null);
        UpcomingAuctionFragment2 upcoming = (UpcomingAuctionFragment2) ((unnamed.FragmentTabAdapter)
                ((unnamed.AuctionSeriesFragment) joined.currentFragment).viewPager.getAdapter()).fragments.get(0);
        // The upcoming tab shows the one joined auction.
        await(() -> upcoming.recyclerView.getChildCount() == 1);
        // Pulled down, the tab asks the server again (ContestListCallback9) and shows the reply.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        // seriesPlayers is static, so it is cleared to tell the refreshed reply from the first
        // load.
        unnamed.AuctionSeriesFragment.seriesPlayers = null;
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(upcoming.swipeRefreshLayout)).onRefresh();
        await(() -> unnamed.AuctionSeriesFragment.seriesPlayers != null && upcoming.recyclerView.getChildCount() == 1);
        // The row tap starts PlayerAuctionDashboardActivity.
        upcoming.recyclerView.getChildAt(0).performClick();
        PlayerAuctionDashboardActivity screen = Robolectric.buildActivity(PlayerAuctionDashboardActivity.class,
                shadowOf(joined).getNextStartedActivity()).setup().get();
        // The countdown text is filled only once the dashboard has loaded.
        await(() -> screen.preAuctionTimer.getText().length() > 0);
        assertEquals("Coastal T20 League", screen.headerText.getText().toString());
        assertEquals("10,000,000", screen.preTotalPurseText.getText().toString());
        // Prize pool amount shown as sent, with no grouping.
        assertEquals("108", screen.pricePoolText.getText().toString());
        screen.pricePoolText.performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog();
        assertEquals("108", ((TextView) sheet.findViewById(R.id.txtContestWinningprice)).getText().toString());
        // One winner row in the sheet.
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.recyclerWinninglist)).getAdapter().getItemCount());
    }

    @Test
    public void myMatchesPlayerAuctionListsTheJoinedLiveAuctionWhoseDashboardTakesBidsOfBothUsersAndAPass() throws Exception {
        // The rival's id is kept to post the rival's bid later.
        int rivalId = livePlayerAuction();
        AuctionSeriesActivity joined = myAuctions(3);
        // The live tab of the player auctions is a LiveAuctionFragment, at index 1.
        LiveAuctionFragment live = (LiveAuctionFragment) tab(joined, 1);
        await(() -> live.recyclerView != null && live.recyclerView.getChildCount() == 1);
        tap(live.recyclerView, 0);
        PlayerAuctionDashboardActivity screen = Robolectric.buildActivity(PlayerAuctionDashboardActivity.class,
                started(joined)).setup().get();
        // Waits for the player's name, the timer and the hub connection together.
        await(() -> screen.liveNameText.getText().length() > 0 && screen.liveTimerText.getText().length() > 0
                && screen.hubConnection.state.getStatus() == ConnectionState.Status.Connected);
        // The first player's name is kept to compare after the pass.
        String first = screen.liveNameText.getText().toString();
        // Nobody leads the first player yet.
        assertEquals("", screen.liveLeaderText.getText().toString());
        // The twin's live head: the series, the time left (59 of 60 minutes), the purse; the pre-auction part is gone.
        assertEquals("Coastal T20 League", screen.headerText.getText().toString());
        // 59 of 60 minutes left reads like "59m 30s left": a 5, a digit, m, then two digits and s.
        assertTrue(screen.liveTimerText.getText().toString().matches("5\\dm \\d\\ds left"));
        assertEquals("10,000,000", screen.livePurseText.getText().toString());
        // The pre-auction part is hidden in the live state.
        assertEquals(View.GONE, screen.findViewById(R.id.includePreAuction).getVisibility());

        // Our bid, confirmed, leads; the rival's higher bid from another device reaches us through the hub.
        screen.findViewById(R.id.btnPlayerAucBid).performClick();
        // The bid waits for its dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // User 1 leads and has one buy.
        await(() -> "Demo XI".equals(screen.liveLeaderText.getText().toString()) && "1".equals(screen.liveBuysText.getText().toString()));
        // User 1's bid row is read to match the amounts below.
        JsonObject ours = server.store.first("auctionBids", "UserID", "1");
        // Buys by role, the total last; the purse less the bid.
        screen.findViewById(R.id.llAucPopBuys).performClick();
        // The buys dialog lists rows by role with Total last.
        android.widget.LinearLayout buys = dialogWith(R.id.lnBuy).findViewById(R.id.lnBuy);
        assertEquals("Total", text(buys.getChildAt(buys.getChildCount() - 1), R.id.txtType));
        // Total equals the one bid amount, formatted as the screen formats it.
        assertEquals(DisplayUtils.formatDecimal(Store.d(ours, "Amount")), text(buys.getChildAt(buys.getChildCount() - 1), R.id.txtValue));
        screen.findViewById(R.id.llAucPopPurse).performClick();
        // The purse dialog shows the spent amount; it is read through the window's decor view.
        assertEquals(DisplayUtils.formatDecimal(Store.d(ours, "Amount")), text(dialogWith(R.id.Spent).getWindow().getDecorView(), R.id.Spent));
        // The purse dialog's close icon has an image.
        assertNotNull(((ImageView) dialogWith(R.id.Spent).findViewById(R.id.imgPopupClose)).getDrawable());
        // The rival bids the same team and player, 100,000 above ours; the long cast drops the
        // ".0" a double would add to the form. A bid of 1,000,000 gives 1100000.
        post("FE/InsPlayerAucUserPlayerBID", "SeriesID=1&ASMID=3&ASMDID=3&TeamID=" + Store.s(ours, "TeamID") + "&PlayerID="
                + Store.s(ours, "PlayerID") + "&BIDAmt=" + (long) (Store.d(ours, "Amount") + 100_000) + "&BIDType=B&UserID=" + rivalId + "&AppType=1");
        // The rival's higher bid reaches the screen only through the hub.
        await(() -> "Rival XI".equals(screen.liveLeaderText.getText().toString()));

        // A pass puts the next player on our block.
        screen.findViewById(R.id.btnPlayerAucPass).performClick();
        // The wait needs a non-empty name that differs from the first, so the pass moved on.
        await(() -> screen.liveNameText.getText().length() > 0 && !first.equals(screen.liveNameText.getText().toString()));
    }

    @Test
    public void aPoolPlayerAddedBeforeTheStartIsInTheWatchlistThePreferencesAndLiveInTheAllPlayersTab() throws Exception {
        // User 1 joins auction 3 before the dashboard opens.
        post("FE/JoinPlayerAucContests", "SeriesID=1&ASMID=3&ASMDID=3&UserID=1&AppType=1");
        PlayerAuctionDashboardActivity dashboard = Robolectric.buildActivity(PlayerAuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 3).putExtra("ASMDID", 3).putExtra("auctionstatus", "U")).setup().get();
        await(() -> dashboard.playerList.getChildCount() > 0);
        // The live part is hidden before the start.
        assertEquals(View.GONE, dashboard.findViewById(R.id.includeLiveAuction).getVisibility());
        String name = text(dashboard.playerList.getChildAt(0), R.id.txtPlayerNameRow);
        // The player's store row is kept to look up his team later.
        JsonObject player = server.store.first("players", "PlayerName", name);
        dashboard.playerList.getChildAt(0).findViewById(R.id.imgAucAddRemove).performClick();
        // The watchlist count shows 1 once the add is done.
        await(() -> "1".equals(dashboard.preWatchlistCount.getText().toString()));

        // The preferences: his side and role counted once, the bidders ours alone.
        dashboard.findViewById(R.id.llAuctionPreference).performClick();
        AlertDialog prefs = dialogWith(R.id.flowBiddersTeams);
        android.view.ViewGroup byTeam = prefs.findViewById(R.id.flowBiddersTeams);
        // One team and one role, each counted once.
        assertEquals(1, byTeam.getChildCount());
        assertEquals("1", text(byTeam.getChildAt(0), R.id.txtAucTeamCnt));
        assertEquals(1, ((android.view.ViewGroup) prefs.findViewById(R.id.flowBiddersRole)).getChildCount());
        // The bidders are user 1's team alone.
        assertEquals("Demo XI", text(((android.view.ViewGroup) prefs.findViewById(R.id.lljoinedAuctionUser1)).getChildAt(0), R.id.txtTeamName));

        dashboard.findViewById(R.id.llAuctionWatchList).performClick();
        // The watchlist is built from the Intent the tap started.
        PrePlayerAuctionWatchlistActivity watchlist = Robolectric.buildActivity(PrePlayerAuctionWatchlistActivity.class,
                started(dashboard)).setup().get();
        RecyclerView list = watchlist.findViewById(R.id.recyclerAuctionWatchlist);
        // The added player is the only row.
        await(() -> list.getChildCount() == 1);
        assertEquals(name, text(list.getChildAt(0), R.id.txtWatchPlayerName));

        // Live, the watchlist's All Players tab files him under his category, not yet bid for.
        server.store.first("auctionSchedules", "ASMID", "3").addProperty("_startsAt", System.currentTimeMillis() - 60_000);
        // The schedule was moved a minute back just above, so "L" opens the live state.
        PlayerAuctionDashboardActivity live = Robolectric.buildActivity(PlayerAuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 3).putExtra("ASMDID", 3).putExtra("auctionstatus", "L")).setup().get();
        // The live watchlist box starts LivePlayerAuctionWatchlistActivity.
        live.findViewById(R.id.llLiveAucPopWatchList).performClick();
        LivePlayerAuctionWatchlistActivity tabs = Robolectric.buildActivity(LivePlayerAuctionWatchlistActivity.class,
                started(live)).setup().get();
        ((com.google.android.material.tabs.TabLayout) tabs.findViewById(R.id.tabMyMatches)).getTabAt(2).select();
        // The All Players tab is at index 2.
        RecyclerView all = tabs.findViewById(R.id.recyclerAllPlayers);
        await(() -> all != null && all.getChildCount() > 0);
        View row = all.getChildAt(0);
        assertEquals(name, text(row, R.id.txtPlayerName));
        // Category and status are checked for a watched player nobody has bid for.
        assertEquals("Maybe", text(row, R.id.txtPlayerCategory));
        assertEquals("Yet to bid", text(row, R.id.txtPlayerStatus));
        // The team short name follows the last comma and space of the row's text.
        assertEquals(Store.s(server.store.first("teams", "TeamID", Store.s(player, "TeamID")), "ShortName"),
                text(row, R.id.txtPlayerTeamName).replaceAll(".*, ", ""));
    }

    @Test
    public void myMatchesCompletedPlayerAuctionRanksTheTeamsWithoutBiddingAndARowOpensItsSquad() throws Exception {
        // The rival is in auction 3 too, so two teams are ranked.
        livePlayerAuction();
        // User 1 buys player 1 for 1,000,000.
        post("FE/InsPlayerAucUserPlayerBID", "SeriesID=1&ASMID=3&ASMDID=3&TeamID=1&PlayerID=1&BIDAmt=1000000&BIDType=B&UserID=1&AppType=1");
        // Two hours back puts the 60-minute auction well past its end.
        server.store.first("auctionSchedules", "ASMID", "3").addProperty("_startsAt", System.currentTimeMillis() - 2 * 3_600_000L);
        AuctionSeriesActivity joined = myAuctions(3);
        // The completed tab is index 2.
        UpcomingAuctionFragment completed = (UpcomingAuctionFragment) tab(joined, 2);
        await(() -> completed.recyclerView != null && completed.recyclerView.getChildCount() == 1);
        // The row's status reads Completed.
        assertEquals("Completed", text(completed.recyclerView.getChildAt(0), R.id.txtMyAuctionStatus));
        tap(completed.recyclerView, 0);
        PlayerAuctionDashboardActivity screen = Robolectric.buildActivity(PlayerAuctionDashboardActivity.class,
                started(joined)).setup().get();
        RecyclerView ranks = screen.findViewById(R.id.recyclerPostAuction);
        // Two teams ranked, user 1 first.
        await(() -> ranks.getChildCount() == 2);
        // The live part stays hidden once completed.
        assertEquals(View.GONE, screen.findViewById(R.id.includeLiveAuction).getVisibility());
        assertEquals("Coastal T20 League", screen.headerText.getText().toString());
        assertEquals("Demo XI", text(ranks.getChildAt(0), R.id.txtContestTeamName));
        assertEquals("Rival XI", text(ranks.getChildAt(1), R.id.txtContestTeamName));
        // A rank row starts the squad screen.
        ranks.getChildAt(0).performClick();
        LivePlayerAuctionPlayerTeamActivity squad = Robolectric.buildActivity(LivePlayerAuctionPlayerTeamActivity.class,
                started(screen)).setup().get();
        // One player in the batter and keeper group.
        await(() -> squad.batWicketKeeperLayout.getChildCount() == 1);
        assertEquals("A. Kumar", text(squad.batWicketKeeperLayout.getChildAt(0), R.id.txtPlayerNAme));
        // The team's head, then each role's header above its rows.
        android.view.ViewGroup page = (android.view.ViewGroup) squad.teamNameText.getParent();
        // The team name comes right before the count header, which comes right before its rows.
        assertEquals(page.indexOfChild(squad.teamNameText) + 1, page.indexOfChild(squad.wkBatCountText));
        assertEquals(page.indexOfChild(squad.wkBatCountText) + 1, page.indexOfChild(squad.batWicketKeeperLayout));
    }

    @Test
    public void aTeamOfTheLivePlayerAuctionsAllTeamsTabOpensItsSquadWhereOurOwnPlayerIsSubstituted() throws Exception {
        // The auction is live with the rival joined.
        livePlayerAuction();
        // User 1 owns player 1, to be substituted below.
        post("FE/InsPlayerAucUserPlayerBID", "SeriesID=1&ASMID=3&ASMDID=3&TeamID=1&PlayerID=1&BIDAmt=1000000&BIDType=B&UserID=1&AppType=1");
        PlayerAuctionDashboardActivity dashboard = Robolectric.buildActivity(PlayerAuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 3).putExtra("ASMDID", 3).putExtra("auctionstatus", "L")).setup().get();
        dashboard.findViewById(R.id.llLiveAucPopWatchList).performClick();
        LivePlayerAuctionWatchlistActivity watchlist = Robolectric.buildActivity(LivePlayerAuctionWatchlistActivity.class,
                started(dashboard)).setup().get();
        ((com.google.android.material.tabs.TabLayout) watchlist.findViewById(R.id.tabMyMatches)).getTabAt(1).select();
        RecyclerView teams = watchlist.findViewById(R.id.recyclerAuctionAllTeam);
        // Two teams in the All Teams tab.
        await(() -> teams != null && teams.getChildCount() == 2);
        assertEquals("Demo XI", text(teams.getChildAt(0), R.id.txtTeamName));
        // The Fair Play Logs tab lists the bid.
        ((com.google.android.material.tabs.TabLayout) watchlist.findViewById(R.id.tabMyMatches)).getTabAt(3).select();
        // The Fair Play Logs tab is index 3 in the player auction watchlist.
        RecyclerView log = watchlist.findViewById(R.id.recyclerPlayLog);
        await(() -> log.getChildCount() == 1);
        // The log line names team, amount and player.
        assertEquals("Demo XI bid 1000000 for A. Kumar", text(log.getChildAt(0), R.id.txtPlayLogText));
        // The team row starts its squad screen.
        teams.getChildAt(0).performClick();
        LivePlayerAuctionPlayerTeamActivity squad = Robolectric.buildActivity(LivePlayerAuctionPlayerTeamActivity.class,
                started(watchlist)).setup().get();
        await(() -> squad.batWicketKeeperLayout.getChildCount() == 1);
        // The team name comes with its points.
        assertEquals("Demo XI (0 pts)", squad.teamNameText.getText().toString());
        View bought = squad.batWicketKeeperLayout.getChildAt(0);
        assertEquals("A. Kumar", text(bought, R.id.txtPlayerNAme));
        // The sub button starts the substitute list.
        bought.findViewById(R.id.txtPlayerSubInOut).performClick();
        SubstitutePlayersForPlayersActivity substitutes = Robolectric.buildActivity(SubstitutePlayersForPlayersActivity.class,
                started(squad)).setup().get();
        RecyclerView candidates = substitutes.findViewById(R.id.recyclerSubPlayers);
        await(() -> candidates.getChildCount() > 0);
        String substitute = text(candidates.getChildAt(0), R.id.txtSubPlayerName);
        candidates.getChildAt(0).findViewById(R.id.txtSubPlayerReplace).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The substitute screen finishes once the swap is done.
        await(substitutes::isFinishing);
        JsonObject bid = server.store.first("auctionBids", "UserID", "1");
        // User 1's bid now names the substitute.
        assertEquals(substitute, Store.s(server.store.first("players", "PlayerID", Store.s(bid, "PlayerID")), "PlayerName"));
    }

    @Test
    public void aTeamOfTheLiveTeamAuctionsAllTeamsTabOpensItsPlayersByRole() throws Exception {
        // The rival joins auction 2 and bids for player 1.
        int rivalId = rivalIn(2);
        post("FE/InsAucUserPlayerBID", "SeriesID=1&ASMID=2&ASMDID=2&PlayerID=1&TeamID=1&BIDAmt=1000000&BIDType=B&UserID="
                + rivalId + "&AppType=1");
        LiveAuctionWatchlistActivity watchlist = Robolectric.buildActivity(LiveAuctionWatchlistActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 2).putExtra("ASMDID", 2).putExtra("auctionstatus", "L")).setup().get();
        ((com.google.android.material.tabs.TabLayout) watchlist.findViewById(R.id.tabMyMatches)).getTabAt(1).select();
        RecyclerView teams = watchlist.findViewById(R.id.recyclerAuctionAllTeam);
        // Two teams, the rival second.
        await(() -> teams != null && teams.getChildCount() == 2);
        assertEquals("Rival XI", text(teams.getChildAt(1), R.id.txtTeamName));
        // The Fair Play Logs tab lists the rival's bid.
        ((com.google.android.material.tabs.TabLayout) watchlist.findViewById(R.id.tabMyMatches)).getTabAt(2).select();
        // Fair Play Logs here is index 2, since this watchlist has fewer tabs.
        RecyclerView log = watchlist.findViewById(R.id.recyclerPlayLog);
        await(() -> log.getChildCount() == 1);
        // The log line names the rival's team.
        assertEquals("Rival XI bid 1000000 for A. Kumar", text(log.getChildAt(0), R.id.txtPlayLogText));
        teams.getChildAt(1).performClick();
        Intent open = started(watchlist);
        // The rival row passes the rival's user id as CUSERID.
        assertEquals(rivalId, open.getIntExtra("CUSERID", 0));
        LiveAuctionPlayersActivity squad = Robolectric.buildActivity(LiveAuctionPlayersActivity.class, open).setup().get();
        await(() -> squad.batterKeeperLayout.getChildCount() == 1);
        // The count header shows the role group and its count.
        assertEquals("WK & BAT (1)", squad.batterCountView.getText().toString());
        android.view.ViewGroup page = (android.view.ViewGroup) squad.batterKeeperLayout.getParent();
        // The count header sits directly above its rows.
        assertEquals(page.indexOfChild(squad.batterCountView) + 1, page.indexOfChild(squad.batterKeeperLayout));
        assertEquals("A. Kumar", text(squad.batterKeeperLayout.getChildAt(0), R.id.txtPlayerNAme));
    }

    @Test
    public void aCompletedTeamAuctionRanksTheTeamsAndARowOpensItsSquadWhereOurOwnPlayerCanBeSubstituted() throws Exception {
        // User 1 buys player 11 of team 4.
        post("FE/InsAucUserPlayerBID", "SeriesID=1&ASMID=2&ASMDID=2&PlayerID=11&TeamID=4&BIDAmt=1000000&BIDType=B&UserID=1&AppType=1");
        // Three hours back puts auction 2 past its end.
        server.store.first("auctionSchedules", "ASMID", "2").addProperty("_startsAt", System.currentTimeMillis() - 3 * 3_600_000L);
        // Status "R" opens the result.
        AuctionDashboardActivity dashboard = Robolectric.buildActivity(AuctionDashboardActivity.class, new Intent()
                .putExtra("seriesID", 1).putExtra("ASMID", 2).putExtra("ASMDID", 2).putExtra("auctionstatus", "R")).setup().get();
        RecyclerView ranks = dashboard.findViewById(R.id.recyclerPostAuction);
        // Only user 1 is in auction 2 here, so one rank.
        await(() -> ranks.getChildCount() == 1);
        assertEquals("Demo XI", text(ranks.getChildAt(0), R.id.txtContestTeamName));
        assertEquals("1", text(ranks.getChildAt(0), R.id.txtContestTeamRank));
        ranks.getChildAt(0).performClick();
        LiveTeamAuctionPlayerTeamActivity squad = Robolectric.buildActivity(LiveTeamAuctionPlayerTeamActivity.class,
                started(dashboard)).setup().get();
        // Player 11 is in the batter and keeper group.
        await(() -> squad.lnBT_WK.getChildCount() == 1);
        View bought = squad.lnBT_WK.getChildAt(0);
        // The bought player's name matches the store.
        assertEquals(Store.s(server.store.first("players", "PlayerID", "11"), "PlayerName"), text(bought, R.id.txtPlayerNAme));
        bought.findViewById(R.id.txtPlayerSubInOut).performClick();
        Intent substitute = started(squad);
        // The sub button starts SubstitutePlayersForTeamActivity.
        assertEquals(SubstitutePlayersForTeamActivity.class.getName(), substitute.getComponent().getClassName());
        assertEquals(1, substitute.getIntExtra("CUSERID", 0));
        // The extras carry user 1's id and player 11.
        assertEquals(11, substitute.getIntExtra("player_id", 0));
    }

    @Test
    public void thePlayerAuctionCodeScreenRefusesATeamAuctionsCode() throws Exception {
        PlayerAuctionContestCodeActivity player = Robolectric.buildActivity(PlayerAuctionContestCodeActivity.class).setup().get();
        // Clears earlier toasts so the wait sees only this one.
        ShadowToast.reset();
        ((EditText) player.findViewById(R.id.ed_contest_code)).setText("TAUC01");
        player.findViewById(R.id.btnjoinContestCode).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // The code screen refuses the team auction's code with this toast.
        assertEquals("Invalid Contest Code", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // No entry was made for auction 1.
        assertEquals(null, server.store.first("auctionEntries", "ASMID", "1"));
    }
}
