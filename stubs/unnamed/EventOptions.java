package unnamed;

/** Stand-in for the Google Mobile Ads SDK's options of a loaded event program. */
public class EventOptions {
}
