package unnamed;

/**
 * Multi-byte values are read big-endian. Read methods advance position without checking limit;
 * only the array bounds stop them.
 */
public final class ByteArrayReader {
  /**
   * The underlying data array.
   */
  public byte[] buffer;
  /**
   * The next not yet parsed index.
   */
  public int position;
  /**
   * The limit index in the array.
   */
  public int limit;

  /**
   * Creates a new instance with no data. The array can be set using {@link #setBuffer(byte[], int)}
   * or {@link #ensureCapacity(int)}.
   */
  public ByteArrayReader() {
  }

  /**
   * Creates a new instance with {@code capacity} zeroed bytes. The {@link #limit} is initialized as
   * the {@code capacity}.
   */
  public ByteArrayReader(int capacity) {
    this.buffer = new byte[capacity];
    this.limit = capacity;
  }

  /**
   * Creates a new instance wrapping an existing byte array.
   */
  public ByteArrayReader(byte[] buffer) {
    this.buffer = buffer;
    // The array is wrapped, not copied, so later writes to it are seen by this reader.
    this.limit = buffer.length;
  }

  /**
   * Returns the capacity of the array, which may be larger than the limit.
   */
  public int capacity() {
    return buffer == null ? 0 : buffer.length;
  }

  /**
   * Sets the position. This is the index from which bytes are read.
   *
   * @param position The position to set, between zero and the limit.
   */
  public void setPosition(int position) {
    // A position equal to limit is allowed and means nothing remains.
    ParcelUtils2.checkArgument(position >= 0 && position <= limit);
    this.position = position;
  }

  /**
   * Returns the number of bytes yet to be parsed.
   */
  public int remaining() {
    return limit - position;
  }

  /**
   * Sets the limit.
   *
   * @param limit The limit to set, between zero and the capacity.
   */
  public void setLimit(int limit) {
    ParcelUtils2.checkArgument(limit >= 0 && limit <= buffer.length);
    this.limit = limit;
  }

  /**
   * Advances the position by {@code bytes}.
   *
   * @param bytes The number of bytes to skip.
   */
  public void skipBytes(int bytes) {
    // A negative count moves backward, as long as the result stays within zero and limit.
    setPosition(position + bytes);
  }

  /**
   * Sets the backing buffer and its limit, and sets the position to zero.
   *
   * @param buffer The array to store data.
   * @param limit  The initial limit of data in {@code buffer}.
   */
  public void setBuffer(byte[] buffer, int limit) {
    this.buffer = buffer;
    this.limit = limit;
    this.position = 0;
  }

  /**
   * Ensures the array is at least {@code requiredCapacity} bytes long. The {@link #limit} is
   * updated to the {@code requiredCapacity}.
   *
   * @param requiredCapacity The required array length.
   */
  public void ensureCapacity(int requiredCapacity) {
    // A large enough array is reused with its old contents; a new one starts zeroed. Example:
    // capacity 16 and required 8 keeps the array and sets limit to 8. Position always returns to
    // zero.
    byte[] data = capacity() < requiredCapacity ? new byte[requiredCapacity] : buffer;
    setBuffer(data, requiredCapacity);
  }

  /**
   * Reads bytes into {@code output} at its position, and increments the position by {@code length}.
   *
   * @param output The output array into which bytes will be written.
   * @param offset The index in {@code output} at which bytes will be written.
   * @param length The number of bytes to copy to {@code output}.
   */
  public void readBytes(byte[] output, int offset, int length) {
    System.arraycopy(buffer, position, output, offset, length);
    position += length;
  }

  /**
   * Reads a single byte as an unsigned number.
   */
  public int readUnsignedByte() {
    // The mask turns a signed byte into 0 to 255, for example -1 becomes 255.
    return buffer[position++] & 0xFF;
  }

  /**
   * Reads two bytes as an unsigned short.
   */
  public int readUnsignedShort() {
    return (buffer[position++] & 0xFF) << 8
        | (buffer[position++] & 0xFF);
  }

  /**
   * Reads four bytes as a 32-bit unsigned integer. Placed in a long because its range is too large
   * for int. The returned long will always be in the range {@code 0} to {@code (1 << 32) - 1}.
   */
  public long readUnsignedInt() {
    // Masking with a long makes the shifts happen in 64 bits. With an int, a top byte of 0x80 or
    // more would go negative. Bytes FF FF FF FF give 4294967295.
    return (buffer[position++] & 0xFFL) << 24
        | (buffer[position++] & 0xFFL) << 16
        | (buffer[position++] & 0xFFL) << 8
        | (buffer[position++] & 0xFFL);
  }

  /**
   * Reads four bytes as a positive integer. The most significant bit must be zero, else an
   * {@link IllegalStateException} is thrown.
   */
  public int readPositiveInt() {
    // On a negative value, position has already moved four bytes before the throw.
    int result = readInt();
    if (result < 0) {
      throw new IllegalStateException("Top bit not zero: " + result);
    }
    return result;
  }

  /**
   * Reads eight bytes as a positive long. The most significant bit must be zero, else an
   * {@link IllegalStateException} is thrown.
   */
  public long readPositiveLong() {
    long result = readLong();
    if (result < 0) {
      throw new IllegalStateException("Top bit not zero: " + result);
    }
    return result;
  }

  /**
   * Reads four bytes as a 32-bit integer.
   */
  public int readInt() {
    return (buffer[position++] & 0xFF) << 24
        | (buffer[position++] & 0xFF) << 16
        | (buffer[position++] & 0xFF) << 8
        | (buffer[position++] & 0xFF);
  }

  /**
   * Reads eight bytes as a 64-bit integer.
   */
  public long readLong() {
    return (buffer[position++] & 0xFFL) << 56
        | (buffer[position++] & 0xFFL) << 48
        | (buffer[position++] & 0xFFL) << 40
        | (buffer[position++] & 0xFFL) << 32
        | (buffer[position++] & 0xFFL) << 24
        | (buffer[position++] & 0xFFL) << 16
        | (buffer[position++] & 0xFFL) << 8
        | (buffer[position++] & 0xFFL);
  }

  /**
   * Reads a {@code length} bytes long string, decoded with the platform default charset.
   *
   * @param length The number of bytes to read.
   * @return The string encoded by the bytes.
   */
  public String readString(int length) {
    // A zero length returns an empty string without moving position.
    if (length == 0) {
      return "";
    }
    int stringLength = length;
    // Only one trailing zero is dropped, and only when that byte is before limit. Position still
    // advances by the full length. Example: 'a','b',0 with length 3 gives "ab".
    int lastIndex = position + length - 1;
    if (lastIndex < limit && buffer[lastIndex] == 0) {
      // Exclude string null termination character.
      stringLength--;
    }
    String result = new String(buffer, position, stringLength);
    position += length;
    return result;
  }
}
