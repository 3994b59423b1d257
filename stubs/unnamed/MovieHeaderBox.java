package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the MP4 parser library's (mp4parser's) movie header box ("mvhd"): it reads no content here. */
public final class MovieHeaderBox extends BufferField {
    public long duration;
    public long timescale;

    public MovieHeaderBox() {
        super("mvhd");
    }

    @Override
    public void readContent(ByteBuffer buffer) {
    }
}
