package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the marker a generated component's constructor takes (always null). */
public class CreationMarker {
}
