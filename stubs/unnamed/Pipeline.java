package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) track selector invalidation listener. */
public interface Pipeline {
}
