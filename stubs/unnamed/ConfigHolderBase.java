package unnamed;

/** Stand-in for the Google Mobile Ads SDK's base of a holder of a repository future. */
public abstract class ConfigHolderBase {
}
