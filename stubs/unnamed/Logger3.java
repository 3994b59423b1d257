package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the active-view logger. */
public class Logger3 {
}
