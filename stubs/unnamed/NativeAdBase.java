package unnamed;

// Stand-in for an internal of the ads SDK: the install-ad mapper's binder stub as its adapters extend
// it, with the mediation adapter's mapper (none is loaded here) and its AdChoices and media content.
public abstract class NativeAdBase extends AdMapperStub {
    public InstallAdContent mapper;

    public android.os.IInterface getAdChoicesContent() {
        return null;
    }

    public android.os.IInterface getMediaContent() {
        return null;
    }
}
