package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Told by AudioFocusHelper whenever audio focus or the playing state changes, so the player can re-read
 * its volume and pause state.
 */
public interface AudioFocusCallback {
    void onFocusChanged();
}
