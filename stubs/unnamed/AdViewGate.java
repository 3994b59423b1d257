package unnamed;

/** Stand-in for the Google Mobile Ads SDK's gate of a native ad view's clicks and impressions. */
public class AdViewGate {
}
