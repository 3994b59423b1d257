package unnamed;

// Stand-in for an internal of the ads SDK: the mediation signal store a startup task provider reads.
public class SignalsHandler extends SignalStore {
}
