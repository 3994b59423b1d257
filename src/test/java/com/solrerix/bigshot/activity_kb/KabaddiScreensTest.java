package com.solrerix.bigshot.activity_kb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.solrerix.bigshot.activity_kb.fantasymp.CreateTeamActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DefenderSelectionFragment;
import unnamed.HomeFragment;
import unnamed.MatchPlayAdapter6;
import unnamed.MyTeamCreatedFragment;
import unnamed.PlayerViewHolder3;
import unnamed.PrefsManager;
import unnamed.TeamPlayersFragment;
import unnamed.TeamRaiderFragment;
import unnamed.TeamSelectionFragment;

/** The kabaddi home and team builder against the backend stand-in, opened as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class KabaddiScreensTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        PrefsManager.instance = null;
        KbHomeActivity.savedIndex = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent awaitStart(Activity from, Class<?> to) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A saved login, the launcher, the sport chooser, then the cricket home's Kabaddi entry. */
    private KbHomeActivity openHome() throws InterruptedException {
        PrefsManager.getInstance().putString("user_id", "1");
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        SplashSportsActivity sports = Robolectric.buildActivity(SplashSportsActivity.class,
                awaitStart(launcher, SplashSportsActivity.class)).setup().get();
        sports.findViewById(R.id.imgCricketSports).performClick();
        HomeActivity cricket = Robolectric.buildActivity(HomeActivity.class, awaitStart(sports, HomeActivity.class)).setup().get();
        ((HomeFragment) cricket.currentFragment).onSportSelected(2);
        return Robolectric.buildActivity(KbHomeActivity.class, awaitStart(cricket, KbHomeActivity.class)).setup().get();
    }

    @Test
    public void homeListsTheUpcomingKabaddiMatches() throws Exception {
        KbHomeActivity home = openHome();
        RecyclerView matches = home.findViewById(R.id.recyclerMatchPlay);
        await(() -> matches.getAdapter() instanceof MatchPlayAdapter6);
        long upcoming = server.store.table("kabaddiMatches").stream().filter(m -> Store.matchStatus(m).equals("U")).count();
        assertEquals(upcoming, matches.getAdapter().getItemCount());
        assertEquals("River Raiders", ((MatchPlayAdapter6) matches.getAdapter()).matches.get(0).getTeam1Name());
    }

    @Test
    public void aTeamPickedByRoleIsSavedWithItsCaptains() throws Exception {
        PrefsManager.getInstance().putString("user_id", "1");
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        awaitStart(launcher, SplashSportsActivity.class);
        CreateTeamActivity builder = Robolectric.buildActivity(CreateTeamActivity.class, new Intent()
                .putExtra("FixureID", "1").putExtra("team_id", "0").putExtra("insertTEAM", true)
                .putExtra("teamNo", "").putExtra("apply_join", "no")).setup().get();
        await(() -> builder.currentFragment instanceof TeamSelectionFragment && ((TeamSelectionFragment) builder.currentFragment).pager.getAdapter() != null);
        TeamSelectionFragment selection = (TeamSelectionFragment) builder.currentFragment;
        selection.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // 3 defenders of the first side, then 2 all rounders and 2 raiders of the second.
        page(selection, DefenderSelectionFragment.class).onPositionClick(0);
        page(selection, DefenderSelectionFragment.class).onPositionClick(1);
        page(selection, DefenderSelectionFragment.class).onPositionClick(2);
        page(selection, TeamPlayersFragment.class).onPositionClick(2);
        page(selection, TeamPlayersFragment.class).onPositionClick(3);
        page(selection, TeamRaiderFragment.class).onPositionClick(2);
        page(selection, TeamRaiderFragment.class).onPositionClick(3);
        assertEquals(7, CreateTeamActivity.selectablePlayers.size());

        builder.findViewById(R.id.btnMyTeamSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyTeamCreatedFragment captains = (MyTeamCreatedFragment) builder.currentFragment;
        RecyclerView list = builder.findViewById(R.id.recyclerTeamCreated);
        for (int row = 0; row < 3; row++) {
            PlayerViewHolder3 holder = (PlayerViewHolder3) captains.adapter.createViewHolder(list, 0);
            captains.adapter.bindViewHolder(holder, row);
            (row == 0 ? holder.captainView : row == 1 ? holder.viceCaptainView : holder.powerPlayerView).performClick();
        }
        builder.findViewById(R.id.btnSaveTeam).performClick();
        await(() -> !server.store.table("kabaddiUserTeams").isEmpty());
        JsonObject team = server.store.table("kabaddiUserTeams").get(0);
        assertEquals(7, team.getAsJsonArray("Players").size());
        assertEquals("C", team.getAsJsonArray("Players").get(0).getAsJsonObject().get("PowerRole").getAsString());
        await(builder::isFinishing);
    }

    private static <T extends Fragment> T page(TeamSelectionFragment selection, Class<T> type) {
        List<Fragment> pages = selection.getChildFragmentManager().getFragments();
        for (Fragment f : pages) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }
}
