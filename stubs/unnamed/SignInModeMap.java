package unnamed;

/** Stand-in for Google sign-in's switch map of SignInClient modes (index mode - 1) to the sign-in intent cases: 2 =
 * Play services' screen, 1 = fallback, 3 = none.
 */
public final class SignInModeMap {
    public static final int[] modes = {2, 1, 3};

    private SignInModeMap() {
    }
}
