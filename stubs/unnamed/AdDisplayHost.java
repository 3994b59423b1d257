package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the host that displays a native ad. */
public class AdDisplayHost {
}
