package unnamed;

/**
 * A resource the renderer asked for cannot be resolved.
 */
public class RendererException extends Exception {
    public RendererException(String message) {
        super(message);
    }
}
