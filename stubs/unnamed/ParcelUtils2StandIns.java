package unnamed;

/** Stand-in for Google Mobile Ads SDK and Play services internals that ParcelUtils2 is called under (not rebuilt). */
public abstract class ParcelUtils2StandIns {
    /** An ad error in the form its remote listener takes: passed through. */
    public static Object toParcelable(Object error) {
        return error;
    }

    public static Object wrap(Object error) {
        return error;
    }

    /** Another key that a cached ad-unit setting may be kept under; the settings cache keeps none here. */
    public static String findAlternateKey(Object source, String key, String section) {
        return null;
    }

    /** The other key an ad unit's mediation signals may be kept under; none is kept here. */
    public static String formatKey(Object config, String storageKey, String packageName) {
        return null;
    }

    /** Loads a dynamite module's binder and makes its interface: no Play services here, so no module loads. */
    public static <T> T loadDynamite(android.content.Context context, String className,
            java.util.function.Function<android.os.IBinder, T> asInterface) throws ModuleLoadException {
        throw new ModuleLoadException("No dynamite module " + className);
    }
}
