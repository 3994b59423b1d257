package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a sink of an ad's events set on an ad manager or loader builder. */
public class Sink {
}
