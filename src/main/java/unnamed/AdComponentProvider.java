package unnamed;

/**
 * Loads one kind of ad for a configuration that it accepts.
 */
public interface AdComponentProvider<AdT> {
    boolean isEligible(ConfigPair pair, AdConfiguration config);

    ListenableTask<AdT> load(ConfigPair pair, AdConfiguration config);
}
