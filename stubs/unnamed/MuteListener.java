package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the mute-this-ad listener. */
public interface MuteListener {
}
