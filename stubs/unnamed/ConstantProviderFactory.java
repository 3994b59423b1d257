package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the constant provider. */
public final class ConstantProviderFactory {
    public static final ConstantProvider INSTANCE = new ConstantProvider();
}
