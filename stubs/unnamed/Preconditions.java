package unnamed;

/** Stand-in for Play services' argument checks as the sign-in API names them: ParcelUtils2's checks. */
public final class Preconditions {
    public static String checkNotEmpty(String value, Object message) {
        return ParcelUtils2.checkNotEmpty(value, message);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return ParcelUtils2.checkNotNull(reference, message);
    }
}
