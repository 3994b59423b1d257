package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the queue of messages waiting for an ad coordinator. */
public class PendingMessageQueue {
}
