package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) track output that extracted samples go to. */
public final class SampleQueue {
}
