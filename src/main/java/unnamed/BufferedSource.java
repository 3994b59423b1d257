/*
 * Contract for a byte source read through an okio Buffer: on top of Source and ReadableByteChannel
 * it adds methods to test and request availability, peek, search, compare ranges, skip, read
 * bytes, numbers, ByteStrings and text, and match against Options. Only declarations appear, so
 * all behavior lies with implementations.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
    long indexOf(ByteString target);

    Buffer buffer();

    boolean exhausted();

    InputStream inputStream();

    boolean rangeEquals(long offset, ByteString bytes);

    /**
     * Some reads declare EOFException for input that ends early, while readByte, readInt, require
     * and skip declare none.
     */
    long readDecimalLong() throws EOFException;

    byte readByte();

    byte[] readByteArray();

    byte[] readByteArray(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    void require(long byteCount);

    void readTo(Buffer bufferSink, long byteCount) throws EOFException;

    BufferedSource peek();

    int select(Options options);

    void skip(long byteCount);

    ByteString snapshot();

    long remaining() throws EOFException;

    boolean request(long byteCount);
}
