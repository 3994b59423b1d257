package unnamed;

/** Stand-in for the ad video player's upstream format listener (s9 owns the name): smallest form, the type a track queue tells. */
public interface UpstreamListener {
}
