package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the host that loads a native ad's parts. */
public class AdLoaderHost {
}
