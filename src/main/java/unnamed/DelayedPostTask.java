/*
 * On each timer firing, posts the owner's countdownTask to the owner's handler, so the work runs
 * on that handler's thread rather than the timer thread.
 */
package unnamed;

import java.util.TimerTask;

public class DelayedPostTask extends TimerTask {
    public final MatchPlayAdapter2 owner;

    public DelayedPostTask(MatchPlayAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.handler.post(this.owner.countdownTask);
    }
}
