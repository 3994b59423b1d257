/*
 * Converts 8-, 24- and 32-bit PCM into 16-bit PCM as one audio stage. configure records the input
 * format, queueInput converts a whole input buffer into a reused direct scratch buffer, and
 * getOutput hands that buffer out once. 16-bit input leaves the stage inactive, and queueInput
 * throws for it or for an unconfigured stage. isEnded combines an end-of-stream flag with an empty
 * pending output; flush clears both, and reset also forgets the format.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts buffers of 8-bit, 24-bit and 32-bit integer PCM audio to 16-bit PCM.
 */
public final class AudioFormatConverter implements AudioStage {

    public boolean inputEnded;
    /**
     * The pending output points at this same object, so the next queueInput overwrites output that
     * was not yet taken.
     */
    public ByteBuffer buffer;
    /**
     * -1, -1 and encoding 0 mean unconfigured; configure rejects encoding 0, so the first
     * successful configure after construction or reset always returns true.
     */
    public int inputSampleRate = -1;
    public int inputChannelCount = -1;
    public int inputEncoding = 0;
    public ByteBuffer outputBuffer;

    public AudioFormatConverter() {
        buffer = AudioStage.EMPTY_BUFFER;
        outputBuffer = buffer;
    }

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding)
            throws UnsupportedFormatException {
        // Encodings: 3 = 8-bit, 2 = 16-bit, Integer.MIN_VALUE = 24-bit, 1073741824 = 32-bit PCM.
        if (encoding != 3
                && encoding != 2
                && encoding != Integer.MIN_VALUE
                && encoding != 1073741824) {
            throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
        }
        if (this.inputSampleRate == sampleRate && this.inputChannelCount == channelCount
                && this.inputEncoding == encoding) {
            // Input and output formats unchanged.
            return false;
        }
        this.inputSampleRate = sampleRate;
        this.inputChannelCount = channelCount;
        this.inputEncoding = encoding;
        // 16-bit input needs no conversion, so the scratch buffer is dropped and isActive reports
        // false.
        if (inputEncoding == 2) {
            buffer = AudioStage.EMPTY_BUFFER;
        }
        return true;
    }

    @Override
    public final int getOutputChannelCount() {
        return inputChannelCount;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final boolean isActive() {
        return inputEncoding != 0
                && inputEncoding != 2;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;

        // Resize the buffer if required.
        int resampledSize;
        // Output bytes per input bytes: 8-bit doubles (5 give 10), 24-bit keeps two of every three
        // (12 give 8), 32-bit keeps half (16 give 8).
        switch (inputEncoding) {
            case 3:
                resampledSize = size * 2;
                break;
            case Integer.MIN_VALUE:
                resampledSize = size / 3 * 2;
                break;
            case 1073741824:
                resampledSize = size / 2;
                break;
            case 2:
            case 0:
            default:
                // Never happens.
                throw new IllegalStateException();
        }
        // A large enough buffer is reused after clear resets its position and limit; otherwise a
        // direct buffer in native byte order replaces it.
        if (buffer.capacity() < resampledSize) {
            buffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) buffer).clear();
        }

        // Samples are little endian.
        switch (inputEncoding) {
            case 3:
                // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
                for (int i = position; i < limit; i++) {
                    buffer.put((byte) 0);
                    // Example: input 0x80 (128) becomes high byte 0, giving 0; 0xFF gives 127, so
                    // 32512; 0x00 gives -128, so -32768.
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            case Integer.MIN_VALUE:
                // 24->16 bit resampling. Drop the least significant byte.
                for (int i = position; i < limit; i += 3) {
                    // Example: a sample stored as 0x12 0x34 0x56 is written as 0x34 0x56.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            case 1073741824:
                // 32->16 bit resampling. Drop the two least significant bytes.
                for (int i = position; i < limit; i += 4) {
                    // Example: a sample stored as 0x11 0x22 0x33 0x44 is written as 0x33 0x44.
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
            case 2:
            case 0:
            default:
                // Never happens.
                throw new IllegalStateException();
        }

        // Update the input buffer and set the output buffer.
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
        outputBuffer = buffer;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        // After one call the pending output is the shared empty buffer, which isEnded compares by
        // reference.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioStage.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final boolean isEnded() {
        return inputEnded && outputBuffer == AudioStage.EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        // Keeps the format and scratch buffer, so input can be queued again without reconfiguring.
        outputBuffer = AudioStage.EMPTY_BUFFER;
        inputEnded = false;
    }

    @Override
    public final void reset() {
        // Returning to the unconfigured values makes isActive false until configure succeeds
        // again.
        flush();
        buffer = AudioStage.EMPTY_BUFFER;
        inputSampleRate = -1;
        inputChannelCount = -1;
        inputEncoding = 0;
    }
}
