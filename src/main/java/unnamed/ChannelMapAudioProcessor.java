package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Rebuilds each frame of two-byte samples by picking input channels in the order given by
 * channelMap; channels can be dropped, reordered or repeated.
 */
public final class ChannelMapAudioProcessor implements er3 {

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
    buffer = er3.a;
    outputBuffer = er3.a;
    inputChannelCount = -1;
    inputSampleRate = -1;
  }

  @Override
  public boolean b(int sampleRate, int channelCount, int encoding)
      throws gr3 {
    // A new channelMap is compared with the map in use and takes effect only when b() is called
    // again.
    boolean outputChannelsChanged = !Arrays.equals(channelMap, outputMap);
    outputMap = channelMap;

    if (outputMap == null) {
      active = false;
      return outputChannelsChanged;
    }

    if (encoding != 2) {
      throw new gr3(sampleRate, channelCount, encoding);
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
        throw new gr3(sampleRate, channelCount, encoding);
      }
      active |= (outputChannel != i);
    }
    return true;
  }

  @Override
  public boolean c() {
    return active;
  }

  @Override
  public int a() {
    return outputMap == null ? inputChannelCount : outputMap.length;
  }

  @Override
  public int d() {
    return 2;
  }

  @Override
  public void f(ByteBuffer inputBuffer) {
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
  public void e() {
    ended = true;
  }

  @Override
  public ByteBuffer g() {
    // Output is handed out once; later calls return er3.a until the next f().
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = er3.a;
    return outputBuffer;
  }

  @Override
  public boolean h0() {
    // Finished only after e() and after the last output has been taken.
    return ended && outputBuffer == er3.a;
  }

  @Override
  public void flush() {
    outputBuffer = er3.a;
    ended = false;
  }

  @Override
  public void h() {
    // Also clears the map and format, so b() must run again before f() can use outputMap.
    flush();
    buffer = er3.a;
    inputChannelCount = -1;
    inputSampleRate = -1;
    outputMap = null;
    active = false;
  }

}
