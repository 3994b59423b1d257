package unnamed;

/** Stand-in for the ads SDK's load status values that its shrunk code names b03 (AdLoadStatus). */
public final class b03 {
    public static final AdLoadStatus NO_FILL = AdLoadStatus.NO_FILL;
}
