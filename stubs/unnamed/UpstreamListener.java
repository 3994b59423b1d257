package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) upstream format change listener of a sample queue. */
public interface UpstreamListener {
}
