package unnamed;

// Stand-in for a Play services internal: the parcel helper that the sign-in proxy loads before writing.
public final class ParcelHelper {
    public static final int a = 0;
}
