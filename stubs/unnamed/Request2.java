package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) decoder counters that a renderer event carries. */
public final class Request2 {
}
