package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) sample stream that a renderer reads. */
public interface StreamHandle {
}
