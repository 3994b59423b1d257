package unnamed;

// Stand-in for a library internal that the first commit's library copies DefaultExtractorFactory and ResourceResolver name.
/**
 * A resource the renderer asked for cannot be resolved.
 */
public class RendererException extends Exception {
    public RendererException(String message) {
        super(message);
    }
}
