package com.solrerix.bigshot.activity_bs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.HeadToHeadActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.PlayingPlayerPointsActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ContestListFragment7;
import unnamed.PrefsManager;

/**
 * The football screens against the backend stand-in, signed in as the seed user (1). Fixture 1
 * (Metro United vs City Rovers) is upcoming with the Mega Contest (fee 10) and a head to head
 * (fee 25); fixture 2 (Port Athletic vs Metro United) has started, with events in the seed.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballScreensTest {
    /** An eleven of fixture 1: goalkeeper, 4 defenders, 4 midfielders, 2 strikers; C 211, V 208. */
    private static final int[] ELEVEN = {211, 208, 201, 202, 206, 207, 213, 209, 216, 217, 204};
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        PrefsManager.instance = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.buildActivity(SplashVideoActivity.class).setup();
        PrefsManager.getInstance().putString("user_id", "1");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A saved team of the seed user for fixture 1, as FE/CreatUserTeam stores it. */
    private int savedTeam() {
        JsonArray picked = new JsonArray();
        for (int i = 0; i < ELEVEN.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("PlayerID", ELEVEN[i]);
            p.addProperty("PowerRole", i == 0 ? "C" : i == 1 ? "V" : "");
            picked.add(p);
        }
        JsonObject team = new JsonObject();
        team.addProperty("UserID", "1");
        team.addProperty("FixureID", "1");
        team.addProperty("TeamNo", "1");
        team.add("PlayerDetail", picked);
        return Store.i(server.store.insert("footballTeams", "BSCTID", team), "BSCTID");
    }

    @Test
    public void homeListsUpcomingFixturesAndOpensTheirContests() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerMatchPlay);
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("MUN", text(list.getChildAt(0), R.id.txtMatchPlayTeam1));
        assertEquals("CRV", text(list.getChildAt(0), R.id.txtMatchPlayTeam2));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ContestMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("FixureID"));
    }

    @Test
    public void joiningAContestWithATeamTakesTheFee() throws Exception {
        int team = savedTeam();
        ContestMainActivity main = Robolectric.buildActivity(ContestMainActivity.class,
                new Intent().putExtra("FixureID", "1").putExtra("matchLiveFromContest", "")).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        // The first tab lists the Mega Contest; the head to head sits on the "1 ON 1" tab.
        await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        double before = Store.total(server.store.user("1"));
        list.getChildAt(0).findViewById(R.id.llContestEntry).performClick();
        // One team and no entry yet: the entry-fee dialog confirms with that team.
        // (the "Loading..." ProgressDialog is an AlertDialog too: wait for the one with the confirm button)
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm) != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnJoinContestConfirm).performClick();
        await(() -> !server.store.where("joinedContests", "BSCTID", String.valueOf(team)).isEmpty());
        assertEquals(before - 10, Store.total(server.store.user("1")), 0.001);
    }

    @Test
    public void entryFeeSortListsTheFixturesContestsDearestFirst() throws Exception {
        ContestMainActivity main = Robolectric.buildActivity(ContestMainActivity.class,
                new Intent().putExtra("FixureID", "1").putExtra("matchLiveFromContest", "")).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerContestlist);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        main.findViewById(R.id.btnEntryFeeFilters).performClick();
        await(() -> main.currentFragment instanceof ContestListFragment7
                && ((ContestListFragment7) main.currentFragment).adapter != null
                && ((ContestListFragment7) main.currentFragment).recyclerView.getChildCount() > 0);
        RecyclerView sorted = ((ContestListFragment7) main.currentFragment).recyclerView;
        // Head to Head (25) before the Mega Contest (10), one tall row at a time.
        assertEquals("Head to Head", text(sorted.getChildAt(0), R.id.txtContestTitle));
        sorted.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mega Contest", text(sorted.findViewHolderForAdapterPosition(1).itemView, R.id.txtContestTitle));
    }

    @Test
    public void pointsScreenShowsEachPlayersPointsFromTheMatchEvents() throws Exception {
        PlayingPlayerPointsActivity points = Robolectric.buildActivity(PlayingPlayerPointsActivity.class,
                new Intent().putExtra("FixureID", "2").putExtra("contest_id", 3).putExtra("BMCMID", 0)).setup().get();
        RecyclerView list = points.findViewById(R.id.recyclerPlayerPoints);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Sorted by name: "D. Kerr" (Port Athletic goalkeeper) ... ; Q. Adams scored (4) and played (2).
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.txtPlayerPointsName).equals("Q. Adams")) {
                assertEquals("6", text(list.getChildAt(i), R.id.txtPlayerPoints));
            }
        }
    }

    @Test
    public void headToHeadCountsWinsAndDraws() throws Exception {
        HeadToHeadActivity h2h = Robolectric.buildActivity(HeadToHeadActivity.class, new Intent()
                .putExtra("team_id_1", 103).putExtra("team_id_2", 101)
                .putExtra("team1_name", "Port Athletic").putExtra("team2_name", "Metro United")).setup().get();
        TextView draws = h2h.findViewById(R.id.txth2hDraw);
        await(() -> draws.getText().length() > 0);
        // Fixture 2 stands 1 - 1 from its events.
        assertEquals("1", draws.getText().toString());
    }
}
