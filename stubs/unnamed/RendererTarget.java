package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) player message target that a renderer is. */
public interface RendererTarget {
}
