package com.solrerix.bigshot.activity_bs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.CreateTeamActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.squareup.picasso.PicassoProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BatTeamFragment;
import unnamed.CreatedTeamFragment;
import unnamed.MyTeamAllFragment2;
import unnamed.MyTeamBowlFragment3;
import unnamed.PlayerListAdapter2;
import unnamed.PlayerViewHolder;
import unnamed.PrefsManager;
import unnamed.SportsItem;
import unnamed.SquadPickFragment;
import unnamed.TeamSelectionFragment2;

/**
 * The football team builder against the backend stand-in, signed in as the seed user (1), for fixture 1
 * (Metro United 101 vs City Rovers 102, 16 players), on Robolectric's default screen (320x470 dp): picks an eleven
 * page by page (GK, DEF, MID, ST), names captain, vice-captain and power player, saves, and finds the team in the
 * stand-in's list.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballTeamBuilderTest {
    /**
     * {position page, player} after the goalkeeper (201): the other minimums first (3 defenders, 3 midfielders,
     * 1 striker), then a 4th defender, a 4th midfielder and a 2nd striker; 7 from Metro United.
     */
    private static final int[][] PICKS = {{1, 202}, {1, 206}, {1, 207}, {2, 208}, {2, 209}, {2, 216},
            {3, 211}, {1, 213}, {2, 217}, {3, 204}};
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

    @Test
    public void teamPickedByPositionWithCaptainsIsSavedAndListed() throws Exception {
        CreateTeamActivity activity = Robolectric.buildActivity(CreateTeamActivity.class, new Intent()
                .putExtra("FixureID", "1").putExtra("team_id", "0").putExtra("insertTEAM", true)
                .putExtra("apply_join", "no")).setup().get();
        await(() -> CreateTeamActivity.matchPlayers != null && CreateTeamActivity.matchPlayers.size() == 16
                && TeamSelectionFragment2.saveButton != null);
        TeamSelectionFragment2 selection = (TeamSelectionFragment2) activity.currentFragment;
        // A page marked visible once attached, before its view is made, leaves the sort to its view's making.
        for (Fragment page : new Fragment[]{new SquadPickFragment(), new BatTeamFragment(), new MyTeamBowlFragment3(), new MyTeamAllFragment2()}) {
            activity.getSupportFragmentManager().beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
            page.setUserVisibleHint(true);
        }
        ViewPager pager = activity.findViewById(R.id.pagerMyTeam);
        // The screen scrolls up to the goalkeepers' page, and a touch on M. Silva's row (its picture) picks him.
        ((NestedScrollView) pager.getParent().getParent()).scrollTo(0, pager.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        SquadPickFragment keepers = (SquadPickFragment) selection.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagerMyTeam + ":0");
        int silva = 0;
        while (keepers.players.get(silva).getPlayerId() != 201) silva++;
        touch(activity, keepers.recyclerView.findViewHolderForAdapterPosition(silva).itemView.findViewById(R.id.imgPlayerRow));
        assertEquals(1, TeamSelectionFragment2.selectedPlayerCount());
        // The defenders' Credits header, its word beside its arrow, sorts them lowest first.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        BatTeamFragment defenders = (BatTeamFragment) selection.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagerMyTeam + ":1");
        View credits = defenders.getView().findViewById(R.id.llSortbyCreditsBAT);
        assertTrue(credits.isShown() && credits.getHeight() > 0);
        TeamSelectionFragment2.isSaved = false; // its direction: the first tap sorts ascending
        credits.performClick();
        int[] byCredits = defenders.players.stream().mapToInt(SportsItem::getCredits).toArray(), ascending = byCredits.clone();
        Arrays.sort(ascending);
        assertArrayEquals(ascending, byCredits);
        // The midfielders' Points header sorts them by their league points, lowest first: City Rovers' three,
        // who have not played, then Metro United's, who played fixture 2 (U. Berg with an assist there).
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        MyTeamBowlFragment3 midfielders = (MyTeamBowlFragment3) selection.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagerMyTeam + ":2");
        TeamSelectionFragment2.isLoading = false;
        midfielders.getView().findViewById(R.id.llSortbyPointsBL).performClick();
        assertArrayEquals(new double[]{0, 0, 0, 2, 2, 5}, midfielders.players.stream().mapToDouble(SportsItem::getSeriesPoints).toArray(), 0);
        assertEquals("U. Berg", midfielders.players.get(5).getPlayerName());
        for (int[] pick : PICKS) {
            pager.setCurrentItem(pick[0]);
            shadowOf(Looper.getMainLooper()).idle();
            PlayerListAdapter2.OnPlayerActionListener page = (PlayerListAdapter2.OnPlayerActionListener)
                    selection.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pagerMyTeam + ":" + pick[0]);
            List<SportsItem> rows = playersOf((Fragment) page);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getPlayerId() == pick[1]) page.onPositionClicked(i); // the row's add button
            }
        }
        assertEquals(11, TeamSelectionFragment2.selectedPlayerCount());
        assertTrue(TeamSelectionFragment2.creditsLeft(CreateTeamActivity.selectablePlayers) >= 0);

        activity.findViewById(R.id.btnMyTeamSave).performClick();
        RecyclerView[] created = new RecyclerView[1];
        await(() -> activity.currentFragment instanceof CreatedTeamFragment
                && (created[0] = activity.findViewById(R.id.recyclerTeamCreated)) != null && created[0].getAdapter() != null);
        // The vice-captain made captain is the captain alone: back at the picks and on again, his row shows C only.
        row(created[0], 1).viceCaptainButton.performClick();
        row(created[0], 1).captainButton.performClick();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnMyTeamSave).performClick();
        await(() -> activity.currentFragment instanceof CreatedTeamFragment && ((CreatedTeamFragment) activity.currentFragment).adapter != null
                && (created[0] = activity.findViewById(R.id.recyclerTeamCreated)).getAdapter() == ((CreatedTeamFragment) activity.currentFragment).adapter);
        assertTrue(row(created[0], 1).item.flagOne && !row(created[0], 1).item.flagTwo);
        // Rows are GK, DEF, ...: 201 captain, 202 vice-captain, 206 power player.
        row(created[0], 0).captainButton.performClick();
        row(created[0], 1).viceCaptainButton.performClick();
        row(created[0], 2).impactButton.performClick();
        activity.findViewById(R.id.btnSaveTeam).performClick();

        await(() -> !server.store.where("footballTeams", "UserID", "1").isEmpty());
        JsonObject team = server.store.where("footballTeams", "UserID", "1").get(0);
        assertEquals("1", team.get("FixureID").getAsString());
        Map<Integer, String> roles = new HashMap<>();
        for (JsonElement e : team.getAsJsonArray("PlayerDetail")) {
            roles.put(e.getAsJsonObject().get("PlayerID").getAsInt(), e.getAsJsonObject().get("PowerRole").getAsString());
        }
        assertEquals(11, roles.size());
        assertEquals("C", roles.get(201));
        assertEquals("V", roles.get(202));
        assertEquals("P", roles.get(206));
        await(activity::isFinishing);
    }

    /** A finger pressed and lifted at the middle of the view, where the window shows it. */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<SportsItem> playersOf(Fragment page) throws Exception {
        return (List<SportsItem>) page.getClass().getField("players").get(page);
    }

    private static PlayerViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (PlayerViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
