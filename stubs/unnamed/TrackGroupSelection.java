package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * A selection of tracks of one TrackGroup, given by their indices in the group.
 */
public class TrackGroupSelection implements SpannableText {
    public final TrackGroup group;
    public final int[] tracks;

    public TrackGroupSelection(TrackGroup group, int... tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    @Override
    public final ConfigSource3 getSpanAt(int index) {
        return group.formats[tracks[index]];
    }

    @Override
    public final TrackGroup getSegments() {
        return group;
    }

    @Override
    public final int length() {
        return tracks.length;
    }

    @Override
    public final int getStyleAt(int index) {
        return tracks[index];
    }
}
