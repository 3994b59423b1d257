package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * One step of an audio chain: takes PCM input buffers and hands out processed output buffers.
 */
public interface AudioStage {

    /** The buffer a stage hands out when it has no output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Returns whether the stage must be flushed before the new input format takes effect. */
    boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException;

    int getOutputChannelCount();

    int getOutputEncoding();

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
