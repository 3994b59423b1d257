/*
 * Parses the MP4 boxes in a byte buffer, finds the movie box and its movie header, and computes
 * duration times 1000 divided by timescale. A positive result is cached in the public bitrate
 * field. Bytes are read through a duplicate, so the caller's buffer keeps its own position and
 * limit.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class BitrateEstimator  {
    public long bitrate;

    public final long estimateBitrate(ByteBuffer buffer) {
        // A positive cached value returns at once. A result of 0 is never stored, so a failed
        // parse is tried again on every call.
        long cached = bitrate;
        if (cached > 0L) {
            return cached;
        }
        try {
            // Never taken; lets the catch clause below name IOException
            if (false) {
                throw (IOException) null;
            }
            ByteBuffer copy = buffer.duplicate();
            ((Buffer) copy).flip();
            ByteBufferDataSource source = new ByteBufferDataSource(copy);
            Iterator<Mp4Box> iterator = new BufferedModel(source, Mp4BoxFactory.INSTANCE).getBoxes().iterator();
            MovieHeaderBox header;
            ContainerBox movie;
            while (true) {
                boolean hasNext = iterator.hasNext();
                header = null;
                if (!hasNext) {
                    movie = null;
                    break;
                }
                Mp4Box box = iterator.next();
                if (box instanceof MovieBox) {
                    movie = (MovieBox) box;
                    break;
                }
            }
            // When no movie box was found, movie is null and this loop throws
            // NullPointerException, which the catch turns into 0.
            for (Mp4Box box : movie.getBoxes()) {
                if (box instanceof MovieHeaderBox) {
                    header = (MovieHeaderBox) box;
                    break;
                }
            }
            // Example: duration 180000 and timescale 90000 give 180000 * 1000 / 90000 = 2000. A
            // missing header or a timescale of 0 throws, and the catch returns 0.
            return bitrate = header.duration * 1000L / header.timescale;
        } catch (RuntimeException | IOException e) {
            return 0L;
        }
    }
}
