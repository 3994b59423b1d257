/*
 * Runs the app's start path in Robolectric against a locally launched BackendServer. The server's
 * address reaches the app through a system property, and the PrefsManager singleton is cleared, so
 * both must happen before any activity is built. The launcher activity is built, and the intent it
 * fires is built as the next activity. The main looper is then drained so replies from background
 * requests land. Finally the screen's shown text is printed and its decor view is drawn into a
 * PNG.
 */
package com.solrerix.bigshot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.SplashVideoActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import unnamed.PrefsManager;

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): the app in Robolectric, its host, with the
 * backend stand-in. Boots BaseApplication, launches the launcher as a new user, opens the screen it goes to,
 * prints that screen's visible text and writes it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Launched first so its port is known before the address property is set.
        BackendServer server = BackendServer.launch();
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        // Clearing the process-wide singleton means preferences left by an earlier test in the
        // same JVM are not reused.
        PrefsManager.instance = null;
        // Picasso takes its context from this provider, so it is set up before any screen loads
        // images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        try {
            Activity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
            // Robolectric only records the started intent; this reads and removes it, and the
            // target is built by hand next.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            // The class comes from the intent's component, so whichever screen the launcher chose
            // is the one built.
            Class<? extends Activity> first = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(first, next).setup().get();
            // 25 rounds of a 20 ms sleep followed by a main-looper drain give about 500 ms for
            // replies to be posted and shown.
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = screen.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            visibleText(root, text);
            System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + text);
            // The bitmap is sized from the laid-out decor view, and the native graphics mode on
            // the class lets the draw produce real pixels.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Asserted last so the text and image are still written when the screen is not the
            // expected one.
            assertEquals(SplashHomeActivity.class, screen.getClass());
        } finally {
            // In finally, so a failed assertion still releases the server's port.
            server.stop();
        }
    }

    /**
     * Depth-first walk that appends one indented line per shown TextView, which includes buttons
     * and edit fields. The hint is used when the text is empty. A view that is not shown stops the
     * walk for its whole subtree.
     */
    private static void visibleText(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) out.append("  ").append(s).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleText(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
