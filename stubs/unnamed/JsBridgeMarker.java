package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal JS bridge marker (ads are not rebuilt). */
public class JsBridgeMarker {
}
