package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the video options an ad manager takes. */
public interface VideoSettings {
}
