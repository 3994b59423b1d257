package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal JS engine store (ads are not rebuilt). */
public class EngineStore {
}
