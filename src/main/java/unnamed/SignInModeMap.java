package unnamed;

/**
 * Switch map of SignInClient's modes (index mode - 1) to the cases of the sign-in intent choice:
 * 2 = Play Services' screen, 1 = fallback screen, 3 = no implementation.
 */
public final class SignInModeMap {
    public static final int[] modes = {2, 1, 3};

    private SignInModeMap() {
    }
}
