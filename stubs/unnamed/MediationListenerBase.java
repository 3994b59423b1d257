package unnamed;

// Stand-in for an internal of the ads SDK: a mediation adapter's listener.
public interface MediationListenerBase {
}
