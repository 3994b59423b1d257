package unnamed;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): an event's outcome.
 * What became of an event handed to the analytics agent.
 */
public enum FlurryEventResult {
    kFlurryEventFailed,
    kFlurryEventRecorded
}
