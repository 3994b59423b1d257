package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) decoder query exception. */
public final class CodecQueryException extends Exception {
}
