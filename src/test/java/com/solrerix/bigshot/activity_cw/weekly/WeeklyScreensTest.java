package com.solrerix.bigshot.activity_cw.weekly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.PrefsManager;
import unnamed.WeeklyTeamSelectionFragment;

/**
 * The game-week screens against the backend stand-in, signed in as the seed user (1, wallet 500
 * deposit + 100 bonus). Week 1 of the Coastal T20 League (two matches, four sides) is open, with the
 * "Weekly Mega" contest (fee 20, code WEEK01).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WeeklyScreensTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        PrefsManager.instance = null;
        Robolectric.setupContentProvider(PicassoProvider.class); // as a device creates the manifest's provider
        SplashVideoActivity splash = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        shadowOf(splash).clearNextStartedActivities(); // the splash's own next screen
        PrefsManager.getInstance().putString("user_id", "1");
    }

    @After
    public void stop() throws InterruptedException {
        // a request still under way is answered within its own test, not in the next one
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The list's row at an adapter position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Confirms the join dialog (the latest AlertDialog may be a ProgressDialog until it shows). */
    private static void confirmJoin() throws InterruptedException {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
    }

    /** A week team of the seed user as the builder saves it: the week's first eleven, C and V on the first two. */
    private int savedTeam() {
        JsonArray picked = new JsonArray();
        int n = 0;
        for (JsonObject p : server.store.table("players")) {
            if (n == 11) break;
            JsonObject o = new JsonObject();
            o.addProperty("PlayerID", Store.i(p, "PlayerID"));
            o.addProperty("PowerRole", n == 0 ? "C" : n == 1 ? "V" : "");
            picked.add(o);
            n++;
        }
        JsonObject team = new JsonObject();
        team.addProperty("UserID", "1");
        team.addProperty("GWID", "1");
        team.addProperty("TeamNo", 1);
        team.addProperty("TeamName", "Team 1");
        team.add("Players", picked);
        return Store.i(server.store.insert("weeklyTeams", "WCTID", team), "WCTID");
    }

    private WeeklyContestActivity week(String from) {
        Intent intent = new Intent().putExtra("GWID", "1").putExtra("matchLiveFromContest", from);
        return Robolectric.buildActivity(WeeklyContestActivity.class, intent).setup().get();
    }

    private double wallet() {
        return Store.total(server.store.user("1"));
    }

    @Test
    public void contestsOfTheWeekAreListed() throws Exception {
        WeeklyContestActivity main = week("");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        assertEquals("Weekly Mega", text(list.getChildAt(0), R.id.txtContestTitle));
        assertEquals("Week 1", WeeklyContestActivity.headerText.getText().toString());
    }

    @Test
    public void joiningWithASavedTeamChargesTheFeeAndListsTheContestAsJoined() throws Exception {
        int team = savedTeam();
        WeeklyContestActivity main = week("");
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.txtContestEntryFee).performClick();
        confirmJoin();
        await(() -> server.store.where("joinedContests", "WCTID", String.valueOf(team)).size() == 1);
        assertEquals(580, wallet(), 0.001);

        WeeklyContestActivity joined = week("ContestResume");
        RecyclerView rows = joined.findViewById(R.id.recyclerJoinedContest);
        await(() -> rows.getChildCount() == 1);
        assertEquals("Weekly Mega", text(rows.getChildAt(0), R.id.txtContestTitle));
    }

    @Test
    public void aContestCodeJoinsWithTheChosenTeam() throws Exception {
        int team = savedTeam();
        WeeklyContestCodeActivity code = Robolectric.buildActivity(WeeklyContestCodeActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.ed_contest_code)).setText("week01");
        code.findViewById(R.id.btnjoinContestCode).performClick();
        await(() -> shadowOf(code).peekNextStartedActivity() != null);
        Intent next = shadowOf(code).getNextStartedActivity();
        assertEquals(JoinWeeklyContestWithCodeActivity.class.getName(), next.getComponent().getClassName());

        JoinWeeklyContestWithCodeActivity chooser = Robolectric.buildActivity(JoinWeeklyContestWithCodeActivity.class, next).setup().get();
        RecyclerView teams = chooser.findViewById(R.id.recyclerSwitchTeam);
        await(() -> teams.getChildCount() == 1);
        teams.getChildAt(0).findViewById(R.id.imgSwitchTeamPreview).performClick(); // selects (a row tap previews)
        chooser.findViewById(R.id.btnSwitchTeams).performClick();
        confirmJoin();
        await(() -> server.store.where("joinedContests", "WCTID", String.valueOf(team)).size() == 1);
        assertEquals(580, wallet(), 0.001);
    }

    @Test
    public void matchesPointsAndTeamCountsShowTheWeek() throws Exception {
        WeeklyMatchesActivity matches = Robolectric.buildActivity(WeeklyMatchesActivity.class,
                new Intent().putExtra("GWID", "1")).setup().get();
        RecyclerView matchRows = matches.findViewById(R.id.recyclerWeeklyScore);
        await(() -> matchRows.getChildCount() == 2);
        assertEquals("HAW vs BAY", text(matchRows.getChildAt(0), android.R.id.text1));

        WeeklyTeamCountActivity counts = Robolectric.buildActivity(WeeklyTeamCountActivity.class,
                new Intent().putExtra("GWID", "1")).setup().get();
        RecyclerView sides = counts.findViewById(R.id.recyclerWeeklyTeamCount);
        await(() -> sides.getChildCount() == 4);
        assertEquals("1 match(es)", text(sides.getChildAt(0), android.R.id.text2));

        WeeklyPlayingPlayerPointsActivity points = Robolectric.buildActivity(WeeklyPlayingPlayerPointsActivity.class,
                new Intent().putExtra("GWID", "1").putExtra("contest_id", 0).putExtra("wCMID", 0)).setup().get();
        RecyclerView players = points.findViewById(R.id.recyclerPlayerPoints);
        await(() -> players.getChildCount() > 0);

        // A player's week, as a tap on him in the builder opens it: his name, one row a match of his side.
        WeeklyPlayersPointActivity player = Robolectric.buildActivity(WeeklyPlayersPointActivity.class, new Intent()
                .putExtra("player_id", 1).putExtra("GWID", "1").putExtra("weeklyseriesID", "1")).setup().get();
        await(() -> player.matchHeader.getText().toString().equals("A. Kumar"));
        assertEquals(2, player.auctionContainer.getChildCount()); // the match's header and its points
        assertEquals("HAW vs BAY", text(player.auctionContainer.getChildAt(0), R.id.txtMatchName));
    }

    @Test
    public void theBuilderSavesAGameWeekTeamOfElevenWithCaptainAndViceCaptain() throws Exception {
        Intent intent = new Intent().putExtra("GWID", "1").putExtra("wctid", "0").putExtra("insertTEAM", true)
                .putExtra("editTeam", false).putExtra("cloneTeam", false).putExtra("teamNo", "")
                .putExtra("apply_join", "").putExtra("contest_id", 0);
        WeeklyCreateTeamActivity builder = Robolectric.buildActivity(WeeklyCreateTeamActivity.class, intent).setup().get();
        await(() -> builder.findViewById(R.id.pagerMyTeam) != null);
        ViewPager pager = builder.findViewById(R.id.pagerMyTeam);
        // Role pages WK, BAT, ALL, BOWL: 1 + 4 + 2 + 4 picks; a row the rules refuse (side limit) is skipped.
        int[] lists = {R.id.recyclerWK, R.id.recyclerBAT, R.id.recyclerALL, R.id.recyclerBOWL};
        int[] picked = {1, 5, 7, 11};
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = builder.findViewById(lists[page]);
            for (int i = 0; i < rows.getAdapter().getItemCount() && WeeklyTeamSelectionFragment.selectedPlayerCount() < picked[page]; i++) {
                row(rows, i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(picked[page], WeeklyTeamSelectionFragment.selectedPlayerCount());
        }
        builder.findViewById(R.id.btnMyTeamSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView eleven = builder.findViewById(R.id.recyclerTeamCreated);
        await(() -> eleven.getAdapter() != null && eleven.getAdapter().getItemCount() == 11);
        row(eleven, 0).findViewById(R.id.txtCaptain).performClick();
        row(eleven, 1).findViewById(R.id.txtViceCaptain).performClick();
        row(eleven, 2).findViewById(R.id.txtPowerPlayer).performClick();
        builder.findViewById(R.id.btnSaveTeam).performClick();
        await(() -> server.store.where("weeklyTeams", "UserID", "1").size() == 1);
        JsonArray players = server.store.where("weeklyTeams", "UserID", "1").get(0).getAsJsonArray("Players");
        assertEquals(11, players.size());
        int captains = 0, vices = 0;
        for (int i = 0; i < players.size(); i++) {
            String power = Store.s(players.get(i).getAsJsonObject(), "PowerRole");
            captains += power.endsWith("C") ? 1 : 0;
            vices += power.endsWith("V") ? 1 : 0;
        }
        assertEquals(1, captains);
        assertEquals(1, vices);
    }
}
