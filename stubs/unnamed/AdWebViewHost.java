package unnamed;

// Stand-in for an internal of the ads SDK: the host a script message handler runs for.
public interface AdWebViewHost {
}
