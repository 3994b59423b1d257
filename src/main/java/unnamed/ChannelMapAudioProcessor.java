package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Rebuilds each frame of two-byte samples by picking input channels in the order given by
 * channelMap; channels can be dropped, reordered or repeated.
 */
public final class ChannelMapAudioProcessor implements AudioStage {

  public boolean active;
  public int[] channelMap;
  public int[] outputMap;
  public ByteBuffer buffer;
  public ByteBuffer outputBuffer;
  public boolean ended;

  public int inputChannelCount;
  public int inputSampleRate;

  /**
   * Creates a new channel map audio processor.
   */
  public ChannelMapAudioProcessor() {
    buffer = AudioStage.EMPTY_BUFFER;
    outputBuffer = AudioStage.EMPTY_BUFFER;
    inputChannelCount = -1;
    inputSampleRate = -1;
  }

  @Override
  public boolean configure(int sampleRate, int channelCount, int encoding)
      throws UnsupportedFormatException {
    // A new channelMap is compared with the map in use and takes effect only when configure() is called
    // again.
    boolean outputChannelsChanged = !Arrays.equals(channelMap, outputMap);
    outputMap = channelMap;

    if (outputMap == null) {
      active = false;
      return outputChannelsChanged;
    }

    if (encoding != 2) {
      throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
    }

    // Same map and same format: nothing changes and false is returned.
    if (!outputChannelsChanged && inputSampleRate == sampleRate
        && inputChannelCount == channelCount) {
      return false;
    }
    inputSampleRate = sampleRate;
    inputChannelCount = channelCount;

    // Active when the channel count changes or any channel moves; an identity map of equal width
    // stays inactive.
    active = channelCount != outputMap.length;
    for (int i = 0; i < outputMap.length; i++) {
      int outputChannel = outputMap[i];
      // Every mapped index must be below the input channel count.
      if (outputChannel >= channelCount) {
        throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
      }
      active |= (outputChannel != i);
    }
    return true;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public int getOutputChannelCount() {
    return outputMap == null ? inputChannelCount : outputMap.length;
  }

  @Override
  public int getOutputEncoding() {
    return 2;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // Prepare the output buffer.
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // Example: 2 input channels and 400 bytes give 100 frames; a map {1, 0, 0} then needs 100 × 3
    // × 2 = 600 bytes.
    int frameCount = (limit - position) / (2 * inputChannelCount);
    int outputSize = frameCount * outputMap.length * 2;
    // The existing buffer is reused whenever it is large enough.
    if (buffer.capacity() < outputSize) {
      buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
    } else {
      buffer.clear();
    }

    // Write the output buffer.
    while (position < limit) {
      for (int channelIndex : outputMap) {
        buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
      }
      position += inputChannelCount * 2;
    }
    // The whole input is consumed, including trailing bytes of a partial frame.
    inputBuffer.position(limit);

    // Update the output buffer.
    buffer.flip();
    outputBuffer = buffer;
  }

  @Override
  public void queueEndOfStream() {
    ended = true;
  }

  @Override
  public ByteBuffer getOutput() {
    // Output is handed out once; later calls return AudioStage.EMPTY_BUFFER until the next queueInput().
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = AudioStage.EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean isEnded() {
    // Finished only after queueEndOfStream() and after the last output has been taken.
    return ended && outputBuffer == AudioStage.EMPTY_BUFFER;
  }

  @Override
  public void flush() {
    outputBuffer = AudioStage.EMPTY_BUFFER;
    ended = false;
  }

  @Override
  public void reset() {
    // Also clears the map and format, so configure() must run again before queueInput() can use outputMap.
    flush();
    buffer = AudioStage.EMPTY_BUFFER;
    inputChannelCount = -1;
    inputSampleRate = -1;
    outputMap = null;
    active = false;
  }

}
