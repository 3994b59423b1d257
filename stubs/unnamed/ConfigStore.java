package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the configuration a set of listeners reads. */
public class ConfigStore {
    public ConfigStore(Object set) {
    }

    public static class Result {
    }
}
