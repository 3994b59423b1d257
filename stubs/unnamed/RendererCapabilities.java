package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) base renderer: its track type and index. */
public class RendererCapabilities {
    public int trackType;
    public int index;
}
