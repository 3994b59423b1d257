package com.solrerix.bigshot.activity_cw.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import java.time.LocalDate;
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
import unnamed.DraftScheduleFragment;
import unnamed.FragmentTabAdapter;
import unnamed.HomeFragment;
import unnamed.MatchAdapter;
import unnamed.MatchPlayAdapter2;
import unnamed.MyMatchesFragment;
import unnamed.PrefsManager;
import unnamed.UpcomingMatchesFragment;
import unnamed.WalletBottomSheetDialog;

/**
 * The draft screens against the backend stand-in, signed in as the seed user (1); the opponent
 * (user 2) plays from another device, i.e. straight over HTTP. Match 2, slot DSTSID 2 starts now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DraftScreensTest {
    private BackendServer server;
    private Intent sportChooser;

    @Before
    public void start() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        PrefsManager.instance = null;
        // Library manifests are not merged: Picasso gets its context from its provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A saved login; the launcher writes the server settings.
        PrefsManager.getInstance().putString("user_id", "1");
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        sportChooser = started(launcher);
        JsonObject opponent = new JsonObject();
        opponent.addProperty("Email", "opp@example.com");
        opponent.addProperty("TeamName", "Opp XI");
        opponent.addProperty("DepositAmt", 100);
        server.store.insert("users", "UserID", opponent);
    }

    @After
    public void stop() throws InterruptedException {
        // a request still under way ends within its own test, not in the next one (stopped first, a
        // screen that keeps asking ends too)
        server.stop();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.clearProperty("backend.draftRoundMillis");
        HomeActivity.currentTabPosition = 0;
        HomeActivity.defaultTabPosition = 0;
        MyMatchesFragment.matchList = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl("cw") + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    private static String today() {
        LocalDate d = LocalDate.now();
        return d.getMonthValue() + "/" + d.getDayOfMonth() + "/" + d.getYear();
    }

    /** The head-to-head draft of slot 2 today, joined by the given users in that order. */
    private int draftJoinedBy(String... users) throws Exception {
        post("FE/GetDraftMatchContests", "MSID=2&UserID=1&DSTSID=2&DTSID=1&DraftDate=" + today() + "&AppType=1");
        int mdcmid = Store.i(server.store.first("draftContests", "ContestTypeID", "1"), "MDCMID");
        for (String user : users) {
            post("FE/JoinDraftContest", "UserID=" + user + "&AutoPickup=0&MDCMID=" + mdcmid
                    + "&DTSID=1&DSTSID=2&DraftStartDate=x&AppType=1");
        }
        return mdcmid;
    }

    private static Intent draftIntent(Class<?> screen, int mdcmid) {
        return new Intent().setClassName("com.solrerix.bigshot", screen.getName()).putExtra("msid", "2")
                .putExtra("MDCMID", mdcmid).putExtra("DTSID", "1").putExtra("DSTSID", "2");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View findSlot(ViewGroup group, String time) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.llrowTimeSlotDraft && time.equals(text(child, R.id.txtTimeSlotDraft))) return child;
            if (child instanceof ViewGroup) {
                View found = findSlot((ViewGroup) child, time);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Intent started(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Presses a pool row's button, which the screen must have enabled. */
    private static void press(RecyclerView pool, int position, int button) {
        View view = pool.findViewHolderForAdapterPosition(position).itemView.findViewById(button);
        assertTrue(view.isEnabled());
        view.performClick();
    }

    /** Taps a row of a list, scrolled into view. */
    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The cricket home, from the launcher's sport chooser. */
    private HomeActivity cricketHome() throws InterruptedException {
        SplashSportsActivity sports = Robolectric.buildActivity(SplashSportsActivity.class, sportChooser).setup().get();
        sports.findViewById(R.id.imgCricketSports).performClick();
        return Robolectric.buildActivity(HomeActivity.class, started(sports)).setup().get();
    }

    /** My Matches' Draft entry, which lists match 2 of the joined drafts; its upcoming row opens the match's joined drafts. */
    private ActivityController<DraftMainActivity> myMatchesDrafts(HomeActivity home) throws InterruptedException {
        home.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        MyMatchesFragment myMatches = (MyMatchesFragment) home.currentFragment;
        await(() -> myMatches.progressDialog != null && !myMatches.progressDialog.isShowing()); // the Matchplay entry's list first
        tap(myMatches.gameTypeRecycler, 4);
        await(() -> MyMatchesFragment.matchList != null && MyMatchesFragment.matchList.size() == 1);
        assertEquals("2", MyMatchesFragment.matchList.get(0).getMatchId());
        assertEquals(View.VISIBLE, myMatches.matchesLayout.getVisibility());
        UpcomingMatchesFragment upcoming = (UpcomingMatchesFragment) ((FragmentTabAdapter) myMatches.viewPager.getAdapter()).fragments.get(0);
        await(() -> upcoming.recyclerView != null && upcoming.recyclerView.getAdapter() instanceof MatchAdapter);
        tap(upcoming.recyclerView, 0);
        Intent joined = started(home);
        assertEquals(DraftMainActivity.class.getName(), joined.getComponent().getClassName());
        assertEquals("ContestResume", joined.getStringExtra("matchLiveFromContest"));
        ActivityController<DraftMainActivity> screen = Robolectric.buildActivity(DraftMainActivity.class, joined).setup();
        await(() -> screen.get().findViewById(R.id.recyclerJoinedDraft) != null
                && ((RecyclerView) screen.get().findViewById(R.id.recyclerJoinedDraft)).getChildCount() == 1);
        return screen;
    }

    /** Whether the full-screen "The deadline has passed" dialog shows. */
    private static boolean deadlineShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.txt_deadline_message) != null) return true;
        }
        return false;
    }

    @Test
    public void theHomesDraftEntryOpensTheScheduleWhereASlotIsJoinedThatMyMatchesDraftEntryListsAndOpens() throws Exception {
        HomeActivity home = cricketHome();
        HomeFragment homeFragment = (HomeFragment) home.currentFragment;
        tap(homeFragment.gameTypeRecycler, 4);
        await(() -> homeFragment.matchRecycler.getAdapter() instanceof MatchPlayAdapter2);
        assertEquals(1, homeFragment.matchRecycler.getAdapter().getItemCount()); // match 2 has the seed's slots
        tap(homeFragment.matchRecycler, 0);
        Intent schedule = started(home);
        assertEquals(DraftMainActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("2", schedule.getStringExtra("msid"));
        ActivityController<DraftMainActivity> mainScreen = Robolectric.buildActivity(DraftMainActivity.class, schedule).setup();
        DraftMainActivity main = mainScreen.get();
        ViewGroup slots = main.findViewById(R.id.draftLayoutContainer);
        String slotTime = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US)
                .format(new java.util.Date(server.store.first("draftSlots", "DSTSID", "2").get("_startsAt").getAsLong()));
        await(() -> findSlot(slots, slotTime) != null);
        findSlot(slots, slotTime).performClick();

        await(() -> main.findViewById(R.id.recyclerDraftlist) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerDraftlist)).getChildCount() > 0);
        RecyclerView contests = main.findViewById(R.id.recyclerDraftlist);
        assertEquals("Head to Head Draft", text(contests.getChildAt(0), R.id.txtContestTitle));
        contests.getChildAt(0).performClick();
        // The join confirmation (the latest dialog once the progress dialog is gone).
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.btnJoinContestConfirm).performClick();
        assertEquals(DraftDetailsActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals(1, server.store.where("draftJoins", "UserID", "1").size());

        // Back from the draft's details, the slot's joined button lists the joined draft.
        mainScreen.pause().resume();
        await(() -> "1".equals(((TextView) main.findViewById(R.id.txtJoinDraftContestCount)).getText().toString()));
        main.findViewById(R.id.llJoinDraftContest).performClick();
        await(() -> main.findViewById(R.id.recyclerJoinedDraft) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerJoinedDraft)).getChildCount() == 1);
        RecyclerView list = main.findViewById(R.id.recyclerJoinedDraft);
        assertEquals("Head to Head Draft", text(list.getChildAt(0), R.id.txtContestTitle));

        // My Matches' Draft entry lists the match of the joined draft, whose row opens the joined drafts.
        myMatchesDrafts(home);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the bar has its real height
    public void theUserAddsPoolPlayersToHisAutopickListWhileTheDraftWaits() throws Exception {
        int mdcmid = draftJoinedBy("1");
        server.store.first("draftContests", "MDCMID", String.valueOf(mdcmid)).addProperty("_startsAt", System.currentTimeMillis() + 3_600_000);
        // From the launcher: My Matches' Draft entry, the match's joined drafts, the draft's row.
        DraftMainActivity drafts = myMatchesDrafts(cricketHome()).get();
        ((RecyclerView) drafts.findViewById(R.id.recyclerJoinedDraft)).getChildAt(0).performClick();
        ActivityController<DraftDetailsActivity> screen = Robolectric.buildActivity(DraftDetailsActivity.class, started(drafts)).setup();
        DraftDetailsActivity details = screen.get();
        RecyclerView pool = details.findViewById(R.id.recyclerPlayer);
        RecyclerView autopick = details.findViewById(R.id.empty_recycler_view);
        await(() -> pool.getChildCount() > 5);
        assertEquals("Waiting for opponent user to join draft", details.opponentTeamNameText.getText().toString());
        assertTrue(details.autoPickSwitch.isEnabled());
        int empty = details.pickLayout.getHeight(), window = details.getWindow().getDecorView().getHeight();
        // Five players added one by one by touches on their Add buttons, the details scrolled by a finger above the
        // bar; the closed list leaves the bar as it was and the details more than half the window.
        String[] added = new String[5];
        for (int i = 0; i < added.length; i++) {
            View add = pool.getChildAt(i).findViewById(R.id.btnAdd);
            Finger.scrollToWhole(details, add, 300, 200);
            added[i] = text(pool.getChildAt(i), R.id.txtPlayerName);
            Finger.touch(details, add);
            String count = String.valueOf(i + 1);
            await(() -> count.equals(details.autoPickCountText.getText().toString()) && !details.progressBar.isShown());
            assertEquals(empty, details.pickLayout.getHeight());
            assertTrue(details.swipeRefresh.getHeight() * 2 >= window);
        }
        // View AutoPick List opens the list under the header, which stays whole and uncovered, and the rows scroll.
        Finger.touch(details, details.autoPickButton);
        assertFalse(pool.isShown());
        View header = details.findViewById(R.id.llDraftDetailsHeader);
        int[] head = new int[2], bar = new int[2];
        header.getLocationInWindow(head);
        details.pickLayout.getLocationInWindow(bar);
        assertTrue(Finger.wholeOnScreen(header) && bar[1] >= head[1] + header.getHeight());
        for (int i = 0; i < added.length; i++) {
            Finger.scrollToWhole(details, autopick.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(added[i], text(autopick.findViewHolderForAdapterPosition(i).itemView, R.id.txtPlayerName));
        }
        // A second touch closes it: the details back above the bar at the foot.
        Finger.touch(details, details.autoPickButton);
        details.pickLayout.getLocationInWindow(bar);
        assertTrue(pool.isShown() && details.swipeRefresh.getHeight() * 2 >= window);
        assertEquals(window, bar[1] + details.pickLayout.getHeight());
        assertEquals("View AutoPick List", details.autoPickButton.getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void aDraftNobodyElseJoinedEndsOnceWithTheRefund() throws Exception {
        // Slot 2 has started, and the user is still alone in its draft.
        double deposit = Store.d(server.store.user("1"), "DepositAmt");
        int mdcmid = draftJoinedBy("1");
        ShadowToast.reset();
        ActivityController<DraftDetailsActivity> screen = Robolectric.buildActivity(DraftDetailsActivity.class,
                draftIntent(DraftDetailsActivity.class, mdcmid)).setup();
        // Task by task, so that a reload loop (the fault) cannot hold the looper.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(screen.get().isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Opponent not joined in this draft.\nYour joined amount is refunded.", ShadowToast.getTextOfLatestToast());
        assertEquals(deposit, Store.d(server.store.user("1"), "DepositAmt"), 0);
        screen.pause().stop().destroy();
    }

    @Test
    public void detailsFollowTheOpponentsPick() throws Exception {
        // The opponent joined first, so the first pick is theirs.
        int mdcmid = draftJoinedBy("2", "1");

        ActivityController<DraftDetailsActivity> screen = Robolectric.buildActivity(DraftDetailsActivity.class,
                draftIntent(DraftDetailsActivity.class, mdcmid)).setup();
        DraftDetailsActivity details = screen.get();
        RecyclerView pool = details.findViewById(R.id.recyclerPlayer);
        await(() -> pool.getChildCount() > 0);
        TextView turn = details.findViewById(R.id.txtRoundDescription);
        assertEquals("Round 1\nOpponent Turn", turn.getText().toString());
        // The match is still to come: the screen counts down to it.
        assertTrue(details.matchTimerText.getText().toString().matches("\\d+ days left"));
        TextView roundTimer = details.findViewById(R.id.txtDraftEndTime);
        await(() -> roundTimer.getText().toString().matches("\\d+ sec|\\d+m \\d+s"));
        await(() -> details.hubProxy.state.getStatus() == ConnectionState.Status.Connected);

        // The opponent makes the first pick; the stand-in announces it with DraftRound and the
        // screen reloads: the round shows the pick and the turn is the user's.
        post("FE/DraftUserTeamPlayers", "UserID=2&PlayerID=10&MDCMID=" + mdcmid + "&Nos=1&TeamID=3&AppType=1");
        await(() -> "Round 1".equals(turn.getText().toString()));
        RecyclerView rounds = details.findViewById(R.id.recyclerDraftRound);
        rounds.scrollToPosition(0);
        await(() -> rounds.findViewHolderForAdapterPosition(0) != null);
        assertEquals("J. Roy", text(rounds.findViewHolderForAdapterPosition(0).itemView, R.id.txtDraftPlayerName));
        screen.pause().stop().destroy();
    }

    @Test
    public void theDraftScheduleTurnedWithItsWalletOpenComesBack() throws Exception {
        ActivityController<DraftMainActivity> screen = Robolectric.buildActivity(DraftMainActivity.class,
                new Intent().putExtra("msid", "2")).setup();
        await(() -> !((DraftScheduleFragment) screen.get().currentFragment).progressBar.isShown());
        screen.get().findViewById(R.id.imgContestWallet).performClick();
        await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof WalletBottomSheetDialog);
        // Re-created by the system, the sheet without its balances closes and the schedule stays.
        screen.recreate();
        await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") == null
                && !((DraftScheduleFragment) screen.get().currentFragment).progressBar.isShown());
    }

    @Test
    public void theDraftScheduleTurnedShowsOneScheduleThatTakesTheClicks() throws Exception {
        ActivityController<DraftMainActivity> screen = Robolectric.buildActivity(DraftMainActivity.class,
                new Intent().putExtra("msid", "2")).setup();
        await(() -> !((DraftScheduleFragment) screen.get().currentFragment).progressBar.isShown());
        screen.recreate();
        DraftMainActivity turned = screen.get();
        // The restored schedule alone fills the container, and the screen's stack holds it.
        int shown = 0;
        for (Fragment fragment : turned.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.contestMainContainer) {
                shown++;
                assertSame(fragment, turned.currentFragment);
            }
        }
        assertEquals(1, shown);
        assertEquals(1, turned.fragmentStack.size());
        await(() -> !((DraftScheduleFragment) turned.currentFragment).progressBar.isShown());
    }

    @Test
    public void eachLoadOfTheDraftDetailsLeavesOneDragHelperOnTheAutopickList() throws Exception {
        int mdcmid = draftJoinedBy("1");
        server.store.first("draftContests", "MDCMID", String.valueOf(mdcmid)).addProperty("_startsAt", System.currentTimeMillis() + 3_600_000);
        for (JsonObject p : server.store.where("players", "TeamID", "3").subList(0, 3)) {
            post("FE/SetAutopickPlayers", "UserID=1&MDCMID=" + mdcmid + "&PlayerID=" + Store.s(p, "PlayerID") + "&TeamID=3&AppType=1");
        }
        ActivityController<DraftDetailsActivity> screen = Robolectric.buildActivity(DraftDetailsActivity.class,
                draftIntent(DraftDetailsActivity.class, mdcmid)).setup();
        DraftDetailsActivity details = screen.get();
        await(() -> details.autoPickAdapter != null && !details.progressBar.isShown());
        // Each load of the details builds the list again; one drag helper stays on it.
        Object first = details.autoPickAdapter;
        DraftDetailsActivity.loadDraftDetails(details);
        await(() -> details.autoPickAdapter != first && !details.progressBar.isShown());
        int helpers = 0;
        for (int i = 0; i < details.draftRecycler.getItemDecorationCount(); i++) {
            if (details.draftRecycler.getItemDecorationAt(i) instanceof ItemTouchHelper) helpers++;
        }
        assertEquals(1, helpers);
        screen.pause().stop().destroy();
    }

    @Test
    public void theUsersOwnPickPassesTheTurnAndStaysInViewInTheRounds() throws Exception {
        // The user joined first, so the first pick is the user's.
        int mdcmid = draftJoinedBy("1", "2");
        ActivityController<DraftDetailsActivity> screen = Robolectric.buildActivity(DraftDetailsActivity.class,
                draftIntent(DraftDetailsActivity.class, mdcmid)).setup();
        DraftDetailsActivity details = screen.get();
        RecyclerView pool = details.findViewById(R.id.recyclerPlayer);
        TextView turn = details.findViewById(R.id.txtRoundDescription);
        await(() -> pool.getChildCount() > 0 && "Round 1".equals(turn.getText().toString()));
        // The user drafts the pool's first player; the reload passes the turn.
        String name = text(pool.getChildAt(0), R.id.txtPlayerName);
        press(pool, 0, R.id.btnDraft);
        await(() -> "Round 1\nOpponent Turn".equals(turn.getText().toString()));
        // The row still shows the pick, beside the opponent's running round.
        RecyclerView rounds = details.findViewById(R.id.recyclerDraftRound);
        await(() -> rounds.getChildCount() > 1 && name.equals(text(rounds.getChildAt(0), R.id.txtDraftPlayerName)));
        assertEquals("Opp XI", text(rounds.getChildAt(1), R.id.txtDraftPlayerName));
        screen.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the bar has its real height
    public void liveScreenShowsBothUsersPicksAndSavesASubstitute() throws Exception {
        // Rounds that end at once, and autopick on: each user's list (one team's twelve players)
        // drafts the whole squad by the next request.
        System.setProperty("backend.draftRoundMillis", "0");
        int mdcmid = draftJoinedBy("1", "2");
        for (JsonObject p : server.store.table("players")) {
            String user = Store.s(p, "TeamID").equals("3") ? "1" : Store.s(p, "TeamID").equals("4") ? "2" : null;
            if (user != null) {
                post("FE/SetAutopickPlayers", "UserID=" + user + "&MDCMID=" + mdcmid + "&PlayerID=" + Store.s(p, "PlayerID")
                        + "&TeamID=" + Store.s(p, "TeamID") + "&AppType=1");
            }
        }
        for (String user : new String[]{"1", "2"}) {
            post("FE/DraftAutopickOnOff", "UserID=" + user + "&MDCMID=" + mdcmid + "&AutoPick=1&AppType=1");
        }
        // Match 2's score lines: user 1's I. Bose, 40 runs with 3 fours and a six (45 points), and
        // user 2's L. Mehta, 4 overs for 30 runs and a wicket (25 points).
        server.store.table("playerScores").add(com.google.gson.JsonParser.parseString(
                "{\"MSID\": 2, \"PlayerID\": 9, \"Runs\": 40, \"Balls\": 30, \"Fours\": 3, \"Sixes\": 1}").getAsJsonObject());
        server.store.table("playerScores").add(com.google.gson.JsonParser.parseString(
                "{\"MSID\": 2, \"PlayerID\": 12, \"Wickets\": 1, \"Overs\": 4.0, \"RunsGiven\": 30}").getAsJsonObject());

        DraftLiveActivity live = Robolectric.buildActivity(DraftLiveActivity.class,
                draftIntent(DraftLiveActivity.class, mdcmid)).setup().get();
        ViewGroup mine = live.findViewById(R.id.llMyTeams);
        ViewGroup theirs = live.findViewById(R.id.llOppTeams);
        await(() -> mine.getChildCount() == 12 && theirs.getChildCount() == 12);
        assertEquals("I. Bose", text(mine.getChildAt(0), R.id.txtDraftedPlayerName));
        assertEquals("K. Iyer", text(theirs.getChildAt(0), R.id.txtDraftedPlayerName));
        // The completed draft's teams by their drafted players' points, which their rows add up to.
        assertEquals("Points: 45", live.myPointsText.getText().toString());
        assertTrue(live.myRankText.getText().toString().endsWith(" 1"));
        assertEquals("Points: 25", live.oppPointsText.getText().toString());
        assertTrue(live.oppRankText.getText().toString().endsWith(" 2"));
        assertEquals(45, pointsOf(mine), 0);
        assertEquals(25, pointsOf(theirs), 0);
        // The match is still to come: the screen counts down to it.
        await(() -> live.matchTimerText.getText().toString().matches("\\d+ days left"));

        // A full squad: mark the first player as substitute and save.
        RecyclerView squad = live.findViewById(R.id.recyclerDraftLive);
        await(() -> squad.getChildCount() > 0);
        assertEquals("45 pts", text(squad.getChildAt(0), R.id.txtPlayerPoints));
        squad.getChildAt(0).findViewById(R.id.chkPlayer).performClick();
        live.findViewById(R.id.btnDraftTeamSave).performClick();
        await(() -> "Sub".equals(text(mine.getChildAt(0), R.id.txtSubsitute)));
        assertEquals("SB", Store.s(server.store.first("draftPicks", "PlayerID", "9"), "PowerRole"));

        // From the launcher, My Matches' Draft entry opens the match's joined drafts, which list it
        // with the same points and rank.
        ActivityController<DraftMainActivity> screen = myMatchesDrafts(cricketHome());
        DraftMainActivity drafts = screen.get();
        RecyclerView list = drafts.findViewById(R.id.recyclerJoinedDraft);
        assertEquals("45", text(list.getChildAt(0), R.id.txtJoinedWithPoints));
        assertEquals("1", text(list.getChildAt(0), R.id.txtJoinedWithRank));

        // The match begins: the draft's details show its rounds' picks, and its leaderboard both
        // teams' points and ranks; neither is covered by the deadline dialog.
        long begun = System.currentTimeMillis() - 60_000;
        JsonObject match = server.store.first("matches", "MSID", "2");
        match.addProperty("_startsAt", begun);
        match.addProperty("MatchDate", Store.date(begun));
        match.addProperty("MatchTime", Store.time(begun));
        list.getChildAt(0).performClick();
        DraftDetailsActivity details = Robolectric.buildActivity(DraftDetailsActivity.class, started(drafts)).setup().get();
        RecyclerView rounds = details.findViewById(R.id.recyclerDraftRound);
        await(() -> rounds.getChildCount() > 0 && details.leaderboardButton.isShown());
        assertEquals("I. Bose", text(rounds.getChildAt(0), R.id.txtDraftPlayerName));
        assertFalse(deadlineShown());
        // The autopick bar at the foot, its list empty, reads whole (the hint on two lines at most) in about a fifth
        // of the window; the details keep the rest, the leaderboard button whole above the bar.
        int bar = details.findViewById(R.id.lnPick).getHeight(), window = details.getWindow().getDecorView().getHeight();
        assertTrue(details.holdDragText.getLineCount() + " lines", details.holdDragText.getLineCount() <= 2);
        assertTrue(bar + " px of " + window, bar * 100 <= window * 21);
        assertTrue(Finger.wholeOnScreen(details.leaderboardButton));
        details.leaderboardButton.performClick();
        DraftLiveActivity board = Robolectric.buildActivity(DraftLiveActivity.class, started(details)).setup().get();
        await(() -> ((ViewGroup) board.findViewById(R.id.llMyTeams)).getChildCount() == 12);
        assertEquals("Points: 45", board.myPointsText.getText().toString());
        assertTrue(board.myRankText.getText().toString().endsWith(" 1"));
        assertEquals("Points: 25", board.oppPointsText.getText().toString());
        assertTrue(board.oppRankText.getText().toString().endsWith(" 2"));
        assertTrue(board.findViewById(R.id.llMyTeams).isShown());
        assertFalse(deadlineShown());

        // Back on the joined drafts, the list shows both sides' scores and overs, and the row its
        // points and rank.
        screen.pause().resume();
        View score = drafts.findViewById(R.id.llJoinedLiveScore);
        await(() -> score.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals("40/1 (4.0)", text(score, R.id.txtLiveScoreTeam1) + text(score, R.id.txtLiveOverTeam1));
        assertEquals("0/0 (0.0)", text(score, R.id.txtLiveScoreTeam2) + text(score, R.id.txtLiveOverTeam2));
        View row = list.getChildAt(0);
        assertTrue(row.findViewById(R.id.txtJoinedWithPoints).isShown());
        assertEquals("45", text(row, R.id.txtJoinedWithPoints));
        assertEquals("1", text(row, R.id.txtJoinedWithRank));
    }

    private static double pointsOf(ViewGroup team) {
        double sum = 0;
        for (int i = 0; i < team.getChildCount(); i++) {
            sum += Double.parseDouble(text(team.getChildAt(i), R.id.txtDraftedPlayerPoints).replace(" pts", ""));
        }
        return sum;
    }

    @Test
    public void aRemainingPlayerIsPicked() throws Exception {
        // Rounds that end at once: the draft is over (every round timed out) by the next request.
        System.setProperty("backend.draftRoundMillis", "0");
        int mdcmid = draftJoinedBy("1", "2");

        DraftRemainPlayersActivity remain = Robolectric.buildActivity(DraftRemainPlayersActivity.class,
                draftIntent(DraftRemainPlayersActivity.class, mdcmid).putExtra("remain_players", 12)
                        .putExtra("team_id_1", 3).putExtra("team_id_2", 4)).setup().get();
        RecyclerView players = remain.findViewById(R.id.recyclerRemainDraft);
        await(() -> players.getChildCount() > 0);
        String name = text(players.getChildAt(0), R.id.txtPlayerName);
        int before = remain.remainingPlayers.size();
        players.getChildAt(0).findViewById(R.id.btnDraft).performClick();
        await(() -> server.store.where("draftPicks", "UserID", "1").size() == 1);
        assertEquals(name, Store.s(server.store.where("draftPicks", "UserID", "1").get(0), "PlayerName"));
        await(() -> remain.remainingPlayers.size() == before - 1);
    }

    @Test
    public void aPlayerPickedUnderATeamFilterLeavesTheListAndTheCountsOutlastATurnOfTheScreen() throws Exception {
        System.setProperty("backend.draftRoundMillis", "0");
        int mdcmid = draftJoinedBy("1", "2");
        ActivityController<DraftRemainPlayersActivity> screen = Robolectric.buildActivity(DraftRemainPlayersActivity.class,
                draftIntent(DraftRemainPlayersActivity.class, mdcmid).putExtra("remain_players", 12)
                        .putExtra("team_id_1", 3).putExtra("team_id_2", 4)).setup();
        DraftRemainPlayersActivity remain = screen.get();
        RecyclerView players = remain.findViewById(R.id.recyclerRemainDraft);
        await(() -> players.getChildCount() > 0 && remain.myTeamSpinner.getCount() == 3);
        // The team whose players the full list does not start with: its first player is picked.
        int team = remain.myTeamSpinner.getItemAtPosition(1).equals(remain.remainingPlayers.get(0).getTeamShortName()) ? 2 : 1;
        remain.myTeamSpinner.setSelection(team);
        shadowOf(Looper.getMainLooper()).idle();
        String name = text(players.getChildAt(0), R.id.txtPlayerName);
        int before = remain.remainingPlayers.size(), shown = players.getAdapter().getItemCount();
        players.getChildAt(0).findViewById(R.id.btnDraft).performClick();
        await(() -> remain.remainingPlayers.size() == before - 1 && players.getAdapter().getItemCount() == shown - 1);
        for (int i = 0; i < before - 1; i++) {
            assertFalse(name.equals(remain.remainingPlayers.get(i).getPlayerName()));
        }
        assertFalse(name.equals(text(players.getChildAt(0), R.id.txtPlayerName)));
        // Turned, the screen keeps the count of players left.
        screen.recreate();
        assertEquals(11, screen.get().remainingPlayersCount);
        await(() -> ((RecyclerView) screen.get().findViewById(R.id.recyclerRemainDraft)).getChildCount() > 0);
        screen.pause().stop().destroy();
    }
}
