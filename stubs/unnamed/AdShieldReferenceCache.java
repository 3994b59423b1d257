package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client: one shared reference a key.
public class AdShieldReferenceCache<T> extends SignalCache<T> {
}
