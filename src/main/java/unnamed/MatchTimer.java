package unnamed;

import android.os.Handler;
import android.widget.TextView;

import com.solrerix.bigshot.R;

/**
 * A match row's countdown (MatchPlayAdapter6): shows the time left to the start in its text view,
 * counting down every interval on the adapter's handler, "0 sec" when the time is up.
 */
public class MatchTimer implements Runnable {
    public final Handler handler;
    public TextView timingView;
    public long remainingMillis;
    public final long interval;

    public MatchTimer(Handler handler, TextView timingView, long interval) {
        this.handler = handler;
        this.timingView = timingView;
        this.interval = interval;
    }

    @Override
    public void run() {
        if (remainingMillis <= 0) {
            timingView.setText(timingView.getContext().getString(R.string.zero_sec));
            return;
        }
        long secs = remainingMillis / 1000;
        long days = secs / 86400, hours = secs % 86400 / 3600, mins = secs % 3600 / 60;
        if (days > 0) {
            timingView.setText(days + " days left");
        } else if (hours > 0 || mins > 0) {
            timingView.setText(hours + "h " + mins + "m left");
        } else {
            timingView.setText(secs + " sec left");
        }
        remainingMillis -= interval;
        handler.postDelayed(this, interval);
    }
}
