/*
 * Unlike ExoPlayer's playback exception, this stub records no error type, only the cause and
 * renderer index.
 */
package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) playback exception. */
public final class SelectionException extends Exception {
    public final int rendererIndex;

    public SelectionException(Throwable cause, int rendererIndex) {
        super(cause);
        this.rendererIndex = rendererIndex;
    }

    public static SelectionException forRenderer(Exception cause, int rendererIndex) {
        return new SelectionException(cause, rendererIndex);
    }
}
