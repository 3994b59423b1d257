package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A listener that takes a boolean setting (BooleanSetterAction hands it one through the listener registry).
 */
public interface BooleanTarget {
    void setValue(boolean value);
}
