package unnamed;

/** Stand-in for the Google Mobile Ads SDK's event type: of a view event, of a listener set, of an event message. */
public enum EventType {
    OTHER,
    DG
}
