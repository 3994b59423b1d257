package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the process-wide registry of the ad client's creators; no remote creator is loaded. */
public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public AdManagerCreator adManagerCreator;
    public final AdServiceLocator.Flags flagReader = AdServiceLocator.instance.flags;
}
