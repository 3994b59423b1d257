/*
 * AudioProcessorProvider that returns a new zero-length AudioStage array on every call.
 */
package unnamed;

/**
 * Provides no audio processors.
 */
public final class NoOpProvider implements AudioProcessorProvider {
    @Override
    public AudioStage[] getAudioProcessors() {
        return new AudioStage[0];
    }
}
