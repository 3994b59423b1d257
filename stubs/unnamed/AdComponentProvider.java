package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Loads one kind of ad for a configuration that it accepts.
 */
public interface AdComponentProvider<AdT> {
    boolean isEligible(ConfigPair pair, AdConfiguration config);

    ListenableTask<AdT> load(ConfigPair pair, AdConfiguration config);
}
