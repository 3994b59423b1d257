package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * A stream of samples of one track, as a media period hands it to a renderer. Its callers only
 * pass it on (TrackPeriod.selectTracks, Renderer), so it declares no member.
 */
public interface IndexedBinding {
}
