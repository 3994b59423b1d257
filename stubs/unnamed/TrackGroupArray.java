package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) array of track selections, one a renderer. */
public final class TrackGroupArray {
    public final SpannableText[] selections;

    public TrackGroupArray(SpannableText... selections) {
        this.selections = selections;
    }
}
