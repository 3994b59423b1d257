/*
 * Checks the launcher's choice of first screen: with no saved user_id it starts
 * SplashHomeActivity, and with user_id "1" it starts SplashSportsActivity, whose coins load from a
 * per-test BackendServer and whose football button and coins dialog start their own screens.
 * Unlike the sign-in tests, the launcher's start is read right after setup, without polling.
 */
package com.solrerix.bigshot.activity_general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.solrerix.bigshot.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsManager;

/**
 * The launcher's two routes: the sign-in screen for a new user; for a saved login the sport chooser, with its
 * coins, a sport's home and the coins dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashVideoActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        PrefsManager.instance = null;
        // Library manifests are not merged here, so Picasso's provider (which gives it its context) is set up by hand.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newUserGoesToSignIn() {
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedLoginGoesToSportChooserWithCoins() throws Exception {
        // Saved before the launcher is built, so it takes the signed-in route.
        PrefsManager.getInstance().putString("user_id", "1");
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashSportsActivity.class.getName(), next.getComponent().getClassName());
        SplashSportsActivity sports = Robolectric.buildActivity(SplashSportsActivity.class, next).setup().get();
        // Polls up to 250 times, 20 ms apart, idling the main looper, until the coins reply has
        // filled the text.
        for (int i = 0; i < 250 && sports.txtTotalcoins.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The seed user's total is expected to be 500.
        assertEquals("500", sports.txtTotalcoins.getText().toString());
        sports.findViewById(R.id.imgFootballSports).performClick();
        assertEquals(com.solrerix.bigshot.activity_bs.HomeActivity.class.getName(),
                shadowOf(sports).getNextStartedActivity().getComponent().getClassName());
        sports.findViewById(R.id.imageMultiCoins).performClick();
        Dialog coins = ShadowDialog.getLatestDialog();
        coins.findViewById(R.id.rlDailyBonus).performClick();
        // The daily bonus row closes the dialog before starting its screen.
        assertFalse(coins.isShowing());
        assertEquals(DailyBonusActivity.class.getName(), shadowOf(sports).getNextStartedActivity().getComponent().getClassName());
    }
}
