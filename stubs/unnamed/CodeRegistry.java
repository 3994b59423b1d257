package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the lookup of a key type's enum by number; no key types are registered here. */
public final class CodeRegistry {
    public static final Lookup lookup = new Lookup();

    /** Finds the enum value of a number, or null. */
    public static final class Lookup {
        public Object find(int number) {
            return null;
        }
    }
}
