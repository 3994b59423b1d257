package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the cached and computed base and full signals of the ad-shield client. */
public class SignalsHolder {
    public final OptionalHolder<SignalMessage> baseSignalsCache = new OptionalHolder<>();
    public final OptionalHolder<SignalMessage> fullSignalsCache = new OptionalHolder<>();
    public Provider6<SignalMessage> baseSignalsTask;
    public Provider6<SignalMessage> fullSignalsTask;
}
