package unnamed;

import java.nio.ByteBuffer;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * A typed field of a media container whose content is read from a buffer.
 */
public abstract class BufferField implements Mp4Box {
    public final String type;

    protected BufferField(String type) {
        this.type = type;
    }

    public abstract void readContent(ByteBuffer buffer);
}
