package com.solrerix.bigshot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** A user's finger on a screen, for the tests that run on a small screen. */
public final class Finger {
    private Finger() {
    }

    /** A finger drawn over the screen from one height to another, as a user scrolls or pulls. */
    public static void swipe(Activity screen, float fromY, float toY) {
        View window = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 160, fromY + (toY - fromY) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 160, toY, 0)); // held: no fling
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 416, MotionEvent.ACTION_UP, 160, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Whether all of the view is within the window. */
    public static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** The screen scrolled up by a finger until the view shows whole. */
    public static void scrollToWhole(Activity screen, View view) {
        scrollToWhole(screen, view, 400, 300);
    }

    /** The same, the finger drawn from one height to another, for a screen whose foot holds a bar. */
    public static void scrollToWhole(Activity screen, View view, float fromY, float toY) {
        for (int step = 0; step < 20 && !wholeOnScreen(view); step++) swipe(screen, fromY, toY);
        assertTrue(wholeOnScreen(view));
    }

    /** The screen scrolled up by a finger until the view shows whole, then a touch on its middle. */
    public static void touch(Activity screen, View view) {
        scrollToWhole(screen, view);
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View window = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A touch on the radio of a football or kabaddi picker's row: its team is picked, the radio checked in a red frame that shows. */
    public static void pickByRadio(Activity screen, RecyclerView teams, int position) {
        touch(screen, teams.getChildAt(position).findViewById(R.id.radioSwitchTeamRow));
        View picked = teams.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(((RadioButton) picked.findViewById(R.id.radioSwitchTeamRow)).isChecked());
        assertNotNull(picked.findViewById(R.id.radioButtonLayout).getBackground());
        assertTrue(wholeOnScreen(picked.findViewById(R.id.radioButtonLayout)));
    }
}
