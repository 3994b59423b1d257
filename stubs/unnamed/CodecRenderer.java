package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) codec renderer: it supports no format (0). */
public class CodecRenderer extends RendererCapabilities {
    public Object codecSelector;

    public int supportsFormat(Object codecSelector, ConfigSource3 format) throws CodecQueryException {
        return 0;
    }
}
