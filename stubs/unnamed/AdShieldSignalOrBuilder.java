package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the read side of the ad-shield signal message. */
public interface AdShieldSignalOrBuilder extends MessageLiteOrBuilder {
}
