package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) renderer configuration. */
public final class RendererConfig {
    public static final RendererConfig DEFAULT = new RendererConfig();
}
