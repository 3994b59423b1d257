package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) fragmented-MP4 default sample values. */
public final class ValueDefaults {
}
