package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the parameters a request transport executes. */
public class AdRequestParams {
}
