/*
 * Holds a Timer and its RefreshTask for a TimerOwner; cancelTimer stops and drops the timer and
 * clears the task under the instance lock, and RefreshTask's run does nothing.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public class TimerHolder2 {
    public TimerOwner owner;
    public Timer timer;
    public RefreshTask timerTask;

    public TimerHolder2(TimerOwner owner) {
        this.owner = owner;
    }

    public final synchronized void cancelTimer() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        timerTask = null;
    }

    public final class RefreshTask extends TimerTask {

        @Override
        public void run() {
        }
    }
}
