package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a value generator made fresh on each get. */
public class Generator {
}
