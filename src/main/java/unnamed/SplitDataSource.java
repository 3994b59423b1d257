package unnamed;

import android.net.Uri;

import java.io.IOException;

/** Reads from the first source up to the split point and from the second source after it. */
public final class SplitDataSource implements DataSource2 {

    public final DataSource2 firstSource;
    public final long splitPoint;
    public final DataSource2 secondSource;

    public Uri uri;
    public long position;
    private boolean secondSourceOpened;

    /**
     * splitPoint is widened from int to long, and read() compares it against the same absolute
     * position as dataSpec.position.
     */
    public SplitDataSource(DataSource2 firstSource, int splitPoint, DataSource2 secondSource) {
        this.firstSource = firstSource;
        this.splitPoint = splitPoint;
        this.secondSource = secondSource;
    }

    // Opens the parts of the request that lie before and after the split point.
    @Override
    public final long open(StreamSpec dataSpec) throws IOException {
        uri = dataSpec.uri;

        StreamSpec firstSourceDataSpec = null;
        // With position = 10, length = 20 and splitPoint 16, the first source gets 6 bytes from 10; with length =
        // -1 it gets all 6 up to the split.
        if (dataSpec.position < splitPoint) {
            long firstSourceLength =
                    dataSpec.length != -1 ? Math.min(dataSpec.length, splitPoint - dataSpec.position) : splitPoint - dataSpec.position;
            firstSourceDataSpec =
                    new StreamSpec(dataSpec.uri, dataSpec.position, firstSourceLength, null);
        }

        StreamSpec secondSourceDataSpec = null;
        // With the same numbers the second source gets min(20, 14) = 14 bytes from 16; with length = -1
        // its length stays -1. If position + length <= splitPoint it is not opened.
        if (dataSpec.length == -1 || dataSpec.position + dataSpec.length > splitPoint) {
            long requestedSecondSourcePosition = Math.max(splitPoint, dataSpec.position);
            long secondSourceLength =
                    dataSpec.length != -1
                            ? Math.min(dataSpec.length, dataSpec.position + dataSpec.length - splitPoint)
                            : -1;
            secondSourceDataSpec =
                    new StreamSpec(
                            dataSpec.uri,
                            requestedSecondSourcePosition,
                            secondSourceLength,
                            null);
        }

        // A source that was not opened counts as 0 toward the total.
        long firstSourceLength =
                firstSourceDataSpec != null ? firstSource.open(firstSourceDataSpec) : 0;
        long secondSourceLength =
                secondSourceDataSpec != null ? secondSource.open(secondSourceDataSpec) : 0;
        secondSourceOpened = secondSourceDataSpec != null;

        // Position is set after both opens so read() starts at the requested offset.
        position = dataSpec.position;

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
    public final Uri getUri() {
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
            if (bytesRead == -1) {
                return -1;
            }
            position += bytesRead;
            totalBytesRead += bytesRead;
        }

        if (position >= splitPoint) {
            if (!secondSourceOpened) {
                return totalBytesRead > 0 ? totalBytesRead : -1;
            }
            int bytesRead = secondSource.read(
                    buffer, offset + totalBytesRead, length - totalBytesRead);
            if (bytesRead == -1) {
                return totalBytesRead > 0 ? totalBytesRead : -1;
            }
            position += bytesRead;
            totalBytesRead += bytesRead;
        }

        return totalBytesRead;
    }
}
