package unnamed;

/** Stand-in for the Google Mobile Ads SDK's owner of a cancellable timer. */
public class TimerOwner {
}
