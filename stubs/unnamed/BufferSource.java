package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the MP4 parser library's (mp4parser's) data source: the bytes a model reads. */
public class BufferSource {
    public final ByteBuffer buffer;

    public BufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
