package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Receives an ad's named event: its name and its data.
 */
public interface PairListener {
    void onPair(String first, String second);
}
