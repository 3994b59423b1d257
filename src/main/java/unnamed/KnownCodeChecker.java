package unnamed;

/**
 * Accepts only numbers that map to a known code.
 */
public final class KnownCodeChecker implements AdFormatChecker {

    /**
     * Shared instance; the checker holds no state of its own.
     */
    public static final AdFormatChecker INSTANCE = new KnownCodeChecker();
    public static final AdFormatChecker instance = INSTANCE;

    @Override
    public final boolean isValid(int number) {
        // Valid only when KnownCode.fromNumber finds a match for the number.
        return KnownCode.fromNumber(number) != null;
    }
}
