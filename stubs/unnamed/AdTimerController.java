package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the timer an ad page starts, stops and cancels. */
public class AdTimerController {
    public void start() {
    }

    public void stop() {
    }

    public void cancel() {
    }
}
