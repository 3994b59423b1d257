package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) track selection override. */
public final class OverrideHolder {
}
