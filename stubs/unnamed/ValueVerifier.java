package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the enum verifier of a config message's list field; it knows no values. */
public final class ValueVerifier implements AdFormatChecker {
    public static final AdFormatChecker INSTANCE = new ValueVerifier();

    @Override
    public boolean isValid(int number) {
        return false;
    }
}
