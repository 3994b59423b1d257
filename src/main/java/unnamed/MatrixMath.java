/*
 * Float tensor routines over TensorBuffer, whose shape array describes a flat, row-major data
 * array. Each method first checks CrashReporter.isReported and does nothing, or returns null, once
 * this class has been reported. Any Throwable is caught, reported and turned into the same null or
 * no-op result, so callers must check for null results. Callers chain them: embedSequences builds
 * [batch, length, dim] input, convolve and maxPool work on [batch, height, channels], expandDims
 * flattens trailing axes, and concat, matMul, affine and softmaxInPlace work on [batch, width].
 */
package unnamed;

public final class MatrixMath {

  /**
   * Adds the first width values of rhs to every row of every batch of dst, in place, whatever the
   * shape of rhs. For dst [1,2,3] and rhs {1,2,3}, each of the two rows gains 1, 2 and 3.
   */
  public static void addBroadcast(final TensorBuffer dst, final TensorBuffer rhs) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return;
    }
    try {
      int batches = dst.shape[0];
      int height = dst.shape[1];
      int width = dst.shape[2];
      float[] dstData = dst.data;
      float[] rhsData = rhs.data;
      for (int b = 0; b < batches; b++) {
        for (int i = 0; i < height; i++) {
          for (int j = 0; j < width; j++) {
            dstData[b * height * width + i * width + j] += rhsData[j];
          }
        }
      }
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
    }
  }

  /**
   * Joins 2-D tensors along axis 1, and every tensor must have the batch count of tensors[0].
   * Shapes [2,3] and [2,4] give [2,7], where row i is row i of the first tensor followed by row i
   * of the second. An empty array fails on tensors[0] and returns null.
   */
  public static TensorBuffer concat(final TensorBuffer[] tensors) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int batch = tensors[0].shape[0];
      int width = 0;
      for (int i = 0; i < tensors.length; i++) {
        width += tensors[i].shape[1];
      }
      TensorBuffer output = new TensorBuffer(new int[] {batch, width});
      float[] data = output.data;
      for (int i = 0; i < batch; i++) {
        int offset = i * width;
        for (int j = 0; j < tensors.length; j++) {
          float[] ts = tensors[j].data;
          int tensorWidth = tensors[j].shape[1];
          // offset moves right by each tensor's width, so the pieces of a row sit side by side.
          System.arraycopy(ts, i * tensorWidth, data, offset, tensorWidth);
          offset += tensorWidth;
        }
      }
      return output;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }

  /**
   * A 1-D convolution with stride 1 and no padding. Filters are laid out as [filterSize,
   * inChannels, outChannels]. With inHeight 10 and filterSize 3 there are 10 - 3 + 1 = 8 output
   * rows.
   */
  public static TensorBuffer convolve(final TensorBuffer matrix, final TensorBuffer filters) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int batches = matrix.shape[0];
      int inHeight = matrix.shape[1];
      int inChannels = matrix.shape[2];

      int filterSize = filters.shape[0];
      int outHeight = inHeight - filterSize + 1;
      int outChannels = filters.shape[2];

      TensorBuffer result = new TensorBuffer(new int[] {batches, outHeight, outChannels});
      float[] matrixData = matrix.data;
      float[] resultData = result.data;
      float[] filterData = filters.data;

      for (int b = 0; b < batches; b++) {
        for (int ch = 0; ch < outChannels; ch++) {
          for (int out = 0; out < outHeight; out++) {
            float val = 0;
            for (int i = 0; i < filterSize; i++) {
              for (int in = 0; in < inChannels; in++) {
                // Output [b][out][ch] is the sum, over window row i and input channel in, of input
                // [b][out+i][in] times filter [i][in][ch].
                val += matrixData[b * inHeight * inChannels + (out + i) * inChannels + in]
                    * filterData[i * inChannels * outChannels + in * outChannels + ch];
              }
            }
            resultData[b * outHeight * outChannels + out * outChannels + ch] = val;
          }
        }
      }
      return result;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }

  /**
   * Runs matMul and then adds biases to each row. biases.shape[0] must equal weights.shape[1]. If
   * matMul returns null, reading its data throws here, and that is caught and reported as well.
   */
  public static TensorBuffer affine(final TensorBuffer matrix, final TensorBuffer weights,
      final TensorBuffer biases) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int batches = matrix.shape[0];
      int outputs = biases.shape[0];
      TensorBuffer matrixAfterBatch = matMul(matrix, weights);
      float[] biasData = biases.data;
      float[] dst = matrixAfterBatch.data;
      for (int b = 0; b < batches; b++) {
        for (int i = 0; i < outputs; i++) {
          dst[b * outputs + i] += biasData[i];
        }
      }
      return matrixAfterBatch;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }

  /**
   * TokenIndexer.toIndices turns each string into sequence_length row indices of the [vocab, dim]
   * embedding. Each chosen row is copied to [b][i]: with dim 4, index 7 copies src[28..31].
   */
  public static TensorBuffer embedSequences(final String[] sequences, final int sequence_length,
      final TensorBuffer embedding) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int batchSize = sequences.length;
      int embeddingDim = embedding.shape[1];
      TensorBuffer matrixAfterBatch = new TensorBuffer(new int[] {batchSize, sequence_length, embeddingDim});
      float[] dst = matrixAfterBatch.data;
      float[] src = embedding.data;
      for (int b = 0; b < batchSize; b++) {
        int[] sequence = TokenIndexer.toIndices(sequences[b], sequence_length);
        for (int i = 0; i < sequence_length; i++) {
          System.arraycopy(src, sequence[i] * embeddingDim, dst,
              b * embeddingDim * sequence_length + i * embeddingDim, embeddingDim);
        }
      }
      return matrixAfterBatch;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }

  /**
   * Merges every axis from axis onward into one, despite the method's name. Shape [2,3,4] with
   * axis 1 becomes [2,12]. The element order stays the same because the total size does not
   * change. An axis at or past the rank leaves the buffer unchanged.
   */
  public static void expandDims(final TensorBuffer tj_data, final int axis) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return;
    }
    try {
      if (axis >= tj_data.shape.length) {
        return;
      }
      int lastDims = 1;
      for (int i = axis; i < tj_data.shape.length; i++) {
        lastDims *= tj_data.shape[i];
      }
      int[] newShape = new int[axis + 1];
      for (int i = 0; i < axis; i++) {
        newShape[i] = tj_data.shape[i];
      }
      newShape[axis] = lastDims;
      tj_data.shape = newShape;

      int size = 1;
      for (int i = 0; i < newShape.length; i++) {
        size *= newShape[i];
      }
      float[] dst = new float[size];
      // The copy goes into a new array, so any reference to the old data array no longer follows
      // this buffer.
      System.arraycopy(tj_data.data, 0, dst, 0, Math.min(tj_data.size, size));
      tj_data.data = dst;
      tj_data.size = size;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
    }
  }

  /**
   * Takes the max over a window of filterSize consecutive rows, per channel, with stride 1 and no
   * padding. The output height follows the same formula as convolve. Rows {1,5,2} in one channel
   * with filterSize 2 give {5,5}.
   */
  public static TensorBuffer maxPool(final TensorBuffer matrix, final int filterSize) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int batches = matrix.shape[0];
      int inHeight = matrix.shape[1];
      int inChannels = matrix.shape[2];

      int outHeight = inHeight - filterSize + 1;
      int outChannels = inChannels;

      TensorBuffer result = new TensorBuffer(new int[] {batches, outHeight, outChannels});
      float[] matrixData = matrix.data;
      float[] resultData = result.data;

      for (int b = 0; b < batches; b++) {
        for (int ch = 0; ch < outChannels; ch++) {
          for (int out = 0; out < outHeight; out++) {
            // The input and output have the same channel count, so both share base. Only the
            // per-batch stride differs, using inHeight for the input and outHeight for the output.
            int base = out * outChannels + ch;
            int offset = b * inHeight * inChannels + base;
            int outOffset = b * outHeight * outChannels + base;
            // Starting from negative infinity lets any real value win. With filterSize 0, the
            // output stays at negative infinity.
            float val = Float.NEGATIVE_INFINITY;
            resultData[outOffset] = val;
            for (int i = 0; i < filterSize; i++) {
              val = matrixData[offset + i * inChannels];
              resultData[outOffset] = Math.max(resultData[outOffset], val);
            }
          }
        }
      }
      return result;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }

  /**
   * Multiplies [batches, inputs] by [inputs, outputs]. The inputs count comes from weights, and
   * each row of matrix is assumed to be that wide. [2,3] times [3,4] gives [2,4].
   */
  public static TensorBuffer matMul(final TensorBuffer matrix, final TensorBuffer weights) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int batches = matrix.shape[0];
      int inputs = weights.shape[0];
      int outputs = weights.shape[1];

      TensorBuffer result = new TensorBuffer(new int[] {batches, outputs});
      float[] matrixData = matrix.data;
      float[] weightData = weights.data;
      float[] resultData = result.data;

      for (int b = 0; b < batches; b++) {
        for (int i = 0; i < outputs; i++) {
          // Each cell is zeroed before it is summed.
          resultData[b * outputs + i] = 0.f;
          for (int j = 0; j < inputs; j++) {
            resultData[b * outputs + i] +=
                matrixData[b * inputs + j] * weightData[j * outputs + i];
          }
        }
      }
      return result;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }

  public static void reluInPlace(final TensorBuffer tj_data) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return;
    }
    try {
      float[] data = tj_data.data;
      // Runs over the whole backing array, not only over the size entries.
      for (int i = 0; i < data.length; i++) {
        if (data[i] < 0.0f) {
          data[i] = 0.0f;
        }
      }
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
    }
  }

  /**
   * Applies softmax to each row in place. The row max is subtracted before exp, so no exp term can
   * exceed 1 or overflow. For row {1,2} the max is 2, the exps are about {0.368, 1}, the sum is
   * 1.368, and the result is about {0.269, 0.731}.
   */
  public static void softmaxInPlace(final TensorBuffer matrix) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return;
    }
    try {
      int batches = matrix.shape[0];
      int width = matrix.shape[1];
      float[] data = matrix.data;
      for (int b = 0; b < batches; b++) {
        int offset = b * width;
        int end = offset + width;
        float max = Float.NEGATIVE_INFINITY;
        for (int i = offset; i < end; i++) {
          if (data[i] > max) max = data[i];
        }
        for (int i = offset; i < end; i++) {
          data[i] = (float) Math.exp(data[i] - max);
        }
        float sum = 0.f;
        for (int i = offset; i < end; i++) {
          sum += data[i];
        }
        for (int i = offset; i < end; i++) {
          data[i] /= sum;
        }
      }
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
    }
  }

  /**
   * Returns a new [width, height] buffer, and the input is left unchanged.
   */
  public static TensorBuffer transpose(final TensorBuffer matrix) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int height = matrix.shape[0];
      int width = matrix.shape[1];
      TensorBuffer bread = new TensorBuffer(new int[] {width, height});
      float[] data = matrix.data;
      float[] bdata = bread.data;
      for (int i = 0; i < height; i++) {
        for (int j = 0; j < width; j++) {
          bdata[j * height + i] = data[i * width + j];
        }
      }
      return bread;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }

  // Permute from (0,1,2) to (2,1,0)
  public static TensorBuffer permute(final TensorBuffer matrix) {
    if (CrashReporter.isReported(MatrixMath.class)) {
      return null;
    }
    try {
      int[] source_shape = matrix.shape;
      int[] dest_shape = {source_shape[2], source_shape[1], source_shape[0]};
      TensorBuffer bread = new TensorBuffer(dest_shape);
      float[] data = matrix.data;
      float[] bdata = bread.data;
      for (int i = 0; i < source_shape[0]; i++) {
        for (int j = 0; j < source_shape[1]; j++) {
          for (int k = 0; k < source_shape[2]; k++) {
            // i + j*s0 + k*s0*s1 is the row-major offset of [k][j][i] in shape [s2,s1,s0]. A
            // [2,3,4] input becomes [4,3,2], and element [1,2,3] lands at [3,2,1].
            bdata[i + j * source_shape[0] + k * source_shape[0] * source_shape[1]] = data[k + j * source_shape[2] + i * source_shape[1] * source_shape[2]];
          }
        }
      }
      return bread;
    } catch (Throwable throwable) {
      CrashReporter.reportCrash(throwable, MatrixMath.class);
      return null;
    }
  }
}
