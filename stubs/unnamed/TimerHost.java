package unnamed;

/** Stand-in for the Google Mobile Ads SDK's owner of a refresh timer that pauses while its page is hidden. */
public class TimerHost {
    public DebounceScheduler scheduler;
}
