package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an output a rewarded ad hands its callback. */
public class AdOutput {
}
