package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) track output that a fragmented-MP4 session writes to. */
public final class OutputSink {
}
