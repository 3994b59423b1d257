package unnamed;

/** Stand-in for the ads SDK's settings holder that its shrunk code names r44: j.f reads the flags (AdServiceLocator). */
public final class r44 {
    public static final r44 j = new r44();
    public final AdServiceLocator.Flags f = AdServiceLocator.instance.flags;
}
