package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the enum verifier of a config message's int fields; it knows no values. */
public final class ProtoSyntax implements AdFormatChecker {
    public static final AdFormatChecker instance = new ProtoSyntax();

    @Override
    public boolean isValid(int number) {
        return false;
    }
}
