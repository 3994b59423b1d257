package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the settings a service bundle is made with. */
public class BundleSettings {
}
