/*
 * Contract for a track-typed component driven through an enable, render, start/stop and disable
 * cycle over a replaceable stream, with queries for its state, readiness and whether the stream
 * has been read to the end. Only rendering, repositioning and enabling with a stream declare
 * SelectionException.
 */
package unnamed;

public interface Renderer extends RendererTarget {
    boolean isReady();

    void setStateIndex(int index);

    int getState();

    void enable();

    StreamHandle getStream();

    void replaceStream(ConfigSource3[] sources, IndexedBinding stream, long offset);

    boolean isSourceReady();

    void reset();

    void render(long position, long elapsed) throws SelectionException;

    IndexedBinding getStreamFormats();

    boolean hasReadStreamToEnd();

    void start();

    int getTrackType();

    boolean hasStarted();

    void stop();

    RendererCapabilities getMediaClock();

    void disable();

    void resetPosition(long position) throws SelectionException;

    void enableWithStream(StatelessValue configuration, ConfigSource3[] sources, IndexedBinding stream, long position, boolean joining, long offset) throws SelectionException;
}
