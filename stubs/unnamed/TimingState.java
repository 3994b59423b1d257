package unnamed;

// Stand-in for an internal of the ads SDK: the timing value an ad client keeps (-1 when reset).
public class TimingState {
    public final String clientKey;
    public final Clock2 clock;
    public int value = -1;

    public TimingState(String clientKey, Clock2 clock) {
        this.clientKey = clientKey;
        this.clock = clock;
    }
}
