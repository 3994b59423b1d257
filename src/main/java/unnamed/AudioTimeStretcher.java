/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio. processRate first time-stretches
 * the frames in inputBuffer by speed/pitch. It finds the local pitch period with findPitchPeriod,
 * on downsampled data when the rate is above 4000 Hz or there are several channels, then drops or
 * repeats one period at a time, joined by a linear crossfade into outputBuffer. When pitch is not
 * 1 it then resamples the frames it just produced by linear interpolation. Counts and capacities
 * are in frames, arrays hold frames times channels samples, and the ensure methods grow the arrays
 * before writes.
 */
package unnamed;

import java.util.Arrays;

public final class AudioTimeStretcher {
  public final int channels;
  /**
   * Pitch periods run from 400 Hz down to 65 Hz: at 44100 Hz minPeriod is 110 frames, maxPeriod is
   * 678 and maxRequired is 1356, which is the two periods the search compares.
   */
  public final int maxPeriod;
  public final int maxRequired;
  public final int minPeriod;
  public final int sampleRate;
  public final short[] downsampled;

  public float speed = 1.0F;
  public float pitch = 1.0F;
  public int inputCount;
  public short[] inputBuffer;
  public int outputCount;
  /**
   * Frames still to be copied unchanged from the input before the next period is removed or
   * repeated; set by the mid-range rate branches and used up at the start of later loop passes.
   */
  public int pendingSilence;
  public int outputCapacity;
  public int pitchCapacity;
  /**
   * Frames waiting in pitchBuffer for interpolation; the last frame of each call is kept for the
   * next one.
   */
  public int pitchFrameCount;
  public short[] outputBuffer;
  public short[] pitchBuffer;
  /**
   * pitchPhase counts the resampler's input frames and pitchIndex its output frames; both reset
   * together each time pitchPhase reaches the reduced old rate.
   */
  public int pitchPhase;
  public int pitchIndex;
  public int prevPeriod;
  public int prevMinPeriod;
  public int periodEstimate;
  public int slopeEstimate;
  public int inputCapacity;

  public AudioTimeStretcher(final int sampleRate, final int channels) {
    this.sampleRate = sampleRate;
    this.channels = channels;
    this.minPeriod = sampleRate / 400;
    this.maxPeriod = sampleRate / 65;
    this.maxRequired = 2 * this.maxPeriod;
    this.downsampled = new short[this.maxRequired];
    this.inputBuffer = new short[this.maxRequired * channels];
    this.outputBuffer = new short[this.maxRequired * channels];
    this.pitchBuffer = new short[this.maxRequired * channels];
    this.pitchPhase = 0;
    this.pitchIndex = 0;
    this.prevPeriod = 0;
    this.speed = 1.0F;
    this.pitch = 1.0F;
    this.inputCapacity = this.maxRequired;
    this.outputCapacity = this.maxRequired;
    this.pitchCapacity = this.maxRequired;
  }

  /**
   * Linear blend from src1 to src2 over fadeSize frames for each channel: with fadeSize 4 the
   * frames weight src2 by 0/4, 1/4, 2/4 and 3/4. A fadeSize of 0 writes nothing. Indices are
   * frames and are scaled by channelCount.
   */
  public static void crossfade(
    final int fadeSize,
    final int channelCount,
    final short[] buffer,
    int destIdx,
    final short[] src1,
    int srcIdx1,
    final short[] src2,
    int srcIdx2
  ) {
    for (int ch = 0; ch < channelCount; ++ch) {
      int outIdx = destIdx * channelCount + ch;
      int in2Idx = srcIdx2 * channelCount + ch;
      int in1Idx = srcIdx1 * channelCount + ch;

      for (int i = 0; i < fadeSize; ++i) {
        int fadeOut = (fadeSize - i) * src1[in1Idx];
        buffer[outIdx] = (short) ((src2[in2Idx] * i + fadeOut) / fadeSize);

        outIdx += channelCount;
        in1Idx += channelCount;
        in2Idx += channelCount;
      }

    }
  }

  /**
   * Average-magnitude-difference search: for each candidate period it sums |x[i] - x[i+period]|
   * over one period, so the input must hold 2*maxP values from startFrame. Offsets inside a period
   * are not scaled by channels, so it is only given mono data.
   */
  public int findPitchPeriod(final short[] input, final int startFrame, final int minP, final int maxP) {
    int sampleStart = startFrame * channels;
    int maxDiffScaled = 255;
    int minDiff = 1;
    int bestPeriod = 0;
    int minDiffScaled = 0;

    for (int period = minP; period <= maxP; ++period) {
      int avgDiff = 0;

      for (int i = 0; i < period; ++i) {
        short s1 = input[sampleStart + i];
        short s2 = input[sampleStart + i + period];
        int diff = s1 >= s2 ? s1 - s2 : s2 - s1;
        avgDiff += diff;
      }

      // Compares avgDiff/period with minDiff/bestPeriod by cross-multiplying; because bestPeriod
      // starts at 0, the first candidate always wins.
      if (avgDiff * bestPeriod < minDiff * period) {
        minDiff = avgDiff;
        bestPeriod = period;
      }

      // Tracks the largest difference per frame the same way, starting from 0/255 so that any
      // nonzero sum replaces it.
      if (avgDiff * maxDiffScaled > minDiffScaled * period) {
        minDiffScaled = avgDiff;
        maxDiffScaled = period;
      }
    }

    // periodEstimate gets the best match's difference per frame and slopeEstimate gets the worst
    // match's; both feed the period-reuse test in processRate.
    periodEstimate = minDiff / bestPeriod;
    slopeEstimate = minDiffScaled / maxDiffScaled;
    return bestPeriod;
  }

  public void writeSamples(short[] input, int startFrame, int count) {
    ensureOutputCapacity(count);
    System.arraycopy(input, startFrame * channels, outputBuffer, outputCount * channels, channels * count);
    outputCount += count;
  }

  public void ensureOutputCapacity(int requiredExtra) {
    int requiredTotal = requiredExtra + outputCount;
    if (requiredTotal > outputCapacity) {
      // Grows by the shortfall plus half the old size: with capacity 1356 and count 1300, asking
      // for 100 more gives 1356 + 100 + 678 = 2134 frames.
      int newCapacity = outputCapacity + requiredExtra + outputCapacity / 2;
      outputBuffer = Arrays.copyOf(outputBuffer, newCapacity * channels);
      outputCapacity = newCapacity;
    }
  }

  public void ensureInputCapacity(int requiredExtra) {
    int requiredTotal = requiredExtra + inputCount;
    if (requiredTotal > inputCapacity) {
      int newCapacity = inputCapacity + requiredExtra + inputCapacity / 2;
      inputBuffer = Arrays.copyOf(inputBuffer, newCapacity * channels);
      inputCapacity = newCapacity;
    }
  }

  /**
   * Averages each run of factor frames across all channels into one mono value, filling
   * maxRequired / factor entries. At 44100 Hz stereo the factor is 11, so each value averages 22
   * samples and 123 values are made. A factor of 1 just mixes the channels down.
   */
  public void downsample(final short[] input, final int startFrame, final int factor) {
    int count = this.maxRequired / factor;
    int step = channels * factor;
    int sampleStart = startFrame * channels;

    for (int frame = 0; frame < count; ++frame) {
      int sum = 0;

      for (int i = 0; i < step; ++i) {
        sum += input[(frame * step + sampleStart) + i];
      }

      sum /= step;
      downsampled[frame] = (short)sum;
    }
  }

  public void processRate() {
    int outputStart = this.outputCount;
    float rate = this.speed / this.pitch;
    // Within 0.00001 of 1 there is nothing to stretch, so the input is copied across in one block.
    if ((double)rate > 1.00001D || (double)rate < 0.99999D) {
      int inputPos = 0;

      // Each pass needs two maximum periods of input for the search.
      while (this.inputCount >= this.maxRequired) {
        int sampleRate;
        if (this.pendingSilence > 0) {
          // Frames owed from a previous pass go out unchanged, at most maxRequired at a time.
          sampleRate = Math.min(this.maxRequired, this.pendingSilence);
          this.writeSamples(this.inputBuffer, inputPos, sampleRate);
          this.pendingSilence -= sampleRate;
          inputPos += sampleRate;
        } else {
          sampleRate = this.sampleRate;
          int downFactor = 1;
          // Downsampling aims at about 4000 Hz. At 44100 Hz the factor is 11, so the coarse search
          // covers periods 10 to 61; a coarse result of 20 scales to 220 and is refined over 176
          // to 264 at full rate.
          if (sampleRate > 4000) {
            downFactor = sampleRate / 4000;
          }

          int p;
          if (this.channels == 1 && downFactor == 1) {
            p = this.findPitchPeriod(this.inputBuffer, inputPos, this.minPeriod, this.maxPeriod);
          } else {
            this.downsample(this.inputBuffer, inputPos, downFactor);
            p = this.findPitchPeriod(this.downsampled, 0, this.minPeriod / downFactor, this.maxPeriod / downFactor);
            if (downFactor != 1) {
              p *= downFactor;
              int range = downFactor << 2;
              int minP = p - range;
              int maxP = p + range;
              if (minP < this.minPeriod) {
                minP = this.minPeriod;
              }

              if (maxP > this.maxPeriod) {
                maxP = this.maxPeriod;
              }

              if (this.channels == 1) {
                p = this.findPitchPeriod(this.inputBuffer, inputPos, minP, maxP);
              } else {
                this.downsample(this.inputBuffer, inputPos, 1);
                p = this.findPitchPeriod(this.downsampled, 0, minP, maxP);
              }
            }
          }

          // When the best match was weak (its worst difference at most three times its best) and
          // clearly worse than last time (more than 1.5 times the previous best difference), the
          // previous period is kept. prevPeriod is still updated with the new search result.
          boolean useLastPeriod = this.periodEstimate != 0 && this.prevPeriod != 0 && this.slopeEstimate <= 3 * this.periodEstimate && this.periodEstimate << 1 > 3 * this.prevMinPeriod;
          int period;
          if (useLastPeriod) {
            period = this.prevPeriod;
          } else {
            period = p;
          }

          this.prevMinPeriod = this.periodEstimate;
          this.prevPeriod = p;
          short[] rollback;
          int move;
          if ((double)rate > 1.0D) {
            rollback = this.inputBuffer;
            // Speeding up removes one period. At rate 3 with period 200 the fade is 100 frames,
            // giving 100 output for 300 input. Between 1 and 2 the fade is a whole period and
            // pendingSilence copies more: at 1.5 that is 200 faded plus 200 copied for 600 input.
            if (rate >= 2.0F) {
              sampleRate = (int)((float)period / (rate - 1.0F));
            } else {
              this.pendingSilence = (int)((2.0F - rate) * (float)period / (rate - 1.0F));
              sampleRate = period;
            }

            this.ensureOutputCapacity(sampleRate);
            crossfade(sampleRate, this.channels, this.outputBuffer, this.outputCount, rollback, inputPos, rollback, inputPos + period);
            this.outputCount += sampleRate;
            inputPos += period + sampleRate;
          } else {
            rollback = this.inputBuffer;
            // Slowing down copies a period and then fades it back into its own start, so that
            // period is heard twice. At 0.25 with period 200 the fade is 66 frames, giving 266
            // output for 66 input. At 0.75 the fade is 200 and pendingSilence is 400, giving 800
            // output for 600 input.
            if (rate < 0.5F) {
              sampleRate = (int)((float)period * rate / (1.0F - rate));
              move = period;
            } else {
              this.pendingSilence = (int)((2.0F * rate - 1.0F) * (float)period / (1.0F - rate));
              move = period;
              sampleRate = period;
            }

            this.ensureOutputCapacity(sampleRate + move);
            System.arraycopy(rollback, inputPos * this.channels, this.outputBuffer, this.outputCount * this.channels, this.channels * period);
            crossfade(sampleRate, this.channels, this.outputBuffer, this.outputCount + period, rollback, inputPos + period, rollback, inputPos);
            this.outputCount += sampleRate + move;
            inputPos += sampleRate;
          }
        }

        // inputCount is not reduced inside the loop, so the loop ends only here, with the leftover
        // frames moved to the front for the next call.
        if (inputPos + this.maxRequired > this.inputCount) {
          sampleRate = this.inputCount - inputPos;
          System.arraycopy(this.inputBuffer, inputPos * this.channels, this.inputBuffer, 0, this.channels * sampleRate);
          this.inputCount = sampleRate;
          break;
        }
      }
    } else {
      this.writeSamples(this.inputBuffer, 0, this.inputCount);
      this.inputCount = 0;
    }

    // Resampling covers only the frames this call produced.
    if (this.pitch != 1.0F && this.outputCount != outputStart) {
      int newSampleRate = (int)((float)this.sampleRate / this.pitch);
      int oldSampleRate = this.sampleRate;

      // Keep both rates small enough that the interpolation products do not overflow.
      while (newSampleRate > 16384 || oldSampleRate > 16384) {
        newSampleRate /= 2;
        oldSampleRate /= 2;
      }

      int frameCount = this.outputCount - outputStart;
      int requiredTotal = this.pitchFrameCount + frameCount;
      if (requiredTotal > this.pitchCapacity) {
        int oldCapacity = this.pitchCapacity;
        this.pitchCapacity = oldCapacity + frameCount + oldCapacity / 2;
        this.pitchBuffer = Arrays.copyOf(this.pitchBuffer, this.pitchCapacity * this.channels);
      }

      // The new frames move from outputBuffer to pitchBuffer and outputCount is rolled back, so
      // the interpolated frames take their place.
      System.arraycopy(this.outputBuffer, outputStart * this.channels, this.pitchBuffer, this.pitchFrameCount * this.channels, this.channels * frameCount);
      this.outputCount = outputStart;
      this.pitchFrameCount += frameCount;
      int inputPos = 0;

      while (inputPos < this.pitchFrameCount - 1) {
        // Emits output frames while their position, pitchIndex * old, lies before the next input
        // frame at (pitchPhase + 1) * new. At pitch 2 and 44100 Hz the rates reduce to 5512 new
        // against 11025 old, about one output frame for every two input frames.
        while ((this.pitchPhase + 1) * newSampleRate > this.pitchIndex * oldSampleRate) {
          this.ensureOutputCapacity(1);

          for (int channel = 0; channel < this.channels; ++channel) {
            short sample1 = this.pitchBuffer[inputPos * this.channels + channel];
            short sample2 = this.pitchBuffer[inputPos * this.channels + channel + this.channels];
            int newPhase = this.pitchIndex * oldSampleRate;
            int oldPhase = this.pitchPhase * newSampleRate;
            int newPos = (this.pitchPhase + 1) * newSampleRate;
            int newDiff = newPos - newPhase;
            int oldDiff = newPos - oldPhase;
            // oldDiff always equals newSampleRate, so this weights the two neighbouring input
            // frames by their distance from the output position.
            short blendedSample = (short)((sample1 * newDiff + sample2 * (oldDiff - newDiff)) / oldDiff);
            this.outputBuffer[this.outputCount * this.channels + channel] = blendedSample;
          }

          ++this.pitchIndex;
          ++this.outputCount;
        }

        int nextPhase = this.pitchPhase + 1;
        this.pitchPhase = nextPhase;
        if (nextPhase == oldSampleRate) {
          this.pitchPhase = 0;
          // After oldSampleRate input steps exactly newSampleRate outputs must have been made,
          // which is checked before both counters restart at 0, keeping them small.
          ParcelUtils2.checkState(this.pitchIndex == newSampleRate);
          this.pitchIndex = 0;
        }

        ++inputPos;
      }

      // Interpolation needs the following frame, so the last frame is moved to the start of
      // pitchBuffer.
      frameCount = this.pitchFrameCount - 1;
      if (frameCount != 0) {
        System.arraycopy(this.pitchBuffer, frameCount * this.channels, this.pitchBuffer, 0, (this.pitchFrameCount - frameCount) * this.channels);
        this.pitchFrameCount -= frameCount;
      }
    }
  }
}
