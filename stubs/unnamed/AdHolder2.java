package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of a loaded ad's parts. */
public class AdHolder2 {
}
