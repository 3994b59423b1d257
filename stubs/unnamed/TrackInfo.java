package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) fragmented-MP4 track description. */
public final class TrackInfo {
}
