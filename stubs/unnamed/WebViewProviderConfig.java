package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the configuration a web view helper is made with. */
public class WebViewProviderConfig {
}
