package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the configuration an ad coordinator is built with. */
public class ApiConfig {
}
