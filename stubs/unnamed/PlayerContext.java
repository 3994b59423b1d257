package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * The player that opens a media source (TransportSession.open). The sources only hand it on to
 * their children, so it declares no member.
 */
public interface PlayerContext {
}
