package unnamed;

/**
 * Receives an ad's named event: its name and its data.
 */
public interface PairListener {
    void onPair(String first, String second);
}
