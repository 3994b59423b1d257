package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values that give a count (no flag server: 0). */
public class CounterSourceSupplier implements CounterSource {
    @Override
    public long getCount() {
        return 0;
    }
}
