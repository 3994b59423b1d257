package unnamed;

/**
 * What became of an event handed to the analytics agent.
 */
public enum FlurryEventResult {
    kFlurryEventFailed,
    kFlurryEventRecorded
}
