package unnamed;

import java.util.Arrays;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * A group of tracks (formats) of the same content, e.g. one video in several bitrates.
 */
public final class TrackGroup {
    public final int length;
    public final ConfigSource3[] formats;

    public TrackGroup(ConfigSource3... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TrackGroup && Arrays.equals(formats, ((TrackGroup) obj).formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
