package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the queue of the SDK's tasks. */
public class TaskQueue {
}
