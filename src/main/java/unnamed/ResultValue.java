package unnamed;

/**
 * How urgently the event transport should send an event (PriorityMapping gives each its int).
 */
public enum ResultValue {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
