package unnamed;

/** Stand-in for the ad SDK's (AdColony's) player that a child view of an ad container holds. (Smallest version; s2 owns the name.) */
public interface AppCallback {
}
