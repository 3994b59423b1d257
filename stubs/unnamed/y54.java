package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a listener handed to a native ad tracker (its shrunk name, as the tracker names it). */
public interface y54 {
}
