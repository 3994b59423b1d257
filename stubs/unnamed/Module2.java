package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values of the group read through ProviderSingleton (no flag server). */
public class Module2 implements Model {
}
