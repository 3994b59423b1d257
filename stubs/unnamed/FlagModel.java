package unnamed;

// Stand-in for an internal of the ads SDK: its flag reader under another name (see AdServiceLocator).
public final class FlagModel {
    public static final FlagModel instance = new FlagModel();
    public final AdServiceLocator.Flags flags = AdServiceLocator.instance.flags;
}
