package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the MP4 parser library's (mp4parser's) in-memory data source. */
public final class ByteBufferDataSource extends BufferSource {
    public ByteBufferDataSource(ByteBuffer buffer) {
        super(buffer);
    }
}
