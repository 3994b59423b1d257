/*
 * Robolectric tests that drive the app's game-week screens end to end against an in-process
 * BackendServer, whose Store tables the tests both seed and inspect. Before each test, start()
 * launches a fresh server, points the app at its port through a system property, resets the
 * PrefsManager singleton, runs the splash once and signs in user 1. Seeding helpers such as
 * savedTeam and joined write rows straight into the store, the way the app's own saves would. The
 * await helper alternates short sleeps with idling the main looper, so replies produced on other
 * threads get their callbacks run. Each test then clicks through activities and checks both the
 * views and the store, including the user's wallet total after joins.
 */
package com.solrerix.bigshot.activity_cw.weekly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrerix.bigshot.Finger;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.solrerix.bigshot.receiver.DownloadTeamService;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.ContestFilterDialog;
import unnamed.ContestListFragment5;
import unnamed.GroundViewDialogFragment;
import unnamed.HomeFragment;
import unnamed.LiveMatchesFragment;
import unnamed.MyMatchesFragment;
import unnamed.MyTeamFragment2;
import unnamed.PlayerItem;
import unnamed.PlayerSelectAdapter2;
import unnamed.PlayerSelection;
import unnamed.InviteCodeDialogFragment;
import unnamed.PrefsManager;
import unnamed.SwitchTeamFragment;
import unnamed.SwitchTeamFragment2;
import unnamed.UpcomingMatchesAdapter;
import unnamed.WeeklyContestCashFragment;
import unnamed.WeeklyContestFragment;
import unnamed.WeeklyJoinedContestFragment;
import unnamed.WeeklyTeamSelectionFragment;
import unnamed.WinningsBottomSheet;

/**
 * The game-week screens against the backend stand-in, signed in as the seed user (1, wallet 500
 * deposit + 100 bonus). Week 1 of the Coastal T20 League (two matches, four sides) is open, with the
 * "Weekly Mega" contest (fee 20, code WEEK01).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WeeklyScreensTest {
    /**
     * One server per test, created in start() and stopped in stop(). Rows the helpers put into
     * server.store before an activity is built are what that activity's first requests see.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Launched first so its port is known before the address property is set.
        server = BackendServer.launch();
        // Set before any activity is built so every screen's requests reach this test's server
        // rather than one left from an earlier test. The base address ends in a slash.
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        // Clears the static singleton an earlier test left behind, so the next getInstance call
        // starts from this test's state.
        PrefsManager.instance = null;
        // Picasso.get() takes its context from this provider, which Robolectric does not create
        // unless asked.
        Robolectric.setupContentProvider(PicassoProvider.class); // as a device creates the manifest's provider
        // The splash is set up once per test before the user id is stored, so whatever it does on
        // launch runs with no user id put yet.
        SplashVideoActivity splash = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        shadowOf(splash).clearNextStartedActivities(); // the splash's own next screen
        // User 1 is the seed user that wallet() reads, starting at 500 deposit plus 100 bonus, 600
        // in all.
        PrefsManager.getInstance().putString("user_id", "1");
    }

    @After
    public void stop() throws InterruptedException {
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 20 ms give a reply still in flight about 200 ms to arrive, and each
            // idle runs the callbacks it posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped only after draining, so a late callback has already run before its server goes
        // away.
        server.stop();
    }

    /**
     * Polls the condition up to 300 times, 20 ms apart, for about six seconds in all. After each
     * sleep it idles the main looper so server replies delivered from other threads get their
     * callbacks run. A condition that already holds returns at once without any idling.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-checks the condition after the loop, so a wait that ran out of rounds fails the test
        // here instead of letting a later line fail less clearly.
        assertTrue(done.getAsBoolean());
    }

    /** The list's row at an adapter position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows that are laid out in view. Without the scroll and the idle
        // that lays it out, findViewHolderForAdapterPosition returns null for a row off screen and
        // the next line throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the picker's row at the position shows its team picked. */
    private static boolean checked(RecyclerView teams, int position) {
        // The row is scrolled into view first, so a row off screen is checked as it is actually
        // bound rather than failing.
        return ((RadioButton) row(teams, position).findViewById(R.id.radioSwitchTeamRow)).isChecked();
    }

    private static String text(View row, int id) {
        // Reads a TextView inside a row or window by id; it throws if that id is absent or is not
        // a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Confirms the join dialog (the latest AlertDialog may be a ProgressDialog until it shows). */
    private static void confirmJoin() throws InterruptedException {
        // Waits until the latest dialog both exists and contains the confirm button, because a
        // progress dialog shown earlier also counts as the latest AlertDialog.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        // Clicking the button inside the dialog sends the join request; its result is left to the
        // caller to await.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
    }

    /** A week team of the seed user as the builder saves it: the week's first eleven, C and V on the first two. */
    private int savedTeam() {
        // Every team from this overload belongs to user 1, the signed-in seed user.
        return savedTeam("1");
    }

    /** The same for the given user, numbered after the user's others. */
    private int savedTeam(String user) {
        // Builds the Players array from the players table in its stored order, so the same first
        // eleven players are picked on every call.
        JsonArray picked = new JsonArray();
        int n = 0;
        for (JsonObject p : server.store.table("players")) {
            // Stops after eleven, so a table with fewer players gives a shorter team rather than
            // an error.
            if (n == 11) break;
            JsonObject o = new JsonObject();
            o.addProperty("PlayerID", Store.i(p, "PlayerID"));
            // The first pick gets "C" and the second "V"; the rest get an empty role. Tests expect
            // A. Kumar as captain and B. Singh as vice captain, the first two players.
            o.addProperty("PowerRole", n == 0 ? "C" : n == 1 ? "V" : "");
            picked.add(o);
            n++;
        }
        // The number is one past the user's existing teams for any week. For example, the third
        // call for user 1 finds two rows and makes TeamNo 3, "Team 3"; the pickers' "Team 2" row
        // relies on this.
        int number = server.store.where("weeklyTeams", "UserID", user).size() + 1;
        JsonObject team = new JsonObject();
        team.addProperty("UserID", user);
        // Every team saved here belongs to week 1, the open week the screens are built for.
        team.addProperty("GWID", "1");
        team.addProperty("TeamNo", number);
        team.addProperty("TeamName", "Team " + number);
        team.add("Players", picked);
        // The store assigns WCTID on insert; the returned id is what tests compare against
        // joinedContests rows.
        return Store.i(server.store.insert("weeklyTeams", "WCTID", team), "WCTID");
    }

    /** The ground sheet a team's row opens, once it shows. */
    private static GroundViewDialogFragment groundSheet(FragmentActivity screen) throws InterruptedException {
        // Waits for both the fragment under the sheet tag and its dialog. The fragment is added
        // before its dialog is created, so checking only the tag would return a sheet whose dialog
        // is still null.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof GroundViewDialogFragment
                && ((GroundViewDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog() != null);
        return (GroundViewDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
    }

    /**
     * Opens the week screen directly for week 1. With an empty "matchLiveFromContest" it shows the
     * contest list; with "ContestResume" the tests find the joined contests list instead.
     */
    private WeeklyContestActivity week(String from) {
        // GWID "1" matches the week every seeded team and join uses.
        Intent intent = new Intent().putExtra("GWID", "1").putExtra("matchLiveFromContest", from);
        return Robolectric.buildActivity(WeeklyContestActivity.class, intent).setup().get();
    }

    /** The launcher (saved login), cricket: the cricket home. */
    private static HomeActivity home() throws InterruptedException {
        // Resets the static tab positions so a tab chosen in an earlier test does not carry over
        // into this home screen.
        HomeActivity.currentTabPosition = 0;
        HomeActivity.defaultTabPosition = 0;
        // The launcher with a saved login starts the sports splash; started() takes that Intent so
        // the next screen is built exactly as launched.
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        SplashSportsActivity sports = Robolectric.buildActivity(SplashSportsActivity.class, started(launcher)).setup().get();
        // The cricket tile's click is what starts HomeActivity; started(sports) then waits for and
        // takes that Intent.
        sports.findViewById(R.id.imgCricketSports).performClick();
        return Robolectric.buildActivity(HomeActivity.class, started(sports)).setup().get();
    }

    /** As a user goes there: the cricket home's Weekly games, the week's row. */
    private WeeklyContestActivity weekFromHome() throws InterruptedException {
        HomeActivity home = home();
        // The cricket home's current fragment is expected to be HomeFragment; the cast fails
        // otherwise.
        HomeFragment fragment = (HomeFragment) home.currentFragment;
        // Row 1 of the game-type list is the Weekly games entry. Its click swaps the match list's
        // adapter, which the next await watches for.
        row(fragment.gameTypeRecycler, 1).performClick();
        await(() -> fragment.matchRecycler.getAdapter() instanceof UpcomingMatchesAdapter);
        // Row 0 is the only week listed, week 1; its click starts the week screen, built from that
        // Intent on the next line.
        row(fragment.matchRecycler, 0).performClick();
        WeeklyContestActivity week = Robolectric.buildActivity(WeeklyContestActivity.class, started(home)).setup().get();
        assertTrue(week.currentFragment instanceof WeeklyContestFragment); // the contest list, not the joined ones
        return week;
    }

    private static Intent started(android.app.Activity from) throws InterruptedException {
        // Peeking leaves the Intent queued while waiting. getNextStartedActivity then removes it,
        // so a later call on the same activity sees the start after it.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The team picker a join opens, once it lists the user's teams (as many as given). */
    private static RecyclerView picker(WeeklyContestActivity main, Class<?> fragment, int count) throws InterruptedException {
        // The picker fragment loads its teams asynchronously. The wait covers the fragment being
        // current, the list existing, an adapter being set and the count being exact, so a partly
        // loaded list is never returned.
        await(() -> fragment.isInstance(main.currentFragment) && main.findViewById(R.id.recyclerSwitchTeam) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.recyclerSwitchTeam)).getAdapter().getItemCount() == count);
        return main.findViewById(R.id.recyclerSwitchTeam);
    }

    private double wallet() {
        // Store.total sums the user's balances; with no joins it is 600, and each weekly join
        // takes its entry fee from it.
        return Store.total(server.store.user("1"));
    }

    @Test
    public void contestsOfTheWeekAreListed() throws Exception {
        // Exactly one saved team, so the fee click goes straight to the fee dialog instead of the
        // team picker.
        savedTeam();
        WeeklyContestActivity main = week("");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        // Only Weekly Mega is open in week 1, so exactly one row is expected.
        await(() -> list.getChildCount() == 1);
        assertEquals("Weekly Mega", text(list.getChildAt(0), R.id.txtContestTitle));
        // headerText is a static field on the activity, read here without going through the view
        // tree.
        assertEquals("Week 1", WeeklyContestActivity.headerText.getText().toString());
        // With one team its fee opens the fee dialog: the fee times that team.
        list.getChildAt(0).findViewById(R.id.txtContestEntryFee).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtConfirmContestEntryFee) != null);
        // The confirm line multiplies the fee by the teams joining: 20 x 1 for the single saved
        // team.
        assertEquals("Contest Entry (20 x 1):", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.txtConfirmContestEntryFee));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    public void fromTheHomeAContestJoinsWithTwoOfThreeSavedTeamsShownCheckedChargesBothFeesAndIsListedAsJoined() throws Exception {
        // Three teams, numbered 1 to 3. Only the first and third ids are kept, because those are
        // the two joined.
        int first = savedTeam();
        savedTeam();
        int third = savedTeam();
        // Goes the user's way through the launcher and cricket home, which the asserted screen
        // size also affects.
        WeeklyContestActivity main = weekFromHome();
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.txtContestEntryFee).performClick();
        // Three teams: the team picker lists them, each row as wide as the list; the first and third are chosen by touches.
        RecyclerView teams = picker(main, SwitchTeamFragment2.class, 3);
        View shown = row(teams, 1);
        ViewGroup.MarginLayoutParams frame = (ViewGroup.MarginLayoutParams) shown.getLayoutParams();
        // The row's margins plus its width must equal the list's width inside its padding, meaning
        // the row fills the list at this narrow screen size.
        assertEquals(teams.getWidth() - teams.getPaddingLeft() - teams.getPaddingRight(), frame.leftMargin + shown.getWidth() + frame.rightMargin);
        // Row 1 is the second saved team; its name comes from savedTeam's "Team " + number.
        assertEquals("Team 2", text(shown, R.id.txtSwitchTeamName));
        // Select all checks the three, and a second touch clears them.
        Finger.touch(main, main.findViewById(R.id.checkChooseTeams));
        for (int i = 0; i < 3; i++) assertTrue(checked(teams, i));
        Finger.touch(main, main.findViewById(R.id.checkChooseTeams));
        for (int i = 0; i < 3; i++) assertFalse(checked(teams, i));
        Finger.touch(main, row(teams, 0).findViewById(R.id.imgSwitchTeamPreview));
        Finger.touch(main, row(teams, 2).findViewById(R.id.imgSwitchTeamPreview));
        // Only rows 0 and 2 are checked afterwards; the i != 1 test expects row 1 (Team 2)
        // unchecked.
        for (int i = 0; i < 3; i++) assertEquals(i != 1, checked(teams, i));
        main.findViewById(R.id.btnSwitchTeams).performClick();
        confirmJoin();
        // Two join rows for contest 1, one per chosen team.
        await(() -> server.store.where("joinedContests", "ContestID", "1").size() == 2);
        // The join rows are read in store order: the first team's join comes before the third's.
        assertEquals(first, Store.i(server.store.where("joinedContests", "ContestID", "1").get(0), "WCTID"));
        assertEquals(third, Store.i(server.store.where("joinedContests", "ContestID", "1").get(1), "WCTID"));
        // Two entries at 20 each: 600 - 2 x 20 = 560.
        assertEquals(560, wallet(), 0.001);

        // A second week screen built with "ContestResume" shows the joined contests list in place
        // of the contest list.
        WeeklyContestActivity joined = week("ContestResume");
        RecyclerView rows = joined.findViewById(R.id.recyclerJoinedContest);
        await(() -> rows.getChildCount() == 1);
        assertEquals("Weekly Mega", text(rows.getChildAt(0), R.id.txtContestTitle));
        // The live bar stays hidden until the week's start time has passed; here _startsAt is left
        // untouched.
        assertEquals(View.GONE, joined.findViewById(R.id.llJoinedLiveScore).getVisibility()); // the week has not begun
        rows.getChildAt(0).findViewById(R.id.llContestwinnersJoined).performClick(); // its winners open the prize sheet
        await(() -> joined.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof WinningsBottomSheet);
        // the contest's prize, not its name (which the reply carries as text)
        assertEquals(500, ((WinningsBottomSheet) joined.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).winningPrice);
    }

    @Test
    public void aPrivateContestIsMadeWithOneOfTwoSavedTeamsAndItsCodeShown() throws Exception {
        savedTeam();
        // Only the second team's id is kept; it is the one chosen in the picker.
        int second = savedTeam();
        WeeklyContestActivity main = weekFromHome();
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        // Opens the private contest form on the week screen; the idle lets the form's views
        // inflate before they are filled in.
        main.findViewById(R.id.txtContestCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) main.findViewById(R.id.ed_private_contest_name)).setText("Friends");
        ((TextView) main.findViewById(R.id.edt_noTeam)).setText("2");
        ((TextView) main.findViewById(R.id.edt_poolPrize)).setText("50");
        // txtPrize is worked out from the typed entries, so the wait holds until it shows digits
        // only before the form is continued.
        await(() -> ((TextView) main.findViewById(R.id.txtPrize)).getText().toString().matches("[0-9]+"));
        main.findViewById(R.id.btnOwnContestContinue).performClick();
        await(() -> main.findViewById(R.id.recyclerPrivatePriceBreakup) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recyclerPrivatePriceBreakup)).getChildAt(0).performClick();
        main.findViewById(R.id.btnCreatePrivateContest).performClick();
        // Two teams: the private contest's team picker lists them; the second is chosen.
        RecyclerView teams = picker(main, SwitchTeamFragment.class, 2);
        // A tap on the preview image selects the row, unlike a tap on the row itself, which opens
        // the ground sheet.
        row(teams, 1).findViewById(R.id.imgSwitchTeamPreview).performClick();
        main.findViewById(R.id.btnSwitchTeams).performClick();
        confirmJoin();
        // The weekly invite over the week's joined contests.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog") instanceof InviteCodeDialogFragment
                && main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog").getView() != null);
        // After the join the week screen has switched to the joined contests list, behind the
        // invite dialog.
        assertTrue(main.currentFragment instanceof WeeklyJoinedContestFragment);
        // The created contest is found by the name typed into the form; its code and id are
        // assigned by the server.
        JsonObject made = server.store.first("weeklyContests", "ContestName", "Friends");
        View invite = main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog").getView();
        // The invite shows the code the server stored for the new contest.
        assertEquals(Store.s(made, "ContestCode"), text(invite, R.id.txtContestCodeShow));
        assertEquals("Week 1", text(invite, R.id.txtInviteMatchName));
        // The new contest's single join row carries the second team's WCTID.
        assertEquals(second, Store.i(server.store.where("joinedContests", "ContestID", Store.s(made, "ContestID")).get(0), "WCTID"));
        // The wallet ends 50 below its starting 600, the entry charged for the private contest.
        assertEquals(550, wallet(), 0.001);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aContestCodeJoinsWithTheChosenTeam() throws Exception {
        int team = savedTeam();
        WeeklyContestCodeActivity code = Robolectric.buildActivity(WeeklyContestCodeActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.ed_contest_code)).setText("week01");
        code.findViewById(R.id.btnjoinContestCode).performClick();
        Intent next = started(code);
        // The code screen hands off to the chooser by Intent; that same Intent builds the chooser
        // next.
        assertEquals(JoinWeeklyContestWithCodeActivity.class.getName(), next.getComponent().getClassName());

        JoinWeeklyContestWithCodeActivity chooser = Robolectric.buildActivity(JoinWeeklyContestWithCodeActivity.class, next).setup().get();
        RecyclerView teams = chooser.findViewById(R.id.recyclerSwitchTeam);
        // One saved team, so one row.
        await(() -> teams.getChildCount() == 1);
        // A touch on the row shows the team on the ground: its eleven.
        Finger.touch(chooser, teams.getChildAt(0));
        GroundViewDialogFragment sheet = groundSheet(chooser);
        // Compared as sets of player ids, so the sheet's order by role does not matter; it must
        // hold exactly the first eleven players of the table.
        assertEquals(server.store.table("players").subList(0, 11).stream().map(p -> Store.i(p, "PlayerID")).collect(Collectors.toSet()),
                sheet.players.stream().map(PlayerItem::getPlayerId).collect(Collectors.toSet()));
        // The sheet is dismissed before the next tap so that groundSheet later waits for a new
        // sheet, not this one.
        sheet.dismiss();
        teams.getChildAt(0).findViewById(R.id.imgSwitchTeamPreview).performClick(); // selects (a row tap previews)
        // Picked, its row (touched on its radio) shows it again.
        Finger.touch(chooser, row(teams, 0).findViewById(R.id.radioSwitchTeamRow));
        // Shows the team again from the radio button, which reopens the sheet once the row is
        // picked.
        sheet = groundSheet(chooser);
        assertEquals(11, sheet.players.size());
        sheet.dismiss();
        chooser.findViewById(R.id.btnSwitchTeams).performClick();
        confirmJoin();
        // Waits until the picked team's join row is stored, since the join request finishes on the
        // server's thread.
        await(() -> server.store.where("joinedContests", "WCTID", String.valueOf(team)).size() == 1);
        // One entry at 20: 600 - 20 = 580.
        assertEquals(580, wallet(), 0.001);
        await(code::isFinishing); // the join's message shown, the code screen closes
    }

    @Test
    public void aContestCodeJoinTheServerRefusesShowsWhyAndKeepsTheCodeScreen() throws Exception {
        // The team's id is kept so the same team can be joined from elsewhere while the dialog is
        // open.
        int team = savedTeam();
        WeeklyContestCodeActivity code = Robolectric.buildActivity(WeeklyContestCodeActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.ed_contest_code)).setText("week01");
        code.findViewById(R.id.btnjoinContestCode).performClick();
        JoinWeeklyContestWithCodeActivity chooser = Robolectric.buildActivity(JoinWeeklyContestWithCodeActivity.class, started(code)).setup().get();
        RecyclerView teams = chooser.findViewById(R.id.recyclerSwitchTeam);
        await(() -> teams.getChildCount() == 1);
        teams.getChildAt(0).findViewById(R.id.imgSwitchTeamPreview).performClick(); // selects
        chooser.findViewById(R.id.btnSwitchTeams).performClick();
        // The fee dialog is awaited but not confirmed yet; the clash has to be in place before the
        // confirm request is sent.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        // Joins the same team directly in the store, so the server refuses the confirm that
        // follows as a duplicate.
        joined("1", team); // while the fee dialog is open the team joins from elsewhere
        // Clears earlier toasts so the latest one below can only come from this confirm.
        ShadowToast.reset();
        confirmJoin();
        await(() -> ShadowToast.getLatestToast() != null);
        // The server's refusal reaches the user as a toast carrying its message.
        assertEquals("This team has already joined the contest", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // On refusal the code screen stays open, unlike a successful join, which closes it.
        assertFalse(code.isFinishing());
    }

    @Test
    public void controlsTappedWhileTheServerIsDownLeaveTheScreensWorking() throws Exception {
        // The server is stopped before any screen is built, so every request below fails. stop()
        // stops it again at the end of the test.
        server.stop(); // each screen's first request fails
        WeeklyCreateTeamActivity builder = Robolectric.buildActivity(WeeklyCreateTeamActivity.class, new Intent()
                .putExtra("GWID", "1").putExtra("wctid", "0").putExtra("insertTEAM", true).putExtra("apply_join", "no")).setup().get();
        builder.findViewById(R.id.imgCreateTeamInfo).performClick(); // no player page shown
        // The info icon still starts InfoWebViewDetails even though no player data has loaded.
        assertEquals(InfoWebViewDetails.class.getName(), shadowOf(builder).getNextStartedActivity().getComponent().getClassName());
        JoinWeeklyContestWithCodeActivity chooser = Robolectric.buildActivity(JoinWeeklyContestWithCodeActivity.class, new Intent()
                .putExtra("GWID", "1").putExtra("contest_id", 1).putExtra("contestCode", "WEEK01")).setup().get();
        // The create-team button is clicked with an empty team list.
        chooser.findViewById(R.id.btnSwitchCreateTeam).performClick(); // no teams listed
        WeeklyPlayingPlayerPointsActivity points = Robolectric.buildActivity(WeeklyPlayingPlayerPointsActivity.class,
                new Intent().putExtra("GWID", "1").putExtra("contest_id", 0).putExtra("wCMID", 0)).setup().get();
        // Each sort header is clicked over an empty player list.
        for (int head : new int[]{R.id.txtPointsSortByPlayers, R.id.txtPointsSortBySelectedBy, R.id.txtPointsSortByPoints}) {
            points.findViewById(head).performClick(); // no players listed
        }
        // Runs any callbacks the failed requests posted before checking the screens.
        shadowOf(Looper.getMainLooper()).idle();
        // None of the three screens closed after its controls were used with nothing loaded.
        assertFalse(builder.isFinishing() || chooser.isFinishing() || points.isFinishing());
    }

    @Test
    public void aTeamSheetWhoseReplyComesWhileTheChooserIsStoppedShowsOnItsReturnAndATurnedFilterSheetCloses() throws Exception {
        savedTeam();
        // The controller is kept so the test can drive pause, stop, start and resume itself.
        ActivityController<JoinWeeklyContestWithCodeActivity> chooser = Robolectric.buildActivity(JoinWeeklyContestWithCodeActivity.class,
                new Intent().putExtra("GWID", "1").putExtra("contest_id", 1).putExtra("contestCode", "WEEK01")).setup();
        RecyclerView teams = chooser.get().findViewById(R.id.recyclerSwitchTeam);
        await(() -> teams.getChildCount() == 1);
        // While the test holds the store's lock, the reply to the row tap is held back, so the
        // activity is stopped before the reply arrives.
        synchronized (server.store) { // the stand-in answers only once the user has left for another app
            teams.getChildAt(0).performClick();
            chooser.pause().stop();
        }
        // The sheet fragment is added while the chooser is stopped; its dialog shows only once the
        // chooser is started again.
        await(() -> chooser.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        // On start and resume the pending sheet shows, with the team's eleven players.
        chooser.start().resume();
        assertEquals(11, groundSheet(chooser.get()).players.size());

        ActivityController<WeeklyContestActivity> week = Robolectric.buildActivity(WeeklyContestActivity.class,
                new Intent().putExtra("GWID", "1").putExtra("matchLiveFromContest", "")).setup();
        // Puts the contest list fragment in place directly rather than through the screen's
        // navigation.
        week.get().showFragment(new ContestListFragment5("", "", "", "", 3, 0));
        // The progress bar going away marks the list as loaded, so the filter button acts on a
        // loaded list.
        await(() -> ((ContestListFragment5) week.get().currentFragment).progressBar != null
                && ((ContestListFragment5) week.get().currentFragment).progressBar.getVisibility() == View.GONE);
        week.get().findViewById(R.id.btnCWAllFilters).performClick();
        // applyButton being set shows the filter sheet's view has been built, not only its
        // fragment added.
        await(() -> week.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") instanceof ContestFilterDialog
                && ((ContestFilterDialog) week.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")).applyButton != null);
        week.recreate(); // re-created without its lists, the sheet closes
        // After the re-creation the tag finds no fragment, so the filter sheet was removed rather
        // than restored.
        await(() -> week.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") == null);
    }

    @Test
    public void matchesPointsAndTeamCountsShowTheWeek() throws Exception {
        // A saved team joined to Weekly Mega, so the joined list has one row once the week begins.
        joined("1", savedTeam());
        WeeklyContestActivity main = weekFromHome();
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        // The week begins while its contests are open: the joined contests show the live bar, which opens its matches.
        server.store.first("weeklySeries", "GWID", "1").addProperty("_startsAt", System.currentTimeMillis() - 60_000);
        // The joined contests tab reloads and now shows the live bar because the start has passed.
        main.findViewById(R.id.llJoinContest).performClick();
        await(() -> main.findViewById(R.id.recyclerJoinedContest) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerJoinedContest)).getChildCount() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llJoinedLiveScore).getVisibility());
        main.findViewById(R.id.llJoinedLiveScore).performClick();
        // The live bar's click starts the weekly matches screen; started(main) takes that Intent.
        WeeklyMatchesActivity matches = Robolectric.buildActivity(WeeklyMatchesActivity.class, started(main)).setup().get();
        RecyclerView matchRows = matches.findViewById(R.id.recyclerWeeklyScore);
        // Week 1 has two matches.
        await(() -> matchRows.getChildCount() == 2);
        // The first match lists its sides by short name, home side first.
        assertEquals("HAW vs BAY", text(matchRows.getChildAt(0), android.R.id.text1));

        WeeklyTeamCountActivity counts = Robolectric.buildActivity(WeeklyTeamCountActivity.class,
                new Intent().putExtra("GWID", "1")).setup().get();
        RecyclerView sides = counts.findViewById(R.id.recyclerWeeklyTeamCount);
        // Four sides play in week 1.
        await(() -> sides.getChildCount() == 4);
        // Two matches between four sides give each side one match.
        assertEquals("1 match(es)", text(sides.getChildAt(0), android.R.id.text2));

        WeeklyPlayingPlayerPointsActivity points = Robolectric.buildActivity(WeeklyPlayingPlayerPointsActivity.class,
                new Intent().putExtra("GWID", "1").putExtra("contest_id", 0).putExtra("wCMID", 0)).setup().get();
        RecyclerView players = points.findViewById(R.id.recyclerPlayerPoints);
        // At least one player row shows the week's points.
        await(() -> players.getChildCount() > 0);

        // A player's week, as a tap on him in the builder opens it: his name, one row a match of his side.
        WeeklyPlayersPointActivity player = Robolectric.buildActivity(WeeklyPlayersPointActivity.class, new Intent()
                .putExtra("player_id", 1).putExtra("GWID", "1").putExtra("weeklyseriesID", "1")).setup().get();
        // Player 1 is A. Kumar; the header is awaited because his week loads asynchronously.
        await(() -> player.matchHeader.getText().toString().equals("A. Kumar"));
        assertEquals(2, player.auctionContainer.getChildCount()); // the match's header and its points
        assertEquals("HAW vs BAY", text(player.auctionContainer.getChildAt(0), R.id.txtMatchName));
    }


    @Test
    public void myTeamsNamesEachTeamsCaptainAndViceCaptain() throws Exception {
        savedTeam();
        savedTeam();
        WeeklyContestActivity main = weekFromHome();
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        main.findViewById(R.id.llMyTeam).performClick();
        await(() -> main.currentFragment instanceof MyTeamFragment2 && ((MyTeamFragment2) main.currentFragment).teamContainer != null
                && ((MyTeamFragment2) main.currentFragment).teamContainer.getChildCount() == 2);
        // Counts wicketkeepers among the first eleven players, the picks savedTeam makes, so the
        // expected count follows the table.
        long keepers = server.store.table("players").subList(0, 11).stream().filter(p -> Store.s(p, "ROLE").equals("WK")).count();
        for (int i = 0; i < 2; i++) {
            View team = ((MyTeamFragment2) main.currentFragment).teamContainer.getChildAt(i);
            // Each saved team has the first player as captain and the second as vice captain, A.
            // Kumar and B. Singh.
            assertEquals("A. Kumar", text(team, R.id.txtMyTeamCaptainName));
            assertEquals("B. Singh", text(team, R.id.txtMyTeamViceCaptainName));
            assertEquals(String.valueOf(keepers), text(team, R.id.txtWKCount));
        }
    }

    /** A join of a week team in Weekly Mega (contest 1), as FE/WeeklyJoinContests keeps it. */
    private void joined(String user, int team) {
        // The row is inserted straight into the store, so no fee is charged and the wallet stays
        // at 600.
        JsonObject join = new JsonObject();
        join.addProperty("UserID", user);
        join.addProperty("Sport", "weekly");
        join.addProperty("MatchID", "1");
        // Contest 1 is Weekly Mega; MatchID is "1" for the week.
        join.addProperty("ContestID", 1);
        join.addProperty("WCTID", team);
        // The store assigns the WJID key on insert.
        server.store.insert("joinedContests", "WJID", join);
    }

    @Test
    public void aWeekUnderWayRanksTheContestsTeamsByTheirWeekPointsAndItsTeamsDownload() throws Exception {
        // The seed user's team captains A. Kumar, 30 runs in match 1: 60 points; a rival's has him plain: 30.
        int mine = savedTeam();
        JsonObject rival = new JsonObject();
        rival.addProperty("TeamName", "Rival XI");
        // Inserting the user gives a generated UserID, whose TeamName the standings show.
        String rivalId = Store.s(server.store.insert("users", "UserID", rival), "UserID");
        int theirs = savedTeam(rivalId);
        // The rival's picks are edited in place in the store: player 1 loses the captaincy and the
        // eleventh pick takes it.
        JsonArray picks = server.store.first("weeklyTeams", "WCTID", String.valueOf(theirs)).getAsJsonArray("Players");
        picks.get(0).getAsJsonObject().addProperty("PowerRole", "");
        picks.get(10).getAsJsonObject().addProperty("PowerRole", "C");
        joined("1", mine);
        joined(rivalId, theirs);
        JsonObject line = new JsonObject();
        line.addProperty("MSID", 1);
        line.addProperty("PlayerID", 1);
        // 30 runs for player 1 in match 1. He captains the seed user's team, so 60; on the rival's
        // team he is plain, so 30.
        line.addProperty("Runs", 30);
        line.addProperty("Balls", 20);
        server.store.table("playerScores").add(line);
        // Starts the week a minute ago so the contest shows its standings and refuses changes.
        server.store.first("weeklySeries", "GWID", "1").addProperty("_startsAt", System.currentTimeMillis() - 60_000);

        // My Matches' Weekly entry opens on its Live page, whose row of the week opens its joined contests.
        HomeActivity home = home();
        // This navigation item shows My Matches, the fragment the cast on the next line expects.
        home.bottomNavigation.setSelectedItemId(R.id.navigation_gifts);
        MyMatchesFragment myMatches = (MyMatchesFragment) home.currentFragment;
        await(() -> myMatches.progressDialog != null && !myMatches.progressDialog.isShowing()); // the Matchplay entry's list first
        // Row 1 of the game-type list is the Weekly entry, which moves the pager to its Live page.
        row(myMatches.gameTypeRecycler, 1).performClick();
        Supplier<LiveMatchesFragment> page = () -> (LiveMatchesFragment) myMatches.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagerMyMatches + ":1");
        await(() -> myMatches.viewPager.getCurrentItem() == 1 && page.get() != null
                && page.get().recyclerView.getAdapter() instanceof UpcomingMatchesAdapter);
        RecyclerView live = page.get().recyclerView;
        // Only week 1 is under way, so the Live page lists one row.
        assertEquals(1, live.getAdapter().getItemCount());
        row(live, 0).performClick();
        WeeklyContestActivity main = Robolectric.buildActivity(WeeklyContestActivity.class, started(home)).setup().get();
        RecyclerView joinedRows = main.findViewById(R.id.recyclerJoinedContest);
        // One contest joined, Weekly Mega, so the joined list has one row.
        await(() -> joinedRows.getChildCount() == 1);
        joinedRows.getChildAt(0).performClick();
        await(() -> main.currentFragment instanceof WeeklyContestCashFragment
                && ((WeeklyContestCashFragment) main.currentFragment).teamAdapter != null);
        WeeklyContestCashFragment contest = (WeeklyContestCashFragment) main.currentFragment;
        for (int id : new int[]{R.id.btnContestSwitchTeam, R.id.btnJoinContest, R.id.btnRejoinContest}) {
            assertFalse(contest.getView().findViewById(id).isShown()); // the week has begun: no joins or switches
        }
        // The contest's prize pool as the contest screen shows it.
        assertEquals("500", contest.txtPricePoolContest.getText().toString());
        // Two entries joined, the seed user's and the rival's.
        assertTrue(contest.txtContestJoined.getText().toString().startsWith("2"));
        // His entry heads the list, then the standings.
        String[][] rows = {{"Demo XI (T1)", "1", "60"}, {"Demo XI (T1)", "1", "60"}, {"Rival XI (T1)", "2", "30"}};
        assertEquals(3, contest.teamAdapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            // Each holder is created and bound directly, so all three rows are checked whatever
            // the screen height shows.
            RecyclerView.ViewHolder holder = contest.teamAdapter.createViewHolder(contest.recyclerTeams, 0);
            contest.teamAdapter.bindViewHolder(holder, i);
            View team = holder.itemView;
            assertEquals(rows[i][0], text(team, R.id.txtContestTeamName));
            assertEquals(rows[i][1], text(team, R.id.txtContestTeamRank));
            assertEquals(rows[i][2], text(team, R.id.txtContestTeamPoints));
        }

        // Storage permissions are granted so the download click goes on to start the service.
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        contest.getView().findViewById(R.id.imgTeamDownload).performClick();
        await(() -> shadowOf(main).peekNextStartedService() != null);
        DownloadTeamService service = Robolectric.buildService(DownloadTeamService.class,
                shadowOf(main).getNextStartedService()).create().startCommand(0, 1).get();
        // The file is named after the contest, in the app's external Downloads directory.
        File file = new File(service.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "Weekly Mega teams.csv");
        // Waits for content because the service writes the file asynchronously.
        await(() -> file.length() > 0);
        // A CSV row for rank 1: the team name, 60.0 points and the captain marked "(C)".
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("\n1,Demo XI (T1),60.0,A. Kumar (C)"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // names measured as drawn, so one too wide for its cell wraps
    public void aStandingsRowShowsThatTeamsElevenOnTheGround() throws Exception {
        // Only a rival is in Weekly Mega, with the week's players 2..12; the week is under way.
        JsonObject rival = new JsonObject();
        rival.addProperty("TeamName", "Rival XI");
        String rivalId = Store.s(server.store.insert("users", "UserID", rival), "UserID");
        // The rival's team starts as the first eleven players of the table.
        JsonObject theirs = server.store.first("weeklyTeams", "WCTID", String.valueOf(savedTeam(rivalId)));
        // Removing the first pick and adding the twelfth player of the table (index 11) leaves
        // players 2 to 12.
        theirs.getAsJsonArray("Players").remove(0);
        JsonObject twelfth = new JsonObject();
        twelfth.addProperty("PlayerID", Store.i(server.store.table("players").get(11), "PlayerID"));
        twelfth.addProperty("PowerRole", "");
        theirs.getAsJsonArray("Players").add(twelfth);
        // Only the rival joins, so the standings hold a single row.
        joined(rivalId, Store.i(theirs, "WCTID"));
        // A start in the past makes the contest show standings, whose rows open the team's ground
        // sheet.
        server.store.first("weeklySeries", "GWID", "1").addProperty("_startsAt", System.currentTimeMillis() - 60_000);

        WeeklyContestActivity main = week("");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        // A row click opens the contest's own screen, WeeklyContestCashFragment.
        list.getChildAt(0).performClick();
        await(() -> main.currentFragment instanceof WeeklyContestCashFragment
                && ((WeeklyContestCashFragment) main.currentFragment).teamAdapter != null);
        WeeklyContestCashFragment contest = (WeeklyContestCashFragment) main.currentFragment;
        RecyclerView.ViewHolder holder = contest.teamAdapter.createViewHolder(contest.recyclerTeams, 0);
        // Position 0 is the rival's team, the only entry.
        contest.teamAdapter.bindViewHolder(holder, 0);
        assertEquals("Rival XI (T1)", text(holder.itemView, R.id.txtContestTeamName));
        holder.itemView.performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null
                && ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog() != null);
        android.app.Dialog ground = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("Bottom Sheet Dialog Fragment")).getDialog();
        java.util.Set<String> shown = new java.util.HashSet<>(), picked = new java.util.HashSet<>();
        // The ground lays out players in four role lines, keeper to bowlers; the names from all
        // lines are gathered together.
        for (int id : new int[]{R.id.llGroundWK, R.id.llGroundBAT, R.id.llGroundALL, R.id.llGroundBOWL}) {
            ViewGroup line = ground.findViewById(id);
            for (int i = 0; i < line.getChildCount(); i++) shown.add(text(line.getChildAt(i), R.id.txtGroundPlayername));
        }
        for (com.google.gson.JsonElement p : theirs.getAsJsonArray("Players")) {
            // Each picked id is looked up in the players table for its name, so the two sets
            // compare names to names.
            picked.add(Store.s(server.store.first("players", "PlayerID", Store.s(p.getAsJsonObject(), "PlayerID")), "PlayerName"));
        }
        assertEquals(picked, shown);
        // Its four bowlers' line fits the screen: the fourth cell gets its whole share and its name one line.
        ViewGroup bowlers = ground.findViewById(R.id.llGroundBOWL);
        assertEquals(4, bowlers.getChildCount());
        // The line splits the window's width evenly. A window 1284 px wide, for example, gives
        // each of the four cells 321 px, and the fourth cell must get all of its share.
        assertEquals(ground.getWindow().getDecorView().getWidth() / 4, bowlers.getChildAt(3).getWidth());
        // With native graphics the text is measured as drawn, so a one-line count shows the name
        // fits its cell.
        assertEquals(1, ((TextView) bowlers.getChildAt(3).findViewById(R.id.txtGroundPlayername)).getLineCount());
        // Its icons show, and its close icon closes it.
        for (int id : new int[]{R.id.imgGroundClose, R.id.imgGroundInfo, R.id.imgFantacyPoints}) {
            // Every icon has a drawable set.
            assertNotNull(((ImageView) ground.findViewById(id)).getDrawable());
        }
        ground.findViewById(R.id.imgGroundClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close icon dismisses the dialog; the idle lets the dismissal run before the check.
        assertFalse(ground.isShowing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen
    public void fromTheContestsScreenItsJoinedTeamIsSwitchedForAnotherOfTheWeek() throws Exception {
        // Two teams, the first already joined, so the contest offers a switch rather than a join.
        int first = savedTeam(), second = savedTeam();
        joined("1", first);
        WeeklyContestActivity main = weekFromHome();
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        await(() -> main.currentFragment instanceof WeeklyContestCashFragment
                && ((WeeklyContestCashFragment) main.currentFragment).maxTeamCount == 1 // his entries, from the contest's head
                && ((WeeklyContestCashFragment) main.currentFragment).lnSwitch.getVisibility() == View.VISIBLE);
        // The switch button opens the picker over the week's two teams.
        main.findViewById(R.id.btnContestSwitchTeam).performClick();
        // A touch on a row shows that team on the ground.
        RecyclerView teams = picker(main, SwitchTeamFragment2.class, 2);
        Finger.touch(main, row(teams, 1));
        GroundViewDialogFragment sheet = groundSheet(main);
        // Row 1 is Team 2, by savedTeam's numbering.
        assertEquals("Team 2", sheet.teamName);
        assertEquals(11, sheet.players.size());
        sheet.dismiss();
        // The picker holds the joined team chosen: another is refused while it is, so it is dropped, the other taken.
        assertTrue(checked(teams, 0));
        // With one entry, choosing a second team while the first is still chosen is refused and
        // leaves it unchecked.
        row(teams, 1).findViewById(R.id.imgSwitchTeamPreview).performClick();
        assertFalse(checked(teams, 1));
        // Unchecking the joined team frees its place, so the second team can then be chosen.
        row(teams, 0).findViewById(R.id.imgSwitchTeamPreview).performClick();
        row(teams, 1).findViewById(R.id.imgSwitchTeamPreview).performClick();
        assertFalse(checked(teams, 0));
        assertTrue(checked(teams, 1));
        main.findViewById(R.id.btnSwitchTeams).performClick();
        // Waits until the existing join row holds the second team.
        await(() -> Store.i(server.store.where("joinedContests", "ContestID", "1").get(0), "WCTID") == second);
        // The switch replaces the team in the single join row instead of adding a row.
        assertEquals(1, server.store.where("joinedContests", "ContestID", "1").size());
        // A switch charges no fee; the join itself was inserted directly, so the wallet stays at
        // 600.
        assertEquals(600, wallet(), 0.001);
    }

    @Test
    public void theBuilderShowsNamesAndSidesAndSavesAGameWeekTeamOfElevenWithCaptainAndViceCaptain() throws Exception {
        WeeklyContestActivity main = weekFromHome();
        await(() -> ((RecyclerView) main.findViewById(R.id.recyclerContestlist)).getChildCount() == 1);
        // The create-team button starts the builder; started(main) takes its Intent.
        main.findViewById(R.id.btnContestCreateTeam1).performClick();
        WeeklyCreateTeamActivity builder = Robolectric.buildActivity(WeeklyCreateTeamActivity.class, started(main)).setup().get();
        // teamList is a static field that is set once the players load; the pager is awaited as
        // well.
        await(() -> builder.findViewById(R.id.pagerMyTeam) != null && WeeklyCreateTeamActivity.teamList != null);
        ViewPager pager = builder.findViewById(R.id.pagerMyTeam);
        Map<String, String> names = new HashMap<>(), sides = new HashMap<>();
        // Maps each player's name to his TeamID, which gives both the names the rows may show and
        // the side counts.
        for (JsonObject p : server.store.table("players")) names.put(Store.s(p, "PlayerName"), Store.s(p, "TeamID"));
        for (JsonObject t : server.store.table("teams")) {
            // For each side, the count of players whose TeamID matches, keyed by the side's short
            // name.
            sides.put(Store.s(t, "ShortName"), String.valueOf(names.values().stream().filter(Store.s(t, "TeamID")::equals).count()));
        }
        // The sides' popup: a chip a side of the week, with its short name and its players' count.
        builder.findViewById(R.id.llWeeklyTeamsCount).performClick();
        // The popup is read from the latest dialog's view tree.
        ViewGroup chips = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.flowWeeklyTeams);
        assertEquals(4, chips.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Each chip pairs a side's short name with the number of players that side has in the
            // table.
            assertEquals(sides.get(text(chips.getChildAt(i), R.id.txtAucTeamName)), text(chips.getChildAt(i), R.id.txtAucTeamCnt));
        }
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Role pages WK, BAT, ALL, BOWL: 1 + 4 + 2 + 4 picks; a row the rules refuse (side limit) is skipped.
        int[] lists = {R.id.recyclerWK, R.id.recyclerBAT, R.id.recyclerALL, R.id.recyclerBOWL};
        // Running totals after each role page: 1 keeper, then 4 batters to 5, 2 all-rounders to 7,
        // 4 bowlers to 11.
        int[] picked = {1, 5, 7, 11};
        for (int page = 0; page < 4; page++) {
            // Turning pages without animation; the idle lets the page lay out before its list is
            // read.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = builder.findViewById(lists[page]);
            assertTrue(names.containsKey(text(row(rows, 0), R.id.txtPlayerNameRow)));
            // The row's rating is the player's Rating as the stand-in serves it (his credit, in tenths as the builder counts it).
            JsonObject first = server.store.first("players", "PlayerName", text(row(rows, 0), R.id.txtPlayerNameRow));
            // The rating is Credit times 10, rounded; a credit of 8.5, for example, shows "85".
            assertEquals(String.valueOf(Math.round(Store.d(first, "Credit") * 10)), text(row(rows, 0), R.id.txtRatingsPlayers));
            // Rows are tapped in order until the running total is reached. A row the rules refuse
            // leaves the count unchanged, so the loop moves on to the next row.
            for (int i = 0; i < rows.getAdapter().getItemCount() && WeeklyTeamSelectionFragment.selectedPlayerCount() < picked[page]; i++) {
                row(rows, i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Each page must reach its total, so a page with too few rows the rules allow fails
            // here.
            assertEquals(picked[page], WeeklyTeamSelectionFragment.selectedPlayerCount());
        }
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView eleven = builder.findViewById(R.id.recyclerTeamCreated);
        // The eleven-player list shows once saving moves on from the picks.
        await(() -> eleven.getAdapter() != null && eleven.getAdapter().getItemCount() == 11);
        assertTrue(names.containsKey(text(row(eleven, 0), R.id.txtPlayerName)));
        assertEquals("0.0 pts", text(row(eleven, 0), R.id.txtRatings)); // the week has no scores yet
        // Captain on row 0, vice captain on row 1, power player on row 2.
        row(eleven, 0).findViewById(R.id.txtCaptain).performClick();
        row(eleven, 1).findViewById(R.id.txtViceCaptain).performClick();
        row(eleven, 2).findViewById(R.id.txtPowerPlayer).performClick();
        // The vice captain made captain is the captain alone: the team's preview shows his C.
        row(eleven, 1).findViewById(R.id.txtCaptain).performClick();
        builder.findViewById(R.id.btnSaveTeamPreview).performClick();
        ArrayList<View> tile = new ArrayList<>();
        // Finds the tile showing row 1's name in the preview sheet; its grandparent view holds the
        // role label.
        groundSheet(builder).getDialog().getWindow().getDecorView().findViewsWithText(tile, text(row(eleven, 1), R.id.txtPlayerName), View.FIND_VIEWS_WITH_TEXT);
        assertEquals("C", text((View) tile.get(0).getParent().getParent(), R.id.txtGroundRole));
        groundSheet(builder).dismiss();
        // Row 0, now without a role, is made vice captain.
        row(eleven, 0).findViewById(R.id.txtViceCaptain).performClick();
        // Back at the picks and on again, the rows keep their roles, but the keeper (vice captain) taken out and put back has none.
        builder.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) builder.findViewById(R.id.pagerMyTeam)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the keeper out and putting him back clears his role; he is row 0 of the eleven.
        row(builder.findViewById(R.id.recyclerWK), 0).performClick();
        row(builder.findViewById(R.id.recyclerWK), 0).performClick();
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = builder.findViewById(R.id.recyclerTeamCreated);
        // Saving again builds a new list, so the wait needs a recycler other than the first as
        // well as eleven rows.
        await(() -> again != eleven && again.getAdapter() != null && again.getAdapter().getItemCount() == 11);
        List<PlayerSelection> roles = ((PlayerSelectAdapter2) again.getAdapter()).items;
        // Row 0, the keeper, has no role after being removed and added back; rows 1 and 2 keep
        // captain and power player.
        assertTrue(!roles.get(0).captain && !roles.get(0).viceCaptain && !roles.get(0).powerPlayer);
        assertTrue(roles.get(1).captain && !roles.get(1).viceCaptain && !roles.get(1).powerPlayer);
        assertTrue(!roles.get(2).captain && !roles.get(2).viceCaptain && roles.get(2).powerPlayer);
        // A vice captain is set again, since the team needs one to be saved.
        row(again, 0).findViewById(R.id.txtViceCaptain).performClick();
        builder.findViewById(R.id.btnSaveTeam).performClick();
        // Waits for the week team to be stored for user 1.
        await(() -> server.store.where("weeklyTeams", "UserID", "1").size() == 1);
        JsonArray players = server.store.where("weeklyTeams", "UserID", "1").get(0).getAsJsonArray("Players");
        assertEquals(11, players.size());
        int captains = 0, vices = 0;
        for (int i = 0; i < players.size(); i++) {
            String power = Store.s(players.get(i).getAsJsonObject(), "PowerRole");
            // Counts roles ending in C or in V; exactly one of each must be stored.
            captains += power.endsWith("C") ? 1 : 0;
            vices += power.endsWith("V") ? 1 : 0;
        }
        assertEquals(1, captains);
        assertEquals(1, vices);
    }
}
