package unnamed;

/**
 * The player that opens a media source (TransportSession.open). The sources only hand it on to
 * their children, so it declares no member.
 */
public interface PlayerContext {
}
