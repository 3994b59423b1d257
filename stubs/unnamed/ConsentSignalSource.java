package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the source a consent signal is read from. */
public class ConsentSignalSource {
}
