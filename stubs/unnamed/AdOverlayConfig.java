package unnamed;

// Stand-in for an internal of the ads SDK: the settings an ad overlay controller's listener is handed.
public class AdOverlayConfig {
}
