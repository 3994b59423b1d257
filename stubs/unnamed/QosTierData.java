package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * When a log request may be sent (quality-of-service tier).
 */
public enum QosTierData {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER
}
