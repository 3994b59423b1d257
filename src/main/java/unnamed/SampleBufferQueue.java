package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queues sample bytes in fixed-size chunks taken from the allocator and keeps per-sample metadata
 * in infoQueue. writingState lets reset or preRelease take effect without tearing a write in
 * progress: whichever side sees the write end does the clear.
 */
public final class SampleBufferQueue {

/** Allocator from which are obtained the media buffers that hold queued samples. */
public final BufferAllocator allocator;
/** Stores metadata about the queued samples. */
public final EventRingBuffer infoQueue;
/** Scratch buffer. */
public final ByteArrayReader scratch;

public final int allocationLength;

public long totalBytesWritten;
public ChunkNode readHead;
public ChunkNode writeHead;
public int writeOffset;

public final FrameTiming sampleDataQueue;
public ConfigSource3 format;
public UpstreamListener upstreamListener;
/** 0 when idle, 1 while a write is in progress, 2 when disabled. */
public final AtomicInteger writingState;

public SampleBufferQueue(final BufferAllocator allocator) {
  this.allocator = allocator;
  allocationLength = allocator.bufferSize;
  infoQueue = new EventRingBuffer();
  sampleDataQueue = new FrameTiming();
  scratch = new ByteArrayReader(32);
  writingState = new AtomicInteger();
  // With the chunk treated as full, the first prepareWrite attaches a buffer to the initial node,
  // which has none yet.
  writeOffset = allocationLength;
  writeHead = readHead = new ChunkNode(0, allocationLength);
}

/**
 * Appends data to the queue from a {@link MediaInput}.
 *
 * @param input  The input to read from.
 * @param length The maximum length of the read.
 * @return The number of bytes appended, or skipped while writing is not possible.
 * @throws IOException Thrown if an error occurs reading from the input.
 * @throws InterruptedException Thrown if the thread is interrupted.
 */
public final int appendFromInput(final ExtractorInput input, int length)
    throws IOException, InterruptedException {
  // The input is still consumed while writing is disabled, so the caller keeps moving through the
  // stream. Buffered peek bytes are dropped first, and the source is read only when none were
  // buffered.
  if (!tryStartWrite()) {
    BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;
    int bytesSkipped = Math.min(bufferedInput.length, length);
    bufferedInput.trimBuffer(bytesSkipped);

    if (bytesSkipped == 0) {
      byte[] zeros = BufferedExtractorInput.ZEROS;
      bytesSkipped = bufferedInput.readFromDataSource(zeros, 0, Math.min(length, zeros.length), 0, true);
    }
    bufferedInput.advancePosition(bytesSkipped);

    // A read of -1 means the input is exhausted.
    if (bytesSkipped == -1) {
      throw new EOFException();
    }
    return bytesSkipped;
  }

  int bytesAppended;
  try {
    int dataOffset = 0;
    // writeLength never exceeds the room left in the current chunk, so one call fills at most one
    // chunk and may append fewer than length bytes.
    int writeLength = prepareWrite(length);

    byte[] writeBuffer = writeHead.payload.data;
    int writeIndex = writeOffset + dataOffset;
    bytesAppended = 0;
    BufferedExtractorInput bufferedInput = (BufferedExtractorInput) input;
    int srcAvailable = bufferedInput.length;
    if (srcAvailable != 0) {
      bytesAppended = Math.min(srcAvailable, writeLength);
      System.arraycopy(bufferedInput.peekBuffer, 0, writeBuffer, writeIndex, bytesAppended);
      bufferedInput.trimBuffer(bytesAppended);
    }
    // The source is read only if the peek buffer held nothing. A non-empty peek buffer is drained
    // first, which keeps bytes in stream order.
    if (bytesAppended == 0) {
      bytesAppended = bufferedInput.readFromDataSource(writeBuffer, writeIndex, writeLength, 0, true);
    }
    bufferedInput.advancePosition(bytesAppended);

    if (bytesAppended == -1) {
      throw new EOFException();
    }
    writeOffset += bytesAppended;
    totalBytesWritten += bytesAppended;
  } finally {
    endWrite();
  }
  return bytesAppended;
}

/**
 * Appends to the queue the information about the next sample.
 */
public final void commitSample(long sampleTimeUs, int sampleFlags, int size, int offset,
    ByteArrayKey cryptoData) {
  if (!tryStartWrite()) { // output functions blocked
    // We only need to update the largest queued timestamp.
    EventRingBuffer queue = infoQueue;
    synchronized (queue) {
      queue.lastTime = Math.max(queue.lastTime, sampleTimeUs);
    }
    return;
  }

  try {
    // offset counts bytes already written after the end of this sample. With 1000 bytes written,
    // size 200 and offset 0, the sample starts at absolute position 800.
    long absoluteOffset = (totalBytesWritten - size - offset);
    infoQueue.append(sampleTimeUs, sampleFlags, absoluteOffset, size, cryptoData);
  } finally {
    endWrite();
  }
}

/**
 * Appends data from a holder to the queue.
 *
 * @param query     The holder from which the data is read.
 * @param length Amount of data to append.
 */
public final void appendSampleData(final ByteArrayReader query, int length) {
  if (!tryStartWrite()) { // discard the data
    query.setPosition(query.position + length);
    return;
  }
  // Each pass fills at most the rest of the current chunk, so the data can span several chunks.
  while (length > 0) {
    int writeLength = prepareWrite(length);
    byte[] data = writeHead.payload.data;
    int writeIndex = writeOffset + 0;
    query.readBytes(data, writeIndex, writeLength);
    writeOffset += writeLength;
    totalBytesWritten += writeLength;
    length -= writeLength;
  }
  endWrite();
}

/**
 * Prepares the queue for the next write, allocating a new buffer when the current one is full.
 *
 * @param maxLength The maximum length of the write.
 * @return The number of bytes that can be written into the current buffer.
 */
public final int prepareWrite(int maxLength) {
  // A full chunk needs a new buffer. A node is flagged once it owns a buffer, so the write head
  // only moves past a flagged node. The unflagged initial node is filled in place.
  if (writeOffset == allocationLength) {
    writeOffset = 0;
    ChunkNode lastAllocationNode = writeHead;
    if (lastAllocationNode.flagged) {
      writeHead = lastAllocationNode.next;
    }
    ChunkNode nextAllocationNode = writeHead;
    BufferAllocator bufferAllocator = allocator;
    ByteArrayHolder allocation;
    // Allocator state is guarded by its own monitor. The last released buffer is reused before a
    // new array of bufferSize is made.
    synchronized (bufferAllocator) {
      bufferAllocator.totalAllocated++;
      int available = bufferAllocator.pooledCount;
      if (available > 0) {
        ByteArrayHolder[] availableAllocations = bufferAllocator.pool;
        available--;
        bufferAllocator.pooledCount = available;
        allocation = availableAllocations[available];
        availableAllocations[available] = null;
      } else {
        allocation = new ByteArrayHolder(new byte[bufferAllocator.bufferSize]);
      }
    }
    // The follow-on node starts where the current node ends, which keeps absolute positions
    // contiguous across chunks.
    ChunkNode newNode = new ChunkNode(writeHead.endTime, allocationLength);
    nextAllocationNode.payload = allocation;
    nextAllocationNode.next = newNode;
    nextAllocationNode.flagged = true;
  }
  return Math.min(maxLength, allocationLength - writeOffset);
}

/** Sets the upstream format and notifies the listener if it changed. */
public final void setFormat(ConfigSource3 newFormat) {
  if (newFormat == null) {
    newFormat = null;
  }
  EventRingBuffer queue = infoQueue;
  boolean formatChanged;
  synchronized (queue) {
    // A null format marks the upstream format as required, and getUpstreamFormat then returns
    // null.
    if (newFormat == null) {
      queue.frozen = true;
      formatChanged = false;
    } else {
      queue.frozen = false;
      if (!BufferConfig.areEqual(newFormat, queue.lastMarker)) {
        queue.lastMarker = newFormat;
        formatChanged = true;
      } else {
        formatChanged = false;
      }
    }
  }
  // The listener is posted outside the lock, and only when a non-null format differs from the
  // stored one.
  UpstreamListener listener = upstreamListener;
  if (listener != null && formatChanged) {
    ReleaseOwner owner = (ReleaseOwner) listener;
    owner.handler.post(owner.runnable);
  }
}

/**
 * Advances the read position to the keyframe before or at the specified time.
 *
 * @param timeUs                The time to advance to.
 * @param allowTimeBeyondBuffer Whether the time may lie beyond the largest queued timestamp.
 * @return {@code true} if the read position was advanced, {@code false} otherwise.
 */
public final boolean advanceTo(long timeUs, boolean allowTimeBeyondBuffer) {
  EventRingBuffer queue = infoQueue;
  long nextOffset = -1L;
  synchronized (queue) {
    if (queue.hasItems()) {
      long[] timesUs = queue.seqs;
      int index = queue.startIndex;
      // The target must be at or after the first unread sample. It must also be within the queued
      // range unless allowTimeBeyondBuffer is set.
      if (timeUs >= timesUs[index]
          && (timeUs <= queue.lastTime || allowTimeBeyondBuffer)) {
        int keyframeIndex = -1;
        int count = 0;
        // keyframeIndex ends as the distance from the read index to the last keyframe at or before
        // timeUs. Samples after that keyframe stay queued.
        while (index != queue.writeIndex && queue.seqs[index] <= timeUs) {
          // Flag bit 1 marks a keyframe.
          if ((queue.types[index] & 1) != 0) {
            keyframeIndex = count;
          }
          index++;
          index %= queue.capacity;
          count++;
        }
        if (keyframeIndex != -1) {
          // The index wraps at capacity: with read index 6, capacity 8 and keyframeIndex 4, the
          // new read index is 2.
          int newReadIndex = queue.startIndex =
              (queue.startIndex + keyframeIndex) % queue.capacity;
          queue.readIndex += keyframeIndex;
          queue.count -= keyframeIndex;
          nextOffset = queue.times[newReadIndex];
        }
      }
    }
  }
  if (nextOffset == -1) {
    return false;
  }
  // Chunks that lie wholly before the keyframe's data are returned to the allocator.
  discardTo(nextOffset);
  return true;
}

public final long getLargestQueuedTimestamp() {
  EventRingBuffer queue = infoQueue;
  long largest;
  synchronized (queue) {
    // Taking the max with the dequeued value keeps the result from dropping after queued samples
    // are read.
    largest = Math.max(queue.maxTime, queue.lastTime);
  }
  return largest;
}

public final void clear() {
  infoQueue.readIndex = 0;
  infoQueue.startIndex = 0;
  infoQueue.writeIndex = 0;
  infoQueue.count = 0;
  infoQueue.initial = true;
  int chunkCount = 0;
  ChunkNode nextAllocation = readHead;
  if (nextAllocation.flagged) {
    // Counts buffers from the read head up to the write head, plus one if the write head owns a
    // buffer. With allocationLength 100, the read head at 0 and a flagged write head at 200, that
    // is 2 + 1 = 3.
    int initialAllocationCount = (int) (writeHead.startTime - nextAllocation.startTime)
        / allocationLength + (writeHead.flagged ? 1 : 0);
    ByteArrayHolder[] allocationsToRelease = new ByteArrayHolder[initialAllocationCount];
    while (chunkCount < allocationsToRelease.length) {
      allocationsToRelease[chunkCount] = nextAllocation.payload;
      nextAllocation = nextAllocation.detachNext();
      chunkCount++;
    }
    allocator.releaseAll(allocationsToRelease);
  }
  // A fresh unallocated head, with writeOffset at allocationLength, makes the next write allocate
  // again from position 0.
  readHead = new ChunkNode(0, allocationLength);
  writeHead = readHead;
  totalBytesWritten = 0;
  writeOffset = allocationLength;
  allocator.trim();
}

public final ConfigSource3 getUpstreamFormat() {
  EventRingBuffer queue = infoQueue;
  ConfigSource3 upstreamFormat;
  synchronized (queue) {
    upstreamFormat = queue.frozen ? null : queue.lastMarker;
  }
  return upstreamFormat;
}

/**
 * Reads {@code length} bytes from the queue into {@code target} starting
 * at {@code offset} (in the queue).
 *
 * @param offset The absolute position where the data should be read from.
 * @param target The array into which data should be written.
 * @param length The number of bytes to read.
 */
public final void readData(long offset, byte[] target, int length) {
  // Chunks ending at or before offset are released first, so readHead holds offset.
  discardTo(offset);
  int remainingBytes = length;
  while (remainingBytes > 0) {
    int offsetInChunk = (int) (offset - readHead.startTime);
    int readLength = Math.min(remainingBytes, allocationLength - offsetInChunk);
    ByteArrayHolder allocation = readHead.payload;
    System.arraycopy(allocation.data, offsetInChunk + 0, target,
        length - remainingBytes, readLength);
    offset += readLength;
    remainingBytes -= readLength;
    // A chunk is released as soon as its last byte has been copied.
    if (offset == readHead.endTime) {
      allocator.release(allocation);
      readHead = readHead.detachNext();
    }
  }
}

/**
 * Discards up to but not including {@code absolutePosition}.
 *
 * @param absolutePosition The absolute position to discard up to.
 */
public final void discardTo(long absolutePosition) {
  // Every chunk whose end is at or before absolutePosition is released. The chunk holding that
  // position stays.
  while (absolutePosition >= readHead.endTime) {
    allocator.release(readHead.payload);
    readHead = readHead.detachNext();
  }
}

/** Clears the queue and enables or disables writing. */
public final void reset(boolean enable) {
  // enable sets state 0, otherwise state 2.
  int previousState = writingState.getAndSet(enable ? 0 : 2);
  clear();
  // Long.MIN_VALUE lets the next Math.max take any real timestamp.
  infoQueue.maxTime = Long.MIN_VALUE;
  infoQueue.lastTime = Long.MIN_VALUE;
  // The format is dropped only when the queue was disabled before this reset.
  if (previousState == 2) {
    format = null;
  }
}

/**
 * Disables writing and clears the queue if no write was in progress.
 */
public final void preRelease() {
  // If a write was in progress, clear is left to endWrite, which then sees state 2. If writing was
  // already disabled, nothing is cleared.
  int prevState = writingState.getAndSet(2);
  if (prevState == 0) {
    clear();
  }
}

/**
 * Succeeds only from idle. Fails while another write runs or while writing is disabled.
 */
public final boolean tryStartWrite() {
  return writingState.compareAndSet(0, 1);
}

public final void endWrite() {
  // Failure means reset or preRelease changed the state during the write, so the deferred clear
  // runs here.
  if (!writingState.compareAndSet(1, 0)) {
    clear();
  }
}
}
