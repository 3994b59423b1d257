package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * How urgently the event transport should send an event (PriorityMapping gives each its int).
 */
public enum ResultValue {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
