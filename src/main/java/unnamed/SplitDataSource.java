package unnamed;

import android.net.Uri;

import java.io.IOException;

/** Reads from the first source up to the split point and from the second source after it. */
public final class SplitDataSource implements vw3 {

    public final vw3 firstSource;
    public final long splitPoint;
    public final vw3 secondSource;

    public Uri uri;
    public long position;

    /**
     * splitPoint is widened from int to long, and read() compares it against the same absolute
     * position as dataSpec.d.
     */
    public SplitDataSource(vw3 firstSource, int splitPoint, vw3 secondSource) {
        this.firstSource = firstSource;
        this.splitPoint = splitPoint;
        this.secondSource = secondSource;
    }

    // Opens the parts of the request that lie before and after the split point.
    @Override
    public final long a(ww3 dataSpec) throws IOException {
        uri = dataSpec.a;

        ww3 firstSourceDataSpec = null;
        // With d = 10, e = 20 and splitPoint 16, the first source gets 6 bytes from 10; with e =
        // -1 it gets all 6 up to the split.
        if (dataSpec.d < splitPoint) {
            long firstSourceLength =
                    dataSpec.e != -1 ? Math.min(dataSpec.e, splitPoint - dataSpec.d) : splitPoint - dataSpec.d;
            firstSourceDataSpec =
                    new ww3(dataSpec.a, dataSpec.d, firstSourceLength, null);
        }

        ww3 secondSourceDataSpec = null;
        // With the same numbers the second source gets min(20, 14) = 14 bytes from 16; with e = -1
        // its length stays -1. If d + e <= splitPoint it is not opened.
        if (dataSpec.e == -1 || dataSpec.d + dataSpec.e > splitPoint) {
            long requestedSecondSourcePosition = Math.max(splitPoint, dataSpec.d);
            long secondSourceLength =
                    dataSpec.e != -1
                            ? Math.min(dataSpec.e, dataSpec.d + dataSpec.e - splitPoint)
                            : -1;
            secondSourceDataSpec =
                    new ww3(
                            dataSpec.a,
                            requestedSecondSourcePosition,
                            secondSourceLength,
                            null);
        }

        // A source that was not opened counts as 0 toward the total.
        long firstSourceLength =
                firstSourceDataSpec != null ? firstSource.a(firstSourceDataSpec) : 0;
        long secondSourceLength =
                secondSourceDataSpec != null ? secondSource.a(secondSourceDataSpec) : 0;

        // Position is set after both opens so read() starts at the requested offset.
        position = dataSpec.d;

        // The total is -1 if either source returns -1.
        return firstSourceLength != -1 && secondSourceLength != -1
                ? firstSourceLength + secondSourceLength
                : -1;
    }

    @Override
    public final void close() throws IOException {
        firstSource.close();
        secondSource.close();
    }

    // Returns the uri of the last opened request.
    @Override
    public final Uri k0() {
        return uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int totalBytesRead = 0;

        // A read that crosses the split fills the rest of the buffer from the second source in the
        // same call.
        if (position < splitPoint) {
            int bytesToRead = (int) Math.min(length, splitPoint - position);
            int bytesRead = firstSource.read(buffer, offset, bytesToRead);
            position += bytesRead;
            totalBytesRead += bytesRead;
        }

        if (position >= splitPoint) {
            int bytesRead = secondSource.read(
                    buffer, offset + totalBytesRead, length - totalBytesRead);
            position += bytesRead;
            totalBytesRead += bytesRead;
        }

        return totalBytesRead;
    }
}
