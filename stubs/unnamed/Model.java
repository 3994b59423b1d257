package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag group read through ProviderSingleton. */
public interface Model {
}
